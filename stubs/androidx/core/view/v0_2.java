// Stand-in for WindowCompat.setDecorFitsSystemWindows(window, false) of androidx.core 1.5+, newer
// than the core 1.3.2 that aapt v1 builds here: the window draws behind the bars.
package androidx.core.view;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class v0_2 {
    public static void a(Window window) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        } else {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
}
