package telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.sc;

/**
 * Stand-in for Play Services' telemetry service proxy; a binder proxy.
 */
public class TelemetryService extends sc {
    public TelemetryService(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }
}
