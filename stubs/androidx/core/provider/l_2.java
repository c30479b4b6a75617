package androidx.core.provider;

/**
 * Stand-in for the User Messaging Platform's form error (an R8 name; f is its message); only the members OverlayUtils calls.
 */
public class l_2 {
    public String f;
}
