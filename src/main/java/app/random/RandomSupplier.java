package app.random;

import java.util.Random;

/**
 * Gives the Random that the calling thread should use.
 */
public abstract class RandomSupplier {
    /**
     * The Random may differ per thread, so fetch it on the thread that uses it.
     */
    public abstract Random currentRandom();
}
