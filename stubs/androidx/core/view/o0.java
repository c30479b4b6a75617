package androidx.core.view;

import java.util.WeakHashMap;

/**
 * Stand-in for androidx core's ViewCompat as R8 named it: a is its view property map.
 */
public final class o0 {
    public static final WeakHashMap a = new WeakHashMap();

    private o0() {
    }
}
