package app.fab.impl;

import android.animation.FloatEvaluator;

/**
 * Float evaluator for the FAB's scale that gives 0 for results below 0.1, so a nearly hidden FAB
 * is not drawn at a tiny size.
 */
public final class ScaleEvaluator extends FloatEvaluator {
    public ScaleEvaluator(int kind) {
    }

    @Override
    public Float evaluate(float fraction, Number startValue, Number endValue) {
        float value = super.evaluate(fraction, startValue, endValue);
        // Results below 0.1 snap to 0, e.g. 0.05 halfway from 0 to 0.1 gives 0. A result of 0.1
        // itself is kept.
        return value < 0.1f ? 0.0f : value;
    }
}
