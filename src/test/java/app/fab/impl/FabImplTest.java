/*
 * Checks two drawing helpers under Robolectric: how FabImpl.updatePadding sizes a floating action
 * button's padding and wraps or unwraps its background, and how TextAppearance.updateDrawState
 * applies a text size to a paint and hands its typeface to a callback within the same call. The
 * fabImpl helper gives every FabImpl the same ripple background, compat padding and a minimum size
 * of 48, so the padding cases differ only in what each step sets on the button.
 */
package app.fab.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.text.TextPaint;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ads.anim.AnimUtils;
import app.fab.FabViewDelegate;
import app.text.TextAppearance;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FabImplTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private FabImpl fabImpl(FloatingActionButton fab) {
        FabImpl impl = new FabImpl(fab, new FabViewDelegate(fab));
        impl.contentBackground = new RippleDrawable(ColorStateList.valueOf(0), null, null);
        impl.compatPadding = true;
        impl.minSize = 48;
        return impl;
    }

    @Test
    public void paddingGrowsSmallFabOrLeavesRoomForShadow() {
        FloatingActionButton fab = new FloatingActionButton(context);
        fab.customSize = 41;
        fab.m = 8;
        FabImpl impl = fabImpl(fab);

        // With a size of 41, under the minimum of 48, the expected inset is nonzero and the
        // background comes back as an InsetDrawable around the ripple.
        impl.updatePadding();
        assertEquals(new Rect(3, 3, 3, 3), fab.p);
        assertEquals(11, fab.getPaddingLeft());
        assertTrue(fab.getBackground() instanceof InsetDrawable);

        fab.o = true;
        fab.customSize = 56;
        fab.setElevation(6f);
        impl.updatePadding();
        assertEquals(new Rect(6, 9, 6, 9), fab.p);

        // Once the expected inset is zero on every side, the ripple is set back unwrapped.
        fab.o = false;
        impl.updatePadding();
        assertEquals(new Rect(0, 0, 0, 0), fab.p);
        assertTrue(fab.getBackground() instanceof RippleDrawable);
    }

    @Test
    public void textAppearanceSetsPaintAndReportsFontAtOnce() {
        TextAppearance appearance = new TextAppearance(context, android.R.style.TextAppearance);
        TextPaint paint = new TextPaint();
        // got[0] takes the typeface and got[1] the synchronous flag; onFailed writes its reason
        // into got[1], so a failure also breaks the Boolean.TRUE check.
        final Object[] got = new Object[2];
        appearance.updateDrawState(context, paint, new AnimUtils() {
            @Override
            public void onRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
                got[0] = typeface;
                got[1] = fontResolvedSynchronously;
            }

            @Override
            public void onFailed(int reason) {
                got[1] = reason;
            }
        });
        // A delta of 0 demands exactly the appearance's size on the paint.
        assertEquals(appearance.textSize, paint.getTextSize(), 0f);
        assertTrue(appearance.textSize > 0);
        assertEquals(appearance.typeface, got[0]);
        assertEquals(Boolean.TRUE, got[1]);
    }
}
