/*
 * Plain enum of six scope constants, carrying no fields or methods.
 */
package app.types;

public enum LibraryScope {
    LIBRARY,
    LIBRARY_GROUP,
    LIBRARY_GROUP_PREFIX,
    GROUP_ID,
    TESTS,
    SUBCLASSES,
}
