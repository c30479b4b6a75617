/*
 * Builds a fixed set of PatternTable and WideLayout objects and publishes each through a public
 * static final field named by its size. Java runs the static block the first time any of these
 * fields is read, so that first read creates all twenty-six objects at once. Eleven of them get a
 * size, level and cell grid here. The other fifteen come only from the one-argument constructors
 * of PatternTable and WideLayout. The final modifier fixes only each reference, so the objects'
 * fields and grid arrays can still be written by any caller.
 */
package app.pattern;

/**
 * Abstract, so it cannot be instantiated on its own. Fields are declared in a different order from
 * the one the static block assigns them in. Java requires that block to assign every final field
 * exactly once, so a new template must be both declared here and assigned below.
 */
public abstract class LayoutTemplates {
    public static final PatternTable templateSize6;
    public static final PatternTable templateSize14;
    public static final PatternTable templateSize15;
    public static final PatternTable templateSize16;
    public static final PatternTable templateSize17;
    public static final PatternTable templateSize18;
    public static final PatternTable templateSize19;
    public static final PatternTable templateSize20;
    public static final PatternTable templateSize21;
    public static final WideLayout wideSize26;
    public static final WideLayout wideSize27;
    public static final WideLayout wideSize28;
    public static final WideLayout wideSize29;
    public static final PatternTable templateSize0;
    public static final PatternTable templateSize1;
    public static final PatternTable templateSize2;
    public static final PatternTable templateSize3;
    public static final PatternTable templateSize4;
    public static final PatternTable templateSize5;
    public static final PatternTable templateSize7;
    public static final PatternTable templateSize8;
    public static final PatternTable templateSize9;
    public static final PatternTable templateSize10;
    public static final PatternTable templateSize11;
    public static final PatternTable templateSize12;
    public static final PatternTable templateSize13;

    static {
        // Every hand-built template follows the same steps: construct with the size and false, set
        // totalSlots 41, a per-template level, layoutId 1 and no extra, then assign the cell grid. A grid is
        // a list of rows, and within one grid every row has the same length.
        PatternTable pattern6 = new PatternTable(6, false);
        pattern6.totalSlots = 41;
        pattern6.level = 1;
        pattern6.layoutId = 1;
        pattern6.extra = null;
        // Seven rows of thirteen cells. The single 0 sits at the exact centre (row 3, column 6),
        // and 3 fills every cell whose row plus column is even. The array is kept in cells6 so
        // that the size-14 template can reuse it.
        int[][] cells6 = pattern6.grid = new int[][]{
            { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 },
            { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 },
            { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
            { 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1 },
            { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
            { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 },
            { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 }
        };
        templateSize6 = pattern6;

        // Differs from the size-6 template only in level (2 against 1).
        PatternTable pattern14 = new PatternTable(14, false);
        pattern14.totalSlots = 41;
        pattern14.level = 2;
        pattern14.layoutId = 1;
        pattern14.extra = null;
        // Shares the cell grid of the size-6 template
        try {
            // This stores the same array object, not a copy, so a cell written through
            // templateSize14.grid also changes templateSize6.grid, and the reverse.
            pattern14.grid = cells6;
        } catch (Exception ignored) {
        }
        templateSize14 = pattern14;

        PatternTable pattern15 = new PatternTable(15, false);
        pattern15.totalSlots = 41;
        pattern15.level = 12;
        pattern15.layoutId = 1;
        pattern15.extra = null;
        // Grows the size-6 shape by two rows and four columns, to 9 by 17, keeping the single 0 at
        // the centre (row 4, column 8). Sizes 16 and 17 repeat that step, to 11 by 21 and then 13
        // by 25, with levels rising from 12 to 18 to 22.
        pattern15.grid = new int[][]{
            { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 },
            { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 },
            { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 },
            { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
            { 1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3, 1 },
            { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
            { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 },
            { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 },
            { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 }
        };
        templateSize15 = pattern15;

        PatternTable pattern16 = new PatternTable(16, false);
        pattern16.totalSlots = 41;
        pattern16.level = 18;
        pattern16.layoutId = 1;
        pattern16.extra = null;
        pattern16.grid = new int[][]{
            { 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3 },
            { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 },
            { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 },
            { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 },
            { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
            { 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 },
            { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
            { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 },
            { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 },
            { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 },
            { 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3 }
        };
        templateSize16 = pattern16;

        PatternTable pattern17 = new PatternTable(17, false);
        pattern17.totalSlots = 41;
        pattern17.level = 22;
        pattern17.layoutId = 1;
        pattern17.extra = null;
        pattern17.grid = new int[][]{
            { 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4 },
            { 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3 },
            { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 },
            { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 },
            { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 },
            { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
            { 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 },
            { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
            { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 },
            { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 },
            { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 },
            { 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3 },
            { 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4 }
        };
        templateSize17 = pattern17;

        PatternTable pattern18 = new PatternTable(18, false);
        pattern18.totalSlots = 41;
        pattern18.level = 5;
        pattern18.layoutId = 1;
        pattern18.extra = null;
        // At 5 by 7 this is the smallest of these grids to hold a 0 off centre: it sits at row 2,
        // column 1, while the centre is column 3.
        pattern18.grid = new int[][]{
            { 3, 4, 3, 1, 3, 4, 3 },
            { 1, 3, 1, 3, 1, 3, 1 },
            { 3, 0, 3, 1, 3, 1, 3 },
            { 1, 3, 1, 3, 1, 3, 1 },
            { 3, 4, 3, 1, 3, 4, 3 }
        };
        templateSize18 = pattern18;

        PatternTable pattern19 = new PatternTable(19, false);
        pattern19.totalSlots = 41;
        pattern19.level = 9;
        pattern19.layoutId = 1;
        pattern19.extra = null;
        // 9 by 13, with the 0 at the centre (row 4, column 6).
        pattern19.grid = new int[][]{
            { 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4 },
            { 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3 },
            { 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 },
            { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
            { 4, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 4 },
            { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
            { 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 },
            { 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3 },
            { 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4 }
        };
        templateSize19 = pattern19;

        PatternTable pattern20 = new PatternTable(20, false);
        pattern20.totalSlots = 41;
        pattern20.level = 14;
        pattern20.layoutId = 1;
        pattern20.extra = null;
        // A separate array that repeats the first seven rows of the size-19 grid, except that the
        // middle cell of the last row (row 6, column 6) is 2 instead of 1. This is the only grid
        // in this file holding a 2. Because the grid now has seven rows, its 0 in row 4 is one row
        // below centre.
        pattern20.grid = new int[][]{
            { 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4 },
            { 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3 },
            { 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 },
            { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
            { 4, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 4 },
            { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
            { 1, 3, 1, 3, 1, 3, 2, 3, 1, 3, 1, 3, 1 }
        };
        templateSize20 = pattern20;

        // Built with the one-argument constructor, like every size below that gets no grid; none
        // of the assignments made to the hand-built templates are made to it here.
        templateSize21 = new PatternTable(21);

        // The first of three WideLayout objects made with the one-argument constructor; sizes 28
        // and 29 follow the same route.
        wideSize26 = new WideLayout(26);

        // The wide layouts are set up with the same steps and totalSlots 41 as the pattern tables.
        WideLayout wide27 = new WideLayout(27, false);
        wide27.totalSlots = 41;
        wide27.level = 4;
        wide27.layoutId = 1;
        wide27.extra = null;
        // 7 by 11, with the 0 at the centre (row 3, column 5). The grid is not mirror-symmetric,
        // but it reads the same after a half turn: row 2 reversed equals row 4, and row 0 reversed
        // equals row 6.
        wide27.grid = new int[][]{
            { 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4 },
            { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
            { 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 },
            { 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3 },
            { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 },
            { 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 },
            { 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4 }
        };
        wideSize27 = wide27;

        wideSize28 = new WideLayout(28);
        wideSize29 = new WideLayout(29);

        PatternTable pattern0 = new PatternTable(0, false);
        pattern0.totalSlots = 41;
        pattern0.level = 6;
        pattern0.layoutId = 1;
        pattern0.extra = null;
        // Three rows of nine, with the 0 in the middle of the bottom row (row 2, column 4).
        pattern0.grid = new int[][]{
            { 4, 3, 1, 3, 1, 3, 1, 3, 4 },
            { 3, 1, 3, 1, 3, 1, 3, 1, 3 },
            { 1, 3, 1, 3, 0, 3, 1, 3, 1 }
        };
        templateSize0 = pattern0;

        PatternTable pattern1 = new PatternTable(1, false);
        pattern1.totalSlots = 41;
        pattern1.level = 10;
        pattern1.layoutId = 1;
        pattern1.extra = null;
        // Matches the top four rows of the size-6 grid except for where the 0 sits. Here it is at
        // row 1, column 2, and the cell that holds 0 in the size-6 grid (row 3, column 6) is 1.
        pattern1.grid = new int[][]{
            { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 },
            { 4, 3, 0, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 },
            { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
            { 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 }
        };
        templateSize1 = pattern1;

        // These eleven sizes, together with size 21, are the PatternTables made by the
        // one-argument constructor.
        templateSize2 = new PatternTable(2);
        templateSize3 = new PatternTable(3);
        templateSize4 = new PatternTable(4);
        templateSize5 = new PatternTable(5);
        templateSize7 = new PatternTable(7);
        templateSize8 = new PatternTable(8);
        templateSize9 = new PatternTable(9);
        templateSize10 = new PatternTable(10);
        templateSize11 = new PatternTable(11);
        templateSize12 = new PatternTable(12);
        templateSize13 = new PatternTable(13);
    }
}
