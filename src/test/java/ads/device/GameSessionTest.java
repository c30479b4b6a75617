package ads.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import ads.controller.GameManager;
import ads.util.ColorPicker;
import app.pattern.BridgeBoard;
import app.pattern.EdgePair;
import app.pattern.Island;
import rc4812.android.senku.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Pause saves the session through start(); the next session reads it back (issue 8). */
@RunWith(RobolectricTestRunner.class)
public class GameSessionTest {

    private MainActivity activity;

    @Before
    public void attachActivity() {
        GameManager.clearInstance();
        activity = Robolectric.buildActivity(MainActivity.class).get();
        GameManager.getInstance().activity = activity;
    }

    @After
    public void reset() {
        GameManager.clearInstance();
        ColorPicker.currentColor = ColorPicker.darkBlue;
    }

    @Test
    public void aGameInProgressIsRestoredAndAFinishedOneIsNot() {
        GameSession first = new GameSession();
        BridgeBoard board = (BridgeBoard) first.board.c;
        assertEquals(14, board.state);
        assertEquals(32, board.countOn());
        jump(first);
        jump(first);
        first.clock = new int[] {2, 7};
        ColorPicker.currentColor = ColorPicker.red;
        first.start();

        ColorPicker.currentColor = ColorPicker.darkBlue;
        GameSession second = new GameSession();
        BridgeBoard restored = (BridgeBoard) second.board.c;
        assertEquals(30, restored.countOn());
        for (Object key : board.islands.keySet()) {
            assertEquals(board.getIsland((Integer) key).state, restored.getIsland((Integer) key).state);
        }
        assertArrayEquals(new int[] {2, 7}, second.clock);
        assertEquals(first.undoHistory.toString(), second.undoHistory.toString());
        assertEquals(2, second.undoHistory.size());
        assertEquals(ColorPicker.red, ColorPicker.currentColor);
        assertTrue(second.board.b());

        second.board.b = 0;
        second.saveState();
        GameSession third = new GameSession();
        BridgeBoard fresh = (BridgeBoard) third.board.c;
        assertEquals(14, fresh.state);
        assertEquals(32, fresh.countOn());
        assertTrue(third.undoHistory.isEmpty());
        assertArrayEquals(new int[] {0, 0}, third.clock);
    }

    @Test
    public void settingsAreKeptAndAnUnreadableStoreIsCleared() {
        GameSession first = new GameSession();
        assertTrue(first.sound);
        first.sound = false;
        first.border = false;
        first.ejes = true;
        first.gameCode = 7;
        first.resetFlag = false;
        first.start();
        first.sound = true;
        first.start();

        GameSession back = new GameSession();
        assertFalse(back.sound);
        assertFalse(back.border);
        assertTrue(back.ejes);
        assertEquals(7, back.gameCode);
        assertFalse(back.resetFlag);
        assertEquals(1, back.moveCount);

        activity.getSharedPreferences("settingssenkugridless", Context.MODE_PRIVATE).edit()
                .putString("NIV", "x").commit();
        GameSession defaults = new GameSession();
        assertTrue(defaults.sound);
        assertEquals(0, defaults.gameCode);
        assertTrue(activity.getSharedPreferences("settingssenkugridless", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    /** Makes the first jump the board allows and records it, as a tap on the board does. */
    private static void jump(GameSession session) {
        BridgeBoard board = (BridgeBoard) session.board.c;
        for (Object value : board.islands.values()) {
            Island from = (Island) value;
            for (Object item : from.bridges) {
                EdgePair bridge = (EdgePair) item;
                if (board.tryFlip(from, bridge.start, bridge.end)) {
                    session.undoHistory.push(new PaddedTriple(from.index, bridge.start.index, bridge.end.index));
                    session.board.d();
                    return;
                }
            }
        }
        throw new AssertionError("no jump");
    }
}
