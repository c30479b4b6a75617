/*
 * Builds one list row from a ButtonStyle: an icon square at the left, a bold title, an optional
 * smaller subtitle and a chip below it, a detail text in the right quarter, and an optional badge.
 * Every position is computed once in the constructor from the row size. onRender draws the stored
 * bitmaps over a rounded background whose color TileGroup changes for highlighting. release shares
 * onRender's lock.
 */
package app.ui.card;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import ads.activity.MultiTypeHolder;
import ads.controller.GameManager;
import scene.view.Sprite;
import widget.TextBlock;
import ads.util.ButtonStyle;

public final class TileItem extends Sprite {
    public Bitmap iconBitmap = null;
    public TextBlock titleText = null;
    public TextBlock subtitleText = null;
    public TextBlock detailText;
    public Bitmap badgeBitmap = null;
    public Bitmap chipBitmap = null;
    // last text buffer fetched while rendering
    public Bitmap bitmapCache;

    public float[] iconPos;
    public float[] titlePos;
    public float[] subtitlePos;
    public float[] textPos;
    public float[] badgePos;
    public float[] chipPos;

    /**
     * Keeps release from recycling a bitmap while onRender is drawing it.
     */
    public final Object lock = new Object();
    public final Paint backgroundPaint;
    public final float cornerRadius;

    public TileItem(float left, float top, float width, float height, ButtonStyle element) {
        super(left, top, width, height);

        final GameManager gm = GameManager.getInstance();

        final MultiTypeHolder loader = gm.imageLoader;

        this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.backgroundPaint.setDither(true);
        this.backgroundPaint.setColor(Color.WHITE);
        this.cornerRadius = 3.0f * gm.displayScale.getScale();

        // With a null style only the background is set up and every position array stays null, so
        // onRender draws just the rounded background.
        if (element != null) {
            // Worked example for height 100 and width 400: margin is 10, the icon size is 90, and
            // the icon sits at (5, 5).
            final float margin = height * 0.1f;
            final float size = height - margin;

            // center the icon vertically
            this.iconPos = new float[] {
                            (this.getHeight() - size) / 2f,
                            (this.getHeight() - size) / 2f};

			if (element.background != null) {
				this.iconBitmap = loader.scaleBitmap(
						element.background, size, size, true);
            }

            // create paints

            final Paint txtPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
            txtPaint1.setStyle(Paint.Style.FILL);
            txtPaint1.setDither(true);
            txtPaint1.setColor(Color.BLACK);
            txtPaint1.setTypeface(Typeface.create(gm.sansTypeface, Typeface.BOLD));

            // The title starts one margin to the right of the icon, at (105, 5) in the example.
            this.titlePos = new float[] {this.iconPos[0] + size + margin, this.iconPos[1]};
            // Three margins are taken out of the width beside the icon: 400 - 90 - 30 = 280. This
            // splits into 210 for the title columns and 70 for the detail text.
            final float rightColumnWidth = width - size - margin*3.0f;
            final float wlft = rightColumnWidth * 0.75f;
            final float wrt = rightColumnWidth * 0.25f;
            // half of 'size'
            final float hlft = (size / 2f);
            // The subtitle and the chip each get half of wlft (105 in the example); hlft is 45.
            final float textWidth = wlft / 2.0f;
            txtPaint1.setTextSize(hlft * 0.43f);
            this.titleText = new TextBlock(titlePos[0],
                            titlePos[1], wlft, hlft,
                            element.title, txtPaint1, 0, 0.0f);

            // subtitle below the title; label must not be null here, and an empty label skips the
            // subtitle text
            this.subtitlePos = new float[] {this.titlePos[0], this.titlePos[1] + hlft};
            if (!element.label.isEmpty()) {        
                final Paint txtPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
                txtPaint2.setStyle(Paint.Style.FILL);
                txtPaint2.setDither(true);
                txtPaint2.setColor(Color.BLACK);
                txtPaint2.setTypeface(gm.sansTypeface);
                txtPaint2.setTextSize(hlft * 0.3f);

                this.subtitleText = new TextBlock(subtitlePos[0],
                                subtitlePos[1], textWidth, hlft,
                                element.label, txtPaint2, 0, 0.0f);
            }
            // The chip fits in 90% of the smaller of hlft and textWidth, 40.5 in the example. It
            // gets a position only when a bitmap comes back, which is why onRender checks
            // chipBitmap before it reads chipPos.
            final float tsize = 0.9f * Math.min(hlft, textWidth);
            this.chipBitmap = gm.getBitmap(tsize, element.boardKind, false);
            if (this.chipBitmap != null) {
                // In the example the chip x is 105 + 105 + 10 = 220 and its y is 22.5 - 20.25 + 50
                // = 52.25, which centers it in the subtitle line.
                this.chipPos = new float[] {this.subtitlePos[0] + textWidth + margin,
                               hlft/2f - tsize/2f + this.subtitlePos[1]};
            }
            // metrics in the right quarter, right-aligned
            this.textPos = new float[] {this.titlePos[0] + wlft, this.titlePos[1]};
            // detailText reuses the bold title paint; in the example it sits at (315, 5) with
            // width 70.
            this.detailText = new TextBlock(textPos[0], textPos[1], wrt, hlft,
                            element.subtitle, txtPaint1, 2, 0.0f);
            // highlight indicator in bottom right corner
            if (element.highlight != null) {
                // The badge is half the row height, 50 in the example. It is placed at (340, 40),
                // so its right and bottom edges sit one margin inside the row.
                final float tmpsize = this.getHeight() / 2.0f;
                this.badgeBitmap = loader.scaleBitmap(
                		element.highlight, tmpsize, tmpsize, true);
                this.badgePos = new float[] {
                    this.getWidth() - margin - tmpsize,
                    this.titlePos[1] + hlft - margin};
            }
        }
        this.redraw();
    }

    @Override
    public final void release() {
        synchronized (lock) {
            super.release();
            // The icon and badge are recycled, unlike the chip, and each field is nulled so that a
            // second release skips it.
            if (iconBitmap != null) {
            	if (!iconBitmap.isRecycled())
            		iconBitmap.recycle();
            	iconBitmap = null;
            }
            if (badgeBitmap != null) {
            	if (!badgeBitmap.isRecycled())
            		badgeBitmap.recycle();
            	badgeBitmap = null;
            }
            // the chip bitmap is not owned here, only dropped
            if (chipBitmap != null) {
            	chipBitmap = null;
            }            
            // release the text resources
            if (titleText != null) {
                // The text blocks are released and nulled, so onRender's null checks skip them
                // afterwards.
                titleText.release();
                titleText = null;
            }
            if (subtitleText != null) {
                subtitleText.release();
                subtitleText = null;
            }
            if (detailText != null) {
                detailText.release();
                detailText = null;
            }
        }
    }

    @Override
    public final void onRender(Canvas canvas) {
        synchronized (lock) {
            // draw background and then the text
            RectF rect = new RectF(0.0f, 0.0f, getWidth(), getHeight());
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint);

            // Parts are drawn in order, so the badge, drawn last, covers anything under it. Each
            // bitmap is checked for recycling in case release ran earlier.
            if (iconBitmap != null && !iconBitmap.isRecycled())
        	    canvas.drawBitmap(iconBitmap, iconPos[0], iconPos[1], null);

            if (titleText != null) {
            	bitmapCache = titleText.buffer;

            	// draw to canvas at position of TextBlock
                if (bitmapCache != null && !bitmapCache.isRecycled())
                    canvas.drawBitmap(bitmapCache, titlePos[0], titlePos[1], null);
            }
        	
            if (subtitleText != null) {
                bitmapCache = subtitleText.buffer;

                // draw to canvas at position of TextBlock
                if (bitmapCache != null && !bitmapCache.isRecycled())
                    canvas.drawBitmap(bitmapCache, subtitlePos[0], subtitlePos[1], null);
            }
            if (chipBitmap != null && !chipBitmap.isRecycled()) {
                canvas.drawBitmap(chipBitmap, chipPos[0], chipPos[1], null);
            }
        	
            if (detailText != null) {
                bitmapCache = detailText.buffer;

                // draw to canvas at position of TextBlock
                if (bitmapCache != null && !bitmapCache.isRecycled())
                    canvas.drawBitmap(bitmapCache, textPos[0], textPos[1], null);
            }
	
            if (badgeBitmap != null && !badgeBitmap.isRecycled())
                canvas.drawBitmap(badgeBitmap, badgePos[0], badgePos[1], null);
        }
    }
}
