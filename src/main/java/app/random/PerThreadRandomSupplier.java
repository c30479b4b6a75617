/*
 * Implements currentRandom by returning the object held in its PerThreadValue, cast to Random; any
 * other type there fails with ClassCastException.
 */
package app.random;

import app.internal.PerThreadValue;

import java.util.Random;

public final class PerThreadRandomSupplier extends RandomSupplier {
    public final PerThreadValue perThread = new PerThreadValue(1);

    @Override
    public final Random currentRandom() {
        return (Random) perThread.get();
    }
}
