/*
 * RandomSupplier whose currentRandom returns the calling thread's ThreadLocalRandom after the
 * non-null check, so each thread gets its own generator.
 */
package platform;

import reflect.Checks;

import app.random.RandomSupplier;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadLocalRandom;

import java.util.Random;

public final class FallbackRandomSupplier extends RandomSupplier {
    @Override
    public final @NonNull Random currentRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Checks.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
