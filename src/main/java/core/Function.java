package core;

/**
 * Marks a value of a function type.
 */
public interface Function {
}
