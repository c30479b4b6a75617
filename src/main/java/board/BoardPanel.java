package board;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.HashMap;
import java.util.Map;

import ads.controller.GameManager;
import ads.device.GameSession;
import ads.util.ColorPicker;
import app.drawable.ImageNode;
import app.pattern.BridgeBoard;
import app.pattern.Island;
import scene.view.Sprite;

/**
 * The board (scene layer 4): one ImageNode per island of the current BridgeBoard, each holding its
 * peg, fitted and centred in the given square, over the board's background.
 */
public final class BoardPanel extends Sprite {
    /** The holes by island index. */
    public final HashMap<Integer, ImageNode> tablero = new HashMap<>();
    /** Peg, hole and blinking peg at tile size; GameView registers them with the bitmap cache. */
    public final Bitmap[] images;
    public final GameManager game;
    public final BridgeBoard bridgeBoard;
    /** Pixels per board unit, and the pixel position of board unit 0 on each axis. */
    public final float unit, originX, originY;
    public final float tileSize;
    /** The board's lines (x1, y1, x2, y2 each) and circles (x, y, r each) in pixels, or null. */
    public final float[] lines, arcs;
    public final Paint backgroundPaint, linePaint, axisPaint;

    public BoardPanel(float[] rect, GameManager game) {
        super(rect[0], rect[1], rect[2] - rect[0], rect[3] - rect[1]);
        this.game = game;
        this.bridgeBoard = game.model.board.board;
        // The bounds start at opposite extremes so the first island sets all four.
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (Object o : bridgeBoard.islands.values()) {
            Island island = (Island) o;
            minX = Math.min(minX, island.posX);
            maxX = Math.max(maxX, island.posX);
            minY = Math.min(minY, island.posY);
            maxY = Math.max(maxY, island.posY);
        }
        // With no islands, min stays above max; all bounds become 0.
        if (minX > maxX) {
            minX = maxX = minY = maxY = 0;
        }
        float side = Math.min(getWidth(), getHeight());
        // The extent of the island centres plus one tile fits the square: a 7 x 7 cross of 57-unit
        // cells in a 399 px square gives 1 px per unit and 57 px tiles.
        float span = Math.max(maxX - minX, maxY - minY) + bridgeBoard.margin;
        // span is 0 only with no spread and margin 0; unit then falls back to 1 rather than
        // dividing by zero.
        unit = span > 0 ? side / span : 1;
        tileSize = bridgeBoard.margin * unit;
        // Centres the island extent. In the 399 px example the extent is 342 px, so the first
        // centre sits 28.5 px in and its tile's left edge at 0.
        originX = getX() + (getWidth() - (maxX - minX) * unit) / 2.0f - minX * unit;
        originY = getY() + (getHeight() - (maxY - minY) * unit) / 2.0f - minY * unit;
        // release recycles these, so nothing may draw them after the panel is released.
        images = new Bitmap[]{
                game.getBitmap(tileSize, 0, false),
                game.getBitmap(tileSize, 1, false),
                game.getBitmap(tileSize, 0, true)
        };
        for (Object o : bridgeBoard.islands.values()) {
            Island island = (Island) o;
            // The node's corner is the island centre minus half a tile, so the tile is centred on
            // it.
            ImageNode node = new ImageNode(originX + island.posX * unit - tileSize / 2.0f,
                    originY + island.posY * unit - tileSize / 2.0f, tileSize, island.index);
            // Keyed by island index; a repeated index keeps only its last node here, though every
            // node is added as a child.
            tablero.put(island.index, node);
            addChild(node);
        }
        // Lines and circles use the same unit and origin as the holes, times the board's scaleX.
        float scale = unit * bridgeBoard.scaleX;
        lines = bridgeBoard.buildLinePoints(scale, originX, originY);
        arcs = bridgeBoard.buildArcPoints(scale, originX, originY);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setDither(true);
        linePaint.setColor(ColorPicker.silver);
        // The stroke is 6% of a tile and at least 1 px: a 57 px tile gives 3.42 px.
        linePaint.setStrokeWidth(Math.max(1.0f, tileSize * 0.06f));
        axisPaint = new Paint(linePaint);
        axisPaint.setColor(Color.WHITE);
        // The axes are half as thick, 1.71 px for a 57 px tile, and never under 1 px.
        axisPaint.setStrokeWidth(Math.max(1.0f, tileSize * 0.03f));
        resetBackground();
    }

    /**
     * Drawn every frame, so the grid follows its menu toggle at once: the board colour, then the
     * board's lines and circles when the grid is on or the board is grid-less (each hole's disc
     * then covers the lines under it), then the two centre axes when they are on.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        GameSession model = game.model;
        // Filled first so the lines and axes draw over it.
        canvas.drawRect(getX(), getY(), getX() + getWidth(), getY() + getHeight(), backgroundPaint);
        if (model.border || model.isSpecialPosition()) {
            if (lines != null) {
                canvas.drawLines(lines, linePaint);
            }
            if (arcs != null) {
                // The i + 2 < length test stops at the last full triple, so a trailing partial one
                // is skipped.
                for (int i = 0; i + 2 < arcs.length; i += 3) {
                    canvas.drawCircle(arcs[i], arcs[i + 1], arcs[i + 2], linePaint);
                }
            }
        }
        if (model.ejes) {
            // The axes cross the panel's centre, not board unit 0.
            float cx = getX() + getWidth() / 2.0f, cy = getY() + getHeight() / 2.0f;
            canvas.drawLine(cx, getY(), cx, getY() + getHeight(), axisPaint);
            canvas.drawLine(getX(), cy, getX() + getWidth(), cy, axisPaint);
        }
    }

    /**
     * Takes the board colour again, after a colour change.
     */
    public final void resetBackground() {
        backgroundPaint.setColor(ColorPicker.currentColor);
    }

    public final float getBoardWidth() {
        return getWidth();
    }

    @Override
    public final void release() {
        for (Map.Entry<Integer, ImageNode> entry : tablero.entrySet()) {
            entry.getValue().release();
        }
        super.release();
        // The null and isRecycled checks let a second release pass over these.
        for (Bitmap b : images) {
            if (b != null && !b.isRecycled()) {
                b.recycle();
            }
        }
    }
}
