/*
 * Builds a fixed set of shared LevelLayout constants once, in a static initializer that the JVM
 * runs on first use of any static member of the class. Eight entries are filled in field by field,
 * each with its own hand-written grid of small integers. The other twelve come from LevelLayout's
 * int constructor. Every field is public static final, so all callers read the same objects. The
 * initializer writes LevelLayout fields and array cells directly, so a later write into any of
 * them changes the table for every reader.
 */
package app.pattern;

/**
 * Declared abstract and holding only static members, the class cannot itself be created with new
 * and is read through its fields.
 */
public abstract class PatternTableEight {

    /**
     * Each final field must be assigned exactly once in the static block below. The compiler
     * rejects the class if one is left unassigned or assigned twice, so adding a field means
     * adding its assignment too.
     */
    public static final LevelLayout kindOne;
    public static final LevelLayout kindTwo;
    public static final LevelLayout kindThree;
    public static final LevelLayout kindFour;
    public static final LevelLayout kindFive;
    public static final LevelLayout kindSix;
    public static final LevelLayout kindSeven;
    public static final LevelLayout kindEight;
    public static final LevelLayout kindTwentyNine;
    public static final LevelLayout kindTen;
    public static final LevelLayout kindEleven;
    public static final LevelLayout kindTwelve;
    public static final LevelLayout kindThirteen;
    public static final LevelLayout kindFourteen;
    public static final LevelLayout kindFifteen;
    public static final LevelLayout kindSixteen;
    public static final LevelLayout kindSeventeen;
    public static final LevelLayout kindEighteen;
    public static final LevelLayout kindNineteen;
    public static final LevelLayout kindTwentyOne;

    static {
        // One local is reused for every hand-built entry, but each entry starts from a fresh
        // LevelLayout before its fields are set. Reusing the previous object would overwrite the
        // grid and level already published through the earlier field, leaving two fields pointing
        // at one object.
        LevelLayout layout = new LevelLayout();
        // totalSlots is 8 for every table here, level runs from 1 to 8, layoutId is always 1 and extra is
        // always null.
        layout.totalSlots = 8;
        layout.level   = 1;
        layout.layoutId  = 1;
        layout.extra   = null;
        // The grid is 9 rows by 17 columns and holds only values 0 to 4. Every cell whose row plus
        // column is odd is 3, for example grid[0][1]. The single 0 sits at grid[4][8], where 4 + 8
        // is even. The values 1, 2 and 4 fill the other even-sum cells, and rows 0 to 3 mirror
        // rows 8 to 5.
        layout.grid   = new int[][] {
        {4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4},
        {3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3},
        {4, 3, 4, 3, 1, 3, 1, 3, 2, 3, 1, 3, 1, 3, 4, 3, 4},
        {3, 4, 3, 1, 3, 2, 3, 1, 3, 1, 3, 2, 3, 1, 3, 4, 3},
        {1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3, 1},
        {3, 4, 3, 1, 3, 2, 3, 1, 3, 1, 3, 2, 3, 1, 3, 4, 3},
        {4, 3, 4, 3, 1, 3, 1, 3, 2, 3, 1, 3, 1, 3, 4, 3, 4},
        {3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3},
        {4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4}};
        kindOne = layout;

        layout = new LevelLayout();
        layout.totalSlots = 8;
        layout.level   = 2;
        layout.layoutId  = 1;
        layout.extra   = null;
        // Same 9 by 17 shape and layout of 3s and 0 as the first grid. Here too, row 0 equals row
        // 8, row 1 equals row 7, and so on toward the middle row.
        layout.grid   = new int[][] {
        {4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4},
        {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
        {4, 3, 4, 3, 1, 3, 1, 3, 2, 3, 1, 3, 1, 3, 4, 3, 4},
        {3, 1, 3, 1, 3, 2, 3, 1, 3, 1, 3, 2, 3, 1, 3, 1, 3},
        {1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3, 1},
        {3, 1, 3, 1, 3, 2, 3, 1, 3, 1, 3, 2, 3, 1, 3, 1, 3},
        {4, 3, 4, 3, 1, 3, 1, 3, 2, 3, 1, 3, 1, 3, 4, 3, 4},
        {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
        {4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4}};
        kindTwo = layout;

        layout = new LevelLayout();
        layout.totalSlots = 8;
        layout.level   = 3;
        layout.layoutId  = 1;
        layout.extra   = null;
        // Grids for levels 3 through 7 contain no 2 at all; only levels 1, 2 and 8 use it. These
        // middle grids are also not mirror images top to bottom: row 0 here differs from row 8 at
        // column 6.
        layout.grid   = new int[][] {
        {4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4},
        {3, 4, 3, 1, 3, 1, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3},
        {4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4},
        {3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3},
        {1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3, 1},
        {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3},
        {4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4},
        {3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 1, 3, 1, 3, 4, 3},
        {4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4}};
        kindThree = layout;

        layout = new LevelLayout();
        layout.totalSlots = 8;
        layout.level   = 4;
        layout.layoutId  = 1;
        layout.extra   = null;
        layout.grid   = new int[][] {
        {4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4},
        {3, 4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4, 3},
        {4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4},
        {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3},
        {4, 3, 4, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 4, 3, 4},
        {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
        {4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4},
        {3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 1, 3, 4, 3},
        {4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4, 3, 4}};
        kindFour = layout;

        layout = new LevelLayout();
        layout.totalSlots = 8;
        layout.level   = 5;
        layout.layoutId  = 1;
        layout.extra   = null;
        layout.grid   = new int[][] {
        {4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4},
        {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3},
        {4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4},
        {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3},
        {4, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3, 4},
        {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
        {4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4},
        {3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
        {4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4, 3, 4}};
        kindFive = layout;

        layout = new LevelLayout();
        layout.totalSlots = 8;
        layout.level   = 6;
        layout.layoutId  = 1;
        layout.extra   = null;
        // This grid is 15 columns wide, not 17, while its 0 is still at column 8, right of the
        // middle column 7. Indexing column 15 or 16 in this array would throw
        // ArrayIndexOutOfBoundsException, so nothing reading these grids can assume a fixed width.
        layout.grid   = new int[][] {
        {4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 1, 3, 4},
        {3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3},
        {4, 3, 1, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1},
        {3, 4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3},
        {1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 4, 3, 4},
        {3, 4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3},
        {4, 3, 1, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1},
        {3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3},
        {4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 1, 3, 4}};
        kindSix = layout;

        layout = new LevelLayout();
        layout.totalSlots = 8;
        layout.level   = 7;
        layout.layoutId  = 1;
        layout.extra   = null;
        layout.grid   = new int[][] {
        {4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4},
        {3, 4, 3, 1, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3},
        {4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4},
        {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 1, 3},
        {4, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 4, 3, 4},
        {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 1, 3},
        {4, 3, 1, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4},
        {3, 4, 3, 1, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3},
        {4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4}};
        kindSeven = layout;

        layout = new LevelLayout();
        layout.totalSlots = 8;
        layout.level   = 8;
        layout.layoutId  = 1;
        layout.extra   = null;
        // Level 8 brings back the value 2, at grid[3][5], grid[3][11] and grid[6][8], still only
        // on even row-plus-column cells.
        layout.grid   = new int[][] {
        {4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4, 3, 4},
        {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
        {4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4},
        {3, 1, 3, 1, 3, 2, 3, 1, 3, 1, 3, 2, 3, 1, 3, 1, 3},
        {4, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3, 4},
        {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
        {4, 3, 1, 3, 1, 3, 1, 3, 2, 3, 1, 3, 1, 3, 1, 3, 4},
        {3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3},
        {4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4}};
        kindEight = layout;

        // The remaining twelve fields are built by the int constructor from 29, the numbers 10
        // through 19, and 21. What that constructor fills in, including whether a grid exists, is
        // decided inside LevelLayout, not here.
        kindTwentyNine = new LevelLayout(29);
        kindTen = new LevelLayout(10);
        kindEleven = new LevelLayout(11);
        kindTwelve = new LevelLayout(12);
        kindThirteen = new LevelLayout(13);
        kindFourteen = new LevelLayout(14);
        kindFifteen = new LevelLayout(15);
        kindSixteen = new LevelLayout(16);
        kindSeventeen = new LevelLayout(17);
        kindEighteen = new LevelLayout(18);
        kindNineteen = new LevelLayout(19);
        kindTwentyOne = new LevelLayout(21);
    }

}
