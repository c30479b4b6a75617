package fontattrs;

import rc4812.android.senku.R;

/**
 * The attributes of a font-family resource, in the order TextAppearance reads them.
 */
public abstract class FontAttrs {
    /**
     * Position is the attribute index: fontProviderAuthority is 0 and fontProviderSystemFontFamily
     * is 7.
     */
    public static final int[] fontFamily = {
            R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy,
            R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery,
            R.attr.fontProviderFallbackQuery, R.attr.fontProviderSystemFontFamily};
}
