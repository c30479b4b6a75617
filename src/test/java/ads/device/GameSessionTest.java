/*
 * Robolectric tests of what the next start reads back from shared preferences. GameRun.restart
 * takes the running controller and returns a new one, optionally with new saved settings. The
 * first test covers the saved game in progress and the second GameSession's settings. Each test
 * also writes one unreadable value into its store and checks that the next start drops it.
 */
package ads.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static rc4812.android.senku.GameRun.advance;
import static rc4812.android.senku.GameRun.clock;
import static rc4812.android.senku.GameRun.hole;
import static rc4812.android.senku.GameRun.pegs;
import static rc4812.android.senku.GameRun.restart;
import static rc4812.android.senku.GameRun.tap;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ads.controller.GameManager;
import ads.util.ColorPicker;
import app.pattern.BridgeBoard;
import rc4812.android.senku.GameRun;
import rc4812.android.senku.MainActivity;

/** Pause saves the session through start(); the next process's start reads it back (issue 8). */
@RunWith(RobolectricTestRunner.class)
public class GameSessionTest {

    @Test
    public void aGameInProgressIsRestoredAndAFinishedOrUnreadableOneIsNot() {
        // Level 0, board 1: a plus of 7 holes with its left arm empty, played to one peg.
        ActivityController<MainActivity> run = GameRun.start("NIV_TABL", 0);
        int[][] jumps = {{5, 3}, {1, 4}, {3, 5}, {7, 4}, {5, 3}};
        for (int[] jump : jumps) {
            tap(hole(jump[0]));
            tap(hole(jump[1]));
        }
        assertEquals("001", pegs());
        run = restart(run);
        // The won game, down to one peg, is not restored: the new run shows the board's 6 pegs
        // again and 00:00.
        assertEquals("006", pegs());
        assertEquals("00:00", clock());

        // In start-hole mode: the centre peg taken out, 5 over 10 into 17, then 12 over 11 into 10.
        run = restart(run, "NIV", 14, "NIV_TABL", 14, "CSINI", true);
        tap(hole(17));
        tap(hole(5));
        tap(hole(17));
        tap(hole(12));
        tap(hole(10));
        advance(7000);
        // Set just before the restart; the assertion after it expects red to still be current.
        ColorPicker.currentColor = ColorPicker.red;
        String time = clock();

        run = restart(run);
        GameManager game = GameManager.getInstance();
        BridgeBoard board = game.model.board.board;
        assertEquals("030", pegs());
        // The restored clock shows exactly the time read before the restart.
        assertEquals(time, clock());
        assertTrue(board.isOn(10) && board.isOn(17));
        assertFalse(board.isOn(5) || board.isOn(11) || board.isOn(12));
        assertEquals(ColorPicker.red, ColorPicker.currentColor);
        // Three undos go from 30 to 31, 32 and 33, the last one refilling the emptied centre. This
        // shows that the whole undo history came back, and it leaves 3 redo entries.
        for (String count : new String[] {"031", "032", "033"}) {
            tap(game.panelHolder.getPanelUndo().undoButton);
            assertEquals(count, pegs());
        }
        assertEquals(3, game.model.redoHistory.size());

        // A save with an unreadable row is dropped.
        run.pause().stop().destroy();
        // The FIL0 row is overwritten while no game runs, so the next start finds the save
        // unreadable and begins a full 33-peg board with an empty redo history.
        RuntimeEnvironment.getApplication().getSharedPreferences("partidasenkugridless", 0).edit()
                .putString("FIL0", "x1").commit();
        GameRun.start();
        assertEquals("033", pegs());
        assertTrue(GameManager.getInstance().model.redoHistory.isEmpty());
    }

    @Test
    public void settingsAreKeptAndAnUnreadableStoreIsCleared() {
        ActivityController<MainActivity> run = GameRun.start();
        GameSession first = GameSession.getInstance();
        assertTrue(first.sound);
        first.sound = false;
        first.border = false;
        first.ejes = true;
        first.colorIndex = 7;
        // These values differ from the ones a fresh store gives, so reading them back proves they
        // were saved.
        first.resetFlag = false;

        run = restart(run);
        GameSession back = GameSession.getInstance();
        assertFalse(back.sound);
        assertFalse(back.border);
        assertTrue(back.ejes);
        assertEquals(7, back.colorIndex);
        assertFalse(back.resetFlag);
        assertEquals(1, back.moveCount);

        run.pause().stop().destroy();
        SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("settingssenkugridless", 0);
        // With "x" stored under NIV, the next start treats the store as unreadable: sound and
        // colorIndex fall back to their defaults and the NIV key is removed.
        settings.edit().putString("NIV", "x").commit();
        GameRun.start();
        assertTrue(GameSession.getInstance().sound);
        assertEquals(0, GameSession.getInstance().colorIndex);
        assertFalse(settings.contains("NIV"));
    }
}
