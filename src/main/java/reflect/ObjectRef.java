/*
 * A mutable object holder whose toString gives "null" when it holds nothing.
 */
package reflect;

import java.io.Serializable;

public final class ObjectRef implements Serializable {
    public Object element;

    @Override
    public final String toString() {
        return String.valueOf(element);
    }
}
