/*
 * Holds the built-in LayoutVariant patterns and PatternTable entries as static finals, each
 * assigned once when the class initializes. Ten patterns have their fields and a 2D int grid
 * written out here, while the remaining fields come from one-argument constructors given a number.
 * Every hand-built grid except pattern7 has N rows of 2N-1 columns and places the values 1, 0, 3
 * and 4 in the same triangular arrangement. The class is abstract and shows only static members,
 * so callers read these fields directly.
 */
package app.pattern;

/**
 * Built-in level patterns and cell tables.
 */
public abstract class Levels {
    /**
     * Numbered patterns below are built field by field with explicit grids; the preset fields
     * instead use the LayoutVariant int constructor, whose contents are set elsewhere.
     */
    public static final LayoutVariant pattern1;
    public static final LayoutVariant pattern9;
    public static final LayoutVariant pattern15;
    public static final LayoutVariant pattern21;
    public static final LayoutVariant pattern25;
    public static final LayoutVariant pattern26;
    public static final LayoutVariant pattern27;
    public static final LayoutVariant pattern28;
    public static final LayoutVariant pattern29;
    /**
     * Built from the consecutive arguments 22 through 29, one instance per argument.
     */
    public static final PatternTable cellKind22;
    public static final PatternTable cellKind23;
    public static final PatternTable cellKind24;
    public static final PatternTable cellKind25;
    public static final PatternTable cellKind26;
    public static final PatternTable cellKind27;
    public static final PatternTable cellKind28;
    public static final PatternTable cellKind29;
    /**
     * Preset arguments run from 0 to 14 but skip 2, 5 and 13, and no field exists for those
     * numbers.
     */
    public static final LayoutVariant preset0;
    public static final LayoutVariant preset1;
    public static final LayoutVariant preset3;
    public static final LayoutVariant preset4;
    /**
     * Although declared among the presets, pattern7 is filled in by hand like the numbered
     * patterns.
     */
    public static final LayoutVariant pattern7;
    public static final LayoutVariant preset6;
    public static final LayoutVariant preset7;
    public static final LayoutVariant preset8;
    public static final LayoutVariant preset9;
    public static final LayoutVariant preset10;
    public static final LayoutVariant preset11;
    public static final LayoutVariant preset12;
    public static final LayoutVariant preset14;

    static {
        // Every hand-built pattern uses totalSlots 21 and layoutId 1, carries no extra, and sets level to
        // the same value as its field suffix.
        LayoutVariant level1 = new LayoutVariant();
        level1.totalSlots = 21;
        level1.level = 1;
        level1.layoutId = 1;
        level1.extra = null;
        // Shows the shared arrangement with N = 4 rows and 7 columns. The apex is column N-1 = 3;
        // row r holds its non-3, non-4 cells at columns 3-r, 5-r, and so on up to 3+r, giving
        // 1+2+3+4 = 10 cells, one of them 0 (row 1, column 2). Cells of the other row+column
        // parity are 3, and the remaining corners are 4.
        level1.grid = new int[][]{{3, 4, 3, 1, 3, 4, 3}, {4, 3, 0, 3, 1, 3, 4}, {3, 1, 3, 1, 3, 1, 3}, {1, 3, 1, 3, 1, 3, 1}};
        pattern1 = level1;
        LayoutVariant level9 = new LayoutVariant();
        level9.totalSlots = 21;
        level9.level = 9;
        level9.layoutId = 1;
        level9.extra = null;
        // Five rows of 9 columns with 15 triangle cells; the single 0 sits at the apex, row 0
        // column 4.
        level9.grid = new int[][]{{4, 3, 4, 3, 0, 3, 4, 3, 4}, {3, 4, 3, 1, 3, 1, 3, 4, 3}, {4, 3, 1, 3, 1, 3, 1, 3, 4},
                {3, 1, 3, 1, 3, 1, 3, 1, 3}, {1, 3, 1, 3, 1, 3, 1, 3, 1}};
        pattern9 = level9;
        LayoutVariant level15 = new LayoutVariant();
        level15.totalSlots = 21;
        level15.level = 15;
        level15.layoutId = 1;
        level15.extra = null;
        // Six rows of 11 columns with 21 triangle cells; the 0 is in row 4, column 5.
        level15.grid = new int[][]{{3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3}, {4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4},
                {3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3}, {4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4}, {3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3},
                {1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1}};
        pattern15 = level15;
        LayoutVariant level21 = new LayoutVariant();
        level21.totalSlots = 21;
        level21.level = 21;
        level21.layoutId = 1;
        level21.extra = null;
        // Seven rows of 13 columns with 28 triangle cells; the 0 is in row 2, column 4.
        level21.grid = new int[][]{{4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4}, {3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3},
                {4, 3, 4, 3, 0, 3, 1, 3, 1, 3, 4, 3, 4}, {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                {4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4}, {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3},
                {1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1}};
        pattern21 = level21;
        LayoutVariant level25 = new LayoutVariant();
        level25.totalSlots = 21;
        level25.level = 25;
        level25.layoutId = 1;
        level25.extra = null;
        // Eight rows of 15 columns with 36 triangle cells; the 0 is at the apex, row 0 column 7.
        level25.grid = new int[][]{{3, 4, 3, 4, 3, 4, 3, 0, 3, 4, 3, 4, 3, 4, 3},
                {4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4}, {3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3},
                {4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4}, {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                {4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4}, {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3},
                {1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1}};
        pattern25 = level25;
        LayoutVariant level26 = new LayoutVariant();
        level26.totalSlots = 21;
        level26.level = 26;
        level26.layoutId = 1;
        level26.extra = null;
        // Nine rows of 17 columns with 45 triangle cells; the 0 is at the apex, row 0 column 8.
        level26.grid = new int[][]{{4, 3, 4, 3, 4, 3, 4, 3, 0, 3, 4, 3, 4, 3, 4, 3, 4},
                {3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4, 3},
                {4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4},
                {3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3},
                {4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4},
                {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                {4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4},
                {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3},
                {1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1}};
        pattern26 = level26;
        LayoutVariant level27 = new LayoutVariant();
        level27.totalSlots = 21;
        level27.level = 27;
        level27.layoutId = 1;
        level27.extra = null;
        // Ten rows of 19 columns with 55 triangle cells; here the apex is 1 and the 0 is in row 1,
        // column 8.
        level27.grid = new int[][]{{3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4, 3, 4, 3},
                {4, 3, 4, 3, 4, 3, 4, 3, 0, 3, 1, 3, 4, 3, 4, 3, 4, 3, 4},
                {3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4, 3},
                {4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4},
                {3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3},
                {4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4},
                {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                {4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4},
                {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3},
                {1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1}};
        pattern27 = level27;
        LayoutVariant level28 = new LayoutVariant();
        level28.totalSlots = 21;
        level28.level = 28;
        level28.layoutId = 1;
        level28.extra = null;
        // Eleven rows of 21 columns with 66 triangle cells; the 0 is in row 9, column 13.
        level28.grid = new int[][]{{4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4, 3, 4, 3, 4},
                {3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4, 3, 4, 3},
                {4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4, 3, 4},
                {3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4, 3},
                {4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4},
                {3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3},
                {4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4},
                {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                {4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4},
                {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3},
                {1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1}};
        pattern28 = level28;
        LayoutVariant level29 = new LayoutVariant();
        level29.totalSlots = 21;
        level29.level = 29;
        level29.layoutId = 1;
        level29.extra = null;
        // Twelve rows of 23 columns with 78 triangle cells; the 0 is in row 10, column 9.
        level29.grid = new int[][]{{3, 4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4, 3, 4, 3, 4, 3},
                {4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4, 3, 4, 3, 4},
                {3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4, 3, 4, 3},
                {4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4, 3, 4},
                {3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4, 3},
                {4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4},
                {3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3},
                {4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4},
                {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                {4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4},
                {3, 1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3},
                {1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1}};
        pattern29 = level29;
        // Assigned in the order declared, after all numbered patterns except pattern7 have been
        // built.
        cellKind22 = new PatternTable(22);
        cellKind23 = new PatternTable(23);
        cellKind24 = new PatternTable(24);
        cellKind25 = new PatternTable(25);
        cellKind26 = new PatternTable(26);
        cellKind27 = new PatternTable(27);
        cellKind28 = new PatternTable(28);
        cellKind29 = new PatternTable(29);
        // The first four presets are created before pattern7 is built, and the rest after it.
        preset0 = new LayoutVariant(0);
        preset1 = new LayoutVariant(1);
        preset3 = new LayoutVariant(3);
        preset4 = new LayoutVariant(4);
        LayoutVariant level7 = new LayoutVariant();
        level7.totalSlots = 21;
        level7.level = 7;
        level7.layoutId = 1;
        level7.extra = null;
        // This square 5 by 5 grid breaks the triangular arrangement: 3 fills cells where row plus
        // column is odd, the other cells are 1 except a single 0 at row 2, column 4, and no 4
        // appears.
        level7.grid = new int[][]{{1, 3, 1, 3, 1}, {3, 1, 3, 1, 3}, {1, 3, 1, 3, 0}, {3, 1, 3, 1, 3}, {1, 3, 1, 3, 1}};
        pattern7 = level7;
        preset6 = new LayoutVariant(6);
        preset7 = new LayoutVariant(7);
        preset8 = new LayoutVariant(8);
        preset9 = new LayoutVariant(9);
        preset10 = new LayoutVariant(10);
        preset11 = new LayoutVariant(11);
        preset12 = new LayoutVariant(12);
        // Every static final field above must be assigned exactly once in this block, so a new
        // field also needs its assignment here.
        preset14 = new LayoutVariant(14);
    }
}
