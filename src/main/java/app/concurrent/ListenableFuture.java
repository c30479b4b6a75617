package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Future whose completion can trigger callbacks, each run on the Executor passed with it.
 */
public interface ListenableFuture extends Future {
    /**
     * Registers a listener that is run on the given {@link Executor}.
     *
     * @param listener Runnable containing the callback logic.
     * @param executor Executor responsible for invoking the listener logic.
     */
    void addListener(Runnable listener, Executor executor);
}
