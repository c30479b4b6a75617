package shapes;

import android.graphics.Path;

/**
 * Stand-in for the library Path subclass MultiTypeHolder draws with; a plain Path.
 */
public class ShapePath extends Path {
}
