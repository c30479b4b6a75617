/*
 * Checks that a non-null object is a Function of the expected arity and throws ClassCastException
 * otherwise, while null passes unchecked. The arity comes from getArity when the object is a
 * FunctionWithArity, otherwise from which marker interface it implements, covering 0 to 4 and 6.
 */
package reflect;

import core.Function;
import app.functional.ValueSupplier;
import app.functional.Transformer;
import app.functional.BiCombiner;
import app.functional.TriCombiner;
import functions.Function4;
import functions.Function6;
import util.Geometry;

public abstract class FunctionChecks {
    public static void checkFunctionArity(int arity, Object f) {
        if (f != null) {
            int actualArity = -1;
            if (f instanceof Function) {
                // Tested first, so a reported arity wins over any marker interface the object also
                // implements.
                if (f instanceof FunctionWithArity) {
                    actualArity = ((FunctionWithArity) f).getArity();
                } else if (f instanceof ValueSupplier) {
                    actualArity = 0;
                } else if (f instanceof Transformer) {
                    actualArity = 1;
                } else if (f instanceof BiCombiner) {
                    actualArity = 2;
                } else if (f instanceof TriCombiner) {
                    actualArity = 3;
                } else if (f instanceof Function4) {
                    actualArity = 4;
                } else if (f instanceof Function6) {
                    actualArity = 6;
                }
            }

            // A Function that matches no branch keeps the arity -1, so it fails for any arity of 0
            // or more.
            if (!(f instanceof Function) || actualArity != arity) {
                String funName = Geometry.appendNumber(arity, "kotlin.jvm.functions.Function");
                String functionName = f.getClass().getName();
                String message = functionName + " cannot be cast to " + funName;
                final ClassCastException classCastException = new ClassCastException(message);
                Checks.sanitizeStackTrace(classCastException, FunctionChecks.class.getName());
                throw classCastException;
            }
        }
    }
}
