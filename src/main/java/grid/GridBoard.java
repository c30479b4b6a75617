package grid;

/**
 * The grid of one board while OverlayUtils lays it out: cells (1 peg, 0 hole, other values no
 * hole), the selected cell {row, col} or null, the grid type, and optional line rules in data.
 */
public final class GridBoard {
    public int[][] cells;
    public int[] selectedCell;
    public int layoutType;
    /**
     * Line rules, each entry {row0, col0, row1, col1, row2, col2}; null when the board has none.
     */
    public int[][] data;

    /**
     * True when the cell is inside the grid and holds a peg or a hole.
     */
    public boolean hasCell(int row, int col) {
        // Rows may differ in length, so the column is checked against this row's own length. A
        // null grid has no cells.
        if (cells == null || row < 0 || row >= cells.length || col < 0 || col >= cells[row].length) {
            return false;
        }
        return cells[row][col] == 1 || cells[row][col] == 0;
    }

    public boolean hasLineRules() {
        return data != null;
    }

    /**
     * True when the three cells form one of the rules in data, in either direction.
     */
    public boolean isLine(int row0, int col0, int row1, int col1, int row2, int col2) {
        // Call only when hasLineRules() is true. The middle cell must match entries 2 and 3, and
        // the ends may match either way round.
        for (int[] line : data) {
            if (line[2] == row1 && line[3] == col1
                    && ((line[0] == row0 && line[1] == col0 && line[4] == row2 && line[5] == col2)
                    || (line[0] == row2 && line[1] == col2 && line[4] == row0 && line[5] == col0))) {
                return true;
            }
        }
        return false;
    }
}
