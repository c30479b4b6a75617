/*
 * Builds a board description by assigning the inherited BoardBase fields totalSlots, level,
 * layoutId, extra and grid from hardcoded int arrays. The int constructor picks a grid by variant
 * through a switch and falls back to a 5 by 17 grid for numbers it does not list. Each typed
 * overload rebuilds one variant's layout but does not store the variant number. Every grid holds a
 * single 0 cell, and along the rows 3 alternates with 0, 1 or 4. getSettings reads only variant,
 * so boards from the typed overloads, whose variant stays 0, get the inherited settings.
 */
package app.pattern;

/**
 * Holds one fixed board grid plus its size fields, chosen by constructor overload or by the
 * variant number. All grids set extra to null and layoutId to 1.
 */
public final class PatternTable extends BoardBase {
    /**
     * Read by getSettings. Only the int and (int, boolean) constructors assign it, so it is 0 for
     * every other overload.
     */
    public int variant;

    /**
     * Sets nothing but variant, and flag is ignored. grid, totalSlots, level, layoutId and
     * extra keep whatever BoardBase gives them, and no switch runs.
     */
    public PatternTable(int i, boolean flag) {
        // Because only the number is stored, getSettings still reacts to it: variant 14 yields the
        // special BoardLayout2 while grid stays as BoardBase leaves it.
        this.variant = i;
    }

    /**
     * Same board as variant 3, with six rows of 21 columns, level 20 and 41 slots. variant stays
     * 0, and the flag argument is ignored.
     */
    public PatternTable(boolean flag) {
        this.totalSlots = 41;
        this.level = 20;
        this.layoutId = 1;
        this.extra = null;
        // The 0 sits in the last row at column 10, the middle of 21 columns numbered 0 to 20.
        this.grid = (new int[][] {
            { 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3 }, { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 },
            { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 }, { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 },
            { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 }, { 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 }
        });
    }

    /**
     * Builds the same board as variant 4 (7 rows by 25 columns, level 25) with variant left
     * at 0.
     */
    public PatternTable(byte byte0) {
        this.totalSlots = 41;
        this.level = 25;
        this.layoutId = 1;
        this.extra = null;
        // The 0 is at row 6, column 12, the centre of the 25 columns.
        this.grid = (new int[][] {
            { 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4 }, { 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3 },
            { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 }, { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 },
            { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 }, { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
            { 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 }
        });
    }

    /**
     * Every case assigns all four size fields and grid, so no BoardBase value survives. Any number
     * outside 3 to 5, 7 to 13 and 21 to 29 falls through to default; that includes 0, 6 and 14 to
     * 20.
     */
    public PatternTable(int i) {
        // Stored before the switch, so getSettings sees the same number whichever grid the switch
        // chooses.
        this.variant = i;
        // variants 3 to 12 use the same layouts as the typed constructors
        switch (i) {
            // level is set per case and need not equal the row width. Here rows are 21 wide
            // but level is 20.
            case 3:
                // Matches the boolean constructor field for field.
                this.totalSlots = 41;
                this.level = 20;
                this.layoutId = 1;
                this.extra = null;
                this.grid = (new int[][] {
                    { 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3 }, { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 },
                    { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 }, { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 },
                    { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 }, { 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 }
                });
                break;

            case 4:
                // Seven rows of 25 with level 25. The run of 3s and 4s at each end of a row
                // shrinks by one cell per row, from six cells in row 0 to none in row 6.
                this.totalSlots = 41;
                this.level = 25;
                this.layoutId = 1;
                this.extra = null;
                this.grid = (new int[][] {
                    { 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4 }, { 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3 },
                    { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 }, { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 },
                    { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 }, { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
                    { 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 }
                });
                break;

            // This grid is 5 rows by 7 columns, and level 7 matches that width. The
            // checkerboard is offset from case 3: 3 sits where row + column is odd, and the 0 at
            // row 2, column 4 has an even sum.
            case 5:
                this.totalSlots = 41;
                this.level = 7;
                this.layoutId = 1;
                this.extra = null;
                // Same layout as the char constructor. Its 4 cells lie at the row ends: the left
                // end of rows 0 and 4 and the right end of row 2.
                this.grid = (new int[][] { { 4, 3, 1, 3, 1, 3, 1 }, { 3, 1, 3, 1, 3, 1, 3 }, { 1, 3, 1, 3, 0, 3, 4 }, { 3, 1, 3, 1, 3, 1, 3 }, { 4, 3, 1, 3, 1, 3, 1 } });
                break;

            case 7:
                // Seven rows of 11 columns with level 11, the same board as the short constructor;
                // the 0 is at row 2, column 7.
                this.totalSlots = 41;
                this.level = 11;
                this.layoutId = 1;
                this.extra = null;
                this.grid = (new int[][] {
                    { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3 }, { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 }, { 3, 1, 3, 1, 3, 1, 3, 0, 3, 4, 3 }, { 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 },
                    { 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 }, { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 }, { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3 }
                });
                break;

            // Nine rows of 13 columns, yet level is 17. Rows 0 to 3 mirror rows 8 to 5 around
            // the middle row 4, which holds the 0.
            case 8:
                this.totalSlots = 41;
                this.level = 17;
                this.layoutId = 1;
                this.extra = null;
                this.grid = (new int[][] {
                    { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 }, { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 }, { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 },
                    { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 }, { 1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 4, 3, 4 }, { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 },
                    { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 }, { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 }, { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 }
                });
                break;

            case 9:
                // Eleven rows of 17 with level 21, mirrored around row 5, where the 0 sits at
                // column 10. Same board as the (boolean, byte) constructor.
                this.totalSlots = 41;
                this.level = 21;
                this.layoutId = 1;
                this.extra = null;
                this.grid = (new int[][] {
                    { 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 }, { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 },
                    { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 }, { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 },
                    { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3 }, { 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 4, 3, 4, 3, 4 },
                    { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3 }, { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 },
                    { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 }, { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 },
                    { 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 }
                });
                break;

            // Thirteen rows of 19, symmetric around row 6, which holds the 0. level is 26.
            case 10:
                // Same field values as the (boolean, char) constructor.
                this.totalSlots = 41;
                this.level = 26;
                this.layoutId = 1;
                this.extra = null;
                this.grid = (new int[][] {
                    { 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 }, { 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
                    { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 }, { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 },
                    { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 }, { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3 },
                    { 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 4, 3, 4, 3, 4 }, { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3 },
                    { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 }, { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 },
                    { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 }, { 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
                    { 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 }
                });
                break;

            case 11:
                this.totalSlots = 41;
                // level 3 is far below the 9-column width of this 5-row grid. Same board as the
                // (boolean, int) constructor.
                this.level = 3;
                this.layoutId = 1;
                this.extra = null;
                this.grid = (new int[][] { { 4, 3, 4, 3, 1, 3, 1, 3, 4 }, { 3, 1, 3, 1, 3, 1, 3, 1, 3 }, { 1, 3, 1, 3, 0, 3, 1, 3, 4 }, { 3, 1, 3, 1, 3, 1, 3, 1, 3 }, { 4, 3, 4, 3, 1, 3, 1, 3, 4 } });
                break;

            case 12:
                this.totalSlots = 41;
                // Nine rows of 17 with level 15, mirrored around row 4, where the 0 sits at column
                // 8, the middle column. Matches the (boolean, short) constructor.
                this.level = 15;
                this.layoutId = 1;
                this.extra = null;
                this.grid = (new int[][] {
                    { 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4 }, { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 },
                    { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 }, { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
                    { 1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3, 1 }, { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
                    { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 }, { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 },
                    { 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4 }
                });
                break;

            case 13:
                this.totalSlots = 41;
                // Thirteen rows of 25 with level 23, symmetric around row 6, with the 0 at column
                // 12. No typed constructor builds this grid, so only the int constructor reaches
                // it.
                this.level = 23;
                this.layoutId = 1;
                this.extra = null;
                this.grid = (new int[][] {
                    { 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4 }, { 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3 },
                    { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 }, { 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3 },
                    { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 }, { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
                    { 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 }, { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
                    { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 }, { 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3 },
                    { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 }, { 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3 },
                    { 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4 }
                });
                break;

            case 21:
                // Thirteen rows of 19 with level 19, fully mirrored around row 6. The 0 in row 6
                // is at column 9, the middle of the 19 columns.
                this.totalSlots = 41;
                this.level = 19;
                this.layoutId = 1;
                this.extra = null;
                this.grid = (new int[][] {
                    { 3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4, 3, 4, 3 }, { 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4, 3, 4 },
                    { 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4, 3 }, { 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 },
                    { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 }, { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 },
                    { 3, 4, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3, 4, 3 }, { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 },
                    { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 }, { 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 },
                    { 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4, 3 }, { 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4, 3, 4 },
                    { 3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4, 3, 4, 3 }
                });
                break;

            case 22:
                // From this case through case 29, totalSlots is 21 instead of 41. This 4 by 7 grid
                // puts its 0 at row 1, column 3.
                this.totalSlots = 21;
                this.level = 10;
                this.layoutId = 1;
                this.extra = null;
                this.grid = (new int[][] { { 4, 3, 1, 3, 1, 3, 4 }, { 3, 1, 3, 0, 3, 1, 3 }, { 1, 3, 1, 3, 1, 3, 1 }, { 3, 1, 3, 1, 3, 1, 3 } });
                break;

            case 23:
                // Five rows of 9 with level 16; the 0 is at row 1, column 4, the centre column.
                this.totalSlots = 21;
                this.level = 16;
                this.layoutId = 1;
                this.extra = null;
                this.grid = (new int[][] {
                    { 3, 4, 3, 1, 3, 1, 3, 4, 3 }, { 4, 3, 1, 3, 0, 3, 1, 3, 4 }, { 3, 1, 3, 1, 3, 1, 3, 1, 3 }, { 1, 3, 1, 3, 1, 3, 1, 3, 1 },
                    { 3, 1, 3, 1, 3, 1, 3, 1, 3 }
                });
                break;

            case 24:
                // Six rows of 11 with level 22; the 0 is at row 3, column 5, the centre column.
                this.totalSlots = 21;
                this.level = 22;
                this.layoutId = 1;
                this.extra = null;
                this.grid = (new int[][] {
                    { 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4 }, { 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3 }, { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 },
                    { 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3 }, { 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 }, { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 }
                });
                break;

            // level 6 is less than the row width of 7 here.
            case 25:
                this.totalSlots = 21;
                this.level = 6;
                this.layoutId = 1;
                this.extra = null;
                // The 0 is at row 2, column 4, one cell right of the centre column 3.
                this.grid = (new int[][] { { 4, 3, 1, 3, 1, 3, 4 }, { 3, 4, 3, 1, 3, 4, 3 }, { 1, 3, 1, 3, 0, 3, 1 }, { 3, 1, 3, 4, 3, 1, 3 } });
                break;

            case 26:
                this.totalSlots = 21;
                // level 2 with six rows of 11. The 0 is at row 2, column 4, and row 4 is the only
                // row with no 4.
                this.level = 2;
                this.layoutId = 1;
                this.extra = null;
                this.grid = (new int[][] {
                    { 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4 }, { 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3 }, { 4, 3, 4, 3, 0, 3, 1, 3, 4, 3, 4 },
                    { 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3 }, { 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 }, { 3, 1, 3, 4, 3, 4, 3, 4, 3, 1, 3 }
                });
                break;

            case 27:
                this.totalSlots = 21;
                // Cases 26 to 29 grow by one row and two columns each (6 by 11, 7 by 13, 8 by 15,
                // 9 by 17), and their 0 stays in row 2 at columns 4, 5, 6 and 7. Here level is 11
                // and row 5 holds only 1s and 3s.
                this.level = 11;
                this.layoutId = 1;
                this.extra = null;
                this.grid = (new int[][] {
                    { 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3 }, { 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4 }, { 3, 4, 3, 4, 3, 0, 3, 1, 3, 4, 3, 4, 3 },
                    { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 }, { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 }, { 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 },
                    { 3, 1, 3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3 }
                });
                break;

            case 28:
                this.totalSlots = 21;
                // Eight rows of 15 with level 17; the 0 is at row 2, column 6.
                this.level = 17;
                this.layoutId = 1;
                this.extra = null;
                this.grid = (new int[][] {
                    { 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4 }, { 3, 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4, 3 },
                    { 4, 3, 4, 3, 4, 3, 0, 3, 1, 3, 4, 3, 4, 3, 4 }, { 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3 },
                    { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 }, { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 },
                    { 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 }, { 3, 1, 3, 4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3 }
                });
                break;

            case 29:
                this.totalSlots = 21;
                // Nine rows of 17 with level 23; the 0 is at row 2, column 7.
                this.level = 23;
                this.layoutId = 1;
                this.extra = null;
                this.grid = (new int[][] {
                    { 3, 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4, 3 }, { 4, 3, 4, 3, 4, 3, 4, 3, 1, 3, 4, 3, 4, 3, 4, 3, 4 },
                    { 3, 4, 3, 4, 3, 4, 3, 0, 3, 1, 3, 4, 3, 4, 3, 4, 3 }, { 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3, 4 },
                    { 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3 }, { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 },
                    { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 }, { 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 },
                    { 3, 1, 3, 4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 4, 3, 1, 3 }
                });
                break;

            default:
                // Reached by every unlisted variant, including 0 and 14. The grid has five rows of
                // 17, level 16 and the 0 at row 4, column 8.
                this.totalSlots = 41;
                this.level = 16;
                this.layoutId = 1;
                this.extra = null;
                this.grid = (new int[][] {
                    { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 }, { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 }, { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 },
                    { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 }, { 1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3, 1 }
                });
                break;
        }
    }

    /**
     * Same board as variant 5, with variant left at 0. A char argument such as a character literal
     * selects this overload rather than the int one.
     */
    public PatternTable(char c) {
        this.totalSlots = 41;
        this.level = 7;
        this.layoutId = 1;
        this.extra = null;
        this.grid = (new int[][] { { 4, 3, 1, 3, 1, 3, 1 }, { 3, 1, 3, 1, 3, 1, 3 }, { 1, 3, 1, 3, 0, 3, 4 }, { 3, 1, 3, 1, 3, 1, 3 }, { 4, 3, 1, 3, 1, 3, 1 } });
    }

    /**
     * Same board as variant 7, with variant left at 0. An int literal would select the int
     * constructor, so reaching this overload needs a short-typed argument.
     */
    public PatternTable(short s) {
        this.totalSlots = 41;
        this.level = 11;
        this.layoutId = 1;
        this.extra = null;
        this.grid = (new int[][] {
            { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3 }, { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 }, { 3, 1, 3, 1, 3, 1, 3, 0, 3, 4, 3 }, { 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 },
            { 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 }, { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 }, { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3 }
        });
    }

    /**
     * Same board as variant 8 (9 by 13, level 17). variant stays 0.
     */
    public PatternTable(boolean flag, boolean flag1) {
        this.totalSlots = 41;
        this.level = 17;
        this.layoutId = 1;
        this.extra = null;
        this.grid = (new int[][] {
            { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 }, { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 }, { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 },
            { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 }, { 1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 4, 3, 4 }, { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 },
            { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 }, { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 }, { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 }
        });
    }

    /**
     * Same board as variant 9. In the two-argument typed overloads the boolean is ignored, and
     * only the second parameter's type picks the layout.
     */
    public PatternTable(boolean flag, byte byte0) {
        this.totalSlots = 41;
        this.level = 21;
        this.layoutId = 1;
        this.extra = null;
        this.grid = (new int[][] {
            { 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 }, { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 },
            { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 }, { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 },
            { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3 }, { 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 4, 3, 4, 3, 4 },
            { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3 }, { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 },
            { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 }, { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 },
            { 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 }
        });
    }

    /**
     * Same board as variant 10 (13 by 19, level 26); variant stays 0.
     */
    public PatternTable(boolean flag, char c) {
        this.totalSlots = 41;
        this.level = 26;
        this.layoutId = 1;
        this.extra = null;
        this.grid = (new int[][] {
            { 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 }, { 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
            { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 }, { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 },
            { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 }, { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3 },
            { 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 4, 3, 4, 3, 4 }, { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4, 3 },
            { 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 }, { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 },
            { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4 }, { 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
            { 4, 3, 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1 }
        });
    }

    /**
     * Same board as variant 11 (5 by 9, level 3). Unlike PatternTable(int), the int argument here
     * is neither used nor stored in variant.
     */
    public PatternTable(boolean flag, int i) {
        this.totalSlots = 41;
        this.level = 3;
        this.layoutId = 1;
        this.extra = null;
        this.grid = (new int[][] { { 4, 3, 4, 3, 1, 3, 1, 3, 4 }, { 3, 1, 3, 1, 3, 1, 3, 1, 3 }, { 1, 3, 1, 3, 0, 3, 1, 3, 4 }, { 3, 1, 3, 1, 3, 1, 3, 1, 3 }, { 4, 3, 4, 3, 1, 3, 1, 3, 4 } });
    }

    /**
     * Same board as variant 12 (9 by 17, level 15); variant stays 0.
     */
    public PatternTable(boolean flag, short s) {
        this.totalSlots = 41;
        this.level = 15;
        this.layoutId = 1;
        this.extra = null;
        this.grid = (new int[][] {
            { 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4 }, { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 },
            { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 }, { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
            { 1, 3, 1, 3, 1, 3, 1, 3, 0, 3, 1, 3, 1, 3, 1, 3, 1 }, { 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3 },
            { 4, 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3, 4 }, { 3, 4, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 1, 3, 4, 3 },
            { 4, 3, 4, 3, 1, 3, 1, 3, 4, 3, 1, 3, 1, 3, 4, 3, 4 }
        });
    }

    /**
     * Only variant 14 gets its own BoardLayout2. Built through the int constructor, 14 pairs this
     * layout with the default 5 by 17 grid. Built through (int, boolean), it pairs the layout with
     * whatever grid BoardBase left.
     */
    @Override
    public BoardLayout2 getSettings() {
        return switch (this.variant) {
            // Also taken for variant 0, which every typed overload leaves in place.
            default -> super.getSettings();

            case 14 -> {
                // A new object is built on each call, so callers never share it. totalSlots 41,
                // layoutId 2 and lineLength 4 are assigned after construction and replace anything
                // the constructor set.
                BoardLayout2 layout = new BoardLayout2(17, false);
                layout.totalSlots = 41;
                layout.layoutId = 2;
                layout.lineLength = 4;
                yield layout;
            }
        };
    }
}
