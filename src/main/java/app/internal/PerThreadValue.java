package app.internal;

import java.util.Random;

/*
 * Per-thread initial value: 0L for kind 0, otherwise a new Random.
 */
public final class PerThreadValue extends ThreadLocal {
    /**
     * Called once per thread on first get(); kind 0 yields a boxed long, any other kind a fresh
     * Random.
     */
    @Override
    public final Object initialValue() {
        switch (kind) {
            case 0:
                return 0L;
            default:
                return new Random();
        }
    }

    public final int kind;

    public PerThreadValue(final int kind) {
        this.kind = kind;
    }

}
