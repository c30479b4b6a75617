package app.pattern;

import java.util.ArrayList;

/**
 * A board node; state starts equal to initialState and is changed afterwards by BridgeBoard.
 */
public final class Island {
    public final float posX;
    public final float posY;
    public final int initialState;
    public int state;
    public final int index;
    /**
     * Holds EdgePair entries that start from this island, filled by BridgeBoard.addLine.
     */
    public final ArrayList bridges;

    public Island(float x, float y, int initialState, int index) {
        this.posX = x;
        this.posY = y;
        this.initialState = initialState;
        this.state = initialState;
        this.index = index;
        this.bridges = new ArrayList();
    }
}
