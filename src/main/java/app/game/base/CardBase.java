/*
 * A Sprite that draws a dialog card from three paints and carries a close button as its child.
 * Every measure is a fraction of the card's shorter side, so cards of any size keep the same
 * proportions. onRender paints the shadow first, then the face and then the border, each later
 * layer covering the one before. release frees the card and its close button under one lock.
 */
package app.game.base;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import ads.util.ColorPicker;
import scene.view.Sprite;
import widget.ColorTile;

/**
 * The rounded dark card that dialogs are: an optional drop shadow, a border, and a close button
 * (id -713) in the top-right corner. Setting its layer also sets its group and its children's
 * group to that value, so their touches reach the card's handler.
 */
public abstract class CardBase extends Sprite {

    /** Inner rectangle inside the border, local left, top, right and bottom. */
    public final float[] innerRect;
    /** Gap kept between the inner rectangle and the content. */
    public final float margin;
    public final float borderWidth;
    public final float shadowOffset;
    public final float cornerRadius;
    /** The close button. */
    public final Sprite header;
    public final Paint facePaint, borderPaint, shadowPaint;

    /**
     * All sizes come from min(w, h). A 400 by 300 card gives border 3, margin 9, corner 9, shadow
     * 6 and innerRect {3, 3, 391, 291}.
     */
    public CardBase(float x, float y, float w, float h, boolean shadow) {
        super(x, y, w, h);
        final float side = Math.min(w, h);
        borderWidth = 0.01f * side;
        margin = 0.03f * side;
        cornerRadius = 0.03f * side;
        shadowOffset = shadow ? 0.02f * side : 0f;
        // The shadow is subtracted from the right and bottom only, because it is drawn offset down
        // and to the right.
        innerRect = new float[]{borderWidth, borderWidth, w - shadowOffset - borderWidth, h - shadowOffset - borderWidth};
        facePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        facePaint.setStyle(Paint.Style.FILL);
        facePaint.setColor(Color.BLACK);
        facePaint.setAlpha(0xEB);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(ColorPicker.silver);
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(Color.argb(0x80, 0, 0, 0));
        final float size = 0.12f * side;
        // innerRect is local, but the button takes absolute coordinates, so x and y are added. A
        // 300 side gives a 36-pixel button at x + 355, y + 3.
        header = new CloseButton(x + innerRect[2] - size, y + innerRect[1], size, size);
        // The button keeps layer -713, but the card's own setLayer later replaces its group with
        // the card's value.
        header.setLayer(-713);
        addChild(header);
    }

    @Override
    public void setLayer(int index) {
        // Only the children present at this call are regrouped.
        super.setLayer(index);
        setGroup(index);
        if (children != null) {
            for (Sprite child : children) {
                child.setGroup(index);
            }
        }
    }

    public final void add(Sprite child) {
        addChild(child);
    }

    public void refresh() {
        redraw();
    }

    @Override
    public void onRender(Canvas canvas) {
        final float r = cornerRadius, right = getWidth() - shadowOffset, bottom = getHeight() - shadowOffset;
        if (shadowOffset > 0) {
            canvas.drawRoundRect(new RectF(shadowOffset, shadowOffset, getWidth(), getHeight()), r, r, shadowPaint);
        }
        // The face is drawn after the shadow and covers the overlapping part of it.
        canvas.drawRoundRect(new RectF(0, 0, right, bottom), r, r, facePaint);
        // A stroke is centred on its path, so insetting by half the border width keeps the whole
        // border inside the face.
        final float h = borderWidth / 2f;
        canvas.drawRoundRect(new RectF(h, h, right - h, bottom - h), r, r, borderPaint);
    }

    @Override
    public void release() {
        // super.release runs before the button is released, and both happen under the card's lock.
        synchronized (this) {
            super.release();
            header.release();
        }
    }

    /** A small tile with a white cross. */
    public static final class CloseButton extends ColorTile {
        public final Paint crossPaint;

        public CloseButton(float x, float y, float w, float h) {
            super(x, y, w, h, 0.1f * Math.min(w, h));
            crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            crossPaint.setStyle(Paint.Style.STROKE);
            crossPaint.setStrokeWidth(0.1f * Math.min(w, h));
            crossPaint.setStrokeCap(Paint.Cap.ROUND);
            crossPaint.setColor(Color.WHITE);
            setColors(ColorPicker.gray, Color.DKGRAY, Color.TRANSPARENT);
        }

        @Override
        public void onRender(Canvas canvas) {
            super.onRender(canvas);
            // The final field is null only while ColorTile's constructor is still running, so a
            // render at that point skips the cross.
            if (crossPaint == null) return;
            // The cross is shifted by the face offset so that it moves with the tile's face.
            final float o = faceOffset();
            final float w = bounds[2] - bounds[0], h = bounds[3] - bounds[1];
            // The cross spans from 30 to 70 percent of each side. On a 36-pixel tile that is 10.8
            // to 25.2, plus the offset.
            final float l = bounds[0] + 0.3f * w + o, t = bounds[1] + 0.3f * h + o;
            final float r = bounds[0] + 0.7f * w + o, b = bounds[1] + 0.7f * h + o;
            canvas.drawLine(l, t, r, b, crossPaint);
            canvas.drawLine(l, b, r, t, crossPaint);
        }
    }
}
