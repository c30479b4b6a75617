package ads.device;

import ads.controller.GameManager;

public abstract class GameHolder {
    public static volatile GameSession instance;

    static  {
        try {
            // The session reads its stores through GameManager's activity, so it is made here
            // only once that is set; else GameSession.getInstance makes it when first asked.
            if (GameManager.getInstance().activity != null) {
                instance = new GameSession();
            }
        } catch (Exception|NoClassDefFoundError ignored) {
        }
    }
}
