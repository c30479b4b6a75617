/*
 * Builds a second set of shared constants in a static initializer that runs on first use of the
 * class. It makes nine hand-built LevelLayout grids and ten LevelSelector entries, plus
 * defaultKind from LevelLayout's int constructor with 1. Of the selectors, only groupFourteen is
 * filled in by hand; the other nine come from LevelSelector's int constructor. Grid sizes vary
 * from entry to entry (13, 15 or 17 columns; 7, 8 or 9 rows), and the 0 cell moves with them, so
 * each grid has to be read by its own dimensions.
 */
package app.pattern;

/**
 * Abstract and made only of static members, so it is used through its fields and never
 * instantiated directly.
 */
public abstract class PatternTableSeven {

    public static final LevelLayout kindOne;
    public static final LevelLayout kindTwo;
    public static final LevelLayout kindThree;
    public static final LevelLayout kindFour;
    public static final LevelLayout kindFive;
    public static final LevelLayout kindSix;
    public static final LevelLayout kindSeven;
    public static final LevelLayout kindEight;
    public static final LevelLayout kindNine;
    /**
     * These ten selector fields use LevelSelector rather than LevelLayout. Like the layouts above,
     * each must be assigned exactly once in the static block.
     */
    public static final LevelSelector groupTwenty;
    public static final LevelSelector groupTwentyOne;
    public static final LevelSelector groupTwentyTwo;
    public static final LevelSelector groupTwentyThree;
    public static final LevelSelector groupFourteen;
    public static final LevelSelector groupTwentyFive;
    public static final LevelSelector groupTwentySix;
    public static final LevelSelector groupTwentySeven;
    public static final LevelSelector groupTwentyEight;
    public static final LevelSelector groupTwentyNine;
    public static final LevelLayout defaultKind;

    static {
        LevelLayout layout = new LevelLayout();
        // totalSlots is 7 for every table in this class. level counts 1 to 9 in declaration order,
        // and layoutId is always 1.
        layout.totalSlots = 7;
        layout.level   = 1;
        layout.layoutId  = 1;
        // extra is left null for every hand-built table in this class.
        layout.extra   = null;
        // Here 3 fills the cells where row plus column is even, the reverse of grids that start
        // with 4. grid[0][0] is 3, and the single 0 sits at row 4, column 7, the middle of 15
        // columns, with 4 + 7 = 11 odd.
        layout.grid   = new int[][] {
        {3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3},
        {4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4},
        {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
        {4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1},
        {3, 4, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 4, 3},
        {1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4},
        {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
        {4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 1, 3, 4},
        {3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4, 3, 4, 3}};
        kindOne = layout;

        layout = new LevelLayout();
        layout.totalSlots = 7;
        layout.level   = 2;
        layout.layoutId  = 1;
        layout.extra   = null;
        // Also 15 columns wide, but the 0 is at column 8, one right of the middle. With 4 at
        // grid[0][0], the 3s return to odd row-plus-column cells.
        layout.grid   = new int[][] {
        {4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 4},
        {3, 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 1, 3, 4, 3},
        {4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4},
        {3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3},
        {1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 4},
        {3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3},
        {4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4},
        {3, 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 1, 3, 4, 3},
        {4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 4}};
        kindTwo = layout;

        layout = new LevelLayout();
        layout.totalSlots = 7;
        layout.level   = 3;
        layout.layoutId  = 1;
        layout.extra   = null;
        // Level 3 narrows to 13 columns, with the 0 at grid[4][6], the exact middle of a 9 by 13
        // grid.
        layout.grid   = new int[][] {
        {4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4},
        {3, 4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 4, 3},
        {1, 3, 1, 3, 1, 3, 4, 3, 1, 3, 4, 3, 1},
        {3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 1, 3},
        {1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1},
        {3, 1, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3},
        {1, 3, 4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 1},
        {3, 4, 3, 1, 3, 1, 3, 4, 3, 1, 3, 4, 3},
        {4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4}};
        kindThree = layout;

        layout = new LevelLayout();
        layout.totalSlots = 7;
        layout.level   = 4;
        layout.layoutId  = 1;
        layout.extra   = null;
        layout.grid   = new int[][] {
        {4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4},
        {3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3},
        {1, 3, 4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 1},
        {3, 1, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3},
        {1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 4},
        {3, 1, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3},
        {1, 3, 4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 1},
        {3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3},
        {4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4}};
        kindFour = layout;

        layout = new LevelLayout();
        layout.totalSlots = 7;
        layout.level   = 5;
        layout.layoutId  = 1;
        layout.extra   = null;
        layout.grid   = new int[][] {
        {4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4},
        {3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3},
        {4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4},
        {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
        {1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 4, 3, 4},
        {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
        {4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4},
        {3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3},
        {4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4}};
        kindFive = layout;

        layout = new LevelLayout();
        layout.totalSlots = 7;
        layout.level   = 6;
        layout.layoutId  = 1;
        layout.extra   = null;
        // Thirteen columns again, but the 0 is at column 8, two right of the middle column 6.
        layout.grid   = new int[][] {
        {4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 1},
        {3, 4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3},
        {4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 4},
        {3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3},
        {1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 4},
        {3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3},
        {4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 4},
        {3, 4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3},
        {4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 1}};
        kindSix = layout;

        layout = new LevelLayout();
        layout.totalSlots = 7;
        layout.level   = 7;
        layout.layoutId  = 1;
        layout.extra   = null;
        // Only 8 rows, so there is no single middle row; the 0 at grid[4][6] sits in the lower of
        // the two central rows. This grid also uses 2, at grid[2][6], grid[5][3] and grid[5][9].
        layout.grid   = new int[][] {
        {4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4},
        {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
        {4, 3, 4, 3, 1, 3, 2, 3, 1, 3, 4, 3, 4},
        {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
        {1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1},
        {3, 1, 3, 2, 3, 1, 3, 1, 3, 2, 3, 1, 3},
        {1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1},
        {3, 4, 3, 1, 3, 4, 3, 4, 3, 1, 3, 4, 3}};
        kindSeven = layout;

        layout = new LevelLayout();
        layout.totalSlots = 7;
        layout.level   = 8;
        layout.layoutId  = 1;
        layout.extra   = null;
        // Like kindOne, this grid starts with 3 at grid[0][0] and is 15 wide, with the 0 at
        // grid[4][7].
        layout.grid   = new int[][] {
        {3, 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4, 3},
        {4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4},
        {3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3},
        {1, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 1},
        {3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3},
        {4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4},
        {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3},
        {4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4},
        {3, 4, 3, 4, 3, 1, 3, 4, 3, 1, 3, 4, 3, 4, 3}};
        kindEight = layout;

        layout = new LevelLayout();
        layout.totalSlots = 7;
        layout.level   = 9;
        layout.layoutId  = 1;
        layout.extra   = null;
        // The widest grid here at 17 columns, matching the eight-slot grids, with the 0 at
        // grid[4][8]. It is close to the first eight-slot grid but not identical: row 2 differs at
        // column 4.
        layout.grid   = new int[][] {
        {4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4},
        {3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3},
        {4, 3, 4, 3, 4, 3, 1, 3, 2, 3, 1, 3, 4, 3, 4, 3, 4},
        {3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3},
        {1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3, 1},
        {3, 4, 3, 1, 3, 2, 3, 1, 3, 1, 3, 2, 3, 1, 3, 4, 3},
        {4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4},
        {3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3},
        {4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4}};
        kindNine = layout;

        // These selectors come from LevelSelector's int constructor, which decides their contents.
        // Only the hand-built selector further down gets an explicit grid in this class.
        groupTwenty = new LevelSelector(20);
        groupTwentyOne = new LevelSelector(21);
        groupTwentyTwo = new LevelSelector(22);
        groupTwentyThree = new LevelSelector(23);

        // The field names and the values stored in them differ: this selector sets level to 14 and
        // is published as groupFourteen, sitting between groupTwentyThree and groupTwentyFive.
        LevelSelector selector = new LevelSelector();
        selector.totalSlots = 7;
        selector.level   = 14;
        selector.layoutId  = 1;
        selector.extra   = null;
        // The smallest grid in the class, 7 rows by 13 columns, with the 0 at grid[3][6], the
        // exact centre. As in kindOne, 3 fills the even row-plus-column cells.
        selector.grid   = new int[][] {
        {3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3},
        {4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4},
        {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3},
        {1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 4, 3, 4},
        {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3},
        {4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4},
        {3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3}};
        groupFourteen = selector;

        // The assignments keep the declaration order, so every final field is set once before the
        // block ends.
        groupTwentyFive = new LevelSelector(25);
        groupTwentySix = new LevelSelector(26);
        groupTwentySeven = new LevelSelector(27);
        groupTwentyEight = new LevelSelector(28);
        groupTwentyNine = new LevelSelector(29);

        // defaultKind is a LevelLayout, not a selector, built from the int constructor with 1,
        // whose contents LevelLayout decides.
        defaultKind = new LevelLayout(1);
    }

}
