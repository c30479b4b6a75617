package androidx.appcompat.widget;

import app.pattern.BridgeBoard;
import app.pattern.EdgePair;
import app.pattern.Island;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The board state: the board being played, whether the player
 * first empties a start hole (initialEnabled), and the status: 2 playing, 1 won, 0 no move left.
 */
public final class BoardState {
    public boolean initialEnabled;
    public int status;
    public BridgeBoard board;

    public BoardState(BridgeBoard board, boolean initialEnabled) {
        restart(board, initialEnabled);
    }

    /**
     * Restores a saved game: each row is {island index, state}.
     */
    public BoardState(BridgeBoard board, ArrayList rows, boolean initialEnabled) {
        // Board and flag are set directly, not through restart, so the saved peg states are not
        // overwritten by a reset.
        this.board = board;
        this.initialEnabled = initialEnabled;
        for (Object row : rows) {
            Island island = board.getIsland(((int[]) row)[0]);
            // Rows naming an island the board does not have are skipped.
            if (island != null) {
                island.state = ((int[]) row)[1];
            }
        }
        // Status is worked out from the restored pegs, not read from the save.
        updateStatus();
    }

    public final boolean isInitialEnabled() {
        return this.initialEnabled;
    }

    public final boolean isPlaying() {
        return this.status == 2;
    }

    /**
     * Starts the board again: every hole filled when the player picks the start hole, else the
     * board's own start.
     */
    public final void restart(BridgeBoard board, boolean initialEnabled) {
        this.board = board;
        this.initialEnabled = initialEnabled;
        if (initialEnabled) {
            board.initStates();
        } else {
            board.resetStates();
        }
        // A restarted board is always marked playing, without looking for a move.
        this.status = 2;
    }

    /**
     * Recomputes the status after a change. A full board while the start hole is still to be
     * picked is playing.
     */
    public final void updateStatus() {
        int pegs = this.board.countOn();
        // A full board while the start hole is pending has no jump yet but still counts as
        // playing.
        if (this.initialEnabled && pegs == this.board.islands.size()) {
            this.status = 2;
        } else if (pegs == 1) {
            this.status = 1;
        } else {
            // The status is assumed stuck until some bridge runs from a peg to an empty hole. With
            // no pegs the loop finds none and the status stays 0.
            this.status = 0;
            for (Object value : this.board.islands.values()) {
                Island island = (Island) value;
                if (island.state != 1) {
                    continue;
                }
                Iterator it = island.bridges.iterator();
                while (it.hasNext()) {
                    EdgePair bridge = (EdgePair) it.next();
                    if (bridge.start.state == 1 && bridge.end.state == 0) {
                        this.status = 2;
                        return;
                    }
                }
            }
        }
    }
}
