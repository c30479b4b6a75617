package functions;

import lang.FunctionBase;

/**
 * A function type taking 6 arguments.
 */
public interface Function6 extends FunctionBase {
}
