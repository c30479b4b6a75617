package instance;

import com.google.android.gms.internal.consent_sdk.zzdr;

/**
 * Stand-in for the User Messaging Platform SDK's instance factory: it hands back the instance it
 * was given.
 */
public class InstanceProvider implements zzdr {
    public final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
