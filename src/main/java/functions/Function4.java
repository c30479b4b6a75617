package functions;

import lang.FunctionBase;

/**
 * A function type taking 4 arguments.
 */
public interface Function4 extends FunctionBase {
}
