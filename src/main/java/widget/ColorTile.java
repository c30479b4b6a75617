package widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import ads.util.ColorPicker;
import scene.view.Sprite;

/**
 * Rounded tile with a raised look: the face sits up-left of a shade of the same shape and sinks
 * by half the depth onto it while pressed. Drawn into its own buffer in local coordinates.
 */
public class ColorTile extends Sprite {

    /** Face rectangle, local left, top, right and bottom, while not pressed. */
    public final float[] bounds;
    public final float cornerRadius;
    /** Full height of the raised edge; a press moves the face by half of it. */
    public final float depth;
    public final Paint backgroundPaint, shadePaint, borderPaint;
    public boolean pressed = false;

    public ColorTile(float x, float y, float w, float h, float radius) {
        super(x, y, w, h);
        cornerRadius = radius;
        // Example: a 100 by 60 tile has depth 4.8. Its face is 97.6 by 57.6, and the shade sits
        // 2.4 lower and 2.4 further right.
        depth = 0.08f * Math.min(w, h);
        bounds = new float[]{0, 0, w - depth / 2f, h - depth / 2f};
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setDither(true);
        backgroundPaint.setColor(ColorPicker.silver);
        shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadePaint.setStyle(Paint.Style.FILL);
        shadePaint.setDither(true);
        shadePaint.setColor(ColorPicker.gray);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        // At least 1 pixel wide. It stays transparent until setColors gives a border colour.
        borderPaint.setStrokeWidth(Math.max(1f, depth / 4f));
        borderPaint.setColor(Color.TRANSPARENT);
    }

    /** Face, shade and border colours, e.g. one of ColorPicker's palettes. */
    public void setColors(int base, int shade, int border) {
        backgroundPaint.setColor(base);
        shadePaint.setColor(shade);
        borderPaint.setColor(border);
        refresh();
    }

    /**
     * The index only sets the layer.
     */
    public void setIndex(int index) {
        setLayer(index);
    }

    /**
     * Subclasses call this after any visual change. It redraws the sprite's buffer.
     */
    public void refresh() {
        redraw();
    }

    /** Offset of the face: half the depth while pressed, else 0. */
    public final float faceOffset() {
        return pressed ? depth / 2f : 0f;
    }

    @Override
    public void onRender(Canvas canvas) {
        final float d = depth / 2f, o = faceOffset();
        // The shade is drawn first, at the pressed position, so a pressed face covers it exactly.
        canvas.drawRoundRect(new RectF(bounds[0] + d, bounds[1] + d, bounds[2] + d, bounds[3] + d),
                cornerRadius, cornerRadius, shadePaint);
        // Face and border share one rectangle, so the border moves with the press.
        final RectF face = new RectF(bounds[0] + o, bounds[1] + o, bounds[2] + o, bounds[3] + o);
        canvas.drawRoundRect(face, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawRoundRect(face, cornerRadius, cornerRadius, borderPaint);
    }

    /** Pressed look. */
    public void showPressed() {
        pressed = true;
        refresh();
    }

    /** Released look. */
    public void showReleased() {
        pressed = false;
        refresh();
    }

    @Override
    public void onAttach() {
        // Attaching shows the pressed look and detaching the released one. Both redraw.
        showPressed();
    }

    @Override
    public void onDetach() {
        showReleased();
    }
}
