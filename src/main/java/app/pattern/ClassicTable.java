package app.pattern;

/**
 * Holds the Classic (family 14) boards as shared static layouts, written like LevelTable. Variant
 * 1 is the default board and the fallback when a saved or chosen board is missing.
 */
public abstract class ClassicTable {
    /**
     * The 33-hole English cross on a 7 by 7 square grid, every hole filled but the centre; 2 marks
     * the corners that have no hole.
     */
    public static final BoardLayout classic1;
    static {
        // Built once in the static block and shared, so no caller may change its fields or grid.
        BoardLayout b = new BoardLayout();
        b.totalSlots = 14;
        b.level = 1;
        b.layoutId = 0;
        b.extra = null;
        // The only 0 is at row 3, column 3, the centre hole.
        b.grid = new int[][]{
            {2,2,1,1,1,2,2}, {2,2,1,1,1,2,2}, {1,1,1,1,1,1,1}, {1,1,1,0,1,1,1}, {1,1,1,1,1,1,1}, {2,2,1,1,1,2,2}, {2,2,1,1,1,2,2}
        };
        classic1 = b;
    }
}
