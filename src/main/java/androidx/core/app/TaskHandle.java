package androidx.core.app;

import ads.controller.GameManager;
import scene.view.Sprite;

/**
 * Base of the game's touch action handlers. a holds the
 * GameManager, set before any subclass field is initialised.
 */
public abstract class TaskHandle {
    public final Object a = GameManager.getInstance();

    public TaskHandle() {
    }

    /** kind is the handler kind the callers pass (4 for every handler); nothing reads it. */
    public TaskHandle(int kind) {
    }

    /** Handles a touch: event is the MotionEvent action (0 down, 1 up, 3 cancel). */
    public void e(int event, Sprite sprite) {
    }

    /** Closes what the handler shows; true if something was closed. */
    public boolean g() {
        return false;
    }

    /** Cancels a pending press: stops ticking and ignores later releases. */
    public void k() {
    }
}
