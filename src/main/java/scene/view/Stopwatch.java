/*
 * Counts elapsed time from the milliseconds passed to update while running is true, rolling
 * seconds into minutes and hours and wrapping hours after 23. Once per whole second, and every ~40
 * ms in modes that show milliseconds, it formats the time for mode and pushes it to the listener's
 * timeText and redraw.
 */
package scene.view;

import app.lcd.TimeDisplayView;

import java.util.concurrent.atomic.AtomicBoolean;

 public final class Stopwatch
  implements Tickable
 {
   public TimeDisplayView listener = null; // to update when time changes
   public int seconds = 0;
   public int minutes = 0;
   public int hours = 0;
   public boolean secondChanged;
   public long millis = 0, modeMillis = 0;
   /**
    * Chooses the format: 0, 3 and 5 include milliseconds, 2 and 4 are short forms, and any other
    * value gives hours:minutes:seconds.
    */
   public int mode = 1;
   public final AtomicBoolean running = new AtomicBoolean( false );

   public static String padTwoDigits( final int n )
   {
     // Pads 0 to 9 with one leading zero, e.g. 7 gives 07; 12 is returned as is.
     final String numString = Integer.toString( n );
     if( n > 9 )
     {
       return numString;
     } else
     {
       return "0" + numString;
     }
   }

   @Override
   public final void update( final long timeDiff )
   {
     if( ( running.get() ) )
     {
       secondChanged = false;
       millis += timeDiff;
       modeMillis += timeDiff;
       // Must exceed 1000 ms; each whole second of a long delta counts, and the rest is kept for
       // the next second.
       while( millis > 1000 )
       {
         millis -= 1000;
         // Post-increment: seconds of 59 becomes 60 here and is reset to 0, with a minute carried.
         if( seconds++ >= 59 )
         {
           seconds = 0;
           minutes++;
         }
         if( minutes > 59 )
         {
           minutes = 0;
           hours++;
         }
         if( hours > 23 )
         {
           hours = 0;
         }
         secondChanged = true;
       }
       // With 16 ms ticks this passes on the third tick (48 ms), so millisecond modes refresh
       // about 20 times a second.
       if( modeMillis > 40 )
       {
         modeMillis = 0;
         if( !secondChanged )
         {
           secondChanged = mode == 0 || mode == 3 || mode == 5;
         }
       }
       if( listener != null && secondChanged )
       {
         listener.timeText = formatTime();
         listener.redraw();
       }
     }
   }

   public final String getPlaceholder()
   {
     switch( mode )
     {
       case 0:
         return "00:00:00.000";
       case 2:
       case 4:
         return "00:00";
       case 3:
         return "00:00.000";
       case 5:
         return "00.000";
       default:
         return "00:00:00";
     }
   }

   public final String formatMillis()
   {
     final int millisInt = (int)millis;
     // Pads to three digits: 5 gives 005, 42 gives 042, and 123 stays 123.
     if( millis > 99 )
     {
       return Integer.toString( millisInt );
     } else
     {
       return "0" + padTwoDigits( millisInt );
     }
   }

   public final String formatTime()
   {
     switch( mode )
     {
       case 0:
         return padTwoDigits( hours ) + ":" + padTwoDigits( minutes ) + ":" + padTwoDigits( seconds ) + "." + formatMillis();
       case 2:
         return padTwoDigits( hours ) + ":" + padTwoDigits( minutes );
       case 3:
         return padTwoDigits( minutes ) + ":" + padTwoDigits( seconds ) + "." + formatMillis();
       case 4:
         return padTwoDigits( minutes ) + ":" + padTwoDigits( seconds );
       case 5:
         return padTwoDigits( seconds ) + "." + formatMillis();
       default:
         return padTwoDigits( hours ) + ":" + padTwoDigits( minutes ) + ":" + padTwoDigits( seconds );
     }
   }
 }
