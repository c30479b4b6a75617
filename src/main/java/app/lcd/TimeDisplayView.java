/*
 * Shows a stopwatch's time on the same framed LCD screen as the digit display, as one line when
 * wide or one character per row over five rows when tall. Given a stopwatch, it switches it to
 * mode 4, takes its placeholder text and registers itself as the stopwatch's listener, so setTime
 * can rewrite timeText and redraw through that link. The constructor settles fontSize, which other
 * views read afterwards, and fixes the text positions. setTime stops the stopwatch and loads fixed
 * minutes and seconds into it.
 */
package app.lcd;

import ads.activity.MultiTypeHolder;

import ads.controller.GameManager;

import ads.util.ColorPicker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import scene.view.Sprite;

import scene.view.Stopwatch;

public final class TimeDisplayView extends Sprite {

	public final MultiTypeHolder segmentDrawer;
	public final Paint backgroundPaint, outlinePaint, fillPaint, textPaint;
	public final float[] outerBounds, innerBounds, horizontalEdge, verticalEdge;
	public float textX, textY;
	public boolean saturated = false;
	public Stopwatch timer;
	public String timeText;
	public final boolean horizontalLayout;
	public float fontSize;
	public float[] singleLineCenter;
	public float[][] digitPositions;

	public TimeDisplayView(float x, float y, float w, float h, float strokeWidth,
						   Stopwatch stopwatch) {
		super(x, y, w, h);
		setVisible(false);
		// Without a stopwatch the text stays at mode 4's placeholder.
		timeText = "00:00";
		if (stopwatch != null) {
			timer = stopwatch;
			timer.mode = 4;
			timeText = timer.getPlaceholder();
			timer.listener = this;
		}
		segmentDrawer = GameManager.getInstance().imageLoader;
		horizontalLayout = w > h;

		// background
		backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		backgroundPaint.setStyle(Paint.Style.FILL);
		backgroundPaint.setColor(Color.BLACK);
		// bar fill
		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setDither(true);
		fillPaint.setStrokeWidth(strokeWidth);
		fillPaint.setColor(ColorPicker.gray);
		// frame outline
		outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		outlinePaint.setStyle(Paint.Style.STROKE);
		outlinePaint.setDither(true);
		outlinePaint.setStrokeWidth(strokeWidth);
		outlinePaint.setColor(ColorPicker.silver);
		// frame-bounds
		float offset = strokeWidth / 2f;
		outerBounds = new float[]{offset, offset, w - offset, h - offset};
		// top bar bounds
		horizontalEdge = new float[]{0, 0, w, 0};
		// left bar bounds
		verticalEdge = new float[]{0, 0, 0, h};
		// display bounds
		textX = textY = strokeWidth;
		innerBounds = new float[]{strokeWidth, strokeWidth, w - strokeWidth, h - strokeWidth};
		// text paint
		int viewWidth = (int) (innerBounds[2] - innerBounds[0]);
		int viewHeight = (int) (innerBounds[3] - innerBounds[1]);
		// The font starts at the screen's full height (wide) or full width (tall) and only shrinks
		// from there.
		fontSize = horizontalLayout ? viewHeight : viewWidth;
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setDither(true);
		textPaint.setStyle(Paint.Style.FILL);
		// the LCD typeface is loaded once and cached
		GameManager gameManager = GameManager.getInstance();
		Typeface typeface = gameManager.typeface;
		if (typeface == null) {
			typeface = Typeface.createFromAsset(gameManager.activity.getAssets(), "pixel_lcd_7.ttf");
			gameManager.typeface = typeface;
		}
		textPaint.setTypeface(typeface);
		textPaint.setTextSize(fontSize);
		textPaint.setColor(Color.WHITE);
		textPaint.setTextAlign(Paint.Align.LEFT);
		String ds = horizontalLayout ? timeText : timeText.substring(0, 1);
		// text position and centering
		final double f = 0.95;
		int width = (int) (viewWidth * f),
				height = horizontalLayout ? (int) (viewHeight * f) : (int) (viewHeight / 5 * 0.9 * f);
		Rect rect = new Rect();
		for (; ; textPaint.setTextSize(--fontSize)) {
			textPaint.getTextBounds(ds, 0, ds.length(), rect);
			if (rect.width() <= width && rect.height() <= height) break;
		}
		// Centring uses the full screen width, not the 95% fit width, so the spare margin is split
		// evenly on both sides.
		textX = innerBounds[0] + (viewWidth - rect.width()) / 2f - rect.left;
		if (horizontalLayout)
			singleLineCenter = new float[]{textX, innerBounds[1] + (viewHeight + rect.height()) / 2f - rect.bottom};
		else {
			digitPositions = new float[5][2];
			// Six equal gaps surround five rows; the loop counts i down from 4 but fills rows 0 to
			// 4 top to bottom, each baseline lifted by rect.bottom so the glyph box ends at the
			// row edge.
			float hint = (viewHeight - 5 * rect.height()) / 6f;
			textY = innerBounds[1];
			for (int i = 4; i >= 0; i--) {
				textY += hint + rect.height();
				digitPositions[4 - i] = new float[]{textX, textY - rect.bottom};
			}
		}
		redraw();
	}

	@Override
	public final void onRender(Canvas canvas) {
		// draw rect-frame
		float[] bounds = outerBounds;
		canvas.drawRect(bounds[0], bounds[1], bounds[2], bounds[3], outlinePaint);
		// draw horizontal bar
		bounds = horizontalEdge;
		segmentDrawer.drawBar(bounds[0], bounds[1], bounds[2] - bounds[0], fillPaint, canvas, true);
		// draw vertical bar
		bounds = verticalEdge;
		segmentDrawer.drawBar(bounds[0], bounds[1], bounds[3] - bounds[1], fillPaint, canvas, false);
		// digital-background
		bounds = innerBounds;
		canvas.drawRect(bounds[0], bounds[1], bounds[2], bounds[3], backgroundPaint);
		// draw digits
		if (horizontalLayout) {
			// draw place holder-digits
			textPaint.setAlpha(75);
			// The space in the placeholder leaves no dim segment under the separator.
			canvas.drawText("88 88", singleLineCenter[0], singleLineCenter[1], textPaint);
			textPaint.setAlpha(255);
			canvas.drawText(timeText, singleLineCenter[0], singleLineCenter[1], textPaint);
			return;
		}
		// one character per row; the separator at index 2 gets no placeholder
		for (int i = 0; i < 5; i++) {
			// Text at index 2 is drawn at the current alpha, which is 255 because row 1 restored
			// it.
			if (i != 2) {
				// place holder
				textPaint.setAlpha(75);
				canvas.drawText("8", digitPositions[i][0], digitPositions[i][1], textPaint);
				textPaint.setAlpha(255);
			}
			// actual digit
			canvas.drawText(timeText.substring(i, i + 1), digitPositions[i][0], digitPositions[i][1],
					textPaint);
		}
	}

	//- stops the stopwatch and sets it to the given minutes and seconds
	//- once 59:59 has been set, the display stays at 59:59
	public final void setTime(int[] time) {
		// A null array means 0:00; a non-null one must hold at least two entries, minutes then
		// seconds.
		int min = time == null ? 0 : time[0],
				sec = time == null ? 0 : time[1];
		if(min == 59 && sec == 59)
			saturated = true;
		if(saturated){
			min = 59;
			sec = 59;
		}
		if(timer != null) {
			// The fields change under the stopwatch's own lock, so code synchronized on it never
			// sees a half-reset time; hours, millis and modeMillis are zeroed so only minutes and
			// seconds remain.
			synchronized (timer) {
				timer.running.set(false);
				timer.millis = 0L;
				timer.hours = 0;
				timer.minutes = min;
				timer.seconds = sec;
				timer.modeMillis = 0L;
				// The text is refreshed through the stopwatch's current listener, which is this
				// view only if no other view registered afterwards.
				if(timer.listener != null ) {
					timer.listener.timeText = timer.formatTime();
					timer.listener.redraw();
				}
			}
		}
	}
}
