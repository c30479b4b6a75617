/*
 * A background tile that draws up to four lines of text and two bitmaps, each at its own stored
 * position, all shifted by contentOffset in both x and y. Each text or bitmap sits in a content
 * field next to a position array, and onRender draws an element only when its position array is
 * non-null; bitmaps must also be present and not recycled. onAttach sets the offset to half the
 * tile depth and onDetach resets it to zero, and each then calls refresh. recycleBitmaps, holding
 * lock, recycles and clears both bitmaps and their positions, and release calls it after the
 * superclass release.
 */
package ratingview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import ads.controller.GameManager;
import ads.activity.MultiTypeHolder;
import widget.ColorTile;

public final class InfoLayout extends ColorTile {

    /**
     * Taken from bounds read as left, top, right, bottom, so bounds {10, 20, 110, 70} give a width
     * of 100 and a height of 50.
     */
    public final float textWidth;
    public final float textHeight;
    /**
     * Held by recycleBitmaps while it recycles and clears the two bitmap fields.
     */
    public final Object lock;
    public final GameManager settings;
    public final MultiTypeHolder fontCache;
    public final Paint topPaint;
    public final Paint middlePaint;
    public final Paint lowerPaint;
    public final Paint bottomPaint;

    public String topText;
    /**
     * Holds x and y for a left-aligned drawText, so x is the left edge of the text and y is its
     * baseline, both before contentOffset is added.
     */
    public float[] topTextPos;
    public Bitmap topBitmap;
    /**
     * Holds the bitmap's left and top, before contentOffset is added.
     */
    public float topBitmapPos[];

    public String bottomText;
    public float[] bottomTextPos;
    public Bitmap bottomBitmap;
    public float bottomBitmapPos[];
    public float cursorX;
    public float cursorY;
    /**
     * Zero while detached and half of depth while attached; it moves every text and bitmap right
     * and down by the same amount.
     */
    public float contentOffset;
    public String middleText;
    public float[] middleTextPos;

    public String lowerText;
    public float[] lowerTextPos;

    public InfoLayout(float x, float y, float w, float h, float cornerRadius) {
        super(x, y, w, h, cornerRadius);
        this.lock = new Object();
        this.bottomTextPos = null;
        this.bottomBitmapPos = null;
        this.topTextPos = null;
        this.middleTextPos = null;
        this.bottomBitmap = null;
        this.contentOffset = 0;
        // One above the layer 20 that InfoPanel uses and one below the 22 that StarRatingView
        // uses.
        this.setLayer(21);
        this.settings = GameManager.getInstance();
        this.fontCache = GameManager.getInstance().imageLoader;
        this.textWidth = this.bounds[2] - this.bounds[0];
        this.textHeight = this.bounds[3] - this.bounds[1];
        Typeface baseTypeFace = GameManager.sansTypeface;
        // Top, middle and bottom text are drawn bold italic, and lower text plain italic, both
        // built from the shared sans typeface.
        Typeface topAndBottomTypeFace = Typeface.create(baseTypeFace, Typeface.BOLD_ITALIC);
        Typeface lowerTypeFace = Typeface.create(baseTypeFace, Typeface.ITALIC);
        // The four paints differ only in typeface; all are anti-aliased, dithered, white and
        // left-aligned, so each position array gives the start of its text.
        this.topPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.topPaint.setDither(true);
        this.topPaint.setTextAlign(Paint.Align.LEFT);
        this.topPaint.setColor(Color.WHITE);
        this.topPaint.setTypeface(topAndBottomTypeFace);
        this.middlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.middlePaint.setDither(true);
        this.middlePaint.setTextAlign(Paint.Align.LEFT);
        this.middlePaint.setColor(Color.WHITE);
        this.middlePaint.setTypeface(topAndBottomTypeFace);
        this.lowerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.lowerPaint.setDither(true);
        this.lowerPaint.setTextAlign(Paint.Align.LEFT);
        this.lowerPaint.setColor(Color.WHITE);
        this.lowerPaint.setTypeface(lowerTypeFace);
        this.bottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bottomPaint.setDither(true);
        this.bottomPaint.setTextAlign(Paint.Align.LEFT);
        this.bottomPaint.setColor(Color.WHITE);
        this.bottomPaint.setTypeface(topAndBottomTypeFace);

        // Set default color for bg
        this.backgroundPaint.setColor(Color.BLACK);
        this.refresh();
    }

    @Override
    public final void release() {
        super.release();
        // Runs after the superclass release, and it is also callable on its own to drop the
        // bitmaps while the tile stays in use.
        this.recycleBitmaps();
    }

    @Override
    public final void onRender(final Canvas canvas) {
        super.onRender(canvas);

        // Draw top text
        if (this.topTextPos != null) {
            // topText must be non-null whenever topTextPos is set, because drawText is called on
            // it without a check; the same holds for each text below.
            float[] topTextPos0 = this.topTextPos;
            float x = topTextPos0[0];
            float y = topTextPos0[1];
            String text = this.topText;
            canvas.drawText(text, x + this.contentOffset, y + this.contentOffset, this.topPaint);
        }

        // Draw middle text
        if (this.middleTextPos != null) {
            float[] middleTextPos0 = this.middleTextPos;
            float x = middleTextPos0[0];
            float y = middleTextPos0[1];
            String text = this.middleText;
            canvas.drawText(text, x + this.contentOffset, y + this.contentOffset, this.middlePaint);
        }

        // Draw lower text
        if (this.lowerTextPos != null) {
            float[] lowerTextPos0 = this.lowerTextPos;
            float x = lowerTextPos0[0];
            float y = lowerTextPos0[1];
            String text = this.lowerText;
            canvas.drawText(text, x + this.contentOffset, y + this.contentOffset, this.lowerPaint);
        }

        // Draw top image
        if (this.topBitmapPos != null && this.topBitmap != null && !this.topBitmap.isRecycled()) {
            canvas.drawBitmap(topBitmap, topBitmapPos[0] + contentOffset, topBitmapPos[1] + contentOffset, null);
        }

        // Draw bottom text
        if (this.bottomTextPos != null) {
            float[] bottomTextPos0 = this.bottomTextPos;
            float x = bottomTextPos0[0];
            float y = bottomTextPos0[1];
            String text = this.bottomText;
            canvas.drawText(text, x + this.contentOffset, y + this.contentOffset, this.bottomPaint);
        }

        // Draw bottom image
        if (this.bottomBitmapPos != null && this.bottomBitmap != null && !this.bottomBitmap.isRecycled()) {
            canvas.drawBitmap(bottomBitmap, bottomBitmapPos[0] + contentOffset, bottomBitmapPos[1] + contentOffset, null);
        }
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        // With a depth of 4, every element shifts 2 pixels right and 2 pixels down.
        this.contentOffset = 0.5f * this.depth;
        this.refresh();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.contentOffset = 0;
        this.refresh();
    }

    public final void recycleBitmaps() {
        synchronized (this.lock) {
            // The positions are cleared together with the bitmaps so onRender skips both, and a
            // second call finds nulls and does nothing.
            if (this.bottomBitmap != null) {
                if (!this.bottomBitmap.isRecycled()) {
                    this.bottomBitmap.recycle();
                }
                this.bottomBitmap = null;
                this.bottomBitmapPos = null;
            }
            if (this.topBitmap != null) {
                if (!this.topBitmap.isRecycled()) {
                    this.topBitmap.recycle();
                }
                this.topBitmap = null;
                this.topBitmapPos = null;
            }
        }
    }
}
