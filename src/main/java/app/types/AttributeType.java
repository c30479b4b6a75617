/*
 * Plain enum of seven attribute kinds; it declares only constants, with no fields or methods.
 */
package app.types;

public enum AttributeType {
    NONE,
    INFERRED,
    INT_ENUM,
    INT_FLAG,
    COLOR,
    GRAVITY,
    RESOURCE_ID,
}
