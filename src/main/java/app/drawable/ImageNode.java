/*
 * A square sprite for the island at islandIndex, hidden until updateHighlight first runs.
 * updateHighlight loads the hole bitmap from the renderer's image cache and builds a circle behind
 * it. When this island is the board's selected one, it also builds a white ring. It then creates
 * or resets a PulsingBitmapDrawable child and shows the node in the given colour. onDraw draws the
 * optional backing circle, the bitmap, then the ring. updateHighlight and setPaintColor change the
 * paints while holding this object's lock.
 */
package app.drawable;

import ads.controller.GameManager;
import ads.device.GameSession;
import ads.util.ColorPicker;

import app.pattern.BridgeBoard;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.ColorInt;

import scene.view.Sprite;

// 此可绘制对象代表一个 Image Node。
public final class ImageNode extends Sprite {
    public Bitmap bitmap; // 绘制ImageNode的位图
    public final Paint fillPaint; // 填充用的 Paint 实例。
    public Paint outlinePaint; // 在位图背后绘制圆形时要使用的 Paint 实例。
    public float[] circleCoords; // CenterX = [0], centerY = [1], radius = [2]
    /**
     * Same layout as circleCoords (centre x, centre y, radius); rebuilt only while the node is
     * selected and kept as is afterwards.
     */
    public float[] ringCoords;
    /**
     * Child overlay created by the first updateHighlight and reused afterwards; later calls only
     * reset it.
     */
    public PulsingBitmapDrawable blinkNode;
    public final GameManager renderer; // * 渲染器
    /**
     * Key into the board's islands map; -1 means no lookup is done, so the ring is never drawn.
     */
    public final int islandIndex;
    public Paint ringPaint;
    /**
     * Result of the latest selection check in updateHighlight; onDraw draws the ring only while
     * this is true and ringPaint and ringCoords are set.
     */
    public boolean hasRing;

    /**
     * Width is used for both dimensions, so the node is always square; it starts on layer 2, group
     * 1, and invisible.
     */
    public ImageNode(float x, float y, float width, int islandIndex) {
        super(x, y, width, width);
        setLayer(2);
        setGroup(1);
        setVisible(false);
        this.renderer = GameManager.getInstance();
        this.islandIndex = islandIndex;
        this.bitmap = null;
        this.hasRing = false;
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setDither(true);
        this.fillPaint.setColor(ColorPicker.currentColor);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Nothing is drawn before a bitmap has been loaded, and a recycled bitmap is skipped
        // rather than passed to drawBitmap.
        if ((bitmap != null && !bitmap.isRecycled())) {
            // circleCoords and outlinePaint are created in the same step that assigns bitmap in
            // updateHighlight.
            GameSession model = renderer.model;
            // * 处于特殊位置或启用了边框时，在位图背后绘制圆形。
            if (model.isSpecialPosition() || model.border)
                canvas.drawCircle(
                        circleCoords[0],  //* CenterX
                        circleCoords[1],  //* centerY
                        circleCoords[2],  //* radius
                        outlinePaint
                );
            // drawBitmap 負責繪製正常狀態下之圖片
            canvas.drawBitmap(bitmap, getX(), getY(), null);
            // The ring is drawn last, so it appears over the bitmap.
            if (hasRing && ringPaint !=null && ringCoords !=null)
                canvas.drawCircle(
                        ringCoords[0],
                        ringCoords[1],
                        ringCoords[2],
                        ringPaint
                );
        }
    }

    /**
     * Each call resets or creates the blink overlay, retries the bitmap load if it is still
     * missing, and recomputes whether this island is selected. It then makes the node visible with
     * the given colour.
     */
    public final void updateHighlight(@ColorInt final int color) {
        synchronized (this) {
            if (blinkNode != null) {
                blinkNode.resetBlink();
            } else {
                // The overlay takes this node's position, size and group in its constructor.
                blinkNode = new PulsingBitmapDrawable(this);
                addChild(blinkNode);
            }

            // The bitmap is fetched only once. If holeBitmap() returned null, the next call tries
            // again.
            if (bitmap == null) {
                bitmap = renderer.imageCache.holeBitmap();
                if (bitmap != null) {
                    outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    outlinePaint.setStyle(Paint.Style.FILL);
                    outlinePaint.setDither(true);
                    outlinePaint.setColor(ColorPicker.currentColor);
                    // The circle sits on the bitmap's centre with radius 0.4 of its width; e.g. a
                    // 100x100 bitmap at (10, 20) gives centre (60, 70) and radius 40.
                    circleCoords = new float[]{
                            ((bitmap.getWidth() / 2F) + getX()),  //* CenterX
                            ((bitmap.getHeight() / 2F) + getY()), //* centerY
                            ((bitmap.getWidth() * 80F) / 200F)
                    };
                }
            }

            BridgeBoard bridgeBoard = renderer.model.board.board;
            boolean hasSelectedRing;
            // With a real index, the ring is wanted only when it equals the board's selected index
            // and the islands map still holds that key.
            if (islandIndex != -1) {
                // Any exception from the board lookup counts as not selected instead of
                // propagating out of the draw-state update.
                try {
                    hasSelectedRing = bridgeBoard.selected == islandIndex && bridgeBoard.islands.containsKey(islandIndex);
                } catch (Exception e) {
                    hasSelectedRing = false;
                }
            } else {
                hasSelectedRing = false;
            }
            // Written on every call, so a node that stops being selected stops drawing its ring
            // while ringCoords stays as it was.
            hasRing = hasSelectedRing;

            if (hasSelectedRing) {
                // Radius is 0.405 of the width and the stroke starts at 15% of the radius; e.g.
                // width 100 gives radius 40.5 and stroke 6.075.
                float ringRadius = getWidth() * 0.81F / 2F;
                // * 圆环宽度
                float ringWidth = ringRadius * 0.15f;
                // 确保环适合图像节点的界限。
                while (ringRadius + ringWidth >= getWidth() / 2 && ringWidth > 1)
                    ringWidth = ringWidth - 1;

                // The ring centres on the node's bounds, whereas circleCoords centres on the
                // bitmap; ringPaint is rebuilt on every selected call.
                ringCoords = new float[]{
                        (getX() + getWidth() / 2), //* CenterX
                        (getY() + getHeight() / 2),//* centerY
                        ringRadius
                };
                ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                ringPaint.setStyle(Paint.Style.STROKE);
                ringPaint.setStrokeWidth(ringWidth);
                ringPaint.setDither(true);
                ringPaint.setColor(Color.WHITE);
            }
        }
        // Visibility and colour are set after the lock is released; setPaintColor takes the lock
        // again itself.
        setVisible(true);
        setPaintColor(color);
    }

    // * Sets the color of the fill and outline paints.
    public final void setPaintColor(@ColorInt final int color) {
        synchronized (this) {
            fillPaint.setColor(color);
            // outlinePaint exists only once updateHighlight has loaded a bitmap, so earlier calls
            // change fillPaint alone; ringPaint keeps its white.
            if (this.outlinePaint != null)
                outlinePaint.setColor(color);
        }
    }
}
