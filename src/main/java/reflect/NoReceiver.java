package reflect;

import java.io.Serializable;

/**
 * Receiver of a reference that is not bound to an object.
 */
public final class NoReceiver implements Serializable {
    /**
     * The single shared instance. The class overrides no equals, so equality is identity.
     */
    public static final NoReceiver INSTANCE = new NoReceiver();
}
