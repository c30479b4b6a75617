package app.functional;

import lang.FunctionBase;

/*
 * Function type with no method of its own.
 */
public interface SimpleCallback extends FunctionBase {

}
