/*
 * Shows a modal panel of ten colour tiles and a random button, and applies the chosen colour as
 * the game's theme colour. A touch on the sprite of layer 56 builds the panel, sizes it from the
 * board's usable area and puts it on board layer 7. Later touches carry a tile index that picks a
 * palette colour, picks a random colour or closes the panel. The chosen index is kept in the
 * shared GameSession and the colour in the static currentColor, which setColorIndex writes before
 * asking the manager to re-theme. The static instance and the panel field are set while the panel
 * is open, and close() clears both.
 */
package ads.util;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.core.app.TaskHandle;

import ads.controller.GameManager;
import ads.device.GameSession;
import ads.view.GameView;
import scene.view.Sprite;
import app.game.sprite.Panel;
import widget.ColorTile;
import widget.TextBlock;
import widget.RandomButton;
import rc4812.android.senku.R;

/**
 * Selector de colores para el juego.
 *
 * <p>
 * El panel muestra 10 paletas (3 colores cada una) y un boton "Aleatorio".
 * Al pulsar una paleta se aplica su color; el boton "Aleatorio" elige un
 * color distinto al actual y cierra el panel.
 */
public final class ColorPicker extends TaskHandle {

    public static final int gray = Color.rgb(128,128,128);//gris
    public static final int silver = Color.rgb(192,192,192);//plata
    public static final int brown = Color.rgb(163,63,32);
    public static final int green = Color.rgb(110,200,36);
    public static final int orange = Color.rgb(255,167,38);
    public static final int pink = Color.rgb(200,36,110);
    public static final int blue = Color.rgb(33,150,243);
    public static final int darkBlue = Color.rgb(36,58,200);
    public static final int yellow = Color.rgb(200,178,36);
    public static final int red = Color.rgb(200,36,41);
    public static final int lilac = Color.rgb(210,144,249);
    public static final int lightBlue = Color.rgb(202,225,255);//azul clarito
    
    /**
     * Each palette holds three colours passed in order to a tile's setColors. The first entry of
     * each palette used by tiles 1 to 10 is the base colour that setColorIndex and pickOtherColor
     * apply for that tile's index.
     */
    public static final int [] paletteOne = {green,Color.rgb(100,150,62),Color.WHITE};//verde
    public static final int [] paletteTwo = {orange,Color.rgb(121,106,75),Color.WHITE};//naranja
    public static final int [] paletteThree = {pink,Color.rgb(230,112,179),Color.WHITE};//rosa
    public static final int [] paletteFour = {blue,Color.rgb(21,101,192),Color.WHITE};//blau
    public static final int [] paletteFive = {darkBlue,Color.rgb(21,101,192),Color.WHITE};//blau marino
    public static final int [] paletteSix = {yellow,Color.rgb(121,106,75),Color.WHITE};//amarillo
    public static final int [] paletteSeven = {red,Color.rgb(158,5,49),Color.WHITE};//rojo
    public static final int [] paletteEight = {lilac,Color.rgb(143,21,192),Color.WHITE};//malva
    public static final int [] paletteBrown = {brown,Color.rgb(145,44,19),Color.WHITE};//marron oscuro
    public static final int [] paletteBlack = {Color.BLACK,Color.DKGRAY,Color.WHITE};//negro
    /**
     * In the shown code this palette is used only by the random button, whose index 0 has no fixed
     * colour.
     */
    public static final int [] paletteGray = {Color.rgb(192,192,192), Color.rgb(128,128,128), Color.WHITE};//gris-plomo
    
    /**
     * Color inicial: dark blue ( 0xFF243AC8 ).
     */
    public static int currentColor = darkBlue;
    /**
     * Set only while the panel opened by layer 56 is showing and cleared by close(), so a non-null
     * value means a picker is open.
     */
    public static ColorPicker instance = null;
    /**
     * Shared session singleton. Its colorIndex remembers the last index chosen here, so a repeated
     * tap on the same tile is skipped.
     */
    public final GameSession state = GameSession.getInstance();
    
    /**
     * Holds the open panel; close() takes null here to mean that nothing is showing.
     */
    public Panel panel = null;
    
    /**
     * Constructor por defecto.
     *
     */
    public ColorPicker(){
        // The constructor leaves instance as it is, so an open panel stays reachable; it becomes
        // this only once the panel is actually built.
        super(4);
    }
    
    @Override
    public final void onTouch(int event,Sprite sprite) {
        int index;
        // The sprite's layer value is the dispatch key: 56 opens the picker, -713 closes it, and
        // any other value is handled as a tile index.
        index = sprite.getLayer();
        if(index == 56){//color picker invocation
           instance = this;

            GameManager game = manager;
	    GameView board = game.panelHolder;

            // tamaño del panel
	    float screenReference[] = board.getAreaUtilTablero();
	    // screenReference is used as left, top, right, bottom, so these differences are the usable
	    // height and width.
	    float area_util_alto = screenReference[3] - screenReference[1];
	    float area_util_ancho = screenReference[2] - screenReference[0];
	    // The panel takes 95% of the usable width, and 55% of that as its height, centred in the
	    // area. For example, a usable area from (0,100) to (1000,1700) gives a 950 by 522.5 panel
	    // at (25, 638.75).
	    float panelAnchor = area_util_ancho * 0.95f;
	    float panelHeight = panelAnchor * 0.55f;
	    float pos_X = ((area_util_ancho/2.0f) + screenReference[0]) - panelAnchor/2.0f;
	    float pos_Y = ((area_util_alto/2.0f) + screenReference[1]) - panelHeight/2.0f;
	    Panel panelColor = new Panel(pos_X, pos_Y, panelAnchor, panelHeight,true);
            
            GameManager gameMan = GameManager.getInstance();

            float relative_x_h = panelColor.innerRect[0];
            float relative_y_h = panelColor.innerRect[1];
		
            float extender = panelColor.margin;
            // The title box starts one margin inside the panel's inner rectangle and ends
            // vertically where the header ends; its right edge stops short of the panel's right
            // edge by the header's width.
            float f_x_init_text_h = pos_X + relative_x_h + extender;
            float f_y_init_text_h = pos_Y + relative_y_h + extender;
            float f_x_end_text_h = (pos_X + panelColor.getWidth()) - panelColor.header.getWidth();
            float f_y_end_text_h = panelColor.header.getY() + panelColor.header.getHeight();

            Paint paint_tetxt_h = new Paint(Paint.ANTI_ALIAS_FLAG);
	    paint_tetxt_h.setStyle(Paint.Style.FILL);
            paint_tetxt_h.setDither(true);
            paint_tetxt_h.setTextAlign(Paint.Align.CENTER);
            paint_tetxt_h.setColor(Color.WHITE);
            paint_tetxt_h.setTypeface(Typeface.create(GameManager.sansTypeface, Typeface.BOLD_ITALIC));
            paint_tetxt_h.setTextSize(0.0f);
            String chooseColorText = gameMan.getStringOr(R.string.choose_color, "Choose Color");
            TextBlock lo_TextBlocks = new TextBlock(f_x_init_text_h, f_y_init_text_h,(f_x_end_text_h -f_x_init_text_h), (f_y_end_text_h -f_y_init_text_h), 
                                        		 chooseColorText, paint_tetxt_h,1,(extender /3.0f));
            panelColor.add(lo_TextBlocks);
            	    
        /**tile position calcule*/
            float x_next_pos = panelColor.innerRect[0] + pos_X + extender;    
            // Tiles start one margin below the header and one margin in from the left edge of the
            // inner rectangle.
            float y_next_pos = panelColor.header.getY() + panelColor.header.getHeight() + extender;
	    float panelHeignt = panelColor.innerRect[3] + pos_Y - extender - y_next_pos;
            // The tile side is a sixth of the inner width left after the margins, so six tiles
            // fill a row. It is then capped so that two rows fit the remaining height. Example:
            // 600 px of width gives 100, but with only 150 px of height the side becomes 75.
            float size = (float)(panelColor.innerRect[2] + pos_X - extender - x_next_pos)/(float)6.0f;
            if((size*2.0f) > panelHeignt){//si es mayor al alto del panel
                    size = panelHeignt/2.0f;
            }
            panelColor.cellSize = size; 
            // The corner radius scales with the tile, at 5.5% of its side.
            float rad = size*0.055f;

            // First row: palettes 1 to 6, placed left to right, each one tile width apart.
            ColorTile tile = new ColorTile(x_next_pos, y_next_pos, size, size,rad);//1.layer
            tile.setIndex(1);
            tile.setColors(paletteOne[0], paletteOne[1], paletteOne[2]);
            panelColor.add(tile);
				
            x_next_pos = x_next_pos + size;//2.new
            tile = new ColorTile(x_next_pos, y_next_pos, size, size,rad);
            tile.setIndex(2);
            tile.setColors(paletteTwo[0], paletteTwo[1], paletteTwo[2]);//paletteTwo
            panelColor.add(tile);

            x_next_pos = x_next_pos + size;//3.new
            tile = new ColorTile(x_next_pos, y_next_pos, size, size,rad);
            tile.setIndex(3);
            tile.setColors(paletteThree[0], paletteThree[1], paletteThree[2]);//paletteThree
            panelColor.add(tile);
			
            x_next_pos = x_next_pos + size;//4.new
            tile = new ColorTile(x_next_pos, y_next_pos, size, size,rad);
            tile.setIndex(4);
            tile.setColors(paletteFour[0], paletteFour[1], paletteFour[2]);//paletteFour
            panelColor.add(tile);
				
            x_next_pos = x_next_pos + size;//5.new
            tile = new ColorTile(x_next_pos, y_next_pos, size, size,rad);
            tile.setIndex(5);
            tile.setColors(paletteFive[0], paletteFive[1], paletteFive[2]);//paletteFive
            panelColor.add(tile);
				
            x_next_pos = x_next_pos + size;//6.new
            tile = new ColorTile(x_next_pos, y_next_pos, size, size,rad);
            tile.setIndex(6);
            tile.setColors(paletteSix[0], paletteSix[1], paletteSix[2]);//paletteSix
            panelColor.add(tile);

            // The second row restarts at the left edge, one tile lower, and holds tiles 7 to 10.
            x_next_pos = panelColor.innerRect[0] + pos_X + extender;
            y_next_pos = y_next_pos + size;
            tile = new ColorTile(x_next_pos, y_next_pos, size, size,rad);//7.new
            tile.setIndex(7);
            tile.setColors(paletteSeven[0], paletteSeven[1], paletteSeven[2]);//paletteSeven
            panelColor.add(tile);
				
            x_next_pos = x_next_pos + size;//8.new
            tile = new ColorTile(x_next_pos, y_next_pos, size, size,rad);
            tile.setIndex(8);
            tile.setColors(paletteEight[0], paletteEight[1], paletteEight[2]);//paletteEight
            panelColor.add(tile);

            x_next_pos = x_next_pos + size;//9.new
            tile = new ColorTile(x_next_pos, y_next_pos, size, size,rad);
            tile.setIndex(9);
            tile.setColors(paletteBlack[0], paletteBlack[1], paletteBlack[2]);//paletteBlack
            panelColor.add(tile);

            x_next_pos = x_next_pos + size;//10.new
            tile = new ColorTile(x_next_pos, y_next_pos, size, size,rad);
            tile.setIndex(10);
            tile.setColors(paletteBrown[0], paletteBrown[1], paletteBrown[2]);//paletteBrown
            panelColor.add(tile);
				
            // The random button follows tile 10 and is two tiles wide, so the second row also
            // spans six tile widths.
            float x_end_pos = x_next_pos + size;//11.new (random)
		
            Paint paint_tetxt_random = new Paint(Paint.ANTI_ALIAS_FLAG);
	    paint_tetxt_random.setStyle(Paint.Style.FILL);
            paint_tetxt_random.setDither(true);
            paint_tetxt_random.setTextAlign(Paint.Align.LEFT);
            paint_tetxt_random.setColor(Color.BLACK);
            paint_tetxt_random.setTypeface(Typeface.create(GameManager.sansTypeface, Typeface.BOLD_ITALIC));
            // The button label is sized at 45% of the tile side, so it scales with the grid.
            paint_tetxt_random.setTextSize(size*0.45f);
            String randomText = gameMan.getStringOr(R.string.random, "Random");
            RandomButton d_Random = new RandomButton(x_end_pos, y_next_pos, (size*2.0f), size, 
		   	                    	randomText, paint_tetxt_random, rad);
            // Index 0 makes a click on this button take the random-colour branch in onTouch().
            d_Random.setIndex(0);
            d_Random.setColors(paletteGray[0], paletteGray[1], paletteGray[2]);//paletteGray
            panelColor.add(d_Random);

            panelColor.refresh();
            this.panel = panelColor;
            panelColor.setLayer(109);//index panel
            
            // Drawing is paused while the game menu is closed and the panel is added. The finally
            // block resumes drawing and notifies the ad manager, if there is one, even when either
            // step throws.
            board.pauseDrawing();
            try {
                    GameManager.closeGameMenu();
                    board.addToLayer(7, panelColor);//summon panel
            } finally {
		board.resumeDrawing();
		if((game.adManager != null)){
			game.adManager.onOverlayShown();
		}
            }
			
        } else {//colours actions from panel elements				
	   if(index== -713)close();
	   else{
		// A tap on the tile already stored in the session is ignored. Index 0 always runs, so the
		// random button can be pressed again and again.
		if((state.colorIndex != index) || index==0){
		     //store current colour
		     int colourIndex = index;
                     // Indices outside 0 to 10 are stored as 0 and get a random colour, but the
                     // panel closes only when the touched index itself is 0.
                     if(index < 0 || index > 10)colourIndex = 0;
                     state.colorIndex = colourIndex;//guardar index de color actual
                     setColorIndex(colourIndex);
                     if(index == 0) this.close();
                }
                
	   }   	                
	}
	        
    }

    @Override
    public final boolean close() {
        // Clears instance first, so it is null afterwards even when no panel was open. In that
        // case the method returns false without touching the board or showing an ad.
        synchronized (this) {
            

            instance = null;

            Panel p = this.panel;
            if(p==null)return false;

            GameManager game = manager;

            // The panel is taken off the board and released, and then the field is cleared, so a
            // second call finds null and returns false.
            game.panelHolder.removeFromLayer(p);
            p.release();

            this.panel = null;
            game.showAd();
        }

        return true;
    }
    /**
     * Devuelve un color distinto al recibido, elegido de forma aleatoria
     * entre los 10 colores disponibles.
     *
     * @param originalColor color a excluir del sorteo
     * @return un color diferente a originalColor
     */
    public final synchronized int pickOtherColor(int originalColor){
        // Starting from the excluded colour makes the loop run at least once, and it repeats until
        // a different colour comes up.
        int ramdomColor = originalColor;
        int otro = 0;
        do{
            // Math.random() is in [0,1), so the expression lies in (1,11] and floors to 1 to 10.
            // For example, 0.95 gives 1.5, so 1 (green), and 0.05 gives 10.5, so 10 (brown). Only
            // a draw of exactly 0 gives 11, which matches no case and leaves the colour equal to
            // originalColor, so the loop goes round again.
            otro = (int)Math.floor(Math.random() * -10 + 11);
            switch(otro){
                case 1:
                       ramdomColor = green;//color
                       break;
                case 2:
                       ramdomColor = orange;//color
                       break;
                case 3:
                       ramdomColor = pink;//color
                       break;
                case 4:
                       ramdomColor = blue;//color
                       break;
                case 5:
                       ramdomColor = darkBlue;//color
                       break;
                case 6:
                       ramdomColor = yellow;//color
                       break;
                case 7:
                       ramdomColor = red;//color
                       break;
                case 8:
                       ramdomColor = lilac;//color
                       break;
                case 9:
                       ramdomColor = Color.BLACK;//color
                       break;
                case 10:
                       ramdomColor = brown;//color
                       break;
           }
        }while(ramdomColor == originalColor);
            
        return ramdomColor;
    }	
    /**
     * Aplica el color <i>otro</i>. Si <i>otro</i> es <code>0</code>
     * se elige el color aleatoriamente.
     *
     * @param otro indice de color a aplicar
     */
    public final void setColorIndex(int otro){
        
        int new_color = currentColor;
        
        // Index 0 draws a colour that differs from the current one.
        if(otro == 0)//pick actually differente colour
            new_color = pickOtherColor(currentColor);
        else{
            // Index 5 has no case of its own and falls to the default, darkBlue, which is the
            // colour tile 5 shows; any other unmatched value also gives darkBlue.
            switch(otro){
                case 1:new_color = green;
                       break;
                case 2:new_color = orange;
                       break;
                case 3:new_color = pink;
                       break;
                case 4:new_color = blue;
                       break;
                case 6:new_color = yellow;
                       break;
                case 7:new_color = red;
                       break;
                case 8:new_color = lilac;
                       break;
                case 9:new_color = Color.BLACK;
                       break;
                case 10:new_color = brown;
                       break;
                default:new_color = darkBlue;
                       break;
            }
        }
        
        // currentColor is static, so the new colour is shared by every instance; applyTheme
        // then repaints the game with it.
        currentColor = new_color;
        manager.applyTheme();
    }
	

    
}
