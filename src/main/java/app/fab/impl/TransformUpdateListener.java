/*
 * Each animation frame reads a float progress from 0 to 1 and moves the FAB's alpha, X scale and Y
 * scale, and the icon scale, in straight lines toward their targets. The icon scale goes through
 * impl.computeIconScaleMatrix and is then applied as the FAB's image matrix.
 */
package app.fab.impl;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

/**
 * Moves the FAB's alpha, scales and icon scale from their start values toward the targets as the
 * 0-to-1 animation runs.
 */
public final class TransformUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FabImpl impl;
    /**
     * A single endScale serves both axes, so X and Y end at the same value even when they start
     * apart.
     */
    public final float startAlpha, endAlpha, startScaleX, endScale, startScaleY, startIconScale, endIconScale;

    public TransformUpdateListener(FabImpl impl, float startAlpha, float endAlpha, float startScaleX, float endScale,
            float startScaleY, float startIconScale, float endIconScale, Matrix startMatrix) {
        this.impl = impl;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startScaleX = startScaleX;
        this.endScale = endScale;
        this.startScaleY = startScaleY;
        this.startIconScale = startIconScale;
        this.endIconScale = endIconScale;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values. At progress 0.5, alpha going from 0 to 1 is set
        // to 0.5.
        float progress = (Float) animation.getAnimatedValue();
        impl.fab.setAlpha(startAlpha + progress * (endAlpha - startAlpha));
        impl.fab.setScaleX(startScaleX + progress * (endScale - startScaleX));
        impl.fab.setScaleY(startScaleY + progress * (endScale - startScaleY));
        // animationScale is stored before the matrix is computed from it, so the shared iconMatrix
        // always matches the stored scale.
        impl.animationScale = startIconScale + progress * (endIconScale - startIconScale);
        impl.computeIconScaleMatrix(impl.animationScale, impl.iconMatrix);
        impl.fab.setImageMatrix(impl.iconMatrix);
    }
}
