/*
 * Robolectric tests that play the game through GameRun's touch helpers (tap, drag, hold, advance).
 * They read results back from the peg counter, the clock text, the undo strip and GameManager's
 * model. Each test starts a fresh game, optionally with saved settings, and then plays a short
 * sequence. Peg counts are three-digit strings, so "032" is 32 pegs, and times are mm:ss strings.
 */
package ads.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static rc4812.android.senku.GameRun.advance;
import static rc4812.android.senku.GameRun.clock;
import static rc4812.android.senku.GameRun.hold;
import static rc4812.android.senku.GameRun.hole;
import static rc4812.android.senku.GameRun.pegs;
import static rc4812.android.senku.GameRun.tap;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.util.ResultTask;
import app.lcd.TimeDisplayView;
import app.pattern.BridgeBoard;
import rc4812.android.senku.GameRun;
import scene.view.Sprite;
import undo.UndoPanel;

/**
 * The play jobs of issue 6, each from touches on the game view, with time moved on in frames as
 * the start driver does.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    GameManager game;

    /** Starts the game with these saved settings: key, value, ... */
    void start(Object... saved) {
        GameRun.start(saved);
        // Fetched after GameRun.start so the field is the instance of the game that start just set
        // up.
        game = GameManager.getInstance();
    }

    /** Drags the peg on hole from onto hole to. */
    void drag(int from, int to) {
        // Each touch point is the centre of a hole sprite: x plus half its width, y plus half its
        // height.
        Sprite a = hole(from), b = hole(to);
        GameRun.drag(a.getX() + a.getWidth() / 2, a.getY() + a.getHeight() / 2,
                b.getX() + b.getWidth() / 2, b.getY() + b.getHeight() / 2);
    }

    /** Undo and redo enabled: "undo redo", "undo -", "- redo" or "- -". */
    String buttons() {
        UndoPanel undo = game.panelHolder.getPanelUndo();
        // setEnabledState hides a disabled ButtonWidget, so visibility here stands for enabled.
        return (undo.undoButton.visible.get() ? "undo" : "-") + " " + (undo.redoButton.visible.get() ? "redo" : "-");
    }

    @Test
    public void aTappedJumpCountsDownAndTheClockRunsFromTheFirstTouch() {
        start();
        advance(3000);
        // Three seconds have passed with no touch and the clock still reads zero, so it has not
        // started.
        assertEquals("00:00", clock());
        // 5 over 10 into the empty centre 17.
        tap(hole(5));
        tap(hole(17));
        // One jump from the starting 32 pegs leaves 31, and only undo becomes available.
        assertEquals("031", pegs());
        assertEquals("undo -", buttons());
        // The jumped-over peg on 10 is gone.
        assertFalse(game.model.board.board.isOn(10));
        advance(65_000);
        // 65 000 ms is 65 s, shown as 01:05.
        assertEquals("01:05", clock());
        // A frame that comes 3 s late counts all three seconds.
        game.panelHolder.getPanelMarcadores().timeView.timer.update(3000);
        // 65 s plus the 3 s frame gives 68 s, shown as 01:08.
        assertEquals("01:08", clock());
    }

    @Test
    public void aClockWithoutAStopwatchShowsItsPlaceholderInAColumn() {
        start();
        TimeDisplayView column = new TimeDisplayView(0, 0, 20, 100, 1, null);
        // Built directly, not through the game, so only its constructor has set timeText and
        // buffer.
        assertEquals("00:00", column.timeText);
        assertNotNull(column.buffer);
    }

    @Test
    public void undoAndRedoFollowTheirHistoriesAndADraggedJumpClearsRedo() {
        start();
        tap(hole(5));
        tap(hole(17));
        tap(game.panelHolder.getPanelUndo().undoButton);
        assertEquals("032", pegs());
        // Undo puts back the jumped peg, and its entry moves to the redo history, so only redo is
        // offered.
        assertEquals("- redo", buttons());
        tap(game.panelHolder.getPanelUndo().redoButton);
        assertEquals("031", pegs());
        assertEquals("undo -", buttons());
        // Back at 32 pegs with one redo entry, the state the following drag must clear.
        tap(game.panelHolder.getPanelUndo().undoButton);

        // 29 over 24 into 17, dragged: the redo entry goes.
        drag(29, 17);
        assertEquals("031", pegs());
        assertTrue(game.model.board.board.isOn(17));
        assertEquals("undo -", buttons());
        // A new move empties the redo history rather than keeping the undone jump.
        assertEquals(0, game.model.redoHistory.size());
    }

    @Test
    public void aRefusedJumpChangesNeitherTheBoardNorTheHistories() {
        start();
        tap(hole(5));
        tap(hole(17));
        // After this undo there are 0 undo and 1 redo entries; the refused jump must leave those
        // counts as they are.
        tap(game.panelHolder.getPanelUndo().undoButton);
        // 1 cannot reach the centre.
        tap(hole(1));
        tap(hole(17));
        assertEquals("032", pegs());
        // The peg on 1 stays where it was.
        assertTrue(game.model.board.board.isOn(1));
        assertEquals(0, game.model.undoHistory.size());
        assertEquals(1, game.model.redoHistory.size());
    }

    @Test
    public void inStartHoleModeTheBoardStartsFullAndTheFirstTapEmptiesAHole() {
        start("CSINI", true);
        // With CSINI set, the board starts with all 33 pegs and neither button is offered.
        assertEquals("033", pegs());
        assertEquals("- -", buttons());
        tap(hole(17));
        assertEquals("032", pegs());
        assertFalse(game.model.board.board.isOn(17));
        // Emptying the first hole counts as a move that can be undone.
        assertEquals("undo -", buttons());
        // Undo puts the peg back, redo takes it away again.
        tap(game.panelHolder.getPanelUndo().undoButton);
        assertEquals("033", pegs());
        tap(game.panelHolder.getPanelUndo().redoButton);
        assertEquals("032", pegs());
        // Now it plays as usual.
        tap(hole(5));
        tap(hole(17));
        assertEquals("031", pegs());
    }

    @Test
    public void holdingTheRestartButtonStartsTheBoardAgain() {
        start();
        tap(hole(5));
        tap(hole(17));
        advance(2000);
        // Holding for 600 ms triggers the restart. Afterwards the pegs, the clock and both
        // histories are back to the start state, and 5 has its peg again.
        hold(game.panelHolder.getPanelUndo().restartButton, 600);
        assertEquals("032", pegs());
        assertEquals("00:00", clock());
        assertEquals("- -", buttons());
        assertTrue(game.model.board.board.isOn(5));
    }

    @Test
    public void aFasterWinIsTheNewBestTimeAndHoldingTheInfoPanelDeletesIt() {
        SharedPreferences records = RuntimeEnvironment.getApplication()
                .getSharedPreferences("recordssenkugridless", Context.MODE_PRIVATE);
        // Seeds the record under key 0001 as "0010", which the info panel shows as 00:10.
        records.edit().putString("0001", "0010").commit();
        // Level 0, board 1: a plus of 7 holes with its left arm empty.
        start("NIV_TABL", 0);
        assertEquals("00:10", game.panelHolder.getPanelInformacion().content.bottomText);
        // Five jumps take the 6 pegs of this board down to 1.
        int[][] jumps = {{5, 3}, {1, 4}, {3, 5}, {7, 4}, {5, 3}};
        for (int[] jump : jumps) {
            tap(hole(jump[0]));
            tap(hole(jump[1]));
            advance(1000);
        }
        assertEquals("001", pegs());
        assertTrue(ResultTask.instancia.smiley.shown);
        // The win shows the smiley and puts it in layer 7 of the panel holder.
        assertTrue(game.panelHolder.layers.get(7).contains(ResultTask.instancia.smiley));
        // The clock starts at the first tap and stops at the winning jump. Of the five 1 s
        // advances, only the four between jumps count, giving 00:04, which beats the stored 00:10.
        String best = GameManager.formatTime(game.model.clock);
        assertEquals("00:04", best);
        assertEquals(best, game.panelHolder.getPanelInformacion().content.bottomText);
        // The record is rewritten with the new time.
        assertEquals("0004", records.getString("0001", null));

        // A 1 s hold on the info panel removes the record key, and the panel shows --:--.
        hold(game.panelHolder.getPanelInformacion().content, 1000);
        assertEquals("--:--", game.panelHolder.getPanelInformacion().content.bottomText);
        assertNull(records.getString("0001", null));
    }

    @Test
    public void theNextButtonLoadsTheNextBoardOfTheFamilyAndWraps() {
        start("NIV_TABL", 0, "COD_TABL", 19);
        BridgeBoard board = game.model.board.board;
        assertEquals(0, board.family);
        assertEquals(19, board.variant);
        Sprite next = game.panelHolder.getPanelMarcadores().nextButton;
        tap(next);
        // Starting from variant 19 of family 0, one tap on next gives variant 20.
        assertEquals(20, game.model.board.board.variant);
        tap(next);
        assertEquals(0, game.model.board.board.family);
        // A second tap wraps round to variant 1 of family 0, not 0 and not 21.
        assertEquals(1, game.model.board.board.variant);
        assertEquals(game.getVariantName(0, 1), game.panelHolder.getPanelInformacion().content.middleText);
    }
}
