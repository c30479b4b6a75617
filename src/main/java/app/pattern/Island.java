package app.pattern;

import java.util.ArrayList;

/**
 * A board node; state starts equal to maxBridges and is changed afterwards by BridgeBoard.
 */
public final class Island {
    public final float posX;
    public final float posY;
    public final int maxBridges;
    public int state;
    public final int index;
    /**
     * Holds EdgePair entries that start from this island, filled by BridgeBoard.addLine.
     */
    public final ArrayList bridges;

    public Island(float x, float y, int maxSlots, int slotIndex) {
        this.posX = x;
        this.posY = y;
        this.maxBridges = maxSlots;
        this.state = maxSlots;
        this.index = slotIndex;
        this.bridges = new ArrayList();
    }
}
