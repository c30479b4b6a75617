package app.internal;

import android.os.Process;

/*
 * Background idle thread with the lowest scheduling priority.
 */
public final class IdleThread extends Thread {

    @Override
    public final void run() {
        // Adjust thread priority to background.
        Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST);

        // Waiting requires holding this object's monitor, so the loop sits inside the synchronized
        // block.
        synchronized (this) {
            // The loop re-waits after spurious wakeups; only an interrupt ends run().
            try {
                // Parks the thread, kept idle until interrupted.
                for (; ; )
                    this.wait();
            } catch (final InterruptedException ignored) {
                // Treat interruption as graceful shutdown.
            }
        }
    }

    public IdleThread(final ThreadGroup group, final String name) {
        super(group, name);
    }
}
