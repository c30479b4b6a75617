package app.pattern;

/**
 * The grid record of one board. totalSlots is the family, level the variant, layoutId the grid
 * type (0 square, 1 staggered, 2 square with diagonals), extra the selected cell {row, col} or
 * null, and grid the cells (1 peg, 0 hole, 2 no cell, 3 spacer, 4 outside).
 */
public class BoardBase {
    public int totalSlots;
    public int level;
    public int layoutId;
    public int[] extra;
    public int[][] grid;

    /**
     * A node layout to build the board from instead of the grid, or null to use the grid.
     */
    public BoardLayout2 getSettings() {
        // The base class always returns null, so such a board is built from its grid.
        return null;
    }
}
