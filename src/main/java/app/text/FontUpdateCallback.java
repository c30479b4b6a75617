/*
 * Font-load listener that, unless cancelled is true, hands a typeface to the CollapsingTextHelper
 * in holder.view. On success it passes the retrieved typeface; on failure it passes the stored
 * fallback. In both paths j(false) is called only when l returns true for that typeface.
 */
package app.text;

import app.view.FabViewDelegate;

import ads.anim.AnimUtils;

import android.graphics.Typeface;

/** Applies the retrieved font, or the fallback font on failure, unless cancelled. */
/** 套用取得的字體，失敗時套用後備字體，除非已取消。 */
public final class FontUpdateCallback extends AnimUtils {
    public boolean cancelled;
    // 后备字体
    public final Typeface typeface;
    public final FabViewDelegate holder;

    public FontUpdateCallback(FabViewDelegate holder, Typeface typeface) {
        this.typeface = typeface;
        this.holder = holder;
    }

    @Override
    public final void onRetrieved(Typeface result, boolean fallbackOccurred) {
        if (!cancelled) {
            // holder.view must be a CollapsingTextHelper for this cast to succeed.
            com.google.android.material.internal.CollapsingTextHelper view = (com.google.android.material.internal.CollapsingTextHelper) holder.view;
            if (view.l(result)) view.j(false);
        }
    }

    @Override
    public final void onFailed(int reason) {
        // 加载失败时使用后备字体。
        if (!cancelled) {
            com.google.android.material.internal.CollapsingTextHelper view = (com.google.android.material.internal.CollapsingTextHelper) holder.view;
            if (view.l(this.typeface)) view.j(false);
        }
    }
}
