package media;

import android.app.Activity;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rc4812.android.senku.R;
import sound.SoundEffect;

/**
 * The game's sound manager (despite its name it has nothing to do with ads): the short tones
 * under res/raw, keyed by the sound ids GameManager.playSound takes, played through a SoundPool
 * from a single worker thread.
 */
public final class AdSession {
    /** Sound id and raw resource of each tone. */
    public static final int[][] TONES = {
            {1, R.raw.sound1}, {2, R.raw.sound2}, {3, R.raw.sound3}, {4, R.raw.sound4},
            {5, R.raw.sound5}, {6, R.raw.sound6}, {7, R.raw.sound7}, {9, R.raw.sound9},
            {10, R.raw.sound10}, {11, R.raw.sound11}, {12, R.raw.sound12}
    };

    public Activity activity;
    public final ConcurrentHashMap<Integer, SoundEffect> sounds = new ConcurrentHashMap<>();
    public ExecutorService executor;
    public SoundPool soundPool;

    public AdSession(Activity activity) {
        this.activity = activity;
    }

    /**
     * Makes the pool and the worker and loads every tone.
     */
    public final synchronized void prepare() {
        // The volume keys then change the stream that the game's sounds play on while this
        // activity is shown.
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // A worker that was shut down is replaced, so prepare can run again later.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        if (soundPool == null) {
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(4)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_GAME)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build())
                    .build();
        }
        // A repeat call loads every tone again and replaces the map entries. Id 8 has no tone, so
        // sounds.get(8) is null and play ignores it.
        for (int[] tone : TONES) {
            SoundEffect effect = new SoundEffect();
            effect.soundId = soundPool.load(activity, tone[1], 1);
            sounds.put(tone[0], effect);
        }
    }

    /**
     * Returns quietly unless the effect is loaded and prepare has run. The pool and id are copied
     * so the task does not read fields later.
     */
    public final void play(SoundEffect effect) {
        if (effect == null || effect.soundId == 0 || soundPool == null || executor == null || executor.isShutdown()) {
            return;
        }
        final SoundPool pool = soundPool;
        final int id = effect.soundId;
        // Full volume on both sides, priority 1, no loop, normal rate.
        executor.execute(() -> pool.play(id, 1.0f, 1.0f, 1, 0, 1.0f));
    }

    /**
     * Stops whatever is still sounding.
     */
    public final void stopAll() {
        if (soundPool != null) {
            // Only pauses the active streams. Nothing here resumes them.
            soundPool.autoPause();
        }
    }
}
