package metrics;

/**
 * Stand-in for the Mobile Ads SDK's load timer: tracker records nothing.
 */
public class LoadTimer {
    public final Tracker tracker = new Tracker();

    public static class Tracker {
        public void recordLatency(int code, long latency) {
        }

        public void recordEvent(int code, long latency, Object extra, Object extra2, String message) {
        }
    }
}
