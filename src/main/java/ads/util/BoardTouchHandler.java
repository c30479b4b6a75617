package ads.util;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;

import androidx.core.app.TaskHandle;

import ads.controller.GameManager;
import ads.device.GameSession;
import ads.view.GameView;
import app.game.sprite.MainMenuSprite;
import app.ui.GameMenu;
import ratingview.InfoPanel;
import ratingview.StarRatingView;
import rc4812.android.senku.MainActivity;
import rc4812.android.senku.R;
import rc4812.android.senku.admobAdsLib.AdsLoader;
import scene.view.Sprite;
import snackbar.Snackbar;

/**
 * Delegates touch input from board sprites.
 *
 * <p>In mode 0 a touch toggles the {@link GameMenu} with the current settings. In any other
 * mode item 54 shows a {@link MainMenuSprite} and the remaining items open store links.</p>
 */
public final class BoardTouchHandler extends TaskHandle {

    /** Operating mode: 0 = game menu toggle, other values = panel item actions. */
    public final int mode;

    /**
     * In mode 0 this is cast to InfoPanel for the highlight frame; once an overlay is opened in
     * other modes it holds that MainMenuSprite.
     */
    public Sprite currentTarget;
    public final GameView panel;
    /**
     * MainActivity in mode 1, cast that way in openStoreLink; GameSession otherwise, cast that way
     * in mode 0 of onTouch.
     */
    public final Object gameState;

    /**
     * Static, so at most one GameMenu is tracked across all handlers; clearActiveEffect must
     * release it before a new one is created.
     */
    public static GameMenu activeEffect; // visible GameMenu
    public static BoardTouchHandler ownerHandler;
    public static BoardTouchHandler dialogHandler;

    /** Creates a handler for the given mode. */
    public BoardTouchHandler(int mode) {
        // The constructor reads the inherited field manager, so that GameManager must exist
        // before any handler is built.
        super(4);
        this.mode = mode;

        switch (mode) {
            case 1 -> {
                GameManager mgr = manager;
                this.gameState = mgr.activity;
                this.panel = mgr.panelHolder;
                // Registers this as the live dialog handler; close clears it again when the overlay
                // closes.
                dialogHandler = this;
                this.currentTarget = null;
            }

            default -> {
                GameManager mgr = manager;
                this.panel = mgr.panelHolder;
                this.gameState = GameSession.getInstance();

                Snackbar messageBar = mgr.snackbar;
                if (messageBar != null) {
                    // Dismisses any pending message so it does not stay over the board in this
                    // mode.
                    messageBar.dispatchDismiss(3);
                }

                this.currentTarget = this.panel.getPanelInformacion();
            }
        }
    }

    /**
     * Closes the open GameMenu and undoes the info panel highlight added when the menu opened.
     * Returns true only if a menu was open, which onTouch uses to treat a second touch as "close".
     */
    private boolean clearActiveEffect() {
        manager.showAd();

        boolean hadMenu = activeEffect != null;
        if (hadMenu) {
            // Restore icon visibility and release the GameMenu
            InfoPanel pi = (InfoPanel) this.currentTarget;
            if (pi != null) {
                // Locks the panel while its icon, highlight and child list change together.
                synchronized (pi) {
                    if (pi.content != null) {
                        pi.content.enabled.set(true);
                    }
                    if (pi.stars != null) {
                        pi.stars.enabled.set(false);
                        StarRatingView thisPI = pi.stars;
                        if (pi.children != null && thisPI != null) {
                            // Removing the child may throw; it is ignored so the highlight is
                            // still released and cleared below.
                            try {
                                pi.children.remove(thisPI);
                            } catch (Exception ignored) {}
                        }
                        pi.stars.release();
                        pi.stars = null;
                    }
                }
            }
            // Disable before removing from the layer, then release, so a draw in between does not
            // use a released menu.
            activeEffect.enabled.set(false);
            this.panel.removeFromLayer(activeEffect);
            activeEffect.release();
            activeEffect = null;
            ownerHandler = null;
        }
        return hadMenu;
    }

    /**
     * Delegates touch handling by mode.
     *
     * @param event touch event
     * @param t     touched sprite
     */
    @Override
    public final void onTouch(int event, Sprite t) {
        switch (this.mode) {
            case 0 -> {
                GameSession gm = (GameSession) this.gameState;
                GameManager mgr = manager;

                // Events 1 and 3 are handled the same way; other events are ignored.
                switch (event) {
                    // Clears the piece selection on touch down.
                    case MotionEvent.ACTION_DOWN:
                        mgr.selectPiece(null);
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        ownerHandler = this;

                        mgr.updateCounters();

                        // A second touch closes the open menu.
                        if (this.close()) {
                            break;
                        }
                        // Position the GameMenu over the game board
                        float[] gameArea = this.panel.getAreaUtilTablero();
                        // The menu is square: the board width in portrait, the board height
                        // otherwise. For an area of (0,0,400,600) the side is 400 in portrait and
                        // 600 otherwise.
                        float panelSize = (gameArea[2] - gameArea[0]);
                        float panelSize2 = (gameArea[3] - gameArea[1]);
                        if (!mgr.displayScale.portrait) panelSize = panelSize2;

                        activeEffect = new GameMenu(gameArea[0], gameArea[1], panelSize, panelSize);

                        // Show panel initialState
                        activeEffect.setItemSelected(49, gm.border);
                        activeEffect.setItemSelected(51, gm.sound);
                        GameManager.getInstance();
                        GameSession.getInstance();
                        // Select the menu item of the current level
                        int id =
                                switch (gm.level) {
                                    case 0 -> 42;
                                    case 1 -> 43;
                                    case 2 -> 44;
                                    case 3 -> 45;
                                    case 4 -> 46;
                                    case 5 -> 47;
                                    case 6 -> 48;
                                    case 7 -> 61;
                                    case 8 -> 62;
                                    case 21 -> 57;
                                    case 41 -> 58;
                                    case 61 -> 59;
                                    case 80 -> 60;
                                    case 91 -> 63;
                                    default -> 41;
                                };
                        activeEffect.setItemSelected(id, true);
                        // Item 50 is marked selected when initialEnabled is false, the opposite
                        // sense of the other flags.
                        activeEffect.setItemSelected(50, !gm.initialEnabled);
                        activeEffect.setItemSelected(55, gm.ejes);

                        // Attach GameMenu as a new layer for touch and drawing.
                        this.panel.addToLayer(6, activeEffect);

                        AdsLoader adMobile = mgr.adManager;
                        if (adMobile != null) adMobile.onOverlayShown();

                        // Every third move, frame the info panel when resetFlag is set.
                        InfoPanel pInfo = (InfoPanel) this.currentTarget;
                        if (pInfo != null) {
                            GameSession session = mgr.model;
                            int moveCount = session.moveCount;
                            // Only on moves 3, 6, 9 and so on, and only when resetFlag is set.
                            // clearActiveEffect removes this frame when the menu closes.
                            if (moveCount > 2 && session.resetFlag && moveCount % 3 == 0) {
                                float margin = pInfo.borderWidth;
                                // The frame is inset by margin on every side, so width and height
                                // shrink by twice the margin.
                                float doble = 2.0f * margin;
                                pInfo.stars =
                                        new StarRatingView(
                                                pInfo.getX() + margin,
                                                pInfo.getY() + margin,
                                                pInfo.getWidth() - doble,
                                                pInfo.getHeight() - doble,
                                                margin * 0.7f);
                                pInfo.stars.setGroup(pInfo.getLayer());
                                pInfo.addChild(pInfo.stars);

                                if (pInfo.content != null) {
                                    pInfo.content.enabled.set(false);
                                }
                            }
                        }
                        break;
                }
            }

            default -> {
                // In these modes the layer number of the touched sprite is the action code: 54
                // opens the overlay, anything else is passed to openStoreLink.
                int layer = t.getLayer();
                if (layer == 54) {
                    GameManager mgr = manager;
                    GameManager.closeGameMenu();

                    // Center the overlay on the game board
                    float[] gameArea = this.panel.getAreaUtilTablero();
                    float bottom = gameArea[3];
                    float top = gameArea[1];
                    float right = gameArea[2];
                    float left = gameArea[0];
                    float width = right - left;
                    float halfWidth = width / 2.0f;
                    // 95% of the board width, centered across it. Its height equals the full
                    // width, centered vertically. For an area of (0,0,400,600): x = 10, y = 100,
                    // size 380 by 400.
                    float overlayWidth = 0.95f * width;
                    MainMenuSprite overlay =
                            new MainMenuSprite(
                                    left + halfWidth - overlayWidth / 2.0f,
                                    (bottom - top) / 2.0f + top - halfWidth,
                                    overlayWidth,
                                    width);
                    this.currentTarget = overlay;
                    overlay.setLayer(80);

                    // Drawing is paused while the layer changes. resumeDrawing in finally always
                    // runs, so a failed add never leaves drawing stopped.
                    this.panel.pauseDrawing();
                    try {
                        GameManager.closeGameMenu();
                        mgr.panelHolder.addToLayer(7, this.currentTarget);
                    } finally {
                        this.panel.resumeDrawing();
                        AdsLoader adMobile = mgr.adManager;
                        if (adMobile != null) adMobile.onOverlayShown();
                    }
                } else {
                    this.openStoreLink(layer);
                }
            }
        }
    }

    @Override
    public final boolean close() {
        switch (this.mode) {
            case 0 -> {
                return clearActiveEffect();
            }

            // Locks this handler so closing the overlay and clearing currentTarget happen as one
            // step.
            default -> {
                synchronized (this) {
                    dialogHandler = null;
                    MainMenuSprite overlay = (MainMenuSprite) this.currentTarget;
                    if (overlay != null) {
                        manager.panelHolder.removeFromLayer(overlay);
                        ((MainMenuSprite) this.currentTarget).release();
                        this.currentTarget = null;
                        manager.showAd();
                        return true;
                    }
                    return false;
                }
            }
        }
    }

    /**
     * Opens the Google Play listing of the app belonging to the given item.
     *
     * @param layer action code identifying the target app
     * @return {@code true} if the intent was dispatched successfully
     */
    public boolean openStoreLink(int layer) {
        GameManager mgr = manager;

        mgr.updateCounters();

        // Unknown codes leave this empty, so no intent is sent and false is returned.
        String packageId = "";
        switch (layer) {
            case 81 -> packageId = "rc4812.androidsudoku";
            case 82 -> packageId = "rc4812.android.bubbleLines";
            case 83 -> packageId = "rc4812.android.rubik2d";
            case 84 -> packageId = "rc4812.android.solitario";
            case 85 -> packageId = "rc4812.android.minesweeper";
            case 86 -> packageId = "rc4812.android.classicSudoku";
            case 87 -> packageId = "rc4812.android.senku";
            case 88 -> packageId = "rc4812.android.mastermind";
            case 89 -> packageId = "rc4812.android.classicmastermind";
            // These ids carry an extra "&gl=us" query parameter, which becomes part of both URLs.
            case 90 -> packageId = "rc4812.android.logicthinkercode&gl=us";
            case 91 -> packageId = "rc4812.android.classicmasterthinker&gl=us";
        }

        boolean result = false;
        if (!packageId.isEmpty()) {
            if (mgr.isOnline()) {
                String data = "https://play.google.com/store/apps/details?id=".concat(packageId);
                MainActivity activity = (MainActivity) this.gameState;
                Intent intent = null;
                try {
                    intent = new Intent(android.content.Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(data));

                    // startActivity is only called when an activity can handle the intent.
                    // Otherwise result stays false and the market fallback is tried.
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(intent);
                        result = true;
                    }
                } catch (Exception e1) {
                    result = false;
                }

                if (!result) {
                    // Fall back to the Play Store app
                    data = "market://details?id=".concat(packageId);
                    try {
                        intent = new Intent(android.content.Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(data));
                        // Restricts the market URI to the Play Store package; when it is not
                        // installed resolveActivity returns null and false is returned.
                        intent.setPackage("com.android.vending");
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                            activity.startActivity(intent);
                            result = true;
                        }
                    } catch (Exception e2) {
                        result = false;
                    }
                }
            } else {
                mgr.showDelayedMessage(
                        mgr.getStringOr(R.string.noInternet, "Could not connect to Google Play."));
            }
        }
        return result;
    }
}
