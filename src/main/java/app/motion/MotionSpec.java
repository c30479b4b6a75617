package app.motion;

import java.util.HashMap;

/**
 * Named timings for the parts of a motion (for example "opacity", "scale").
 */
public final class MotionSpec {
    public final HashMap<String, MotionTiming> timings = new HashMap<>();

    /**
     * An unknown name throws IllegalArgumentException; this never returns null.
     */
    public MotionTiming getTiming(String name) {
        MotionTiming timing = timings.get(name);
        if (timing == null) {
            throw new IllegalArgumentException("No timing " + name);
        }
        return timing;
    }
}
