/*
 * Base for function objects with a fixed arity. toString gives the first generic interface with
 * the "kotlin.jvm.functions." prefix removed.
 */
package reflect;

import java.io.Serializable;

public abstract class Lambda implements FunctionWithArity, Serializable {

    public final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final String toString() {
        // The subclass must itself declare at least one interface, or index 0 is out of range and
        // this throws.
        String result = getClass().getGenericInterfaces()[0].toString();
        final String jvmFunctionPrefix = "kotlin.jvm.functions.";

        if (result.startsWith(jvmFunctionPrefix)) {
            result = result.substring(jvmFunctionPrefix.length());
        }

        return result;
    }
}
