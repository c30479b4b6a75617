/*
 * Controls how a FloatingActionButton looks and moves. It builds the show/hide and transform
 * animator sets, installs an elevation animator for each view state, keeps the padding and
 * background in step with size and shadow settings, and passes shape changes to the drawables it
 * holds. computeIconScaleMatrix writes into the shared iconMatrix. The visibility builder computes
 * that matrix itself, while the transform builder copies whatever iconMatrix holds when it is
 * called. The bottom-bar methods walk transformListeners and copy the fab's scale and translation
 * into each listener's BottomAppBar. updatePadding requires contentBackground to be set
 * beforehand.
 */
package app.fab.impl;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.anim.AnimUtils;
import app.anim.Interpolator;
import app.fab.FabViewDelegate;
import app.motion.MotionSpec;
import app.motion.MotionTokens;
import app.shapestate.ShapeAwareRipple;
import app.shapestate.ShapeModel;
import androidx.core.util.Preconditions;

import java.util.ArrayList;

import rc4812.android.senku.R;

public final class FabImpl {

    public static final int DURATION_LONG = R.attr.motionDurationLong2;
    public static final int EASING_EMPHASIZED = R.attr.motionEasingEmphasizedInterpolator;
    public static final int DURATION_MEDIUM = R.attr.motionDurationMedium1;
    public static final int EASING_EMPHASIZED_ACCELERATE = R.attr.motionEasingEmphasizedAccelerateInterpolator;
    /**
     * The interpolator applied to every elevation animator set built here.
     */
    public static final Interpolator INTERPOLATOR = MotionTokens.EASING_STANDARD;

    /**
     * State specs for the elevation StateListAnimator. The framework runs the first spec that
     * matches the view's state, so the order in which updateElevationStates adds them sets
     * priority. EMPTY_STATE matches any state and acts as the final fallback.
     */
    public static final int[] PRESSED_ENABLED_STATE = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] HOVERED_FOCUSED_ENABLED_STATE = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] FOCUSED_ENABLED_STATE = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] HOVERED_ENABLED_STATE = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] ENABLED_STATE = {android.R.attr.state_enabled};
    public static final int[] EMPTY_STATE = {};

    /**
     * Side of the square that the icon matrix targets. While it is 0, computeIconScaleMatrix
     * leaves the matrix at identity.
     */
    public int size;
    public final FloatingActionButton fab;
    public StateListAnimator elevationStateAnimator;
    public MotionSpec showSpec;
    public MotionSpec hideSpec;

    public Animator currentAnimator;
    public ArrayList showCallbacks;
    public ArrayList hideCallbacks;

    public final FabViewDelegate viewDelegate;

    public int transitionState = 0;
    public float scaleFactor;
    public float rotationAngle;
    /**
     * With compatPadding on, a fab smaller than minSize is padded by half the shortfall on each
     * side.
     */
    public int minSize;
    public float extraPadding;
    public boolean compatPadding;
    public boolean shadowEnabled = true;
    /**
     * Read when a transform animator is built and handed to TransformUpdateListener as its start
     * value.
     */
    public float animationScale = 1f;
    /**
     * A buffer that each updatePadding call overwrites and then copies into the host's p.
     */
    public final Rect contentPadding = new Rect();

    public ShapeModel shapeAppearance;
    public ShadowDrawable shadowDrawable;
    public FabShapeDrawable shapeDrawable;
    public RippleDrawable contentBackground;
    public RippleDrawable ripple;

    public FabImpl(final FloatingActionButton fab,
            final FabViewDelegate viewDelegate) {
        this.fab = fab;
        this.viewDelegate = viewDelegate;
    }

    /**
     * Scratch rects and a matrix reused across calls. iconMatrix holds the result that the
     * animator builders read.
     */
    public final RectF sourceRect = new RectF();
    public final RectF targetRect = new RectF();
    public final Matrix iconMatrix = new Matrix();

    public final void computeIconScaleMatrix(final float iconScale, final Matrix matrix) {
        // Resetting first means a missing drawable or zero size leaves an identity matrix rather
        // than an old scale.
        matrix.reset();

        Drawable drawable = fab.getDrawable();
        if (drawable == null || size == 0) {
            return;
        }

        RectF sourceRect = this.sourceRect;
        RectF targetRect = this.targetRect;

        sourceRect.set(0, 0,
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        targetRect.set(0, 0, size, size);

        // CENTER keeps the aspect ratio. For example, a 24x24 icon in a 56 square is scaled by
        // 56/24, and iconScale 0.5 then shrinks it to 28x28 about (28,28), still centered.
        matrix.setRectToRect(sourceRect, targetRect, Matrix.ScaleToFit.CENTER);
        // Now match the specified iconScale, centered within the square size x size view
        matrix.postScale(iconScale, iconScale, size / 2.0f, size / 2.0f);
    }

    /**
     * alpha, scale and iconScale are end values, and the three View property animators start from
     * the fab's current values. Each animator takes its timing from its own key in motionSpec, and
     * all of them start together.
     */
    public final AnimatorSet createVisibilityAnimator(
            MotionSpec motionSpec, float alpha, float scale, float iconScale) {
        ArrayList animatorList = new ArrayList<>();

        Animator opacityAnimator = ObjectAnimator.ofFloat(fab, View.ALPHA, alpha);
        motionSpec.getTiming("opacity").apply(opacityAnimator);
        animatorList.add(opacityAnimator);

        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(fab, View.SCALE_X, scale);
        motionSpec.getTiming("scale").apply(scaleXAnimator);
        if (Build.VERSION.SDK_INT == 26) {
            // API 26 only: scale is animated through a custom evaluator
            scaleXAnimator.setEvaluator(new ScaleEvaluator(0));
        }
        animatorList.add(scaleXAnimator);

        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(fab, View.SCALE_Y, scale);
        motionSpec.getTiming("scale").apply(scaleYAnimator);
        if (Build.VERSION.SDK_INT == 26) {
            // API 26 only: scale is animated through a custom evaluator
            scaleYAnimator.setEvaluator(new ScaleEvaluator(0));
        }
        animatorList.add(scaleYAnimator);

        // The end matrix is computed into iconMatrix and then copied, so a later recomputation
        // does not move this animator's target.
        computeIconScaleMatrix(iconScale, iconMatrix);
        Animator iconScaleAnimator =
                ObjectAnimator.ofObject(
                        fab,
                        new MatrixProperty(),
                        new IconScaleEvaluator(this),
                        new Matrix(iconMatrix));
        motionSpec.getTiming("iconScale").apply(iconScaleAnimator);
        animatorList.add(iconScaleAnimator);

        AnimatorSet set = new AnimatorSet();
        AnimUtils.playTogether(set, animatorList);
        return set;
    }

    /**
     * Uses a single 0-to-1 ValueAnimator. The fab's alpha, scaleX, scaleY, animationScale and a
     * copy of iconMatrix are read here, so the set animates from values captured at build time,
     * not at start.
     */
    public final AnimatorSet createTransformAnimator(
            float alpha, float scale, float iconScale, int duration, int easing) {
        AnimatorSet set = new AnimatorSet();
        ArrayList animations = new ArrayList<>();

        ValueAnimator transformAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        final View view = fab;
        final float initialFabAlpha = view.getAlpha();
        final float initialFabScaleX = view.getScaleX();
        final float initialFabScaleY = view.getScaleY();
        final float initialFabAnimationScale = animationScale;
        final Matrix initialMatrix = new Matrix(iconMatrix);

        transformAnimator.addUpdateListener(
                new TransformUpdateListener(this, initialFabAlpha, alpha, initialFabScaleX, scale,
                        initialFabScaleY, initialFabAnimationScale, iconScale, initialMatrix));
        animations.add(transformAnimator);

        AnimUtils.playTogether(set, animations);

        // Duration and interpolator apply to the whole set. They are resolved through AnimUtils
        // from the duration and easing arguments, together with the
        // material_motion_duration_long_1 integer and EASING_DECELERATE.
        set.setDuration(
                AnimUtils.getDuration(
                        view.getContext(),
                        duration,
                        view.getContext().getResources().getInteger(R.integer.material_motion_duration_long_1)));
        set.setInterpolator(
                AnimUtils.getInterpolator(
                        view.getContext(), easing, MotionTokens.EASING_DECELERATE));

        return set;
    }

    /**
     * Sets elevation to normalValue at once (duration 0) and, in parallel, moves translationZ to
     * focusedValue over 100 ms. For example, normal 6 and focused 2 reach a total z of 8.
     */
    public final AnimatorSet createElevationAnimator(float normalValue, float focusedValue) {
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(fab, "elevation", normalValue).setDuration(0))
                .with(ObjectAnimator.ofFloat(fab, View.TRANSLATION_Z, focusedValue).setDuration(100L));
        set.setInterpolator(INTERPOLATOR);
        return set;
    }

    /**
     * Maps pressed to pressedElevation and hovered or focused to hoveredElevation. Plain enabled
     * gets the default with translationZ returning to 0, and any state without enabled gets 0.
     * Padding is then refreshed in the cases where it depends on elevation or size.
     */
    public final void updateElevationStates(float defaultElevation, float hoveredElevation, float pressedElevation) {
        int sdk = Build.VERSION.SDK_INT;
        StateListAnimator stateListAnimator = this.fab.getStateListAnimator();
        // Rebuilds only when the fab's current animator is the same reference as
        // elevationStateAnimator, so an animator that other code set on the fab is kept.
        if (stateListAnimator == this.elevationStateAnimator) {
            stateListAnimator = new StateListAnimator();
            stateListAnimator.addState(PRESSED_ENABLED_STATE,
                    this.createElevationAnimator(defaultElevation, pressedElevation));
            stateListAnimator.addState(HOVERED_FOCUSED_ENABLED_STATE,
                    this.createElevationAnimator(defaultElevation, hoveredElevation));
            stateListAnimator.addState(FOCUSED_ENABLED_STATE,
                    this.createElevationAnimator(defaultElevation, hoveredElevation));
            stateListAnimator.addState(HOVERED_ENABLED_STATE,
                    this.createElevationAnimator(defaultElevation, hoveredElevation));
            AnimatorSet enabledAnimator = new AnimatorSet();
            ArrayList objs = new ArrayList();
            objs.add(ObjectAnimator.ofFloat(this.fab, "elevation", defaultElevation).setDuration(0));
            // On API 24 and lower, an extra step animates translationZ to the value it held when
            // this set was built.
            if (sdk <= 24) {
                objs.add(ObjectAnimator.ofFloat(this.fab, View.TRANSLATION_Z,
                        this.fab.getTranslationZ()).setDuration(100L));
            }
            objs.add(ObjectAnimator.ofFloat(this.fab, View.TRANSLATION_Z, 0.0f).setDuration(100L));
            // Runs in order: elevation snaps to the default, then translationZ animates to 0 over
            // 100 ms.
            enabledAnimator.playSequentially((Animator[]) objs.toArray(new Animator[0]));
            enabledAnimator.setInterpolator(INTERPOLATOR);
            stateListAnimator.addState(ENABLED_STATE, enabledAnimator);
            stateListAnimator.addState(EMPTY_STATE,
                    this.createElevationAnimator(0.0f, 0.0f));
            this.elevationStateAnimator = stateListAnimator;
            this.fab.setStateListAnimator(stateListAnimator);
        }
        // These are the same two cases in which updatePadding wraps the background in an inset.
        if (((FloatingActionButton) this.viewDelegate.view).o) {
            this.updatePadding();
        } else if (this.compatPadding && this.fab.getSizeDimension() < this.minSize) {
            this.updatePadding();
        }
    }

    public ArrayList transformListeners;

    /**
     * For each listener, passes the fab's scaleY to the bar's c0.setInterpolation when the fab is
     * visible and the bar's h0 is 1, and passes 0 otherwise.
     */
    public final void updateBottomBarFabScale() {
        if (this.transformListeners != null) {
            for (Object item : this.transformListeners) {
                BottomBarChild listener = (BottomBarChild) item;
                com.google.android.material.bottomappbar.b_2 behavior = listener.behavior;
                View fab = listener.view;
                behavior.getClass();
                BottomAppBar bar = behavior.e;
                float scale = (fab.getVisibility() == View.VISIBLE && bar.h0 == 1) ?
                        fab.getScaleY() : 0.0F;
                bar.c0.setInterpolation(scale);
            }
        }
    }

    /**
     * Acts only for bars whose h0 is 1. translationX is copied into k, and the upward offset goes
     * through D. c0 is invalidated only when a value actually changes.
     */
    public final void updateBottomBarFabPosition() {
        if (this.transformListeners != null) {
            for (Object item : this.transformListeners) {
                BottomBarChild listener = (BottomBarChild) item;
                com.google.android.material.bottomappbar.b_2 behavior = listener.behavior;
                View fab = listener.view;
                behavior.getClass();
                BottomAppBar bar = behavior.e;
                if (bar.h0 == 1) {
                    float tx = fab.getTranslationX();
                    if (BottomAppBar.y(bar).k != tx) {
                        BottomAppBar.y(bar).k = tx;
                        bar.c0.invalidateSelf();
                    }
                    // Only upward movement counts: a translationY of -12 gives 12, while +5 is
                    // clamped to 0.
                    float h = Math.max(0.0F, -fab.getTranslationY());
                    if (BottomAppBar.y(bar).j != h) {
                        BottomAppBar.y(bar).D(h);
                        bar.c0.invalidateSelf();
                    }
                    float scale = (fab.getVisibility() == View.VISIBLE ? fab.getScaleY() : 0.f);
                    bar.c0.setInterpolation(scale);
                }
            }
        }
    }

    /**
     * Stores the model and pushes it to each drawable that exists. The ripple gets it only if it
     * is a ShapeAwareRipple, and the shadow is invalidated so it redraws.
     */
    public final void setShapeAppearance(ShapeModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;

        if (shapeDrawable != null) {
            shapeDrawable.setShapeAppearanceModel(shapeAppearance);
        }
        if (ripple instanceof ShapeAwareRipple) {
            ((ShapeAwareRipple) ripple).setShapeAppearanceModel(shapeAppearance);
        }
        if (shadowDrawable != null) {
            shadowDrawable.shapeModel = shapeAppearance;
            shadowDrawable.invalidateSelf();
        }
    }

    public final void updatePadding() {
        final FabViewDelegate delegate = viewDelegate;
        Rect padding = contentPadding;
        if (((FloatingActionButton) delegate.view).o) {
            // When o is set, the padding covers the shadow. The sides get elevation plus
            // extraPadding, and top and bottom get 1.5 times that, both rounded up, and neither is
            // less than half the gap to minSize. For example, elevation 6, extra 0, minSize 48 and
            // size 40 give sides 6 and top/bottom 9.
            int minPadding = 0;
            if (this.compatPadding) {
                minPadding = Math.max((minSize - fab.getSizeDimension()) / 2, 0);
            }
            float elevationPadding = (shadowEnabled) ?
                    fab.getElevation() + extraPadding : 0;

            int sidePadding = Math.max(minPadding, (int) Math.ceil(elevationPadding));
            int verticalPadding = Math.max(minPadding, (int) Math.ceil(elevationPadding * 1.5f));
            padding.set(sidePadding, verticalPadding, sidePadding, verticalPadding);
        } else if (this.compatPadding && fab.getSizeDimension() < this.minSize) {
            int difference = (this.minSize - fab.getSizeDimension()) / 2;
            padding.set(difference, difference, difference, difference);
        } else {
            padding.set(0, 0, 0, 0);
        }
        // Throws if contentBackground is unset, so the background must be created before the first
        // call.
        Preconditions.checkNotNull(contentBackground, "Didn't initialize content background");
        // Under the same condition as the padding, the background is wrapped in an inset of
        // exactly the computed padding; otherwise the bare background is used.
        if (((FloatingActionButton) delegate.view).o
                || (this.compatPadding && fab.getSizeDimension() < this.minSize)) {
            InsetDrawable insetDrawable = new InsetDrawable(contentBackground, padding.left, padding.top, padding.right, padding.bottom);
            FloatingActionButton.b(((FloatingActionButton) delegate.view), insetDrawable);
        } else {
            RippleDrawable background = contentBackground;
            if (background != null) {
                FloatingActionButton.b(((FloatingActionButton) delegate.view), background);
            }
        }
        FloatingActionButton hostFab = (FloatingActionButton) delegate.view;
        int left = padding.left;
        int top = padding.top;
        int right = padding.right;
        int bottom = padding.bottom;
        hostFab.p.set(left, top, right, bottom);
        int m = hostFab.m;
        // Each side gets the computed padding plus m; for example, padding 6 and m 8 give 14.
        hostFab.setPadding(left + m, top + m, right + m, bottom + m);
    }
}
