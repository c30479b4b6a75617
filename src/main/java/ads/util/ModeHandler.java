package ads.util;

import android.view.MotionEvent;

import androidx.core.app.TaskHandle;

import ads.controller.GameManager;
import ads.device.GameSession;
import ads.device.PaddedTriple;
import ads.view.GameView;
import app.pattern.BridgeBoard;
import app.pattern.Island;
import scene.view.Sprite;

import java.util.Stack;

/**
 * Mode 0 switches the start-hole setting (menu item 50) and starts the board again with it; mode
 * 1 redoes (toolbar 14) and mode 2 undoes (toolbar 11) the last move. A move is a PaddedTriple
 * (from, over, to), or (hole, -2, -2) for a start-hole removal.
 */
public final class ModeHandler extends TaskHandle {

    public final int mode;
    public final GameSession session = GameSession.getInstance();

    public ModeHandler(int mode) {
        super(4);
        this.mode = mode;
    }

    @Override
    public final void onTouch(int event, Sprite sprite) {
        // Only release or cancel acts, so a press fires once and a down event does nothing.
        if (event != MotionEvent.ACTION_UP && event != MotionEvent.ACTION_CANCEL) {
            return;
        }
        GameManager mgr = manager;
        GameSession s = this.session;
        if (mode == 0) {
            GameView view = mgr.panelHolder;
            // Drawing stays paused while the board is rebuilt. The finally block resumes it even
            // if the restart throws.
            view.pauseDrawing();
            try {
                // The setting is toggled before startNewGame so that the new board starts with it.
                s.initialEnabled ^= true;
                BridgeBoard current = s.board.board;
                s.startNewGame(current.family, current.variant, s.initialEnabled);
                mgr.restart();
            } finally {
                view.resumeDrawing();
            }
            return;
        }
        // The session lock keeps the pop, the board change, the push and the status update
        // together.
        synchronized (s) {
            boolean undo = mode == 2;
            Stack from = undo ? s.undoHistory : s.redoHistory;
            // With nothing to undo or redo, the method returns before the board or the UI is
            // touched.
            if (from.isEmpty()) {
                return;
            }
            PaddedTriple move = (PaddedTriple) from.pop();
            BridgeBoard board = s.board.board;
            Island first = board.getIsland(move.primary);
            if (move.secondary == -2) {
                // A start-hole removal: undo puts the peg back, redo takes it away again.
                first.state = undo ? 1 : 0;
            } else if (undo) {
                // Undoing a jump puts pegs back in the from and over holes and empties the landing
                // hole.
                first.state = 1;
                board.getIsland(move.secondary).state = 1;
                board.getIsland(move.tertiary).state = 0;
            } else {
                board.tryFlip(first, board.getIsland(move.secondary), board.getIsland(move.tertiary));
            }
            (undo ? s.redoHistory : s.undoHistory).push(move);
            // Status is recomputed after the board changes, and the result check below reads it.
            s.board.updateStatus();
        }
        // An undone end of game closes its result; a redone one shows it again.
        GameManager.close(ResultTask.instancia);
        mgr.clearSelection();
        mgr.updateMoveCounter();
        mgr.updateUndoButtons();
        int status = s.board.status;
        // Only a redo can reach a finished game here. Status 1 means won and 0 means no move left.
        if (mode == 1 && (status == 1 || status == 0)) {
            new ResultTask(status == 1).showResult();
        }
    }
}
