package ads.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.core.app.TaskHandle;

import ads.controller.GameManager;
import ads.device.GameSession;
import ads.view.GameView;
import rc4812.android.senku.MainActivity;
import scene.view.Sprite;

/**
 * Gestiona el cierre de la aplicacion.
 *
 */
public final class ExitTask extends TaskHandle {
	public MainActivity activity;
	public boolean fallback;
	
	@Override
    public final void onTouch(int event,Sprite sprite) {
	  // Reset on every call so that state from an earlier exit attempt cannot skip the checks
	  // below.
	  this.activity = null;
	  this.fallback = false;		     
          GameManager gameM = manager;

		if(gameM!=null){
			try{
				gameM.updateCounters();

				GameSession state = GameSession.getInstance();
				state.start();

				//inhibe graphic update
                                GameView board = gameM.panelHolder;

                                // Input and drawing are stopped before the sounds are released; any failure
                                // in this block is ignored so that the exit itself still goes
                                // ahead.
                                board.setClickable(false);
                                board.stopped.set(true);
                                board.pauseDrawing();
				gameM.releaseSounds();

				
			}catch(Exception ignored3){
			}

		    //Exit
		    activity = gameM.activity;

			try {
				// A null activity is routed into the catch, so the fallback cleanup runs instead
				// of finishAffinity.
				if(activity == null)throw new Exception();
				activity.finishAffinity();
			} catch (Exception e) {
				fallback = true;
				gameM.cleanup();//dispose images
				//dispose gamemanager
				GameManager.clearInstance();
			}
		}
		try {
		  // Fallback: si el Activity sigue vivo inesperadamente, avisar de nuevo
		  if(!fallback){
			// When finishAffinity succeeded and the activity is already destroyed, nothing more is
			// done; otherwise a delayed retry is posted 500 ms later.
			if(activity==null || activity.isDestroyed())return;//correctamente
		  }
		  // Build a handler bound to the main looper
		  final Handler h = new Handler(Looper.getMainLooper());
		  // Post a small delayed exit as fallback
		  h.postDelayed(new androidx.activity.ActivityTask(15,this), 500);
		} catch (Throwable ignored) {
		  // Safety net: if all else fails, block current thread and force-kill process
		  try {
			// Reached only if posting the retry fails; this blocks the current thread for 500 ms
			// and then kills the process.
			SystemClock.sleep(500);
			forceKill();
		  } catch (Throwable ignored2) {
		      // no more attempts
		  }
		}
	    
    }

    /**
     * Exit game
     */
    public static void forceKill(){
         //safety fallback
	try {
	  android.os.Process.killProcess(android.os.Process.myPid());
	} catch (Throwable t3) {
        //nothing
	}
	//Last try to stop process
	try {
	  // Runs only if killProcess returned or threw.
	  System.exit(10);
	}catch (Throwable ignored) {
	}
     }
    
    public ExitTask(int type) {
        super(type);
    }
     
}
