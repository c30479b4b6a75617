/*
 * Serves two touch roles, chosen once by the constructor's mode. In mode 0, a release or cancel
 * plays a sound and restores the board from the session. It then reapplies the session colour to
 * the layout fill, re-places the board panel and starts a new game, all while drawing is paused.
 * In mode 1, every touch builds a centred BitmapSprite holding the rendered tip text and adds it
 * to layer 7 after closing the game menu. close then removes and releases that sprite and clears
 * the static tipDialog reference. Both constructors read the inherited manager, so the GameManager
 * must exist before a handler is built.
 */
package ads.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.MotionEvent;

import androidx.core.app.TaskHandle;

import ads.controller.GameManager;
import ads.activity.MultiTypeHolder;
import ads.device.GameSession;
import ads.view.GameView;
import ads.view.MeterDrawable;
import app.game.sprite.BitmapSprite;
import geometry.Geometry;
import rc4812.android.senku.R;
import rc4812.android.senku.admobAdsLib.AdsLoader;
import scene.view.Sprite;

/**
 * Restores the board on touch (mode 0) or shows the tip dialog (mode 1).
 */
public final class TipDialogHandler extends TaskHandle {

    /** 0 = restore the board on touch; 1 = tip dialog display. */
    public final int mode;

    /**
     * Holds the GameSession in mode 0. In mode 1 it holds the BitmapSprite shown, or null.
     */
    public Object tipShape;

    /**
     * The manager's panelHolder, captured at construction; used for paused drawing and for adding
     * and removing the dialog.
     */
    public final GameView boardView;

    /**
     * Static: the most recently built mode 1 handler. close clears it when the dialog closes.
     */
    public static TipDialogHandler tipDialog;

    /** Creates a handler for the given mode. */
    public TipDialogHandler(int mode) {
        super(4);
        this.mode = mode;

        switch (mode) {
            case 1 -> {
                this.boardView = manager.panelHolder;
                // Only mode 1 registers itself here, so tipDialog points at the most recently
                // built dialog handler until its close runs.
                TipDialogHandler.tipDialog = this;
            }

            default -> {
                // The session singleton is stored in the shared Object field and cast back in mode
                // 0 of onTouch.
                this.tipShape = GameSession.getInstance();
                this.boardView = manager.panelHolder;
            }
        }
    }

    /** Handles touch events for board restore and dialog actions. */
    @Override
    public final void onTouch(int event, Sprite sprite) {
        switch (this.mode) {
            case 0 -> {
                GameSession gm = (GameSession) this.tipShape;
                GameView tipPanel = this.boardView;
                GameManager mgr = manager;

                // Only the end of a gesture acts; down and move events fall through untouched, so
                // the restore runs once per touch.
                switch (event) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        {
                            mgr.playSound(12);

                            // Restores the board and starts the game again.
                            tipPanel.pauseDrawing();
                            // The finally block resumes drawing and notifies the ads loader even
                            // if restoring or restarting throws.
                            try {
                                gm.restoreBoard();

                                // ColorPicker colour
                                new ColorPicker().setColorIndex(gm.colorIndex);
                                MeterDrawable pi = mgr.panelHolder.layout;
                                // Holding the drawable's lock keeps the colour change and redraw
                                // together as one step.
                                synchronized (pi) {
                                    pi.fillPaint.setColor(ColorPicker.currentColor);
                                    pi.redraw();
                                }

                                mgr.panelHolder.placeBoardPanel();

                                mgr.startNewGame();
                            } finally {
                                tipPanel.resumeDrawing();
                                AdsLoader adMobile = mgr.adManager;
                                if (adMobile != null) adMobile.onGameRestarted();
                            }
                        }
                        break;
                }
            }

            // The event type is not checked here, so every touch event in mode 1 builds and adds a
            // new dialog sprite.
            default -> {
                GameView panel = this.boardView;
                GameManager mgr = manager;

                float[] area = panel.getAreaJuego();
                float hArea = area[3] - area[1];
                float wArea = area[2] - area[0];

                float xMid = wArea / 2.0f + area[0];
                float yMid = hArea / 2.0f + area[1];

                float height, width;
                // Landscape keeps 90% of height and 80% of width, portrait the reverse. Example:
                // area 0,0,1000,600 gives height 540 and width 800, so x0 = 500 - 400 = 100 and y0
                // = 300 - 270 = 30.
                if (wArea > hArea) {
                    height = hArea * 0.9f;
                    width = wArea * 0.8f;
                } else {
                    height = hArea * 0.8f;
                    width = wArea * 0.9f;
                }

                float x0 = xMid - width / 2.0f;
                float y0 = yMid - height / 2.0f;

                // Stays empty if the string resource is missing, so the dialog still opens with no
                // text.
                String tipToShow = "";
                try {
                    tipToShow = mgr.activity.getResources().getString(R.string.tipAyuda);
                } catch (Resources.NotFoundException ignored) {
                }

                // Font size is 6% of the dialog's shorter side, for example 540 × 0.06 = 32.4.
                float textSize = Math.min(height, width) * 0.06f;

                BitmapSprite tipSprite = new BitmapSprite(x0, y0, width, height, true);
                MultiTypeHolder loader = GameManager.getInstance().imageLoader;
                String text = (tipToShow == null ? "" : tipToShow);
                float[] bounds = tipSprite.innerRect;
                // Text space is the sprite's inner rectangle less twice its margin on each axis.
                float inset = tipSprite.margin * 2.0f;
                float textWidth = bounds[2] - bounds[0] - inset;
                float textHeight = bounds[3] - bounds[1] - inset;
                try {
                    Bitmap bitmap =
                            loader.renderTextBitmap(
                                    text, textWidth, textHeight, 3, textSize, GameManager.sansTypeface);
                    tipSprite.bitmap = bitmap;
                    // Shrink the text image when it is taller than the dialog
                    if (bitmap != null && bitmap.getHeight() > textHeight) {
                        // Example: textWidth 700, textHeight 400 and a 500-pixel-tall bitmap give
                        // a scaled width of 700 × 400 / 500 = 560, scaled to exactly textHeight.
                        float scaledWidth =
                                textWidth * textHeight / tipSprite.bitmap.getHeight();
                        tipSprite.bitmap =
                                loader.scaleBitmap(
                                        tipSprite.bitmap, scaledWidth, textHeight, true);
                    }
                } catch (Exception ignored) {
                } finally {
                    // Center the text image inside the dialog
                    Bitmap textImage = tipSprite.bitmap;
                    // Runs after a failed render too; it positions only when a bitmap exists,
                    // using the inner rectangle's span and origin on each axis.
                    if (textImage != null) {
                        float[] position = new float[2];
                        tipSprite.bitmapPosition = position;
                        float left = bounds[0];
                        position[0] =
                                Geometry.center(bounds[2] - left, textImage.getWidth(), 2.0f, left);
                        float top = bounds[1];
                        position[1] =
                                Geometry.center(
                                        bounds[3] - top,
                                        tipSprite.bitmap.getHeight(),
                                        2.0f,
                                        top);
                    }
                }
                tipSprite.refresh();
                // Storing the sprite here is what lets close find, remove and release it later.
                this.tipShape = tipSprite;
                tipSprite.setLayer(70);

                panel.pauseDrawing();
                try {
                    // The game menu is closed while drawing is paused, so both changes show in the
                    // same frame.
                    GameManager.closeGameMenu();

                    panel.addToLayer(7, (BitmapSprite) this.tipShape);
                } finally {
                    panel.resumeDrawing();
                }
            }
        }
    }

    @Override
    public boolean close() {
        switch (this.mode) {
            // Mode 0 has no dialog of its own, so closing defers to the inherited behaviour.
            default -> {
                return super.close();
            }

            case 1 -> {
                // Returns true only when a dialog sprite was present; a second close finds
                // tipShape null and returns false.
                synchronized (this) {
                    TipDialogHandler.tipDialog = null;
                    BitmapSprite dialog = (BitmapSprite) this.tipShape;
                    if (dialog != null) {
                        this.boardView.removeFromLayer(dialog);
                        ((BitmapSprite) this.tipShape).release();
                        this.tipShape = null;
                        return true;
                    }
                    return false;
                }
            }
        }
    }
}
