package com.google.android.gms.common.api;

/**
 * Stand-in for Play Services' Api descriptor (an R8 name); it holds nothing here.
 */
public class a_2 {
}
