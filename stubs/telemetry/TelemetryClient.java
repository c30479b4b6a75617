package telemetry;

import com.google.android.gms.common.api.a_2;

/**
 * Stand-in for Play Services' telemetry logging client: api is its Api descriptor.
 */
public class TelemetryClient {
    public static final a_2 api = new a_2();
}
