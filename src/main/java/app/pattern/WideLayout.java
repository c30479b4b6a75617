package app.pattern;

/**
 * The larger hexagonal (family 41) boards on the staggered grid, picked by key like PatternTable:
 * 26 gives Flower 43 (variant 8), 28 Flower 49 (variant 13), any other key Chinese checkers
 * (variant 24). A flower is a hexagon of side 4 with petals on the next ring, placed like Flower
 * 25's in LayoutTemplates.
 */
public final class WideLayout extends BoardBase {
    /**
     * Sets nothing; the caller fills the fields, as LayoutTemplates does for Flower 25.
     */
    public WideLayout(int i, boolean flag) {
    }

    /**
     * Keys 26 and 28 pick the flowers; every other key gives the star.
     */
    public WideLayout(int i) {
        switch (i) {
            case 26:
                // 37 holes of the hexagon and one petal on each side.
                this.totalSlots = 41;
                // The family stays 41 for every key; only level tells the variants apart.
                this.level = 8;
                this.layoutId = 1;
                this.extra = null;
                // Cells (1, 0 or 4) sit only where row + column is odd, with 3 spacers between
                // them. That gives 43 cells: 42 pegs and the hole at row 4, column 7.
                this.grid = new int[][]{
                    {3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4, 3, 4, 3},
                    {4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4},
                    {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                    {1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4},
                    {3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3},
                    {4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1},
                    {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                    {4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4},
                    {3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3}
                };
                break;
            case 28:
                // 37 holes of the hexagon and two petals on each side.
                this.totalSlots = 41;
                this.level = 13;
                this.layoutId = 1;
                this.extra = null;
                // The same odd row + column rule applies here. That gives 49 cells, with the hole
                // again at row 4, column 7, so 48 pegs.
                this.grid = new int[][]{
                    {3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4, 3},
                    {4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4},
                    {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3},
                    {1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4},
                    {3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3},
                    {4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1},
                    {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3},
                    {4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4},
                    {3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3}
                };
                break;
            default:
                // The six-pointed star of 121 holes, rows of 1 to 4 and 13 to 9.
                this.totalSlots = 41;
                this.level = 24;
                this.layoutId = 1;
                this.extra = null;
                // Here cells sit where row + column is even. Rows hold 1, 2, 3, 4, then 13 down to
                // 9 and back up, then 4 to 1, which is 121 cells. The hole at row 8, column 12
                // leaves 120 pegs.
                this.grid = new int[][]{
                    {4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 4},
                    {3, 4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4, 3, 4, 3, 4, 3},
                    {4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4, 3, 4, 3, 4},
                    {3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4, 3, 4, 3},
                    {1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1},
                    {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3},
                    {4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4},
                    {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                    {4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4},
                    {3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3},
                    {4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4},
                    {3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3},
                    {1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1},
                    {3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4, 3, 4, 3},
                    {4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4, 3, 4, 3, 4},
                    {3, 4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4, 3, 4, 3, 4, 3},
                    {4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 4}
                };
                break;
        }
    }
}
