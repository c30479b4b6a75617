/*
 * A rectangular scene element that draws either directly through onDraw or by blitting an
 * offscreen bitmap filled by onRender, and can carry child sprites that move, draw and hit-test
 * with it. draw paints the sprite, then its unselected children; setPosition shifts the children
 * by the same delta; deepestHit walks the children from last to first for the topmost hit.
 * Position, size and flags are atomic, and most geometry and buffer work runs under the sprite's
 * own monitor, because both the draw thread and the UI thread touch them.
 */
package scene.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import geom.AtomicPoint;

import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

 public abstract class Sprite
  implements Tickable
 {
   public final AtomicPoint position;
   public final AtomicPoint size;
   /**
    * Only read and written by getLayer and setLayer; SceneView files sprites by state, not by this
    * value.
    */
   public final AtomicReference< Integer > layer = new AtomicReference< Integer >( Integer.MIN_VALUE );
   public final AtomicReference< Integer > group = new AtomicReference< Integer >( Integer.MIN_VALUE );
   public volatile CopyOnWriteArrayList< Sprite > children = null;
   public final AtomicBoolean visible = new AtomicBoolean( true );
   public final AtomicBoolean blocking = new AtomicBoolean( false );
   public final AtomicBoolean enabled = new AtomicBoolean( true );
   public final AtomicBoolean selected = new AtomicBoolean( false );
   /**
    * Once redraw creates it, draw blits it instead of calling onDraw.
    */
   public volatile Bitmap buffer = null;
   public volatile Canvas bufferCanvas = null;
   /**
    * Used by SceneView.addToLayer and removeFromLayer as the layer key.
    */
   public final AtomicReference< Integer > state;

   public Sprite( final float x, final float y, final float w, final float h )
   {
     position = new AtomicPoint( x, y );
     size = new AtomicPoint( w, h );
     state = new AtomicReference< Integer >( 0 );
   }

   /**
    * Example: a parent whose children A then B both contain the point returns B, or B's own
    * deepest child, since later children are drawn on top.
    */
   public static Sprite deepestHit( final float x, final float y, final Sprite parent )
   {
     if( parent.children != null && !parent.children.isEmpty() )
     {
       final List< Sprite > children = parent.children;
       for( ListIterator< Sprite > i = children.listIterator( children.size() ); i.hasPrevious(); )
       {
         final Sprite child = i.previous();
         if( child.hitTest( x, y ) )
         {
           return deepestHit( x, y, child );
         }
       }
     }
     return parent;
   }

   @Override
   public void update( final long millis )
   {}

   public final void addChild( final Sprite child )
   {
     if( child == null )
     {
       return;
     }
     if( children == null )
     {
       children = new CopyOnWriteArrayList< Sprite >();
     }
     try
     {
       // Duplicates are ignored, so a child is drawn and moved once per parent.
       children.addIfAbsent( child );
     } catch( Exception ignored )
     {}
   }

   public void onAttach()
   {}

   public void release()
   {
     // Leaves the sprite disabled, so draw and hitTest skip it; the bitmap is recycled under the
     // monitor that draw and redraw also take, so neither uses it while it is being released.
     enabled.set( false );
     if( children != null )
     {
       try
       {
         children.clear();
       } catch( UnsupportedOperationException ignored )
       {}
     }
     synchronized( this )
     {
       if( bufferCanvas != null )
       {
         bufferCanvas = null;
       }
       if( buffer != null && !buffer.isRecycled() )
       {
         buffer.recycle();
         buffer = null;
       }
     }
   }

   public void onDetach()
   {}

   public void onRender( final Canvas c )
   {}

   public final float getHeight()
   {
     return size.getPoint().y;
   }

   public final float getWidth()
   {
     return size.getPoint().x;
   }

   public final int getLayer()
   {
     return layer.get();
   }

   public final float getX()
   {
     return position.getPoint().x;
   }

   public final float getY()
   {
     return position.getPoint().y;
   }

   public final void redraw()
   {
     synchronized( this )
     {
       try
       {
         if( buffer == null || bufferCanvas == null )
         {
           if( buffer == null )
           {
             // Sized once from the current size truncated to int, e.g. 10.7 by 5.2 gives 10 by 5;
             // later size changes do not resize it. A width or height under 1 makes createBitmap
             // throw, which is swallowed, and nothing is rendered.
             buffer = Bitmap.createBitmap( (int)getWidth(), (int)getHeight(), Bitmap.Config.ARGB_8888 );
           }
           if( bufferCanvas == null )
           {
             bufferCanvas = new Canvas( buffer );
           }
         }
       } catch( Exception ignored )
       {}
       finally
       {
         if( bufferCanvas != null && buffer != null && !buffer.isRecycled() )
         {
           try
           {
             // Clearing before each onRender keeps earlier content from showing through.
             bufferCanvas.drawColor( Color.TRANSPARENT, PorterDuff.Mode.CLEAR );
             onRender( bufferCanvas );
           } catch( Exception ignored )
           {}
         }
       }
     }
   }

   public final boolean containsPoint( final float x, final float y )
   {
     synchronized( this )
     {
       // Edges are inclusive: at (10, 20) with size 30 by 40, x from 10 to 40 and y from 20 to 60
       // hit.
       return x >= getX() && x <= getX() + getWidth() && y >= getY() && y <= getY() + getHeight();
     }
   }

   public final boolean isNear( final float x, final float y, final float rx )
   {
     synchronized( this )
     {
       // Same test with the box grown by rx on every side.
       return x >= getX() - rx && x <= getX() + getWidth() + rx && y >= getY() - rx && y <= getY() + getHeight() + rx;
     }
   }

   public synchronized boolean hitTest( final float x, final float y )
   {
     return containsPoint( x, y ) && enabled.get() && visible.get();
   }

   public void moveTo( final float x, final float y )
   {
     setPosition( x, y );
   }

   public void onDraw( final Canvas c )
   {}

   public final void draw( final Canvas canvas )
   {
     synchronized( this )
     {
       if( !enabled.get() )
       {
         return;
       }
       if( buffer != null )
       {
         if( !buffer.isRecycled() )
         {
           // A recycled buffer draws nothing for the sprite itself; its children still draw.
           canvas.drawBitmap( buffer, getX(), getY(), null );
         }
       } else
       {
         onDraw( canvas );
       }
     }
     // Children are drawn after the parent and outside its monitor, so each locks only itself.
     if( children != null && !children.isEmpty() )
     {
       for( Sprite child: children )
       {
         if( child != null && !child.selected.get() )
         {
           child.draw( canvas );
         }
       }
     }
   }

   public final void setVisible( final boolean visibility )
   {
     visible.set( visibility );
   }

   public final void setPosition( final float x, final float y )
   {
     synchronized( this )
     {
       // Deltas are taken before the write so children keep their offset: moving from (10, 10) to
       // (15, 12) takes a child at (20, 20) to (25, 22).
       final float dX = x - getX();
       final float dY = y - getY();
       final PointF pending = position.pending;
       final AtomicReference< PointF > current = position.point;
       PointF previous;
       do
       {
         previous = current.get();
         pending.set( x, y );
       } while( !current.compareAndSet( previous, pending ) );
       if( children != null && !children.isEmpty() )
       {
         for( Sprite c: children )
         {
           if( c != null )
           {
             c.setPosition( c.getX() + dX, c.getY() + dY );
           }
         }
       }
     }
   }

   public void setLayer( final int index )
   {
     // Only updates the field; the sprite stays in whichever SceneView layer list its state
     // selects.
     layer.set( index );
   }

   public final void setGroup( final int index )
   {
     group.set( index );
   }
 }
