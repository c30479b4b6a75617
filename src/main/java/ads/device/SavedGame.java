/*
 * Carries the values GameSession's constructor reads back from the saved-game preferences until
 * every check passes and they are applied.
 */
package ads.device;

import java.util.ArrayList;
import java.util.Stack;

public final class SavedGame {
    public int[] clock;
    public ArrayList boardRows;
    public Stack redoStack;
    public Stack undoStack;
    public int level;
    public int nodeCount;
    public int tableCode;
    public boolean initialState;
    public int color;
}
