package app.pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.LevelRepository;
import androidx.appcompat.widget.BoardState;

import java.util.Map;

import org.junit.Test;

/**
 * Boards come from the level repository and are played through the board state, as GameSession
 * and GameManager do: BridgeBoard.tryFlip for the jump, then BoardState.updateStatus() for the
 * status.
 */
public class BoardRulesTest {
    private final LevelRepository tables = new LevelRepository(29);

    /**
     * This uses the game's order, tryFlip then updateStatus, so the status always reflects the
     * board after the attempt, even a refused one.
     */
    private static boolean jump(BoardState state, int from, int over, int to) {
        BridgeBoard board = state.board;
        boolean moved = board.tryFlip(board.getIsland(from), board.getIsland(over), board.getIsland(to));
        state.updateStatus();
        return moved;
    }

    @Test
    public void jumpsOnSquareTriangularAndGridlessBoards() {
        // Classic (14, 1): the peg two above the empty centre (island 17) jumps into it.
        BoardState classic = new BoardState(tables.newBoard(14, 1), false);
        // There are 33 holes with the centre empty, so 32 pegs.
        assertEquals(32, classic.board.countOn());
        assertTrue(jump(classic, 5, 10, 17));
        assertEquals(31, classic.board.countOn());
        assertTrue(classic.board.isOn(17));
        assertFalse(classic.board.isOn(10));
        // Status is 2 while moves remain, 1 with a single peg left and 0 when stuck, as the
        // last-jump test shows.
        assertEquals(2, classic.status);

        // Triangulo 4 (21, 1): the bottom-left peg jumps up the diagonal into the hole.
        BoardState triangle = new BoardState(tables.newBoard(21, 1), false);
        assertTrue(jump(triangle, 7, 4, 2));
        assertEquals(8, triangle.board.countOn());

        // Star Jump (91, 1): node 1 jumps over 3 into the empty node 6.
        BoardState star = new BoardState(tables.newBoard(91, 1), false);
        assertTrue(jump(star, 1, 3, 6));
        assertEquals(8, star.board.countOn());
        assertTrue(star.isPlaying());
    }

    @Test
    public void illegalJumpsLeaveTheBoardUnchanged() {
        BoardState classic = new BoardState(tables.newBoard(14, 1), false);
        // onto a peg, over the empty centre, and into the centre off any line
        assertFalse(jump(classic, 1, 2, 3));
        assertFalse(jump(classic, 16, 17, 18));
        assertFalse(jump(classic, 3, 10, 17));
        assertEquals(32, classic.board.countOn());
        // A refused jump must change nothing: the count and the empty centre stay as they were.
        assertFalse(classic.board.isOn(17));
        assertEquals(2, classic.status);
    }

    @Test
    public void lastJumpWinsAndStuckBoardHasNoMoveLeft() {
        // Level 0 variant 1: a plus of 7 holes with the left arm empty.
        BoardState won = new BoardState(tables.newBoard(0, 1), false);
        // Six pegs and five jumps leave one.
        assertTrue(jump(won, 5, 4, 3));
        assertTrue(jump(won, 1, 2, 4));
        assertTrue(jump(won, 3, 4, 5));
        assertTrue(jump(won, 7, 6, 4));
        // Two pegs remain and a jump is still possible, so the game is still playing.
        assertEquals(2, won.status);
        assertTrue(jump(won, 5, 4, 3));
        assertEquals(1, won.board.countOn());
        assertEquals(1, won.status);

        BoardState stuck = new BoardState(tables.newBoard(0, 1), false);
        // Three jumps leave three pegs with no jump between them, so the status is 0.
        assertTrue(jump(stuck, 5, 4, 3));
        assertTrue(jump(stuck, 7, 6, 4));
        assertTrue(jump(stuck, 2, 4, 6));
        assertEquals(3, stuck.board.countOn());
        assertEquals(0, stuck.status);
        assertFalse(stuck.isPlaying());
    }

    @Test
    public void everyBoardOfEveryFamilyBuildsWithOneHoleAndReversibleJumps() {
        // Each pair is a family and its number of variants; family 14 has a single board.
        int[][] families = {{0, 20}, {7, 20}, {8, 20}, {14, 1}, {21, 30}, {41, 26}, {91, 24}};
        for (int[] family : families) {
            // Family 91 lives in gridlessLayouts, not in boardsByFamily.
            Map variants = family[0] == 91
                    ? tables.gridlessLayouts : tables.boardsByFamily.get(family[0]);
            assertEquals("family " + family[0], family[1], variants.size());
            for (int variant = 1; variant <= family[1]; variant++) {
                String name = family[0] + "/" + variant;
                BridgeBoard board = tables.newBoard(family[0], variant);
                assertNotNull(name, board);
                assertEquals(name, family[0], board.family);
                assertEquals(name, variant, board.variant);
                // Every board starts with exactly one empty hole.
                assertEquals(name, board.islands.size() - 1, board.countOn());
                assertTrue(name, new BoardState(board, false).isPlaying());
                for (Object value : board.islands.values()) {
                    Island island = (Island) value;
                    for (Object rule : island.bridges) {
                        EdgePair pair = (EdgePair) rule;
                        // Every bridge must also exist reversed, from its end back to its start
                        // over the same island.
                        assertTrue(name + " " + island.index, BridgeBoard.hasBridge(pair.end, pair.start, island));
                    }
                }
            }
        }
        // A family with no boards gives null rather than throwing.
        assertEquals(null, tables.newBoard(1, 1));
        // Think & Jump (41, 2) is a copy of the shared gridless layout, which stays family 91.
        assertEquals(91, BoardLayouts.thirtySevenPointHexagon.totalSlots);
    }
}
