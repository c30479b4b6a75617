/*
 * Holds three mutable floats, first, second and third, each starting at 0.
 */
package app.pattern;

public final class Vec3 {
    public float first;
    public float second;
    public float third;

    public Vec3() {
    }
}
