package ads.activity;

/**
 * A best time: time holds minutes, then seconds; state is the board family and variant the
 * board within it.
 */
public final class RecordEntry {
    /**
     * Index 0 holds minutes and index 1 holds seconds.
     */
    public int[] time;
    public int state;
    public int variant;
}
