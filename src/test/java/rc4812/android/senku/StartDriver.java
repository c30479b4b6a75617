package rc4812.android.senku;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ads.controller.GameManager;
import ads.view.GameView;
import app.drawable.ImageNode;
import app.pattern.BridgeBoard;
import scene.view.SceneView;
import scene.view.Tickable;

/**
 * Runs the app in Robolectric from a script (README, "Start"); not a test. One step a line:
 * tap X Y, drag X1 Y1 X2 Y2, hold X Y MS, wait MS, back, pause, resume, recreate, shot FILE.png.
 * X and Y are pixels of the game view. After each step it prints the pegs counter, the clock, the
 * board's family and variant and the message bar's text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartDriver {
    /** One frame of the draw thread, in ms. */
    static final int FRAME = 16;

    ActivityController<MainActivity> controller;

    @Test
    public void run() throws Exception {
        String script = System.getProperty("script", "start.txt");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        advance(FRAME);
        GameView view = GameManager.getInstance().panelHolder;
        StringBuilder holes = new StringBuilder("view " + view.getWidth() + "x" + view.getHeight() + ", hole centres:");
        for (ImageNode node : view.getPanelTablero().tablero.values()) {
            holes.append(' ').append(node.resourceId).append('@').append(Math.round(node.getX() + node.getWidth() / 2))
                    .append(',').append(Math.round(node.getY() + node.getHeight() / 2));
        }
        System.out.println(holes);
        print("start");
        List<String> lines = Files.readAllLines(Paths.get(script));
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            step(line.split("\\s+"));
            print(line);
        }
    }

    void step(String[] w) throws Exception {
        switch (w[0]) {
            case "tap":
                touch(MotionEvent.ACTION_DOWN, f(w[1]), f(w[2]));
                advance(FRAME);
                touch(MotionEvent.ACTION_UP, f(w[1]), f(w[2]));
                advance(FRAME);
                break;
            case "drag": {
                float x1 = f(w[1]), y1 = f(w[2]), x2 = f(w[3]), y2 = f(w[4]);
                touch(MotionEvent.ACTION_DOWN, x1, y1);
                advance(FRAME);
                for (int i = 1; i <= 10; i++) {
                    touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
                    advance(FRAME);
                }
                touch(MotionEvent.ACTION_UP, x2, y2);
                advance(FRAME);
                break;
            }
            case "hold":
                touch(MotionEvent.ACTION_DOWN, f(w[1]), f(w[2]));
                advance(Integer.parseInt(w[3]));
                touch(MotionEvent.ACTION_UP, f(w[1]), f(w[2]));
                advance(FRAME);
                break;
            case "wait":
                advance(Integer.parseInt(w[1]));
                break;
            case "back":
                controller.get().getOnBackPressedDispatcher().onBackPressed();
                advance(FRAME);
                break;
            case "pause":
                controller.pause();
                break;
            case "resume":
                controller.resume();
                advance(FRAME);
                break;
            case "recreate":
                controller.recreate();
                advance(FRAME);
                break;
            case "shot":
                shot(w[1]);
                break;
            default:
                System.out.println("unknown step: " + String.join(" ", w));
        }
    }

    static float f(String s) {
        return Float.parseFloat(s);
    }

    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        GameManager.getInstance().panelHolder.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Moves Robolectric's clock on frame by frame, running the main looper's due tasks and the
     * ticks the draw thread gives while it runs (its surface never becomes valid here).
     */
    void advance(int ms) {
        for (int done = 0; done < ms; done += FRAME) {
            int dt = Math.min(FRAME, ms - done);
            ShadowLooper.idleMainLooper(dt, TimeUnit.MILLISECONDS);
            GameManager game = GameManager.getInstance();
            GameView view = game.panelHolder;
            if (view != null && view.drawThread != null && view.drawThread.running.get() && !view.drawThread.paused.get()) {
                for (Tickable t : view.updatables) {
                    t.update(dt);
                }
            }
        }
    }

    void print(String step) {
        GameManager game = GameManager.getInstance();
        StringBuilder out = new StringBuilder(step);
        try {
            out.append(" | pegs ").append(game.panelHolder.getPanelMarcadores().digitView.text);
            out.append(" | clock ").append(game.panelHolder.getPanelMarcadores().timeView.timeText);
            out.append(" | board ").append(game.model.level).append('/').append(((BridgeBoard) game.model.board.c).variant);
        } catch (Exception e) {
            out.append(" | ").append(e);
        }
        MainActivity activity = controller.get();
        View bar = activity.findViewById(R.id.snackbar_text);
        if (bar instanceof TextView) {
            out.append(" | message ").append(((TextView) bar).getText().toString().replace('\n', ' '));
        }
        if (activity.isFinishing()) {
            out.append(" | finishing");
        }
        System.out.println(out);
    }

    /**
     * Writes the window as drawn, with the game surface drawn in at its place.
     */
    void shot(String file) throws Exception {
        View decor = controller.get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        GameView view = GameManager.getInstance().panelHolder;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        canvas.save();
        canvas.translate(at[0], at[1]);
        canvas.clipRect(0, 0, view.getWidth(), view.getHeight());
        synchronized (view.holder) {
            SceneView.drawScene(view, canvas);
        }
        canvas.restore();
        // Views above the surface (the message bar, overlays) are drawn again over it.
        for (View child = view; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup parent = (ViewGroup) child.getParent();
            for (int i = parent.indexOfChild(child) + 1; i < parent.getChildCount(); i++) {
                View above = parent.getChildAt(i);
                if (above.getVisibility() == View.VISIBLE) {
                    above.getLocationInWindow(at);
                    canvas.save();
                    canvas.translate(at[0] - above.getScrollX(), at[1] - above.getScrollY());
                    above.draw(canvas);
                    canvas.restore();
                }
            }
        }
        try (OutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("wrote " + file);
    }
}
