/*
 * Builds the board geometry once, in a static initializer, and publishes each result as a
 * BoardLayout2 constant. Each hand-built entry runs the same steps: create a layout with '\0' and
 * false, then assign the id, line length, selection, size and spacing, then the node table and the
 * triple table, and only then store it in its constant. The two centered layouts also fill
 * neighbors and circles. The other entries come from passing an integer key to a BoardLayout2
 * constructor.
 */
package app.pattern;

/**
 * Predefined board layouts. Each node row is {x, y, state, number}; the
 * triples list the lines between nodes. The remaining layouts are built by
 * the {@link BoardLayout2} constructors.
 */
public abstract class BoardLayouts {

    /**
     * Each constant here is a blank static final, so Java requires the static block to assign it
     * exactly once; a constant added without an assignment there fails to compile. Every reader
     * gets the same shared instance, so a change to one of its fields is seen everywhere.
     */
    public static final BoardLayout2 tenPointStar;
    public static final BoardLayout2 sixteenPointStar;
    public static final BoardLayout2 thirtyOnePointStar;
    public static final BoardLayout2 nineteenPointStar;
    public static final BoardLayout2 thirteenPointSquare;
    public static final BoardLayout2 seventeenPointRing;
    public static final BoardLayout2 twentyOnePointStar;
    public static final BoardLayout2 twentyFivePointStar;
    public static final BoardLayout2 twentyNinePointBoard;
    public static final BoardLayout2 thirteenPointCentered;
    public static final BoardLayout2 nineteenPointCentered;
    public static final BoardLayout2 hyperSolitaire;
    public static final BoardLayout2 ancientStar;
    public static final BoardLayout2 twentyFivePointRound;
    public static final BoardLayout2 tahirTrihex;
    public static final BoardLayout2 pretwa;
    public static final BoardLayout2 baghChal;
    public static final BoardLayout2 twoKingBaghChal;
    public static final BoardLayout2 adugo;
    public static final BoardLayout2 tonkin;
    public static final BoardLayout2 dashGuti;
    public static final BoardLayout2 egaraDashGuti;
    public static final BoardLayout2 lauKataGuti;
    public static final BoardLayout2 pulijudam;
    public static final BoardLayout2 thirtyThreePointCross;
    public static final BoardLayout2 thirtySevenPointHexagon;

    static {
        // '\0' is the char with code 0. Each hand-built layout starts from this same two-argument
        // call and then has its geometry assigned field by field.
        BoardLayout2 tenPoint = new BoardLayout2('\0', false);
        // All hand-built layouts share totalSlots 91. Only layoutId tells them apart.
        tenPoint.totalSlots = 91;
        // The ids run 1 to 8, then 10, 11 and 14. The constructor-built entries
        // twentyNinePointBoard, hyperSolitaire and ancientStar sit at the 9th, 12th and 13th
        // places in this sequence. Reordering the block or reusing an id breaks that alignment.
        tenPoint.layoutId = 1;
        tenPoint.lineLength = 3;
        // Every hand-built entry starts selectedIndex at -1, which cannot be a position in nodes
        // because array positions begin at 0.
        tenPoint.selectedIndex = -1;
        // Node coordinates use this 10000 by 10000 box. Here x runs from 0 (node 2) to 10000 (node
        // 5) and y from 245 to 9755, which leaves a 245 margin at both top and bottom.
        tenPoint.boardWidth = 10000.0F;
        tenPoint.boardHeight = 10000.0F;
        // Here spacing is 12% of the width (1200 / 10000). The 31-node star on the same box uses
        // 800, or 8%.
        tenPoint.spacing = 1200.0F;
        // Rows are in number order, so node number k sits at nodes[k - 1]. Only node 6 has 0 in
        // the state column and the other nine have 1. Each hand-built table in this file likewise
        // has exactly one 0-state node.
        tenPoint.nodes = new int[][]{{5000, 245, 1, 1}, {0, 3877, 1, 2}, {3820, 3877, 1, 3}, {6180, 3877, 1, 4},
                {10000, 3877, 1, 5}, {3090, 6123, 0, 6}, {6910, 6123, 1, 7}, {5000, 7510, 1, 8}, {1910, 9755, 1, 9},
                {8090, 9755, 1, 10}};
        // Each triple names three nodes along one line of the figure, with the middle entry
        // between the other two. Take {1, 3, 6}: node 1 at (5000, 245), node 3 at (3820, 3877) and
        // node 6 at (3090, 6123) give steps (-1180, 3632) and (-730, 2246), both with slope about
        // -3.08. Lines are entered from each end, as {1, 3, 6} and {6, 3, 1}, and the three
        // entries match lineLength 3.
        tenPoint.mills = new int[][]{{1, 3, 6}, {1, 4, 7}, {2, 3, 4}, {2, 6, 8}, {3, 4, 5}, {3, 6, 9}, {4, 3, 2}, {4, 7, 10},
                {5, 4, 3}, {5, 7, 8}, {6, 3, 1}, {6, 8, 10}, {7, 4, 1}, {7, 8, 9}, {8, 6, 2}, {8, 7, 5}, {9, 6, 3},
                {9, 8, 7}, {10, 8, 6}, {10, 7, 4}};
        // The constant receives the object only after its node and triple tables are in place.
        tenPointStar = tenPoint;

        // Same size and spacing as the ten-point entry. Only the id and the tables differ.
        BoardLayout2 sixteenPoint = new BoardLayout2('\0', false);
        sixteenPoint.totalSlots = 91;
        sixteenPoint.layoutId = 2;
        sixteenPoint.lineLength = 3;
        sixteenPoint.selectedIndex = -1;
        sixteenPoint.boardWidth = 10000.0F;
        sixteenPoint.boardHeight = 10000.0F;
        sixteenPoint.spacing = 1200.0F;
        // This star reuses outline points of the ten-point star, such as (0, 3877) and (10000,
        // 3877), and adds points such as node 8 at (5000, 5502), the only 0-state node here.
        sixteenPoint.nodes = new int[][]{{5000, 245, 1, 1}, {2500, 2061, 1, 2}, {7500, 2061, 1, 3}, {0, 3877, 1, 4},
                {3820, 3877, 1, 5}, {6180, 3877, 1, 6}, {10000, 3877, 1, 7}, {5000, 5502, 0, 8}, {3090, 6123, 1, 9},
                {6910, 6123, 1, 10}, {955, 6816, 1, 11}, {9045, 6816, 1, 12}, {5000, 7510, 1, 13}, {1910, 9755, 1, 14},
                {5000, 9755, 1, 15}, {8090, 9755, 1, 16}};
        // Here the triples are grouped by their first node in ascending order, so all lines that
        // start at one node sit together. Node 8 starts five of them, and node 14 and node 16 four
        // each.
        sixteenPoint.mills = new int[][]{{1, 2, 4}, {1, 5, 9}, {1, 6, 10}, {1, 3, 7}, {2, 5, 8}, {3, 6, 8}, {4, 2, 1}, {4, 5, 6},
                {4, 9, 13}, {4, 11, 14}, {5, 6, 7}, {5, 9, 14}, {6, 5, 4}, {6, 10, 16}, {7, 3, 1}, {7, 6, 5},
                {7, 10, 13}, {7, 12, 16}, {8, 5, 2}, {8, 6, 3}, {8, 10, 12}, {8, 13, 15}, {8, 9, 11}, {9, 5, 1},
                {9, 13, 16}, {10, 6, 1}, {10, 13, 14}, {11, 9, 8}, {12, 10, 8}, {13, 9, 4}, {13, 10, 7}, {14, 11, 4},
                {14, 9, 5}, {14, 13, 10}, {14, 15, 16}, {15, 13, 8}, {16, 15, 14}, {16, 13, 9}, {16, 10, 6},
                {16, 12, 7}};
        sixteenPointStar = sixteenPoint;

        BoardLayout2 thirtyOnePoint = new BoardLayout2('\0', false);
        thirtyOnePoint.totalSlots = 91;
        thirtyOnePoint.layoutId = 3;
        thirtyOnePoint.lineLength = 3;
        thirtyOnePoint.selectedIndex = -1;
        thirtyOnePoint.boardWidth = 10000.0F;
        thirtyOnePoint.boardHeight = 10000.0F;
        // A smaller spacing than the 10- and 16-node stars on the same box. The nodes here are
        // closer together: nodes 2, 3 and 4 sit only 750 apart in x.
        thirtyOnePoint.spacing = 800.0F;
        thirtyOnePoint.nodes = new int[][]{{5000, 245, 1, 1}, {4250, 2553, 1, 2}, {5000, 2553, 1, 3}, {5750, 2553, 1, 4},
                {0, 3877, 1, 5}, {2427, 3877, 1, 6}, {3820, 3877, 1, 7}, {5000, 3877, 1, 8}, {6180, 3877, 1, 9},
                {7573, 3877, 1, 10}, {10000, 3877, 1, 11}, {2195, 4591, 1, 12}, {7805, 4591, 1, 13},
                {3455, 5000, 1, 14}, {6545, 5000, 1, 15}, {1963, 5304, 1, 16}, {8037, 5304, 1, 17}, {5000, 5502, 0, 18},
                {3090, 6123, 1, 19}, {6910, 6123, 1, 20}, {4045, 6816, 1, 21}, {5955, 6816, 1, 22}, {2660, 7447, 1, 23},
                {7340, 7447, 1, 24}, {5000, 7510, 1, 25}, {3267, 7888, 1, 26}, {6733, 7888, 1, 27}, {3873, 8329, 1, 28},
                {6127, 8329, 1, 29}, {1910, 9755, 1, 30}, {8090, 9755, 1, 31}};
        // Take {2, 3, 4}: nodes 2, 3 and 4 all have y = 2553, so this is a horizontal line. {4, 3,
        // 2} lists the same line from the other end.
        thirtyOnePoint.mills = new int[][]{{1, 2, 7}, {1, 3, 8}, {1, 4, 9}, {2, 3, 4}, {2, 7, 14}, {3, 8, 18}, {4, 3, 2}, {4, 9, 15},
                {5, 6, 7}, {5, 12, 14}, {5, 16, 19}, {6, 7, 8}, {6, 12, 16}, {7, 6, 5}, {7, 2, 1}, {7, 8, 9},
                {7, 18, 22}, {7, 14, 19}, {8, 3, 1}, {8, 9, 10}, {8, 18, 25}, {8, 7, 6}, {9, 8, 7}, {9, 4, 1},
                {9, 10, 11}, {9, 15, 20}, {9, 18, 21}, {10, 9, 8}, {10, 13, 17}, {11, 10, 9}, {11, 13, 15},
                {11, 17, 20}, {12, 14, 18}, {13, 15, 18}, {14, 12, 5}, {14, 7, 2}, {14, 18, 20}, {14, 19, 23},
                {15, 9, 4}, {15, 13, 11}, {15, 20, 24}, {15, 18, 19}, {16, 12, 6}, {16, 19, 21}, {17, 13, 10},
                {17, 20, 22}, {18, 8, 3}, {18, 15, 13}, {18, 22, 27}, {18, 21, 26}, {18, 14, 12}, {19, 16, 5},
                {19, 14, 7}, {19, 18, 15}, {19, 21, 25}, {19, 23, 30}, {20, 18, 14}, {20, 15, 9}, {20, 17, 11},
                {20, 24, 31}, {20, 22, 25}, {21, 19, 16}, {21, 18, 9}, {21, 25, 29}, {21, 26, 30}, {22, 18, 7},
                {22, 20, 17}, {22, 27, 31}, {22, 25, 28}, {23, 19, 14}, {23, 26, 28}, {24, 20, 15}, {24, 27, 29},
                {25, 21, 19}, {25, 22, 20}, {25, 29, 31}, {25, 28, 30}, {25, 18, 8}, {26, 21, 18}, {27, 22, 18},
                {28, 26, 23}, {28, 25, 22}, {29, 25, 21}, {29, 27, 24}, {30, 23, 19}, {30, 26, 21}, {30, 28, 25},
                {31, 29, 25}, {31, 27, 22}, {31, 24, 20}};
        thirtyOnePointStar = thirtyOnePoint;

        BoardLayout2 nineteenPoint = new BoardLayout2('\0', false);
        nineteenPoint.totalSlots = 91;
        nineteenPoint.layoutId = 4;
        nineteenPoint.lineLength = 3;
        nineteenPoint.selectedIndex = -1;
        nineteenPoint.boardWidth = 10000.0F;
        nineteenPoint.boardHeight = 10000.0F;
        nineteenPoint.spacing = 1100.0F;
        // The six-pointed star spans y from 0 (node 1) to 10000 (node 19). Node 10 sits at the
        // exact centre (5000, 5000) and is the 0-state node.
        nineteenPoint.nodes = new int[][]{{5000, 0, 1, 1}, {670, 2500, 1, 2}, {3557, 2500, 1, 3}, {5000, 2500, 1, 4},
                {6443, 2500, 1, 5}, {9330, 2500, 1, 6}, {2835, 3750, 1, 7}, {7165, 3750, 1, 8}, {2113, 5000, 1, 9},
                {5000, 5000, 0, 10}, {7887, 5000, 1, 11}, {2835, 6250, 1, 12}, {7165, 6250, 1, 13}, {670, 7500, 1, 14},
                {3557, 7500, 1, 15}, {5000, 7500, 1, 16}, {6443, 7500, 1, 17}, {9330, 7500, 1, 18},
                {5000, 10000, 1, 19}};
        // The centre node 10 begins six triples, one toward each outer point: {10, 4, 1}, {10, 16,
        // 19}, {10, 7, 2}, {10, 8, 6}, {10, 12, 14} and {10, 13, 18}.
        nineteenPoint.mills = new int[][]{{1, 3, 7}, {1, 4, 10}, {1, 5, 8}, {2, 9, 12}, {2, 7, 10}, {2, 3, 4}, {3, 7, 9}, {3, 4, 5},
                {4, 3, 2}, {4, 5, 6}, {4, 10, 16}, {5, 4, 3}, {5, 8, 11}, {6, 5, 4}, {6, 8, 10}, {6, 11, 13}, {7, 3, 1},
                {7, 9, 14}, {7, 10, 13}, {8, 5, 1}, {8, 11, 18}, {8, 10, 12}, {9, 7, 3}, {9, 12, 15}, {10, 4, 1},
                {10, 16, 19}, {10, 13, 18}, {10, 7, 2}, {10, 8, 6}, {10, 12, 14}, {11, 8, 5}, {11, 13, 17}, {12, 9, 2},
                {12, 15, 19}, {12, 10, 8}, {13, 11, 6}, {13, 17, 19}, {13, 10, 7}, {14, 9, 7}, {14, 12, 10},
                {14, 15, 16}, {15, 16, 17}, {15, 12, 9}, {16, 15, 14}, {16, 17, 18}, {16, 10, 4}, {17, 16, 15},
                {17, 13, 11}, {18, 11, 8}, {18, 13, 10}, {18, 17, 16}, {19, 15, 12}, {19, 16, 10}, {19, 17, 13}};
        nineteenPointStar = nineteenPoint;

        BoardLayout2 thirteenSquare = new BoardLayout2('\0', false);
        thirteenSquare.totalSlots = 91;
        thirteenSquare.layoutId = 5;
        thirteenSquare.lineLength = 3;
        thirteenSquare.selectedIndex = -1;
        // This square uses a 500-unit box, so its spacing of 90 is 18% of the width. That is the
        // largest share among the hand-built layouts here.
        thirteenSquare.boardWidth = 500.0F;
        thirteenSquare.boardHeight = 500.0F;
        thirteenSquare.spacing = 90.0F;
        // Nodes sit on a 125-unit grid. Corners are at 0 and 500, edge midpoints at 250 and the
        // inner square at 125 and 375. Node 7 at (250, 250) is the 0-state centre.
        thirteenSquare.nodes = new int[][]{{0, 0, 1, 1}, {250, 0, 1, 2}, {500, 0, 1, 3}, {125, 125, 1, 4}, {375, 125, 1, 5},
                {0, 250, 1, 6}, {250, 250, 0, 7}, {500, 250, 1, 8}, {125, 375, 1, 9}, {375, 375, 1, 10},
                {0, 500, 1, 11}, {250, 500, 1, 12}, {500, 500, 1, 13}};
        // Diagonals are included: {1, 4, 7} runs from corner (0, 0) through (125, 125) to the
        // centre (250, 250). The centre node 7 begins four triples, one toward each corner.
        thirteenSquare.mills = new int[][]{{1, 2, 3}, {1, 6, 11}, {1, 4, 7}, {2, 7, 12}, {2, 4, 6}, {2, 5, 8}, {3, 2, 1}, {3, 8, 13},
                {3, 5, 7}, {4, 7, 10}, {5, 7, 9}, {6, 7, 8}, {6, 4, 2}, {6, 9, 12}, {7, 5, 3}, {7, 9, 11}, {7, 4, 1},
                {7, 10, 13}, {8, 5, 2}, {8, 10, 12}, {8, 7, 6}, {9, 7, 5}, {10, 7, 4}, {11, 6, 1}, {11, 9, 7},
                {11, 12, 13}, {12, 7, 2}, {12, 9, 6}, {12, 10, 8}, {13, 8, 3}, {13, 10, 7}, {13, 12, 11}};
        thirteenPointSquare = thirteenSquare;

        BoardLayout2 seventeenRing = new BoardLayout2('\0', false);
        seventeenRing.totalSlots = 91;
        seventeenRing.layoutId = 6;
        seventeenRing.lineLength = 3;
        seventeenRing.selectedIndex = -1;
        // The 700-unit box puts the outer corners at 0 and 700, the middle ring at 175 and 525,
        // and the centre node 9 at (350, 350).
        seventeenRing.boardWidth = 700.0F;
        seventeenRing.boardHeight = 700.0F;
        seventeenRing.spacing = 100.0F;
        seventeenRing.nodes = new int[][]{{0, 0, 1, 1}, {350, 0, 1, 2}, {700, 0, 1, 3}, {175, 175, 1, 4}, {350, 175, 1, 5},
                {525, 175, 1, 6}, {0, 350, 1, 7}, {175, 350, 1, 8}, {350, 350, 0, 9}, {525, 350, 1, 10},
                {700, 350, 1, 11}, {175, 525, 1, 12}, {350, 525, 1, 13}, {525, 525, 1, 14}, {0, 700, 1, 15},
                {350, 700, 1, 16}, {700, 700, 1, 17}};
        // Centre node 9 begins eight triples, one in each direction. For example, {9, 5, 2} goes
        // straight up to (350, 0) and {9, 4, 1} goes diagonally to the corner (0, 0).
        seventeenRing.mills = new int[][]{{1, 2, 3}, {1, 7, 15}, {1, 4, 9}, {2, 4, 7}, {2, 5, 9}, {2, 6, 11}, {3, 2, 1}, {3, 6, 9},
                {3, 11, 17}, {4, 5, 6}, {4, 9, 14}, {4, 8, 12}, {5, 9, 13}, {6, 5, 4}, {6, 9, 12}, {6, 10, 14},
                {7, 4, 2}, {7, 8, 9}, {7, 12, 16}, {8, 9, 10}, {9, 5, 2}, {9, 4, 1}, {9, 8, 7}, {9, 12, 15},
                {9, 13, 16}, {9, 14, 17}, {9, 10, 11}, {9, 6, 3}, {10, 9, 8}, {11, 6, 2}, {11, 10, 9}, {11, 14, 16},
                {12, 8, 4}, {12, 9, 6}, {12, 13, 14}, {13, 9, 5}, {14, 13, 12}, {14, 9, 4}, {14, 10, 6}, {15, 7, 1},
                {15, 12, 9}, {15, 16, 17}, {16, 12, 7}, {16, 13, 9}, {16, 14, 11}, {17, 16, 15}, {17, 14, 9},
                {17, 11, 3}};
        seventeenPointRing = seventeenRing;

        BoardLayout2 twentyOnePoint = new BoardLayout2('\0', false);
        twentyOnePoint.totalSlots = 91;
        twentyOnePoint.layoutId = 7;
        twentyOnePoint.lineLength = 3;
        twentyOnePoint.selectedIndex = -1;
        // The box is 1000 units. Nodes 7, 8, 14 and 15, at 375 and 625, form an inner ring inside
        // the 250/750 ring.
        twentyOnePoint.boardWidth = 1000.0F;
        twentyOnePoint.boardHeight = 1000.0F;
        twentyOnePoint.spacing = 125.0F;
        twentyOnePoint.nodes = new int[][]{{0, 0, 1, 1}, {500, 0, 1, 2}, {1000, 0, 1, 3}, {250, 250, 1, 4}, {500, 250, 1, 5},
                {750, 250, 1, 6}, {375, 375, 1, 7}, {625, 375, 1, 8}, {0, 500, 1, 9}, {250, 500, 1, 10},
                {500, 500, 0, 11}, {750, 500, 1, 12}, {1000, 500, 1, 13}, {375, 625, 1, 14}, {625, 625, 1, 15},
                {250, 750, 1, 16}, {500, 750, 1, 17}, {750, 750, 1, 18}, {0, 1000, 1, 19}, {500, 1000, 1, 20},
                {1000, 1000, 1, 21}};
        // Centre node 11 begins eight triples. Some lines stop short of the centre: {1, 4, 7} goes
        // from (0, 0) through (250, 250) to (375, 375), ending on the inner ring.
        twentyOnePoint.mills = new int[][]{{1, 2, 3}, {1, 9, 19}, {1, 4, 7}, {2, 4, 9}, {2, 5, 11}, {2, 6, 13}, {3, 2, 1}, {3, 6, 8},
                {3, 13, 21}, {4, 5, 6}, {4, 7, 11}, {4, 10, 16}, {5, 7, 10}, {5, 11, 17}, {5, 8, 12}, {6, 5, 4},
                {6, 8, 11}, {6, 12, 18}, {7, 4, 1}, {7, 11, 15}, {8, 6, 3}, {8, 11, 14}, {9, 4, 2}, {9, 10, 11},
                {9, 16, 20}, {10, 7, 5}, {10, 11, 12}, {10, 14, 17}, {11, 5, 2}, {11, 7, 4}, {11, 10, 9}, {11, 14, 16},
                {11, 17, 20}, {11, 15, 18}, {11, 12, 13}, {11, 8, 6}, {12, 11, 10}, {12, 8, 5}, {12, 15, 17},
                {13, 6, 2}, {13, 12, 11}, {13, 18, 20}, {14, 16, 19}, {14, 11, 8}, {15, 11, 7}, {15, 18, 21},
                {16, 10, 4}, {16, 14, 11}, {16, 17, 18}, {17, 14, 10}, {17, 11, 5}, {17, 15, 12}, {18, 17, 16},
                {18, 15, 11}, {18, 12, 6}, {19, 9, 1}, {19, 16, 14}, {19, 20, 21}, {20, 16, 9}, {20, 17, 11},
                {20, 18, 13}, {21, 13, 3}, {21, 18, 15}, {21, 20, 19}};
        twentyOnePointStar = twentyOnePoint;

        BoardLayout2 twentyFivePoint = new BoardLayout2('\0', false);
        twentyFivePoint.totalSlots = 91;
        twentyFivePoint.layoutId = 8;
        twentyFivePoint.lineLength = 3;
        twentyFivePoint.selectedIndex = -1;
        // Half of the 1400 box is 700, the coordinate of centre node 13. The rings sit at 350/1050
        // and 525/875.
        twentyFivePoint.boardWidth = 1400.0F;
        twentyFivePoint.boardHeight = 1400.0F;
        twentyFivePoint.spacing = 150.0F;
        twentyFivePoint.nodes = new int[][]{{0, 0, 1, 1}, {700, 0, 1, 2}, {1400, 0, 1, 3}, {350, 350, 1, 4}, {700, 350, 1, 5},
                {1050, 350, 1, 6}, {525, 525, 1, 7}, {700, 525, 1, 8}, {875, 525, 1, 9}, {0, 700, 1, 10},
                {350, 700, 1, 11}, {525, 700, 1, 12}, {700, 700, 0, 13}, {875, 700, 1, 14}, {1050, 700, 1, 15},
                {1400, 700, 1, 16}, {525, 875, 1, 17}, {700, 875, 1, 18}, {875, 875, 1, 19}, {350, 1050, 1, 20},
                {700, 1050, 1, 21}, {1050, 1050, 1, 22}, {0, 1400, 1, 23}, {700, 1400, 1, 24}, {1400, 1400, 1, 25}};
        // Centre node 13 begins eight triples. For example, {13, 8, 5} runs upward through (700,
        // 525) to (700, 350).
        twentyFivePoint.mills = new int[][]{{1, 2, 3}, {1, 10, 23}, {1, 4, 7}, {2, 4, 10}, {2, 5, 8}, {2, 6, 16}, {3, 2, 1}, {3, 6, 9},
                {3, 16, 25}, {4, 5, 6}, {4, 7, 13}, {4, 11, 20}, {5, 7, 11}, {5, 8, 13}, {5, 9, 15}, {6, 5, 4},
                {6, 9, 13}, {6, 15, 22}, {7, 4, 1}, {7, 8, 9}, {7, 13, 19}, {7, 12, 17}, {8, 5, 2}, {8, 13, 18},
                {9, 6, 3}, {9, 13, 17}, {9, 8, 7}, {9, 14, 19}, {10, 4, 2}, {10, 11, 12}, {10, 20, 24}, {11, 7, 5},
                {11, 12, 13}, {11, 17, 21}, {12, 11, 10}, {12, 13, 14}, {13, 8, 5}, {13, 7, 4}, {13, 12, 11},
                {13, 17, 20}, {13, 18, 21}, {13, 19, 22}, {13, 14, 15}, {13, 9, 6}, {14, 13, 12}, {14, 15, 16},
                {15, 9, 5}, {15, 14, 13}, {15, 19, 21}, {16, 6, 2}, {16, 15, 14}, {16, 22, 24}, {17, 12, 7},
                {17, 13, 9}, {17, 18, 19}, {17, 20, 23}, {18, 13, 8}, {18, 21, 24}, {19, 14, 9}, {19, 13, 7}, {19, 18, 17},
                {19, 22, 25}, {20, 11, 4}, {20, 17, 13}, {20, 21, 22}, {21, 18, 13}, {21, 17, 11}, {21, 19, 15},
                {22, 15, 6}, {22, 19, 13}, {22, 21, 20}, {23, 10, 1}, {23, 20, 17}, {23, 24, 25}, {24, 20, 10},
                {24, 21, 18}, {24, 22, 16}, {25, 16, 3}, {25, 22, 19}, {25, 24, 23}};
        twentyFivePointStar = twentyFivePoint;

        // This entry and the key-built entries further down come from BoardLayout2 constructors, not
        // from literal tables. The true/false flag passed alongside the key is kept as given.
        twentyNinePointBoard = new BoardLayout2(25, false);

        BoardLayout2 thirteenCentered = new BoardLayout2('\0', false);
        thirteenCentered.totalSlots = 91;
        thirteenCentered.layoutId = 10;
        thirteenCentered.lineLength = 3;
        thirteenCentered.selectedIndex = -1;
        thirteenCentered.boardWidth = 10000.0F;
        thirteenCentered.boardHeight = 10000.0F;
        thirteenCentered.spacing = 1400.0F;
        // Nodes 1 to 6 lie 5000 from the centre (5000, 5000), for example node 2 at (10000, 5000).
        // Nodes 7 to 12 lie 2500 away, for example node 9 at (7500, 5000). Node 13 is the centre
        // itself.
        thirteenCentered.nodes = new int[][]{{7500, 670, 1, 1}, {10000, 5000, 1, 2}, {7500, 9330, 1, 3}, {2500, 9330, 1, 4},
                {0, 5000, 1, 5}, {2500, 670, 1, 6}, {3750, 2835, 1, 7}, {6250, 2835, 1, 8}, {7500, 5000, 1, 9},
                {6250, 7165, 1, 10}, {3750, 7165, 1, 11}, {2500, 5000, 1, 12}, {5000, 5000, 0, 13}};
        // Not every triple here is a straight line: {1, 2, 3} joins (7500, 670), (10000, 5000) and
        // (7500, 9330), three points on the outer circle. Radial triples such as {2, 9, 13} are
        // straight and run along y = 5000 into the centre.
        thirteenCentered.mills = new int[][]{{1, 6, 5}, {1, 2, 3}, {1, 8, 13}, {2, 1, 6}, {2, 3, 4}, {2, 9, 13}, {3, 2, 1}, {3, 4, 5},
                {3, 10, 13}, {4, 5, 6}, {4, 3, 2}, {4, 11, 13}, {5, 6, 1}, {5, 4, 3}, {5, 12, 13}, {6, 1, 2}, {6, 5, 4},
                {6, 7, 13}, {7, 12, 11}, {7, 8, 9}, {7, 13, 10}, {8, 7, 12}, {8, 9, 10}, {8, 13, 11}, {9, 8, 7},
                {9, 10, 11}, {9, 13, 12}, {10, 11, 12}, {10, 9, 8}, {10, 13, 7}, {11, 12, 7}, {11, 10, 9}, {11, 13, 8},
                {12, 7, 8}, {12, 11, 10}, {12, 13, 9}, {13, 7, 6}, {13, 8, 1}, {13, 9, 2}, {13, 10, 3}, {13, 11, 4},
                {13, 12, 5}};
        // Six pairs, each joining an outer node (6, 1, 2, 3, 4, 5 in that order) to the centre
        // node 13. In this file only the two centered layouts set this table.
        thirteenCentered.neighbors = new int[][]{{6, 13}, {1, 13}, {2, 13}, {3, 13}, {4, 13}, {5, 13}};
        // Each row matches a centre and radius taken from the nodes. {5000, 5000, 5000} passes
        // through nodes 1 to 6, and {5000, 5000, 2500} passes through nodes 7 to 12.
        thirteenCentered.circles = new int[][]{{5000, 5000, 5000}, {5000, 5000, 2500}};
        thirteenPointCentered = thirteenCentered;

        BoardLayout2 nineteenCentered = new BoardLayout2('\0', false);
        nineteenCentered.totalSlots = 91;
        nineteenCentered.layoutId = 11;
        nineteenCentered.lineLength = 3;
        nineteenCentered.selectedIndex = -1;
        nineteenCentered.boardWidth = 10000.0F;
        nineteenCentered.boardHeight = 10000.0F;
        nineteenCentered.spacing = 1400.0F;
        // Twelve outer nodes lie 5000 from (5000, 5000), for example node 1 at (5000, 0). Nodes 13
        // to 18 reuse the inner positions of the 13-node layout at radius 2500, and node 19 is the
        // centre.
        nineteenCentered.nodes = new int[][]{{5000, 0, 1, 1}, {7500, 670, 1, 2}, {9330, 2500, 1, 3}, {10000, 5000, 1, 4},
                {9330, 7500, 1, 5}, {7500, 9330, 1, 6}, {5000, 10000, 1, 7}, {2500, 9330, 1, 8}, {670, 7500, 1, 9},
                {0, 5000, 1, 10}, {670, 2500, 1, 11}, {2500, 670, 1, 12}, {3750, 2835, 1, 13}, {6250, 2835, 1, 14},
                {7500, 5000, 1, 15}, {6250, 7165, 1, 16}, {3750, 7165, 1, 17}, {2500, 5000, 1, 18}, {5000, 5000, 0, 19}};
        // Ring triples follow the outer circle, as {1, 2, 3} does. Radial triples reach the centre
        // only from the even outer nodes 2, 4, 6, 8, 10 and 12, as in {2, 14, 19}.
        nineteenCentered.mills = new int[][]{{1, 12, 11}, {1, 2, 3}, {2, 1, 12}, {2, 3, 4}, {2, 14, 19}, {3, 2, 1}, {3, 4, 5},
                {4, 3, 2}, {4, 5, 6}, {4, 15, 19}, {5, 4, 3}, {5, 6, 7}, {6, 5, 4}, {6, 7, 8}, {6, 16, 19}, {7, 8, 9},
                {7, 6, 5}, {8, 9, 10}, {8, 7, 6}, {8, 17, 19}, {9, 10, 11}, {9, 8, 7}, {10, 11, 12}, {10, 9, 8},
                {10, 18, 19}, {11, 12, 1}, {11, 10, 9}, {12, 11, 10}, {12, 1, 2}, {12, 13, 19}, {13, 18, 17},
                {13, 14, 15}, {13, 19, 16}, {14, 13, 18}, {14, 15, 16}, {14, 19, 17}, {15, 14, 13}, {15, 16, 17},
                {15, 19, 18}, {16, 17, 18}, {16, 15, 14}, {16, 19, 13}, {17, 18, 13}, {17, 16, 15}, {17, 19, 14},
                {18, 13, 14}, {18, 17, 16}, {18, 19, 15}, {19, 13, 12}, {19, 14, 2}, {19, 15, 4}, {19, 16, 6},
                {19, 17, 8}, {19, 18, 10}};
        // Same shape as the 13-node table: six pairs, each joining an even-numbered outer node to
        // centre 19, starting from node 12.
        nineteenCentered.neighbors = new int[][]{{12, 19}, {2, 19}, {4, 19}, {6, 19}, {8, 19}, {10, 19}};
        // Same circles as the 13-node layout. Here the outer circle passes through nodes 1 to 12
        // and the inner one through nodes 13 to 18.
        nineteenCentered.circles = new int[][]{{5000, 5000, 5000}, {5000, 5000, 2500}};
        nineteenPointCentered = nineteenCentered;

        // These two use the key-only constructor. The layouts with keys 16 and 17 in the list
        // below pass an extra false instead.
        hyperSolitaire = new BoardLayout2(2);
        ancientStar = new BoardLayout2(3);

        BoardLayout2 twentyFiveRound = new BoardLayout2('\0', false);
        twentyFiveRound.totalSlots = 91;
        twentyFiveRound.layoutId = 14;
        twentyFiveRound.lineLength = 3;
        twentyFiveRound.selectedIndex = -1;
        twentyFiveRound.boardWidth = 10000.0F;
        twentyFiveRound.boardHeight = 10000.0F;
        twentyFiveRound.spacing = 850.0F;
        // Node 13 at (5000, 5000) is the 0-state centre. The outline repeats values such as 2929
        // and 7071, which are 5000 minus and plus 2071.
        twentyFiveRound.nodes = new int[][]{{2929, 0, 1, 1}, {7071, 0, 1, 2}, {5000, 2071, 1, 3}, {0, 2929, 1, 4}, {2929, 2929, 1, 5},
                {4142, 2929, 1, 6}, {5858, 2929, 1, 7}, {7071, 2929, 1, 8}, {10000, 2929, 1, 9}, {2929, 4142, 1, 10},
                {7071, 4142, 1, 11}, {2071, 5000, 1, 12}, {5000, 5000, 0, 13}, {7929, 5000, 1, 14}, {2929, 5858, 1, 15},
                {7071, 5858, 1, 16}, {0, 7071, 1, 17}, {2929, 7071, 1, 18}, {4142, 7071, 1, 19}, {5858, 7071, 1, 20},
                {7071, 7071, 1, 21}, {10000, 7071, 1, 22}, {5000, 7929, 1, 23}, {2929, 10000, 1, 24},
                {7071, 10000, 1, 25}};
        // Centre node 13 begins eight triples. For example, {13, 6, 1} runs through (4142, 2929)
        // to (2929, 0), with steps (-858, -2071) and (-1213, -2929), both of slope about 2.41.
        twentyFiveRound.mills = new int[][]{{1, 3, 7}, {1, 6, 13}, {1, 5, 10}, {2, 8, 11}, {2, 7, 13}, {2, 3, 6}, {3, 7, 11},
                {3, 6, 10}, {4, 5, 6}, {4, 10, 13}, {4, 12, 15}, {5, 6, 7}, {5, 10, 15}, {6, 3, 2}, {6, 7, 8},
                {6, 13, 20}, {6, 10, 12}, {6, 5, 4}, {7, 8, 9}, {7, 11, 14}, {7, 13, 19}, {7, 6, 5}, {7, 3, 1},
                {8, 11, 16}, {8, 7, 6}, {9, 8, 7}, {9, 11, 13}, {9, 14, 16}, {10, 5, 1}, {10, 6, 3}, {10, 13, 16},
                {10, 15, 18}, {10, 12, 17}, {11, 8, 2}, {11, 14, 22}, {11, 16, 21}, {11, 13, 15}, {11, 7, 3},
                {12, 10, 6}, {12, 15, 19}, {13, 6, 1}, {13, 7, 2}, {13, 11, 9}, {13, 16, 22}, {13, 20, 25},
                {13, 19, 24}, {13, 15, 17}, {13, 10, 4}, {14, 11, 7}, {14, 16, 20}, {15, 12, 4}, {15, 10, 5},
                {15, 13, 11}, {15, 19, 23}, {15, 18, 24}, {16, 11, 8}, {16, 14, 9}, {16, 21, 25}, {16, 20, 23},
                {16, 13, 10}, {17, 12, 10}, {17, 15, 13}, {17, 18, 19}, {18, 15, 10}, {18, 19, 20}, {19, 13, 7},
                {19, 20, 21}, {19, 23, 25}, {19, 18, 17}, {19, 15, 12}, {20, 13, 6}, {20, 16, 14}, {20, 21, 22},
                {20, 23, 24}, {20, 19, 18}, {21, 16, 11}, {21, 20, 19}, {22, 14, 11}, {22, 16, 13}, {22, 21, 20},
                {23, 19, 15}, {23, 20, 16}, {24, 18, 15}, {24, 19, 13}, {24, 23, 20}, {25, 21, 16}, {25, 20, 13},
                {25, 23, 19}};
        twentyFivePointRound = twentyFiveRound;

        // The keys passed in this file are 2, 3, 5 to 9, 11 to 17 and 25. Each is used by exactly
        // one constant, so no two key-built constants share a key.
        tahirTrihex = new BoardLayout2(5);
        pretwa = new BoardLayout2(6);
        baghChal = new BoardLayout2(7);
        twoKingBaghChal = new BoardLayout2(8);
        adugo = new BoardLayout2(9);
        tonkin = new BoardLayout2(11);
        dashGuti = new BoardLayout2(12);
        egaraDashGuti = new BoardLayout2(13);
        lauKataGuti = new BoardLayout2(14);
        pulijudam = new BoardLayout2(15);
        // Only the entries with keys 16 and 17 pass false. The other keys in this list use the
        // single-argument constructor.
        thirtyThreePointCross = new BoardLayout2(16, false);
        thirtySevenPointHexagon = new BoardLayout2(17, false);
    }
}
