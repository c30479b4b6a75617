/*
 * Builds a scrollable card of level thumbnails for one category and adds it to the game view.
 * loadLevels gathers the category's boards into a TreeMap sorted by level number and looks up
 * stored solve times into solutions. It then draws each board into a 192 by 192 bitmap and wraps
 * it in a ButtonStyle item with a title, a hole label and a time. The card is sized to the play
 * area, given a header title and, when every level has a time, a solved badge, then added to layer
 * 7. onTouch reloads when a gesture ends, close removes and releases the card, and the static
 * instance points at the most recently constructed loader until close clears it.
 */
package ads.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.MotionEvent;

import androidx.appcompat.app.LevelRepository;
import androidx.constraintlayout.motion.widget.BitmapCache;
import androidx.core.app.TaskHandle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import ads.activity.MultiTypeHolder;
import ads.activity.RecordEntry;
import ads.controller.GameManager;
import ads.device.GameSession;
import ads.view.GameView;
import app.pattern.BoardBase;
import app.pattern.BoardLayout2;
import app.pattern.BridgeBoard;
import app.drawable.ImageNode;
import app.pattern.Island;
import app.ui.card.TileCard;
import app.ui.card.TileItem;
import app.shapestate.OverlayUtils;
import media.AdSession;
import scene.view.Sprite;
import widget.TextBlock;

/**
 * Holds the result of the last loadLevels call; each call overwrites these fields rather than
 * merging into them.
 */
public final class LevelThumbnailLoader extends TaskHandle {

    public final GameView game;
    public final GameSession store;
    /**
     * Maps level number to BridgeBoard; the TreeMap's ascending key order sets the order of the
     * thumbnails.
     */
    public TreeMap levels;
    /**
     * Maps level number to its stored int[] time record, or null when no level of the category has
     * a record.
     */
    public SparseArray solutions;
    public int category;
    /**
     * Scroll position passed to card.setItems, so a reload can reopen the list where it was.
     */
    public int scroll;
    /**
     * Null before the first non-empty load and again after close.
     */
    public TileCard card;
    /**
     * One ButtonStyle per entry of levels, in the same ascending order.
     */
    public ArrayList items;
    /**
     * Shared by all thumbnails; setBitmap retargets it at each new bitmap in turn.
     */
    public Canvas canvas;

    public static LevelThumbnailLoader instance;

    public LevelThumbnailLoader() {
        super(4);
        // manager is not declared in this class, so it is inherited from TaskHandle or one of its
        // supertypes.
        game = manager.panelHolder;
        store = GameSession.getInstance();
        // Overwrites any earlier loader, so only the newest one is reachable through instance.
        instance = this;
    }

    @Override
    public final void onTouch(int event, Sprite sprite) {
        // Only the end of a gesture reloads; down and move events are ignored. The session's level
        // is passed as the category and the board variant as the scroll position.
        if (event == MotionEvent.ACTION_UP || event == MotionEvent.ACTION_CANCEL) {
            GameSession session = store;
            loadLevels(session.level, session.board.board.variant);
        }
    }

    @Override
    public final boolean close() {
        // Locking on this stops two close calls from both removing and releasing the same card.
        // instance is cleared even when no card is shown, and the method then returns false.
        synchronized (this) {
            instance = null;
            TileCard current = card;
            if (current == null) {
                return false;
            } else {
                // The card is taken off the layer before release, so the view no longer holds a
                // released card.
                game.removeFromLayer(current);
                card.release();
                card = null;
            }
        }
        return true;
    }

    /**
     * When the category yields no boards, levels becomes empty and no card is built; solutions,
     * items and card keep their values from the previous call.
     */
    public final void loadLevels(int category, int scroll) {
        this.category = category;
        this.scroll = scroll;
        // Sound is stopped only when the sound setting is on and a sound manager exists.
        if (manager.model.sound) {
            AdSession sounds = manager.soundManager;
            if (sounds != null) {
                sounds.stopAll();
            }
        }

        // Any selected piece stops blinking and is deselected before the list opens.
        ImageNode selected = manager.selectedPiece.get();
        if (selected != null) {
            selected.blinkNode.stopBlink();
            manager.selectPiece(null);
        }

        manager.updateCounters();

        // Collect the boards of the chosen category, keyed by their number
        GameSession session = store;
        int selectedCategory = this.category;
        TreeMap loaded = new TreeMap<>();
        LevelRepository levelStore = session.tables;
        ConcurrentSkipListMap boards;
        // Category 91 reads layouts from levelStore.gridlessLayouts; every other category reads its
        // own map out of levelStore.boardsByFamily keyed by the category number, so an unknown
        // category ends with no boards and nothing is shown.
        if (selectedCategory == 91) {
            ConcurrentSkipListMap layouts = levelStore.gridlessLayouts;
            if (layouts != null && !layouts.isEmpty()) {
                boards = new ConcurrentSkipListMap<>();
                // Null entries and null layouts are skipped, and a layout whose BridgeBoard
                // constructor throws is dropped silently, so one bad layout does not stop the
                // others. Boards are keyed by layoutId.
                for (Map.Entry entry : (Set<Map.Entry>) layouts.entrySet()) {
                    if (entry != null) {
                        BoardLayout2 layout = (BoardLayout2) entry.getValue();
                        if (layout != null) {
                            try {
                                boards.put(layout.layoutId, new BridgeBoard(layout));
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            } else {
                boards = null;
            }
        } else {
            ConcurrentHashMap byCategory = levelStore.boardsByFamily;
            if (byCategory != null && !byCategory.isEmpty()) {
                ConcurrentSkipListMap stored = (ConcurrentSkipListMap) byCategory.get(selectedCategory);
                if (stored != null && !stored.isEmpty()) {
                    boards = new ConcurrentSkipListMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) stored.entrySet()) {
                        if (entry != null) {
                            BoardBase base = (BoardBase) entry.getValue();
                            if (base != null) {
                                try {
                                    // A board without settings is converted from its snapshot;
                                    // either way it is keyed by its own level, so two boards with
                                    // the same level leave only the later one.
                                    BoardLayout2 layout = base.getSettings();
                                    BridgeBoard converted = layout == null
                                            ? OverlayUtils.fromSnapshot(base) : new BridgeBoard(layout);
                                    boards.put(base.level, converted);
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                } else {
                    boards = null;
                }
            } else {
                boards = null;
            }
        }
        // Keys must be Integers, since each is cast when copied into the TreeMap.
        if (boards != null && !boards.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) boards.entrySet()) {
                loaded.put((Integer) entry.getKey(), (BridgeBoard) entry.getValue());
            }
        }
        levels = loaded;

        if (!loaded.isEmpty()) {
            // The ad is shown once per non-empty load, before any thumbnail is built.
            manager.showAd();
            int count = levels.size();
            int[] keys = new int[count];
            int index = 0;

            // index advances in the loop header, so keys receives the level numbers in ascending
            // order.
            for (Iterator it = levels.entrySet().iterator(); it.hasNext(); index++) {
                keys[index] = (Integer) ((Map.Entry) it.next()).getKey();
            }

            // Look up the stored solve times of every level
            int solvedCategory = this.category;
            MultiTypeHolder records = new MultiTypeHolder(8);
            SparseArray found = new SparseArray<>();
            for (int k = 0; k < count; k++) {
                RecordEntry record = records.getRecord(solvedCategory, keys[k]);
                if (record != null) {
                    // Only levels with a record get an entry, so solutions may hold fewer keys
                    // than levels.
                    found.put(keys[k], record.time);
                }
            }
            // Storing null for no records lets later checks test for null rather than for an empty
            // array.
            solutions = found.size() == 0 ? null : found;

            items = new ArrayList<>();
            canvas = new Canvas();
            // Only colour index 0 cycles the background colour per item; other indices paint every
            // thumbnail in ColorPicker.currentColor.
            ColorPicker colors = (store.colorIndex == 0) ? new ColorPicker() : null;
            // Thumbnails have a fixed pixel size whatever the screen size; the card scales the
            // items when it lays them out.
            final int thumbWidth = 192;
            final int thumbHeight = 192;
            int color = ColorPicker.currentColor;
            BitmapCache imageCache = manager.imageCache;
            boolean initialMode = store.initialEnabled;
            boolean showBorder = store.border;
            Iterator entries = levels.entrySet().iterator();
            int itemCount = 0;

            while (entries.hasNext()) {
                Map.Entry entry = (Map.Entry) entries.next();
                int level = (Integer) entry.getKey();
                BridgeBoard board = (BridgeBoard) entry.getValue();
                ButtonStyle item = new ButtonStyle();
                item.background = null;
                item.highlight = null;
                item.level = level;
                if (colors != null) {
                    // Each pick starts from the previous item's colour, so the colours form a
                    // chain that begins at ColorPicker.currentColor.
                    color = colors.pickOtherColor(color);
                }
                item.color = color;
                item.boardKind = board.boardType;
                Canvas canvasCopy = canvas;
                if (canvasCopy == null) {
                    canvasCopy = new Canvas();
                }

                Bitmap thumbnail;
                try {
                    // A failed allocation, out-of-memory included, leaves the item without a
                    // background instead of ending the whole list.
                    thumbnail = Bitmap.createBitmap(thumbWidth, thumbHeight, Bitmap.Config.ARGB_8888);

                    try {
                        canvasCopy.setBitmap(thumbnail);
                        canvasCopy.drawColor(color);
                    } catch (Exception ignored) {
                    }
                } catch (Exception | OutOfMemoryError e) {
                    thumbnail = null;
                }

                // Draw the board's islands, and for framed or bordered boards also its lines and circles
                if (imageCache != null) {
                    boolean framed;
                    // Boards of type 3, and two fixed variant and family pairs, are framed:
                    // they get a half-cell inset and the cell size is worked out again from the
                    // smaller inner area.
                    if (board.boardType != 3) {
                        int variant = board.variant;
                        framed = (variant == 2 && board.family == 41) || (variant == 37 && board.family == 14);
                    } else {
                        framed = true;
                    }

                    float size = thumbWidth;
                    float cell = board.scaleX(size, board.margin);
                    float inset;
                    // Worked example: if scaleX first gives a cell of 24, the inset is 12 and
                    // inner is 192 - 24 = 168. The cell is then worked out again from 168, so a
                    // framed board fits inside the frame.
                    if (framed) {
                        inset = cell * 0.5F;
                    } else {
                        inset = 0.0F;
                    }

                    float inner = size - inset * 2.0F;
                    if (framed) {
                        cell = board.scaleX(inner, board.margin);
                    }

                    // The dot radius is 0.4 of a cell; a cell of 20 gives a radius of 8.
                    float dotRadius = 80.0F * cell / 200.0F;
                    float halfCell = 0.5F * cell;
                    // Lines, circles and island dots are drawn only when the board is framed or
                    // the border setting is on.
                    boolean outlined = framed || showBorder;
                    Paint dotPaint;
                    if (outlined) {
                        float[] linePoints = board.buildLinePoints(inner, inset, inset);
                        if (linePoints != null) {
                            Paint linePaint = new Paint(1);
                            linePaint.setDither(true);
                            // -1 is the colour int 0xFFFFFFFF, which is opaque white.
                            linePaint.setColor(-1);
                            // Line and circle strokes are 7% of a cell wide, so they scale with
                            // the board's density.
                            linePaint.setStrokeWidth(cell * 0.07F);
                            linePaint.setStyle(Paint.Style.FILL);
                            canvasCopy.drawLines(linePoints, linePaint);
                        }

                        float[] arcPoints = board.buildArcPoints(inner, inset, inset);
                        if (arcPoints != null) {
                            Paint arcPaint = new Paint(1);
                            arcPaint.setDither(true);
                            arcPaint.setColor(-1);
                            arcPaint.setStrokeWidth(cell * 0.07F);
                            arcPaint.setStyle(Paint.Style.STROKE);

                            // Each circle is stored as x, y, radius
                            for (int p = 0; p < arcPoints.length; p += 3) {
                                // The loop reads three values per step, so a circle needs a full
                                // triple of x, y and radius.
                                canvasCopy.drawCircle(arcPoints[p], arcPoints[p + 1], arcPoints[p + 2], arcPaint);
                            }
                        }

                        dotPaint = new Paint(1);
                        dotPaint.setStyle(Paint.Style.FILL);
                        dotPaint.setDither(true);
                        // The dot uses the thumbnail's background colour; drawn after the lines,
                        // each disc covers the lines under an island.
                        dotPaint.setColor(color);
                    } else {
                        dotPaint = null;
                    }

                    Bitmap fullIcon;
                    // The scaled icon is built under the cache's lock, while the empty icon from
                    // newHoleIcon(cell) is fetched outside it.
                    synchronized (imageCache) {
                        // The cell is truncated to whole pixels, so a cell of 23.7 yields a 23 by
                        // 23 icon.
                        float scaledSize = (int) cell;
                        fullIcon = imageCache.imageLoader.scaleBitmap(imageCache.pegBitmap(1), scaledSize, scaledSize, false);
                    }

                    // Both icons are made fresh for each board and recycled in the finally block
                    // below, so none outlives its thumbnail.
                    Bitmap emptyIcon = imageCache.newHoleIcon(cell);

                    try {
                        Iterator islandEntries = board.islands.entrySet().iterator();
                        while (islandEntries.hasNext()) {
                            Map.Entry islandEntry = (Map.Entry) islandEntries.next();
                            Island island = (Island) islandEntry.getValue();
                            // The margin is halved and subtracted before scaling, then the inset
                            // is added back. x and y are the icon's top-left corner, and the dot
                            // centre is offset from it by half a cell.
                            float x = inset + board.scaleX(inner, island.posX - board.margin / 2.0F);
                            float y = inset + board.scaleY(inner, island.posY - board.margin / 2.0F);
                            if (outlined) {
                                canvasCopy.drawCircle(x + halfCell, y + halfCell, dotRadius, dotPaint);
                            }

                            // initialState 1 always draws the full icon. initialState 0 draws the
                            // full icon only in initial mode and when the family is not 80. Any
                            // other value draws no icon.
                            if (island.initialState == 1) {
                                canvasCopy.drawBitmap(fullIcon, x, y, null);
                            } else if (island.initialState == 0) {
                                canvasCopy.drawBitmap(initialMode && board.family != 80 ? fullIcon : emptyIcon, x, y,
                                        null);
                            }

                            if (board.selected == island.index) {
                                // A ring marks the board's selected island.
                                BridgeBoard.drawRing(canvasCopy, x, y, cell);
                            }
                        }
                    } catch (Exception ignored) {
                    } finally {
                        if (emptyIcon != null && !emptyIcon.isRecycled()) {
                            emptyIcon.recycle();
                        }

                        if (fullIcon != null && !fullIcon.isRecycled()) {
                            fullIcon.recycle();
                        }
                    }
                }

                item.background = thumbnail;
                int current = this.category;
                // For categories 14, 21, 41, 61, 80 and 91, titles are numbered in list order and
                // followed by the variant name, so the third board reads "3. " plus its name.
                // Other categories show the bare level number.
                if (current != 14 && current != 21 && current != 41 && current != 61 && current != 80 && current != 91) {
                    item.title = Integer.toString(level);
                } else {
                    ++itemCount;
                    item.title = Integer.toString(itemCount).concat(". ")
                        .concat(manager.getVariantName(this.category, level));
                }

                item.highlight = null;
                // "--:--" stays as the subtitle unless a time is found for this level.
                item.subtitle = "--:--";
                // The label is built from the island count of the board.
                item.label = manager.formatHoles(board.islands.size());
                SparseArray solved = solutions;
                if (solved != null) {
                    int[] times = (int[]) solved.get(level);
                    if (times != null) {
                        // Each solved item gets its own new badge bitmap.
                        item.highlight = manager.imageCache.newSolvedBadge();
                        item.subtitle = GameManager.formatTime(times);
                    }
                }

                items.add(item);
            }

            // The card is centred in the play area
            Bitmap completedIcon = null;
            // The array is read as left, top, right and bottom.
            float[] areaJuego = game.getAreaJuego();
            float areaBottom = areaJuego[3];
            float areaTop = areaJuego[1];
            float areaHeight = areaBottom - areaTop;
            float areaRight = areaJuego[2];
            float areaLeft = areaJuego[0];
            float areaWidth = areaRight - areaLeft;
            float centerX = areaWidth / 2.0F + areaLeft;
            float centerY = areaHeight / 2.0F + areaTop;
            float cardHeight;
            float cardWidth;
            // In landscape the card takes 80% of the width and 90% of the height. An area of 1000
            // by 600 gives an 800 by 540 card, centred on the area.
            if (areaWidth > areaHeight) {
                cardHeight = areaHeight * 0.9F;
                cardWidth = areaWidth * 0.8F;
            } else {
                cardHeight = areaHeight * 0.8F;
                cardWidth = areaWidth * 0.9F;
            }

            card = new TileCard(centerX - cardWidth / 2.0F, centerY - cardHeight / 2.0F, cardWidth, cardHeight);
            String countSuffix = " (" + levels.size() + ")";
            // solutions only holds keys taken from levels, so equal sizes mean every level has a
            // stored time.
            if (solutions != null && levels.size() == solutions.size()) {
                completedIcon = manager.imageCache.newSolvedBadge();
            }

            TileCard target = card;
            String title = manager.getBoardName(this.category, true) + countSuffix;
            Sprite header = target.header;
            Paint titlePaint = new Paint(1);
            titlePaint.setStyle(Paint.Style.FILL);
            titlePaint.setDither(true);
            titlePaint.setTextAlign(Paint.Align.LEFT);
            titlePaint.setColor(-1);
            titlePaint.setTypeface(Typeface.create(GameManager.sansTypeface, Typeface.BOLD_ITALIC));
            titlePaint.setTextSize(0.0F);
            float left = target.getX();
            float[] padding = target.bounds;
            float border = target.padding;
            // Title coordinates are absolute, counting the card position, its bounds and its
            // padding.
            float textLeft = left + padding[0] + border;
            float textTop = target.getY() + padding[1] + border;
            float cardLeft = target.getX();
            float textRight = target.getWidth() + cardLeft - header.getWidth();
            float headerTop = header.getY();
            // headerHeight is used both as the title row height and as the side of the square
            // badge.
            float headerHeight = header.getHeight() * 1.1F + headerTop - textTop;
            // The title is narrowed and shifted right by headerHeight, so room is kept for the
            // badge even when none is shown.
            float titleWidth = textRight - textLeft - headerHeight;
            if (completedIcon != null) {
                target.iconBitmap = GameManager.getInstance().imageLoader.scaleBitmap(completedIcon, headerHeight,
                        headerHeight, true);
                // Unlike the title, the badge position is relative to the card and leaves out its
                // x and y.
                target.iconPos = new float[]{padding[0] + border, padding[1] + border};
            }

            target.addChild(new TextBlock(textLeft + headerHeight, textTop, titleWidth, headerHeight,
                    title, titlePaint, 0, 0.0F));
            // The header is redrawn once the title is added, before the items are set.
            target.redraw();
            // this.scroll puts the list back at the position passed to loadLevels.
            card.setItems(this.scroll, items);
            card.setLayer(100);
            // Drawing is paused so the view never draws a partly added card.
            game.pauseDrawing();

            // resumeDrawing runs in a finally, so the pause/resume pair stays balanced even if
            // addToLayer throws.
            try {
                game.addToLayer(7, card);
            } finally {
                game.resumeDrawing();
            }
        }
    }

    /**
     * The animated flag is not used; the item is always highlighted without animation. The call
     * does nothing when no card is shown and locks the card while it changes the highlight.
     */
    public final void setSelected(TileItem selected, boolean animated) {
        TileCard current = card;
        if (current != null) {
            synchronized (current) {
                current.groupView.highlightItem(selected, false);
            }
        }
    }
}
