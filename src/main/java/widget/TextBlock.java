package widget;

import android.graphics.Canvas;
import android.graphics.Paint;

import ads.activity.MultiTypeHolder;
import scene.view.Sprite;

/**
 * One line of text rendered into the sprite's own buffer. A paint text size of 0 means "as
 * large as fits the box"; a larger size is shrunk until the text fits. Align 0 is left, 1
 * centre, 2 right; pad is kept clear on every side. The block takes no touches.
 */
public final class TextBlock extends Sprite {

    public final String text;
    public final Paint paint;
    public final float[] textPosition;

    public TextBlock(float x, float y, float w, float h, String text, Paint paint, int align, float pad) {
        super(x, y, w, h);
        setVisible(false);
        this.text = text;
        this.paint = paint;
        // fitText centres the text and sets the paint to left alignment
        textPosition = MultiTypeHolder.fitText(text, pad, pad, w - 2 * pad, h - 2 * pad, paint);
        // When fitText gives null, nothing is drawn.
        if (textPosition != null) {
            if (align == 0) {
                // For left alignment, x starts at the pad.
                textPosition[0] = pad;
            } else if (align == 2) {
                // The right edge ends pad from the box's right side. Example: w 200, pad 10 and
                // text width 50 give x 140.
                textPosition[0] = w - pad - paint.measureText(text);
            }
        }
        redraw();
    }

    @Override
    public void onRender(Canvas canvas) {
        if (textPosition != null) {
            canvas.drawText(text, textPosition[0], textPosition[1], paint);
        }
    }
}
