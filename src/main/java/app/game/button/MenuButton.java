/*
 * Draws a menu tile with a square icon above a one-line bold black caption. The constructor sizes
 * both to the tile face, onRender draws them over the tile shifted by the face offset, and release
 * recycles the icon and releases the caption while holding the object's lock.
 */
package app.game.button;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import ads.controller.GameManager;
import widget.ColorTile;
import widget.TextBlock;

/**
 * A tile with an icon above a one-line caption; its layer is the id that a tap reports.
 */
public final class MenuButton extends ColorTile {

    public Bitmap icon;
    public final float[] iconPos;
    public final TextBlock label;
    public final float labelTop;

    public MenuButton(float x, float y, float w, float h, int id, int drawableRes, String text) {
        super(x, y, w, h, 0.055f * Math.min(w, h));
        setLayer(id);
        // The icon takes the upper three quarters of the face, the caption the lower quarter.
        final float faceW = bounds[2] - bounds[0], faceH = bounds[3] - bounds[1];
        // The icon is a square 90% of the smaller of the face width and the icon area height: a
        // 100 by 120 face gives min(100, 90) * 0.9 = 81.
        final float side = Math.min(faceW, 0.75f * faceH) * 0.9f;
        icon = GameManager.getInstance().imageLoader.decodeScaledBitmap(side, side, drawableRes);
        // Centres the icon in the face width and in the icon area, so that example gives left +
        // 9.5 and top + 4.5.
        iconPos = new float[]{bounds[0] + (faceW - side) / 2f, bounds[1] + (0.75f * faceH - side) / 2f};
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setTypeface(Typeface.create(GameManager.sansTypeface, Typeface.BOLD));
        paint.setTextSize(0.0f);
        labelTop = bounds[1] + 0.75f * faceH;
        // The caption is built at 0,0 and as wide as the face; onRender places its buffer at
        // labelTop.
        label = new TextBlock(0, 0, faceW, 0.25f * faceH, text, paint, 1, 0.05f * faceW);
        refresh();
    }

    @Override
    public void onRender(Canvas canvas) {
        super.onRender(canvas);
        final float o = faceOffset();
        final Bitmap b = icon;
        if (b != null && !b.isRecycled()) {
            canvas.drawBitmap(b, iconPos[0] + o, iconPos[1] + o, null);
        }
        if (label != null && label.buffer != null && !label.buffer.isRecycled()) {
            canvas.drawBitmap(label.buffer, bounds[0] + o, labelTop + o, null);
        }
    }

    @Override
    public void release() {
        synchronized (this) {
            super.release();
            if (icon != null) {
                if (!icon.isRecycled()) icon.recycle();
                icon = null;
            }
            label.release();
        }
    }
}
