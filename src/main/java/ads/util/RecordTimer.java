/*
 * Keeps the stored best time of the current board and lets a long press on its sprite delete it.
 * The constructor reads the record for the board's family and variant from the
 * "recordssenkugridless" preferences. Touch events then start and stop a ticker registered with
 * the board. Once update() has summed more than 850 ms of hold, the record is removed and the info
 * panel redrawn. refreshPanel() lays out the board name, variant, hole count, the record time or a
 * placeholder, a cup icon and the board image in the shared info panel.
 */
package ads.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.MotionEvent;

import androidx.core.app.TaskHandle;

import ads.controller.GameManager;
import ads.device.GameSession;
import ads.view.GameView;
import ads.activity.RecordEntry;
import ads.activity.MultiTypeHolder;
import app.pattern.BridgeBoard;
import ratingview.InfoPanel;
import ratingview.InfoLayout;
import scene.view.Sprite;
import scene.view.Tickable;
import geometry.Geometry;
import rc4812.android.senku.R;

/**
 * Muestra el tiempo record del tablero actual y permite borrarlo
 * con una pulsacion larga.
 * 
 *
 */
public final class RecordTimer extends TaskHandle implements Tickable {
    public final int family;
    public final int variant;
    public final GameView board;
    public final GameSession state;
    
    public final int pieceCount;//num pieces board
    public final int boardKind;//type board
    /**
     * Null when no record is stored. onTouch then ignores every event, and a completed hold sets
     * it back to null.
     */
    public int []bestTime;//best time (min,sec)
    public boolean cancelled;
    /**
     * Hold time summed from tick deltas; each press resets it to 0.
     */
    public long elapsedMs;
    /**
     * True once the hold has passed STAY_MS; a release after that point shows no hint.
     */
    public boolean finished;
    
    private static final long STAY_MS = 850;// duracion de la pulsacion larga
    
    /**
     * Constructor.
     */
    public RecordTimer() {
         super(4);
        this.state = GameSession.getInstance();
        // The inherited manager must already be set when the constructor runs, since the board
        // comes from it.
        this.board = manager.panelHolder;
        
        BridgeBoard bridgeBoard = this.state.board.board;
        // The family and variant make the record key, as in ResultTask.
        this.family = bridgeBoard.family;
        this.variant = bridgeBoard.variant;
        									
        //Estadisticas
	RecordEntry d;
                
	SharedPreferences settings  =  GameManager.getInstance().activity.getSharedPreferences("recordssenkugridless", Context.MODE_PRIVATE);
        String para_current_astring = MultiTypeHolder.formatPair(this.family, this.variant);
        para_current_astring = settings.getString(para_current_astring,null);
        
        final int times[] = MultiTypeHolder.parseTime(para_current_astring);
	// A RecordEntry is filled only when parsing gave a time array. bestTime takes that array, and
	// otherwise stays null.
	if(times!=null){
		d = new RecordEntry();//map container
		d.time = times;
                d.variant = this.variant;
		d.state = this.family;
        }else{
            d = null;
        }
        
	this.bestTime = (d!=null) ? d.time : null;
									
	this.boardKind = bridgeBoard.boardType;
        // The hole count shown in the panel is the number of islands on the board.
        this.pieceCount = bridgeBoard.islands.size();
        
        this.cancelled = false;
	    
    }
        
    @Override
    public final void update(long elapsedMillis) {// Tickable
        // Ticks after a deletion are ignored until a new press resets finished.
        if (finished) return;

        elapsedMs += elapsedMillis;
        // Nothing happens until the summed time exceeds 850 ms. For example, ticks of 400, 400 and
        // 100 ms reach 900, so the deletion runs on the third tick.
        if (elapsedMs <= STAY_MS) return;

        finished = true;
        // The release finds no record left and skips the removal, so the ticker goes here.
        board.removeUpdatable(this);
        manager.playSound(9);
        
        GameSession c_juego = this.state;
        final int state = family;
        final int variant = this.variant;
        
            // Runs under the session's lock. Any exception while removing the key is ignored, and
            // bestTime is cleared anyway.
            synchronized(c_juego){
                
                /**
		*Eliminar records
		*/
		try {
                        GameManager game_man = GameManager.getInstance();

                        SharedPreferences settings  =  game_man.activity.getSharedPreferences("recordssenkugridless", Context.MODE_PRIVATE);
                        String rowStr = Integer.toString(state);
                        // The key is a two-digit family followed by a two-digit variant, so family
                        // 3 and variant 12 give "0312". Values of 10 or more are used as they are.
                        if(state < 10)rowStr = "0"+rowStr;
                        String colStr = Integer.toString(variant);
                        if(variant < 10)colStr = "0"+colStr;

                        rowStr = rowStr+colStr;
                        final SharedPreferences.Editor editor = settings.edit();
                        editor.remove(rowStr);
                        editor.apply();
                } catch (Exception ignored5) {
                }
		    
            }
        // With bestTime null the panel shows the placeholder and no cup, and later touches are
        // ignored.
        this.bestTime = null;
        this.refreshPanel(); 
    }
    
    @Override
    public final void onTouch(int event,Sprite sprite) {
        
        final GameManager game = manager;
        
        int []time_best = this.bestTime;
        // Without a stored record every touch is ignored, so neither the hint nor the deletion can
        // happen.
        if(time_best!=null){
        	final GameView board = this.board;
        	switch(event){
		        case MotionEvent.ACTION_UP:
		        	if(!this.cancelled){
		                	board.removeUpdatable(this);
		                        // A release before the hold time cancels the timer and only shows
		                        // the hint; a cancel is handled the same way.
		                        if(!this.finished)game.showDelayedMessage(game.getStringOr(R.string.resetRecordLongPress, "Press and hold to restart the record"));
				}    
		                break;
		        case MotionEvent.ACTION_DOWN:
		                // A press starts a fresh hold: elapsed time and finished are reset before
		                // the ticker is added.
		                this.elapsedMs = 0;
		                this.finished = false;
		                board.addUpdatable(this);
		                break;
                        case MotionEvent.ACTION_CANCEL:
		        	if(!this.cancelled){
		                	board.removeUpdatable(this);
		                        if(!this.finished)game.showDelayedMessage(game.getStringOr(R.string.resetRecordLongPress, "Press and hold to restart the record"));
		                }        
                                break;
		 	default:
		                //all
		                break;
                }
	}
    }
    
    @Override
    public final void cancel() {
        final GameView board = this.board;
        board.removeUpdatable(this);
        // Once cancel() has run, later release events skip both the ticker removal and the hint.
        this.cancelled = true;
    }
	
    /**
     * Actualiza el panel de informacion con el record actual.
     */
    public final void refreshPanel(){
	GameManager game_m = manager;
	
        String info_1 = game_m.getBoardName(this.family,true);
        String info_2 = game_m.getVariantName(this.family,this.variant); 
        String info_3 = game_m.formatHoles(this.pieceCount);
	int [] puntajes = this.bestTime;
	String infoPointTime =(puntajes==null)? null:GameManager.formatTime(puntajes);  
        
        InfoPanel info = this.board.getPanelInformacion();
		  
        final int tablero = this.boardKind;
		
        final InfoLayout cache = info.content;
        // Recycles the bitmaps the layout holds before new ones are assigned below.
        cache.recycleBitmaps();
        // The layout works in units of m0, which is 1% of the smaller text dimension. The upper
        // 55% of the height holds three text lines, and the lower 45% holds the record, the cup
        // and the board image. For example, a 400 by 300 area gives m0 3, textX 394, textY 294,
        // upperY 161.7, lowerY 132.3 and a line height of (161.7 - 12) / 3 = 49.9.
        final float m0 = Math.min(cache.textWidth, cache.textHeight) * 0.01f;
        final float doubleMargin = m0 * 2.0f;
        final float textX = cache.textWidth - doubleMargin;
        final float textY = cache.textHeight - doubleMargin;
        final float upperY = textY * 0.55f;
        final float lowerY = textY * 0.45f;
        final float lineHeight = (upperY - 4 * m0) / 3;
		
        cache.topText = info_1;
        cache.middleText = info_2;
        cache.lowerText = info_3;

        float[] origin = cache.bounds;
        cache.cursorX = origin[0] + m0;
        cache.cursorY = origin[1] + m0;
        cache.topPaint.setTextSize(0.0f);//refresh
        cache.topTextPos = MultiTypeHolder.fitText(cache.topText, cache.cursorX, cache.cursorY,
					textX, lineHeight, cache.topPaint);
        final float lineStep = lineHeight + m0;
        cache.cursorY = cache.cursorY + lineStep;
        
        // The middle line starts from the size the top paint has after the first fit.
        float modeloX = cache.topPaint.getTextSize();
        cache.middlePaint.setTextSize(modeloX);
        cache.middleTextPos = MultiTypeHolder.fitText(cache.middleText, cache.cursorX, cache.cursorY,
					textX, lineHeight, cache.middlePaint);
					
        cache.cursorY += lineStep;
        
        // The hole count uses a fixed smaller size, 60% of a line's height.
        cache.lowerPaint.setTextSize(0.6f * lineHeight);
        cache.lowerTextPos = MultiTypeHolder.fitText(cache.lowerText, cache.cursorX, cache.cursorY,
					textX, lineHeight, cache.lowerPaint);
        
                
    /*set copa info*/
    
        final float lowerArea = lowerY - doubleMargin;
        final float halfWidth = textX / 2.0f;
        final float columnWidth = halfWidth - doubleMargin;
        float recordHeight;
		
        // Without a record the placeholder may use the whole lower area. With a record the time
        // gets half of it, leaving the other half for the cup.
        if(infoPointTime==null){//no mostrar
        	cache.bottomText = "--:--";
        	recordHeight = lowerArea;
	}else{
		cache.bottomText = infoPointTime;
		recordHeight = lowerArea * 0.5f;
	}
	
    /**text record sprite*/
    
	cache.bottomPaint.setTextSize(Math.max(cache.topPaint.getTextSize(),cache.middlePaint.getTextSize()));

        // cursorY moves to the top of the lower area, and the record goes in the right half of the
        // width.
        final float recordY = cache.cursorY = cache.bounds[1] + upperY + m0;
        final float recordX = cache.cursorX + halfWidth;
        cache.bottomTextPos = MultiTypeHolder.fitText(cache.bottomText, recordX, recordY,
	                halfWidth, recordHeight, cache.bottomPaint);
    
    
    /**BitmapIcon (copa)*/
    
       if(infoPointTime!=null){
        
            // The cup sits in the lower half of the record column, below the time text.
            float halfArea = lowerArea * 0.5f;
            float mu = Math.min(halfArea, columnWidth);
            androidx.constraintlayout.motion.widget.BitmapCache imageCache = GameManager.getInstance().imageCache;
            Bitmap copa;
            synchronized(imageCache){	
                     float iconHeight = mu;
                     float iconWidth;
                     // The cup keeps a 128:92 aspect ratio, and its height shrinks 1 px at a time
                     // until the width fits the column. Example: mu 100 and a 120 px column start
                     // at 139.1 wide, and the loop stops at height 86 and width 119.7.
                     while(true){//disminuir esto que medida horizontal
                         iconWidth = 128.0f*iconHeight/92.0f;
                         if(!(iconWidth > columnWidth))break;
                         iconHeight -= 1.0f;
                     }            
                     copa = imageCache.loadBitmap(iconWidth, iconHeight, R.drawable.copa);
            }
            cache.topBitmap = copa;
            cache.topBitmapPos = new float[] {
                                         Geometry.centered(columnWidth, mu, 0.5f, recordX),
                                         cache.cursorY + m0 + halfArea};
        }
        
	origin = null;
	// The board image is a square whose side is the lower area's height or the column width,
	// whichever is smaller, centred in the left column.
	float side = Math.min(lowerArea, columnWidth);
        cache.bottomBitmap = cache.settings.getBitmap(side, tablero, true);
        
	cache.bottomBitmapPos = new float[] {
			         Geometry.centered(columnWidth, side, 0.5f, cache.cursorX),
				 Geometry.centered(lowerArea, side, 0.5f, cache.cursorY)};
	cache.refresh();
    }
}
