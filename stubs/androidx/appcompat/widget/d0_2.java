package androidx.appcompat.widget;

import com.google.android.gms.internal.consent_sdk.zzdr;

/**
 * Stand-in for a User Messaging Platform SDK binding; it provides nothing here.
 */
public class d0_2 implements zzdr {
    public d0_2(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
