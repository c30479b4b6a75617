/*
 * Builds the game screen in code and ties it to the shared GameManager singleton. onCreate
 * attaches this activity and the GameSession to the manager, computes the screen layout, and nests
 * a root ConstraintLayout, a RelativeLayout container and a GameView whose panels are placed while
 * drawing is paused. It then refreshes board, undo and record state and starts ad loading on a
 * background thread. The manager outlives the activity, so sound, image and touch helpers are
 * created once and rebound on later creations. The other lifecycle callbacks toggle the
 * keep-screen-on flag and forward pause, resume and destroy to the manager.
 */
package rc4812.android.senku;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.activity.ActivityTask;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.v0_2;
import androidx.fragment.app.BackPressCallback;

import media.AdSession;

import ads.activity.MultiTypeHolder;
import ads.controller.GameManager;
import ads.controller.TouchController;
import ads.device.GameSession;
import ads.util.ColorPicker;
import ads.util.RecordTimer;
import ads.view.GameView;
import ads.view.MeterDrawable;
import ads.view.ScreenLayout;
import ads.view.ScreenMetrics;

import java.util.concurrent.atomic.AtomicBoolean;

import rc4812.android.senku.admobAdsLib.AdsLoader;
import rc4812.android.senku.admobAdsLib.AdsTask;

import core.AdLayoutConfig;

public class MainActivity extends AppCompatActivity {
    /**
     * Holds the GameManager singleton; it stays null until onCreate assigns it, which is why
     * onPause, onResume and onDestroy check for null first.
     */
    public GameManager adsController;

    public final AtomicBoolean started = new AtomicBoolean(true);

    /**
     * Posted on uiHandler, which runs on the main looper, from onPostCreate.
     */
    public final ActivityTask hideUiTask 	      = new ActivityTask(14, this);
    public final Handler uiHandler         = new Handler(Looper.getMainLooper());

    public static final int UNSET          = 0;

    public final AdLayoutConfig firstListener;
    public final AdLayoutConfig secondListener;

    /**
     * Both fields are final, so they are built here with this activity and the indices 0 and 1.
     */
    public MainActivity() {
        firstListener = new AdLayoutConfig(this, 0);
        secondListener = new AdLayoutConfig(this, 1);
    }
    /**
     * Called from onCreate, on regaining window focus and from onResume; onPause clears only the
     * keep-screen-on flag, so hardware acceleration stays set.
     */
    public final void keepScreenOn()  {
        Window win = getWindow();
        if (win != null) {
            win.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            win.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme and the no-title feature are set before super.onCreate and before any content
        // view exists, as the window requires.
        setTheme(R.style.TranslucentTheme);
        getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        v0_2.a(getWindow());
        keepScreenOn();
        GameManager manager = GameManager.getInstance();
        adsController = manager;
        manager.activity = this;
        manager.model = GameSession.getInstance();
        manager.displayScale = new ScreenMetrics(manager.activity).computeLayout();
        // On a new game the selected piece is cleared once, and the flag is reset so a later
        // recreation keeps the selection.
        if (manager.newGame) {
            manager.selectedPiece.set(null);
            manager.newGame = false;
        }
        ConstraintLayout.LayoutParams rootParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        rootParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        rootParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        rootParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        rootParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        (manager.rootLayout = new ConstraintLayout(manager.activity)).setId(View.generateViewId());
        manager.rootLayout.setBackgroundColor(ColorPicker.currentColor);
        manager.rootLayout.setLayoutParams(rootParams);
        // The container and the GameView both take their size from this copy of displayScale.size,
        // so they match.
        int[] viewSize = new int[2];
        viewSize[0] = manager.displayScale.size[0];
        viewSize[1] = manager.displayScale.size[1];
        ConstraintLayout.LayoutParams containerParams = new ConstraintLayout.LayoutParams(viewSize[0], viewSize[1]);
        ScreenLayout metrics = manager.displayScale;
        int topMargin = metrics.insetTop;
        // With no positive inset, the container is centred on all four sides. Otherwise the insets
        // become margins, and it is anchored top, start and end in portrait or start, top and
        // bottom in landscape. For example, a landscape layout with insetLeft 24 gets marginStart
        // 24 and is centred vertically.
        if (topMargin <= 0 && metrics.insetBottom <= 0 && metrics.insetLeft <= 0 && metrics.insetRight <= 0) {
            containerParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            containerParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            containerParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            containerParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        } else {
            containerParams.topMargin = topMargin;
            containerParams.bottomMargin = metrics.insetBottom;
            containerParams.setMarginStart(metrics.insetLeft);
            containerParams.setMarginEnd(manager.displayScale.insetRight);
            if (manager.displayScale.portrait) {
                containerParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                containerParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                containerParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            } else {
                containerParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                containerParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                containerParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            }
        }
        (manager.gameContainer = new RelativeLayout(manager.activity)).setId(View.generateViewId());
        manager.gameContainer.setBackgroundColor(ColorPicker.currentColor);
        manager.gameContainer.setLayoutParams(containerParams);
        new ColorPicker();
        AdSession adSession = manager.soundManager;
        // A sound session is created and prepared only when the manager has none; an existing one
        // is rebound to this activity, and the volume keys control the music stream.
        if (adSession == null) {
            AdSession created;
            try {
                created = manager.soundManager = new AdSession(manager.activity);
            } catch (Throwable e) {
                AdSession existing = manager.soundManager;
                if (existing != null) {
                    existing.prepare();
                }
                throw e;
            }
            created.prepare();
        } else {
            Activity activity = manager.activity;
            adSession.activity = activity;
            activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }
        // The loader survives recreation, so its value is pointed at the current activity instead
        // of being rebuilt.
        MultiTypeHolder typeHolder = manager.imageLoader;
        if (typeHolder == null) {
            MainActivity activity = manager.activity;
            MultiTypeHolder created = new MultiTypeHolder(22, false);
            created.value = activity;
            manager.imageLoader = created;
        } else {
            typeHolder.value = manager.activity;
        }
        if (manager.imageCache == null) {
            MultiTypeHolder currentHolder = manager.imageLoader;
            manager.imageCache = new androidx.constraintlayout.motion.widget.BitmapCache(currentHolder);
        }
        if (manager.engine == null) {
            manager.engine = new TouchController(manager);
        }
        GameView gameView = new GameView(manager, viewSize);
        manager.panelHolder = gameView;
        ScreenLayout viewMetrics = gameView.screen.displayScale;
        // Padding is four times the layout scale; a scale of 2.5 gives 10. The meter drawable uses
        // it with the view size and orientation.
        gameView.padding = viewMetrics.getScale() * 4.0F;
        boolean portrait = gameView.reversed = viewMetrics.portrait;
        int[] size = gameView.size;
        float width = size[0];
        float height = size[1];
        float scale = gameView.padding;
        gameView.layout = new MeterDrawable(width, height, scale, portrait);
        // layer updates are batched between pauseDrawing and resumeDrawing
        gameView.pauseDrawing();
        try {
            gameView.addToLayer(0, gameView.layout);
            // The finally block resumes drawing even if placing a panel throws.
            gameView.placeMarkersPanel();
            gameView.placeBoardPanel();
            gameView.placeUndoPanel();
            gameView.placeInfoPanel();
        } finally {
            gameView.resumeDrawing();
        }
        manager.gameContainer.addView(manager.panelHolder);
        manager.rootLayout.addView(manager.gameContainer);
        manager.activity.setContentView(manager.rootLayout);
        // Board, undo and record panels are refreshed only after the views are attached; the touch
        // listener is wired last.
        manager.clearSelection();
        manager.refreshBoard(false);
        manager.updateUndoButtons();
        new RecordTimer().refreshPanel();
        manager.newGame = false;
        manager.panelHolder.touchListener = manager.engine;
        // The pending flag is cleared before the loader is stored and run on a new thread; setup
        // exceptions are discarded, so the screen still shows.
        try {
            GameManager controller = adsController;
            controller.adPending = false;
            AdsLoader loader = controller.adManager = new AdsLoader(controller);
            AdsTask task = new AdsTask(1, loader);
            new Thread(task).start();
        } catch (Exception e) {}
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setOnClickListener(new com.google.android.material.textfield.DecorClickListener(3, this));
        }
        getOnBackPressedDispatcher().addCallback(new BackPressCallback(this));
    }
    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Removing first leaves at most one pending run of hideUiTask, 100 ms after creation.
        uiHandler.removeCallbacks(hideUiTask);
        uiHandler.postDelayed(hideUiTask, 100);
    }
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            keepScreenOn();
        }
    }
    @Override
    public final void onPause() {
        Window win = getWindow();
        if (win != null) {
            win.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        if (null != adsController) {
            try {
                if (null != adsController.adManager) {
                    adsController.adManager.pause();
                }
                adsController.resetState();
                adsController.panelHolder.stopThread();
            } catch (Exception e) {
            } finally {
                adsController.model.start();
            }
        }
        try { super.onPause(); } catch (Exception ignored) {}
    }
    @Override
    public final void onResume() {
        // keepScreenOn and resumeGame sit in finally, so they run even when super.onResume throws.
        try {
            super.onResume();
        } catch (Exception ignored) {
        } finally {
            keepScreenOn();
            if (null != adsController) adsController.resumeGame();
        }
    }
    @Override
    public final void onDestroy() {
        // The manager is cleaned up before the framework destroys the activity.
        if (null != adsController) adsController.cleanup();

        try{ super.onDestroy(); } catch(Exception ignored) {}
    }
}
