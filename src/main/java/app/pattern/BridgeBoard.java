/*
 * Holds a board of islands keyed by index, built from a BoardLayout2 by adding its nodes as
 * Islands and then each mill triple as a bridge stored on the triple's first island. Optional
 * neighbor pairs become explicit links and circle triples become arcs; a neighbor naming an absent
 * island drops every link, and arcs are kept only when links exist. Play runs through tryFlip,
 * which changes three island states when a stored bridge allows it, while initStates, resetStates,
 * countOn and isOn set and read those states. buildLinePoints and buildArcPoints turn the layout
 * into float arrays in output units through scaleX and scaleY, and drawRing draws a single white
 * outline circle.
 */
package app.pattern;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class BridgeBoard {
    /**
     * Keys are boxed Integer indexes taken from node[3]. Values are Island objects, and when an
     * index repeats, the first island added is kept.
     */
    public HashMap islands; // islands by index
    public int boardType;
    public int family;
    public int variant;
    /**
     * Stays -1 until a layout supplies its selectedIndex.
     */
    public int selected;
    /**
     * Serves as the divisor in scaleX, so output x = maxRadius / scaleX * layout x.
     */
    public float scaleX; // board width in layout units
    public float scaleY; // board height in layout units
    public float margin;
    /**
     * Holds PatternPair entries. It is null when the layout has no neighbors or a neighbor entry
     * fails, and that null sends buildLinePoints to its bridge-derived path.
     */
    public ArrayList extraLinks; // explicit links between islands
    /**
     * Holds Vec3 entries read as x, y and radius. It stays null unless the layout has circles and
     * at least one explicit link survived.
     */
    public ArrayList arcList; // circle entries

    public BridgeBoard() {
        this.boardType = 3;
        this.selected = -1;
        this.islands = new HashMap();
        this.extraLinks = null;
        this.arcList = null;
    }

    /**
     * Copies the layout's scalars and then adds islands before mills and neighbors, because
     * addLine and the neighbor lookups only find islands already in the map.
     */
    public BridgeBoard(BoardLayout2 layout) {
        this();
        this.family = layout.totalSlots;
        this.variant = layout.layoutId;
        this.boardType = layout.lineLength;
        this.selected = layout.selectedIndex;
        this.scaleX = layout.boardWidth;
        this.scaleY = layout.boardHeight;
        this.margin = layout.spacing;
        this.extraLinks = null;
        this.arcList = null;

        try {
            for (int[] node : layout.nodes) {
                // node[0] and node[1] give the position, node[2] the initial state and node[3] the
                // index key.
                addIsland(node[0], node[1], node[2], node[3]);
            }
            for (int[] mill : layout.mills) {
                // mill[0] owns the bridge and mill[1], mill[2] become its start and end. A triple
                // that names an absent island is skipped.
                addLine(mill[0], mill[1], mill[2]);
            }

            if (layout.neighbors != null) {
                try {
                    this.extraLinks = new ArrayList();
                    for (int[] neighbor : layout.neighbors) {
                        // Entries whose length is not 2 are skipped without error.
                        if (neighbor.length == 2) {
                            Island island1 = getIsland(neighbor[0]);
                            Island island2 = getIsland(neighbor[1]);
                            if (island1 == null || island2 == null) {
                                // One missing island aborts the whole neighbor list. The catch
                                // below then discards every link already built and leaves
                                // extraLinks null.
                                throw new Exception();
                            }
                            PatternPair link = new PatternPair();
                            link.first = island1;
                            link.second = getIsland(neighbor[1]);
                            this.extraLinks.add(link);
                        }
                    }
                } catch (Exception ignored) {
                    if (this.extraLinks != null) {
                        this.extraLinks.clear();
                        this.extraLinks = null;
                    }
                }
            }

            // Arcs are read only when explicit links survived. Otherwise arcList stays null and
            // buildArcPoints returns null.
            if (layout.circles != null && this.extraLinks != null && !this.extraLinks.isEmpty()) {
                this.arcList = new ArrayList();
                for (int[] arc : layout.circles) {
                    // Only three-element entries become arcs.
                    if (arc.length == 3) {
                        Vec3 circle = new Vec3();
                        circle.first = arc[0];
                        circle.second = arc[1];
                        circle.third = arc[2];
                        this.arcList.add(circle);
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Scans the list linearly and treats each Island[2] entry as undirected: a pair matches when
     * its two ends are lineIndex and targetIndex in either order.
     */
    public static boolean hasLine(ArrayList links, int lineIndex, int targetIndex) {
        Island[] pair;
        if (links.isEmpty()) {
            return false;
        }
        for (Object link : links) {
            pair = (Island[]) link;
            int startIndex = pair[0].index;
            int endIndex = pair[1].index;
            if ((startIndex == lineIndex || endIndex == lineIndex) && (startIndex == targetIndex || endIndex == targetIndex)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Draws a white, anti-aliased, stroked circle centred half a width right of and below
     * (centerX, centerY), so those two act as the top-left corner of a width-sized square. For
     * width 100 the radius is 40.5 and the stroke about 6.08; 46.58 is below the half width of 50,
     * so the stroke is kept as it is.
     */
    public static void drawRing(Canvas canvas, float centerX, float centerY, float width) {
        float radius = (width * 0.81f) * 0.5f;
        float strokeWidth = 0.15f * radius;
        float halfWidth;
        while (true) {
            halfWidth = width * 0.5f;
            // Each pass shrinks the stroke by 1 until the outer edge fits inside half the width or
            // the stroke is at most 1.
            if (radius + strokeWidth < halfWidth || strokeWidth <= 1.0f) {
                break;
            }
            strokeWidth -= 1.0f;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setDither(true);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(halfWidth + centerX, halfWidth + centerY, radius, paint);
    }

    /**
     * Direction matters: only a bridge stored on island, with start equal to island2 and end equal
     * to island3, counts; the reverse does not. Any null argument gives false.
     */
    public static boolean hasBridge(Island island, Island island2, Island island3) {
        if (island == null || island2 == null || island3 == null) {
            return false;
        }
        Iterator it = island.bridges.iterator();
        while (it.hasNext()) {
            EdgePair bridge = (EdgePair) it.next();
            if (bridge.start.equals(island2) && bridge.end.equals(island3)) {
                return true;
            }
        }
        return false;
    }

    /**
     * f and f2 are the position, i the initial state and i2 the index key. An index already
     * present is ignored, so the first island for an index wins.
     */
    public final void addIsland(float f, float f2, int i, int i2) {
        Integer key = Integer.valueOf(i2);
        if (!this.islands.containsKey(key)) {
            Island island = new Island(f, f2, i, i2);
            boolean z = false;
            try {
                if (!this.islands.containsKey(Integer.valueOf(i2))) {
                    z = true;
                }
                if (z) {
                    this.islands.put(Integer.valueOf(i2), island);
                    return;
                }
                return;
            } catch (Exception | NoSuchMethodError ignored) {
                return;
            }
        }
    }

    /**
     * Stores the bridge on island i, which is where hasBridge and tryFlip look for it when island
     * i is passed first.
     */
    public final void addLine(int i, int i2, int i3) {
        Island island = getIsland(i);
        Island island2 = getIsland(i2);
        Island island3 = getIsland(i3);
        if (island != null && island2 != null && island3 != null) {
            EdgePair bridge = new EdgePair();
            bridge.start = island2;
            bridge.end = island3;
            island.bridges.add(bridge);
        }
    }

    /**
     * Returns three floats per Vec3: x and y scaled and offset, then the radius scaled by scaleX
     * with no offset. Example: maxRadius 200, scaleX and scaleY 10, offsets 5, entry (1, 2, 3)
     * gives 25, 45, 60. Null entries leave zeros at the end of the array.
     */
    public final float[] buildArcPoints(float maxRadius, float offsetX, float offsetY) {
        if (this.arcList == null || this.arcList.isEmpty()) {
            return null;
        }
        float[] points = new float[this.arcList.size() * 3];
        int index = 0;
        for (Object arc : this.arcList) {
            if (arc != null) {
                int i2 = index + 1;
                points[index] = scaleX(maxRadius, ((Vec3) arc).first) + offsetX;
                int i3 = i2 + 1;
                points[i2] = scaleY(maxRadius, ((Vec3) arc).second) + offsetY;
                points[i3] = scaleX(maxRadius, ((Vec3) arc).third);
                index = i3 + 1;
            }
        }
        return points;
    }

    /**
     * Returns four floats per segment, x1, y1, x2, y2, each scaled and offset like buildArcPoints.
     */
    public final float[] buildLinePoints(float maxRadius, float offsetX, float offsetY) {
        // Explicit links take priority, and bridges are read only when there are no links.
        if (this.extraLinks != null && !this.extraLinks.isEmpty()) {
            float[] points = new float[this.extraLinks.size() * 4];
            int index = 0;
            for (Object link : this.extraLinks) {
                if (link != null) {
                    int i3 = index + 1;
                    points[index] = scaleX(maxRadius, ((PatternPair) link).first.posX) + offsetX;
                    int i4 = i3 + 1;
                    points[i3] = scaleY(maxRadius, ((PatternPair) link).first.posY) + offsetY;
                    int i5 = i4 + 1;
                    points[i4] = scaleX(maxRadius, ((PatternPair) link).second.posX) + offsetX;
                    index = i5 + 1;
                    points[i5] = scaleY(maxRadius, ((PatternPair) link).second.posY) + offsetY;
                }
            }
            return points;
        }
        // For each bridge, adds the segment from the owning island to the bridge start and the
        // segment from start to end, each only once in either direction. For example, a bridge on
        // island 0 from 1 to 2 yields segments 0-1 and 1-2. Segment order follows HashMap
        // iteration.
        ArrayList linkList = new ArrayList();
        float[] buffer = null;
        try {
            for (Map.Entry entry : (Set<Map.Entry>) this.islands.entrySet()) {
                Island island = (Island) entry.getValue();
                int baseIndex = island.index;
                for (Object bridgeObj : island.bridges) {
                    EdgePair pair = (EdgePair) bridgeObj;
                    int start = pair.start.index;
                    int end = pair.end.index;
                    if (!hasLine(linkList, baseIndex, start)) {
                        linkList.add(new Island[]{island, pair.start});
                    }
                    if (!hasLine(linkList, start, end)) {
                        linkList.add(new Island[]{pair.start, pair.end});
                    }
                }
            }
            // A board with no bridges yields null.
            if (linkList.isEmpty()) {
                return null;
            }
            int totalSize = linkList.size() * 4;
            buffer = new float[totalSize];
            int i = 0;
            for (Object lineObj : linkList) {
                Island[] line = (Island[]) lineObj;
                if (i + 3 < totalSize) {
                    buffer[i] = offsetX + scaleX(maxRadius, line[0].posX);
                    buffer[i + 1] = offsetY + scaleY(maxRadius, line[0].posY);
                    buffer[i + 2] = offsetX + scaleX(maxRadius, line[1].posX);
                    buffer[i + 3] = offsetY + scaleY(maxRadius, line[1].posY);
                    i += 4;
                }
            }
            return buffer;
        } catch (Exception e) {
            return buffer;
        }
    }

    /**
     * Returns null when no island has index i. The int is boxed to Integer, matching the map's
     * keys.
     */
    public final Island getIsland(int i) {
        try {
            return (Island) this.islands.get(i);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Counts only islands whose state is exactly 1.
     */
    public final int countOn() {
        int count = 0;
        for (Map.Entry entry : (Set<Map.Entry>) this.islands.entrySet()) {
            if (((Island) entry.getValue()).state == 1) {
                count++;
            }
        }
        return count;
    }

    /**
     * When island and island2 are 1, island3 is 0, and a bridge on island runs from island2 to
     * island3, the states become 0, 0, 1 and countOn falls by one. The method holds the board's
     * lock, so two tryFlip calls on one board cannot interleave their check and update.
     */
    public final boolean tryFlip(Island island, Island island2, Island island3) {
        synchronized (this) {
            if (island != null) {
                if (island.state == 1 && island2 != null && island2.state == 1 && island3 != null && island3.state == 0 && hasBridge(island, island2, island3)) {
                    island.state = 0;
                    island2.state = 0;
                    island3.state = 1;
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Returns every island to the state its layout node gave it.
     */
    public final void resetStates() {
        for (Map.Entry entry : (Set<Map.Entry>) this.islands.entrySet()) {
            ((Island) entry.getValue()).state = ((Island) entry.getValue()).initialState;
        }
    }

    /**
     * Family 80 restores each island to its initialState; any other value sets every island to
     * 1.
     */
    public final void initStates() {
        if (this.family == 80) {
            resetStates();
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) this.islands.entrySet()) {
            ((Island) entry.getValue()).state = 1;
        }
    }

    /**
     * Maps a layout coordinate to output units: maxRadius 200, scaleX 10 and coordinate 3 give 60.
     * A zero scaleX gives an infinite or NaN float rather than an exception.
     */
    public final float scaleX(float f, float f2) {
        return (f / this.scaleX) * f2;
    }

    /**
     * Same mapping as scaleX, using the board height as divisor.
     */
    public final float scaleY(float f, float f2) {
        return (f / this.scaleY) * f2;
    }

    /**
     * Returns false both for an absent index and for any state other than 1.
     */
    public final boolean isOn(int i) {
        Island island = (Island) this.islands.get(i);
        return island != null && island.state == 1;
    }
}
