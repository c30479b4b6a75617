/*
 * Plain mutable holder pairing two Island references in the public fields first and second.
 */
package app.pattern;

public final class PatternPair {
    public Island first;
    public Island second;
}
