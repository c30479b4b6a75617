/*
 * Builds fixed game boards by filling the fields inherited from BoardBase with constant values and
 * a literal grid of small integers. The constructors taking boolean, byte, char and short ignore
 * their argument and each build one fixed board, levels 10, 11, 12 and 13. Their tables match keys
 * 10 to 13 of the int constructor. The int constructor picks a board with a switch on its key and
 * falls back to a family-7 board for any key it does not list. Every constructor allocates a new
 * grid array, so two instances never share rows, and nothing in this class reads the fields back
 * after setting them.
 */
package app.pattern;

/**
 * Each constructor fills totalSlots, level, layoutId, extra and grid from a fixed table. Every grid
 * alternates the value 3 with the values 0, 1, 2 and 4 in a checkerboard pattern. Each grid holds
 * exactly one 0, in the middle row. Rows are 15 or 17 entries wide, and all rows of one grid have
 * the same width.
 */
public final class LevelLayout extends BoardBase {

    // The parameter only selects this layout; its value is not used.
    public LevelLayout(boolean selector) {
        // totalSlots 8: a board of family 8.
        this.totalSlots = 8;
        // Level 10 with the same values and grid as key 10 of the int constructor, so both paths
        // yield equal boards.
        this.level = 10;
        // layoutId is 1 in every layout this class builds.
        this.layoutId = 1;
        // extra is always null in every layout built by this class.
        this.extra = null;
        // Nine rows of 17 entries. The lone 0 sits at row 4, column 8, the exact centre, since
        // (9-1)/2 = 4 and (17-1)/2 = 8. Here row 0 starts with 4, so non-3 values sit where
        // row+column is even: 4 + 8 = 12 is even, which matches the 0.
        this.grid = new int[][]{
                {4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4},
                {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                {4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4},
                {3, 1, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3, 1, 3},
                {4, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3, 4},
                {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3},
                {4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4},
                {3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3},
                {4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4}
        };
    }

    // The parameter only selects this layout; its value is not used.
    public LevelLayout(byte selector) {
        // Assigns the same fields in the same order as the boolean constructor; only level and
        // grid differ.
        this.totalSlots = 8;
        // Level 11 matches key 11 of the int constructor.
        this.level = 11;
        this.layoutId = 1;
        this.extra = null;
        // Nine rows of 15 entries, whose middle column is 7, yet the 0 is at row 4, column 8, one
        // step right of centre. Key 11 of the int constructor has the same offset, so the position
        // of the 0 cannot be worked out from the row width alone.
        this.grid = new int[][]{
                {4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 1, 3, 4},
                {3, 4, 3, 4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 4, 3},
                {4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1},
                {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                {1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1},
                {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                {4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1},
                {3, 4, 3, 4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 4, 3},
                {4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 1, 3, 4}
        };
    }

    // The parameter only selects this layout; its value is not used.
    public LevelLayout(char selector) {
        this.totalSlots = 8;
        // Level 12 matches key 12 of the int constructor.
        this.level = 12;
        this.layoutId = 1;
        this.extra = null;
        // Nine rows of 15 with the 0 at row 4, column 7, the exact centre. Row 0 starts with 3, so
        // non-3 values sit where row+column is odd (4 + 7 = 11), the opposite phase to the level
        // 10 grid. The value 2 appears three times: row 3 column 6, row 4 column 9 and row 5
        // column 6.
        this.grid = new int[][]{
                {3, 4, 3, 4, 3, 1, 3, 4, 3, 1, 3, 4, 3, 4, 3},
                {4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 4, 3, 1, 3, 4},
                {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                {1, 3, 1, 3, 1, 3, 2, 3, 1, 3, 1, 3, 1, 3, 1},
                {3, 4, 3, 1, 3, 1, 3, 0, 3, 2, 3, 1, 3, 4, 3},
                {1, 3, 1, 3, 1, 3, 2, 3, 1, 3, 1, 3, 1, 3, 1},
                {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                {4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 4, 3, 1, 3, 4},
                {3, 4, 3, 4, 3, 1, 3, 4, 3, 1, 3, 4, 3, 4, 3}
        };
    }

    // The parameter only selects this layout; its value is not used.
    public LevelLayout(short selector) {
        this.totalSlots = 8;
        // Level 13 matches key 13 of the int constructor.
        this.level = 13;
        this.layoutId = 1;
        this.extra = null;
        // Nine rows of 15 with the 0 at row 4, column 7, in the odd phase like level 12. Three 2s
        // sit at row 2 column 9, row 4 column 3 and row 6 column 9.
        this.grid = new int[][]{
                {3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3},
                {4, 3, 1, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4},
                {3, 1, 3, 4, 3, 1, 3, 1, 3, 2, 3, 1, 3, 1, 3},
                {1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 1},
                {3, 1, 3, 2, 3, 1, 3, 0, 3, 1, 3, 1, 3, 4, 3},
                {1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 1},
                {3, 1, 3, 4, 3, 1, 3, 1, 3, 2, 3, 1, 3, 1, 3},
                {4, 3, 1, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4},
                {3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3}
        };
    }

    /**
     * Picks a board through the switch on key. Each branch assigns all five fields and ends with
     * break, so no case falls into the next. Java overload resolution sends byte, short and char
     * arguments to the constructors above, so only int values reach this switch. A call with
     * (byte) 11 lands in the byte constructor, which still builds the same level 11 board.
     */
    public LevelLayout(int key) {
        // Keys 10 to 19 store the key itself as level, key 29 stores level 9 and key 21 stores
        // level 20. Key 20 has no case, so new LevelLayout(20) takes the default branch and gets
        // totalSlots 7, level 20 and 8 rows of 15. Key 21 gives totalSlots 8, level 20 and 9 rows
        // of 17.
        switch (key) {
            case 10:
                // totalSlots is the family, 8 in every case but the default.
                this.totalSlots = 8;
                this.level = 10;
                this.layoutId = 1;
                this.extra = null;
                // Same table as the boolean constructor. To keep both paths giving equal boards,
                // any change here has to be mirrored there.
                this.grid = new int[][]{
                        {4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4},
                        {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                        {4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4},
                        {3, 1, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3, 1, 3},
                        {4, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3, 4},
                        {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3},
                        {4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4},
                        {3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3},
                        {4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4}
                };

                break;
            case 11:
                this.totalSlots = 8;
                this.level = 11;
                this.layoutId = 1;
                this.extra = null;
                // Same table as the byte constructor, including the 0 at column 8 of 15; a change
                // here has to be mirrored there.
                this.grid = new int[][]{
                        {4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 1, 3, 4},
                        {3, 4, 3, 4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 4, 3},
                        {4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1},
                        {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                        {1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1},
                        {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                        {4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1},
                        {3, 4, 3, 4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 4, 3},
                        {4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 1, 3, 4}
                };
                break;
            case 12:
                this.totalSlots = 8;
                this.level = 12;
                this.layoutId = 1;
                this.extra = null;
                // Same table as the char constructor, with its three 2s; a change here has to be
                // mirrored there.
                this.grid = new int[][]{
                        {3, 4, 3, 4, 3, 1, 3, 4, 3, 1, 3, 4, 3, 4, 3},
                        {4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 4, 3, 1, 3, 4},
                        {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                        {1, 3, 1, 3, 1, 3, 2, 3, 1, 3, 1, 3, 1, 3, 1},
                        {3, 4, 3, 1, 3, 1, 3, 0, 3, 2, 3, 1, 3, 4, 3},
                        {1, 3, 1, 3, 1, 3, 2, 3, 1, 3, 1, 3, 1, 3, 1},
                        {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                        {4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 4, 3, 1, 3, 4},
                        {3, 4, 3, 4, 3, 1, 3, 4, 3, 1, 3, 4, 3, 4, 3}
                };

                break;
            case 13:
                this.totalSlots = 8;
                this.level = 13;
                this.layoutId = 1;
                this.extra = null;
                // Same table as the short constructor; a change here has to be mirrored there.
                this.grid = new int[][]{
                        {3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3},
                        {4, 3, 1, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4},
                        {3, 1, 3, 4, 3, 1, 3, 1, 3, 2, 3, 1, 3, 1, 3},
                        {1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 1},
                        {3, 1, 3, 2, 3, 1, 3, 0, 3, 1, 3, 1, 3, 4, 3},
                        {1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 1},
                        {3, 1, 3, 4, 3, 1, 3, 1, 3, 2, 3, 1, 3, 1, 3},
                        {4, 3, 1, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4},
                        {3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3}
                };
                break;
            case 14:
                this.totalSlots = 8;
                this.level = 14;
                this.layoutId = 1;
                this.extra = null;
                // Nine rows of 17 with the 0 at the exact centre, row 4 column 8. Three 2s sit at
                // row 3 columns 5 and 11 and at row 6 column 8.
                this.grid = new int[][]{
                        {4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4},
                        {3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3},
                        {4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4},
                        {3, 4, 3, 1, 3, 2, 3, 1, 3, 1, 3, 2, 3, 1, 3, 4, 3},
                        {1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3, 1},
                        {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                        {4, 3, 4, 3, 1, 3, 1, 3, 2, 3, 1, 3, 1, 3, 4, 3, 4},
                        {3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3},
                        {4, 3, 4, 3, 1, 3, 4, 3, 1, 3, 4, 3, 1, 3, 4, 3, 4}
                };
                break;
            case 15:
                this.totalSlots = 8;
                this.level = 15;
                this.layoutId = 1;
                this.extra = null;
                // Nine rows of 15 with the 0 at row 4, column 7, in the odd phase. Its nine 2s are
                // the most of any grid here: two each in rows 1, 3 and 5 and three in row 6, at
                // columns 3, 7 and 11.
                this.grid = new int[][]{
                        {3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3},
                        {4, 3, 4, 3, 1, 3, 2, 3, 2, 3, 1, 3, 4, 3, 4},
                        {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3},
                        {4, 3, 1, 3, 2, 3, 1, 3, 1, 3, 2, 3, 1, 3, 4},
                        {3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3},
                        {1, 3, 2, 3, 1, 3, 1, 3, 1, 3, 1, 3, 2, 3, 1},
                        {3, 1, 3, 2, 3, 1, 3, 2, 3, 1, 3, 2, 3, 1, 3},
                        {4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4},
                        {3, 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4, 3}
                };
                break;
            case 16:
                this.totalSlots = 8;
                this.level = 16;
                this.layoutId = 1;
                this.extra = null;
                // Nine rows of 15 with the 0 at row 4, column 8 and no 2s. Row 4 ends with 4, 3, 4
                // on the right but starts with 1 on the left, so this grid is not mirror-symmetric
                // left to right.
                this.grid = new int[][]{
                        {4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 4},
                        {3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                        {4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4},
                        {3, 4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 4, 3, 1, 3},
                        {1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 4, 3, 4},
                        {3, 4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 4, 3, 1, 3},
                        {4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4},
                        {3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                        {4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 4}
                };
                break;
            case 17:
                this.totalSlots = 8;
                this.level = 17;
                this.layoutId = 1;
                this.extra = null;
                // Nine rows of 15 with the 0 at row 4, column 8, one right of the middle column,
                // and no 2s.
                this.grid = new int[][]{
                        {4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4},
                        {3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3},
                        {4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1},
                        {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                        {4, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 4},
                        {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                        {4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1},
                        {3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3},
                        {4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4}
                };
                break;
            case 18:
                this.totalSlots = 8;
                this.level = 18;
                this.layoutId = 1;
                this.extra = null;
                // Nine rows of 17 with the 0 at the centre, row 4 column 8, and no 2s.
                this.grid = new int[][]{
                        {4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4},
                        {3, 4, 3, 4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                        {4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4},
                        {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3},
                        {1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3, 1},
                        {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3},
                        {4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4},
                        {3, 4, 3, 4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                        {4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4}
                };
                break;
            case 19:
                this.totalSlots = 8;
                this.level = 19;
                this.layoutId = 1;
                this.extra = null;
                // Nine rows of 15 with the 0 at row 4, column 8 and no 2s. Row 4 starts 4, 3, 4 on
                // the left and ends with 1 on the right.
                this.grid = new int[][]{
                        {4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4},
                        {3, 4, 3, 4, 3, 1, 3, 4, 3, 1, 3, 4, 3, 1, 3},
                        {4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1},
                        {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                        {4, 3, 4, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1},
                        {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                        {4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1},
                        {3, 4, 3, 4, 3, 1, 3, 4, 3, 1, 3, 4, 3, 1, 3},
                        {4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4}
                };
                break;
            // This case stores level 9, not 29. Its grid has 8 rows of 15 entries, one row fewer
            // than the 9-row grids, while totalSlots is still 8.
            case 29:
                this.totalSlots = 8;
                this.level = 9;
                this.layoutId = 1;
                this.extra = null;
                // The 0 sits at row 4, column 7. With rows 0 to 7 the midpoint falls between rows
                // 3 and 4, so the 0 lies in the row just after it. This grid has no 2s.
                this.grid = new int[][]{
                        {3, 4, 3, 4, 3, 1, 3, 4, 3, 1, 3, 4, 3, 4, 3},
                        {4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4},
                        {3, 4, 3, 1, 3, 1, 3, 4, 3, 1, 3, 1, 3, 4, 3},
                        {4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4},
                        {3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3},
                        {1, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3, 1},
                        {3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3},
                        {4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4}
                };
                break;
            case 21:
                this.totalSlots = 8;
                this.level = 20;
                this.layoutId = 1;
                this.extra = null;
                // Nine rows of 17 with the 0 at row 4, column 8. Six 2s sit at row 2 column 6, row
                // 3 column 7, row 4 columns 10 and 12, row 5 column 7 and row 6 column 6.
                this.grid = new int[][]{
                        {4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4},
                        {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3},
                        {4, 3, 4, 3, 1, 3, 2, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4},
                        {3, 4, 3, 1, 3, 1, 3, 2, 3, 1, 3, 1, 3, 1, 3, 1, 3},
                        {1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 2, 3, 2, 3, 1, 3, 4},
                        {3, 4, 3, 1, 3, 1, 3, 2, 3, 1, 3, 1, 3, 1, 3, 1, 3},
                        {4, 3, 4, 3, 1, 3, 2, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4},
                        {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3},
                        {4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4}
                };
                break;
            // Reached for every number not listed above. It yields level 20 with 8 rows of 15
            // entries. Here totalSlots is 7, so the board belongs to family 7.
            default:
                this.totalSlots = 7;
                this.level = 20;
                this.layoutId = 1;
                this.extra = null;
                // Same shape as key 29's grid, 8 rows of 15, with the 0 at row 4, column 7 and no
                // 2s. Any int key outside 10 to 19, 21 and 29, including negative ones and 20,
                // gets this board.
                this.grid = new int[][]{
                        {3, 4, 3, 4, 3, 1, 3, 4, 3, 1, 3, 4, 3, 4, 3},
                        {4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4},
                        {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                        {4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4},
                        {3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3},
                        {1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1},
                        {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                        {4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4}
                };
                break;
        }
    }

    /**
     * Assigns no fields itself, so totalSlots, level, layoutId, extra and grid keep whatever BoardBase
     * sets.
     */
    public LevelLayout() {
    }
}
