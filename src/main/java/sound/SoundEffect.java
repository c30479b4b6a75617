package sound;

/**
 * One short sound: its raw resource and the id SoundPool gave it when loaded (0 = not loaded).
 */
public final class SoundEffect {
    public final int resId;
    public int soundId;

    public SoundEffect(int resId) {
        this.resId = resId;
    }
}
