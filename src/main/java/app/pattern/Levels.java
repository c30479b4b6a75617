package app.pattern;

/**
 * Built-in level patterns and cell tables.
 */
public abstract class Levels {
    /**
     * Numbered patterns below are built field by field with explicit grids; the preset fields
     * instead use the LevelPattern int constructor, whose contents are set elsewhere.
     */
    public static final LevelPattern pattern1;
    public static final LevelPattern pattern9;
    public static final LevelPattern pattern15;
    public static final LevelPattern pattern21;
    public static final LevelPattern pattern25;
    public static final LevelPattern pattern26;
    public static final LevelPattern pattern27;
    public static final LevelPattern pattern28;
    public static final LevelPattern pattern29;
    /**
     * Each table is built from its own number, 22 through 29, matching its field name.
     */
    public static final PatternTable cellKind22;
    public static final PatternTable cellKind23;
    public static final PatternTable cellKind24;
    public static final PatternTable cellKind25;
    public static final PatternTable cellKind26;
    public static final PatternTable cellKind27;
    public static final PatternTable cellKind28;
    public static final PatternTable cellKind29;
    public static final LevelPattern preset0;
    public static final LevelPattern preset1;
    public static final LevelPattern preset3;
    public static final LevelPattern preset4;
    public static final LevelPattern pattern7;
    public static final LevelPattern preset6;
    public static final LevelPattern preset7;
    public static final LevelPattern preset8;
    public static final LevelPattern preset9;
    public static final LevelPattern preset10;
    public static final LevelPattern preset11;
    public static final LevelPattern preset12;
    public static final LevelPattern preset14;

    static {
        // Every hand-built pattern uses type 21 and variant 1, carries no data, and sets number to
        // the same value as its field suffix.
        LevelPattern level1 = new LevelPattern();
        level1.type = 21;
        level1.number = 1;
        level1.variant = 1;
        level1.data = null;
        // Rows are listed top to bottom and all rows of one grid have equal length; here 4 rows of
        // 7. Each grid holds exactly one 0.
        level1.grid = new int[][]{{3, 4, 3, 1, 3, 4, 3}, {4, 3, 0, 3, 1, 3, 4}, {3, 1, 3, 1, 3, 1, 3}, {1, 3, 1, 3, 1, 3, 1}};
        pattern1 = level1;
        LevelPattern level9 = new LevelPattern();
        level9.type = 21;
        level9.number = 9;
        level9.variant = 1;
        level9.data = null;
        // Row width grows by 2 per level step: 7, 9, 11, 13, 15, 17, 19, 21, 23 columns for
        // patterns 1 through 29.
        level9.grid = new int[][]{{4, 3, 4, 3, 0, 3, 4, 3, 4}, {3, 4, 3, 1, 3, 1, 3, 4, 3}, {4, 3, 1, 3, 1, 3, 1, 3, 4},
                {3, 1, 3, 1, 3, 1, 3, 1, 3}, {1, 3, 1, 3, 1, 3, 1, 3, 1}};
        pattern9 = level9;
        LevelPattern level15 = new LevelPattern();
        level15.type = 21;
        level15.number = 15;
        level15.variant = 1;
        level15.data = null;
        level15.grid = new int[][]{{3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3}, {4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4},
                {3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3}, {4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4}, {3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3},
                {1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1}};
        pattern15 = level15;
        LevelPattern level21 = new LevelPattern();
        level21.type = 21;
        level21.number = 21;
        level21.variant = 1;
        level21.data = null;
        level21.grid = new int[][]{{4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4}, {3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3},
                {4, 3, 4, 3, 0, 3, 1, 3, 1, 3, 4, 3, 4}, {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                {4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4}, {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3},
                {1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1}};
        pattern21 = level21;
        LevelPattern level25 = new LevelPattern();
        level25.type = 21;
        level25.number = 25;
        level25.variant = 1;
        level25.data = null;
        // The single 0 sits in the top row, column 7, the middle of the 15 columns; in other grids
        // it sits off-centre or lower.
        level25.grid = new int[][]{{3, 4, 3, 4, 3, 4, 3, 0, 3, 4, 3, 4, 3, 4, 3},
                {4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4}, {3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3},
                {4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4}, {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                {4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4}, {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3},
                {1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1}};
        pattern25 = level25;
        LevelPattern level26 = new LevelPattern();
        level26.type = 21;
        level26.number = 26;
        level26.variant = 1;
        level26.data = null;
        // In each grid the 1 cells form a widening band toward the bottom row, which alternates 1
        // and 3 across its full width; 4 fills the corners above the band.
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
        LevelPattern level27 = new LevelPattern();
        level27.type = 21;
        level27.number = 27;
        level27.variant = 1;
        level27.data = null;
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
        LevelPattern level28 = new LevelPattern();
        level28.type = 21;
        level28.number = 28;
        level28.variant = 1;
        level28.data = null;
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
        LevelPattern level29 = new LevelPattern();
        level29.type = 21;
        level29.number = 29;
        level29.variant = 1;
        level29.data = null;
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
        cellKind22 = new PatternTable(22);
        cellKind23 = new PatternTable(23);
        cellKind24 = new PatternTable(24);
        cellKind25 = new PatternTable(25);
        cellKind26 = new PatternTable(26);
        cellKind27 = new PatternTable(27);
        cellKind28 = new PatternTable(28);
        cellKind29 = new PatternTable(29);
        // Presets 2, 5 and 13 are absent; slot 7 of the sequence is filled by the hand-built
        // pattern7 instead of a preset.
        preset0 = new LevelPattern(0);
        preset1 = new LevelPattern(1);
        preset3 = new LevelPattern(3);
        preset4 = new LevelPattern(4);
        LevelPattern level7 = new LevelPattern();
        level7.type = 21;
        level7.number = 7;
        level7.variant = 1;
        level7.data = null;
        // 5 by 5 grid with its single 0 at row 2, last column, unlike the wider grids where it
        // lies nearer the centre.
        level7.grid = new int[][]{{1, 3, 1, 3, 1}, {3, 1, 3, 1, 3}, {1, 3, 1, 3, 0}, {3, 1, 3, 1, 3}, {1, 3, 1, 3, 1}};
        pattern7 = level7;
        preset6 = new LevelPattern(6);
        preset7 = new LevelPattern(7);
        preset8 = new LevelPattern(8);
        preset9 = new LevelPattern(9);
        preset10 = new LevelPattern(10);
        preset11 = new LevelPattern(11);
        preset12 = new LevelPattern(12);
        preset14 = new LevelPattern(14);
    }
}
