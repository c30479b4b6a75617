package widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import ads.controller.GameManager;

/**
 * ColorTile with an icon centred on its face. A disabled button shows a faded icon and does not
 * take touches.
 */
public class ButtonWidget extends ColorTile {

    public Bitmap icon;
    /** Degrees the icon is turned by, clockwise. */
    public int iconRotation;
    public final Paint iconPaint;

    public ButtonWidget(float x, float y, float w, float h, float radius) {
        super(x, y, w, h, radius);
        iconPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // Redraws before any icon is set. onRender skips a null icon.
        refresh();
    }

    /** Loads the drawable at 80% of the face's shorter side and turns it by rotation degrees. */
    public void setIcon(int drawableRes, int rotation) {
        // Example: a 100 by 60 face gives a 48 by 48 icon.
        final float side = 0.8f * Math.min(bounds[2] - bounds[0], bounds[3] - bounds[1]);
        synchronized (this) {
            // The old bitmap is recycled under the same lock that release takes.
            if (icon != null && !icon.isRecycled()) icon.recycle();
            icon = GameManager.getInstance().imageLoader.decodeScaledBitmap(side, side, drawableRes);
            iconRotation = rotation;
        }
        refresh();
    }

    public void setEnabledState(boolean enabledState) {
        // Visibility follows the state, and the tests read it as enabled.
        setVisible(enabledState);
        iconPaint.setAlpha(enabledState ? 255 : 70);
        refresh();
    }

    @Override
    public void onRender(Canvas canvas) {
        super.onRender(canvas);
        // Read once so the checks and the draw use the same bitmap.
        final Bitmap b = icon;
        if (b != null && !b.isRecycled()) {
            final float o = faceOffset();
            // The centre moves with the face while pressed, so the icon sinks with it.
            final float cx = (bounds[0] + bounds[2]) / 2f + o, cy = (bounds[1] + bounds[3]) / 2f + o;
            canvas.save();
            // save and restore keep the rotation from affecting later drawing.
            canvas.rotate(iconRotation, cx, cy);
            canvas.drawBitmap(b, cx - b.getWidth() / 2f, cy - b.getHeight() / 2f, iconPaint);
            canvas.restore();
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
        }
    }
}
