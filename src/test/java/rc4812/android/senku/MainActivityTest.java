package rc4812.android.senku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.controller.GameManager;
import ads.view.GameView;
import ratingview.InfoPanel;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    GameManager game;

    @Before
    public void start() {
        GameRun.start();
        game = GameManager.getInstance();
    }

    @Test
    public void firstStartShowsTheClassicCrossWithItsPanels() {
        assertEquals("032", GameRun.pegs());
        assertEquals("00:00", GameRun.clock());
        assertEquals(14, game.model.level);
        assertEquals(1, game.model.board.c.variant);
        assertEquals(33, game.panelHolder.getPanelTablero().tablero.size());
        InfoPanel info = game.panelHolder.getPanelInformacion();
        assertEquals(game.getVariantName(14, 1), info.content.middleText);
        assertEquals("--:--", info.content.bottomText);
        assertFalse(game.panelHolder.getPanelUndo().undoButton.visible.get());
    }

    @Test
    public void theSurfaceCanComeBackAfterItIsDestroyed() {
        GameView view = game.panelHolder;
        view.surfaceDestroyed(view.holder);
        assertTrue(shadowOf(view).getFakeSurfaceHolder().getCallbacks().contains(view));
    }
}
