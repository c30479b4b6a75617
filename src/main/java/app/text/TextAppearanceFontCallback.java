package app.text;

import ads.anim.AnimUtils;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

import androidx.core.content.res.ResourcesCompat;

/**
 * Listens for font load responses from TextAppearance.
 */
public final class TextAppearanceFontCallback extends ResourcesCompat.FontCallback {
    /**
     * Both outcomes mark textAppearance as loaded, so later fetchFont calls answer synchronously
     * instead of loading again.
     */
    public final TextAppearance textAppearance;
    public final AnimUtils callback;

    public TextAppearanceFontCallback(
            TextAppearance textAppearance,
            AnimUtils callback
    ) {
        this.textAppearance = textAppearance;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        //设置 loaded 屬性为 true，表示已经尝试加载过一次。
        textAppearance.loaded = true;
        // 处理加载失败的情况，通过回调函数 callback 的 onFailed 方法来处理失败的原因 reason。
        callback.onFailed(reason);
    }

    /**
     * The stored typeface carries textStyle, so the callback receives the styled typeface, not the
     * raw one.
     */
    @Override
    public final void onFontRetrieved(@NonNull Typeface typeface) {
        /*
         * 按文本外观中定义的样式，为传入的字体重新创建 Typeface 对象。
         * */
        textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
        //设置 loaded 属性为 true，表示字体已经加载成功。
        textAppearance.loaded = true;
        // 将更新后的 Typeface 对象和 false 值传递给回调函数 callback 的 onRetrieved 方法，通知外部代码字体加载成功。
        callback.onRetrieved(textAppearance.typeface, false /* fontResolvedSynchronously */);
    }
}
