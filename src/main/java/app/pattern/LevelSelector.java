/*
 * Builds one board from an integer key: the keyed constructor switches on the key and writes
 * totalSlots, level, layoutId, extra and grid into fields inherited from BoardBase, while the
 * no-argument constructor writes none of them. Each case sets all five fields and then returns.
 * Every grid has nine rows, 13, 15 or 17 columns, and one 0 in row 4. Each call allocates a new
 * grid array, so changing one instance's grid leaves other instances untouched.
 */
package app.pattern;

/**
 * Fills the inherited fields with a layout picked by id. Every board here uses totalSlots 7, layoutId 1 and
 * a null extra, and values 3 and 4 appear that the LevelTable grids do not use.
 */
public final class LevelSelector extends BoardBase {
    /**
     * Assigns nothing, so every field keeps whatever BoardBase leaves in it.
     */
    public LevelSelector() {}

    /**
     * Level is key minus 10 for each key that has a case, and any other key reaches default and
     * gets level 10. For example, key 26 gives level 16 and a 9 by 15 grid.
     */
    public LevelSelector(int key) {
        super();
        switch (key) {
            // Rows 0 and 8, 1 and 7, 2 and 6, and 3 and 5 are equal, and 3 fills every cell whose
            // row plus column is odd.
            case 21:
                this.totalSlots = 7;
                level = 11;
                this.layoutId = 1;
                extra = null;
                // The grid is 9 rows by 17 columns, with the 0 at grid[4][8], the exact centre,
                // and no cell holds 2.
                grid = new int[][]{
                    {4,3,4,3,1,3,4,3,4,3,4,3,1,3,4,3,4},
                    {3,4,3,4,3,1,3,1,3,1,3,1,3,4,3,4,3},
                    {4,3,4,3,1,3,1,3,1,3,1,3,1,3,4,3,4},
                    {3,4,3,1,3,1,3,1,3,1,3,1,3,1,3,4,3},
                    {1,3,1,3,1,3,1,3,0,3,1,3,1,3,1,3,1},
                    {3,4,3,1,3,1,3,1,3,1,3,1,3,1,3,4,3},
                    {4,3,4,3,1,3,1,3,1,3,1,3,1,3,4,3,4},
                    {3,4,3,4,3,1,3,1,3,1,3,1,3,4,3,4,3},
                    {4,3,4,3,1,3,4,3,4,3,4,3,1,3,4,3,4}
                };
                // The return stops fall-through; without it each later case would overwrite the
                // fields, ending with the default's level 10.
                return;
            case 22:
                this.totalSlots = 7;
                level = 12;
                this.layoutId = 1;
                extra = null;
                // Six 2 cells surround the 0 at grid[4][8]: two in column 8 at rows 2 and 6, and
                // four at rows 3 and 5 in columns 5 and 11.
                grid = new int[][]{
                    {4,3,4,3,4,3,4,3,1,3,1,3,4,3,4,3,4},
                    {3,4,3,1,3,1,3,1,3,1,3,1,3,4,3,4,3},
                    {4,3,1,3,1,3,1,3,2,3,1,3,1,3,1,3,4},
                    {3,4,3,1,3,2,3,1,3,1,3,2,3,1,3,1,3},
                    {4,3,1,3,1,3,1,3,0,3,1,3,1,3,1,3,4},
                    {3,1,3,1,3,2,3,1,3,1,3,2,3,1,3,4,3},
                    {4,3,1,3,1,3,1,3,2,3,1,3,1,3,1,3,4},
                    {3,4,3,4,3,1,3,1,3,1,3,1,3,1,3,4,3},
                    {4,3,4,3,4,3,1,3,1,3,4,3,4,3,4,3,4}
                };
                return;
            case 23:
                this.totalSlots = 7;
                level = 13;
                this.layoutId = 1;
                extra = null;
                // A narrower 9 by 13 grid, with the 0 at grid[4][6].
                grid = new int[][]{
                    {4,3,4,3,4,3,1,3,4,3,4,3,4},
                    {3,4,3,4,3,4,3,1,3,1,3,4,3},
                    {1,3,4,3,4,3,1,3,1,3,1,3,1},
                    {3,1,3,1,3,1,3,1,3,1,3,4,3},
                    {1,3,1,3,1,3,0,3,1,3,4,3,4},
                    {3,1,3,1,3,1,3,1,3,1,3,4,3},
                    {1,3,4,3,4,3,1,3,1,3,1,3,1},
                    {3,4,3,4,3,4,3,1,3,1,3,4,3},
                    {4,3,4,3,4,3,1,3,4,3,4,3,4}
                };
                return;
            // There is no case 24, so key 24 falls to default and yields level 10, not 14.
            case 25:
                this.totalSlots = 7;
                level = 15;
                this.layoutId = 1;
                extra = null;
                grid = new int[][]{
                    {4,3,4,3,4,3,1,3,4,3,4,3,1,3,4,3,4},
                    {3,4,3,1,3,1,3,1,3,4,3,1,3,4,3,4,3},
                    {4,3,4,3,1,3,1,3,1,3,1,3,4,3,4,3,4},
                    {3,4,3,4,3,1,3,1,3,1,3,1,3,1,3,1,3},
                    {1,3,1,3,1,3,1,3,0,3,1,3,1,3,1,3,4},
                    {3,4,3,4,3,1,3,1,3,1,3,1,3,1,3,1,3},
                    {4,3,4,3,1,3,1,3,1,3,1,3,4,3,4,3,4},
                    {3,4,3,1,3,1,3,1,3,4,3,1,3,4,3,4,3},
                    {4,3,4,3,4,3,1,3,4,3,4,3,1,3,4,3,4}
                };
                return;
            case 26:
                this.totalSlots = 7;
                level = 16;
                this.layoutId = 1;
                extra = null;
                // A 9 by 15 grid with the 0 at grid[4][8], one column right of the middle column
                // 7.
                grid = new int[][]{
                    {4,3,4,3,4,3,4,3,4,3,1,3,4,3,4},
                    {3,4,3,4,3,1,3,1,3,1,3,1,3,1,3},
                    {4,3,4,3,1,3,1,3,1,3,2,3,1,3,4},
                    {3,1,3,1,3,1,3,1,3,1,3,1,3,1,3},
                    {4,3,1,3,2,3,1,3,0,3,1,3,1,3,1},
                    {3,1,3,1,3,1,3,1,3,1,3,1,3,1,3},
                    {4,3,4,3,1,3,1,3,1,3,2,3,1,3,4},
                    {3,4,3,4,3,1,3,1,3,1,3,1,3,1,3},
                    {4,3,4,3,4,3,4,3,4,3,1,3,4,3,4}
                };
                return;
            case 27:
                this.totalSlots = 7;
                level = 17;
                this.layoutId = 1;
                extra = null;
                // Only this grid puts 3 on cells whose row plus column is even, and its 0 is at
                // grid[4][7].
                grid = new int[][]{
                    {3,4,3,4,3,4,3,1,3,1,3,4,3,4,3},
                    {4,3,4,3,4,3,4,3,1,3,1,3,1,3,4},
                    {3,1,3,4,3,4,3,1,3,1,3,1,3,1,3},
                    {1,3,1,3,1,3,1,3,1,3,1,3,4,3,4},
                    {3,1,3,1,3,1,3,0,3,1,3,4,3,4,3},
                    {1,3,1,3,1,3,1,3,1,3,1,3,4,3,4},
                    {3,1,3,4,3,4,3,1,3,1,3,1,3,1,3},
                    {4,3,4,3,4,3,4,3,1,3,1,3,1,3,4},
                    {3,4,3,4,3,4,3,1,3,1,3,4,3,4,3}
                };
                return;
            case 28:
                this.totalSlots = 7;
                level = 18;
                this.layoutId = 1;
                extra = null;
                // The 2 cells are at grid[2][4], grid[4][10] and grid[6][4].
                grid = new int[][]{
                    {4,3,4,3,4,3,1,3,4,3,4,3,4},
                    {3,4,3,1,3,1,3,1,3,1,3,4,3},
                    {1,3,1,3,2,3,1,3,1,3,1,3,1},
                    {3,1,3,1,3,1,3,1,3,1,3,1,3},
                    {1,3,1,3,1,3,0,3,1,3,2,3,1},
                    {3,1,3,1,3,1,3,1,3,1,3,1,3},
                    {1,3,1,3,2,3,1,3,1,3,1,3,1},
                    {3,4,3,1,3,1,3,1,3,1,3,4,3},
                    {4,3,4,3,4,3,1,3,4,3,4,3,4}
                };
                return;
            case 29:
                this.totalSlots = 7;
                level = 19;
                this.layoutId = 1;
                extra = null;
                // Three 2 cells, at grid[3][7], grid[4][4] and grid[5][7], flank the 0 at
                // grid[4][6].
                grid = new int[][]{
                    {4,3,4,3,4,3,1,3,4,3,4,3,4},
                    {3,4,3,4,3,1,3,1,3,1,3,4,3},
                    {1,3,1,3,1,3,1,3,1,3,1,3,1},
                    {3,1,3,1,3,1,3,2,3,1,3,1,3},
                    {1,3,1,3,2,3,0,3,1,3,1,3,4},
                    {3,1,3,1,3,1,3,2,3,1,3,1,3},
                    {1,3,1,3,1,3,1,3,1,3,1,3,1},
                    {3,4,3,4,3,1,3,1,3,1,3,4,3},
                    {4,3,4,3,4,3,1,3,4,3,4,3,4}
                };
                return;
            // The fallback for every key without a case: a 9 by 13 grid with its 0 at grid[4][6]
            // and three 2 cells.
            default:
                this.totalSlots = 7;
                level = 10;
                this.layoutId = 1;
                extra = null;
                grid = new int[][]{
                    {4,3,4,3,4,3,1,3,4,3,4,3,4},
                    {3,4,3,4,3,1,3,1,3,4,3,4,3},
                    {1,3,1,3,1,3,1,3,1,3,1,3,1},
                    {3,1,3,2,3,1,3,1,3,2,3,1,3},
                    {4,3,1,3,1,3,0,3,1,3,1,3,4},
                    {3,1,3,1,3,1,3,1,3,1,3,1,3},
                    {1,3,1,3,1,3,2,3,1,3,1,3,1},
                    {3,4,3,4,3,1,3,1,3,4,3,4,3},
                    {4,3,4,3,4,3,1,3,4,3,4,3,4}
                };
                return;
        }
    }
}
