/*
 * Draws a ColorTile whose face carries a caption. The constructor has MultiTypeHolder.fitText
 * place the text once, inside the face inset by the tile's depth on every side. Each render draws
 * the text at that stored point, shifted with the face while it is pressed.
 */
package widget;

import android.graphics.Canvas;
import android.graphics.Paint;

import ads.activity.MultiTypeHolder;

/**
 * ColorTile with a one-line caption, shrunk to fit and centred on its face.
 */
public final class RandomButton extends ColorTile {

    public final String text;
    public final Paint textPaint;
    public final float[] textPosition;

    public RandomButton(float x, float y, float w, float h, String text, Paint paint, float radius) {
        super(x, y, w, h, radius);
        this.text = text;
        this.textPaint = paint;
        final float pad = depth;
        textPosition = MultiTypeHolder.fitText(text, bounds[0] + pad, bounds[1] + pad,
                bounds[2] - bounds[0] - 2 * pad, bounds[3] - bounds[1] - 2 * pad, paint);
        refresh();
    }

    @Override
    public void onRender(Canvas canvas) {
        super.onRender(canvas);
        // When fitText gave no position, only the tile is drawn.
        if (textPosition != null) {
            final float o = faceOffset();
            canvas.drawText(text, textPosition[0] + o, textPosition[1] + o, textPaint);
        }
    }
}
