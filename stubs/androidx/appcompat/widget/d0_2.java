package androidx.appcompat.widget;

import com.google.android.gms.internal.consent_sdk.zzdr;

/**
 * Stand-in for a User Messaging Platform SDK binding (an R8 name): it keeps its providers and its
 * kind, and provides nothing here.
 */
public class d0_2 implements zzdr {
    public final Object[] providers;
    public final int kind;

    public d0_2(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
        this.providers = new Object[] {a, b, c, d, e, f};
        this.kind = kind;
    }

    @Override
    public Object zza_2() {
        return null;
    }
}
