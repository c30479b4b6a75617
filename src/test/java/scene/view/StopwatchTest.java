package scene.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StopwatchTest {
    @Test
    public void framesOfSixteenMillisecondsKeepTime() {
        Stopwatch watch = new Stopwatch();
        watch.mode = 4;
        watch.running.set(true);
        // 3813 frames of 16 ms are 61.008 s.
        for (int i = 0; i < 3813; i++) {
            watch.update(16);
        }
        assertEquals("01:01", watch.formatTime());
    }
}
