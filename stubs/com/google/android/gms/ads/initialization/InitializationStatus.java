package com.google.android.gms.ads.initialization;

import java.util.Map;

/**
 * Stand-in for the Mobile Ads SDK's InitializationStatus; only the member MultiTypeHolder
 * implements.
 */
public interface InitializationStatus {
    Map getAdapterStatusMap();
}
