/*
 * Wraps one element in an immutable list of size one.
 */
package listing;

import java.util.Collections;
import java.util.List;

/**
 * List builders.
 */
public abstract class ListFactory {
    public static List singletonOf(Object element) {
        return Collections.singletonList(element);
    }
}
