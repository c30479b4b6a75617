/*
 * Acts as a process-wide singleton that ties one game session model to the board view, the score
 * panels, sound playback and ad display, and turns moves from the touch controller into board
 * changes. tryMove checks a jump through the island and bridge graph, pushes it onto the undo
 * stack and clears redo, then refreshes the piece counter and the undo buttons and, when the game
 * has ended, shows a result. startNewGame, refreshBoard, resetState and cleanup reset or tear down
 * the shared stopwatch, the selection and the static dialog handles. cleanup releases ads and
 * drops the singleton once the activity is finishing. The other helpers build localized board and
 * variant titles, centered snackbar messages and scaled bitmaps from the image cache.
 */
package ads.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.BitmapCache;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.TaskHandle;

import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.concurrent.ConcurrentHashMap;

import ads.activity.MultiTypeHolder;
import ads.device.GameSession;
import ads.device.PaddedTriple;
import ads.util.BoardTouchHandler;
import ads.util.ColorPicker;
import ads.util.LevelThumbnailLoader;
import ads.util.RecordTimer;
import ads.util.ResultTask;
import ads.util.TipDialogHandler;
import ads.view.GameView;
import ads.view.MeterDrawable;
import ads.view.ScreenLayout;

import app.lcd.SingleDigitView;
import app.lcd.TimeDisplayView;
import app.pattern.BoardLayout2;
import app.pattern.BoardLayouts;
import app.pattern.BridgeBoard;
import app.pattern.EdgePair;
import app.pattern.Island;
import app.pattern.LayoutTemplates;
import app.pattern.NumberNames;
import app.pattern.PatternTable;

import media.AdSession;

import board.BoardPanel;
import app.drawable.ImageNode;
import app.drawable.PulsingBitmapDrawable;

import snackbar.Snackbar;
import snackbar.SnackbarView;

import text.StringFormatter;

import rc4812.android.senku.MainActivity;
import rc4812.android.senku.R;
import rc4812.android.senku.admobAdsLib.AdsLoader;

import task.SnackbarTask;

import scene.view.DrawThread;
import scene.view.SceneView;
import scene.view.Sprite;
import scene.view.Stopwatch;

import sound.SoundEffect;

import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

final public class GameManager {

    /**
     * Session state read by most methods: the board with its peg bits and status, the saved clock,
     * the undo and redo stacks and the sound flag. It starts null and must be set before any board
     * method runs.
     */
    public GameSession model = null;
    /**
     * Resumed in resumeGame, its banner switched on by showAd, and destroyed and nulled by
     * releaseAds.
     */
    public AdsLoader adManager;
    /**
     * Holds the sound map, the sound pool and the executor used by playSound and releaseSounds.
     * releaseSounds sets it back to null, after which playSound does nothing.
     */
    public AdSession soundManager = null;
    /**
     * Supplies the scale factor for snackbar text, so the 15 px base size grows with the screen.
     */
    public ScreenLayout displayScale;
    /**
     * View that owns the board panel, the scoreboards, the undo panel, the meter drawable and the
     * draw thread. Most methods use it without a null check.
     */
    public GameView panelHolder;
    // image management
    public BitmapCache imageCache = null;
    public MultiTypeHolder imageLoader = null;
    public Typeface typeface = null;
    /**
     * Typeface applied to snackbar text in showMessage.
     */
    public static final Typeface sansTypeface = Typeface.SANS_SERIF;
    /**
     * Monitor shared by addOverlay and removeOverlay, so adding and removing an overlay on
     * rootLayout never interleave.
     */
    public final Object lock = new Object();
    /**
     * True until startNewGame has run once; it is never set back to true here.
     */
    public boolean newGame = true;
    /**
     * Piece the player has picked as the jump origin. selectPiece sets it, clearSelection and
     * resetState clear it, and setPieceAnimating reads it to start or stop its pulse.
     */
    public final AtomicReference<ImageNode> selectedPiece = new AtomicReference<>(null);
    /**
     * Touch controller whose firstTouchPending flag is set back to true by every reset path, and
     * whose pending handler and press state resetState cancels.
     */
    public TouchController engine;
    /**
     * Recolored with the current theme color by applyTheme.
     */
    public ConstraintLayout rootLayout;
    public RelativeLayout gameContainer;
    @SuppressLint("StaticFieldLeak")
    public MainActivity activity = null;
    /**
     * Bound to the main looper, so delayed snackbar tasks run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Latest snackbar built by showMessage. It is dismissed before a new delayed message is posted
     * and in resetState.
     */
    public Snackbar snackbar;
    /**
     * Cleared whenever ads are released.
     */
    public boolean adPending;

    /**
     * Builds a snackbar as wide as the board, with white text on black, centered and up to ten
     * lines, then shows it. Any exception stops the build and shows nothing.
     */
    public static void showMessage(@NonNull GameManager instance, @Nullable String message){
        // Cleared first, so a failed build leaves the field null rather than pointing at an older
        // snackbar.
        instance.snackbar = null;
        try{
            // The board width, truncated to whole pixels, caps the snackbar width, the text width
            // and the inline action width. For example, 1080.7 becomes 1080.
            int maxWidth = (int) instance.panelHolder.getPanelTablero().getBoardWidth();
            // Concatenating with an empty string turns a null message into the text "null" instead
            // of throwing.
            instance.snackbar = Snackbar.make(instance.activity.findViewById(android.R.id.content), ""+message);
            SnackbarContentLayout snackbarContentLayout =
                    (SnackbarContentLayout) instance.snackbar.view.getChildAt(0);
            TextView message1 = snackbarContentLayout.getMessageView();
            message1.setTextColor(Color.WHITE);
            instance.snackbar.view.setBackgroundTintList(
                    ColorStateList.valueOf(Color.BLACK));
            ((SnackbarContentLayout) instance.snackbar.view.getChildAt(0)).getMessageView().setMaxLines(10);
            ((SnackbarContentLayout) instance.snackbar.view.getChildAt(0)).setMaxInlineActionWidth(maxWidth);
            instance.snackbar.view.setAnimationMode(1);
            SnackbarView snackbarView = instance.snackbar.view;
            ViewGroup.LayoutParams layoutParams = snackbarView.getLayoutParams();
            // When there are no layout params, the snackbar keeps its default placement and width.
            if(layoutParams!=null){
                if (layoutParams instanceof androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) {
                    // snackbar is inside a CoordinatorLayout
                    ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
                } else {
                    // snackbar is inside a FrameLayout
                    ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
                }
                layoutParams.width = maxWidth;
                snackbarView.setLayoutParams(layoutParams);
            }
            AppCompatTextView snackbarText = snackbarView.findViewById(R.id.snackbar_text);
            if(snackbarText!=null) {
                snackbarText.setTypeface(sansTypeface);
                // The size is given in raw pixels, so a scale of 2.0 gives 30 px text.
                snackbarText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15.0f * instance.displayScale.getScale());
                snackbarText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                snackbarText.setGravity(Gravity.CENTER);
                snackbarText.setMaxWidth(maxWidth);
            }
            instance.snackbar.show();
        } catch(Exception ignored){}
    }

    /**
     * Drops the singleton and resets the static session state, so the next getInstance call builds
     * a fresh manager with all fields at their defaults.
     */
    public static void clearInstance() {
        GameManager i = GameManagerHolder.instance;
        synchronized (GameManagerHolder.class) {
            GameManagerHolder.instance = null;
        }
        GameSession.reset();
    }

    public static GameManager getInstance() {
        // "Lazy Load" - Solo crea la instancia cuando getInstance es llamada por primera vez.
        /*
        * Con sincronizacion: lazy + double-checked
        * */
        // Primera comprobación sin bloqueo (rápida)
        if (GameManagerHolder.instance == null) {
            // Bloquea la clase para evitar que otro hilo cree la instancia a la vez
            synchronized (GameManager.class) {
                // Segunda comprobación dentro del bloqueo para estar 100% seguros
                if (GameManagerHolder.instance == null) {
                    GameManagerHolder.instance = new GameManager();
                }
            }
        }
        // Later calls return this same object until clearInstance clears the holder.
        return GameManagerHolder.instance;

    }

    /**
     * Formatea un par de valores como mm:ss, con ceros a la izquierda.
     */
    public static String formatTime(int[] clockTime) {
        // Pads each of the first two entries to at least two digits: {3, 7} gives "03:07", {12,
        // 45} gives "12:45" and {100, 5} gives "100:05". A null array gives "--:--", and an array
        // shorter than two entries throws.
        if (clockTime != null) {
            StringBuilder formatted = new StringBuilder();

            String hours = Integer.toString(clockTime[0]);
            if (clockTime[0] <= 9) {
                hours = "0" + hours;
            }
            formatted.append(hours);
            formatted.append(":");

            String minutes = Integer.toString(clockTime[1]);
            if (clockTime[1] <= 9) {
                minutes = "0" + minutes;
            }
            formatted.append(minutes);

            return formatted.toString();
        } else {
            return "--:--";
        }
    }

    public static boolean close(TaskHandle handler) {
        // Closes handler when it is non-null; true only when its close() reports that something
        // closed. Callers mostly ignore the result.
        return (handler != null && handler.close());
    }

    /**
     * Closes the static owner handler through close, so it is a no-op when no menu handle is set.
     */
    public static void closeGameMenu() {
        close(BoardTouchHandler.ownerHandler);
    }

    /**
     * Repaints the root, the game container, the meter fill and every board tile with the current
     * picker color. The two layouts may be null, but panelHolder must already exist.
     */
    public final void applyTheme() {
        if (rootLayout != null) rootLayout.setBackgroundColor(ColorPicker.currentColor);
        if (gameContainer != null) gameContainer.setBackgroundColor(ColorPicker.currentColor);

        MeterDrawable layout = panelHolder.layout;
        // Holds the meter drawable's monitor while changing its paint and redrawing, the same lock
        // that restart takes for the same steps.
        synchronized (layout) {
            layout.fillPaint.setColor(ColorPicker.currentColor);
            layout.redraw();
        }

        BoardPanel boardPanel = panelHolder.boardPanel;
        boardPanel.resetBackground();
        for (Map.Entry<Integer, ImageNode> boardTile : boardPanel.tablero.entrySet()) {
            boardTile.getValue().setPaintColor(ColorPicker.currentColor);
        }
    }

    /**
     * Under the overlay lock, removes the overlay from the root layout. Null arguments do nothing
     * and removal errors are swallowed.
     */
    public final void removeOverlay(RelativeLayout ol) {
        synchronized (lock) {
            ViewGroup rl = rootLayout;
            try {
                if (rl != null && ol != null) {
                    rl.removeView(ol);
                }
            } catch (Exception ignored) {
                //ignored
            }
        }
    }

    /**
     * Order matters: the old selection stops pulsing first, refreshBoard(true) zeroes the
     * stopwatch and recounts pegs, and then the undo buttons reflect the current history before
     * the record panel refreshes.
     */
    public final void startNewGame(){
        clearSelection();
        refreshBoard(true);
        updateUndoButtons();
        new RecordTimer().refreshPanel();
        newGame = false;
    }

    /**
     * Marks the session as not started, then revives drawing under the view's monitor. It creates
     * a draw thread if none exists, unpauses it, re-enables touches and starts the thread only if
     * it is not alive yet.
     */
    public final void resumeGame() {
        model.started = false;
        GameView view = panelHolder;
        synchronized (view) {
            view.setPressedSprite(null);
            if (view.drawThread == null)
                view.drawThread = new DrawThread(view, view.holder);
            if (view.drawThread != null) {
                view.drawThread.paused.compareAndSet(true, false);
                // The view is no longer marked stopped, so that it takes touches again.
                view.stopped.set(false);
                view.setClickable(true);
                view.drawThread.running.set(true);
                // iniciar thread si no estaba vivo
                try {
                    if (!view.drawThread.isAlive()) view.drawThread.start();
                } catch (IllegalThreadStateException ignored) {
                }
            }
        }
        // Ads resume after drawing is back, and only when an ad manager is present.
        if (adManager != null) {
            adManager.resume();
        }
    }

    /**
     * Null clears the selection, stopping the pulse while the piece is still referenced so
     * setPieceAnimating can find it. A non-null piece is taken only when its island holds a peg;
     * otherwise the current selection stays unchanged.
     */
    public final synchronized void selectPiece(@Nullable ImageNode piece) {
        if (null == piece) {
            setPieceAnimating(false);
            selectedPiece.set(null);
        } else if (canSelect(piece)) {
            selectedPiece.set(piece);
            setPieceAnimating(true);
        }
    }

    /**
     * Dismisses any visible snackbar, then posts a SnackbarTask on the main thread 100 ms later,
     * which gives the dismissal time to run first.
     */
    public final void showDelayedMessage(String message) {
        if (this.snackbar != null) this.snackbar.dispatchDismiss(3);
        SnackbarTask task = new SnackbarTask(this, message, 5, false);
        mainHandler.postDelayed(task, 100);
    }

    /**
     * Stops the stopwatch, arms the controller's first-touch flag and saves the elapsed time into
     * the model as {minutes, seconds}. With no stopwatch it saves {0, 0}.
     */
    public final void updateCounters() {
        try {
            // Stopping is wrapped in a try, so a missing scoreboard does not block the reset of
            // the first-touch flag. The read below repeats the same chain without that protection.
            TimeDisplayView clockDisplay = panelHolder.getPanelMarcadores().timeView;
            Stopwatch cronometro = clockDisplay.timer;
            if (cronometro != null && cronometro.running != null) {
                cronometro.running.set(false);
            }
        } catch (Exception ignored) {}
        engine.firstTouchPending.set(true); // 'reset'
        Stopwatch timer = panelHolder.getPanelMarcadores().timeView.timer;
        this.model.clock = new int[]{
                timer == null ? 0 : timer.minutes,
                timer == null ? 0 : timer.seconds
        };
    }

    /**
     * Shows the number of pegs still on the board as exactly three characters: 7 becomes "007", 42
     * becomes "042" and 123 stays "123". Counts of four or more digits show "000".
     */
    public final void updateMoveCounter() {
        SingleDigitView lcdDisplay = panelHolder.getPanelMarcadores().digitView;
        int totalFichas = this.model.board.board.countOn();
        lcdDisplay.getClass();
        String numero = Integer.toString(totalFichas);
        String texto;
        if (numero.length() > 3) {
            texto = "000";
            lcdDisplay.text = texto;
        } else {
            texto = numero;
            lcdDisplay.text = texto;
            if (totalFichas <= 9) {
                lcdDisplay.text = "00" + lcdDisplay.text;
            } else if (totalFichas <= 99) {
                lcdDisplay.text = "0" + lcdDisplay.text;
            }
        }
        lcdDisplay.redraw();
    }

    /**
     * Adds the overlay to the root layout under the overlay lock, unless either is null or the
     * activity is finishing. Errors such as an overlay that already has a parent are swallowed.
     */
    public final void addOverlay(RelativeLayout ol) {
        synchronized (lock) {
            ViewGroup rl = rootLayout;
            try {
                if (rl != null && ol != null && !activity.isFinishing()) {
                    rl.addView(ol);
                }
            } catch (Exception ignored) {}
        }
    }

    /**
     * Turns the selected piece's pulse on or off, acting only when the requested state differs
     * from the current one. Starting resets the blink counter to 170 and registers the sprite for
     * per-frame updates on the panel; stopping unregisters it.
     */
    public final void setPieceAnimating(boolean animate) {
        ImageNode piece = this.selectedPiece.get();
        if (piece != null) {
            try {
                PulsingBitmapDrawable sprite = piece.blinkNode;
                if (sprite != null) {
                    AtomicBoolean isSelected = sprite.running;
                    GameManager controller = sprite.renderer;
                    // The check goes through the sprite's own renderer, so a piece whose island
                    // has lost its peg is left untouched.
                    if (controller.canSelect(sprite.node)) {
                        SceneView box = controller.panelHolder;
                        if (isSelected.get() != animate) {
                            isSelected.set(animate);
                            if (isSelected.get()) {
                                sprite.blinkElapsed = 170;
                                box.addUpdatable(sprite);
                            } else {
                                box.removeUpdatable(sprite);
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
                //ignored
            }
        }
    }

    /**
     * Tears down sound in a fixed order: stop playback, shut the executor down, unload each loaded
     * sound, empty the map and release the pool. It then drops the manager even when no manager
     * was present.
     */
    public final void releaseSounds() {
        if (this.soundManager != null) {
            synchronized (this.soundManager) {
                this.soundManager.stopAll();
                if (this.soundManager.executor != null && !this.soundManager.executor.isShutdown()) {
                    this.soundManager.executor.shutdown();
                    try {
                        // Waits up to 800 ms for queued work to finish, then forces a shutdown. An
                        // interrupt during the wait also forces it.
                        if (!this.soundManager.executor.awaitTermination(800, TimeUnit.MILLISECONDS)) {
                            this.soundManager.executor.shutdownNow();
                        }
                    } catch (InterruptedException e) {
                        this.soundManager.executor.shutdownNow();
                    }
                }
                try {
                    if (this.soundManager.sounds != null) {
                        for (Map.Entry<Integer, SoundEffect> et : this.soundManager.sounds.entrySet()) {
                            final SoundEffect se = et.getValue();
                            // Sounds with id 0 were never loaded into the pool, so they are
                            // skipped.
                            if (this.soundManager.soundPool != null && se.soundId != 0) {
                                this.soundManager.soundPool.unload(se.soundId);
                            }
                        }
                    }
                } catch (Exception ignored) {
                } finally {
                    // The map is emptied in finally, so it is cleared even when an unload throws
                    // partway through.
                    if (this.soundManager.sounds != null) {
                        this.soundManager.sounds.clear();
                    }
                }
                try {
                    if (this.soundManager.soundPool != null) this.soundManager.soundPool.release();
                } catch (Exception ignored) {
                    //ignored
                }
            }
        }
        this.soundManager = null;
    }

    /**
     * Destroys the ad manager, ignoring errors. The finally block nulls it and clears adPending
     * whether or not destroy succeeded.
     */
    public final void releaseAds() {
        if (this.adManager != null) {
            try {
                this.adManager.destroy();
            } catch (Exception ignored) {
            } finally {
                this.adManager = null;
                adPending = false;
            }
        }
    }

    /**
     * Closes every static dialog and handler, resets touch and selection state, stops sounds,
     * clears the panel and releases the image cache. An exception skips the remaining try steps,
     * but ads are still released and the singleton is dropped if the activity is finishing.
     */
    public final synchronized void cleanup() {
        try {
            close(LevelThumbnailLoader.instance);
            closeGameMenu();
            close(TipDialogHandler.tipDialog);
            close(ResultTask.instancia);
            close(BoardTouchHandler.dialogHandler);
            close(ColorPicker.instance);
            resetState();

            if (model.sound && this.soundManager != null) {
                this.soundManager.stopAll();
            }
            if (this.panelHolder != null) {
                this.panelHolder.clearAll();
            }
            if (this.imageCache != null) {
                this.imageCache.release();
            }
        } catch (Exception ignored) {
        } finally {
            releaseAds();
            if (activity != null && activity.isFinishing()) {
                clearInstance();
            }
        }
    }

    // assetId: 0 ficha, 1 fondo, 2 y 3 botón, 4 fondo girado 90 grados
    public final Bitmap getBitmap(float scale, int assetId, boolean checkIsAlpha) {
        // Returns null when there is no image cache or the asset id is not one of 0 to 4. Ids 2
        // and 3 both give the same button bitmap.
        Bitmap b = null;
        if (imageCache != null) {
            if (assetId == 0) {
                b = this.imageCache.getTileBitmap(scale, checkIsAlpha);
            } else if (assetId == 1) {
                b = this.imageCache.getBackgroundBitmap(scale, checkIsAlpha);
            } else if (assetId == 2 || assetId == 3) {
                b = this.imageCache.getButtonBitmap(scale, checkIsAlpha);
            } else if (assetId == 4) {
                // The rotated copy is built under the cache's monitor. A 90 degree rotation swaps
                // the sides, so a 400x300 background becomes 300x400.
                synchronized (imageCache) {
                    Bitmap src = this.imageCache.getBackgroundBitmap(scale, checkIsAlpha);
                    if (src != null) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(90);
                        try{
                            b = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
                        } catch(Exception | OutOfMemoryError ex){
                        }
                        // If rotation throws, runs out of memory or yields no usable bitmap, the
                        // unrotated source is returned, keeping its original width and height.
                        if(b==null || b.isRecycled()){
                            b = src;
                        }
                    }
                }
            }
        }
        return b;
    }

    /**
     * Zero holes gives an empty string; 3 gives "(3 Holes)", with the word taken from resources
     * when they provide it.
     */
    public final String formatHoles(int intCount) {
        String strCount = "";
        if (intCount != 0) {
            strCount = Integer.toString(intCount);
            strCount = "(" + strCount + " " + getStringOr(R.string.holes, "Holes") + ")";
        }
        return strCount;
    }

    /**
     * Obtiene los titulos de los tableros dependiendo del identificador de la dimension del tablero.
     */
    public final String getBoardName(int id_dimension, boolean appendLevel) {
        // Maps a board dimension id to a localized family name. Ids 14 and 61 both say Classic,
        // with 61 adding Diagonal, so 61 gives "Classic Diagonal" with the default strings. An
        // unknown id shows as its number, and appendLevel wraps the result in the level string.
        String shortShortName;
        if (id_dimension == 14 || id_dimension == 61) {
            shortShortName = getStringOr(R.string.clasico, "Classic");
            if (id_dimension == 61) {
                shortShortName = shortShortName.concat(" ")
                        .concat(getStringOr(R.string.diagonal, "Diagonal"));
            }
        } else if (id_dimension == 21) {
            shortShortName = getStringOr(R.string.triangular, "Triangular");
        } else if (id_dimension == 41) {
            shortShortName = getStringOr(R.string.hexagonal, "Hexagonal");
        } else if (id_dimension == 80) {
            shortShortName = getStringOr(R.string.army, "Army");
        } else if (id_dimension == 91) {
            shortShortName = getStringOr(R.string.gridless, "Gridless");
        } else {
            shortShortName = Integer.toString(id_dimension);
        }
        return appendLevel ? StringFormatter.format(this, R.string.level, "Level", " ", shortShortName) : shortShortName;
    }

    /**
     * Maps a pattern id within a board dimension to a variant name, usually a family word plus a
     * size number. Dimensions 14 and 61 delegate to NumberNames. An unknown pattern in a listed
     * dimension returns "", and an unlisted dimension gives "Board" followed by the pattern id.
     */
    public final String getVariantName(int id_dimension, int id_pattern) {
        String shortShortName = "";
        if (id_dimension == 14 || id_dimension == 61) {
            shortShortName = NumberNames.of(id_pattern);
        } else {
            if (id_dimension == 21) {
                GameManager controller = GameManager.getInstance();
                switch (id_pattern) {
                    case 1:
                    case 9:
                    case 15:
                    case 21:
                    case 25:
                    case 26:
                    case 27:
                    case 28:
                    case 29:
                        String var_triangulo = "";
                        // Triangle sizes grow with the id: 1 gives 4, 9 gives 5, and so on up to
                        // 29, which falls through to 12.
                        if (id_pattern == 1) {
                            var_triangulo = "4";
                        } else if (id_pattern == 9) {
                            var_triangulo = "5";
                        } else if (id_pattern == 15) {
                            var_triangulo = "6";
                        } else if (id_pattern == 21) {
                            var_triangulo = "7";
                        } else if (id_pattern == 25) {
                            var_triangulo = "8";
                        } else if (id_pattern == 26) {
                            var_triangulo = "9";
                        } else if (id_pattern == 27) {
                            var_triangulo = "10";
                        } else if (id_pattern == 28) {
                            var_triangulo = "11";
                        } else {
                            var_triangulo = "12";
                        }
                        shortShortName = StringFormatter.format(controller, R.string.triangulo, "Triangulo", " ", var_triangulo);
                        break;
                    case 2:
                    case 6:
                    case 11:
                    case 17:
                    case 23:
                        String var_extendido = "";
                        // Suffixes follow size, not id order: pattern 6 gives 2 and pattern 2
                        // gives 4, so dimension 21, pattern 6 reads "Triangulo Extended 2" with
                        // the default strings.
                        if (id_pattern == 6) {
                            var_extendido = "2";
                        } else if (id_pattern == 2) {
                            var_extendido = "4";
                        } else if (id_pattern == 11) {
                            var_extendido = "5";
                        } else if (id_pattern == 17) {
                            var_extendido = "6";
                        } else {
                            var_extendido = "7";
                        }
                        shortShortName = controller.getStringOr(R.string.triangulo, "Triangulo").concat(" ")
                                .concat(controller.getStringOr(R.string.extended, "Extended")).concat(" ")
                                .concat(var_extendido);
                        break;
                    case 3:
                    case 8:
                    case 12:
                    case 18:
                        String var_propeller = "";
                        // As with the extended triangles, id 8 gets the smallest suffix, 3, before
                        // id 3, which gets 4.
                        if (id_pattern == 8) {
                            var_propeller = "3";
                        } else if (id_pattern == 3) {
                            var_propeller = "4";
                        } else if (id_pattern == 12) {
                            var_propeller = "5";
                        } else {
                            var_propeller = "6";
                        }
                        shortShortName = StringFormatter.format(controller, R.string.propeller, "Propeller", " ", var_propeller);
                        break;
                    case 4:
                    case 13:
                    case 19:
                    case 24:
                        String var_hourglass = "";
                        if (id_pattern == 4) {
                            var_hourglass = "4";
                        } else if (id_pattern == 13) {
                            var_hourglass = "5";
                        } else if (id_pattern == 19) {
                            var_hourglass = "6";
                        } else {
                            var_hourglass = "7";
                        }
                        shortShortName = StringFormatter.format(controller, R.string.hourglass, "Hourglass", " ", var_hourglass);
                        break;
                    case 5:
                    case 14:
                    case 20:
                        String var_rhombus = "";
                        if (id_pattern == 5) {
                            var_rhombus = "4";
                        } else if (id_pattern == 14) {
                            var_rhombus = "5";
                        } else {
                            var_rhombus = "6";
                        }
                        shortShortName = StringFormatter.format(controller, R.string.rhombus, "Rhombus", " ", var_rhombus);
                        break;
                    case 7:
                        shortShortName = controller.getStringOr(R.string.hoppers, "Hoppers");
                        break;
                    case 10:
                        shortShortName = controller.getStringOr(R.string.penguin, "Penguin");
                        break;
                    case 16:
                    case 22:
                        // Only two truncated sizes exist, so id 16 gives 6 and id 22 gives 7.
                        String var_truncado = id_pattern == 16 ? "6" : "7";
                        shortShortName = controller.getStringOr(R.string.triangulo, "Triangulo").concat(" ")
                                .concat(controller.getStringOr(R.string.truncated, "Truncated")).concat(" ")
                                .concat(var_truncado);
                        break;
                    case 30:
                        shortShortName = controller.getStringOr(R.string.inglesEscalonado, "English Staggered");
                        break;
                    default:
                        break;
                }
            } else if (id_dimension == 41) {
                PatternTable varianter = LayoutTemplates.templateSize6;
                GameManager controller = GameManager.getInstance();
                switch (id_pattern) {
                    case 1:
                    case 12:
                    case 18:
                    case 22:
                        String var_hexagono = "";
                        if (id_pattern == 1) {
                            var_hexagono = "4";
                        } else if (id_pattern == 12) {
                            var_hexagono = "5";
                        } else if (id_pattern == 18) {
                            var_hexagono = "6";
                        } else {
                            var_hexagono = "7";
                        }
                        shortShortName = StringFormatter.format(controller, R.string.hexagono, "Hexagono", " ", var_hexagono);
                        break;
                    case 2:
                        shortShortName = controller.getStringOr(R.string.gridless_think_jump, "Think & Jump");
                        break;
                    case 3:
                        shortShortName = controller.getStringOr(R.string.subtrax, "Subtrax");
                        break;
                    case 4:
                    case 8:
                    case 13:
                        String var_floral = "";
                        if (id_pattern == 4) {
                            var_floral = "25";
                        } else if (id_pattern == 8) {
                            var_floral = "43";
                        } else {
                            var_floral = "49";
                        }
                        shortShortName = StringFormatter.format(controller, R.string.floral, "Flower", " ", var_floral);
                        break;
                    case 5:
                    case 9:
                    case 19:
                        String var_stellar = "";
                        if (id_pattern == 5) {
                            var_stellar = "2";
                        } else if (id_pattern == 9) {
                            var_stellar = "3";
                        } else {
                            var_stellar = "4";
                        }
                        shortShortName = StringFormatter.format(controller, R.string.stellar, "Star", " ", var_stellar);
                        break;
                    case 6:
                    case 10:
                    case 16:
                    case 20:
                    case 25:
                        String var_trapeze = "";
                        if (id_pattern == 6) {
                            var_trapeze = "3";
                        } else if (id_pattern == 10) {
                            var_trapeze = "4";
                        } else if (id_pattern == 16) {
                            var_trapeze = "5";
                        } else if (id_pattern == 20) {
                            var_trapeze = "6";
                        } else {
                            var_trapeze = "7";
                        }
                        shortShortName = StringFormatter.format(controller, R.string.trapeze, "Trapeze", " ", var_trapeze);
                        break;
                    case 7:
                    case 11:
                    case 17:
                    case 21:
                    case 26:
                        String var_arrow = "";
                        if (id_pattern == 7) {
                            var_arrow = "3";
                        } else if (id_pattern == 11) {
                            var_arrow = "4";
                        } else if (id_pattern == 17) {
                            var_arrow = "5";
                        } else if (id_pattern == 21) {
                            var_arrow = "6";
                        } else {
                            var_arrow = "7";
                        }
                        shortShortName = StringFormatter.format(controller, R.string.arrow, "Arrow", " ", var_arrow);
                        break;
                    case 14:
                        shortShortName = controller.getStringOr(R.string.mapleLeaf, "Maple leaf");
                        break;
                    case 15:
                    case 23:
                        // Id 15 gives size 5 and id 23 gives size 7.
                        shortShortName = StringFormatter.format(controller, R.string.snowflake, "Snowflake", " ", id_pattern == 15 ? "5" : "7");
                        break;
                    case 24:
                        shortShortName = controller.getStringOr(R.string.chineseCheckers, "Chinese checkers");
                        break;
                    default:
                        break;
                }
            } else if (id_dimension == 80) {
                GameManager controller = GameManager.getInstance();
                switch (id_pattern) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        String variante = "";
                        // For Conway's Army the suffix is the pattern id itself, from 1 to 7.
                        if (id_pattern == 1) {
                            variante = "1";
                        } else if (id_pattern == 2) {
                            variante = "2";
                        } else if (id_pattern == 3) {
                            variante = "3";
                        } else if (id_pattern == 4) {
                            variante = "4";
                        } else if (id_pattern == 5) {
                            variante = "5";
                        } else if (id_pattern == 6) {
                            variante = "6";
                        } else {
                            variante = "7";
                        }
                        shortShortName = StringFormatter.format(controller, R.string.conways, "Conway's Army", " ", variante);
                        break;
                    case 8:
                    case 9:
                    case 10:
                        String var_cua_dia_army = "";
                        if (id_pattern == 8) {
                            var_cua_dia_army = "4";
                        } else if (id_pattern == 9) {
                            var_cua_dia_army = "5";
                        } else {
                            var_cua_dia_army = "6";
                        }
                        // Built by plain concatenation rather than the formatter, so id 9 gives
                        // "Square Diagonal Army 5" with the default strings.
                        shortShortName = controller.getStringOr(R.string.cuadrado, "Square").concat(" ")
                                .concat(controller.getStringOr(R.string.diagonal, "Diagonal")).concat(" ")
                                .concat(controller.getStringOr(R.string.army, "Army")).concat(" ").concat(var_cua_dia_army);
                        break;
                    case 11:
                    case 12:
                    case 13:
                        String variante_de_pablitos = "";
                        if (id_pattern == 11) {
                            variante_de_pablitos = "4";
                        } else if (id_pattern == 12) {
                            variante_de_pablitos = "5";
                        } else {
                            variante_de_pablitos = "6";
                        }
                        shortShortName = StringFormatter.format(controller, R.string.pablitos, "Pablito's Army", " ", variante_de_pablitos);
                        break;
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                        String variante_hex_army = "";
                        if (id_pattern == 14) {
                            variante_hex_army = "4";
                        } else if (id_pattern == 15) {
                            variante_hex_army = "5";
                        } else if (id_pattern == 16) {
                            variante_hex_army = "6";
                        } else {
                            variante_hex_army = "7";
                        }
                        shortShortName = controller.getStringOr(R.string.hexagonal, "Hexagonal").concat(" ")
                                .concat(controller.getStringOr(R.string.army, "Army")).concat(" ").concat(variante_hex_army);
                        break;
                    default:
                        break;
                }

            } else if (id_dimension == 91) {
                BoardLayout2 varianter = BoardLayouts.tenPointStar;
                GameManager controller = GameManager.getInstance();
                switch (id_pattern) {
                    case 1:
                        shortShortName = controller.getStringOr(R.string.gridless_star_jump, "Star Jump");
                        break;
                    case 2:
                        shortShortName = controller.getStringOr(R.string.gridless_gaspars_pentagon, "Gaspar's Pentagon");
                        break;
                    case 3:
                        shortShortName = controller.getStringOr(R.string.gridless_rickerts_star, "Rickert's Star");
                        break;
                    case 4:
                        shortShortName = controller.getStringOr(R.string.gridless_salomon, "Solomon");
                        break;
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        String gridless_iteration = "";
                        // The suffix rises by 4 per id, equal to 4 * id - 7: id 5 gives 13, id 7
                        // gives 21 and id 9 gives 29.
                        if (id_pattern == 5) {
                            gridless_iteration = "13";
                        } else if (id_pattern == 6) {
                            gridless_iteration = "17";
                        } else if (id_pattern == 7) {
                            gridless_iteration = "21";
                        } else if (id_pattern == 8) {
                            gridless_iteration = "25";
                        } else {
                            gridless_iteration = "29";
                        }
                        shortShortName = controller.getStringOr(R.string.gridless_breitenbach, "Breitenbach").concat(" ").concat(gridless_iteration);
                        break;
                    case 10:
                        shortShortName = controller.getStringOr(R.string.gridless_crystal_palace, "Crystal Palace");
                        break;
                    case 11:
                        shortShortName = controller.getStringOr(R.string.gridless_clock, "Clock Solitaire");
                        break;
                    case 12:
                        shortShortName = controller.getStringOr(R.string.gridless_hyper_solitaire, "Hyper Solitaire");
                        break;
                    case 13:
                        shortShortName = controller.getStringOr(R.string.gridless_ancient_star, "Ancient Star");
                        break;
                    case 14:
                        shortShortName = controller.getStringOr(R.string.gridless_octagon_star, "Octagonal Star");
                        break;
                    case 15:
                        shortShortName = controller.getStringOr(R.string.gridless_tahir_trihex, "Tahir Trihex");
                        break;
                    case 16:
                        shortShortName = controller.getStringOr(R.string.gridless_dash_guti, "Dash Guti");
                        break;
                    case 17:
                        shortShortName = controller.getStringOr(R.string.gridless_egara_dash_guti, "Egara Dash Guti");
                        break;
                    case 18:
                        shortShortName = controller.getStringOr(R.string.gridless_lau_kata_guti, "Lau Kata Guti");
                        break;
                    case 19:
                        shortShortName = controller.getStringOr(R.string.gridless_pulijudam, "Pulijudam");
                        break;
                    case 20:
                        shortShortName = controller.getStringOr(R.string.gridless_pretwa, "Pretwa");
                        break;
                    case 21:
                        shortShortName = controller.getStringOr(R.string.gridless_baghChal, "Bagh Chal");
                        break;
                    case 22:
                        shortShortName = controller.getStringOr(R.string.gridless_adugo, "Adugo");
                        break;
                    case 23:
                        shortShortName = controller.getStringOr(R.string.gridless_two_king_baghChal, "Two King Bagh Chal");
                        break;
                    case 24:
                        shortShortName = controller.getStringOr(R.string.gridless_tonkin, "Tonkin");
                        break;
                    default:
                        break;
                }
            } else {
                // Unlisted dimensions fall back to a generic label, for example "Board 12" for
                // pattern 12.
                shortShortName = getStringOr(R.string.tablero, "Board").concat(" ").concat(Integer.toString(id_pattern));
            }
        }
        return shortShortName;
    }

    /**
     * Switches the banner on only when both the ad manager and its banner exist.
     */
    public final void showAd() {
        if (this.adManager != null && this.adManager.banner != null) {
            this.adManager.banner.setActive(true);
        }
    }

    /**
     * Restablece el tablero y los elementos del juego.
     */
    public final void refreshBoard(boolean restart_game) {
        // A restart stops the stopwatch and zeroes every counter under its monitor, shows the
        // zeroed time, clears the saturated mark and re-arms the first-touch flag. A resume
        // restores the saved clock and re-registers the panel timer for updates. Both paths finish
        // by recounting pegs.
        if (restart_game) {
            TimeDisplayView clock = panelHolder.getPanelMarcadores().timeView;
            Stopwatch timer = clock.timer;
            if (timer != null) {
                synchronized (timer) {
                    timer.running.set(false);
                    timer.seconds = 0;
                    timer.minutes = 0;
                    timer.hours = 0;
                    timer.modeMillis = 0L;
                    timer.millis = 0L;
                    TimeDisplayView display = timer.listener;
                    if (display != null) {
                        display.timeText = timer.formatTime();
                        display.redraw();
                    }
                }
                clock.saturated = false;
            }
            engine.firstTouchPending.set(true); //reset
        } else {
            TimeDisplayView clock = panelHolder.getPanelMarcadores().timeView;
            // Mode 4 is set on the clock's stopwatch before the saved {minutes, seconds} pair is
            // loaded into the display.
            if (clock.timer != null) clock.timer.mode = 4;
            clock.setTime(model.clock);

            Stopwatch timer = panelHolder.timer;
            if (timer != null) {
                panelHolder.addUpdatable(timer);
            }
        }
        updateMoveCounter();
    }

    /**
     * Desactiva o activa los botones para deshacer y rehacer las jugadas.
     */
    public final void updateUndoButtons() {
        // Each button is enabled exactly when its history stack is non-empty, so a fresh game
        // disables both.
        panelHolder.getPanelUndo().undoButton.setEnabledState(!model.undoHistory.isEmpty());
        panelHolder.getPanelUndo().redoButton
                .setEnabledState(!model.redoHistory.isEmpty());
    }

    /**
     * Stops the selected piece's pulse before dropping the reference, then repaints every tile's
     * highlight in the current color. A failing tile is skipped, so it does not stop the repaint
     * of the rest.
     */
    public final void clearSelection() {
        ImageNode piece = this.selectedPiece.get();
        if (piece != null) {
            setPieceAnimating(false);
            this.selectedPiece.set(null);
        }
        HashMap<Integer, ImageNode> tablero = this.panelHolder.getPanelTablero().tablero;
        for (Integer key : tablero.keySet()) {
            // This check runs only when the JVM has assertions enabled.
            assert key != null;
            try {
                ImageNode piezaActual = tablero.get(key);
                if (piezaActual != null)
                    piezaActual.updateHighlight(ColorPicker.currentColor);
            } catch (Exception | NoSuchMethodError ignored) {
            }
        }
    }

    /**
     * True only when the active network reports both internet capability and system validation, so
     * a network behind a login portal that is not validated counts as offline. Any exception, such
     * as a null activity, gives false.
     */
    public final boolean isOnline() {
        try {
            Context context = this.activity.getApplicationContext();
            ConnectivityManager connMgr = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connMgr != null) {
                Network network = connMgr.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities capabilities = connMgr.getNetworkCapabilities(network);
                    if (capabilities != null) {
                        if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                            if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                                return true;
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * A piece can be picked only when it exists and its island still holds a peg. This shares the
     * instance monitor with selectPiece and cleanup.
     */
    public final synchronized boolean canSelect(ImageNode piece) {
        return (piece != null && this.model.board.board.isOn(piece.islandIndex));
    }

    /**
     * Falls back to the default both when the resource id is missing and when its text is empty.
     */
    public final String getStringOr(int key, String defaultValue) {
        String s;
        try {
            s = this.activity.getResources().getString(key);
        } catch (Resources.NotFoundException ignored) {
            return defaultValue;
        }
        if (!s.isEmpty()) {
            return s;
        }
        return defaultValue;
    }

    /**
     * Trata de mover una ficha desde el origen hasta el destino.
     */
    public final boolean tryMove(@Nullable ImageNode piece1, @Nullable ImageNode piece2) {
        // Either piece missing is an immediate failure, with no sound and no state change.
        if (null == piece1 || null == piece2) return false;
        GameSession controller_model = this.model;

        int tileFrom = piece1.islandIndex;
        int tileTo = piece2.islandIndex;
        Stack<PaddedTriple> undoStack = controller_model.undoHistory;
        AbstractCollection<?> redoRemove = controller_model.redoHistory;

        androidx.appcompat.widget.BoardState boardCacheState = controller_model.board;
        BridgeBoard board = boardCacheState.board;

        Island origen = board.getIsland(tileFrom);
        Island destino = board.getIsland(tileTo);
        Island puente = null;
        // Searches the origin's bridges for the one whose far end is the destination. Its start is
        // the island being jumped over, and it stays null when the two are not linked.
        if (destino != null) {
            for (Object bridge : origen.bridges) {
                EdgePair candidato = (EdgePair) bridge;
                if (candidato.end.equals(destino)) {
                    puente = candidato.start;
                    break;
                }
            }
        }
        /* returns idBridge|-2 */
        int idBridge = board.tryFlip(origen, puente, destino) ? puente.index : -2;
        if (idBridge != -2) {
            // Status is recomputed before the move is recorded, so the end-of-game check below
            // sees the new position.
            boardCacheState.updateStatus();
            // Guardamos el movimiento para poder hacer el 'undo'
            undoStack.push(new PaddedTriple(tileFrom, idBridge, tileTo));
            // A new move invalidates any redo history.
            if (!redoRemove.isEmpty())
                redoRemove.clear();
        }

        boolean moveSuccess = idBridge != -2;
        // Success plays sound 10, refreshes the peg counter and the undo buttons, and shows the
        // result dialog when the status is 0 or 1, passing true only for 1. Any other status
        // leaves play going. Failure plays sound 4.
        if (moveSuccess) {
            playSound(10);
            updateMoveCounter();
            updateUndoButtons();
            int status = model.board.status;
            if (status == 1 || status == 0) {
                new ResultTask(status == 1).showResult();
            }
        } else {
            playSound(4);
        }
        return moveSuccess;
    }

    /**
     * Recolors the meter under its monitor, places the board panel again, and then runs the full
     * new-game reset.
     */
    public final void restart() {
        MeterDrawable layout = this.panelHolder.layout;
        synchronized (layout) {
            layout.fillPaint.setColor(ColorPicker.currentColor);
            layout.redraw();
        }
        panelHolder.placeBoardPanel();
        startNewGame();
    }

    /**
     * Clears transient interaction state in order: the snackbar, the result dialog, the press in
     * progress, the thumbnail highlight, the controller's pending task and flags, the stopwatch
     * with its saved clock, and finally the selected piece's blink.
     */
    public final void resetState() {
        if (this.snackbar != null) this.snackbar.dispatchDismiss(3);
        close(ResultTask.instancia);
        TouchController c = this.engine;
        c.getClass();
        try {
            Sprite sprite = c.currentTarget.get();
            // A press is cancelled only for sprites on layer 3, which is the layer cast to
            // PulsingBitmapDrawable.
            if (sprite != null && sprite.getLayer() == 3) {
                ((PulsingBitmapDrawable) sprite).resetBlink();
            }
        } catch (Exception ignored) {
        }
        try {
            if (LevelThumbnailLoader.instance != null) {
                // Unhighlights whatever item the controller recorded as pressed, if the thumbnail
                // loader exists.
                LevelThumbnailLoader.instance.setSelected(c.pressedItem.get(), false);
            }
        } catch (Exception ignored) {
        }
        // The pending task is cancelled and cleared under the controller's own lock, so it cannot
        // be swapped in at the same moment.
        synchronized (c.lock) {
            TaskHandle handler = c.pendingHandler;
            if (handler != null) {
                handler.cancel();
                c.pendingHandler = null;
            }
        }
        c.firstTouchPending.set(true); //reset
        c.reset();

        updateCounters();
        // Stops the blink directly and drops the selection; errors, such as a piece with no blink
        // node, are ignored.
        if (selectedPiece.get() != null) {
            try {
                ImageNode piezaActual = this.selectedPiece.get();
                piezaActual.blinkNode.stopBlink();
                this.selectedPiece.set(null);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Silent when sound is turned off or no manager exists. Otherwise it looks up the effect by id
     * and plays it while holding the manager's monitor, the same lock releaseSounds holds during
     * teardown.
     */
    public final void playSound(int theSound) {
        if (this.model.sound && this.soundManager != null) {
            synchronized (this.soundManager) {
                final ConcurrentHashMap<Integer, SoundEffect> sonidos = this.soundManager.sounds;
                if (sonidos != null) {
                    final SoundEffect sonido = sonidos.get(theSound);
                    this.soundManager.play(sonido);
                }
            }
        }
    }

}
