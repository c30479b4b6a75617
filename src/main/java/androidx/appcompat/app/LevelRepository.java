/*
 * Builds a catalogue of every board when it is constructed, then hands out playable boards from
 * it. Table boards are filed by family and then variant, and the gridless layouts by variant
 * alone. newBoard sends family 91 to the gridless layouts and every other family to the table
 * boards. A table board becomes a BridgeBoard through its settings layout, or through
 * OverlayUtils.fromSnapshot when it has none. Both map levels are skip-list maps, so the variants
 * of a family stay sorted by number.
 */
package androidx.appcompat.app;

import app.pattern.BoardBase;
import app.pattern.BoardLayout2;
import app.pattern.BoardLayouts;
import app.pattern.BridgeBoard;
import app.pattern.ClassicTable;
import app.pattern.LayoutTemplates;
import app.pattern.LevelTable;
import app.pattern.Levels;
import app.pattern.PatternTableEight;
import app.pattern.PatternTableSeven;
import app.shapestate.OverlayUtils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * The level repository (kind 29, GameSession's tables): boardsByFamily maps each family to its
 * boards by variant, gridlessLayouts holds the gridless (family 91) layouts by variant. The other
 * kinds are MultiTypeHolder's providers.
 */
public final class LevelRepository {
    /**
     * Outer key is BoardBase.totalSlots and inner key is BoardBase.level, as add files them.
     */
    public ConcurrentHashMap<Integer, ConcurrentSkipListMap<Integer, BoardBase>> boardsByFamily;
    /**
     * Keyed by BoardLayout2.layoutId.
     */
    public ConcurrentSkipListMap<Integer, BoardLayout2> gridlessLayouts;

    public LevelRepository(int kind) {
        // Both maps must exist before the add calls below, because add writes into boardsByFamily.
        this.boardsByFamily = new ConcurrentHashMap<>();
        this.gridlessLayouts = new ConcurrentSkipListMap<>();
        // A board whose totalSlots and level match a board filed earlier replaces it, so the order
        // of these calls decides which one is kept.
        add(ClassicTable.classic1);
        add(LevelTable.layout1, LevelTable.layout2, LevelTable.layout3, LevelTable.layout4, LevelTable.layout5,
                LevelTable.layout6, LevelTable.layout7, LevelTable.layout8, LevelTable.layout9, LevelTable.layout10,
                LevelTable.layout11, LevelTable.layout12, LevelTable.layout13, LevelTable.layout14, LevelTable.layout15,
                LevelTable.layout16, LevelTable.layout17, LevelTable.layout18, LevelTable.layout19, LevelTable.layout20);
        add(PatternTableSeven.kindOne, PatternTableSeven.kindTwo, PatternTableSeven.kindThree, PatternTableSeven.kindFour,
                PatternTableSeven.kindFive, PatternTableSeven.kindSix, PatternTableSeven.kindSeven, PatternTableSeven.kindEight,
                PatternTableSeven.kindNine, PatternTableSeven.groupTwenty, PatternTableSeven.groupTwentyOne,
                PatternTableSeven.groupTwentyTwo, PatternTableSeven.groupTwentyThree, PatternTableSeven.groupFourteen,
                PatternTableSeven.groupTwentyFive, PatternTableSeven.groupTwentySix, PatternTableSeven.groupTwentySeven,
                PatternTableSeven.groupTwentyEight, PatternTableSeven.groupTwentyNine, PatternTableSeven.defaultKind);
        add(PatternTableEight.kindOne, PatternTableEight.kindTwo, PatternTableEight.kindThree, PatternTableEight.kindFour,
                PatternTableEight.kindFive, PatternTableEight.kindSix, PatternTableEight.kindSeven, PatternTableEight.kindEight,
                PatternTableEight.kindTwentyNine, PatternTableEight.kindTen, PatternTableEight.kindEleven,
                PatternTableEight.kindTwelve, PatternTableEight.kindThirteen, PatternTableEight.kindFourteen,
                PatternTableEight.kindFifteen, PatternTableEight.kindSixteen, PatternTableEight.kindSeventeen,
                PatternTableEight.kindEighteen, PatternTableEight.kindNineteen, PatternTableEight.kindTwentyOne);
        // Each board is filed under its own totalSlots, so one table's boards can land in several
        // families; how the boards are grouped into calls does not set the family.
        add(Levels.pattern1, Levels.pattern9, Levels.pattern15, Levels.pattern21, Levels.pattern25, Levels.pattern26,
                Levels.pattern27, Levels.pattern28, Levels.pattern29, Levels.cellKind22, Levels.cellKind23, Levels.cellKind24,
                Levels.cellKind25, Levels.cellKind26, Levels.cellKind27, Levels.cellKind28, Levels.cellKind29, Levels.preset0,
                Levels.preset1, Levels.preset3, Levels.preset4, Levels.pattern7, Levels.preset6, Levels.preset7, Levels.preset8,
                Levels.preset9, Levels.preset10, Levels.preset11, Levels.preset12, Levels.preset14);
        add(LayoutTemplates.templateSize6, LayoutTemplates.templateSize14, LayoutTemplates.templateSize15,
                LayoutTemplates.templateSize16, LayoutTemplates.templateSize17, LayoutTemplates.templateSize18,
                LayoutTemplates.templateSize19, LayoutTemplates.templateSize20, LayoutTemplates.templateSize21,
                LayoutTemplates.wideSize26, LayoutTemplates.wideSize27, LayoutTemplates.wideSize28, LayoutTemplates.wideSize29,
                LayoutTemplates.templateSize0, LayoutTemplates.templateSize1, LayoutTemplates.templateSize2,
                LayoutTemplates.templateSize3, LayoutTemplates.templateSize4, LayoutTemplates.templateSize5,
                LayoutTemplates.templateSize7, LayoutTemplates.templateSize8, LayoutTemplates.templateSize9,
                LayoutTemplates.templateSize10, LayoutTemplates.templateSize11, LayoutTemplates.templateSize12,
                LayoutTemplates.templateSize13);
        // Layouts 25 and 26 have no gridless name; 26 is drawn as the hexagonal Think & Jump.
        for (BoardLayout2 layout : new BoardLayout2[]{BoardLayouts.tenPointStar, BoardLayouts.sixteenPointStar,
                BoardLayouts.thirtyOnePointStar, BoardLayouts.nineteenPointStar, BoardLayouts.thirteenPointSquare,
                BoardLayouts.seventeenPointRing, BoardLayouts.twentyOnePointStar, BoardLayouts.twentyFivePointStar,
                BoardLayouts.twentyNinePointBoard, BoardLayouts.thirteenPointCentered, BoardLayouts.nineteenPointCentered,
                BoardLayouts.hyperSolitaire, BoardLayouts.ancientStar, BoardLayouts.twentyFivePointRound,
                BoardLayouts.tahirTrihex, BoardLayouts.pretwa, BoardLayouts.baghChal,
                BoardLayouts.twoKingBaghChal, BoardLayouts.adugo, BoardLayouts.tonkin,
                BoardLayouts.dashGuti, BoardLayouts.egaraDashGuti, BoardLayouts.lauKataGuti,
                BoardLayouts.pulijudam}) {
            // A second layout with the same layoutId replaces the first.
            this.gridlessLayouts.put(layout.layoutId, layout);
        }
    }

    /**
     * MultiTypeHolder's provider kinds (27 and 0).
     */
    public LevelRepository(Object provider, Object binding, int kind, boolean flag) {
    }

    public LevelRepository(Object component) {
    }

    /**
     * computeIfAbsent makes the inner map on a family's first board. put then stores the board
     * under its level, replacing any board already there. For example, two boards with totalSlots
     * 33 and level 1 leave only the second one.
     */
    private void add(BoardBase... boards) {
        for (BoardBase board : boards) {
            this.boardsByFamily.computeIfAbsent(board.totalSlots, family -> new ConcurrentSkipListMap<>()).put(board.level, board);
        }
    }

    /**
     * A new board for the family and variant, or null when there is none.
     */
    public final BridgeBoard newBoard(int family, int variant) {
        // Family 91 is checked first, so a table board filed under totalSlots 91 is never returned
        // here.
        if (family == 91) {
            // An unknown variant gives null; otherwise each call builds a new BridgeBoard from the
            // layout.
            BoardLayout2 layout = this.gridlessLayouts.get(variant);
            return layout == null ? null : new BridgeBoard(layout);
        }
        // An unknown family has no inner map; this gives null rather than a lookup on null.
        ConcurrentSkipListMap<Integer, BoardBase> variants = this.boardsByFamily.get(family);
        BoardBase base = variants == null ? null : variants.get(variant);
        if (base == null) {
            return null;
        }
        // A board without a settings layout is turned into a BridgeBoard from the board itself
        // through OverlayUtils.fromSnapshot.
        BoardLayout2 layout = base.getSettings();
        return layout == null ? OverlayUtils.fromSnapshot(base) : new BridgeBoard(layout);
    }
}
