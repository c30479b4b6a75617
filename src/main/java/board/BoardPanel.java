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
 * peg, fitted and centred in the given square; the background shows the board colour, the lines
 * and circles of the board when the grid is on (or the board is grid-less), and the two centre
 * axes when they are on.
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

    public BoardPanel(float[] rect, GameManager game) {
        super(rect[0], rect[1], rect[2] - rect[0], rect[3] - rect[1]);
        this.game = game;
        this.bridgeBoard = (BridgeBoard) game.model.board.c;
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (Object o : bridgeBoard.islands.values()) {
            Island island = (Island) o;
            minX = Math.min(minX, island.posX);
            maxX = Math.max(maxX, island.posX);
            minY = Math.min(minY, island.posY);
            maxY = Math.max(maxY, island.posY);
        }
        if (minX > maxX) {
            minX = maxX = minY = maxY = 0;
        }
        float side = Math.min(getWidth(), getHeight());
        // The extent of the island centres plus one tile fits the square: a 7 x 7 cross of 57-unit
        // cells in a 399 px square gives 1 px per unit and 57 px tiles.
        float span = Math.max(maxX - minX, maxY - minY) + bridgeBoard.margin;
        unit = span > 0 ? side / span : 1;
        tileSize = bridgeBoard.margin * unit;
        originX = getX() + (getWidth() - (maxX - minX) * unit) / 2.0f - minX * unit;
        originY = getY() + (getHeight() - (maxY - minY) * unit) / 2.0f - minY * unit;
        images = new Bitmap[]{
                game.getBitmap(tileSize, 0, false),
                game.getBitmap(tileSize, 1, false),
                game.getBitmap(tileSize, 0, true)
        };
        for (Object o : bridgeBoard.islands.values()) {
            Island island = (Island) o;
            ImageNode node = new ImageNode(originX + island.posX * unit - tileSize / 2.0f,
                    originY + island.posY * unit - tileSize / 2.0f, tileSize, island.index);
            tablero.put(island.index, node);
            addChild(node);
        }
        redraw();
    }

    @Override
    public final void onRender(Canvas canvas) {
        canvas.drawColor(ColorPicker.currentColor);
        GameSession model = game.model;
        // The buffer is drawn at the panel's position, so board pixels are shifted back by it.
        float scale = unit * bridgeBoard.scaleX;
        float dx = originX - getX();
        float dy = originY - getY();
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStyle(Paint.Style.STROKE);
        line.setDither(true);
        line.setColor(ColorPicker.silver);
        line.setStrokeWidth(Math.max(1.0f, tileSize * 0.06f));
        if (model.border || model.isSpecialPosition()) {
            float[] lines = bridgeBoard.buildLinePoints(scale, dx, dy);
            if (lines != null) {
                canvas.drawLines(lines, line);
            }
            float[] arcs = bridgeBoard.buildArcPoints(scale, dx, dy);
            if (arcs != null) {
                for (int i = 0; i + 2 < arcs.length; i += 3) {
                    canvas.drawCircle(arcs[i], arcs[i + 1], arcs[i + 2], line);
                }
            }
        }
        if (model.ejes) {
            line.setColor(Color.WHITE);
            line.setStrokeWidth(Math.max(1.0f, tileSize * 0.03f));
            canvas.drawLine(getWidth() / 2.0f, 0, getWidth() / 2.0f, getHeight(), line);
            canvas.drawLine(0, getHeight() / 2.0f, getWidth(), getHeight() / 2.0f, line);
        }
    }

    /**
     * Draws the background again, after a colour change.
     */
    public final void resetBackground() {
        redraw();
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
        for (Bitmap b : images) {
            if (b != null && !b.isRecycled()) {
                b.recycle();
            }
        }
    }
}
