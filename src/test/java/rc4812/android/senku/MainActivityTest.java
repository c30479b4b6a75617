package rc4812.android.senku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.controller.GameManager;
import app.lcd.NextButtonPanel;
import app.pattern.BridgeBoard;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void freshGame() {
        GameManager.clearInstance();
    }

    @Test
    public void firstStartShowsTheClassicCrossWithItsPanels() {
        Robolectric.buildActivity(MainActivity.class).setup();
        GameManager game = GameManager.getInstance();
        NextButtonPanel markers = game.panelHolder.getPanelMarcadores();
        assertEquals("032", markers.digitView.text);
        assertEquals("00:00", markers.timeView.timeText);
        assertEquals(14, game.model.level);
        BridgeBoard board = (BridgeBoard) game.model.board.c;
        assertEquals(1, board.variant);
        assertEquals(33, game.panelHolder.getPanelTablero().tablero.size());
        assertNotNull(game.panelHolder.getPanelUndo());
        assertNotNull(game.panelHolder.getPanelInformacion());
    }
}
