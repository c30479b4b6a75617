/*
 * Builds the main menu card, a shadowed CardBase whose constructor lays out eleven MenuButton
 * children in a grid and redraws once at the end. release frees the card and then each button.
 * setLayer pins the card to layer 80 and gives every child that layer as its group.
 */
package app.game.sprite;

import app.game.base.CardBase;
import app.game.button.MenuButton;
import ads.controller.GameManager;
import scene.view.Sprite;

import rc4812.android.senku.R;

public final class MainMenuSprite extends CardBase {
	
	public final MenuButton minesweeperButton, classicSudokuButton, bubbleLines98Button, sudokuButton, solitaireButton, magicPuzzleButton, pegSolitaireButton, mastermindButton, logicThinkerButton, classicMastermindButton, masterThinkerButton;
	
	/**
	 * Releases the base card first, then each button that exists, all while holding the sprite's
	 * lock.
	 */
	@Override
	public final void release() { synchronized (this) { super.release();
		if (minesweeperButton != null) { minesweeperButton.release(); }
		if (classicSudokuButton != null) { classicSudokuButton.release(); }
		if (bubbleLines98Button != null) { bubbleLines98Button.release(); }
		if (sudokuButton != null) { sudokuButton.release(); }
		if (solitaireButton != null) { solitaireButton.release(); }
		if (magicPuzzleButton != null) { magicPuzzleButton.release(); }
		if (pegSolitaireButton != null) { pegSolitaireButton.release(); }
		if (mastermindButton != null) { mastermindButton.release(); }
		if (logicThinkerButton != null) { logicThinkerButton.release(); }
		if (classicMastermindButton != null) { classicMastermindButton.release(); }
		if (masterThinkerButton != null) { masterThinkerButton.release(); }
	}}
	
	/**
	 * The argument is ignored and the layer is always 80. Each child's group is then set to the
	 * layer that getLayer reports.
	 */
	@Override
	public final void setLayer(int value) { super.setLayer(80);
    for(Sprite sprite:children){sprite.setGroup(getLayer());}}
    
	public MainMenuSprite(float x, float y, float width, float height) {
		super(x, y, width, height, true);
		GameManager gameManager = GameManager.getInstance();
		// The drawable area is the inner rect offset by the card position and shrunk by half the
		// border width on every side.
		float x0 = x + innerRect[0] + borderWidth / 2, y0 = y + innerRect[1] + borderWidth / 2, x1 = x + innerRect[2] - borderWidth / 2, y1 = y + innerRect[3] - borderWidth / 2;
		float runningHeight = y0;
		float totalWidth = x1 - x0;
		float totalHeight = y1 - y0;
		// A grid of 3 columns by 4 rows. For example, an area 300 wide and 400 tall gives
		// 100-by-100 cells, with columns starting at x0, x0+100 and x0+200.
		float icHeight = totalHeight / 4;
		float buttonWidth = totalWidth / 3;
		
		// The first row fills only the first two columns; the rows below it fill all three.
		mastermindButton = new MenuButton(x0, runningHeight, buttonWidth, icHeight, 88, R.drawable.icon_mastermind, gameManager.getStringOr(R.string.mastermind, "Mastermind"));
		addChild(mastermindButton);
		logicThinkerButton = new MenuButton(x0 + buttonWidth, runningHeight, buttonWidth, icHeight, 90, R.drawable.icono_logicthinker, gameManager.getStringOr(R.string.logicthinker, "LogicThinker (for USA)"));
		addChild(logicThinkerButton);
		
		// Each new row starts one cell height lower.
		runningHeight += icHeight;
		minesweeperButton = new MenuButton(x0, runningHeight, buttonWidth, icHeight, 85, R.drawable.icono_mines, gameManager.getStringOr(R.string.buscaminas, "Minesweeper"));
		addChild(minesweeperButton);
		classicSudokuButton = new MenuButton(x0 + buttonWidth, runningHeight, buttonWidth, icHeight, 86, R.drawable.icono_sudoku_classic, gameManager.getStringOr(R.string.classicsudoku, "Classic Sudoku"));
		addChild(classicSudokuButton);
		bubbleLines98Button = new MenuButton(x0 + buttonWidth + buttonWidth, runningHeight, buttonWidth, icHeight, 82, R.drawable.icono_lines98, gameManager.getStringOr(R.string.lines98, "Bubble Lines 98"));
		addChild(bubbleLines98Button);
		
		runningHeight += icHeight;
		sudokuButton = new MenuButton(x0, runningHeight, buttonWidth, icHeight, 81, R.drawable.icono_sudoku, gameManager.getStringOr(R.string.sudoku, "Sudoku"));
		addChild(sudokuButton);
		magicPuzzleButton = new MenuButton(x0 + buttonWidth, runningHeight, buttonWidth, icHeight, 83, R.drawable.icono_rubik, gameManager.getStringOr(R.string.rubik, "Magic Puzzle"));
		addChild(magicPuzzleButton);
		solitaireButton = new MenuButton(x0 + buttonWidth + buttonWidth, runningHeight, buttonWidth, icHeight, 84, R.drawable.icono_solitario, gameManager.getStringOr(R.string.solitario, "Solitaire"));
		addChild(solitaireButton);
		
		runningHeight += icHeight;
		classicMastermindButton = new MenuButton(x0, runningHeight, buttonWidth, icHeight, 89, R.drawable.icono_cl_mastermind, gameManager.getStringOr(R.string.classicmastermind, "Classic Mastermind"));
		addChild(classicMastermindButton);
		masterThinkerButton = new MenuButton(x0 + buttonWidth, runningHeight, buttonWidth, icHeight, 91, R.drawable.icono_masterthinker, gameManager.getStringOr(R.string.masterthinker, "MasterThinker (for USA)"));		
        addChild(masterThinkerButton);
        pegSolitaireButton = new MenuButton(x0 + buttonWidth + buttonWidth, runningHeight, buttonWidth, icHeight, 87, R.drawable.ic_launcher, gameManager.getStringOr(R.string.app_name, "Peg Solitaire"));
        addChild(pegSolitaireButton);
        
        // Redraws once, after all children have been added.
        redraw();
	}
}
