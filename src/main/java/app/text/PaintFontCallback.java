/*
 * Adapter between TextAppearance font loading and an outer callback. On success it applies the
 * typeface to the TextPaint through textAppearance.applyToPaint, then forwards the typeface and
 * fallback flag unchanged. Failures go straight to the outer callback.
 */
package app.text;

import ads.anim.AnimUtils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * TextPaint 字体回调
 *
 * 字体取得后先套用到 TextPaint，再转发给外部回调
 */
public final class PaintFontCallback extends AnimUtils {
    public final TextAppearance textAppearance;
    public final Context context;
    public final TextPaint paint;
    public final AnimUtils callback;

    public PaintFontCallback(
            TextAppearance textAppearance,
            Context context,
            TextPaint paint,
            AnimUtils callback
    ) {
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onRetrieved(Typeface typeface, boolean fallbackOccurred) {
        // Applying before forwarding means the outer callback already sees the paint updated.
        textAppearance.applyToPaint(context, paint, typeface);
        callback.onRetrieved(typeface, fallbackOccurred);
    }

    @Override
    public final void onFailed(int result) {
        callback.onFailed(result);
    }
}
