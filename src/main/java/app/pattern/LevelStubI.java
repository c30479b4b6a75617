/*
 * Adds nothing to BoardBase, so instances carry only inherited state.
 */
package app.pattern;

public final class LevelStubI extends BoardBase {}
