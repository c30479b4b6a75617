/*
 * A mutable boolean holder whose toString gives "true" or "false".
 */
package reflect;

import java.io.Serializable;

public final class BooleanRef implements Serializable {
    public boolean element;

    @Override
    public final String toString() {
        return String.valueOf(element);
    }
}
