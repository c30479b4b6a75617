package core;

/**
 * Common parent of the extra helper classes; adds no members.
 */
public abstract class Base {
}
