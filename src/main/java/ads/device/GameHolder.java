package ads.device;

public abstract class GameHolder {
    public static volatile GameSession instance;

    static  {
        try {
            instance = new GameSession();
        } catch (Exception|NoClassDefFoundError ignored) {
        }
    }
}
