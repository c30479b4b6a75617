package adsutil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.internal.ads.z60;

/**
 * Stand-in for the ads SDK's activity launcher; it launches nothing; only the members OverlayUtils calls.
 */
public class OverlayLauncher {
    public static void startActivityTracked(Context context, Intent intent, z60 reporter, String sourceTag) {
    }

    public static void startActivity(Context context, Intent intent) {
    }

    public static void addCustomTabsExtras(Context context, Intent intent) {
    }

    public int openLink(Context context, Uri uri) {
        return 0;
    }
}
