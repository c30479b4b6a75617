/*
 * Final subclass of BoardBase that declares no fields or methods of its own.
 */
package app.pattern;

public final class BoardLayout extends BoardBase {
}
