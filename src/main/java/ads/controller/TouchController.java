/*
 * Routes touch events on the game scene to handling chosen by the touched sprite's group number.
 * handleTouch copies each event and passes it to dispatchTouch. dispatchTouch claims a target
 * sprite for the gesture and branches to board-piece dragging and selection, toolbar, button and
 * mode presses, the in-game menu, the level list, dialog buttons and the result screen. Press
 * handlers arm a TaskHandle in pendingHandler on ACTION_DOWN and run it under lock on ACTION_UP or
 * ACTION_CANCEL, so an action fires only when the press is released. The claimed target, drag
 * flags, pressed sprite and pending handler carry over between events of one gesture, and reset
 * clears them when the gesture ends or an exception escapes.
 */
package ads.controller;

import android.view.MotionEvent;

import media.AdSession;
import androidx.appcompat.widget.BoardState;
import androidx.core.app.TaskHandle;
import app.ui.Cell;
import app.ui.GameMenu;
import board.BoardPanel;
import app.drawable.ImageNode;
import app.drawable.PulsingBitmapDrawable;
import app.ui.card.TileCard;
import app.ui.card.TileItem;
import app.ui.card.TileGroup;
import ads.device.GameSession;
import ads.device.PaddedTriple;
import app.pattern.BridgeBoard;
import app.pattern.EdgePair;
import app.pattern.Island;
import snackbar.Snackbar;
import scene.view.SceneView;
import scene.view.Sprite;
import scene.view.Stopwatch;
import rc4812.android.senku.admobAdsLib.AdsLoader;
import ads.util.BoardTouchHandler;
import ads.util.ColorPicker;
import ads.util.ExitTask;
import ads.util.GameIdMapper;
import ads.util.ButtonStyle;
import ads.util.LevelThumbnailLoader;
import ads.util.LongPressResetHandler;
import ads.util.ModeHandler;
import ads.util.RecordTimer;
import ads.util.ResultTask;
import ads.util.TipDialogHandler;
import ads.view.GameView;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class TouchController {
	public GameView board;
	/**
	 * Action armed on ACTION_DOWN by the button, mode and toolbar handlers and run on release. It
	 * is set to null once consumed, so one release triggers it at most once.
	 */
	public TaskHandle pendingHandler;
	/**
	 * Half the dragged cell's width and height, subtracted from the finger position so the piece
	 * stays centred under the finger.
	 */
	public float dragOffsetX;
	public float dragOffsetY;
	/**
	 * Finger position at ACTION_DOWN on the level list, compared with the current touch to decide
	 * whether the list is scrolling.
	 */
	public float pressX;
	public float pressY;
	/**
	 * Coordinates of the event being dispatched, refreshed at the start of each dispatchTouch call
	 * before any handler reads them.
	 */
	public float touchX;
	public float touchY;
	/**
	 * List item highlighted at press time. It is created lazily by the level-list branch and
	 * cleared on every list ACTION_DOWN.
	 */
	public AtomicReference<TileItem> pressedItem;
	/**
	 * Sprite that owns the current gesture; null means no gesture is in progress. The constructor
	 * replaces this initial null with a fresh reference.
	 */
	public AtomicReference<Sprite> currentTarget = null;
	public final Object lock = new Object();
	/**
	 * Stays true until the first board touch made during play with no menu open, which starts the
	 * stopwatch. Nothing shown sets it back to true.
	 */
	public final AtomicBoolean firstTouchPending;
	public final GameManager game;
	/**
	 * True once a piece drag has begun or, in the level list, once the finger has passed
	 * dragThreshold.
	 */
	public final AtomicBoolean dragging;
	/**
	 * True while a finger is down on a piece, so the press sound plays once per press even when
	 * ACTION_DOWN was missed.
	 */
	public final AtomicBoolean pressActive;
	public final GameSession gameState;
	/**
	 * Scroll threshold in pixels: 10 times the display scale, so a scale of 2.0 gives 20.
	 */
	public final float dragThreshold;

	public TouchController(GameManager g) {
		this.currentTarget = new AtomicReference<>(null);
		this.firstTouchPending = new AtomicBoolean(true);
		this.game = g;
		this.dragging = new AtomicBoolean(false);
		this.pressActive = new AtomicBoolean(false);
		this.gameState = GameSession.getInstance();
		this.dragThreshold = 10 * g.displayScale.getScale();
	}

	/**
	 * ACTION_UP, ACTION_CANCEL and ACTION_OUTSIDE end a gesture; any other action leaves the
	 * claimed target in place for the next event.
	 */
	public final void handleTouch(Sprite target, MotionEvent rawEvent) {
		// Works on a copy of the event, which the finally block recycles once dispatch has
		// returned or thrown.
		MotionEvent event = MotionEvent.obtain(rawEvent);
		board = game.panelHolder;
		if (board == null) {
			return;
		}

		try {
			dispatchTouch(target, event);
		} catch (Exception _ex) {
			// The exception is swallowed and all gesture state is cleared, so the next touch
			// starts from a clean claim.
			reset();
			return;
		} finally {
			event.recycle();
		}
	}

	public final void dispatchTouch(Sprite target, MotionEvent event) {
		AtomicReference current = currentTarget;
		// claim the target unless another one is already being handled
		while (!current.compareAndSet(null, target) && current.get() == null) {
		}
		touchX = event.getX();
		touchY = event.getY();
		// May differ from target: later events of a gesture go to the sprite claimed at its start,
		// even when the finger is now over another sprite.
		Sprite interactive = currentTarget.get();
		if (interactive == null) {
			return;
		}
		int action = event.getAction();
		int layer = interactive.group.get();
		// Outside play, any result screen is closed, and a board touch ends the gesture at once;
		// other groups still run.
		if (!game.model.board.isPlaying()) {
			GameManager.close(ResultTask.instancia);
			if (layer == 1) {
				reset();
				return;
			}
		}

		BoardTouchHandler activeMenu = BoardTouchHandler.ownerHandler;
		// The stopwatch starts only on a board touch while playing with no menu open, and only
		// once.
		if (activeMenu == null && layer == 1 && firstTouchPending.get() && game.model.board.isPlaying()) {
			Stopwatch timer = game.panelHolder.getPanelMarcadores().timeView.timer;
			if (timer != null) {
				timer.running.set(true);
			}

			firstTouchPending.set(false);
		}

		switch (layer) {
			case 1:
				if (activeMenu == null && game.model.board.isPlaying()) {
					GameManager manager = game;
					// On the board only layer-3 sprites are pieces; touching anything else drops
					// the gesture.
					if (interactive.getLayer() != 3) {
						reset();
						break;
					}
					try {
						PulsingBitmapDrawable cell = (PulsingBitmapDrawable) interactive;
						ImageNode piece = cell.node;

						// A selectable piece is dragged or tapped. Otherwise, on release, the
						// previously selected piece tries to move onto this one and the selection
						// is cleared either way.
						if (manager.canSelect(piece)) {
							handlePieceTouch(cell, event);
						} else {
							int upAction = event.getAction();
							if (upAction == MotionEvent.ACTION_UP || upAction == MotionEvent.ACTION_CANCEL) {
								ImageNode selectedPiece = manager.selectedPiece.get();
								if (selectedPiece != null && piece != null) {
									manager.setPieceAnimating(false);
									manager.tryMove(selectedPiece, piece);
									manager.selectPiece(null);
								}
							}
						}
					} catch (Exception _ex) {
					}
				}
				break;
			case 10:
				if (activeMenu == null) {
					handleToolbarTouch(action, interactive);
				}
				break;
			case 20:
				handleButtonTouch(action, interactive);
				break;
			case 30:
				// Mode buttons are ignored while a menu is open, except the layer-32 button.
				if (activeMenu == null || interactive.getLayer() == 32) {
					handleModeTouch(action, interactive);
				}
				break;
			case 40: {
				BoardTouchHandler menuHandler = BoardTouchHandler.ownerHandler;
				Sprite pressed = currentTarget.get();
				int id = pressed.getLayer();
				// Works only while a menu handler is open and ignores the menu's own layer-40
				// sprite.
				if (menuHandler != null && id != 40) {
					int menuAction = event.getAction();
					if (menuAction == MotionEvent.ACTION_DOWN) {
						game.playSound(7);
						// On press the touched cell is shown inverted and the earlier selection
						// loses its inversion, so only one cell is highlighted.
						GameMenu menu = BoardTouchHandler.activeEffect;
						Cell pressedCell = (Cell) pressed;
						if (!pressedCell.equals(menu.selectedCell)) {
							Cell prevSelected = menu.selectedCell;
							if (prevSelected != null) {
								prevSelected.setInverted(false);
							}

							pressedCell.setInverted(true);
							menu.selectedCell = pressedCell;
						}

						Snackbar snackbar = game.snackbar;
						if (snackbar != null) {
							snackbar.dispatchDismiss(3);
						}
					} else if (menuAction == MotionEvent.ACTION_MOVE) {
						// highlight the cell under the finger
						if (target != null) {
							GameMenu menu = BoardTouchHandler.activeEffect;
							Cell hoveredCell = (Cell) target;
							if (!hoveredCell.equals(menu.selectedCell)) {
								Cell prevSelected = menu.selectedCell;
								if (prevSelected != null) {
									prevSelected.setInverted(false);
								}

								hoveredCell.setInverted(true);
								menu.selectedCell = hoveredCell;
							}

							// Moves the gesture to the hovered cell so that the release acts on
							// the last cell under the finger.
							currentTarget.set(target);
						}
					} else if (menuAction == MotionEvent.ACTION_UP || menuAction == MotionEvent.ACTION_CANCEL) {
						// A release inside the menu runs the action of the cell's id. A release
						// outside only closes the menu.
						pressed.onDetach();
						if (BoardTouchHandler.activeEffect.containsPoint(event.getX(), event.getY())) {
							switch (id) {
								case 41:
								case 42:
								case 43:
								case 44:
								case 45:
								case 46:
								case 47:
								case 48:
								case 57:
								case 58:
								case 59:
								case 60:
								case 61:
								case 62:
								case 63: {
									GameManager.getInstance();
									GameSession data = GameSession.getInstance();
									// Level cells are mapped to a level index. An empty level
									// shows a message instead of opening the level list.
									if (!gameState.isEmptyFor(GameIdMapper.mapCode(pressed.getLayer()))) {
										GameMenu menu = BoardTouchHandler.activeEffect;
										synchronized (menu) {
											menu.selectedCell = null;
										}

										int idx = GameIdMapper.mapCode(pressed.getLayer());
										if (data.isEmptyFor(idx)) {
											break;
										}
										// Opening the level currently being played reuses its
										// board variant; any other level opens with variant 1.
										int randMode = (idx == data.level) ? data.board.board.variant : 1;
										(new LevelThumbnailLoader()).loadLevels(idx, randMode);
										break;
									}
									game.showDelayedMessage("Empty level");
									break;
								}
								case 49: {
									GameManager g = GameManager.getInstance();
									GameSession data = GameSession.getInstance();
									SceneView panel = g.panelHolder;
									// Toggles the border flag. Drawing is paused while the menu
									// closes, and the finally block resumes it even if closing
									// throws.
									data.border ^= true;
									panel.pauseDrawing();

									try {
										GameManager.closeGameMenu();
									} finally {
										panel.resumeDrawing();
									}
									break;
								}
								case 50:
									menuHandler.close();
									(new ModeHandler(0)).onTouch(menuAction, pressed);
									break;
								case 51: {
									menuHandler.close();
									GameManager gm = GameManager.getInstance();
									// Toggles sound, then calls load on the ad manager when one
									// exists.
									GameSession.getInstance().sound ^= true;
									AdsLoader adManager = gm.adManager;
									if (adManager != null) {
										adManager.load();
									}
									break;
								}
								case 52:
									menuHandler.close();
									(new ExitTask(4)).onTouch(menuAction, pressed);
									break;
								case 53:
									(new TipDialogHandler(1)).onTouch(menuAction, pressed);
									break;
								case 54:
									(new BoardTouchHandler(1)).onTouch(menuAction, pressed);
									break;
								case 55: {
									GameManager g = GameManager.getInstance();
									GameSession data = GameSession.getInstance();
									GameView panel = g.panelHolder;
									// Toggles the ejes flag, then rebuilds the board panel and
									// clears the selection while drawing is paused.
									data.ejes ^= true;
									panel.pauseDrawing();

									try {
										GameManager.closeGameMenu();
										panel.placeBoardPanel();
										g.clearSelection();
									} finally {
										panel.resumeDrawing();
									}
									break;
								}
								case 56:
									(new ColorPicker()).onTouch(menuAction, pressed);
									break;
								default:
									break;
							}
						} else {
							menuHandler.close();
						}
					}
				}
				break;
			}
			case 80:
				// Buttons inside a dialog: the dialog's own layer-80 sprite is ignored, the -713
				// button closes the dialog, and other buttons pass the release to the dialog
				// handler.
				if (currentTarget.get().getLayer() != 80) {
					if (action == MotionEvent.ACTION_DOWN) {
						game.playSound(7);
						interactive.onAttach();
					} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
						interactive.onDetach();
						BoardTouchHandler handler = BoardTouchHandler.dialogHandler;
						if (handler != null) {
							if (interactive.getLayer() == -713) {
								handler.close();
							} else {
								handler.onTouch(action, interactive);
							}
						}
					}
				}
				break;
			case 100: {
				GameManager manager = game;
				float threshold = dragThreshold;
				AtomicBoolean moved = dragging;
				if (pressedItem == null) {
					pressedItem = new AtomicReference<>(null);
				}
				int id = interactive.getLayer();
				if (id != 100) {
					int listAction = event.getAction();
					if (listAction == MotionEvent.ACTION_DOWN) {
						pressedItem.set(null);
						// The -713 close button only shows as pressed. Any other sprite is treated
						// as the list, and the item under the finger is highlighted and
						// remembered.
						if (id == -713) {
							manager.playSound(7);
							interactive.onAttach();
						} else {
							TileGroup list = (TileGroup) interactive;
							TileItem item = list.findItemAt(touchX, touchY);
							list.highlightItem(item, true);
							pressedItem.set(item);
						}
						moved.set(false);
						pressX = touchX;
						pressY = touchY;
					} else if (listAction == MotionEvent.ACTION_MOVE) {
						if (id == 101) {
							// scrolling starts once the finger leaves the threshold along one axis
							if (!moved.get()) {
								// Example with threshold 10: press at (100,200), finger at
								// (104,215) gives dx 4 and dy 15. Since 15 > 4 + 10, scrolling
								// starts and the press highlight is removed.
								float dx = Math.abs(pressX - touchX);
								float dy = Math.abs(pressY - touchY);
								if (dx > dy) {
									moved.set(dx > dy + threshold);
								} else {
									moved.set(dy > dx + threshold);
								}
								if (moved.get()) {
									TileGroup list = (TileGroup) interactive;
									list.highlightItem(pressedItem.get(), false);
									// Stores the finger position relative to the current scroll
									// offset at the moment scrolling begins.
									list.dragOffset = touchY - list.scrollY;
								}
							}
							if (moved.get()) {
								interactive.moveTo(touchX, touchY);
							}
						}
					} else if (listAction == MotionEvent.ACTION_UP || listAction == MotionEvent.ACTION_CANCEL) {
						// Release: the -713 button closes the loader, a tap without scrolling
						// starts the level under the finger, and a release after scrolling only
						// removes the highlight.
						LevelThumbnailLoader loader = LevelThumbnailLoader.instance;
						board.setPressedSprite(null);
						if (loader != null) {
							if (interactive.getLayer() == -713) {
								loader.close();
							} else if (!moved.get()) {
								manager.playSound(7);
								float x = touchX;
								float y = touchY;
								SceneView scene = loader.game;
								GameManager owner = loader.manager;
								TileCard dialog = loader.card;
								if (dialog != null) {
									Sprite item = dialog.groupView.findItemAt(x, y);
									if (item != null) {
										int itemId = item.getLayer();
										int color = ColorPicker.currentColor;
										ArrayList buttons = loader.items;
										int size = buttons.size();
										int index = 0;
										// The last button whose id matches decides the colour; with
										// no match the current ColorPicker colour is kept.
										while (index < size) {
											Object entry = buttons.get(index);
											index++;
											ButtonStyle button = (ButtonStyle) entry;
											if (button.level == itemId) {
												color = button.color;
											}
										}
										// Drawing is paused while the new game starts and the
										// theme is applied. The finally block resumes drawing and
										// tells the ad manager that a level started, even if a
										// step throws.
										scene.pauseDrawing();
										try {
											GameSession session = loader.store;
											session.startNewGame(loader.category, itemId, session.initialEnabled);
											TaskHandle picker = new ColorPicker();
											// The colour goes into the static currentColor before
											// restart runs.
											ColorPicker.currentColor = color;
											picker.manager.restart();
											loader.close();
											GameManager.closeGameMenu();
											owner.applyTheme();
										} finally {
											scene.resumeDrawing();
											AdsLoader adManager = owner.adManager;
											if (adManager != null) {
												adManager.onLevelStarted();
											}
										}
									}
								}
							} else {
								((TileGroup) interactive).highlightItem(pressedItem.get(), false);
							}
						}
					}
				}
				break;
			}
			case 109:
				// Colour-picker buttons work like dialog buttons: they show pressed on ACTION_DOWN
				// and hand the release to the open picker, if any.
				if (currentTarget.get().getLayer() != 109) {
					if (action == MotionEvent.ACTION_DOWN) {
						game.playSound(7);
						interactive.onAttach();
					} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
						interactive.onDetach();
						ColorPicker picker = ColorPicker.instance;
						if (picker != null) {
							picker.onTouch(action, interactive);
						}
					}
				}
				break;
			case 70: {
				GameManager manager = game;
				// Tip dialog buttons: any release on a sprite other than the layer-70 one closes
				// the tip dialog.
				if (currentTarget.get().getLayer() != 70) {
					if (action == MotionEvent.ACTION_DOWN) {
						manager.playSound(7);
						interactive.onAttach();
					} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
						interactive.onDetach();
						GameManager.close(TipDialogHandler.tipDialog);
					}
				}
				break;
			}
			case 71:
				// Result screen: any release closes it, whichever sprite was touched.
				if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
					GameManager.close(ResultTask.instancia);
				}
				break;
			default:
				// Unknown groups end the gesture at once.
				reset();
				break;
		}

		// ACTION_OUTSIDE, like UP and CANCEL, ends the gesture, so the
		// claimed target and pending handler are always released after the layer code has run.
		if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_OUTSIDE) {
			reset();
		}
	}

	/**
	 * Ends a gesture: clears the drag and press flags, releases the claimed target and the pressed
	 * sprite, and drops any armed handler. pendingHandler is cleared under lock so that it cannot
	 * be cleared while a release handler is running it.
	 */
	public final void reset() {
		synchronized(this) {
			dragging.set(false);
			pressActive.set(false);
			try {
				Sprite t = currentTarget.get();
				if (t != null) {
					// onDetach runs before the claim is cleared so the sprite loses its pressed
					// look. Exceptions from it are swallowed so the rest of reset still runs.
					t.onDetach();
					currentTarget.set(null);
				}
			} catch (Exception _ex) {
			}

			if (game != null) {
				SceneView view = board;
				if (view != null) {
					view.setPressedSprite(null);
				}
			}

			synchronized(lock) {
				if (pendingHandler != null) {
					pendingHandler = null;
				}
			}
		}
	}

	/**
	 * Handles a selectable piece: ACTION_DOWN arms a press, ACTION_MOVE drags the piece, and
	 * release either drops it onto a reachable island, treats it as a tap, or, once every island
	 * is lit, switches an island off.
	 */
	public final void handlePieceTouch(PulsingBitmapDrawable cell, MotionEvent event) {
		BoardPanel panel = board.getPanelTablero();
		int action = event.getAction();
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				// A new press starts as a tap: dragging is cleared and the piece animation pauses
				// until the release.
				dragging.set(false);
				pressActive.set(true);
				game.setPieceAnimating(false);
				game.playSound(5);
				break;
			case MotionEvent.ACTION_MOVE: {
				if (!pressActive.get()) {
					game.playSound(5);
					pressActive.set(true);
				}

				BoardState sessionBoard = gameState.board;
				// When the initial-enabled mode is on and every island is lit, pieces are not
				// dragged at all.
				if (sessionBoard.isInitialEnabled() && sessionBoard.board.countOn() == sessionBoard.board.islands.size()) {
					return;
				}

				if (!dragging.get()) {
					game.setPieceAnimating(false);
					dragging.set(true);
					// With a 64x64 cell the offsets are 32 and 32, so a finger at (200,300) places
					// the cell at (168,268), centred under it.
					dragOffsetX = cell.getWidth() * 0.5F;
					dragOffsetY = cell.getHeight() * 0.5F;
					game.panelHolder.setPressedSprite(cell);
				}

				cell.setPosition(touchX - dragOffsetX, touchY - dragOffsetY);
				break;
			}
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_OUTSIDE: {
				board.setPressedSprite(null);
				ImageNode grid_panel = cell.node;

				BoardState sessionBoard = gameState.board;
				// once every island is lit, a tap only switches an island off again
				if (sessionBoard.isInitialEnabled() && sessionBoard.board.countOn() == sessionBoard.board.islands.size()) {
					GameManager g = GameManager.getInstance();
					GameSession data = GameSession.getInstance();
					int id = grid_panel.islandIndex;

					BoardState localBoard = data.board;
					// Only an island that is currently on is switched off. updateStatus then
					// recomputes the board status.
					boolean switched_off = localBoard.isInitialEnabled() && localBoard.board.isOn(id);

					if (switched_off) {
						Island island = localBoard.board.getIsland(id);
						if (island != null) {
							island.state = 0;
						}

						localBoard.updateStatus();
					}

					if (switched_off) {
						// Records the switch-off on the undo stack, with -2 in the other two
						// fields. The redo stack is cleared because a new move replaces the undone
						// ones.
						data.undoHistory.push(new PaddedTriple(id, -2, -2));
						data.redoHistory.clear();
					}

					g.updateMoveCounter();
					g.updateUndoButtons();
					// Status 1 or 0 shows the result screen, with true passed for status 1. Any
					// other status continues play.
					int gmode = data.board.status;
					if (gmode == 1 || gmode == 0) {
						new ResultTask(gmode == 1).showResult();
					}
					return;
				}

				ImageNode hovered = null;
				if (dragging.get()) {
					int switched_on = grid_panel.islandIndex;
					CopyOnWriteArrayList listeners = gameState.listeners;
					// The shared listeners list is reused: created if absent, otherwise emptied
					// before being refilled.
					if (listeners == null) {
						gameState.listeners = new CopyOnWriteArrayList<>();
					} else {
						listeners.clear();
					}

					ArrayList available = null;
					Island island = gameState.board.board.getIsland(switched_on);
					// Targets exist only for an island in state 1: for each bridge whose start is
					// on and whose end is off, the end's index is collected.
					if (island != null && island.state == 1) {
						available = new ArrayList<>();
						ArrayList island_bridges = island.bridges;
						int size = island_bridges.size();
						int i = 0;
						while (i < size) {
							Object item = island_bridges.get(i);
							i++;
							EdgePair bridge = (EdgePair) item;
							if (bridge.start.state == 1) {
								Island end = bridge.end;
								if (end.state == 0) {
									available.add(Integer.valueOf(end.index));
								}
							}
						}
					}

					if (available != null) {
						try {
							gameState.listeners.addAll(available);
						} catch (Exception _ex) {
						}
					}

					CopyOnWriteArrayList near = gameState.listeners.isEmpty() ? null : gameState.listeners;
					if (near != null) {
						for (Integer nearIdx : (CopyOnWriteArrayList<Integer>) near) {
							ImageNode candidate = null;
							try {
								// A failed lookup leaves the candidate null, so that index is
								// skipped.
								candidate = panel.tablero.get(nearIdx);
							} catch (Exception | NoSuchMethodError _ex) {
							}

							if (candidate != null) {
								// Hit test from the dragged cell's centre, with a radius of half
								// its width. The first candidate near that point becomes the drop
								// target.
								float cx = cell.getX() + (cell.getWidth() / 2.0F);
								float cy = cell.getY() + (cell.getHeight() / 2.0F);
								float hitRadius = cell.getWidth() / 2.0F;
								if (candidate.isNear(cx, cy, hitRadius)) {
									hovered = candidate;
									break;
								}
							}
						}
					}

					// With no target, dropping the piece back over its own place cancels the drag
					// and treats the gesture as a tap.
					if (hovered == null) {
						float cx = cell.getX() + (cell.getWidth() / 2.0F);
						float cy = cell.getY() + (cell.getHeight() / 2.0F);
						float radius = cell.getWidth() / 2.0F;
						if (grid_panel.isNear(cx, cy, radius)) {
							dragging.set(false);
							cell.resetBlink();
						}
					}
				}

				ImageNode selectedPiece = game.selectedPiece.get();

				// A drag with no target toggles the selection. A drop on another island tries the
				// move: on failure the dragged piece stays selected, on success the selection is
				// cleared.
				if (dragging.get()) {
					if (hovered == null) {
						if (selectedPiece != null) {
							game.selectPiece(null);
						} else {
							game.selectPiece(grid_panel);
						}

						game.playSound(4);
					} else if (!grid_panel.equals(hovered)) {
						if (!game.tryMove(grid_panel, hovered)) {
							game.selectPiece(grid_panel);
						} else {
							game.selectPiece(null);
						}
					} else if (!grid_panel.equals(selectedPiece)) {
						game.selectPiece(grid_panel);
					}

					cell.resetBlink();
				} else {
					// A tap on the selected piece deselects it. A tap on any other piece selects
					// that piece.
					if (selectedPiece != null) {
						if (!grid_panel.equals(selectedPiece)) {
							game.selectPiece(grid_panel);
						} else {
							game.selectPiece(null);
						}
					} else {
						game.selectPiece(grid_panel);
					}
				}

				// The press ends here and the piece animation, paused on ACTION_DOWN, resumes.
				dragging.set(false);
				pressActive.set(false);
				game.setPieceAnimating(true);
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Buttons arm their action on press and run it on release. With nothing armed, releasing the
	 * layer-22 button opens a store link and clears the model's resetFlag if the link opens.
	 */
	public final void handleButtonTouch(int action, Sprite interactive) {
		switch (action) {
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				interactive.onDetach();
				synchronized(lock) {
					TaskHandle handler = pendingHandler;
					if (handler != null) {
						handler.onTouch(action, interactive);
						pendingHandler = null;
					} else if (interactive.getLayer() == 22) {
						GameManager manager = game;
						BoardTouchHandler newGame = new BoardTouchHandler(1);
						BoardTouchHandler.dialogHandler = null;
						if (newGame.openStoreLink(87)) {
							manager.model.resetFlag = false;
						}
					}
				}
				break;
			case MotionEvent.ACTION_DOWN:
				interactive.onAttach();
				game.playSound(6);
				pendingHandler = null;
				// The layer-21 button arms a RecordTimer and also passes it the ACTION_DOWN, so
				// the timer can start at press time.
				if (interactive.getLayer() == 21) {
					RecordTimer timer = new RecordTimer();
					pendingHandler = timer;
					timer.onTouch(action, interactive);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Mode buttons: layer 31 arms a tip dialog to open on release. Layer 32 arms a
	 * BoardTouchHandler that receives the press immediately as well.
	 */
	public final void handleModeTouch(int action, Sprite interactive) {
		int layer = interactive.getLayer();
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				GameManager manager = game;
				// Stops the sounds still playing before the press sound plays, only when sound is on.
				if (manager.model.sound) {
					// Sounds still playing are stopped before the press sound plays, and only when
					// sound is on.
					AdSession soundSession = manager.soundManager;
					if (soundSession != null) {
						soundSession.stopAll();
					}
				}

				game.playSound(6);
				interactive.onAttach();
				pendingHandler = null;
				if (layer == 31) {
					pendingHandler = new TipDialogHandler(0);
				} else if (layer == 32) {
					BoardTouchHandler handler = new BoardTouchHandler(0);
					pendingHandler = handler;
					handler.onTouch(action, interactive);
				}
				break;
			case MotionEvent.ACTION_MOVE:
			// ACTION_MOVE and unlisted actions do nothing, so a press that slides keeps its armed
			// action until release.
			default:
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				interactive.onDetach();
				synchronized(lock) {
					TaskHandle handler = pendingHandler;
					if (handler != null) {
						handler.onTouch(action, interactive);
						pendingHandler = null;
					}
				}
				break;
		}
	}

	/**
	 * Toolbar buttons: every action dismisses the snackbar. A press on 11 or 14 arms a
	 * ModeHandler, 13 arms a long-press reset handler that receives the press at once, and 12 arms
	 * the level loader.
	 */
	public final void handleToolbarTouch(int action, Sprite interactive) {
		int layer = interactive.getLayer();
		Snackbar snackbar = game.snackbar;
		if (snackbar != null) {
			snackbar.dispatchDismiss(3);
		}

		switch (action) {
			case MotionEvent.ACTION_DOWN:
				interactive.onAttach();
				game.playSound(6);
				pendingHandler = null;
				if (layer == 11) {
					pendingHandler = new ModeHandler(2);
				} else if (layer == 14) {
					pendingHandler = new ModeHandler(1);
				} else if (layer == 13) {
					LongPressResetHandler handler = new LongPressResetHandler();
					pendingHandler = handler;
					handler.onTouch(action, interactive);
				} else if (layer == 12) {
					pendingHandler = new LevelThumbnailLoader();
				}
				break;
			case MotionEvent.ACTION_MOVE:
			default:
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				interactive.onDetach();
				// The armed action runs once under lock and is then cleared, so a release that
				// comes after reset triggers nothing.
				synchronized(lock) {
					TaskHandle handler = pendingHandler;
					if (handler != null) {
						handler.onTouch(action, interactive);
						pendingHandler = null;
					}
				}
				break;
		}
	}
}
