package androidx.constraintlayout.motion.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import ads.activity.MultiTypeHolder;
import ads.util.ColorPicker;

/**
 * The game's bitmap cache (GameManager.imageCache). It draws the
 * peg, hole, button and badge bitmaps, holds the board's bitmaps made at tile size (register) and
 * loads drawables scaled through the kind-22 MultiTypeHolder.
 */
public final class BitmapCache {
    /** The bitmap and text toolkit (MultiTypeHolder kind 22). */
    public final MultiTypeHolder imageLoader;
    /** The board's bitmaps at tile size: peg, hole, blinking peg. */
    public Bitmap[] images;

    public BitmapCache(MultiTypeHolder holder) {
        this.imageLoader = holder;
    }

    public static Paint fill(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);
        paint.setColor(color);
        return paint;
    }

    public static Bitmap newBitmap(float size) {
        // The float is truncated and kept at least 1 pixel, e.g. 47.9 gives 47 and 0.5 gives 1.
        // createBitmap rejects a zero side.
        int side = Math.max(1, (int) size);
        return Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
    }

    public final Bitmap loadBitmap(float width, float height, int resourceId) {
        return imageLoader.decodeScaledBitmap(width, height, resourceId);
    }

    /**
     * A peg ("ficha"): a light ball with a dark rim; the alternate look is the blink colour.
     */
    public final Bitmap getTileBitmap(float size, boolean alternate) {
        Bitmap b = newBitmap(size);
        Canvas canvas = new Canvas(b);
        // Radii scale with half the side. At 48 px the rim is 19.2, the face 16.8, and the
        // highlight 6 centred at (19.2, 19.2).
        float half = b.getWidth() / 2.0f;
        canvas.drawCircle(half, half, half * 0.8f, fill(Color.DKGRAY));
        canvas.drawCircle(half, half, half * 0.7f, fill(alternate ? ColorPicker.yellow : ColorPicker.silver));
        canvas.drawCircle(half * 0.8f, half * 0.8f, half * 0.25f, fill(Color.WHITE));
        return b;
    }

    /**
     * A hole ("fondo"): a dark pit with a grey rim.
     */
    public final Bitmap getBackgroundBitmap(float size, boolean alternate) {
        Bitmap b = newBitmap(size);
        Canvas canvas = new Canvas(b);
        float half = b.getWidth() / 2.0f;
        // The rim is about a third of the tile, so a hole draws smaller than a peg.
        canvas.drawCircle(half, half, half * 0.36f, fill(alternate ? Color.DKGRAY : ColorPicker.gray));
        canvas.drawCircle(half, half, half * 0.28f, fill(Color.BLACK));
        return b;
    }

    /**
     * A round button face.
     */
    public final Bitmap getButtonBitmap(float size, boolean alternate) {
        Bitmap b = newBitmap(size);
        Canvas canvas = new Canvas(b);
        float side = b.getWidth();
        // Corners are rounded by a quarter of the side, e.g. 12 at 48 px.
        canvas.drawRoundRect(new RectF(0, 0, side, side), side / 4.0f, side / 4.0f, fill(alternate ? ColorPicker.gray : ColorPicker.silver));
        return b;
    }

    /**
     * This is synchronized with image() and release(), so a reader sees either the old array or
     * the new one, never one being recycled.
     */
    public final synchronized void register(Bitmap[] boardImages) {
        this.images = boardImages;
    }

    public final synchronized Bitmap image(int index) {
        // Returns null when nothing is registered, after release, or when index is past the end.
        return images == null || images.length <= index ? null : images[index];
    }

    /** The peg at tile size. */
    public final Bitmap pegBitmap() {
        return image(0);
    }

    /** The hole at tile size. */
    public final Bitmap holeBitmap() {
        return image(1);
    }

    /** A new empty-hole icon of the given size. */
    public final Bitmap newHoleIcon(float size) {
        return getBackgroundBitmap(size, false);
    }

    /** A new "solved" badge: a green disc with a white tick. */
    public final Bitmap newSolvedBadge() {
        // The badge is a fixed 48 px whatever the tile size, and the coordinates below are in
        // those pixels.
        Bitmap b = newBitmap(48);
        Canvas canvas = new Canvas(b);
        canvas.drawCircle(24, 24, 22, fill(ColorPicker.green));
        Paint tick = fill(Color.WHITE);
        tick.setStyle(Paint.Style.STROKE);
        tick.setStrokeWidth(6);
        canvas.drawLine(12, 25, 21, 34, tick);
        canvas.drawLine(21, 34, 37, 15, tick);
        return b;
    }

    /** The peg at tile size: 1 as the board shows it, 2 in its blink colour. */
    public final Bitmap pegBitmap(int kind) {
        // Any kind other than 2 gives the plain peg.
        return kind == 2 ? image(2) : image(0);
    }

    /**
     * Each live bitmap is recycled and the array dropped, so lookups return null until register
     * runs again. Bitmaps fetched earlier must not be drawn after this.
     */
    public final synchronized void release() {
        if (images != null) {
            for (Bitmap b : images) {
                if (b != null && !b.isRecycled()) {
                    b.recycle();
                }
            }
            images = null;
        }
    }
}
