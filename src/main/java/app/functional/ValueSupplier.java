package app.functional;

import lang.FunctionBase;

/*
 * Supplies a value when invoked.
 */
public interface ValueSupplier extends FunctionBase {

    /**
     * May return any object, including null.
     */
    Object get();

}
