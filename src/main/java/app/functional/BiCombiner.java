package app.functional;

import lang.FunctionBase;

/*
 * Merges two input values into a result.
 */
public interface BiCombiner extends FunctionBase {

    /**
     * Argument order is kept as passed.
     */
    Object combine(Object object, Object object2);

}
