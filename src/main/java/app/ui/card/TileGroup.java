package app.ui.card;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import ads.controller.GameManager;
import scene.view.Sprite;
import ads.util.ButtonStyle;
import ads.util.ColorPicker;

/**
 * A vertically scrolling column of TileItems, drawn once into cacheBitmap and blitted at the
 * scroll offset. bitmapLock guards cacheBitmap across render and release.
 */
public final class TileGroup extends Sprite {
    // used for filling items array
    public float nextY, itemX, itemWidth, itemHeight;
    public float contentHeight;
    public float itemSpacing;
  
    public final CopyOnWriteArrayList<TileItem> items;
   
    public float minScroll;
    public float dragOffset;

    public final float originX;
    public float scrollY;
   
    public final Object bitmapLock = new Object();
    public Bitmap cacheBitmap = null;
    public Canvas cacheCanvas;
   
    public TileGroup(float left, float top, float width, float height) {
        super(left, top, width, height);

        this.originX = left;
        this.scrollY = top;

        this.items = new CopyOnWriteArrayList<TileItem>();

        this.redraw();
    }

    @Override
    public final void release() {
        synchronized (bitmapLock) {
            super.release();
       
            if (cacheBitmap != null) {
            	if (!cacheBitmap.isRecycled())
            		cacheBitmap.recycle();
            	cacheBitmap = null;
            }       
            // release children
            CopyOnWriteArrayList<TileItem> sprites = items;
            if (sprites != null) {
                for (TileItem item : sprites)
                    item.release();
            }
        }
    }

    @Override
    public final void onRender(Canvas canvas) {
        synchronized (bitmapLock) {
            // The clear comes first, so a scrolled frame leaves no pixels from the previous
            // offset.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);        
            // draw content with offset
            if (cacheBitmap != null && !cacheBitmap.isRecycled()) {
                // scrollY equals getY() at the top and falls below it when scrolled, which moves
                // the cached column up.
                canvas.drawBitmap(cacheBitmap,
                        originX - this.getX(), scrollY - this.getY(),
                        null);
            }
        }
    }

    @Override
    public final void moveTo(float x, float y) {
        // Content no taller than the view cannot scroll, so drags are ignored.
        if (contentHeight <= getHeight())
            return;
       
        scrollY = y - dragOffset;
            
        // cannot drag beyond bottom
        if (scrollY + contentHeight < minScroll)
            scrollY = minScroll - contentHeight;
       
        // cannot drag beyond top
        else if (scrollY > getY())
            scrollY = getY();

        this.redraw();
    }
   
    @Override
    public final void setLayer(int level) {
        // The level argument is ignored; the group always sits on layer 101 and passes it to its
        // items as their group.
        super.setLayer(101);

        for (TileItem item : items)
            item.setGroup(this.getLayer());
    }

    public final synchronized TileItem findItemAt(float x, float y) {
        // adjust for the scroll offset
        float localY = y + getY() - scrollY;
           
        if (items != null)
            for (TileItem item : items) {
                if (item.hitTest(x, localY)) {
                    return item;
                }
            }        
        
        return null;
    }  
   
    public final void highlightItem(TileItem item, boolean select) {
        // Without a cache (its allocation failed) there is nothing to draw the item into.
        if (item != null && cacheCanvas != null) {       
            // highlight the item by setting background color
            item.backgroundPaint.setColor(select ? ColorPicker.lightBlue : Color.WHITE);
            item.redraw();
   
            // draw the item buffer directly on cacheCanvas
            cacheCanvas.drawBitmap(item.buffer,
                item.getX() - this.getX(), item.getY() - this.getY(), null);
       	    
            // redraw to show the updated cacheBitmap
            this.redraw();
        }
    }    
   
    public final void layoutItems(int typeId, ArrayList<ButtonStyle> iconCards) {
        itemX = this.getX();
        nextY = this.getY();
        itemWidth = this.getWidth();
       
        // square/rectangular cards
        itemHeight = (Math.min(this.getWidth(), this.getHeight()) / 3.5f);
        final GameManager gm = GameManager.getInstance();
        itemSpacing = 2.0f * gm.displayScale.getScale();
        // A new list replaces the items of an earlier one.
        items.clear();
       
        // create TileItem containing icon/heading/metric/highlight etc
        for (ButtonStyle iconCard : iconCards) {
            TileItem item = new TileItem(itemX, nextY,
                            itemWidth, itemHeight, iconCard);        
            // A style's level becomes the item's layer, which is later matched against
            // typeId.
            item.setLayer(iconCard.level);
            items.add(item); 
            nextY += itemHeight + itemSpacing;
        }
        
        // The trailing spacing is removed; the extra 1 keeps the bitmap height above zero even for
        // an empty list, which has no trailing spacing.
        contentHeight = Math.max((nextY - this.getY()) - itemSpacing, 0) + 1;
      	
        // cannot drag beyond this
        minScroll = this.getY() + this.getHeight();        
        
        // cache drawing all items aligned in a column
        try {
            // If allocation fails, the error is swallowed, cacheBitmap stays null, and render
            // draws nothing.
            cacheBitmap = Bitmap.createBitmap((int)this.getWidth(), (int)contentHeight, Bitmap.Config.ARGB_8888);
            cacheCanvas = new Canvas(cacheBitmap);

            for (TileItem item : items) {
                if (item.buffer != null) {
                	// draw all items into cacheCanvas
                	cacheCanvas.drawBitmap(item.buffer,
                        item.getX() - this.getX(), item.getY() - this.getY(),
                        null);
                }

                // save the drag start position
                if (item.getLayer() == typeId) {
                    // Remembers how far the matching item sits from the scroll origin, so moveTo
                    // keeps it in place.
                    dragOffset = item.getY() - scrollY;
                }
            }
        } catch (OutOfMemoryError e) {
        }
	    
        // Tall content goes through moveTo so the scroll limits are applied before the first draw.
        if (contentHeight <= this.getHeight()) {
            this.redraw();
        } else {
            // content is taller than the view: apply the scroll limits
            moveTo(originX, scrollY);
        }


    }
    
}
