package com.google.android.material.bottomappbar;

/**
 * Stand-in for Material Components' BottomAppBarTopEdgeTreatment: the cradle's horizontal offset
 * (k) and vertical offset (j, set through D).
 */
public class BottomAppBarTopEdgeTreatment {
    public float k;
    public float j;

    /**
     * Negative offsets are kept here; Material's setter throws on them.
     */
    public void D(float cradleVerticalOffset) {
        j = cradleVerticalOffset;
    }
}
