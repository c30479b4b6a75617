package androidx.core.provider;

/**
 * Stand-in for the User Messaging Platform's form error (f is its message); only the members OverlayUtils calls.
 */
public class FormError {
    public String f;
}
