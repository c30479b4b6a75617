package com.google.android.gms.common.internal.service;

import gmsclient.BaseClient;

/**
 * Stand-in for Play Services' telemetry client (an R8 name); a client with no service.
 */
public class zap extends BaseClient {
}
