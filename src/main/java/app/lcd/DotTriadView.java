/*
 * Draws a tile with three filled black dots in a row on top of whatever the parent tile renders,
 * spaced along the tile's longer side. The constructor fixes the dot radius and centres once,
 * onRender paints the parent first and the dots after, and every press or release repaints.
 */
package app.lcd;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import widget.ColorTile;

public final class DotTriadView extends ColorTile {
	public final Paint dotPaint;
	public final float[][] dotCenters;
	public final float dotRadius;

	public DotTriadView(float x, float y, float w, float h, float radius) {
		super(x, y, w, h, radius);
		dotCenters = new float[3][2];
		dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		dotPaint.setStyle(Paint.Style.FILL);
		dotPaint.setColor(Color.BLACK);
		final float n = 0.12f;
		// Width and height are re-read from the inherited bounds (left, top, right, bottom), so
		// the layout follows the tile's actual rectangle.
		w = bounds[2] - bounds[0];
		h = bounds[3] - bounds[1];
		dotRadius = n * Math.min(w, h);
		float cx = w / 2f + bounds[0], cy = h / 2f + bounds[1];
		dotCenters[1] = new float[]{cx, cy};
		// For a 100 by 40 tile the radius is 4.8 and delta is 2.4 + 25 = 27.4, so the outer dots
		// sit 27.4 left and right of the centre.
		float delta = dotRadius / 2f + (Math.max(w, h) / 4f);
		dotCenters[2] = new float[]{w > h ? cx + delta : cx, w > h ? cy : cy + delta};
		dotCenters[0] = new float[]{w > h ? cx - delta : cx, w > h ? cy : cy - delta};
		redraw();
	}

	@Override
	public final void onRender(Canvas canvas) {
		super.onRender(canvas);
		// draw dots
		if (dotCenters != null && dotPaint != null)
			for (int i = 0; i < 3; i++)
				canvas.drawCircle(dotCenters[i][0], dotCenters[i][1], dotRadius, dotPaint);
	}

	@Override
	public final void showReleased() {
		super.showReleased();
		redraw();
	}

	@Override
	public final void showPressed() {
		super.showPressed();
		redraw();
	}
}
