/*
 * Reads text styling from a style resource into fields and applies it to a TextPaint. loadFontSync
 * tries a direct FontResources.loadFont call, then a one-time parse of the font-family XML for a
 * family name. resolveTypeface falls back to a named or generic typeface with textStyle applied.
 * fetchFont starts a callback-based load whose result arrives through TextAppearanceFontCallback,
 * which sets loaded. updateMeasureState and updateDrawState apply whatever typeface is ready at
 * once. When it is not final, they call fetchFont so PaintFontCallback re-applies the font later.
 */
package app.text;

import ads.anim.AnimUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;

import androidx.annotation.NonNull;

import appattrs.TextAttrs;

import fontattrs.FontAttrs;

import materialattrs.MaterialAttrs;

import org.xmlpull.v1.XmlPullParser;

import res.FontResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat;

import resutil.ResourceLookup;

/**
 * A text appearance set via 'android:textAppearance' attribute.
 * <p>
 * Font references are resolved at runtime.
 */
public final class TextAppearance {
    /**
     * Dimension at index 0, already in pixels from getDimension; 0 when absent.
     */
    public float textSize; // 定义文本大小
    public final int textStyle;  // 定义文本、字型样式 (bold, italic, bolditalic)
    /**
     * Generic family chosen in resolveTypeface: 1 sans-serif, 2 serif, 3 monospace, anything else
     * default; 1 when the attribute is missing.
     */
    public final int typefaceIndex; // 字型
    /**
     * 0 when the chosen attribute is a plain string or missing, and 0 makes fetchFont finish
     * synchronously.
     */
    public final int fontId;
    public final String fontFamily; // 定义文本的字型名称
    /**
     * Assigned only on API 26 and above; stays null below.
     */
    public String fontVariationSettings; // 定义字型变体设置
    /**
     * Tells an explicit 0 spacing apart from an absent one, so applyToPaint leaves the paint's
     * spacing alone when unset.
     */
    public final boolean hasLetterSpacing; // 是否设定了字元間距

    /**
     * Set by loadFontSync, resolveTypeface or TextAppearanceFontCallback; null until one of them
     * runs.
     */
    public Typeface typeface; // *当前使用的字型
    public final float letterSpacing;
    public final ColorStateList textColor; // 定义文字顏色
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    /**
     * Once true, loadFontSync returns true at once and fetchFont reports the current typeface
     * synchronously; failures set it too, so no further load is started.
     */
    public boolean loaded = false; // 是否已加载过字体
    /**
     * Keeps the XML parse to at most one run per instance, even when it found no usable name.
     */
    public boolean fontLoadAttempted = false; // 是否已尝试过解析字体 XML

    @SuppressLint("RestrictedApi")
    public TextAppearance(Context context, int id) {
        @SuppressLint("ResourceType")
        TypedArray appearance = context.obtainStyledAttributes(id, TextAttrs.textAppearance);
        // setTextSize：設定字體大小
        this.textSize = appearance.getDimension(0, 0);
        // ResourceLookup.getColorStateList 方法用於獲取顏色屬性値, setTextColor：設定文字顏色
        this.textColor = ResourceLookup.getColorStateList(
                context, appearance,
                3
        );
        ResourceLookup.getColorStateList(
                context, appearance,
                4
        ); // 定義輸入字型提示詞的顏色
        ResourceLookup.getColorStateList(
                context, appearance,
                5
        ); // 設置連結文字顏色
        // setTypeface：設定字型和字體
        this.textStyle = appearance.getInt(2, 0);
        this.typefaceIndex = appearance.getInt(1, 1);
        // Index 12 wins over 10 when both are present, and the same index supplies fontId and
        // fontFamily, so a string value gives fontId 0 with a non-null fontFamily.
        int fontFamilyId = appearance.hasValue(12) ? 12 : 10;
        this.fontId = appearance.getResourceId(fontFamilyId, 0);
        this.fontFamily = appearance.getString(fontFamilyId);

        appearance.getBoolean(
                14,
                false
        ); // 給 TextView 的文字一鍵全部大寫
        // setShadowLayer：設定輸入字型的陰影
        this.shadowColor = ResourceLookup.getColorStateList(
                context, appearance,
                6
        );
        this.shadowDx = appearance.getFloat(7, 0);
        this.shadowDy = appearance.getFloat(8, 0);
        this.shadowRadius = appearance.getFloat(9, 0);

        appearance.recycle();

        //自定了 TextAppearance attributes
        @SuppressLint("ResourceType")
        TypedArray typedArray = context.obtainStyledAttributes(id, MaterialAttrs.textAppearance);
        this.hasLetterSpacing = typedArray.hasValue(0);
        this.letterSpacing = typedArray.getFloat(0, 0);
        // Index 3 is preferred over 1; read only on API 26+, where Paint.setFontVariationSettings
        // exists.
        if (Build.VERSION.SDK_INT >= 26) {
            int index = typedArray.hasValue(3) ? 3
                    : 1;
            this.fontVariationSettings = typedArray.getString(index);
        }
        typedArray.recycle();
    }

    /**
     * Fills typeface only while it is null: fontFamily first, then the generic family from
     * typefaceIndex, with textStyle applied; e.g. typefaceIndex 2 and textStyle BOLD give a bold
     * serif.
     */
    public final void resolveTypeface() {
        // setTypeface：設定字型和字體
        if (typeface == null && fontFamily != null) {
            typeface = Typeface.create(fontFamily, textStyle);
        }
        if (typeface == null) {
            switch (typefaceIndex) {
                case 1:
                    typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    typeface = Typeface.SERIF;
                    break;
                case 3:
                    typeface = Typeface.MONOSPACE;
                    break;
                default:
                    typeface = Typeface.DEFAULT;
            }
            typeface = Typeface.create(typeface, textStyle);
        }
    }

    /**
     * Reports to callback through onRetrieved when the font is already loaded or there is no font
     * id. Otherwise the result arrives via TextAppearanceFontCallback after the load. onFailed is
     * called when the context is restricted, the resource is missing or loading throws.
     */
    public final void fetchFont(@NonNull Context context, @NonNull AnimUtils callback) {
        // When the direct attempt fails, resolveTypeface puts a usable fallback in typeface before
        // any callback can read it.
        if (!loadFontSync(context)) {
            resolveTypeface();
        }
        if (fontId == 0) {
            // If we don't have a font id, there's nothing else to do.
            // 如果我們沒有字型 ID，就沒有其他事情可做
            loaded = true;
        }
        if (loaded) {
            // 字体已就绪，直接以同步方式回调当前字体。
            callback.onRetrieved(this.typeface, /*fontResolvedSynchronously*/ true);
            return;
        }
        try {
            ResourcesCompat.FontCallback typefaceCallback = new TextAppearanceFontCallback(this, callback);
            // A restricted context fails with the security reason without loading;
            // callbackFailAsync routes it to TextAppearanceFontCallback, which sets loaded.
            if (context.isRestricted()) {
                typefaceCallback.callbackFailAsync(FontsContractCompat.FontRequestCallback.FAIL_REASON_SECURITY_VIOLATION, null);
                return;
            }
            // Passing typefaceCallback makes the result come back through
            // TextAppearanceFontCallback, which re-creates the typeface with textStyle before
            // notifying callback.
            FontResources.loadFont(
                    context,
                    fontId, new TypedValue(),
                    0,
                    typefaceCallback,
                    false,
                    false
            );
        } catch (Resources.NotFoundException e) {
            /*
             * This is a failure and the resource ID is invalid.
             * 这是一个失败，资源 ID 无效。
             */
            loaded = true;
            callback.onFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
        } catch (Exception e) {
            // Any other exception is logged and also ends loading with loaded set, so later calls
            // report the fallback typeface synchronously.
            Log.d(
                    "TextAppearance",
                    "Error loading font " + fontFamily,
                    e
            );
            loaded = true;
            callback.onFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
    }

    /**
     * Returns true once typeface is final: already loaded, loaded directly from fontId, or
     * re-created from the XML family name. Returns false with typeface unchanged when fontId is 0
     * or both attempts fail.
     */
    public final boolean loadFontSync(@NonNull Context context) {
        if (loaded) {
            return true;
        }
        int id = fontId;
        if (id != 0) {
            Typeface typeface_all;
            // A restricted context skips the resource load but still allows the XML attempt below.
            if (context.isRestricted()) {
                typeface_all = null;
            } else {
                typeface_all = FontResources.loadFont(
                        context,
                        id,
                        new TypedValue(),
                        0,
                        null,
                        false,
                        true
                );
            }
            if (typeface_all != null) {
                this.typeface = typeface_all;
                this.loaded = true;
                return true;
            }
            /*
             * Loading the font failed, so try reading the font-family XML
             * and creating the typeface from its family name.
             *
             * 加载字体失败，因此尝试读取 font-family XML，
             * 并按其字体名称创建字型。
             */
            Typeface typeface = null;
            // The flag is set before parsing, so a parse that fails or finds no name is never
            // repeated; later calls return false at this point.
            if (!fontLoadAttempted) {
                fontLoadAttempted = true;
                // Parse the XML and get the family name for a respective Typeface object.
                // 解析XML并获取字体名称以创建各自的Typeface对象。
                String fontName = null;
                Resources resources = context.getResources();
                int resourceId = fontId;
                // Only resources of type font are parsed; any other type leaves fontName null.
                if (resourceId != 0
                        && resources.getResourceTypeName(resourceId).equals("font")) {
                    try {
                        XmlPullParser parser = resources.getXml(resourceId);
                        // Steps through events up to the first font-family start tag and reads
                        // attribute index 7 from it; a document without that tag leaves fontName
                        // null.
                        while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                            if (parser.getEventType() == XmlPullParser.START_TAG
                                    && parser.getName().equals("font-family")) {
                                TypedArray array = resources.obtainAttributes(
                                        Xml.asAttributeSet(parser),
                                        FontAttrs.fontFamily
                                );
                                fontName = array.getString(
                                        7
                                );
                                array.recycle();
                                break;
                            }
                            parser.next();
                        }
                    } catch (Throwable ignored) {
                        // Not a readable font resource, leave fontName unset.
                        // 不是可读取的字型资源，请保留 fontName 未设置。
                        fontName = null;
                    }
                }
                if (fontName != null) {
                    Typeface namedTypeface = Typeface.create(fontName, Typeface.NORMAL);
                    // A result equal to Typeface.DEFAULT counts as no match, leaving typeface
                    // null.
                    if (namedTypeface != Typeface.DEFAULT) {
                        // Apply the fontStyle.
                        // 应用fontStyle。
                        typeface = Typeface.create(namedTypeface, this.textStyle);
                    }
                }
            }

            if (typeface != null) {
                this.typeface = typeface;
                this.loaded = true;
                return true;
            }
        }
        return false;
    }

    /**
     * Font and size come from updateMeasureState; colour and shadow are then picked for
     * paint.drawableState, falling back to black text and a transparent shadow when the lists are
     * absent.
     */
    public final void updateDrawState(
            @NonNull Context context,
            @NonNull TextPaint paint,
            @NonNull AnimUtils callback
    ) {
        updateMeasureState(context, paint, callback);
        paint.setColor(textColor != null
                ? textColor.getColorForState(paint.drawableState, textColor.getDefaultColor())
                : Color.BLACK);
        paint.setShadowLayer(
                shadowRadius,
                shadowDx,
                shadowDy,
                shadowColor != null
                        ? shadowColor.getColorForState(paint.drawableState, shadowColor.getDefaultColor())
                        : Color.TRANSPARENT);
    }

    public final void updateMeasureState(
            @NonNull Context context,
            @NonNull TextPaint paint,
            @NonNull AnimUtils callback
    ) {
        // With a final typeface the paint is set and no load is started; otherwise the fallback is
        // applied now and fetchFont may re-apply the real font later.
        if (loadFontSync(context) && loaded) {
            if (typeface != null) {
                applyToPaint(context, paint, typeface);
                return;
            }
        }
        resolveTypeface();
        applyToPaint(context, paint, this.typeface);
        // The wrapper updates this same paint before the caller's callback hears the result; with
        // fontId 0 this happens before fetchFont returns.
        fetchFont(context, new PaintFontCallback(this, context, paint, callback));
    }

    public final void applyToPaint(Context context, TextPaint paint, @NonNull Typeface typeface) {
        // A non-null adjusted copy for the current configuration replaces the typeface; null keeps
        // the one passed in.
        Typeface configured = androidx.work.impl.background.systemjob.TypefaceUtils.maybeCopyWithFontWeightAdjustment(context.getResources().getConfiguration(), typeface);
        if (configured != null) {
            typeface = configured;
        }

        paint.setTypeface(typeface);

        // fake keeps the requested style bits the typeface lacks; e.g. BOLD_ITALIC on a bold
        // typeface leaves ITALIC, giving skew -0.25 and no fake bold.
        int fake = this.textStyle & (~typeface.getStyle());
        paint.setFakeBoldText((fake & Typeface.BOLD) != 0); // 伪加粗
        paint.setTextSkewX(
                (fake & Typeface.ITALIC) != 0
                        ? -0.25f
                        : 0); //伪斜体
        paint.setTextSize(textSize);
        if (Build.VERSION.SDK_INT >= 26) {
            // Applied on every call, including when the settings are null.
            paint.setFontVariationSettings(this.fontVariationSettings);
        }
        if (this.hasLetterSpacing) {
            paint.setLetterSpacing(this.letterSpacing);
        }
    }
}
