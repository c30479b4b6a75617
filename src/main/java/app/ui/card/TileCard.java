/*
 * A card that places a scrollable TileGroup inside its inner area, below the header, and hands
 * item lists to it through setItems. release runs under lock, so the child group and the optional
 * icon bitmap are freed together. onRender draws that icon over the base card when both the bitmap
 * and its position are set.
 */
package app.ui.card;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.ArrayList;

import app.game.base.CardBase;
import ads.util.ButtonStyle;

public final class TileCard extends CardBase {
    public final TileGroup groupView;

    public final Object lock = new Object();

    public float scrollOffset;
     
    public Bitmap iconBitmap;
    public float[] iconPos;
    // reference for layout
    public final float[] bounds;
    public final float padding;
     
    public float clipTop;
     
    public TileCard(float left, float top, float width, float height) {
        super(left, top, width, height, false);
       
        // load reference bounds for layout
        this.bounds = innerRect;
        this.padding = margin * 0.75f;       

        // offset to skip panel and submenu arc
        float dx = bounds[0] + left + padding;
        float dy = header.getY() + header.getHeight() * 1.1f + padding;
        // With left 0, bounds[0] 10 and padding 6, dx is 16; bounds[2] 200 then gives dw = 200 - 6
        // - 16 = 178, which leaves padding on both sides.
        float dw = left + bounds[2] - padding - dx;
        float dh = top + bounds[3] - padding - dy;
        groupView = new TileGroup(dx, dy, dw, dh);
        groupView.setLayer(101);
        this.addChild(groupView);

        this.redraw();
    }

    @Override
    public final void release() {
        synchronized (lock) {
            super.release();
       
            // release children
            if (groupView != null)
                groupView.release();

            if (iconBitmap != null) {
            	if (!iconBitmap.isRecycled())
            		iconBitmap.recycle();
            	iconBitmap = null;
            }
        }
    }

    @Override
    public final void onRender(Canvas canvas) {
        super.onRender(canvas);

        if (iconBitmap != null && !iconBitmap.isRecycled() && iconPos != null) {
       		canvas.drawBitmap(iconBitmap, iconPos[0], iconPos[1], null);
        }
    }  

    @Override
    public final void setLayer(int level) {
        // The argument is ignored: the card always goes on layer 100 and group 100, and the child
        // group on group 100.
        super.setLayer(100);

        setGroup(100);
        groupView.setGroup(100);
    }

    public final synchronized void setItems(int id, ArrayList<ButtonStyle> iconItems) {
        // Each call replaces the group's items.
        groupView.layoutItems(id, iconItems); 
    }
}
