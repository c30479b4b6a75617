package ads.util;

import android.view.MotionEvent;
import androidx.appcompat.widget.BoardState;
import androidx.core.app.TaskHandle;

import ads.controller.GameManager;
import ads.device.GameSession;
import ads.view.GameView;
import app.pattern.BridgeBoard;
import rc4812.android.senku.R;
import rc4812.android.senku.admobAdsLib.AdsLoader;
import scene.view.Sprite;
import scene.view.Tickable;

/**
 * Starts a new game on long press.
 *
 * <p>A press held for more than 500ms resets the board state and refreshes the display;
 * a shorter press shows a hint.</p>
 */
public final class LongPressResetHandler extends TaskHandle implements Tickable {

    public final GameSession gameState = GameSession.getInstance();
    public final GameView boardView = manager.panelHolder;

    /**
     * Set to true by cancel, after which releases no longer show the hint or notify ads.
     */
    public boolean cancelled = false;
    public long elapsedMs;
    public boolean longPressFired;

    public LongPressResetHandler() {
        super(4);
    }

    /** Stops timing the press and ignores later releases. */
    @Override
    public final void cancel() {
        // Stops the timer and makes later releases be ignored.
        this.boardView.removeUpdatable(this);
        this.cancelled = true;
    }

    @Override
    public final void onTouch(int event, Sprite sprite) {
        GameManager mgr = manager;
        GameView layer = this.boardView;

        switch (event) {
            case MotionEvent.ACTION_DOWN:
                // On Touch down, start tap timer.
                this.elapsedMs = 0;
                this.longPressFired = false;

                layer.addUpdatable(this);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!this.cancelled) {
                    layer.removeUpdatable(this);
                    // Released before the 500 ms limit: show the hint instead of resetting.
                    if (!this.longPressFired) {
                        String msg =
                                mgr.getStringOr(
                                        R.string.resetLongPress,
                                        "Press and hold to restart the board.");
                        mgr.showDelayedMessage(msg);
                        break;
                    }
                    AdsLoader adMobile = mgr.adManager;
                    if (adMobile != null) adMobile.onGameRestarted();
                }
                break;
        }
    }

    @Override
    public final void update(long dt) {
        GameManager mgr = manager;
        // longPressFired makes the reset run at most once per press, even while updates keep
        // arriving.
        if (!this.longPressFired) {
            this.elapsedMs += dt;
            if (this.elapsedMs > 500) {
                this.longPressFired = true;

                // Reset board on long press
                mgr.playSound(11);
                GameSession gm = this.gameState;
                BoardState board = gm.board;
                // Copies initialEnabled into the board and picks which rebuild to run from it.
                boolean enabled = board.initialEnabled = gm.initialEnabled;
                board.status = 2;
                if (enabled) {
                    board.board.initStates();
                } else {
                    board.board.resetStates();
                }

                gm.undoHistory.clear();
                gm.redoHistory.clear();
                int[] clock = gm.clock;
                clock[0] = 0;
                clock[1] = 0;

                // ColorPicker colour
                ColorPicker cl = new ColorPicker();
                // Resets the colour to index 0 only when the session colour index is 0.
                if (cl.state.colorIndex == 0) cl.setColorIndex(0);

                mgr.startNewGame();
            }
        }
    }
}
