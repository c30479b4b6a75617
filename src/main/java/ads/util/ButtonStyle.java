/*
 * Plain holder of a button's three texts, two bitmaps, colour, board kind and level, with no
 * behaviour.
 */
package ads.util;

import android.graphics.Bitmap;

public final class ButtonStyle {

    public String label;
    public String subtitle;
    public String title;
    public Bitmap background;
    public Bitmap highlight;
    public int color;
    public int boardKind;
    public int level;
}
