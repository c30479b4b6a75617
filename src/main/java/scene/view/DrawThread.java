package scene.view;

import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

 public final class DrawThread
  extends Thread
 {
   public final SceneView scene;
   public final AtomicBoolean running = new AtomicBoolean( false );
   public final AtomicBoolean paused = new AtomicBoolean( false );
   public final SurfaceHolder holder;
   public final ReentrantLock canvasLock;

   public DrawThread( final SceneView scene, final SurfaceHolder holder )
   {
     this.scene = scene;
     this.holder = holder;
     this.canvasLock = new ReentrantLock( true );
     running.set( false );
   }

   @Override
   public final void run()
   {
     long lastNanos = System.nanoTime(), nowNanos;
     long timeDiff;
     // Runs until interrupted or until running is cleared; running starts false, so the owner has
     // to set it before start() or the loop exits at once.
     while( !Thread.currentThread().isInterrupted() && running.get() )
     {
       // A null holder counts like an invalid surface, so the thread idles in 10 ms steps and
       // never draws.
       if( holder != null ? ( !holder.getSurface().isValid() || paused.get() ) : true )
       {
         try
         {
           SystemClock.sleep( 10 );
         } catch( Exception | AssertionError ignored )
         {}
         // Idle time is not handed to the ticks, so the first frame after a pause is one frame.
         lastNanos = System.nanoTime();
         continue;
       }
       if( !Thread.currentThread().isInterrupted() && running.get() )
       {
         nowNanos = System.nanoTime();
         // Example: readings 48,000,000 ns apart give timeDiff 48. The remainder under a
         // millisecond is kept for the next frame.
         timeDiff = ( nowNanos - lastNanos ) / 1000000;
         for( Tickable t: scene.updatables )
         {
           // A tick that throws is skipped alone, so the others still run.
           try
           {
             if( t != null )
             {
               t.update( timeDiff );
             }
           } catch( Exception ignored )
           {}
         }
         boolean acquired = false;
         try
         {
           // Waits at most 5 ms for the canvas lock; on failure the frame is skipped but the
           // update above still ran.
           acquired = canvasLock.tryLock( 5, TimeUnit.MILLISECONDS );
         } catch( InterruptedException e )
         {
           Thread.currentThread().interrupt(); // Preserve interrupt status
         }
         if( acquired )
         {
           Canvas canvas = null;
           try
           {
             canvas = holder.lockCanvas();
             if( canvas != null )
             {
               // Locks the view's SurfaceHolder, the same monitor SceneView.stopThread polls with
               // Thread.holdsLock.
               synchronized( scene.holder )
               {
                 SceneView.drawScene( scene, canvas );
               }
             }
           } catch( Exception | AssertionError ignored )
           {}
           finally
           {
             if( canvas != null )
             {
               try
               {
                 holder.unlockCanvasAndPost( canvas );
               } catch( Exception e )
               {}
             }
             final ReentrantLock lock = this.canvasLock;
             try
             {
               if( lock.isHeldByCurrentThread() )
               {
                 lock.unlock();
               }
             } catch( IllegalMonitorStateException ignored )
             {} catch( IllegalStateException ignored )
             {}
             // Sleeps out the rest of a 16 ms frame; a frame that took 16 ms or longer does not
             // sleep.
             long elapsedNanos = System.nanoTime() - nowNanos;
             long elapsedMillis = elapsedNanos / 1000000;
             long targetFrameTime = 16;
             long sleepTime = targetFrameTime - elapsedMillis;
             if( sleepTime > 0 )
             {
               SystemClock.sleep( sleepTime );
             }
           }
         }
         // Moves forward even when the lock was missed, by the whole milliseconds handed to the
         // ticks, so the next timeDiff covers one frame and no time is lost.
         lastNanos = nowNanos - ( nowNanos - lastNanos ) % 1000000;
       }
     }
   }
 }
