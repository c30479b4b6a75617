/*
 * A SurfaceView scene whose sprites live in integer-keyed layers and whose Tickables are stepped
 * and drawn by a DrawThread. That thread calls update on each entry of updatables, then calls
 * drawScene under the holder's monitor, which paints the layers in ascending key order and the
 * pressed sprite last. Touches go through isInputBlocked, then findSpriteAt, which searches the
 * topmost layer and last-added sprite first, then the TouchController, with setPressedSprite
 * lifting one sprite above the rest. stopThread and joinThread end the draw thread, and clearAll
 * also drops queued tasks, ticks and layers; surfaceDestroyed joins the thread, while
 * surfaceCreated only re-enables input.
 */
package scene.view;

import ads.controller.TouchController;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

 public abstract class SceneView
  extends SurfaceView
  implements SurfaceHolder.Callback
 {
   public final AtomicBoolean stopped = new AtomicBoolean( false );
   public final Object drawLock = new Object();
   public final SurfaceHolder holder = getHolder();
   public final Handler handler;
   /**
    * Skip-list keys keep layers sorted, so iterating values() draws the lowest key first and
    * descendingMap() visits the topmost first.
    */
   public final ConcurrentSkipListMap< Integer, CopyOnWriteArrayList< Sprite > > layers;
   /**
    * Stepped by DrawThread each frame before drawing; copy-on-write lists let that thread iterate
    * while the UI thread adds or removes entries.
    */
   public final CopyOnWriteArrayList< Tickable > updatables;
   /**
    * Created lazily by postTask; holds Runnables posted to handler until cancelTask or clearAll
    * removes them.
    */
   public CopyOnWriteArrayList< Runnable > pendingTasks;
   /**
    * The sprite lifted out of its layer by setPressedSprite; drawScene paints it after all layers
    * and findSpriteAt tests it first.
    */
   public final AtomicReference< Sprite > pressedSprite;
   public Stopwatch timer;
   public volatile DrawThread drawThread;
   public volatile TouchController touchListener;

   public SceneView( final Context context )
   {
     super( context );
     // Registers this view for surfaceCreated and surfaceDestroyed, which re-enable input and join
     // the draw thread.
     holder.addCallback( this );
     // Bound to the main looper, so Runnables given to postTask run on the UI thread, not the draw
     // thread.
     handler = new Handler( Looper.getMainLooper() );
     synchronized( holder )
     {
       holder.setSizeFromLayout();
     }
     // The translucent format lets the CLEAR in drawScene leave transparent pixels, so whatever
     // lies behind the surface shows through.
     holder.setFormat( PixelFormat.TRANSLUCENT );
     layers = new ConcurrentSkipListMap< Integer, CopyOnWriteArrayList< Sprite > >();
     updatables = new CopyOnWriteArrayList< Tickable >();
     pendingTasks = null;
     pressedSprite = new AtomicReference< Sprite >( null );
   }

   public static void drawScene( SceneView self, Canvas canvas )
   {
     // Each frame clears the whole canvas and repaints the scene from scratch.
     canvas.drawColor( Color.TRANSPARENT, PorterDuff.Mode.CLEAR );
     for( CopyOnWriteArrayList< Sprite > layer: self.layers.values() )
     {
       for( Sprite sprite: layer )
       {
         // A sprite whose draw throws is skipped alone, so the rest of the scene still draws.
         try
         {
           // Selected sprites are left out here and drawn once on top below, so the pressed sprite
           // is not painted twice.
           if( sprite != null && !sprite.selected.get() )
           {
             sprite.draw( canvas );
           }
         } catch( Exception ignored )
         {}
       }
     }
     Sprite ps = self.pressedSprite.get();
     if( ps != null )
     {
       // Drawn after every layer so it appears above them all.
       ps.draw( canvas );
     }
   }

   /**
    * The stateLayer value is stored in sprite.state and used as the layer key; removeFromLayer
    * reads the key back from there, so changing state in between leaves the sprite in its old
    * list. Holds the view's monitor, as removeFromLayer does, so a layer it empties and drops is
    * not the one a sprite is added to.
    */
   public final void addToLayer( final int stateLayer, final Sprite sprite )
   {
     if( sprite == null )
     {
       return;
     }
     synchronized( this )
     {
       sprite.state.set( stateLayer );
       final ConcurrentSkipListMap< Integer, CopyOnWriteArrayList< Sprite > > layersMap = this.layers;
       try
       {
         final int layerIndex = sprite.state.get();
         layersMap.putIfAbsent( layerIndex, new CopyOnWriteArrayList< Sprite >() );
         final CopyOnWriteArrayList< Sprite > spriteLayer = layersMap.get( layerIndex );
         if( spriteLayer != null )
         {
           spriteLayer.addIfAbsent( sprite );
         }
       } catch( UnsupportedOperationException | ClassCastException | NullPointerException | IllegalArgumentException ignored )
       {}
     }
   }

   public final void addUpdatable( final Tickable tickable )
   {
     try
     {
       // addIfAbsent makes a repeated registration tick only once per frame.
       updatables.addIfAbsent( tickable );
     } catch( UnsupportedOperationException | ClassCastException | NullPointerException ignored )
     {}
   }

   public void clearAll()
   {
     // Runs under the view's monitor, the same one addToLayer and removeFromLayer take, so no
     // sprite is added or removed while the scene is emptied.
     synchronized( this )
     {
       if( pendingTasks != null && !pendingTasks.isEmpty() )
       {
         try
         {
           pendingTasks.clear();
         } catch( UnsupportedOperationException | ClassCastException | NullPointerException ignored )
         {}
       }
       if( handler != null )
       {
         // A null token removes every callback and message posted to this Handler, including ones
         // not listed in pendingTasks.
         handler.removeCallbacksAndMessages( null );
       }
       // Stopping first joins the draw thread, waiting up to two seconds, before updatables and
       // layers are emptied beneath it.
       stopThread();
       try
       {
         updatables.clear();
       } catch( UnsupportedOperationException | ClassCastException | NullPointerException ignored )
       {}
       try
       {
         layers.clear();
       } catch( UnsupportedOperationException | ClassCastException | NullPointerException ignored )
       {}
       if( touchListener != null )
       {
         touchListener = null;
       }
     }
   }

   @Override
   public final boolean dispatchTouchEvent( final MotionEvent event )
   {
     try
     {
       // Returns false only when a known-source event reaches super and super declines it; null,
       // unknown-source or blocked events are still reported as consumed.
       if( event != null && event.getSource() != InputDevice.SOURCE_UNKNOWN && !isInputBlocked() && !super.dispatchTouchEvent( event ) )
       {
         return false;
       }
     } catch( NullPointerException ignored )
     {}
     return true;
   }

   public final void setPressedSprite( final Sprite clickedSprite )
   {
     // Moves the selected flag from the old sprite to the new one under the view's monitor, so
     // drawScene and Sprite.draw skip exactly the sprite later painted on top; null just clears
     // it.
     synchronized( SceneView.this )
     {
       final Sprite prevPressed = pressedSprite.get();
       if( prevPressed != null )
       {
         prevPressed.selected.set( false );
       }
       if( clickedSprite != null )
       {
         clickedSprite.selected.set( true );
       }
       pressedSprite.set( clickedSprite );
     }
   }

   /**
    * Returns the deepest enabled, visible sprite under (x, y), searching in reverse draw order so
    * the sprite painted on top wins.
    */
   public final Sprite findSpriteAt( final float x, final float y )
   {
     final Sprite prevPressed = pressedSprite.get();
     // The pressed sprite is drawn over everything, so it is hit-tested before any layer.
     if( prevPressed != null && prevPressed.hitTest( x, y ) )
     {
       return prevPressed;
     }
     for( Map.Entry< Integer, CopyOnWriteArrayList< Sprite > > entry: layers.descendingMap().entrySet() )
     {
       final List< Sprite > layer = entry.getValue();
       for( ListIterator< Sprite > i = layer.listIterator( layer.size() ); i.hasPrevious(); )
       {
         final Sprite sprite = i.previous();
         // A hit descends through the sprite's children via deepestHit, which returns the sprite
         // itself when no child is hit.
         final Sprite deepest = sprite.hitTest( x, y ) ? Sprite.deepestHit( x, y, sprite ) : null;
         if( deepest != null )
         {
           return deepest;
         }
         // A blocking sprite that was not hit still ends the search, so nothing earlier in its
         // list or in lower layers can receive the touch.
         if( sprite.blocking.get() )
         {
           return null;
         }
       }
     }
     return null;
   }

   public final synchronized boolean isInputBlocked()
   {
     // True only once stopped is set, which stopThread does, while a listener exists with no
     // current target.
     return stopped.get() && touchListener != null && touchListener.currentTarget.get() == null;
   }

   public Stopwatch getTimer()
   {
     // Created on first call and reused afterwards; stopThread stops it only if it already exists.
     if( timer == null )
     {
       timer = new Stopwatch();
     }
     return timer;
   }

   public final synchronized void pauseDrawing()
   {
     // While paused, DrawThread skips ticks and drawing and sleeps in 10 ms steps; compareAndSet
     // leaves an already paused thread untouched.
     if( drawThread != null )
     {
       drawThread.paused.compareAndSet( false, true );
     }
   }

   public final void stopThread()
   {
     // Does its work only when a draw thread exists: it disables clicks and sets stopped so
     // isInputBlocked can turn true, halts the loop and the timer, then joins through joinThread.
     // The pressed sprite is cleared in every case, outside the monitor.
     synchronized( SceneView.this )
     {    
       if( drawThread != null )
       {
         setClickable( false );
         stopped.set( true );
         drawThread.running.set( false );
         drawThread.paused.compareAndSet( false, true );
         if( timer != null && timer.running != null )
         {
           try
           {
             timer.running.set( false );
           } catch( Exception e )
           {}
         }
         final long start = System.nanoTime();
         if( holder != null )
         {
           // Wait up to half a second while the holder is locked
           try
           {
             while( Thread.holdsLock( holder ) && ( System.nanoTime() - start <= 500_000_000 ) )
             {}
           } catch( Exception | AssertionError ignored )
           {}
         }
         joinThread();
       }
     }
     setPressedSprite( null );
   }

   public final boolean postTask( final long delayMillis, final Runnable r )
   {
     // Returns false without posting when the same Runnable is already listed, so one instance is
     // queued at most once until cancelTask or clearAll removes it; otherwise it returns the
     // handler's post result.
     if( pendingTasks == null )
     {
       pendingTasks = new CopyOnWriteArrayList< Runnable >();
     }
     boolean added = false;
     try
     {
       added = pendingTasks.addIfAbsent( r );
       if( !added )
       {
         return added;
       }
       // A delay of zero or less posts without delay.
       return delayMillis > 0 ? handler.postDelayed( r, delayMillis ) : handler.post( r );
     } catch( Exception ignored )
     {}
     // Reached only after an exception; added then tells whether the Runnable was listed.
     return added;
   }

   public final void cancelTask( final Runnable r )
   {
     // Does nothing when postTask has never run, since pendingTasks is still null.
     if( pendingTasks != null )
     {
       try
       {
         handler.removeCallbacks( r );
         pendingTasks.remove( r );
       } catch( UnsupportedOperationException | ClassCastException | NullPointerException ignored )
       {}
     }
   }

   public final void removeFromLayer( final Sprite sprite )
   {
     if( sprite == null )
     {
       return;
     }
     synchronized( this )
     {
       // Disabling first makes Sprite.draw return early and hitTest fail even while the sprite is
       // still listed; then its tick and its entry in the layer keyed by state are dropped.
       sprite.enabled.set( false );
       removeUpdatable( sprite );
       final ConcurrentSkipListMap< Integer, CopyOnWriteArrayList< Sprite > > layersMap = this.layers;
       try
       {
         final int layerIndex = sprite.state.get();
         final CopyOnWriteArrayList< Sprite > layer = layersMap.get( layerIndex );
         if( layer != null )
         {
           layer.remove( sprite );
           if( layer.isEmpty() )
           {
             // An emptied layer key is removed so drawScene and findSpriteAt no longer visit it;
             // addToLayer recreates it on demand.
             layersMap.remove( layerIndex );
           }
         }
       } catch( UnsupportedOperationException | ClassCastException | NullPointerException ignored )
       {}
     }
   }

   public final void removeUpdatable( final Tickable tickable )
   {
     try
     {
       updatables.remove( tickable );
     } catch( UnsupportedOperationException | ClassCastException | NullPointerException ignored )
     {}
   }

   public final void joinThread()
   {
     // Uses drawLock rather than the view's monitor, so calls from stopThread and surfaceDestroyed
     // never join at the same time.
     synchronized( drawLock )
     {
       if( drawThread != null )
       {
         drawThread.running.set( false );
         try
         {
           // Waits at most 2000 ms; a thread still alive afterwards is interrupted, which its loop
           // checks, and is forgotten either way.
           drawThread.join( 2000 );
         } catch( InterruptedException interrupted )
         {
           try
           {
             // Restores the caller's interrupt flag, which was cleared when join threw.
             Thread.currentThread().interrupt();
           } catch( SecurityException ignored )
           {}
         }
         if( drawThread.isAlive() )
         {
           try
           {
             drawThread.interrupt();
           } catch( SecurityException ignored )
           {}
         }
         // With drawThread null, pauseDrawing, resumeDrawing and the thread steps of stopThread do
         // nothing until another thread is assigned.
         drawThread = null;
       }
     }
   }

   public final synchronized void resumeDrawing()
   {
     if( drawThread != null )
     {
       drawThread.paused.compareAndSet( true, false );
     }
   }

   @Override
   public final boolean onTouchEvent( final MotionEvent event )
   {
     final int action;
     // Blocked touches are consumed without reaching super, the listener or performClick.
     if( isInputBlocked() )
     {
       return true;
     }
     final boolean handled = super.onTouchEvent( event );
     action = event.getAction();
     if( touchListener != null )
     {
       Sprite clickedSprite = null;
       try
       {
         // A failed lookup is treated as a touch on empty space; the listener is still called in
         // finally with a null sprite.
         clickedSprite = findSpriteAt( event.getX(), event.getY() );
       } catch( Exception ignored )
       {
         clickedSprite = null;
       } finally
       {
         touchListener.handleTouch( clickedSprite, event );
         // Ending or cancelling the gesture clears the selected flag, so the pressed sprite draws
         // in its own layer again.
         if( action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE )
         {
           setPressedSprite( null );
         }
       }
     }
     if( action == MotionEvent.ACTION_UP )
     {
       final float x = event.getX();
       final float y = event.getY();
       // performClick fires only for a release inside the view, e.g. on a 1080-pixel-wide view x
       // 1079.5 counts and x 1080 does not.
       if( x >= 0 && x < getWidth() && y >= 0 && y < getHeight() )
       {
         performClick();
       }
     }
     return handled;
   }

   @Override
   public final void surfaceChanged( final SurfaceHolder holder, final int format, final int width, final int height )
   {}

   @Override
   public final void surfaceCreated( final SurfaceHolder holder )
   {
     // Undoes the setClickable(false) and stopped flag set by stopThread so input flows again; no
     // draw thread is started here.
     setClickable( true );
     stopped.set( false );
     setFocusable( true );
     setFocusableInTouchMode( true );
     requestFocus();
   }

   @Override
   public final void surfaceDestroyed( final SurfaceHolder holder )
   {
     // Ends the draw thread, waiting up to two seconds, when the surface goes away; unlike
     // stopThread, it leaves stopped and clickability unchanged.
     joinThread();
   }
 }
