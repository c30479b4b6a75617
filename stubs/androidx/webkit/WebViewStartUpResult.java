package androidx.webkit;

import java.util.List;

/**
 * Stand-in for androidx.webkit's WebViewStartUpResult (newer than any webkit served here); only the members OverlayUtils calls.
 */
public interface WebViewStartUpResult {
    Long getTotalTimeInUiThreadMillis();

    Long getMaxTimePerTaskInUiThreadMillis();

    List getBlockingStartUpLocations();
}
