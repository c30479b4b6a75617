package rc4812.android.senku;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.activity.c_2;
import androidx.appcompat.app.i_2;
import androidx.appcompat.app.j;
import androidx.appcompat.app.k_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.v0_2;
import androidx.fragment.app.e0_2;

import session.AdSession;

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

/**
 * Single game screen; it wires the shared GameManager to this activity and rebuilds its views on
 * every creation.
 */
public class MainActivity extends k_2 {
    public GameManager adsController;

    /**
     * Starts out true; nothing in this class reads or changes it.
     */
    public final AtomicBoolean started = new AtomicBoolean(true);

    /**
     * Posted shortly after creation by onPostCreate; any earlier pending copy is removed first so
     * only one runs.
     */
    public final c_2 hideUiTask 	      = new c_2(14, this);
    public final Handler uiHandler         = new Handler(Looper.getMainLooper());

    public static final int UNSET          = 0;

    public final AdLayoutConfig firstListener;
    public final AdLayoutConfig secondListener;

    public MainActivity() {
        ((f1.b_2) i.h).c("androidx:appcompat", new i_2(this));
        addOnContextAvailableListener(new j(this));
        firstListener = new AdLayoutConfig(this, 0);
        secondListener = new AdLayoutConfig(this, 1);
    }
    /**
     * Called again on resume and on regaining focus because onPause clears the keep-screen-on
     * flag.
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
        // The theme must be set before super.onCreate so the window is built with it.
        setTheme(R.style.TranslucentTheme);
        c().f(1);
        super.onCreate(savedInstanceState);
        v0_2.a(getWindow());
        keepScreenOn();
        GameManager manager = GameManager.getInstance();
        adsController = manager;
        manager.activity = this;
        manager.session = GameSession.getInstance();
        manager.metrics = new ScreenLayout(manager.activity).measure();
        // A state left pending from an earlier activity instance is dropped so it is not applied
        // to the new views.
        if (manager.hasPendingState) {
            manager.pendingState.set(null);
            manager.hasPendingState = false;
        }
        z.e_2 rootParams = new z.e_2(-1, -1);
        rootParams.s = 0;
        rootParams.u = 0;
        rootParams.h = 0;
        rootParams.k = 0;
        (manager.rootLayout = new ConstraintLayout(manager.activity)).setId(View.generateViewId());
        manager.rootLayout.setBackgroundColor(ColorPicker.backgroundColor);
        manager.rootLayout.setLayoutParams(rootParams);
        int[] viewSize = new int[2];
        viewSize[0] = manager.metrics.size[0];
        viewSize[1] = manager.metrics.size[1];
        z.e_2 containerParams = new z.e_2(viewSize[0], viewSize[1]);
        ScreenMetrics metrics = manager.metrics;
        int topMargin = metrics.topMargin;
        // With no margin on any side the container is pinned to all four parent edges; otherwise
        // the margins are applied and only three edges are pinned, which one is left free
        // depending on orientation.
        if (topMargin <= 0 && metrics.bottomMargin <= 0 && metrics.startMargin <= 0 && metrics.endMargin <= 0) {
            containerParams.s = 0;
            containerParams.u = 0;
            containerParams.h = 0;
            containerParams.k = 0;
        } else {
            containerParams.topMargin = topMargin;
            containerParams.bottomMargin = metrics.bottomMargin;
            containerParams.setMarginStart(metrics.startMargin);
            containerParams.setMarginEnd(manager.metrics.endMargin);
            if (manager.metrics.portrait) {
                containerParams.h = 0;
                containerParams.s = 0;
                containerParams.u = 0;
            } else {
                containerParams.s = 0;
                containerParams.h = 0;
                containerParams.k = 0;
            }
        }
        (manager.gameContainer = new RelativeLayout(manager.activity)).setId(View.generateViewId());
        manager.gameContainer.setBackgroundColor(ColorPicker.backgroundColor);
        manager.gameContainer.setLayoutParams(containerParams);
        new ColorPicker();
        AdSession adSession = manager.adSession;
        if (adSession == null) {
            AdSession created;
            // If the constructor throws, any session already stored is still prepared before the
            // error is rethrown.
            try {
                created = manager.adSession = new AdSession(manager.activity);
            } catch (Throwable e) {
                AdSession existing = manager.adSession;
                if (existing != null) {
                    existing.prepare();
                }
                throw e;
            }
            created.prepare();
        } else {
            // A surviving session from an earlier instance is pointed at this activity instead of
            // being rebuilt.
            Activity activity = manager.activity;
            adSession.activity = activity;
            // Stream 3 is AudioManager.STREAM_MUSIC, so the volume keys adjust game audio.
            activity.setVolumeControlStream(3);
        }
        MultiTypeHolder typeHolder = manager.holder;
        // The holder outlives the activity, so only its activity reference is refreshed when it
        // already exists.
        if (typeHolder == null) {
            MainActivity activity = manager.activity;
            MultiTypeHolder created = new MultiTypeHolder(22, false);
            created.activity = activity;
            manager.holder = created;
        } else {
            typeHolder.activity = manager.activity;
        }
        if (manager.motionHelper == null) {
            MultiTypeHolder currentHolder = manager.holder;
            manager.motionHelper = new androidx.constraintlayout.motion.widget.j(currentHolder);
        }
        if (manager.touchController == null) {
            manager.touchController = new TouchController(manager);
        }
        GameView gameView = new GameView(manager, viewSize);
        manager.panelHolder = gameView;
        ScreenMetrics viewMetrics = gameView.manager.metrics;
        // The scale is four times the metric scale, so a metric scale of 0.5 gives 2.0.
        gameView.scale = viewMetrics.getScale() * 4.0F;
        boolean portrait = gameView.portrait = viewMetrics.portrait;
        int[] size = gameView.size;
        float width = size[0];
        float height = size[1];
        float scale = gameView.scale;
        gameView.meter = new MeterDrawable(width, height, scale, portrait);
        // layer updates are batched between lockLayers and unlockLayers
        gameView.lockLayers();
        // The finally block releases the layers even when a setup step throws.
        try {
            gameView.setLayer(0, gameView.meter);
            gameView.setupBoard();
            gameView.setupPegs();
            gameView.setupControls();
            gameView.setupOverlay();
        } finally {
            gameView.unlockLayers();
        }
        manager.gameContainer.addView(manager.panelHolder);
        manager.rootLayout.addView(manager.gameContainer);
        // The view tree must be attached before layout, refresh and restore run on it.
        manager.activity.setContentView(manager.rootLayout);
        manager.updateLayout();
        manager.refresh(false);
        manager.restoreState();
        new RecordTimer().start();
        manager.startGame();
        // The touch controller is attached only after the game has started.
        manager.panelHolder.touchController = manager.touchController;
        // Ads load on a background thread; any failure in setting this up is ignored so the game
        // still starts.
        try {
            GameManager controller = adsController;
            controller.adsReady = false;
            AdsLoader loader = controller.adManager = new AdsLoader(controller);
            AdsTask task = new AdsTask(1, loader);
            new Thread(task).start();
        } catch (Exception e) {}
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setOnClickListener(new com.google.android.material.textfield.a_2(3, this));
        }
        getOnBackPressedDispatcher().b(new e0_2(this));
    }
    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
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
        // Pausing is best effort, but the finally block starts the session even if the ad or view
        // pause throws.
        if (null != adsController) {
            try {
                if (null != adsController.adManager) {
                    adsController.adManager.pause();
                }
                adsController.resetState();
                adsController.panelHolder.pauseView();
            } catch (Exception e) {
            } finally {
                adsController.session.start();
            }
        }
        // Exceptions from the framework pause are swallowed so the pause steps above are not
        // undone.
        try { super.onPause(); } catch (Exception ignored) {}
    }
    @Override
    public final void onResume() {
        try {
            super.onResume();
        } catch (Exception ignored) {
        } finally {
            // Runs even if super.onResume throws, so the screen flag and the game always resume
            // together.
            keepScreenOn();
            if (null != adsController) adsController.resumeGame();
        }
    }
    @Override
    public final void onDestroy() {
        if (null != adsController) adsController.cleanup();

        try{ super.onDestroy(); } catch(Exception ignored) {}
    }
}
