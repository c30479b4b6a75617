/*
 * A Function that reports its parameter count; FunctionChecks trusts this count before any marker
 * interface.
 */
package reflect;

import core.Function;

public interface FunctionWithArity extends Function {
    int getArity();
}
