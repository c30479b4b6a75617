/*
 * Holds the paint, path and colors used to draw a shadow. setBaseColor turns one base color into a
 * strong, a faint and a fully transparent variant, and puts the strong one on shadowPaint. The
 * constructor starts from black and builds a dithered fill paint, which edgePaint copies.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {

    public static final int[] ambientColors =
            new int[3];

    public static final float[] ambientStops =
            new float[] {0f, 0.5f, 1f};

    public static final int[] spotColors =
        new int[4];

    public static final float[] spotStops =
            new float[] {0f, 0f, 0.5f, 1f};

    public final Path shadowPath = new Path();

    public int mainShadowColor;
    public int ambientShadowColor;
    public int clearShadowColor;

    public final Paint clearPaint  = new Paint();
    public final Paint shadowPaint = new Paint();
    public final Paint fillPaint;
    public final Paint edgePaint;
    
    public ShadowPainter() {
        setBaseColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);
        fillPaint = new Paint(Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        edgePaint = new Paint(fillPaint);        
    }
    

    public final void setBaseColor(int color) {
        // Alpha 68 of 255 is about 27% opacity and 20 about 8%; alpha 0 keeps the hue but is fully
        // transparent.
        mainShadowColor = ColorUtils.setAlphaComponent(color, 68);
        ambientShadowColor = ColorUtils.setAlphaComponent(color, 20);
        clearShadowColor = ColorUtils.setAlphaComponent(color, 0);

        shadowPaint.setColor(mainShadowColor);
    }
}
