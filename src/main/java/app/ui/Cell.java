/*
 * Draws one menu entry as either a line of text with an optional round indicator or a centered
 * bitmap, chosen by the type of the config object. The constructor works out the text position,
 * indicator geometry or icon offset once, and onRender only reads those fields and the checked
 * flag. setInverted, reached from onAttach and onDetach, swaps white text on transparent for black
 * on white and redraws.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Locale;

import ads.activity.MultiTypeHolder;
import ads.controller.GameManager;
import ads.util.ColorPicker;
import scene.view.Sprite;

/*
 * Represents a cell in a grid or menu that can be selected.
 */
public final class Cell extends Sprite {

    /**
     * Set only when the config is null (empty string) or a String; onRender takes the text branch
     * whenever it is non-null.
     */
    public String text;
    public Bitmap icon;
    public Paint textPaint;
    public Paint indicatorPaint;

    public float[] textPosition;
    public float[] iconPosition;
    public float[] indicatorCenter;
    public float indicatorRadius;
    public final boolean hasIndicator;
    public int backgroundColor;

    /**
     * Starts false, and the indicator circle is drawn only while it is true.
     */
    public boolean checked;

    public Cell(
            float x, float y, final float width, final float height, final Object conf, final int layer, final boolean hasIndicator
    ) {
        super(x, y, width, height);

        setLayer(layer);
        this.hasIndicator = hasIndicator;
        setVisible(true);
        checked = false;

        // Initialize text and icon using config object
        text = null;
        //noinspection ConstantValue
        if (conf == null) {
            // A null config becomes an empty text cell, so it still follows the text layout path;
            // any other type leaves both text and icon null, and nothing is drawn.
            text = "";
        } else if (conf instanceof String) {
            text = (String) conf;
        } else if (conf instanceof Bitmap) {
            icon = (Bitmap) conf;
        }

        backgroundColor = Color.TRANSPARENT;

        if (text != null) {
            float textSize = height * 0.72F;

            // Text layout setup
            final String lang = Locale.getDefault().getLanguage();
            // Only the Arabic and Farsi locale codes flip the layout; every other language is laid
            // out left to right.
            final boolean isRTL = "ar".equals(lang) || "fa".equals(lang);

            x = 0;
            y = 0;
            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setDither(true);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setTextSize(textSize);
            textPaint.setTypeface(GameManager.sansTypeface);
            textPaint.setColor(Color.WHITE);

            final MultiTypeHolder mPainter = GameManager.getInstance().imageLoader;

            // Adjust text size & get position
            textPosition = mPainter.fitText(
                    text, x, y,
                    width - height, height,
                    textPaint
            );

            // Adjust X position for RTL if needed
            if (isRTL) {
                // fitText gets width minus height, which reserves a height-wide square for the
                // indicator. With width 300, height 40 and text 100 wide, RTL text starts at x 160
                // and ends just left of that square. LTR text starts at x = height, 40.
                textPosition[0] = (width - textPaint.measureText(text)) - height;
            } else {
                textPosition[0] = height;
            }

            // Indicator setup
            if (hasIndicator) {
                indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                indicatorPaint.setStyle(Paint.Style.FILL);
                indicatorPaint.setColor(Color.WHITE);

                // scale the indicator radius from cell height
                indicatorRadius = getHeight() * 0.15F;
                // The indicator sits centered in the reserved square: for a 40-high, 300-wide
                // cell, the center is (20, 20) left to right or (280, 20) right to left, with
                // radius 6.
                x = isRTL
                        ? width - height / 2F
                        : getHeight() / 2F;
                y = height / 2F;
                indicatorCenter = new float[]{x, y};
            }

        } else if (icon != null) {
            iconPosition = new float[2];

            // Center icon
            iconPosition[0] = (width - icon.getWidth()) / 2F;
            // Center the bitmap: a 32-pixel icon in a 300 by 40 cell lands at (134, 4).
            iconPosition[1] = (height - icon.getHeight()) / 2F;

            indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            indicatorPaint.setStyle(Paint.Style.FILL);
            indicatorPaint.setColor(ColorPicker.lightBlue);
        }
        redraw();
    }

    @Override
    public final void release() {
        synchronized (this) {
            super.release();
            if (icon != null) {
                if (!icon.isRecycled()) icon.recycle();
                // Nulling the field makes repeated release calls and later renders skip the
                // bitmap.
                icon = null;
            }
        }
    }

    @Override
    public final void onRender(Canvas canvas) {
        // Always clear the previously drawn state first
        canvas.drawColor(backgroundColor);

        if (text != null) {
            // Draw text
            canvas.drawText(text, textPosition[0], textPosition[1], textPaint);

            // Then draw indicator circle if selected and applicable
            if (indicatorPaint != null && hasIndicator && checked) {
                canvas.drawCircle(indicatorCenter[0], indicatorCenter[1], indicatorRadius, indicatorPaint);
            }
        } else if (icon != null && !icon.isRecycled()) {
            // Draw centered icon
            canvas.drawBitmap(icon, iconPosition[0], iconPosition[1], null);
        }
    }

    @Override
    public final void onAttach() {
        setInverted(true);
    }

    @Override
    public final void onDetach() {
        setInverted(false);
    }

    /**
     * Icon cells change only their background color. Text and indicator colors swap only for text
     * cells, and the indicator only when hasIndicator is set.
     */
    public final synchronized void setInverted(final boolean value) {
        if (value) {
            backgroundColor = Color.WHITE;
            if (text != null) {
                textPaint.setColor(Color.BLACK);
                if (indicatorPaint != null && hasIndicator)
                    indicatorPaint.setColor(Color.BLACK);
            }
        } else {
            backgroundColor = Color.TRANSPARENT;
            if (text != null) {
                textPaint.setColor(Color.WHITE);
                if (indicatorPaint != null && hasIndicator)
                    indicatorPaint.setColor(Color.WHITE);
            }
        }

        redraw();
    }

}
