/*
 * Turns a size number into one of twelve fixed boards by overwriting fields inherited from
 * BoardBase after the superclass constructor has run. The constructor's switch either writes the
 * fields inline or hands off to a private applyLayout helper. Both routes make the same five
 * assignments in the same order, and each construction allocates a new grid array. Every grid
 * holds exactly one 0 cell, centred in all cases except sizes 6, 10, 11 and 12.
 */
package app.pattern;

/**
 * A board whose fields are filled from a fixed grid picked by the constructor size; every grid
 * gets totalSlots 21 and layoutId 1.
 */
public final class LayoutVariant extends BoardBase {
    /**
     * Sizes 1, 3, 4, 6 to 12 and 14 each have a grid of their own; any other value, including 2,
     * 5, 13 and negative numbers, falls to the default 5 by 9 grid with level 8.
     */
    public LayoutVariant(int size) {
        // Runs first, so the switch below replaces whatever BoardBase's constructor put in
        // totalSlots, level, layoutId, extra and grid.
        super();
        // For example, size 9 takes its inline case (9 by 13, level 24), size 6 goes through
        // applyLayout6 (5 by 7, level 4), and size 13 lands in default (5 by 9, level 8).
        switch (size) {
            case 1:
                this.totalSlots = 21;
                this.level = 3;
                this.layoutId = 1;
                this.extra = null;
                // This 7 by 13 grid has the same shape and centre 0 as the size-6 template in
                // LayoutTemplates, but extra 4 cells in the middle rows and a different totalSlots.
                this.grid = new int[][]{
                    { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 },
                    { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 },
                    { 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3 },
                    { 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1 },
                    { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
                    { 4, 3, 1, 3, 1, 3, 4, 3, 1, 3, 1, 3, 4 },
                    { 3, 4, 3, 1, 3, 4, 3, 4, 3, 1, 3, 4, 3 }
                };
                break;
            case 3:
                this.totalSlots = 21;
                this.level = 12;
                this.layoutId = 1;
                this.extra = null;
                // Same 9 by 17 shape, centre 0 and level 12 as templateSize15 in LayoutTemplates,
                // but with more 4 cells. In the upper half they form widening triangles in the
                // corners, and the lower half adds a 4 directly below the 0, at row 6, column 8.
                this.grid = new int[][]{
                    { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 },
                    { 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3 },
                    { 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4 },
                    { 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4, 3 },
                    { 1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3, 1 },
                    { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
                    { 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4 },
                    { 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3 },
                    { 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4 }
                };
                break;
            case 4:
                this.totalSlots = 21;
                this.level = 18;
                this.layoutId = 1;
                this.extra = null;
                // Same 11 by 21 shape, centre 0 and level 18 as templateSize16, again with extra 4
                // cells toward the corners and one directly below the 0, at row 7, column 10.
                this.grid = new int[][]{
                    { 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3 },
                    { 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4 },
                    { 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4, 3 },
                    { 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4, 3, 4 },
                    { 3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4, 3, 4, 3 },
                    { 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 },
                    { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
                    { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 },
                    { 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3 },
                    { 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4 },
                    { 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3 }
                };
                break;
            case 6:
                this.applyLayout6();
                break;
            case 7:
                this.applyLayout7();
                break;
            case 8:
                this.applyLayout8();
                break;
            case 9:
                this.totalSlots = 21;
                this.level = 24;
                this.layoutId = 1;
                this.extra = null;
                // The top and bottom rows hold only 1 and 3. The 4 cells cluster at the left and
                // right edges around the centre row, rather than in the corners.
                this.grid = new int[][]{
                    { 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 },
                    { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
                    { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 },
                    { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 },
                    { 4, 3, 4, 3, 1, 3, 0, 3, 1, 3, 4, 3, 4 },
                    { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 },
                    { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 },
                    { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
                    { 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 }
                };
                break;
            case 10:
                this.applyLayout10();
                break;
            case 11:
                this.applyLayout11();
                break;
            case 12:
                this.applyLayout12();
                break;
            case 14:
                this.totalSlots = 21;
                this.level = 30;
                this.layoutId = 1;
                this.extra = null;
                // 9 by 9 at level 30, the highest level in this file. The 4 cells sit at columns
                // 0, 4 and 8 of rows 0 and 8, and at both ends of row 4.
                this.grid = new int[][]{
                    { 4, 3, 1, 3, 4, 3, 1, 3, 4 },
                    { 3, 1, 3, 1, 3, 1, 3, 1, 3 },
                    { 1, 3, 1, 3, 1, 3, 1, 3, 1 },
                    { 3, 1, 3, 1, 3, 1, 3, 1, 3 },
                    { 4, 3, 1, 3, 0, 3, 1, 3, 4 },
                    { 3, 1, 3, 1, 3, 1, 3, 1, 3 },
                    { 1, 3, 1, 3, 1, 3, 1, 3, 1 },
                    { 3, 1, 3, 1, 3, 1, 3, 1, 3 },
                    { 4, 3, 1, 3, 4, 3, 1, 3, 4 }
                };
                break;
            default:
                this.totalSlots = 21;
                this.level = 8;
                this.layoutId = 1;
                this.extra = null;
                // Shares its first row, and the position of its 0 (row 2, column 4), with
                // templateSize0 in LayoutTemplates, but has two more rows below. As the last
                // branch it needs no break.
                this.grid = new int[][]{
                    { 4, 3, 1, 3, 1, 3, 1, 3, 4 },
                    { 3, 4, 3, 1, 3, 1, 3, 4, 3 },
                    { 1, 3, 1, 3, 0, 3, 1, 3, 1 },
                    { 3, 1, 3, 1, 3, 1, 3, 1, 3 },
                    { 4, 3, 1, 3, 4, 3, 1, 3, 4 }
                };
        }

    }

    /**
     * Leaves totalSlots, level, layoutId, extra and grid as the superclass sets them; no layout is applied.
     */
    public LayoutVariant() {
    }

    /**
     * Size 6: 5 by 7, level 4, with the 0 at row 2, column 2, one column left of centre.
     */
    private void applyLayout6() {
        this.totalSlots = 21;
        this.level = 4;
        this.layoutId = 1;
        this.extra = null;
        this.grid = new int[][]{
            { 1, 3, 1, 3, 1, 3, 1 },
            { 3, 1, 3, 1, 3, 1, 3 },
            { 4, 3, 0, 3, 1, 3, 4 },
            { 3, 1, 3, 1, 3, 1, 3 },
            { 1, 3, 1, 3, 1, 3, 1 }
        };
    }

    /**
     * Size 7: the size-6 layout widened by two columns to 5 by 9, with the 0 moved to the centre
     * (column 4) and level 13.
     */
    private void applyLayout7() {
        this.totalSlots = 21;
        this.level = 13;
        this.layoutId = 1;
        this.extra = null;
        this.grid = new int[][]{
            { 1, 3, 1, 3, 1, 3, 1, 3, 1 },
            { 3, 1, 3, 1, 3, 1, 3, 1, 3 },
            { 4, 3, 1, 3, 0, 3, 1, 3, 4 },
            { 3, 1, 3, 1, 3, 1, 3, 1, 3 },
            { 1, 3, 1, 3, 1, 3, 1, 3, 1 }
        };
    }

    /**
     * Size 8: 7 by 11, level 19, with the centre 0 at row 3, column 5, flanked by 4 cells at
     * columns 1 and 9 of the same row.
     */
    private void applyLayout8() {
        this.totalSlots = 21;
        this.level = 19;
        this.layoutId = 1;
        this.extra = null;
        this.grid = new int[][]{
            { 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 },
            { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
            { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 },
            { 3, 4, 3, 1, 3, 0, 3, 1, 3, 4, 3 },
            { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 },
            { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
            { 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 }
        };
    }

    /**
     * Size 10: 7 by 7, level 5, with the 0 off centre at row 1, column 2.
     */
    private void applyLayout10() {
        this.totalSlots = 21;
        this.level = 5;
        this.layoutId = 1;
        this.extra = null;
        this.grid = new int[][]{
            { 3, 4, 3, 1, 3, 4, 3 },
            { 4, 3, 0, 3, 1, 3, 4 },
            { 3, 1, 3, 1, 3, 1, 3 },
            { 1, 3, 1, 3, 1, 3, 1 },
            { 3, 1, 3, 1, 3, 1, 3 },
            { 4, 3, 1, 3, 1, 3, 4 },
            { 3, 4, 3, 1, 3, 4, 3 }
        };
    }

    /**
     * Size 11: 9 by 9, level 14. This is the only grid here whose 0 lies on an edge, at the start
     * of the middle row.
     */
    private void applyLayout11() {
        this.totalSlots = 21;
        this.level = 14;
        this.layoutId = 1;
        this.extra = null;
        this.grid = new int[][]{
            { 4, 3, 4, 3, 1, 3, 4, 3, 4 },
            { 3, 4, 3, 1, 3, 1, 3, 4, 3 },
            { 4, 3, 1, 3, 1, 3, 1, 3, 4 },
            { 3, 1, 3, 1, 3, 1, 3, 1, 3 },
            { 0, 3, 1, 3, 1, 3, 1, 3, 1 },
            { 3, 1, 3, 1, 3, 1, 3, 1, 3 },
            { 4, 3, 1, 3, 1, 3, 1, 3, 4 },
            { 3, 4, 3, 1, 3, 1, 3, 4, 3 },
            { 4, 3, 4, 3, 1, 3, 4, 3, 4 }
        };
    }

    /**
     * Size 12: 11 by 11, level 20. The rows mirror top to bottom, except that the 0 sits at row 4,
     * column 5, one row above centre, while its mirror cell in row 6 holds 1.
     */
    private void applyLayout12() {
        this.totalSlots = 21;
        this.level = 20;
        this.layoutId = 1;
        this.extra = null;
        this.grid = new int[][]{
            { 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3 },
            { 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4 },
            { 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3 },
            { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 },
            { 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3 },
            { 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 },
            { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
            { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 },
            { 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3 },
            { 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4 },
            { 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3 }
        };
    }
}
