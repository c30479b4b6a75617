/*
 * Measures the screen for an activity and derives a game area that keeps the 320x480 portrait or
 * 480x320 landscape proportion where it can, along with its scale, insets and centering offset.
 * Window, real, usable and design sizes and the orientation are computed lazily on first request,
 * cached in fields and handed out as copies, so later calls keep returning the first results.
 * computeLayout is the main entry point: it fits the design size to the usable size, then
 * subtracts either the status bar (before API 28) or the display cutout insets (API 28 and up). It
 * then centers the area and packs the results into a new ScreenLayout.
 */
package ads.view;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.Surface;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public final class ScreenMetrics {

    /**
     * Only getCurrentDisplay and the action bar lookup in computeLayout check this for null before
     * use.
     */
    public final AppCompatActivity activity;

    /**
     * Null until isPortrait first reads the configuration; after that, isPortrait returns the
     * stored value without reading the configuration again.
     */
    public Boolean portrait = null;

    /**
     * Medida de la ventana de la aplicacion, a la que el sistema la pone
     */
    public int[] windowSize = null;

    /**
     * Medida total de la pantalla
     */
    public int[] realSize = null;

    /**
     * Medida utilizable de la pantalla
     */
    public int[] usableSize = null;

    /**
     * Medida del area de juego, con la proporcion 320x480 (vertical) o 480x320 (horizontal)
     */
    public int[] designSize = null;

    /**
     * Factores de escalado del area de juego
     */
    public float scaleX, scaleY;
    /**
     * Insets de pantalla que se estima que puede necesitar en esta activdad
     */
    public int insetTop, insetBottom, insetLeft, insetRight;
    /**
     * Desplazamiento que centra el area de juego en la pantalla
     */
    public final int[] offset = {0, 0};

    /**
     * Stores the activity only; every measurement is taken lazily by the getters.
     */
    public ScreenMetrics(AppCompatActivity activity) {

        this.activity = activity;
    }

    /**
     * On API 30 and up, asks the activity for its display, falling back to the window manager's
     * default display when that call fails or yields null. Older versions use only the fallback,
     * and the result is null when there is no activity or both lookups fail.
     */
    public final Display getCurrentDisplay() {

        Display display = null;
        if (activity != null) {

            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 30) {
                try {
                    display = activity.getDisplay();
                } catch (Exception ignored) {
                }
            }

            // En todos los demas (si es null en 30, tambien)
            if (display == null) {
                //noinspection deprecation
                try {
                    WindowManager wm = activity.getWindowManager();
                    if (wm != null) {
                        display = wm.getDefaultDisplay();
                    }
                } catch (Exception ignored) {
                }
            }
        }

        return display;
    }

    /**
     * Example in portrait with a 1080x1400 usable size: the design size 1080x1620 is taller than
     * 1400, so the width becomes 1400*320/480 = 933 and the height 1400; with no insets the
     * horizontal offset is (1080-933)/2 = 73. With 1080x2400 usable, 1620 < 2400, so only the
     * height is stretched to 2400.
     */
    public final ScreenLayout computeLayout() {

        ScreenLayout info = new ScreenLayout();
        info.portrait = null;

        // Los dos datos de area son copias
        int[] usableSize = getUsableSize();
        int[] designSize = getDesignSize();
        boolean modified = false;
        boolean portrait = isPortrait();
        if (portrait) {

            // Too tall: the height is capped at the usable height and the width is rederived from
            // the 320:480 ratio, then clamped to the usable width, which can break the ratio.
            if (designSize[1] > usableSize[1]) {
                modified = true;
                designSize[0] = usableSize[1] * 320 / 480;
                designSize[1] = usableSize[1];
                if (designSize[0] > usableSize[0]) {
                    designSize[0] = usableSize[0];
                }
            } else if (designSize[1] < usableSize[1]) {
                modified = true;
                designSize[1] = usableSize[1];
            }
        } else {

            // Landscape mirrors the portrait case on the width axis, deriving the height from the
            // 480:320 ratio.
            if (designSize[0] > usableSize[0]) {
                modified = true;
                designSize[0] = usableSize[0];
                designSize[1] = usableSize[0] * 320 / 480;
                if (designSize[1] > usableSize[1]) {
                    designSize[1] = usableSize[1];
                }
            } else if (designSize[0] < usableSize[0]) {
                modified = true;
                designSize[0] = usableSize[0];
            }
        }
        // Publishing the local array makes the inset subtraction below, which works on
        // this.designSize, build on the fitted size; when nothing changed, the cache already holds
        // the same values.
        if (modified) {
            this.designSize = designSize;
        }

        // Before API 28 there is no cutout data, so the status bar height is estimated and removed
        // from the design size only when the window plus action bar looks smaller than the screen.
        if (Build.VERSION.SDK_INT < 28) {

            this.insetTop = this.insetBottom = this.insetLeft = this.insetRight = 0;

            int[] windowSize = getWindowSize();

            int stb = getStatusBarHeight();
            int realSize[] = getRealSize();

            int actionBarSize = 0;
            if (this.activity != null) {

                TypedValue typedValue = new TypedValue();
                if (activity.getTheme().resolveAttribute(
                        android.R.attr.actionBarSize, typedValue, true)) {

                    actionBarSize = TypedValue.complexToDimensionPixelSize(
                            typedValue.data, activity.getResources().getDisplayMetrics()
                    );
                }
            }

            // Index 1 compares heights in portrait and index 0 compares widths in landscape, which
            // is the axis the status bar is subtracted from below.
            int compValue = (isPortrait() ? 1 : 0);

            // Reserva la barra de estado en el lado que corresponde a la rotacion
            if (windowSize[compValue] + actionBarSize <= realSize[compValue] - (stb / 2)) {

                stb = getStatusBarHeight();
                int screenRotation = getRotationIndex();

                // The inset side follows the rotation; a portrait rotation of 90 or 270, or a
                // landscape one of 0 or 180, still shrinks the design size but records no inset.
                if (isPortrait()) {
                    this.designSize[1] -= stb;

                    if (screenRotation == Surface.ROTATION_0) {
                        this.insetTop = stb;
                    } else if (screenRotation == Surface.ROTATION_180) {
                        this.insetBottom = stb;
                    }
                } else {
                    this.designSize[0] -= stb;

                    if (screenRotation == Surface.ROTATION_90) {
                        this.insetLeft = stb;
                    } else if (screenRotation == Surface.ROTATION_270) {
                        this.insetRight = stb;
                    }
                }
            }

        } else {

            // Insets are reset on each call, so a device without a cutout reports zeros.
            this.insetTop = this.insetBottom = this.insetLeft = this.insetRight = 0;

            // Insets del recorte de pantalla (notch)
            DisplayCutout cutout = null;
            if (Build.VERSION.SDK_INT >= 28) {
                try {
                    // API 30 reads the cutout from the current window metrics; API 28 and 29 read
                    // it from the decor view's root insets, which may be null.
                    if (Build.VERSION.SDK_INT >= 30) {
                        WindowManager w = activity.getWindowManager();
                        if (w != null) {

                            WindowInsets windowInsets = w.getCurrentWindowMetrics().getWindowInsets();
                            if (windowInsets != null) {
                                cutout = windowInsets.getDisplayCutout();
                            }
                        }
                    } else {

                        WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                        if (windowInsets != null) {
                            cutout = windowInsets.getDisplayCutout();
                        }
                    }
                } catch (Exception ignored) {
                }

                // Si salio null, se intenta desde el Display
                if (cutout == null) {

                    // Display.getCutout is called only from API 29, so on 28 this fallback leaves
                    // the cutout null.
                    Display display = getCurrentDisplay();
                    if (display != null) {

                        try {
                            if (Build.VERSION.SDK_INT >= 29) {
                                cutout = display.getCutout();
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }

                if (cutout != null) {

                    this.insetTop = cutout.getSafeInsetTop();
                    this.insetBottom = cutout.getSafeInsetBottom();
                    this.insetLeft = cutout.getSafeInsetLeft();
                    this.insetRight = cutout.getSafeInsetRight();

                    // Example: a top safe inset of 100 on a 1080x2400 design size leaves
                    // 1080x2300.
                    this.designSize[0] -= insetLeft + insetRight;
                    this.designSize[1] -= insetTop + insetBottom;
                }

            }
        }

        // Podemos estar en area negativa: se ajusta a 0.
        this.offset[0] = (usableSize[0] - this.designSize[0]) / 2;
        // With a 1080x2300 design size in a 1080x2400 usable size, the offset is (0, 50).
        this.offset[1] = (usableSize[1] - this.designSize[1]) / 2;
        // A design size larger than the usable size gives a negative offset, which is clamped to 0
        // so the area starts at the edge.
        if (offset[0] < 0) {
            offset[0] = 0;
        }
        if (offset[1] < 0) {
            offset[1] = 0;
        }
        // 1080/320 gives 3.375; a design size of 0 gives 0, which is replaced by 1 below.
        this.scaleX = ((float) this.designSize[0]) / (portrait ? 320 : 480);
        this.scaleY = ((float) this.designSize[1]) / (portrait ? 480 : 320);

        // Here the getters only return copies of the cached values, so designSizeRet reflects the
        // fitting and inset subtraction, and changing info.size later does not alter the cache.
        getRealSize();
        getWindowSize();
        getUsableSize();
        int[] designSizeRet = getDesignSize();
        boolean portraitRet = isPortrait();

        info.size = designSizeRet;
        info.portrait = portraitRet;
        // Only the ScreenLayout receives the substitute 1; the scaleX and scaleY fields keep 0.
        info.scaleX = scaleX == 0 ? 1 : scaleX;
        info.scaleY = scaleY == 0 ? 1 : scaleY;
        info.insetTop = insetTop;
        info.insetBottom = insetBottom;
        info.insetLeft = insetLeft;
        info.insetRight = insetRight;

        getRotationIndex();
        return info;
    }

    /**
     * Falls back to ROTATION_0 in portrait or ROTATION_90 in landscape when the display is null
     * (the resulting exception is caught) or reports a value outside the four Surface constants.
     */
    public final int getRotationIndex() {

        int defaultRotation = isPortrait() ? Surface.ROTATION_0 : Surface.ROTATION_90;
        try {
            int rotation = getCurrentDisplay().getRotation();
            switch (rotation) {

                case Surface.ROTATION_0:
                    defaultRotation = Surface.ROTATION_0;
                    break;

                case Surface.ROTATION_90:
                    defaultRotation = Surface.ROTATION_90;
                    break;

                case Surface.ROTATION_180:
                    defaultRotation = Surface.ROTATION_180;
                    break;

                case Surface.ROTATION_270:
                    defaultRotation = Surface.ROTATION_270;
                    break;
            }
        } catch (Exception ignored) {

        }

        return defaultRotation;
    }

    /**
     * Medida que podria utilizar la aplicacion: la ventana en multiventana o picture-in-picture
     * (antes de la version 30), y si no la pantalla completa.
     *
     * @return copia del ancho y alto utilizables en px
     */
    public final int[] getUsableSize() {

        // On API 30 and up, realSize already comes from the current window metrics, so it follows
        // the window in every mode.
        if (usableSize == null) {
            int[] windowSize = getWindowSize();
            int[] realSize = getRealSize();
            if (Build.VERSION.SDK_INT >= 30) {

                usableSize = realSize;
            } else if (Build.VERSION.SDK_INT >= 24) {
                if (activity.isInMultiWindowMode()
                        || activity.isInPictureInPictureMode()
                ) {
                    usableSize = windowSize;
                } else {
                    usableSize = realSize;
                }
            } else {
                usableSize = realSize;
            }

            boolean portrait = isPortrait();
            // These are scales from the usable size; computeLayout later overwrites them with
            // scales from the design size.
            this.scaleX = ((float) usableSize[0]) / (portrait ? 320 : 480);
            this.scaleY = ((float) usableSize[1]) / (portrait ? 480 : 320);
        }

        // Returns a clone, so callers such as computeLayout can edit the result without touching
        // the cache.
        return usableSize.clone();
    }

    /**
     * @return copia del ancho y alto totales de la pantalla
     */
    public final int[] getRealSize() {

        // Errors while measuring are swallowed; realSize then falls back to the window size.
        if (realSize == null) {

            try {
                WindowManager windowManager = activity.getWindowManager();

                if (Build.VERSION.SDK_INT >= 30) {

                    int[] size = new int[2];
                    // On API 30 these are the bounds of the current window, not those of the
                    // physical display.
                    Rect rect = windowManager.getCurrentWindowMetrics().getBounds();
                    size[0] = rect.width();
                    size[1] = rect.height();
                    realSize = size;

                } else {

                    Display display = getCurrentDisplay();
                    if (display != null) {

                        int[] size = new int[2];
                        DisplayMetrics metrics = new DisplayMetrics();
                        display.getRealMetrics(metrics);
                        size[0] = metrics.widthPixels;
                        size[1] = metrics.heightPixels;
                        realSize = size;
                    }
                }

            } catch (Exception ignored) {
            }

            if (realSize == null) {
                realSize = getWindowSize();
            }
        }

        return realSize.clone();
    }

    /**
     * @return la medida de la aplicacion en el sistema
     */
    public final int[] getWindowSize() {

        if (windowSize == null) {

            int[] measured = new int[2];
            Point size = new Point();

            try {
                // The display is null when no activity or window manager is available; the NPE is
                // caught and the display metrics of the resources are used instead.
                getCurrentDisplay().getSize(size);
                measured[0] = size.x;
                measured[1] = size.y;
                windowSize = measured;
            } catch (NullPointerException e) {
                DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
                windowSize = new int[]{metrics.widthPixels, metrics.heightPixels};
            }
        }

        return windowSize.clone();
    }

    /**
     * @return copia de la medida del area de juego, proporcional a 320x480 (vertical)
     * o 480x320 (horizontal)
     */
    public final int[] getDesignSize() {

        // Example in portrait with a usable width of 1080: the height is 1080*480/320 = 1620; in
        // landscape with a usable height of 1080, the width is 1620. The derived side may exceed
        // the usable size, and computeLayout fits it.
        if (designSize == null) {
            int[] usableSize = getUsableSize();
            this.designSize = new int[2];
            if (isPortrait()) {
                designSize[0] = usableSize[0];
                designSize[1] = (usableSize[0] * 480) / 320;
            } else {
                designSize[0] = (usableSize[1] * 480) / 320;
                designSize[1] = usableSize[1];
            }
        }

        // Se devuelve una copia
        int[] client = new int[2];
        client[0] = designSize[0];
        client[1] = designSize[1];
        return client;
    }

    public final boolean isPortrait() {

        // Any orientation other than portrait, including undefined, counts as landscape.
        if (portrait == null) {
            portrait = activity.getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_PORTRAIT;
        }

        return portrait;
    }

    /**
     * Altura de la barra de estado a estimar por la version de android
     */
    public final int getStatusBarHeight() {

        // Returns 0 when the insets are unavailable, the dimension resource is missing, or any
        // lookup throws.
        int stb = 0;
        int sdk = Build.VERSION.SDK_INT;
        AppCompatActivity activity = this.activity;
        try {
            // From API 30 (R) the status bar inset of the decor view's root insets is used; older
            // versions look up the system dimension resource status_bar_height.
            if (sdk >= Build.VERSION_CODES.R) {

                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (windowInsets != null) {
                    stb = windowInsets.getInsets(WindowInsets.Type.statusBars()).top;
                }
            } else {

                Resources resources = activity.getResources();
                int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    stb = resources.getDimensionPixelSize(resourceId);
                }
            }
        } catch (Exception ignored) {
        }

        return stb;
    }
}
