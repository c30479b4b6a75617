/*
 * Exercises each job of the game menu under Robolectric by touching the game view as a player
 * would: the setup starts MainActivity afresh through GameRun.start, and menu taps the strip's
 * layer-32 button, then a cell picked by its layer. Opening and closing leave their state in
 * statics, such as BoardTouchHandler.activeEffect for the menu and the loader, colour picker, tip
 * dialog and dialog handler instances, which the tests read to see what is open. shown checks
 * whether a sprite is still in the view's layers, and store links need online first.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rc4812.android.senku.GameRun.tap;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import ads.controller.GameManager;
import ads.device.GameSession;
import ads.util.BoardTouchHandler;
import ads.util.ButtonStyle;
import ads.util.ColorPicker;
import ads.util.LevelThumbnailLoader;
import ads.util.TipDialogHandler;
import app.game.sprite.BitmapSprite;
import app.game.sprite.MainMenuSprite;
import app.ui.card.TileCard;
import app.ui.card.TileGroup;
import app.ui.card.TileItem;
import rc4812.android.senku.GameRun;
import rc4812.android.senku.MainActivity;
import ratingview.StarRatingView;
import rc4812.android.senku.R;
import scene.view.SceneView;
import scene.view.Sprite;

/**
 * The game menu's jobs (issue 7), each started by touches on the game view.
 */
@RunWith(RobolectricTestRunner.class)
public class GameMenuTest {

    private ActivityController<MainActivity> controller;
    /**
     * Fetched again after each recreate or restart, since GameRun.start clears the old instance.
     */
    private GameManager game;

    @Before
    public void start() {
        controller = GameRun.start();
        game = GameManager.getInstance();
    }

    /**
     * Finds a child by layer number rather than position; the first match wins, and a missing
     * layer fails the test with the number it sought.
     */
    private static Sprite child(Sprite parent, int layer) {
        for (Sprite s : parent.children) {
            if (s.getLayer() == layer) return s;
        }
        throw new AssertionError("no child " + layer);
    }

    /** Taps the menu button of the marker strip, then the menu cell with the given id. */
    private void menu(int cell) {
        tap(child(game.panelHolder.getPanelMarcadores(), 32));
        assertNotNull(BoardTouchHandler.activeEffect);
        tap(child(BoardTouchHandler.activeEffect, cell));
    }

    /**
     * A sprite counts as shown while any layer list of the view holds it, so one removed from
     * every layer reads as closed.
     */
    private static boolean shown(SceneView view, Sprite sprite) {
        for (List<Sprite> layer : view.layers.values()) {
            if (layer.contains(sprite)) return true;
        }
        return false;
    }

    @Test
    public void triangularListShowsItsThirtyBoardsAndATapStartsOne() {
        menu(57);
        // Cell 57 opens a card whose list holds the thirty boards of family 21, each titled by its
        // number and variant name.
        LevelThumbnailLoader loader = LevelThumbnailLoader.instance;
        TileGroup list = loader.card.groupView;
        assertEquals(30, list.items.size());
        TileItem first = list.items.get(0);
        assertEquals("1. " + game.getVariantName(21, 1), first.titleText.text);

        // The rows are drawn by the list, not added to the scene: tap where the list shows the first.
        GameRun.tap(first.getX() + first.getWidth() / 2, first.getY() + list.scrollY - list.getY() + first.getHeight() / 2);
        // The session takes the picked family, the info panel shows the name of the variant held
        // in the row's layer, and the card closes.
        GameSession session = GameSession.getInstance();
        assertEquals(21, session.level);
        assertEquals(game.getVariantName(21, first.getLayer()),
                game.panelHolder.getPanelInformacion().content.middleText);
        assertFalse(shown(game.panelHolder, loader.card));
    }

    @Test
    public void aNewListReplacesTheOldOneEvenWhenEmptyAndARowMayHaveNoLabel() {
        menu(57);
        TileCard card = LevelThumbnailLoader.instance.card;
        ButtonStyle row = new ButtonStyle();
        row.title = "1";
        row.subtitle = "--:--";
        row.label = "";
        ArrayList<ButtonStyle> rows = new ArrayList<>();
        rows.add(row);
        // A row with an empty label must still get a chip position, and setItems with an empty
        // list must clear the rows while keeping the cache bitmap.
        card.setItems(1, rows);
        assertEquals(1, card.groupView.items.size());
        assertNotNull(card.groupView.items.get(0).chipPos);
        card.setItems(1, new ArrayList<>());
        assertTrue(card.groupView.items.isEmpty());
        assertNotNull(card.groupView.cacheBitmap);
    }

    @Test
    public void aFamilyWithoutBoardsSaysEmptyLevel() {
        menu(43);
        // Accepts either no loader at all or a loader without a card, since nothing is shown for a
        // family with no boards.
        assertNull(LevelThumbnailLoader.instance == null ? null : LevelThumbnailLoader.instance.card);
        assertEquals("Empty level", messageBar());
    }

    /**
     * Native graphics mode is needed so the drawn bitmap holds real pixels to compare.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aColourTapRepaintsTheBackground() {
        Sprite strip = game.panelHolder.getPanelMarcadores();
        int x = (int) strip.getX() + 1, y = (int) strip.getY() + 1;
        assertEquals(ColorPicker.darkBlue, frame().getPixel(x, y));
        menu(56);
        assertNotNull(ColorPicker.instance);
        // Layer 1 of the picker panel is the green swatch; tapping the header closes the picker
        // and clears its instance before the frame is redrawn.
        tap(child(ColorPicker.instance.panel, 1));
        assertEquals(ColorPicker.green, ColorPicker.currentColor);
        tap(ColorPicker.instance.panel.header);
        assertNull(ColorPicker.instance);
        assertEquals(ColorPicker.green, frame().getPixel(x, y));
    }

    /**
     * Draws the whole scene into a new ARGB_8888 bitmap of the view's size, so pixels can be read
     * as the screen would show them.
     */
    private Bitmap frame() {
        int[] size = game.panelHolder.size;
        Bitmap frame = Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888);
        SceneView.drawScene(game.panelHolder, new Canvas(frame));
        return frame;
    }

    @Test
    public void soundOffIsKeptAcrossARecreate() {
        assertTrue(GameSession.getInstance().sound);
        // Cell 51 switches sound off; the setting must come back from saved state after recreate,
        // and the reopened menu's cells must show it, with cell 49 matching the border setting.
        menu(51);
        assertFalse(GameSession.getInstance().sound);
        controller.recreate();
        game = GameManager.getInstance();
        tap(child(game.panelHolder.getPanelMarcadores(), 32));
        assertFalse(GameSession.getInstance().sound);
        assertFalse(((Cell) child(BoardTouchHandler.activeEffect, 51)).checked);
        assertTrue(((Cell) child(BoardTouchHandler.activeEffect, 49)).checked == GameSession.getInstance().border);
    }

    @Test
    public void helpOpensAndItsButtonClosesIt() {
        menu(53);
        // The help dialog's shape is a bitmap sprite; it must be in the scene with its bitmap
        // made, and its header removes it and clears TipDialogHandler.tipDialog.
        BitmapSprite help = (BitmapSprite) TipDialogHandler.tipDialog.tipShape;
        assertTrue(shown(game.panelHolder, help));
        assertNotNull(help.bitmap);
        tap(help.header);
        assertFalse(shown(game.panelHolder, help));
        assertNull(TipDialogHandler.tipDialog);
    }

    @Test
    public void exitFinishesTheActivity() {
        tap(child(game.panelHolder.getPanelMarcadores(), 32));
        Sprite exit = child(BoardTouchHandler.activeEffect, 52);
        // Raw down and up with no clock advance between them, so finishing must come from the
        // touch handling itself rather than from a later frame.
        float x = exit.getX() + exit.getWidth() / 2, y = exit.getY() + exit.getHeight() / 2;
        GameRun.touch(MotionEvent.ACTION_DOWN, x, y);
        GameRun.touch(MotionEvent.ACTION_UP, x, y);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void closingTheMenuFreesItsCells() {
        // The same strip button opens and closes the menu; closing must clear activeEffect, take
        // the menu off the scene and release the home cell's buffer.
        Sprite triad = child(game.panelHolder.getPanelMarcadores(), 32);
        tap(triad);
        GameMenu menu = BoardTouchHandler.activeEffect;
        Cell games = menu.homeButton;
        assertNotNull(games.buffer);
        tap(triad);
        assertNull(BoardTouchHandler.activeEffect);
        assertFalse(shown(game.panelHolder, menu));
        assertNull(games.buffer);
    }

    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    /** The network is up and validated, as GameManager.isOnline asks; a browser answers store links. */
    private void online() {
        Context context = controller.get().getApplicationContext();
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // Without a resolving activity a store link's view intent would have nowhere to go, so
        // both links get the same browser entry.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(STORE + "rc4812.android.senku")), browser);
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(STORE + "rc4812.android.mastermind")), browser);
    }

    private String messageBar() {
        // Waits 200 ms so the snackbar has been posted and laid out; returns null when no snackbar
        // view exists.
        GameRun.advance(200);
        TextView text = controller.get().findViewById(R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void myGamesOpensAStorePageOrSaysThereIsNoInternet() {
        // Cell 54 closes the menu and puts up a games sprite held as the dialog handler's target.
        menu(54);
        assertNull(BoardTouchHandler.activeEffect);
        MainMenuSprite games = (MainMenuSprite) BoardTouchHandler.dialogHandler.currentTarget;
        assertTrue(shown(game.panelHolder, games));

        tap(games.mastermindButton);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertEquals("Could not connect to Google Play.", messageBar());

        // Once online, the same button starts a view intent for the other app's store page.
        online();
        tap(games.mastermindButton);
        Intent store = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE + "rc4812.android.mastermind", store.getDataString());

        tap(games.header);
        assertFalse(shown(game.panelHolder, games));
        assertNull(BoardTouchHandler.dialogHandler);
    }

    /**
     * Opens the menu and returns the info panel's stars, which are null unless the rate prompt is
     * showing.
     */
    private StarRatingView ratePromptOnMenu() {
        tap(child(game.panelHolder.getPanelMarcadores(), 32));
        return game.panelHolder.getPanelInformacion().stars;
    }

    @Test
    public void theRatePromptComesEveryThirdStartAndItsTapOpensThisAppsPageAndClearsTheFlag() {
        // Each start's pause counts one more in NMS: the starts reading 0, 1 and 2 show no prompt.
        for (int count = 0; count < 3; count++) {
            assertNull(ratePromptOnMenu());
            // Ends this run and starts a new process, so the next start reads the count that this
            // run's pause left behind.
            controller = GameRun.restart(controller);
            game = GameManager.getInstance();
        }
        StarRatingView prompt = ratePromptOnMenu();
        assertNotNull(prompt);
        // The prompt's tap leads to this app's store page, and after the next pause the saved RST
        // flag is false.
        online();
        tap(prompt);
        Intent store = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(STORE + "rc4812.android.senku", store.getDataString());
        controller.pause();
        assertFalse(controller.get().getSharedPreferences("settingssenkugridless", 0).getBoolean("RST", true));
    }
}
