/*
 * Renders a three-character LCD readout, initially "000", inside a silver frame with gray edge
 * bars and a black screen. A wide view shows the text on one line; a tall view gives each
 * character its own row. The constructor fits the font and fixes the text positions once, so later
 * text changes reuse those positions, and onRender draws a dim "8" under every character to mimic
 * unlit segments. The view starts hidden.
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

public final class SingleDigitView extends Sprite {

	public final float[] outerBounds, innerBounds;

	public String text;
	public float textX, textY;
	public float[] horizontalTextPos;
	public float[][] verticalTextPositions;
	public final Paint backgroundPaint, outlinePaint, fillPaint, textPaint;
	public final float horizontalEdge[], verticalEdge[];
	public final MultiTypeHolder segmentDrawer;
	public final boolean horizontal;

	public SingleDigitView(float x, float y, float w, float h, float strokeWidth, float fontSize) {
		super(x, y, w, h);
		setVisible(false);
		text = "000";
		segmentDrawer = GameManager.getInstance().imageLoader;
		horizontal = w > h;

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
		// The outline is inset by half the stroke so the whole stroke lies inside the view; the
		// black screen is inset by a full stroke.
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
		float gap = horizontal ? viewHeight * 0.02f : viewWidth * 0.02f;
		// A tall view is fitted to a single character, since each row holds one; a wide view is
		// fitted to the whole text.
		String ds = horizontal ? text : text.substring(0, 1);
		int padding = (int) (gap * 2);
		int width = viewWidth - padding, height = viewHeight - padding, maxHeight = horizontal ? height : height / 3;
		// shrink the font until one line fits
		Rect rect = new Rect();
		// Each pass lowers the size by one and re-measures until the glyph box fits the usable
		// width and, for tall views, a third of the usable height.
		for (; ; textPaint.setTextSize(--fontSize)) {
			textPaint.getTextBounds(ds, 0, ds.length(), rect);
			if (rect.width() <= width && rect.height() <= maxHeight)
				break;
		}
		// Subtracting rect.left cancels the glyph's offset from the drawing origin, so the
		// measured box rather than the origin is centred.
		textX = innerBounds[0] + gap + (width - rect.width()) / 2f - rect.left;
		if (horizontal)
			horizontalTextPos = new float[]{textX, innerBounds[1] + gap + (height + rect.height()) / 2f - rect.bottom};
		else {
			verticalTextPositions = new float[3][2];
			// hint is the equal gap above, between and below the three rows; with height 300 and
			// glyph height 80 it is 15, putting row bottoms at 95, 190 and 285 below the screen
			// top plus gap.
			float hint = (height - 3 * rect.height() * 1f) / 4;
			textY = innerBounds[1] + gap;
			for (int i = 2; i >= 0; i--) {
				textY += hint + rect.height();
				verticalTextPositions[2 - i] = new float[]{textX, textY - rect.bottom};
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
		if (horizontal) {
			textPaint.setAlpha(75);
			canvas.drawText("888", horizontalTextPos[0], horizontalTextPos[1], textPaint);
			textPaint.setAlpha(255);
			canvas.drawText(text, horizontalTextPos[0], horizontalTextPos[1], textPaint);
		} else {
			for (int i = 0; i < verticalTextPositions.length; i++) {
				textPaint.setAlpha(75);
				canvas.drawText("8", verticalTextPositions[i][0], verticalTextPositions[i][1], textPaint);
				textPaint.setAlpha(255);
				// The vertical layout reads three single characters, so text must then hold at
				// least three.
				canvas.drawText(text.substring(i, i + 1), verticalTextPositions[i][0], verticalTextPositions[i][1], textPaint);
			}
		}
	}
}
