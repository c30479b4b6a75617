package sound;

/**
 * One short sound: the id SoundPool gave it when loaded (0 = not loaded).
 */
public final class SoundEffect {
    /**
     * Set by AdSession.prepare. play skips an effect whose id is still 0.
     */
    public int soundId;
}
