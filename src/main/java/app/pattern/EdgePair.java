/*
 * Holds two mutable Island references, start and end, which stay null until a caller assigns them.
 */
package app.pattern;

public final class EdgePair {
    public Island start;

    public Island end;
}
