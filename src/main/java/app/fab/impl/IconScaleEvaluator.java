/*
 * Animates a Matrix by moving each of its nine values in a straight line from start to end. As a
 * side effect, each call also stores the current fraction in impl.animationScale.
 */
package app.fab.impl;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

/**
 * Blends two matrices value by value, and records the fraction as the FAB's animation scale.
 */
public final class IconScaleEvaluator implements TypeEvaluator<Matrix> {
    public final FabImpl impl;
    public final float[] startValues = new float[9];
    public final float[] endValues = new float[9];
    /**
     * The same result matrix is returned on every call, so a caller that keeps a value must copy
     * it.
     */
    public final Matrix result = new Matrix();

    public IconScaleEvaluator(FabImpl impl) {
        this.impl = impl;
    }

    @Override
    public Matrix evaluate(float fraction, Matrix startValue, Matrix endValue) {
        impl.animationScale = fraction;
        startValue.getValues(startValues);
        endValue.getValues(endValues);
        for (int i = 0; i < 9; i++) {
            // endValues is reused as the output: start 1, end 3 and fraction 0.25 give 1.5.
            endValues[i] = startValues[i] + fraction * (endValues[i] - startValues[i]);
        }
        result.setValues(endValues);
        return result;
    }
}
