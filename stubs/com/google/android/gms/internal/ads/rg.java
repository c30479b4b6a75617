package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK class (an R8 name) that MultiTypeHolder imports and does not use.
 */
public class rg {
}
