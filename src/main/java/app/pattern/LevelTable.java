/*
 * Every static block builds a local BoardLayout, sets all five of its fields, and assigns it to
 * the matching final field only as its last step. The blocks run once, in source order, when the
 * class is initialized. The class is abstract and declares no instance members, so callers reach
 * it only through these static fields. Grids contain only the values 0, 1 and 2, with exactly one
 * 0 in each.
 */
package app.pattern;

/**
 * Holds levels 1 to 20 as shared static layouts, each built once in its own static block and
 * published through a final field. The instances and their arrays are shared, so a caller that
 * writes to grid changes that level for every later user.
 */
public abstract class LevelTable {
    /**
     * Level 1 is a 5 by 3 grid. All twenty layouts here use totalSlots 0, layoutId 0 and a null extra, and
     * each level field matches the number in the field name.
     */
    public static final BoardLayout layout1;
    static {
        // Setting the fields on the local b first keeps layout1 null until the layout is complete.
        BoardLayout b = new BoardLayout();
        b.totalSlots = 0;
        b.level = 1;
        b.layoutId = 0;
        b.extra = null;
        // Rows are the outer index and columns the inner one, so grid[row][col]. Here the single
        // 0 sits at row 2, column 0.
        b.grid = new int[][]{
            {2,1,2}, {2,1,2}, {0,1,1}, {2,1,2}, {2,1,2}
        };
        layout1 = b;
    }
    public static final BoardLayout layout2;
    static {
        BoardLayout b = new BoardLayout();
        b.totalSlots = 0;
        b.level = 2;
        b.layoutId = 0;
        b.extra = null;
        // A 4 by 4 grid with the 0 in the top row at grid[0][2].
        b.grid = new int[][]{
            {2,2,0,2}, {1,1,1,2}, {2,1,1,1}, {2,1,2,2}
        };
        layout2 = b;
    }
    public static final BoardLayout layout3;
    static {
        BoardLayout b = new BoardLayout();
        b.totalSlots = 0;
        b.level = 3;
        b.layoutId = 0;
        b.extra = null;
        // A 7 by 5 cross: column 2 and row 3 hold only 1s apart from the 0 at grid[2][2], ten 1s
        // in all.
        b.grid = new int[][]{
            {2,2,1,2,2}, {2,2,1,2,2}, {2,2,0,2,2},
            {1,1,1,1,1}, {2,2,1,2,2}, {2,2,1,2,2}, {2,2,1,2,2}
        };
        layout3 = b;
    }
    public static final BoardLayout layout4;
    static {
        BoardLayout b = new BoardLayout();
        b.totalSlots = 0;
        b.level = 4;
        b.layoutId = 0;
        b.extra = null;
        // Columns 0 and 3 are all 1, joined across row 2 through the 0 at grid[2][2].
        b.grid = new int[][]{
            {1,2,2,1}, {1,2,2,1}, {1,1,0,1}, {1,2,2,1}, {1,2,2,1}
        };
        layout4 = b;
    }
    public static final BoardLayout layout5;
    static {
        BoardLayout b = new BoardLayout();
        b.totalSlots = 0;
        b.level = 5;
        b.layoutId = 0;
        b.extra = null;
        // A 6 by 5 grid with full rows of 1s at rows 1 and 4, and the 0 at grid[1][2] lies among
        // column 2's 1s.
        b.grid = new int[][]{
            {2,2,1,2,2}, {1,1,0,1,1}, {2,2,1,2,2},
            {2,2,1,2,2}, {1,1,1,1,1}, {2,2,1,2,2}
        };
        layout5 = b;
    }
    public static final BoardLayout layout6;
    static {
        BoardLayout b = new BoardLayout();
        b.totalSlots = 0;
        b.level = 6;
        b.layoutId = 0;
        b.extra = null;
        // A 6 by 6 grid, the largest here at 36 cells, with the 0 at grid[1][3].
        b.grid = new int[][]{
            {2,2,2,1,2,2}, {2,2,2,0,2,2}, {2,2,1,1,1,1},
            {1,1,1,1,2,2}, {2,2,1,2,2,2}, {2,2,1,2,2,2}
        };
        layout6 = b;
    }
    public static final BoardLayout layout7;
    static {
        BoardLayout b = new BoardLayout();
        b.totalSlots = 0;
        b.level = 7;
        b.layoutId = 0;
        b.extra = null;
        // A 5 by 5 grid with the 0 at grid[1][2].
        b.grid = new int[][]{
            {2,2,2,1,2}, {2,1,0,1,1}, {2,1,2,1,2}, {1,1,1,1,2}, {2,1,2,2,2}
        };
        layout7 = b;
    }
    public static final BoardLayout layout8;
    static {
        BoardLayout b = new BoardLayout();
        b.totalSlots = 0;
        b.level = 8;
        b.layoutId = 0;
        b.extra = null;
        // A 4 by 3 grid with no 2 at all: eleven 1s and the 0 at grid[1][0].
        b.grid = new int[][]{
            {1,1,1}, {0,1,1}, {1,1,1}, {1,1,1}
        };
        layout8 = b;
    }
    public static final BoardLayout layout9;
    static {
        BoardLayout b = new BoardLayout();
        b.totalSlots = 0;
        b.level = 9;
        b.layoutId = 0;
        b.extra = null;
        // Same size and 0 position as level 8, with 2 at grid[0][1] and grid[3][1].
        b.grid = new int[][]{
            {1,2,1}, {0,1,1}, {1,1,1}, {1,2,1}
        };
        layout9 = b;
    }
    public static final BoardLayout layout10;
    static {
        BoardLayout b = new BoardLayout();
        b.totalSlots = 0;
        b.level = 10;
        b.layoutId = 0;
        b.extra = null;
        // The 0 is at grid[0][2], in the top row as in level 2.
        b.grid = new int[][]{
            {2,1,0,2}, {1,1,1,1}, {1,1,1,1}, {2,1,1,2}
        };
        layout10 = b;
    }
    public static final BoardLayout layout11;
    static {
        BoardLayout b = new BoardLayout();
        b.totalSlots = 0;
        b.level = 11;
        b.layoutId = 0;
        b.extra = null;
        // Levels 11 and 12 differ only in row 2, which is {1,2,2} here and all 1s in level 12.
        b.grid = new int[][]{
            {1,2,2}, {0,2,2}, {1,2,2}, {1,1,1}
        };
        layout11 = b;
    }
    public static final BoardLayout layout12;
    static {
        BoardLayout b = new BoardLayout();
        b.totalSlots = 0;
        b.level = 12;
        b.layoutId = 0;
        b.extra = null;
        b.grid = new int[][]{
            {1,2,2}, {0,2,2}, {1,1,1}, {1,1,1}
        };
        layout12 = b;
    }
    public static final BoardLayout layout13;
    static {
        BoardLayout b = new BoardLayout();
        b.totalSlots = 0;
        b.level = 13;
        b.layoutId = 0;
        b.extra = null;
        // Three rows by four columns, wider than tall, with the 0 at grid[2][0], the bottom-left
        // corner.
        b.grid = new int[][]{
            {2,1,2,2}, {2,1,1,1}, {0,1,1,1}
        };
        layout13 = b;
    }
    public static final BoardLayout layout14;
    static {
        BoardLayout b = new BoardLayout();
        b.totalSlots = 0;
        b.level = 14;
        b.layoutId = 0;
        b.extra = null;
        // The 0 is at grid[2][3], the bottom-right corner.
        b.grid = new int[][]{
            {1,1,1,2}, {1,1,1,2}, {2,1,1,0}
        };
        layout14 = b;
    }
    public static final BoardLayout layout15;
    static {
        BoardLayout b = new BoardLayout();
        b.totalSlots = 0;
        b.level = 15;
        b.layoutId = 0;
        b.extra = null;
        // The 0 is at grid[2][2], below the full row 1.
        b.grid = new int[][]{
            {2,2,1,2}, {1,1,1,1}, {1,2,0,2}, {1,2,2,2}
        };
        layout15 = b;
    }
    public static final BoardLayout layout16;
    static {
        BoardLayout b = new BoardLayout();
        b.totalSlots = 0;
        b.level = 16;
        b.layoutId = 0;
        b.extra = null;
        b.grid = new int[][]{
            {2,2,1,2,2}, {1,1,1,1,1}, {2,2,0,2,2}, {2,2,1,2,2}
        };
        layout16 = b;
    }
    public static final BoardLayout layout17;
    static {
        BoardLayout b = new BoardLayout();
        b.totalSlots = 0;
        b.level = 17;
        b.layoutId = 0;
        b.extra = null;
        // Level 16's shape with a second full row of 1s and an extra bottom row, which moves the 0
        // to grid[3][2].
        b.grid = new int[][]{
            {2,2,1,2,2}, {1,1,1,1,1}, {1,1,1,1,1},
            {2,2,0,2,2}, {2,2,1,2,2}, {2,2,1,2,2}
        };
        layout17 = b;
    }
    public static final BoardLayout layout18;
    static {
        BoardLayout b = new BoardLayout();
        b.totalSlots = 0;
        b.level = 18;
        b.layoutId = 0;
        b.extra = null;
        // The 0 is at grid[2][4], the right end of row 2, whose other four cells are 1.
        b.grid = new int[][]{
            {2,1,2,2,2}, {2,1,2,2,2}, {1,1,1,1,0},
            {2,1,2,1,2}, {2,2,2,1,2}
        };
        layout18 = b;
    }
    public static final BoardLayout layout19;
    static {
        BoardLayout b = new BoardLayout();
        b.totalSlots = 0;
        b.level = 19;
        b.layoutId = 0;
        b.extra = null;
        // The single 2 at grid[3][1] sits beside the 0 at grid[3][2].
        b.grid = new int[][]{
            {1,1,1}, {1,1,1}, {1,1,1}, {1,2,0}
        };
        layout19 = b;
    }
    public static final BoardLayout layout20;
    static {
        BoardLayout b = new BoardLayout();
        b.totalSlots = 0;
        b.level = 20;
        b.layoutId = 0;
        b.extra = null;
        // A 5 by 5 grid with the 0 at grid[3][3], below row 2's full line of 1s.
        b.grid = new int[][]{
            {2,2,1,2,2}, {2,1,1,1,2}, {1,1,1,1,1}, {2,1,2,0,2}, {2,1,2,1,2}
        };
        layout20 = b;
    }
}
