/*
 * A sprite on layer 3 over an ImageNode that shows a peg bitmap from the renderer's image cache.
 * While running, update adds elapsed time and flips blinkOn each time the total passes 169. onDraw
 * draws pegBitmap(2) when running and blinkOn are both true, and pegBitmap() otherwise. It draws
 * nothing when the renderer says the node cannot be selected. stopBlink and resetBlink clear
 * running.
 */
package app.drawable;

import geometry.Geometry;

import ads.controller.GameManager;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.constraintlayout.motion.widget.BitmapCache;

import java.util.concurrent.atomic.AtomicBoolean;

import scene.view.Sprite;

// 覆盖在 ImageNode 上、可闪烁的位图。
public final class PulsingBitmapDrawable extends Sprite {
    public final GameManager renderer;
    public long blinkElapsed;
    public final ImageNode node;
    public final AtomicBoolean blinkOn;
    public final AtomicBoolean running;

    public PulsingBitmapDrawable(ImageNode node) {
        super(node.getX(), node.getY(), node.getWidth(), node.getHeight());
        // Starting at 170, already above the 169 threshold, so the first update while running
        // flips blinkOn immediately.
        this.blinkElapsed = 170L;
        // * 设置 Drawable 的图层。
        setLayer(3);
        //* Copies the group of the node to this Drawable.
        Integer group = node.group.get();
        // The node's group is copied once here; later changes to the node's group are not
        // followed.
        this.group.set(group);
        this.renderer = GameManager.getInstance();
        this.node = node;
        this.running = new AtomicBoolean(false);
        this.blinkOn = new AtomicBoolean(false);
    }

    @Override
    public final void update(long elapsed) {
        if (running.get()) {
            blinkElapsed += elapsed;
            // Example from 0 with steps of 50: the counter goes 50, 100, 150, 200, flips on the
            // fourth step and restarts at 0, so each phase spans whole update steps.
            if (blinkElapsed > 169L) {
                blinkElapsed = 0L;
                blinkOn.set(!blinkOn.get());
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // blinkOn alone never selects the blink bitmap; running must also be true.
        boolean showBlinkBitmap = running.get() && blinkOn.get();

        Bitmap bitmap;
        if (renderer.canSelect(node)) {
            if (showBlinkBitmap) {
                BitmapCache cache = renderer.imageCache;
                synchronized (cache) {
                    bitmap = cache.pegBitmap(2);
                }
            } else {
                bitmap = renderer.imageCache.pegBitmap();
            }
        } else {
            bitmap = null;
        }
        // A node that cannot be selected, a missing bitmap and a recycled bitmap all end with
        // nothing drawn.
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(
                    bitmap,
                    Geometry.center(
                            getWidth(),
                            bitmap.getWidth(),
                            2f,
                            getX()
                    ),
                    Geometry.center(
                            getHeight(),
                            bitmap.getHeight(),
                            2f,
                            getY()
                    ),
                    null
            );
        }
    }

    /**
     * Blink counting stops here, and while running is false onDraw ignores blinkOn.
     */
    public final void stopBlink() {
        running.set(false);
        renderer.panelHolder.removeUpdatable(this);
    }

    /**
     * The two setPosition calls move the overlay to the node's current x, then y, before blinking
     * stops and the overlay is passed to removeUpdatable.
     */
    public final void resetBlink() {
        // 重置位置
        setPosition(node.getX(), getY());
        setPosition(getX(), node.getY());
        stopBlink();
    }
}
