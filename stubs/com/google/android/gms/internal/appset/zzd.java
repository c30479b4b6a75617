package com.google.android.gms.internal.appset;

import gmsclient.BaseClient;

/**
 * Stand-in for the App Set ID client; only the members OverlayUtils calls.
 */
public class zzd extends BaseClient {
}
