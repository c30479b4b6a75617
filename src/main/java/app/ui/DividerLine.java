/*
 * Draws a divider as two parallel lines of borderWidth thickness, silver then gray, placed half a
 * border width either side of the sprite's center line. The constructor precomputes both lines'
 * endpoints for the chosen orientation, and onRender only replays them.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import ads.util.ColorPicker;
import scene.view.Sprite;

/*
 * A simple visual separator line used to divide menu sections.
 */
public final class DividerLine extends Sprite {

    public final Paint strokePaint;
    public final Paint fillPaint;

    public final float[] secondLine;
    public final float[] firstLine;

    public DividerLine(
            final float x, final float y, final float width, final float height, final float borderWidth, final boolean isHorizontal
    ) {
        super(x, y, width, height);

        // Created hidden, unlike Cell, which makes itself visible.
        setVisible(false);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(borderWidth);
        fillPaint.setDither(true);
        fillPaint.setColor(ColorPicker.silver);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setStrokeWidth(borderWidth);
        strokePaint.setDither(true);
        strokePaint.setColor(ColorPicker.gray);

        if (isHorizontal) {
            float y2 = height / 2F;
            float half = borderWidth / 2F;
            // For height 10 and border 2, the silver line sits at y 6 and the gray at y 4; each is
            // 2 wide, so together they cover 3 to 7, centered on 5.
            float first = y2 + half;
            float second = y2 - half;

            // Horizontal line coordinates
            firstLine = new float[]{0, first, width, first};
            secondLine = new float[]{0, second, width, second};
        } else {
            float x2 = width / 2F;
            float half = borderWidth / 2F;

            // Same split across the width: for width 10 and border 2, the lines sit at x 6 and 4
            // and run the full height.
            float first = x2 + half;
            float second = x2 - half;

            // Vertical line coordinates
            firstLine = new float[]{first, 0, first, height};
            secondLine = new float[]{second, 0, second, height};
        }
        redraw();
    }

    @Override
    public final void onRender(final Canvas canvas) {
        // Clear background (transparent)
        canvas.drawColor(Color.TRANSPARENT);

        float[] first = firstLine;
        canvas.drawLine(first[0], first[1], first[2], first[3], fillPaint);

        float[] second = secondLine;
        canvas.drawLine(second[0], second[1], second[2], second[3], strokePaint);
    }

}
