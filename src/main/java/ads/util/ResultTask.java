/*
 * Shows the end-of-game smiley in the middle of the board. When the constructor flag is true, it
 * also stores the session clock as the new best time if it beats the saved one. showResult()
 * builds the dialog, compares the clock with the record in the "recordssenkugridless" preferences,
 * picks the sound and smiley image, and adds the sprite to board layer 7 and the board's update
 * list. close() disposes the sprite again. The static instancia points at the most recently
 * constructed task until a close() call clears it.
 */
package ads.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.TaskHandle;

import ads.controller.GameManager;
import ads.device.GameSession;
import ads.view.GameView;
import ads.activity.RecordEntry;
import ads.activity.MultiTypeHolder;
import app.pattern.BridgeBoard;
import scene.view.Sprite;
import widget.SmileyButton;
import rc4812.android.senku.R;

/**
 * Tarea de dialogo de resultado (victoria/derrota) que muestra un SmileyButton y actualiza los records si procede.
 *
 */
public final class ResultTask extends TaskHandle {
    
    /**
     * Every constructor call sets this, and close() clears it, whichever task runs the close.
     */
    public static ResultTask instancia = null;
    public SmileyButton smiley;//dialog
    public float centerX;
    public float centerY;
    public float areaWidth;
    public final GameView board = manager.panelHolder;
    public final GameSession state = GameSession.getInstance();
    /**
     * Chooses the branch in showResult(). True compares the clock and may save it; false shows the
     * bad smiley without reading or writing any record.
     */
    public final boolean newRecord;
    
    
    /**
     * Constructor.
     *
     * @param newrecord true si se ha superado el record
     */
    public ResultTask(boolean newrecord)    {
        super(4);
        newRecord=newrecord;
	instancia = this;	
    }   
    
    
    @Override
    public final void onTouch(int event,Sprite sprite) {
        
    }
    
    /**
     * turn result off
     * @return true si el resultado estaba visible
     */
    @Override
    public final boolean close() {
        // Locks on the class, matching the static instancia it clears. Returns true only when a
        // smiley exists and is shown, and disposes it only then; the field and instancia are
        // cleared in every case.
        synchronized(ResultTask.class) {
            boolean mostrado = (this.smiley != null);
            if(mostrado){
                mostrado = this.smiley.shown;
                if(mostrado){
                    this.smiley.dispose();
                }
            }
            this.smiley = null;
            instancia = null;
            
            return mostrado;
        }
    }
    /**
     * show Result
     */
    public final void showResult(){
        
        final GameView board = this.board;
       
        float panel_info[] = board.getAreaUtilTablero();
        
         
        float area_util_alto = panel_info[3 ] - panel_info[1];
        this.areaWidth = panel_info[2] - panel_info[0];
        this.centerX = (areaWidth/2.0f) + panel_info[ 0 ];// (a+b)/2 = x
		this.centerY = (area_util_alto/2.0f) + panel_info[ 1 ];// (a+b)/2 = y
                
                manager.updateCounters();
                // The smiley is a square 80% of the usable width, centred. For example, a 1000 px
                // wide area centred at (500, 900) gives an 800 px square at (100, 500).
                float lado = areaWidth * 0.8f;
                float x = centerX - lado/2.0f;
                float y = centerY - lado/2.0f;
                
                SmileyButton d = new SmileyButton(x, y, lado, lado);
                d.setIndex(71);//index
                d.setGroup(71);        
                this.smiley = d;

		if(this.newRecord){	
                        GameManager gameM = GameManager.getInstance();
                        GameSession c_juego = this.state;
                        
                        final int variant;
                        final int state;
                        boolean mejorado = false;
                        
                        //Calcular si este nuevo actual record function
                        RecordEntry d_stats_store = new RecordEntry();//map container
                        
                        final BridgeBoard grid = c_juego.board.board;
                        variant = grid.variant;//state variant
                        state = grid.family;
                        
                        d_stats_store.variant = variant;
                        d_stats_store.state = state;
                        
                        final int []time_current = c_juego.clock;
			// A missing clock or a time of 0:00 counts as no time, so nothing is compared or saved
			// and the ok smiley is shown.
			if(time_current==null || (time_current[0]==0 && time_current[1]==0)){
				d_stats_store.time = null;
			}else{
                                d_stats_store.time = time_current;
                        }
			
                        //Synchronized process to compare records
                        if(d_stats_store.time!=null){
                                SharedPreferences settings  =  gameM.activity.getSharedPreferences("recordssenkugridless", Context.MODE_PRIVATE);
                                String para_time_current_astring = MultiTypeHolder.formatPair(state, variant);
                                para_time_current_astring = settings.getString(para_time_current_astring,null);
                                int times[] = MultiTypeHolder.parseTime(para_time_current_astring);
                                RecordEntry d_stats_read = null;
                                if(times!=null){
                                          d_stats_read = new RecordEntry();//map container
					  d_stats_read.time = times;
                                	  d_stats_read.variant = variant;
					  d_stats_read.state = state;
                                }
				
                                //Estadisticas
                                boolean firs_time_store = false;
                                
                                RecordEntry d_stats = d_stats_read;
                                if(d_stats!=null){
                                        // Both times are turned into seconds, and only a strictly
                                        // smaller total replaces the stored one. Example: a stored
                                        // 2:05 is 125 s and a clock of 1:59 is 119 s, so the new
                                        // time is saved; an equal time is not.
                                        int cu_seconds = d_stats_store.time[0]*60;
                                        int time_tot = d_stats_store.time[1] + cu_seconds;
                                        int old_seconds = d_stats.time[0]*60;
                                        int old_time_tot = d_stats.time[1] + old_seconds;
		
					if(time_tot < old_time_tot){//store
                                                d_stats.time = d_stats_store.time;
                                                firs_time_store = true;
                                        }
				}else{//new first time
					// With no saved record the current time is always stored.
					d_stats = d_stats_store;
					firs_time_store = true;
				}
				
				if(firs_time_store){//store again
					RecordEntry d_att = d_stats;//map container
					try {
                                                SharedPreferences settings_s  =  gameM.activity.getSharedPreferences("recordssenkugridless", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = settings_s.edit();
			                       	String newRecord_actual = MultiTypeHolder.formatPair(d_att.state, d_att.variant);
                                        	// apply() updates the in-memory preferences at once,
                                        	// so the RecordTimer built below already reads the new
                                        	// time. A failure while saving is ignored, but
                                        	// mejorado is still set.
                                        	editor.putString(newRecord_actual, MultiTypeHolder.formatTime(d_att.time));
                                                editor.apply();
                                        } catch (Exception ignored5) {
					}

		                    	mejorado = true;
				}//fin if(estos tiempos)
			}//fin if(time_current)
			//Show mejorado o no
                        manager.playSound(mejorado? 3 : 1);
                        
                        // Sound 3 and the record smiley mark a saved time; sound 1 and the ok
                        // smiley mark anything else.
                        smiley.setDrawable((mejorado)? R.drawable.icon_smiley_record : R.drawable.icon_smiley_ok);
                        d.view = board;
                        board.addToLayer(7, d);
                        
                        board.addUpdatable(d);

                        // shown is set last, after the sprite is on the board, and close()
                        // disposes only a smiley with this flag. A fresh RecordTimer then redraws
                        // the info panel from the stored record.
                        d.shown = true;//visible

			//Update current records
                        (new RecordTimer()).refreshPanel();
                        
			//fin guardar record
		}else{//no mejorad
                        // This branch plays sound 2 and shows the bad smiley, and adds the sprite
                        // the same way.
                        manager.playSound(2);
                        smiley.setDrawable(R.drawable.icon_smiley_bad);
                    
                        d.view = board;
                        board.addToLayer(7, d);
                        board.addUpdatable(d);
                        d.shown = true;//visible   
	}
        
    }
    
}
