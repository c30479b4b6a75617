package app.gms;

import com.google.android.gms.common.Feature;

/**
 * Feature declarations for Google Play services client APIs.
 *
 * Google Play 服務客戶端 API 的功能聲明。
 */
public abstract class GmsFeatures {
    /**
     * The client telemetry feature.
     *
     * 客戶端遙測功能。
     */
    public static final Feature CLIENT_TELEMETRY_FEATURE = new Feature("CLIENT_TELEMETRY", 1L);
    /**
     * All features declared here.
     *
     * 此處聲明的所有功能。
     */
    public static final Feature[] FEATURES = { CLIENT_TELEMETRY_FEATURE };
}
