/*
 * Drives the game under Robolectric from a plain-text script rather than checking anything. run
 * starts the activity through GameRun and prints the view size and each hole's index and centre.
 * It then feeds every script line that is neither blank nor a # comment to step, followed by
 * print. step turns a line's first word into GameRun input or a controller lifecycle call. print
 * and shot both read the GameManager singleton's current panel, so they report whatever activity
 * instance the last step left behind.
 */
package rc4812.android.senku;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import ads.controller.GameManager;
import ads.view.GameView;
import app.drawable.ImageNode;
import app.pattern.BridgeBoard;
import scene.view.SceneView;

/**
 * Runs the app in Robolectric from a script (README, "Start"); not a test. One step a line:
 * tap X Y, drag X1 Y1 X2 Y2, hold X Y MS, wait MS, back, pause, resume, recreate, shot FILE.png.
 * X and Y are pixels of the game view. After each step it prints the pegs counter, the clock, the
 * board's family and variant and the message bar's text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartDriver {
    /**
     * Kept as a field so step, print and shot all reach the activity this run started; after
     * recreate, controller.get() gives the new instance.
     */
    ActivityController<MainActivity> controller;

    @Test
    public void run() throws Exception {
        // Set with -Dscript=path on the test JVM; a relative path resolves against the working
        // directory, and the default is start.txt.
        String script = System.getProperty("script", "start.txt");
        controller = GameRun.start();
        // One frame runs before the view's size and hole positions are read.
        GameRun.advance(GameRun.FRAME);
        GameView view = GameManager.getInstance().panelHolder;
        StringBuilder holes = new StringBuilder("view " + view.getWidth() + "x" + view.getHeight() + ", hole centres:");
        for (ImageNode node : view.getPanelTablero().tablero.values()) {
            // Each hole prints as index@x,y with its centre rounded. For example, a node at x 100
            // with width 60 gives x 130.
            holes.append(' ').append(node.islandIndex).append('@').append(Math.round(node.getX() + node.getWidth() / 2))
                    .append(',').append(Math.round(node.getY() + node.getHeight() / 2));
        }
        System.out.println(holes);
        print("start");
        List<String> lines = Files.readAllLines(Paths.get(script));
        for (String line : lines) {
            line = line.trim();
            // Skipped lines are neither run nor printed.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // Arguments are split on runs of whitespace. A step that is short of arguments throws
            // out of run and ends the whole script.
            step(line.split("\\s+"));
            print(line);
        }
    }

    void step(String[] w) throws Exception {
        switch (w[0]) {
            case "tap":
                GameRun.tap(f(w[1]), f(w[2]));
                break;
            case "drag":
                GameRun.drag(f(w[1]), f(w[2]), f(w[3]), f(w[4]));
                break;
            case "hold":
                GameRun.hold(f(w[1]), f(w[2]), Integer.parseInt(w[3]));
                break;
            case "wait":
                GameRun.advance(Integer.parseInt(w[1]));
                break;
            case "back":
                // Goes through the activity's back dispatcher, so registered back callbacks see
                // it, then lets a frame run.
                controller.get().getOnBackPressedDispatcher().onBackPressed();
                GameRun.advance(GameRun.FRAME);
                break;
            case "pause":
                // Unlike resume and recreate, pause lets no frame run afterwards.
                controller.pause();
                break;
            case "resume":
                controller.resume();
                GameRun.advance(GameRun.FRAME);
                break;
            case "recreate":
                controller.recreate();
                GameRun.advance(GameRun.FRAME);
                break;
            case "shot":
                shot(w[1]);
                break;
            default:
                // An unknown word is only reported, and the script goes on with the next line.
                System.out.println("unknown step: " + String.join(" ", w));
        }
    }

    static float f(String s) {
        return Float.parseFloat(s);
    }

    void print(String step) {
        GameManager game = GameManager.getInstance();
        StringBuilder out = new StringBuilder(step);
        // If any read here throws, the exception is printed instead of the remaining fields, and
        // the script continues. Fields appended before the failure stay in the line.
        try {
            out.append(" | pegs ").append(game.panelHolder.getPanelMarcadores().digitView.text);
            out.append(" | clock ").append(game.panelHolder.getPanelMarcadores().timeView.timeText);
            out.append(" | board ").append(game.model.level).append('/').append(game.model.board.board.variant);
        } catch (Exception e) {
            out.append(" | ").append(e);
        }
        MainActivity activity = controller.get();
        // Finds a message-bar text view only while one is attached. Otherwise the lookup gives
        // nothing and the message field is left out.
        View bar = activity.findViewById(R.id.snackbar_text);
        if (bar instanceof TextView) {
            out.append(" | message ").append(((TextView) bar).getText().toString().replace('\n', ' '));
        }
        // Shown after a back step or anything else that finishes the activity.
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
        // The bitmap matches the decor view's current size; drawing the decor first lays down
        // everything except the game scene.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        GameView view = GameManager.getInstance().panelHolder;
        int[] at = new int[2];
        // The view's window position becomes the canvas origin, so drawScene can draw in the
        // view's own coordinates.
        view.getLocationInWindow(at);
        canvas.save();
        canvas.translate(at[0], at[1]);
        // The clip keeps the scene inside the view's bounds.
        canvas.clipRect(0, 0, view.getWidth(), view.getHeight());
        // Drawing holds the view.holder monitor, so it cannot run at the same time as other code
        // that locks that same object.
        synchronized (view.holder) {
            SceneView.drawScene(view, canvas);
        }
        canvas.restore();
        // Views above the surface (the message bar, overlays) are drawn again over it.
        for (View child = view; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup parent = (ViewGroup) child.getParent();
            // At each level, siblings after child are drawn later and so sit above it. For
            // example, if the game view is child 0 of a parent with two children, child 1 is drawn
            // again; the loop then repeats this one level up.
            for (int i = parent.indexOfChild(child) + 1; i < parent.getChildCount(); i++) {
                View above = parent.getChildAt(i);
                if (above.getVisibility() == View.VISIBLE) {
                    above.getLocationInWindow(at);
                    canvas.save();
                    // Uses the same offset a parent applies before drawing a child: the child's
                    // position minus its scroll.
                    canvas.translate(at[0] - above.getScrollX(), at[1] - above.getScrollY());
                    above.draw(canvas);
                    canvas.restore();
                }
            }
        }
        try (OutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("wrote " + file);
    }
}
