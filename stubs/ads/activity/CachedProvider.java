package ads.activity;

import com.google.android.gms.internal.consent_sdk.zzdr;

/**
 * Stand-in for the User Messaging Platform SDK's DoubleCheck: asks its provider once and keeps
 * the result.
 */
public class CachedProvider implements zzdr {
    private final zzdr provider;
    private Object value;
    private boolean made;

    private CachedProvider(zzdr provider) {
        this.provider = provider;
    }

    public static CachedProvider of(zzdr provider) {
        return new CachedProvider(provider);
    }

    @Override
    public synchronized Object get() {
        if (!made) {
            value = provider.get();
            made = true;
        }
        return value;
    }
}
