package androidx.core.app;

import ads.controller.GameManager;
import scene.view.Sprite;

/**
 * Base of the game's touch action handlers. manager holds the
 * GameManager, set before any subclass field is initialised.
 */
public abstract class TaskHandle {
    /**
     * The manager is read once at construction, so a handler keeps it even if the shared instance
     * changes later.
     */
    public final GameManager manager = GameManager.getInstance();

    public TaskHandle() {
    }

    /** kind is the handler kind the callers pass (4 for every handler); nothing reads it. */
    public TaskHandle(int kind) {
    }

    /** Handles a touch: action is the MotionEvent action (0 down, 1 up, 3 cancel). */
    public void onTouch(int action, Sprite sprite) {
    }

    /** Closes what the handler shows; true if something was closed. */
    public boolean close() {
        return false;
    }

    /** Cancels a pending press: stops ticking and ignores later releases. */
    public void cancel() {
    }
}
