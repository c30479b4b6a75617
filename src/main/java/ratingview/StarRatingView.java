/*
 * Builds, once in the constructor, a tile with a message bitmap above an image of stars. The inner
 * area is inset by a 1% margin and split into a text band taking 55% of the height above a stars
 * band taking 45%. The text is rendered to a bitmap, scaled down only if it overflows its band and
 * then placed, while the stars image is sized to keep a 600:121 ratio within the band's width.
 * onRender draws both at their stored positions plus contentOffset, which onAttach and onDetach
 * set and reset, and release recycles both bitmaps.
 */
package ratingview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import ads.controller.GameManager;
import ads.activity.MultiTypeHolder;
import rc4812.android.senku.R;
import widget.ColorTile;
import geometry.Geometry;

public final class StarRatingView extends ColorTile {

    public final GameManager settings;
    public Bitmap starsBitmap;
    public final float[] starsPos;
    public final float[] imagePos;
    public Bitmap starImage;
    public float contentOffset;

    public StarRatingView(float x, float y, float w, float h, float cornerRadius) {
        super(x, y, w, h, cornerRadius);
        this.setLayer(22);
        this.settings = GameManager.getInstance();
        final MultiTypeHolder imageCache = this.settings.imageLoader;

        // Calculate text rect
        float totalWidth = this.bounds[2] - this.bounds[0];
        float totalHeight = this.bounds[3] - this.bounds[1];
        // Worked example: a 400 by 200 tile gives a margin of 2, an inner area of 396 by 196, a
        // stars band of 88.2 and a text band of 107.8.
        float textMargin = Math.min(totalWidth, totalHeight) * 0.01f;
        float textWidth = totalWidth - 2f * textMargin;
        float textHeight = totalHeight - 2f * textMargin;
        float starsHeight = 0.45f * textHeight;
        textHeight = textHeight - starsHeight;
        float textLeft = textMargin + this.bounds[0];
        float textTop = textMargin + this.bounds[1];

        // Text view
        final String bottomText = this.settings.getStringOr(R.string.stars, "Did you like the game?\nRate it with 5 stars, thanks.");
        final float textScale = this.settings.displayScale.getScale();
        try {
            // The font size is 15 multiplied by the display scale.
            this.starsBitmap = imageCache.renderTextBitmap(bottomText, textWidth, textHeight, Gravity.CENTER, 15.0F * textScale, GameManager.sansTypeface);
        } catch (Exception e) {
            // On any failure starsBitmap stays null; the finally block still runs and sets
            // starsPos to null, so the text is simply not drawn.
            this.starsBitmap = null;
        } finally {
            if (this.starsBitmap != null) {
                // Only oversized bitmaps are scaled down; a smaller bitmap keeps its rendered
                // size.
                if (this.starsBitmap.getHeight() > textHeight || this.starsBitmap.getWidth() > textWidth) {
                    this.starsBitmap = imageCache.scaleBitmap(this.starsBitmap, textWidth, textHeight, true);
                }
                starsPos = new float[]{Geometry.center(textWidth, this.starsBitmap.getWidth(), 2.0F, textLeft), Geometry.center(textHeight, this.starsBitmap.getHeight(), 2.0F, textTop)};
            } else {
                starsPos = null;
            }
        }

        // Image view, shrunk to fit the width while keeping the 600:121 aspect ratio
        float starsWidth = starsHeight * 600f / 121f;
        float imgHeight;
        if (starsWidth > textWidth) {
            while (starsWidth > textWidth) {
                --starsWidth;
            }
            imgHeight = starsWidth * 121f / 600f;
        } else {
            imgHeight = starsHeight;
        }
        // The image's vertical place is worked out within the stars band, which starts at textTop
        // plus textHeight.
        imagePos = new float[]{Geometry.center(textWidth, starsWidth, 2.0F, textLeft), Geometry.center(starsHeight, imgHeight, 2.0F, textTop + textHeight)};
        this.starImage = settings.imageCache.loadBitmap(starsWidth, imgHeight, R.drawable.estrellas);

        // Set default color for bg
        this.backgroundPaint.setColor(Color.BLACK);
        this.refresh();
    }

    @Override
    public final void release() {
        // Both bitmaps are nulled after recycling, so onRender skips them afterwards.
        synchronized (this) {
            super.release();
            if (this.starsBitmap != null) {
                if (!this.starsBitmap.isRecycled()) {
                    this.starsBitmap.recycle();
                }
                this.starsBitmap = null;
            }
            if (this.starImage != null) {
                if (!this.starImage.isRecycled()) {
                    this.starImage.recycle();
                }
                this.starImage = null;
            }
        }
    }

    @Override
    public final void onRender(final Canvas canvas) {
        super.onRender(canvas);

        // Draw bottom text
        if (this.starsBitmap != null
                && !this.starsBitmap.isRecycled()
                && this.starsPos != null) {
            canvas.drawBitmap(this.starsBitmap, this.starsPos[0] + this.contentOffset,
                    this.starsPos[1] + this.contentOffset, null);
        }

        // Draw image
        if (this.starImage != null
                && !this.starImage.isRecycled()
                && this.imagePos != null) {
            canvas.drawBitmap(this.starImage, imagePos[0] + this.contentOffset,
                    imagePos[1] + this.contentOffset, null);
        }
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        // Same shift as InfoLayout: half the depth on both axes.
        this.contentOffset = 0.5f * this.depth;
        this.refresh();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.contentOffset = 0;
        this.refresh();
    }
}
