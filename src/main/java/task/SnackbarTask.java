/*
 * Runnable that carries a game and a message until it is run, then hands both to
 * GameManager.showMessage.
 */
package task;

import ads.controller.GameManager;

/**
 * GameManager.showDelayedMessage's posted task: it shows the message bar.
 */
public final class SnackbarTask implements Runnable {
    public final GameManager game;
    public final String message;

    public SnackbarTask(GameManager game, String message, int kind, boolean flag) {
        this.game = game;
        this.message = message;
    }

    @Override
    public final void run() {
        GameManager.showMessage(game, message);
    }
}
