package app.functional;

import callback.Completion;
import lang.FunctionBase;

/*
 * Combines three inputs into one type output.
 */
public interface TriCombiner extends FunctionBase {

    /**
     * The third argument is a Completion rather than a plain value.
     */
    Object combine(Object object, Object object2, Completion completion);

}
