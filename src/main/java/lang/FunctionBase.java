package lang;

import core.Function;

/**
 * The function-type marker as app/functional names it.
 */
public interface FunctionBase extends Function {
}
