/*
 * Instances of one class serve many unrelated callback, listener and factory roles. The kind field
 * and the object held in value decide which role an instance fills, and each interface method
 * casts value to the type its role expects, so calling a method meant for another role fails with
 * a ClassCastException. Constructors seed value for each role, get() dispatches on kind, and some
 * holders point at other holders so providers can be linked before they are filled. Static helpers
 * parse and format four-digit time strings, fit and draw text and bars, and start ad loads.
 */
package ads.activity;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.service.zap;
import com.google.android.gms.internal.ads.mo;
import com.google.android.gms.internal.ads.sc;
import com.google.android.gms.internal.ads.vg;
import com.google.android.gms.internal.ads.yh;
import com.google.android.gms.internal.ads.zzfpf;
import com.google.android.gms.internal.consent_sdk.zzax;
import com.google.android.gms.internal.consent_sdk.zzdo;
import com.google.android.gms.internal.consent_sdk.zzdr;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.Objects;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import rc4812.android.senku.R;
import rc4812.android.senku.admobAdsLib.AdsResultHandler;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;
import accessibility.LegacyNodeProvider;
import accessibility.NodeProviderApi26;
import adload.AdLoadCallback;
import adrequest.AdLoadRequest;
import ads.controller.GameManager;
import adsclient.AdapterStatusImpl;
import adsclient.ClientSettings;
import adsclient.InitState;
import apimanager.ApiManager;
import callbacks.PayloadListener;
import callbacks.ResultListener;
import reflect.Checks;
import creation.Extras;
import creation.Initializer;
import edittext.EditTextHelper;
import geometry.Geometry;
import instance.InstanceProvider;
import metrics.LoadTimer;
import shapes.ShapePath;
import swipe.DismissListener;
import telemetry.TelemetryService;
import textview.TextViewHelper;

public class MultiTypeHolder
		implements
		zzdr,
		zzax,
		ResultListener,
		PayloadListener,
		zzdo,
		OnApplyWindowInsetsListener,
		AccessibilityViewCommand,
		BaseGmsClient.SignOutCallbacks,
		ViewModelProvider.Factory,
		RemoteCall,
		zzfpf,
		InitializationStatus {
	/**
	 * The role-specific object: a provider, context, view, behavior, array or another holder,
	 * depending on kind. It is public and mutable so that withContext and the Component
	 * constructor can set it after construction.
	 */
	public Object value;

	// selects which of the implemented roles this instance serves
	public final int kind;

	/**
	 * Stores value as given, with no check that its type matches kind.
	 */
	public MultiTypeHolder(final int kind, final Object value) {
		this.kind = kind;
		this.value = value;
	}

	/**
	 * Leaves value null and skips the lookup that the int-only constructor does, so callers can
	 * assign value themselves.
	 */
	public MultiTypeHolder(final int kind, final boolean unused) {
		this.kind = kind;
	}

	public MultiTypeHolder(final int kind) {
		this.kind = kind;
		switch (kind) {
			// Kind 9 gets an accessibility node provider built around this holder: the API 26
			// variant from Android O upward, and the legacy one below it.
			case 9:
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					this.value = new NodeProviderApi26(this);
				}
				else {
					this.value = new LegacyNodeProvider(this);
				}
				break;
			// Every other kind starts with the GameManager singleton as its value.
			default:
				this.value = GameManager.getInstance();
				break;
		}
	}

	/**
	 * Builds a kind-1 holder whose value is a kind-6 holder. That inner holder is created empty,
	 * handed to the store binding, and only filled with the cached request provider at the end, so
	 * the bindings can reference a provider that does not exist yet.
	 */
	public MultiTypeHolder(final Component component, final InstanceData instance) {
		this.kind = 1;
		final InstanceProvider applicationProvider = (InstanceProvider) component.applicationProvider;
		// The application provider is wrapped in a kind-5 holder and cached; that holder's get()
		// wraps the provided Application in an ApplicationWrapper.
		final CachedProvider application = CachedProvider.of(new MultiTypeHolder(5, applicationProvider));
		// A null instance is rejected with a NullPointerException before any instance-specific
		// provider is built.
		if (instance == null) {
			throw new NullPointerException("instance cannot be null");
		}
		final InstanceProvider instanceProvider = new InstanceProvider(instance);
		// Calling get() on this holder before the assignment at the end of this constructor throws
		// IllegalStateException, because get() needs a non-null CachedProvider for this kind.
		final MultiTypeHolder value = new MultiTypeHolder(6, false);
		this.value = value;
		final InstanceProvider sharedApplicationProvider = (InstanceProvider) component.applicationProvider;
		final CachedProvider storeProvider = (CachedProvider) component.storeProvider;
		final ComponentFactory factory = (ComponentFactory) component.factory;
		final CachedProvider sharedProvider = (CachedProvider) component.sharedProvider;
		final androidx.appcompat.widget.d0_2 storeBinding = new androidx.appcompat.widget.d0_2(sharedApplicationProvider, application, storeProvider, factory, value, sharedProvider, 2);
		final androidx.appcompat.app.LevelRepository storeWrapper = new androidx.appcompat.app.LevelRepository(application, storeBinding, 27, false);
		final CachedProvider requestProvider = (CachedProvider) component.requestProvider;
		final CachedProvider cachedProvider = CachedProvider.of(new androidx.appcompat.widget.d0_2(sharedApplicationProvider, requestProvider, application, sharedProvider, instanceProvider, storeWrapper, 1));
		// The delegate may be filled only once; a second assignment throws IllegalStateException.
		if (value.value != null) {
			throw new IllegalStateException();
		}
		value.value = cachedProvider;
	}

	/**
	 * Kind 19 keeps the initializer array that create(modelClass, extras) searches; Checks rejects
	 * a null array.
	 */
	public MultiTypeHolder(final Initializer[] initializers) {
		this.kind = 19;
		Checks.checkNotNullParameter(initializers, "initializers");
		this.value = initializers;
	}

	public MultiTypeHolder(final TextView view) {
		this.kind = 15;
		this.value = new TextViewHelper(view);
	}

	public MultiTypeHolder(final EditText text) {
		this.kind = 14;
		this.value = new EditTextHelper(text);
	}

	// parses four digits into two two-digit values
	public static int[] parseTime(final String text) {
		// Only strings of exactly four characters are parsed; null or any other length yields
		// null. For "0930", the first two characters give 9 and the last two give 30, so the
		// result is {9, 30}.
		if (text != null && text.length() == 4) {
			final int[] values = new int[2];
			try {
				values[0] = Integer.valueOf(String.valueOf(text.charAt(0)) + String.valueOf(text.charAt(1)));
				values[1] = Integer.valueOf(String.valueOf(text.charAt(2)) + String.valueOf(text.charAt(3)));
				return values;
			}
			catch (NumberFormatException | IndexOutOfBoundsException ex) {
				// A pair that is not a number, such as "a4" in "12a4", makes Integer.valueOf
				// throw, and the whole result becomes null.
				return null;
			}
		}
		return null;
	}

	// fills a thin four-sided edge, horizontal or vertical, with a 1px stroke
	public static void drawBar(final float x, final float y, final float size, final Paint paint, final Canvas canvas, final boolean horizontal) {
		// The paint's stroke width is reused as the bar's thickness, while the outline itself is
		// drawn at 1px and the width is restored afterwards. For x=0, y=0, size=10 and stroke
		// width 2, a horizontal bar runs through (0,0), (10,0), (8,2) and (0,2), so its far end is
		// cut at a slant.
		final float strokeWidth = paint.getStrokeWidth();
		paint.setStrokeWidth(1.0f);
		final float[] start = {x, y};
		final float[] second;
		final float[] third;
		final float[] fourth;
		if (horizontal) {
			second = new float[] {size + x, y};
			third = new float[] {size + x - strokeWidth, y + strokeWidth};
			fourth = new float[] {x, y + strokeWidth};
		}
		else {
			// A vertical bar slants at its lower end instead: with the same numbers its corners
			// are (0,0), (2,0), (2,8) and (0,10).
			second = new float[] {x + strokeWidth, y};
			third = new float[] {x + strokeWidth, y + size - strokeWidth};
			fourth = new float[] {x, y + size};
		}
		final Path path = new ShapePath();
		path.setFillType(Path.FillType.EVEN_ODD);
		path.moveTo(start[0], start[1]);
		path.lineTo(second[0], second[1]);
		path.lineTo(third[0], third[1]);
		path.lineTo(fourth[0], fourth[1]);
		path.lineTo(start[0], start[1]);
		path.close();
		canvas.drawPath(path, paint);
		paint.setStrokeWidth(strokeWidth);
	}

	public static void loadAd(final Context context, final AdLoadRequest request, final AdLoadCallback callback) {
		vg.a(context);
		// vg.a(context) runs before the flag checks. When both yh.j and the vg.Lb flag in
		// ClientSettings are set, the load is submitted to an executor and this method returns at
		// once. Otherwise it is started directly through mo with the request's params.
		if ((boolean) yh.j.m() && ((boolean) ClientSettings.instance.flags.a(vg.Lb))) {
			com.google.android.gms.ads.internal.util.client.b_2.b.execute(new androidx.core.provider.q_2(context, request, callback, 9));
			return;
		}
		new mo(context, 0, request.params).c(callback);
	}

	/**
	 * Built through the boolean constructor, so no GameManager lookup happens. The context then
	 * becomes value for the helpers that cast value to Context.
	 */
	public static MultiTypeHolder withContext(final Context value) {
		final MultiTypeHolder multiTypeHolder = new MultiTypeHolder(12, false);
		multiTypeHolder.value = value;
		return multiTypeHolder;
	}

	// shrinks the paint's text size until the text fits and returns the centred draw position
	public static float[] fitText(final String text, final float left, final float top, final float width, final float height, final Paint paint) {
		// A null paint, null text or empty text returns null and leaves the paint untouched.
		if (paint != null && text != null && !text.isEmpty()) {
			// An unset size starts at 95 percent of the smaller side; for a 200 by 100 box, the
			// first try is 95.
			if (paint.getTextSize() == 0.0f) {
				paint.setTextSize(Math.min(width, height) * 0.95f);
			}
			paint.setTextAlign(Paint.Align.LEFT);
			float textSize = paint.getTextSize();
			final Rect bounds = new Rect();
			boolean fits;
			// Each pass measures the text and lowers the size by 1 until both bounds are strictly
			// smaller than the box. The paint keeps that final size for drawing.
			do {
				paint.getTextBounds(text, 0, text.length(), bounds);
				fits = bounds.width() < width && bounds.height() < height;
				if (!fits) {
					textSize -= 1.0f;
					paint.setTextSize(textSize);
				}
			} while (!fits);
			// The x value comes from Geometry.centered minus bounds.left. The y value is a
			// baseline that centres the measured bounds vertically: with height 100, top 0, bounds
			// height 40 and bounds.bottom 5, y is (100 + 40) / 2 - 5 = 65.
			return new float[] {Geometry.centered(width, bounds.width(), 0.5f, left) - bounds.left,
					(height + bounds.height()) * 0.5f + top - bounds.bottom};
		}
		return null;
	}

	// joins both values as zero-padded two-digit numbers
	public static String formatPair(final int first, final int second) {
		// Values below 10 get one leading zero, so formatPair(3, 7) gives "0307" and
		// formatPair(12, 5) gives "1205". Values of 100 or more give longer strings, which
		// parseTime would turn into null.
		final String firstText = Integer.toString(first);
		final String paddedFirst = first < 10 ? "0" + firstText : firstText;
		final String secondText = Integer.toString(second);
		return new StringBuilder(paddedFirst).append(second < 10 ? "0" + secondText : secondText).toString();
	}

	/**
	 * Formats the first two array entries the same way as formatPair, turning {9, 30} into "0930".
	 * A shorter array throws ArrayIndexOutOfBoundsException.
	 */
	public static String formatTime(final int[] values) {
		final String firstText = Integer.toString(values[0]);
		final String paddedFirst = values[0] < 10 ? "0" + firstText : firstText;
		final String secondText = Integer.toString(values[1]);
		return new StringBuilder(paddedFirst).append(values[1] < 10 ? "0" + secondText : secondText).toString();
	}

	/**
	 * Forwards the result unchanged to the AdsResultHandler held in value.
	 */
	@Override
	public void onResult(final androidx.core.provider.FormError result) {
		((AdsResultHandler) this.value).onResult(result);
	}

	/**
	 * Sends the TelemetryData in value over the client's service binder, and completes the task
	 * with null once the transaction has been issued.
	 */
	@Override
	public void accept(final Object client, final Object source) {
		try {
			final Parcelable telemetryData = (TelemetryData) this.value;
			final BaseGmsClient baseClient = (zap) client;
			final com.google.android.gms.tasks.TaskCompletionSource completion = (com.google.android.gms.tasks.TaskCompletionSource) source;
			final sc service = (TelemetryService) baseClient.getService();
			service.getClass();
			final Parcel obtain = Parcel.obtain();
			obtain.writeInterfaceToken(service.g);
			// The int flag, 0 or 1, tells the receiving side whether a TelemetryData follows in
			// the parcel.
			if (telemetryData == null) {
				obtain.writeInt(0);
			}
			else {
				obtain.writeInt(1);
				telemetryData.writeToParcel(obtain, 0);
			}
			try {
				// Uses transaction code 1 with flag 1, the one-way flag, so the call returns
				// without waiting for a reply. The finally block recycles the parcel even if
				// transact throws.
				service.f.transact(1, obtain, null, 1);
			}
			finally {
				obtain.recycle();
			}
			// Reached only when transact did not throw; on failure the task stays uncompleted and
			// the exception propagates instead.
			completion.setResult(null);
		}
		catch (Throwable thrown) {
			// Any throwable, including the checked RemoteException from transact, is rethrown
			// unchanged through sneakyThrow.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Publishes the payload into the AtomicReference held in value, replacing any earlier one.
	 */
	@Override
	public void onPayload(final Payload payload) {
		((AtomicReference) this.value).set(payload);
	}

	@Override
	public ViewModel create(final Class clazz) {
		return androidx.lifecycle.r0_2.a(this, clazz);
	}

	/**
	 * Scans every initializer in the array from the kind-19 constructor, and a match on modelClass
	 * yields a new SavedStateHandlesVM. The extras are only checked for null.
	 */
	public ViewModel create(final Class modelClass, final Extras extras) {
		Checks.checkNotNullParameter(modelClass, "modelClass");
		Checks.checkNotNullParameter(extras, "extras");
		androidx.lifecycle.SavedStateHandlesVM model = null;
		for (final Initializer initializer : (Initializer[]) this.value) {
			if (initializer.modelClass.equals(modelClass)) {
				model = new androidx.lifecycle.SavedStateHandlesVM();
			}
		}
		// If no initializer matches, including when the array is empty, the method throws
		// IllegalArgumentException naming the requested class.
		if (model == null) {
			throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
		}
		return model;
	}

	public AccessibilityNodeInfoCompat getEmptyHolder(final int id) {
		return null;
	}

	public AccessibilityNodeInfoCompat getFallbackHolder(final int id) {
		return null;
	}

	/**
	 * The map always has exactly one entry, keyed by the MobileAds class name. value must be
	 * non-null, or requireNonNull throws NullPointerException.
	 */
	@Override
	public Map getAdapterStatusMap() {
		final HashMap hashMap = new HashMap();
		Objects.requireNonNull((InitState) this.value);
		hashMap.put("com.google.android.gms.ads.MobileAds", new AdapterStatusImpl());
		return hashMap;
	}

	/**
	 * Maps the current configuration to a bucket from 2 to 5. A 411 by 731 dp portrait phone
	 * passes both size tests and, being at least 360 wide, gives 3. A 320 dp wide screen gives 2,
	 * and a 550 dp wide screen fails the under-500 test and gives 4. A width or smallest width
	 * above 600 dp gives 5, so the same phone turned to 731 by 411 lands in 5.
	 */
	public int getScreenSizeBucket() {
		final Configuration configuration = ((Context)this.value).getResources().getConfiguration();
		final int screenWidthDp = configuration.screenWidthDp;
		final int screenHeightDp = configuration.screenHeightDp;
		if (configuration.smallestScreenWidthDp <= 600 && screenWidthDp <= 600 && (screenWidthDp <= 960 || screenHeightDp <= 720) && (screenWidthDp <= 720 || screenHeightDp <= 960)) {
			if (screenWidthDp < 500 && (screenWidthDp <= 640 || screenHeightDp <= 480) && (screenWidthDp <= 480 || screenHeightDp <= 640)) {
				if (screenWidthDp >= 360) {
					return 3;
				}
				return 2;
			}
			else {
				return 4;
			}
		}
		else {
			return 5;
		}
	}

	/**
	 * Returns null for a null bitmap. When either target size truncates to 0 or less (0.5, for
	 * example), it returns the input itself and never recycles it.
	 */
	public synchronized Bitmap scaleBitmap(final Bitmap bitmap, final float width, final float height, final boolean recycle) {
		Bitmap result = null;
		if (bitmap == null) {
			return null;
		}
		final int targetWidth = (int) width;
		final int targetHeight = (int) height;
		if (targetWidth > 0 && targetHeight > 0) {
			try {
				if (targetWidth == bitmap.getWidth() && targetHeight == bitmap.getHeight()) {
					result = Bitmap.createBitmap(bitmap);
					// createBitmap may hand back the same instance, which would be recycled below
					if (bitmap.equals(result)) {
						result = bitmap.copy(bitmap.getConfig(), bitmap.isMutable());
					}
				}
				else {
					result = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
				}
			}
			catch (OutOfMemoryError | Exception ex) {
				// result stays null
			}
			// When recycle is set, the source is recycled even if scaling failed; the caller then
			// gets null and the source is no longer usable.
			if (!bitmap.isRecycled() && recycle) {
				synchronized (bitmap) {
					bitmap.recycle();
				}
			}
			return result;
		}
		return bitmap;
	}

	public synchronized Bitmap decodeScaledBitmap(final float width, final float height, final int resourceId) {
		Bitmap decodeResource;
		try {
			decodeResource = BitmapFactory.decodeResource(((androidx.appcompat.app.AppCompatActivity) this.value).getResources(), resourceId);
		}
		catch (OutOfMemoryError | Exception ex) {
			decodeResource = null;
		}
		// A failed decode passes null on, which scaleBitmap returns as null. Otherwise the decoded
		// source is recycled after scaling, except when a target size is not positive and the
		// decoded bitmap itself is returned.
		return this.scaleBitmap(decodeResource, width, height, true);
	}

	/**
	 * Reads the ActionBar height from the theme's actionBarStyle, defaulting to 0, and caps it at
	 * the stacked maximum height whenever tabs are not embedded. The TypedArray is recycled before
	 * returning.
	 */
	public int getActionBarHeight() {
		final Context context = (Context) this.value;
		final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
		final int layoutDimension = obtainStyledAttributes.getLayoutDimension(R.styleable.ActionBar_height, 0);
		final Resources resources = context.getResources();
		int height = layoutDimension;
		if (!context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs)) {
			height = Math.min(layoutDimension, resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
		}
		obtainStyledAttributes.recycle();
		return height;
	}

	/**
	 * value must be an AppCompatActivity; a null typeface falls back to Typeface.DEFAULT.
	 */
	public Bitmap renderTextBitmap(final String text, final float width, final float height, final int gravity, final float textSize, Typeface typeface) {
		if (typeface == null) {
			typeface = Typeface.DEFAULT;
		}
		final AppCompatTextView appCompatTextView = new AppCompatTextView((androidx.appcompat.app.AppCompatActivity) this.value);
		// Unit 0 is pixels, and colour -1 is opaque white.
		appCompatTextView.setTextSize(0, textSize);
		appCompatTextView.setTypeface(typeface);
		appCompatTextView.setTextColor(-1);
		appCompatTextView.setGravity(gravity);
		appCompatTextView.setText(text);
		// Width is measured EXACTLY at the given value and height as UNSPECIFIED, so the bitmap's
		// height follows the wrapped text rather than the height argument.
		appCompatTextView.measure(View.MeasureSpec.makeMeasureSpec((int) width, 1073741824), View.MeasureSpec.makeMeasureSpec((int) height, 0));
		appCompatTextView.layout(0, 0, appCompatTextView.getMeasuredWidth(), appCompatTextView.getMeasuredHeight());
		Bitmap bitmap = null;
		try {
			bitmap = Bitmap.createBitmap(appCompatTextView.getMeasuredWidth(), appCompatTextView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			appCompatTextView.draw(new Canvas(bitmap));
		}
		catch (OutOfMemoryError | Exception ex) {
			// returns whatever was created before the failure
		}
		return bitmap;
	}

	/**
	 * Keeps the insets only when the AppBarLayout fits system windows, and applies them only when
	 * they differ from the stored k, so repeated identical insets cause no relayout.
	 */
	@Override
	public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets) {
		final AppBarLayout appBarLayout = (AppBarLayout) this.value;
		WindowInsetsCompat newInsets;
		if (appBarLayout.getFitsSystemWindows()) {
			newInsets = insets;
		}
		else {
			newInsets = null;
		}
		if (!Objects.equals(appBarLayout.k, newInsets)) {
			appBarLayout.k = newInsets;
			// Drawing is enabled only when A is set and the top inset is positive.
			appBarLayout.setWillNotDraw(!(appBarLayout.A != null && appBarLayout.getTopInset() > 0));
			appBarLayout.requestLayout();
		}
		// The incoming insets are returned unconsumed, whichever branch ran.
		return insets;
	}

	/**
	 * Posts a SignOutTask carrying this holder onto the handler of the ApiManager's owner, instead
	 * of doing the work inside the callback.
	 */
	@Override
	public void onSignOutComplete() {
		((ApiManager) this.value).owner.handler.post(new androidx.activity.SignOutTask(24, this));
	}

	/**
	 * After w(view) allows it, dismisses the view by sliding it one full width sideways and making
	 * it fully transparent.
	 */
	@Override
	public boolean perform(final View view, final CommandArguments arguments) {
		final SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.value;
		if (!swipeDismissBehavior.w(view)) {
			return false;
		}
		int rtl;
		if (view.getLayoutDirection() == 1) {
			rtl = 1;
		}
		else {
			rtl = 0;
		}
		final int swipeDirection = swipeDismissBehavior.i;
		int towardsStart;
		// Direction 0 moves towards negative x only in right-to-left layouts, and direction 1 only
		// in left-to-right ones; any other value moves towards positive x. For direction 0 in a
		// left-to-right layout 300 px wide, the view shifts by +300.
		if (swipeDirection == 0) {
			towardsStart = 0;
			if (rtl != 0) {
				towardsStart = 1;
			}
		}
		else if (swipeDirection == 1) {
			towardsStart = 0;
			if (rtl == 0) {
				towardsStart = 1;
			}
		}
		else {
			towardsStart = 0;
		}
		int width;
		if (towardsStart != 0) {
			width = -view.getWidth();
		}
		else {
			width = view.getWidth();
		}
		view.offsetLeftAndRight(width);
		view.setAlpha(0.0f);
		// The dismiss listener f is optional; the command still returns true without it.
		final DismissListener listener = swipeDismissBehavior.f;
		if (listener != null) {
			listener.onDismiss(view);
		}
		return true;
	}

	/**
	 * The key comes from formatPair(state, variant). A missing or malformed stored value yields null
	 * rather than a record.
	 */
	public synchronized RecordEntry getRecord(final int state, final int variant) {
		// Reads from the private "recordssenkugridless" preferences. State 1 and variant 2 look up
		// key "0102", and a stored "0345" gives time {3, 45}.
		final SharedPreferences sharedPreferences = ((GameManager) this.value).activity.getSharedPreferences("recordssenkugridless", Context.MODE_PRIVATE);
		final String key = formatPair(state, variant);
		RecordEntry record = null;
		final int[] time = parseTime(sharedPreferences.getString(key, null));
		if (time != null) {
			record = new RecordEntry();
			record.time = time;
			record.variant = variant;
			record.state = state;
		}
		return record;
	}

	public boolean onEvent(final int id, final int action, final Bundle bundle) {
		return false;
	}

	/**
	 * Here value is another holder, and the result of its get() is cast to Payload.
	 */
	@Override
	public Payload zza() {
		return (Payload) ((MultiTypeHolder) this.value).get();
	}

	/**
	 * Records the elapsed wall-clock milliseconds since startTime under code, through the
	 * LoadTimer's tracker.
	 */
	@Override
	public void zza(final int code, final long startTime) {
		final LoadTimer loadTimer = (LoadTimer) this.value;
		loadTimer.tracker.recordLatency(code, System.currentTimeMillis() - startTime);
	}

	/**
	 * Measures elapsed time the same way as zza, but records it as an event with the message and
	 * two null fields.
	 */
	@Override
	public void zzb(final int code, final long startTime, final String message) {
		final LoadTimer loadTimer = (LoadTimer) this.value;
		loadTimer.tracker.recordEvent(code, System.currentTimeMillis() - startTime, null, null, message);
	}

	/**
	 * Kinds 0, 4 and 5 build a new object on every call. Every other kind reads a non-null
	 * CachedProvider from value, so the empty kind-6 holder throws until the Component constructor
	 * fills it.
	 */
	@Override
	public Object get() {
		switch (this.kind) {
			default: {
				final CachedProvider provider = (CachedProvider) this.value;
				if (provider == null) {
					throw new IllegalStateException();
				}
				return provider.get();
			}
			case 5:
				// value must itself provide the Application, which is wrapped afresh on each call.
				return new ApplicationWrapper((Application) ((zzdr) this.value).get());
			case 4:
				// Defaults.settings must be set before a kind-4 get(), otherwise checkNotNull
				// fails.
				final Settings settings = Defaults.settings;
				Preconditions.checkNotNull(settings);
				return new SettingsPayload((MultiTypeHolder) this.value, settings);
			case 0:
				// value is a Component, and its parent is used to build the LevelRepository.
				return new androidx.appcompat.app.LevelRepository((Component) ((Component) this.value).parent);
		}
	}

	// rethrows checked exceptions from the binder call without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site, so the compiler needs no throws
		// clause while the unchecked cast rethrows the original Throwable. The RuntimeException
		// return type only lets callers write throw.
		throw (T) thrown;
	}
}
