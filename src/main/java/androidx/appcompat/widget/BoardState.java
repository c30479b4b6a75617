package androidx.appcompat.widget;

import app.pattern.BridgeBoard;
import app.pattern.EdgePair;
import app.pattern.Island;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The board state: the board being played, whether the player
 * first empties a start hole (a), and the status b: 2 playing, 1 won, 0 no move left.
 */
public final class BoardState {
    public boolean a;
    public int b;
    public BridgeBoard c;

    public BoardState(BridgeBoard board, boolean initialEnabled) {
        c(board, initialEnabled);
    }

    /**
     * Restores a saved game: each row is {island index, state}.
     */
    public BoardState(BridgeBoard board, ArrayList rows, boolean initialEnabled) {
        this.c = board;
        this.a = initialEnabled;
        for (Object row : rows) {
            Island island = board.getIsland(((int[]) row)[0]);
            if (island != null) {
                island.state = ((int[]) row)[1];
            }
        }
        d();
    }

    public final boolean a() {
        return this.a;
    }

    public final boolean b() {
        return this.b == 2;
    }

    /**
     * Starts the board again: every hole filled when the player picks the start hole, else the
     * board's own start.
     */
    public final void c(BridgeBoard board, boolean initialEnabled) {
        this.c = board;
        this.a = initialEnabled;
        if (initialEnabled) {
            board.initStates();
        } else {
            board.resetStates();
        }
        this.b = 2;
    }

    /**
     * Recomputes the status after a change. A full board while the start hole is still to be
     * picked is playing.
     */
    public final void d() {
        BridgeBoard board = this.c;
        int pegs = board.countOn();
        if (this.a && pegs == board.islands.size()) {
            this.b = 2;
        } else if (pegs == 1) {
            this.b = 1;
        } else {
            this.b = 0;
            for (Object value : board.islands.values()) {
                Island island = (Island) value;
                if (island.state != 1) {
                    continue;
                }
                Iterator it = island.bridges.iterator();
                while (it.hasNext()) {
                    EdgePair bridge = (EdgePair) it.next();
                    if (bridge.start.state == 1 && bridge.end.state == 0) {
                        this.b = 2;
                        return;
                    }
                }
            }
        }
    }
}
