package ads.view;

import ads.activity.MultiTypeHolder;
import ads.controller.GameManager;
import ads.util.ColorPicker;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import scene.view.Sprite;

/**
 * A meter.
 */
public final class MeterDrawable extends Sprite {
	// ------
	// FIELD CONSTANTS
	// ------
	/** Factor of the arrow length, in relation to the size of a section. */
	private static final float ARROW_LENGTH_FACTOR = 0.185f; // in [0,1]
	/** Upper limit of the arrow size, in relation to the space left beside a section. */
	private static final float ARROW_SIZE_FACTOR = 0.29f; // in [0,1]
	/** Factor of the inner pen width, in relation to the frame pen width. */
	private static final float FILL_SIZE_FACTOR = 0.74f; // in [0,1]
	// ------
	// OTHER
	// ------
	/** The {@link MultiTypeHolder} in use. */
	public final MultiTypeHolder renderer;
	/** The {@link Paint} of the drawable's border. */
	public final Paint outlinePaint;
	/** The {@link Paint} of the drawable's filled area. */
	public final Paint fillPaint;
	/** The {@link Paint} of the drawable's arrow bars. */
	public final Paint arrowPaint;
	/** The {@link Paint} of the drawable's frame. */
	public final Paint framePaint;
	/** The top fill bar. [left, top, right, bottom]. */
	public final float[] topFillBar;
	/** The middle fill bar. [left, top, right, bottom]. */
	public final float[] middleFillBar;
	/** The lower fill bar. [left, top, right, bottom]. */
	public final float[] lowerFillBar;
	/** The bottom fill bar. [left, top, right, bottom]. */
	public final float[] bottomFillBar;
	/** The border. [left, top, right, bottom]. */
	public final float[] frameBounds;
	/** The top divider. [startX, startY, stopX, stopY]. */
	public final float[] topDivider;
	/** The bottom divider. [startX, startY, stopX, stopY]. */
	public final float[] bottomDivider;
	/** The top band. [left, top, right, bottom]. */
	public final float[] topBand;
	/** The upper-left horizontal arrow. [startX, startY, stopX, stopY]. */
	public final float[] topLeftArrowH;
	/** The upper-left vertical arrow. [startX, startY, stopX, stopY]. */
	public final float[] topLeftArrowV;
	/** The middle band. [left, top, right, bottom]. */
	public final float[] midBand;
	/** The horizontal middle arrow. [startX, startY, stopX, stopY]. */
	public final float[] midArrowH;
	/** The vertical middle arrow. [startX, startY, stopX, stopY]. */
	public final float[] midArrowV;
	/** The center line. [startX, startY, stopX, stopY]. */
	public final float[] centerLine;
	/** The lower band. [left, top, right, bottom]. */
	public final float[] lowerBand;
	/** The horizontal lower arrow. [startX, startY, stopX, stopY]. */
	public final float[] lowerArrowH;
	/** The vertical lower arrow. [startX, startY, stopX, stopY]. */
	public final float[] lowerArrowV;
	/** The bottom band. [left, top, right, bottom]. */
	public final float[] bottomBand;
	/** The horizontal bottom arrow. [startX, startY, stopX, stopY]. */
	public final float[] bottomArrowH;
	/** The vertical bottom arrow.[startX, startY, stopX, stopY]. */
	public final float[] bottomArrowV;
	// =========
	// INIT
	// =========
	/**
	 * Constructor; initializes with the specified values.
	 * 
	 * @param frameWidth
	 *            : {@code float}
	 * @param frameHeight
	 *            : {@code float}
	 * @param framePenWidth
	 *            : {@code float}
	 * @param orientationWidth
	 *            = {@code true} to lay out vertically; {@code false} to lay out horizontally.
	 */
	public MeterDrawable(final float frameWidth, final float frameHeight, final float framePenWidth, final boolean orientationWidth) {
		super(0.0f, 0.0f, frameWidth, frameHeight);
		// The meter starts hidden; visibility is switched elsewhere.
		setVisible(false); // will be displayed, as needed
		// assign fields
		renderer = GameManager.getInstance().imageLoader;
		outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		outlinePaint.setStyle(Paint.Style.STROKE);
		outlinePaint.setDither(true);
		outlinePaint.setStrokeWidth(framePenWidth);
		outlinePaint.setColor(Color.WHITE);
		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setDither(true);
		fillPaint.setColor(ColorPicker.currentColor);
		arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		arrowPaint.setStyle(Paint.Style.FILL);
		arrowPaint.setDither(true);
		// The arrow and frame strokes use 74% of the frame pen width, so the inner decoration is
		// thinner than the outline.
		arrowPaint.setStrokeWidth(FILL_SIZE_FACTOR * framePenWidth);
		arrowPaint.setColor(ColorPicker.gray);
		framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		framePaint.setStyle(Paint.Style.STROKE);
		framePaint.setDither(true);
		framePaint.setStrokeWidth(FILL_SIZE_FACTOR * framePenWidth);
		framePaint.setColor(ColorPicker.silver);
		topFillBar = new float[4];
		middleFillBar = new float[4];
		lowerFillBar = new float[4];
		bottomFillBar = new float[4];
		// calculate positions based on indicated orientation
		if (orientationWidth) {
			// size of a square section, and the space left beside it
			final float sectionSize = this.getWidth() - 2 * framePenWidth;
			// The free length along the long axis is what remains after the square section and
			// four pen widths. For example, a 40 by 200 frame with pen width 2 gives a sectionSize
			// of 36 and a freeSize of 200 - 36 - 8 = 156. If the frame is too short, this goes
			// negative and every later coordinate in this branch inherits it.
			final float freeSize = this.getHeight() - sectionSize - 4 * framePenWidth;
			// set arrow size
			float arrowSize = ARROW_LENGTH_FACTOR * sectionSize;
			final float maxArrowSize = ARROW_SIZE_FACTOR * freeSize;
			// The arrow is the smaller of the two limits. In the example above, 0.185 * 36 = 6.66
			// and 0.29 * 156 = 45.24, so arrowSize stays 6.66 and scrollLength becomes 156 - 6.66
			// = 149.34.
			arrowSize = (arrowSize > maxArrowSize) ? maxArrowSize : arrowSize;
			// length of scrollable section
			final float scrollLength = freeSize - arrowSize;
			// calculate rects
			final float halfPenWidth = framePenWidth / 2.0f; // observes wall-thickness
			// The frame is inset by half a pen width on each side. A stroke is centred on its
			// path, so this keeps the whole border inside the drawable's bounds.
			frameBounds = new float[] { halfPenWidth, halfPenWidth, this.getWidth() - halfPenWidth, this.getHeight() - halfPenWidth }; // frame
			// divider lines...
			final float arrowEnd = framePenWidth + arrowSize;
			topDivider = new float[] { halfPenWidth, halfPenWidth + arrowEnd, this.getWidth() - halfPenWidth, halfPenWidth + arrowEnd };
			// The bottom divider sits one section plus one pen width below the top arrow area.
			// This closes the square section between the two dividers.
			bottomDivider = new float[] { halfPenWidth, arrowEnd + framePenWidth + sectionSize + halfPenWidth, this.getWidth() - halfPenWidth,
					arrowEnd + framePenWidth + sectionSize + halfPenWidth };
			// get the (positive-coordinate) offsets: left=x, top=y
			final float fillOffset = framePenWidth + FILL_SIZE_FACTOR * framePenWidth;
			// fill-factored left & right; prevents edge-overflow
			topFillBar[0] = fillOffset;
			topFillBar[2] = this.getWidth() - framePenWidth - FILL_SIZE_FACTOR * framePenWidth;
			// fill-factored height; prevents edge-overflow
			topFillBar[1] = fillOffset;
			// The top fill ends one inner pen width before arrowEnd, so it stays clear of the top
			// divider stroke.
			topFillBar[3] = arrowEnd - FILL_SIZE_FACTOR * framePenWidth;
			// top-middle-band
			topBand = new float[] { topFillBar[0] - FILL_SIZE_FACTOR * (framePenWidth / 2.0f), topFillBar[1] - FILL_SIZE_FACTOR * (framePenWidth / 2.0f), topFillBar[2] + FILL_SIZE_FACTOR * (framePenWidth / 2.0f),
					topFillBar[3] + FILL_SIZE_FACTOR * (framePenWidth / 2.0f) };
			// left upper arrow bar
			topLeftArrowH = new float[] { topFillBar[0] - FILL_SIZE_FACTOR * framePenWidth, topFillBar[1] - FILL_SIZE_FACTOR * framePenWidth, topFillBar[2] + FILL_SIZE_FACTOR * framePenWidth,
					topFillBar[1] - FILL_SIZE_FACTOR * framePenWidth };
			topLeftArrowV = new float[] { topFillBar[0] - FILL_SIZE_FACTOR * framePenWidth, topFillBar[1] - FILL_SIZE_FACTOR * framePenWidth, topFillBar[0] - FILL_SIZE_FACTOR * framePenWidth,
					topFillBar[3] + FILL_SIZE_FACTOR * framePenWidth };
			// gap between neighbouring fill bars
			final float fillGap = 2 * (FILL_SIZE_FACTOR * framePenWidth);
			// fill-factored left & right; prevents edge-overflow
			middleFillBar[0] = topFillBar[0]; // re-use left
			middleFillBar[2] = topFillBar[2]; // re-use right
			// fill-factored height; prevents edge-overflow
			middleFillBar[1] = topFillBar[3] + fillGap + framePenWidth;
			// The middle fill starts below the top fill, past the gap and the divider, and spans
			// the section less one gap, which keeps it inside the square section.
			middleFillBar[3] = middleFillBar[1] + sectionSize - fillGap;
			// top-middle-band
			midBand = new float[] { middleFillBar[0] - FILL_SIZE_FACTOR * (framePenWidth / 2.0f), middleFillBar[1] - FILL_SIZE_FACTOR * (framePenWidth / 2.0f), middleFillBar[2] + FILL_SIZE_FACTOR
					* (framePenWidth / 2.0f), middleFillBar[3] + FILL_SIZE_FACTOR * (framePenWidth / 2.0f) };
			// upper arrow bars
			midArrowH = new float[] { middleFillBar[0] - FILL_SIZE_FACTOR * framePenWidth, middleFillBar[1] - FILL_SIZE_FACTOR * framePenWidth,
					middleFillBar[2] + FILL_SIZE_FACTOR * framePenWidth, middleFillBar[1] - FILL_SIZE_FACTOR * framePenWidth };
			midArrowV = new float[] { middleFillBar[0] - FILL_SIZE_FACTOR * framePenWidth, middleFillBar[1] - FILL_SIZE_FACTOR * framePenWidth, middleFillBar[0] - FILL_SIZE_FACTOR * framePenWidth,
					middleFillBar[3] + FILL_SIZE_FACTOR * framePenWidth };
			// center line
			final float centerTop = middleFillBar[3] + framePenWidth;
			// The 2 extra units lengthen the center line slightly past scrollLength. It splits the
			// scroll area into the lower (left) and bottom (right) halves.
			centerLine = new float[] { this.getWidth() / 2.0f, centerTop + FILL_SIZE_FACTOR * framePenWidth, this.getWidth() / 2.0f,
					centerTop + FILL_SIZE_FACTOR * framePenWidth + scrollLength + 2 };
			// fill-factored left & right; prevents edge-overflow
			lowerFillBar[0] = fillOffset;
			// The lower fill stops half a pen width plus one inner pen width short of the center
			// line, so the line stroke does not overlap it.
			lowerFillBar[2] = this.getWidth() / 2.0f - (framePenWidth / 2.0f) - FILL_SIZE_FACTOR * framePenWidth;
			// fill-factored height; prevents edge-overflow
			lowerFillBar[1] = centerTop + fillGap;
			lowerFillBar[3] = lowerFillBar[1] - fillGap + scrollLength;
			// lower-middle-band
			lowerBand = new float[] { lowerFillBar[0] - FILL_SIZE_FACTOR * (framePenWidth / 2.0f), lowerFillBar[1] - FILL_SIZE_FACTOR * (framePenWidth / 2.0f), lowerFillBar[2] + FILL_SIZE_FACTOR
					* (framePenWidth / 2.0f), lowerFillBar[3] + FILL_SIZE_FACTOR * (framePenWidth / 2.0f) };
			// lower arrow bars
			lowerArrowH = new float[] { lowerFillBar[0] - FILL_SIZE_FACTOR * framePenWidth, lowerFillBar[1] - FILL_SIZE_FACTOR * framePenWidth, lowerFillBar[2] + FILL_SIZE_FACTOR * framePenWidth,
					lowerFillBar[1] - FILL_SIZE_FACTOR * framePenWidth };
			lowerArrowV = new float[] { lowerFillBar[0] - FILL_SIZE_FACTOR * framePenWidth, lowerFillBar[1] - FILL_SIZE_FACTOR * framePenWidth, lowerFillBar[0] - FILL_SIZE_FACTOR * framePenWidth,
					lowerFillBar[3] + FILL_SIZE_FACTOR * framePenWidth };
			// fill-factored left & right; prevents edge-overflow
			bottomFillBar[0] = lowerFillBar[2] + FILL_SIZE_FACTOR * framePenWidth + framePenWidth + FILL_SIZE_FACTOR * framePenWidth;
			bottomFillBar[1] = lowerFillBar[1];
			bottomFillBar[2] = this.getWidth() - framePenWidth - FILL_SIZE_FACTOR * framePenWidth;
			bottomFillBar[3] = lowerFillBar[3];
			// bottom band
			bottomBand = new float[] { bottomFillBar[0] - FILL_SIZE_FACTOR * (framePenWidth / 2.0f), bottomFillBar[1] - FILL_SIZE_FACTOR * (framePenWidth / 2.0f), bottomFillBar[2] + FILL_SIZE_FACTOR
					* (framePenWidth / 2.0f), bottomFillBar[3] + FILL_SIZE_FACTOR * (framePenWidth / 2.0f) };
			// bottom arrow bars
			bottomArrowH = new float[] { bottomFillBar[0] - FILL_SIZE_FACTOR * framePenWidth, bottomFillBar[1] - FILL_SIZE_FACTOR * framePenWidth, bottomFillBar[2] + FILL_SIZE_FACTOR * framePenWidth,
					bottomFillBar[1] - FILL_SIZE_FACTOR * framePenWidth };
			bottomArrowV = new float[] { bottomFillBar[0] - FILL_SIZE_FACTOR * framePenWidth, bottomFillBar[1] - FILL_SIZE_FACTOR * framePenWidth, bottomFillBar[0] - FILL_SIZE_FACTOR * framePenWidth,
					bottomFillBar[3] + FILL_SIZE_FACTOR * framePenWidth };
		} else {
			// size of a square section, and the space left beside it
			final float sectionSize = this.getHeight() - 2 * framePenWidth;
			// This mirrors the vertical branch with width and height swapped: the section is
			// square on the frame height, and the free length lies along the width.
			final float freeSize = this.getWidth() - sectionSize - 4 * framePenWidth;
			// set arrow size
			float arrowSize = ARROW_LENGTH_FACTOR * sectionSize;
			final float maxArrowSize = ARROW_SIZE_FACTOR * freeSize;
			// The arrow takes the smaller of the section-based and free-space-based lengths, so
			// the arrow never claims more than 29% of the free length.
			arrowSize = (arrowSize > maxArrowSize) ? maxArrowSize : arrowSize;
			// length of scrollable section
			final float scrollLength = freeSize - arrowSize;
			// calculate rects
			final float halfPenWidth = framePenWidth / 2.0f; // observes wall-thickness
			frameBounds = new float[] { halfPenWidth, halfPenWidth, this.getWidth() - halfPenWidth, this.getHeight() - halfPenWidth }; // frame
			// divider lines...
			final float arrowEnd = arrowSize + framePenWidth;
			// Here the dividers are vertical. They extend one unit beyond the inner frame edge on
			// both ends so they meet the border stroke without a visible gap.
			topDivider = new float[] { halfPenWidth + arrowEnd, framePenWidth - 1, halfPenWidth + arrowEnd, this.getHeight() - framePenWidth + 1 };
			bottomDivider = new float[] { arrowEnd + framePenWidth + sectionSize + halfPenWidth, framePenWidth - 1, arrowEnd + framePenWidth + sectionSize + halfPenWidth,
					this.getHeight() - framePenWidth + 1 };
			// get the (positive-coordinate) offsets: left=x, top=y
			final float fillOffset = framePenWidth + FILL_SIZE_FACTOR * framePenWidth;
			// fill-factored left & right; prevents edge-overflow
			topFillBar[0] = fillOffset;
			topFillBar[2] = arrowEnd - FILL_SIZE_FACTOR * framePenWidth;
			// fill-factored height; prevents edge-overflow
			topFillBar[1] = fillOffset;
			topFillBar[3] = this.getHeight() - framePenWidth - FILL_SIZE_FACTOR * framePenWidth;
			// top-middle-band
			topBand = new float[] { topFillBar[0] - FILL_SIZE_FACTOR * (framePenWidth / 2.0f), topFillBar[1] - FILL_SIZE_FACTOR * (framePenWidth / 2.0f), topFillBar[2] + FILL_SIZE_FACTOR
					* (framePenWidth / 2.0f), topFillBar[3] + FILL_SIZE_FACTOR * (framePenWidth / 2.0f) };
			// left upper arrow bar
			topLeftArrowH = new float[] { topFillBar[0] - FILL_SIZE_FACTOR * framePenWidth, topFillBar[1] - FILL_SIZE_FACTOR * framePenWidth, topFillBar[2] + FILL_SIZE_FACTOR * framePenWidth,
					topFillBar[1] - FILL_SIZE_FACTOR * framePenWidth };
			topLeftArrowV = new float[] { topFillBar[0] - FILL_SIZE_FACTOR * framePenWidth, topFillBar[1] - FILL_SIZE_FACTOR * framePenWidth, topFillBar[0] - FILL_SIZE_FACTOR * framePenWidth,
					topFillBar[3] + FILL_SIZE_FACTOR * framePenWidth };
			// gap between neighbouring fill bars
			final float fillGap = 2 * (FILL_SIZE_FACTOR * framePenWidth);
			// fill-factored left & right; prevents edge-overflow
			middleFillBar[0] = topFillBar[2] + fillGap + framePenWidth;
			middleFillBar[2] = middleFillBar[0] + sectionSize - fillGap;
			// fill-factored height; prevents edge-overflow
			middleFillBar[1] = topFillBar[1];
			middleFillBar[3] = topFillBar[3];
			// top-middle-band
			midBand = new float[] { middleFillBar[0] - FILL_SIZE_FACTOR * (framePenWidth / 2.0f), middleFillBar[1] - FILL_SIZE_FACTOR * (framePenWidth / 2.0f), middleFillBar[2] + FILL_SIZE_FACTOR
					* (framePenWidth / 2.0f), middleFillBar[3] + FILL_SIZE_FACTOR * (framePenWidth / 2.0f) };
			// upper arrow bars
			midArrowH = new float[] { middleFillBar[0] - FILL_SIZE_FACTOR * framePenWidth, middleFillBar[1] - FILL_SIZE_FACTOR * framePenWidth,
					middleFillBar[2] + FILL_SIZE_FACTOR * framePenWidth, middleFillBar[1] - FILL_SIZE_FACTOR * framePenWidth };
			midArrowV = new float[] { middleFillBar[0] - FILL_SIZE_FACTOR * framePenWidth, middleFillBar[1] - FILL_SIZE_FACTOR * framePenWidth, middleFillBar[0] - FILL_SIZE_FACTOR * framePenWidth,
					middleFillBar[3] + FILL_SIZE_FACTOR * framePenWidth };
			// center line
			final float centerLeft = middleFillBar[2] + FILL_SIZE_FACTOR * framePenWidth + framePenWidth - 1;
			// The horizontal center line sits at half the height, and it is also lengthened by 2
			// so it spans the whole scroll area.
			centerLine = new float[] { centerLeft, this.getHeight() / 2.0f, centerLeft + scrollLength + 2, this.getHeight() / 2.0f };
			// fill-factored left & right; prevents edge-overflow
			lowerFillBar[0] = middleFillBar[2] + framePenWidth + fillGap;
			// In this orientation, "lower" is the half below the center line. It starts half a pen
			// width plus one inner pen width under it.
			lowerFillBar[1] = this.getHeight() / 2.0f + (framePenWidth / 2.0f) + FILL_SIZE_FACTOR * framePenWidth;
			lowerFillBar[2] = lowerFillBar[0] + scrollLength - fillGap;
			lowerFillBar[3] = this.getHeight() - framePenWidth - FILL_SIZE_FACTOR * framePenWidth;
			// lower-middle-band
			lowerBand = new float[] { lowerFillBar[0] - FILL_SIZE_FACTOR * (framePenWidth / 2.0f), lowerFillBar[1] - FILL_SIZE_FACTOR * (framePenWidth / 2.0f), lowerFillBar[2] + FILL_SIZE_FACTOR
					* (framePenWidth / 2.0f), lowerFillBar[3] + FILL_SIZE_FACTOR * (framePenWidth / 2.0f) };
			// lower arrow bars
			lowerArrowH = new float[] { lowerFillBar[0] - FILL_SIZE_FACTOR * framePenWidth, lowerFillBar[1] - FILL_SIZE_FACTOR * framePenWidth, lowerFillBar[2] + FILL_SIZE_FACTOR * framePenWidth,
					lowerFillBar[1] - FILL_SIZE_FACTOR * framePenWidth };
			lowerArrowV = new float[] { lowerFillBar[0] - FILL_SIZE_FACTOR * framePenWidth, lowerFillBar[1] - FILL_SIZE_FACTOR * framePenWidth, lowerFillBar[0] - FILL_SIZE_FACTOR * framePenWidth,
					lowerFillBar[3] + FILL_SIZE_FACTOR * framePenWidth };
			// fill-factored left & right; prevents edge-overflow
			bottomFillBar[0] = lowerFillBar[0];
			bottomFillBar[1] = topFillBar[1];
			bottomFillBar[2] = lowerFillBar[2];
			// Here "bottom" is the half above the center line; it ends one gap and one pen width
			// above the lower fill's top.
			bottomFillBar[3] = lowerFillBar[1] - fillGap - framePenWidth;
			// bottom band
			bottomBand = new float[] { bottomFillBar[0] - FILL_SIZE_FACTOR * (framePenWidth / 2.0f), bottomFillBar[1] - FILL_SIZE_FACTOR * (framePenWidth / 2.0f), bottomFillBar[2] + FILL_SIZE_FACTOR
					* (framePenWidth / 2.0f), bottomFillBar[3] + FILL_SIZE_FACTOR * (framePenWidth / 2.0f) };
			// bottom arrow bars
			bottomArrowH = new float[] { bottomFillBar[0] - FILL_SIZE_FACTOR * framePenWidth, bottomFillBar[1] - FILL_SIZE_FACTOR * framePenWidth, bottomFillBar[2] + FILL_SIZE_FACTOR * framePenWidth,
					bottomFillBar[1] - FILL_SIZE_FACTOR * framePenWidth };
			bottomArrowV = new float[] { bottomFillBar[0] - FILL_SIZE_FACTOR * framePenWidth, bottomFillBar[1] - FILL_SIZE_FACTOR * framePenWidth, bottomFillBar[0] - FILL_SIZE_FACTOR * framePenWidth,
					bottomFillBar[3] + FILL_SIZE_FACTOR * framePenWidth };
		}
		// All geometry must be computed before this call, since rendering reads every array set
		// above.
		redraw();
	}
	// =========
	// OVERRIDDEN METHODS
	// =========
	@Override
	public final void onRender(final Canvas graphics2d) {
		// When there is no canvas, nothing is drawn.
		if (graphics2d == null) {
			return;
		}
		// clear background
		graphics2d.drawColor(Color.BLACK);
		// draw outline & items
		graphics2d.drawRect(frameBounds[0], frameBounds[1], frameBounds[2], frameBounds[3], outlinePaint);
		graphics2d.drawLine(topDivider[0], topDivider[1], topDivider[2], topDivider[3], outlinePaint);
		graphics2d.drawLine(bottomDivider[0], bottomDivider[1], bottomDivider[2], bottomDivider[3], outlinePaint);
		// Each band is drawn before its arrow bars and its fill, so the fill ends up painted on
		// top of them.
		graphics2d.drawRect(topBand[0], topBand[1], topBand[2], topBand[3], framePaint);
		// Bars are passed as a start point plus a length: H uses stopX - startX and V uses stopY -
		// startY, with the boolean choosing the horizontal form.
		renderer.drawBar(topLeftArrowH[0], topLeftArrowH[1], topLeftArrowH[2] - topLeftArrowH[0], arrowPaint, graphics2d, true);
		renderer.drawBar(topLeftArrowV[0], topLeftArrowV[1], topLeftArrowV[3] - topLeftArrowV[1], arrowPaint, graphics2d, false);
		graphics2d.drawRect(topFillBar[0], topFillBar[1], topFillBar[2], topFillBar[3], fillPaint);
		graphics2d.drawRect(midBand[0], midBand[1], midBand[2], midBand[3], framePaint);
		renderer.drawBar(midArrowH[0], midArrowH[1], midArrowH[2] - midArrowH[0], arrowPaint, graphics2d, true);
		renderer.drawBar(midArrowV[0], midArrowV[1], midArrowV[3] - midArrowV[1], arrowPaint, graphics2d, false);
		graphics2d.drawRect(middleFillBar[0], middleFillBar[1], middleFillBar[2], middleFillBar[3], fillPaint);
		graphics2d.drawLine(centerLine[0], centerLine[1], centerLine[2], centerLine[3], outlinePaint);
		graphics2d.drawRect(lowerBand[0], lowerBand[1], lowerBand[2], lowerBand[3], framePaint);
		renderer.drawBar(lowerArrowH[0], lowerArrowH[1], lowerArrowH[2] - lowerArrowH[0], arrowPaint, graphics2d, true);
		renderer.drawBar(lowerArrowV[0], lowerArrowV[1], lowerArrowV[3] - lowerArrowV[1], arrowPaint, graphics2d, false);
		graphics2d.drawRect(lowerFillBar[0], lowerFillBar[1], lowerFillBar[2], lowerFillBar[3], fillPaint);
		graphics2d.drawRect(bottomBand[0], bottomBand[1], bottomBand[2], bottomBand[3], framePaint);
		renderer.drawBar(bottomArrowH[0], bottomArrowH[1], bottomArrowH[2] - bottomArrowH[0], arrowPaint, graphics2d, true);
		renderer.drawBar(bottomArrowV[0], bottomArrowV[1], bottomArrowV[3] - bottomArrowV[1], arrowPaint, graphics2d, false);
		graphics2d.drawRect(bottomFillBar[0], bottomFillBar[1], bottomFillBar[2], bottomFillBar[3], fillPaint);
	}
	// =========
	// CUSTOM METHODS
	// =========
	/**
	 * Gets this meter's {@code middleFillBar} rectangle, offset by the drawable's position; left and top are floored,
	 * right and bottom are rounded.
	 * 
	 * @return {@code float[]}
	 */
	public final float[] getRoundedRect() {
		// Left and top are floored and right and bottom rounded, so fractional edges are pulled
		// outward or to the nearest pixel. For example, an x of 10.6 plus a left edge of 3.1 gives
		// 13; x plus a right edge of 40.5 gives 51. The result is a new array each call, so
		// callers may change it freely.
		return new float[] { (float) Math.floor(this.getX() + middleFillBar[0]), (float) Math.floor(this.getY() + middleFillBar[1]), (float) Math.round(this.getX() + middleFillBar[2]),
				(float) Math.round(this.getY() + middleFillBar[3]) };
	}
}
