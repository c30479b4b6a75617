package app.functional;

import lang.FunctionBase;

/*
 * Converts input of one type into another.
 */
public interface Transformer extends FunctionBase {

    /**
     * Input and output types are left unchecked.
     */
    Object transform(Object object);

}
