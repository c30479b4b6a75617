package rc4812.android.senku;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ads.controller.GameManager;
import ads.util.BoardTouchHandler;
import ads.util.ColorPicker;
import ads.util.LevelThumbnailLoader;
import ads.util.ResultTask;
import ads.util.TipDialogHandler;
import ads.view.GameView;
import scene.view.Sprite;
import scene.view.Tickable;

/**
 * Runs the game for the start driver and the tests: starts MainActivity, sends touches to the game
 * view and moves Robolectric's clock on frame by frame. Not a test.
 */
public final class GameRun {
    /** One frame of the draw thread, in ms. */
    public static final int FRAME = 16;

    /**
     * Starts MainActivity as a new process would (no game, menu or dialog left in the statics),
     * with these saved settings (store settingssenkugridless) put first: key, value, ...
     */
    public static ActivityController<MainActivity> start(Object... settings) {
        // Statics outlive a test within one JVM; clearing them makes each start behave like a new
        // process.
        GameManager.clearInstance();
        ResultTask.instancia = null;
        BoardTouchHandler.activeEffect = null;
        BoardTouchHandler.ownerHandler = null;
        BoardTouchHandler.dialogHandler = null;
        ColorPicker.instance = null;
        ColorPicker.currentColor = ColorPicker.darkBlue;
        TipDialogHandler.tipDialog = null;
        LevelThumbnailLoader.instance = null;
        SharedPreferences.Editor saved = RuntimeEnvironment.getApplication()
                .getSharedPreferences("settingssenkugridless", 0).edit();
        // Settings come in key, value pairs; values must be Boolean or Integer, and an odd count
        // throws.
        for (int i = 0; i < settings.length; i += 2) {
            if (settings[i + 1] instanceof Boolean) saved.putBoolean((String) settings[i], (Boolean) settings[i + 1]);
            else saved.putInt((String) settings[i], (Integer) settings[i + 1]);
        }
        // commit rather than apply, so the values are stored before setup reads them.
        saved.commit();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Pauses and ends this run as the system would, then starts a new process as start does. */
    public static ActivityController<MainActivity> restart(ActivityController<MainActivity> run, Object... settings) {
        // The pause comes first so the activity saves its state, as it would under the system.
        run.pause().stop().destroy();
        return start(settings);
    }

    public static void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now; the event is recycled once dispatched.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        GameManager.getInstance().panelHolder.dispatchTouchEvent(event);
        event.recycle();
    }

    public static void tap(float x, float y) {
        // A tap is a one-frame hold.
        hold(x, y, FRAME);
    }

    public static void hold(float x, float y, int ms) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        advance(ms);
        touch(MotionEvent.ACTION_UP, x, y);
        // One more frame after the up lets the release be handled before the caller checks.
        advance(FRAME);
    }

    /** Down, ten moves and up, a frame apart. */
    public static void drag(float x1, float y1, float x2, float y2) {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        advance(FRAME);
        for (int i = 1; i <= 10; i++) {
            // Move i lands i tenths of the way along; from 0 to 100 the moves fall at 10, 20, ...,
            // 100.
            touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
            advance(FRAME);
        }
        touch(MotionEvent.ACTION_UP, x2, y2);
        advance(FRAME);
    }

    public static void tap(Sprite sprite) {
        hold(sprite, FRAME);
    }

    /** Touches the sprite's centre for ms. */
    public static void hold(Sprite sprite, int ms) {
        hold(sprite.getX() + sprite.getWidth() / 2, sprite.getY() + sprite.getHeight() / 2, ms);
    }

    /** The hole of the board with this island number. */
    public static Sprite hole(int index) {
        return GameManager.getInstance().panelHolder.getPanelTablero().tablero.get(index);
    }

    /**
     * Moves the clock on frame by frame, running the main looper's due tasks and the ticks the draw
     * thread gives while it runs (its surface never becomes valid here).
     */
    public static void advance(int ms) {
        for (int done = 0; done < ms; done += FRAME) {
            // The last step may be short: advance(40) runs steps of 16, 16 and 8.
            int dt = Math.min(FRAME, ms - done);
            ShadowLooper.idleMainLooper(dt, TimeUnit.MILLISECONDS);
            GameView view = GameManager.getInstance().panelHolder;
            // Ticks run only while the draw thread runs unpaused, as the real thread would give
            // them; the view may be null.
            if (view != null && view.drawThread != null && view.drawThread.running.get() && !view.drawThread.paused.get()) {
                for (Tickable t : view.updatables) {
                    t.update(dt);
                }
            }
        }
    }

    /** The pegs counter. */
    public static String pegs() {
        return GameManager.getInstance().panelHolder.getPanelMarcadores().digitView.text;
    }

    public static String clock() {
        return GameManager.getInstance().panelHolder.getPanelMarcadores().timeView.timeText;
    }
}
