/*
 * A card that also draws one bitmap and recycles that bitmap when released.
 */
package app.game.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.game.base.CardBase;

public final class BitmapSprite extends CardBase {
	
	public Bitmap bitmap;
	public float[] bitmapPosition;

	@Override
	public final void release() { synchronized (this) { super.release();
		// Runs under the sprite's lock after the base release. Nulling the field makes onRender
		// skip the bitmap afterwards.
		if (bitmap != null) {
			if (!bitmap.isRecycled()) { bitmap.recycle(); }
			bitmap = null;
		}
	}}
	
	@Override
	public final void onRender(Canvas c) {super.onRender(c);
	// bitmapPosition[0] is the x and [1] is the y of the top-left corner.
	if (bitmap==null||bitmap.isRecycled()||bitmapPosition==null){return;}
	c.drawBitmap(bitmap, bitmapPosition[0], bitmapPosition[1], null);
	}

	public BitmapSprite(float x, float y, float width, float height, boolean shadow) {
		super(x, y, width, height, shadow);
	}
}
