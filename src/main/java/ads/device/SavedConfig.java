package ads.device;

/**
 * Values read back from the settings store ("settingssenkugridless") before GameSession takes
 * them over.
 */
public final class SavedConfig {
    /**
     * Fields keep their Java defaults (0, false) until they are filled from the store.
     */
    public int level;
    public boolean sound;
    public boolean border;
    public int tableCode;
    public int tableLevel;
    public boolean initialEnabled;
    public boolean ejes;
    public int colorIndex;
    public int moveCount;
    public boolean resetFlag;
}
