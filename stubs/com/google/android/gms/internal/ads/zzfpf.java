package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's latency reporter interface; the members MultiTypeHolder implements.
 */
public interface zzfpf {
    void zza(int code, long startTime);

    void zzb(int code, long startTime, String message);
}
