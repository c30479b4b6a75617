package app.internal;

/*
 * Holder for three integer values.
 */
public final class IntTriple {

    /**
     * Fields are public and mutable, with no synchronization.
     */
    public int first, second, third;
}
