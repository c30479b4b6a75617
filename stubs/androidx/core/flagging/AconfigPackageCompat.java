package androidx.core.flagging;

/**
 * Stand-in for androidx.core's AconfigPackageCompat (newer than any core that builds here); only the members OverlayUtils calls.
 */
public interface AconfigPackageCompat {
    boolean getBooleanFlagValue(String flagName, boolean defaultValue);
}
