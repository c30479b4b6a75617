package codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ads.device.PaddedTriple;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Stack;

import org.junit.Test;

public class GameCodecTest {

    @Test
    public void rowsRoundTripOneStringPerIslandAndRejectBadRows() {
        ArrayList<int[]> rows = new ArrayList<>(Arrays.asList(new int[] {0, 1}, new int[] {16, 0}, new int[] {126, 1}));
        String[] text = GameCodec.encodeRows(rows);
        assertEquals(3, text.length);
        ArrayList<int[]> back = GameCodec.decodeRows(text);
        for (int i = 0; i < rows.size(); i++) {
            assertArrayEquals(rows.get(i), back.get(i));
        }
        assertNull(GameCodec.decodeRows(new String[] {text[0], null}));
        assertNull(GameCodec.decodeRows(new String[] {"0162"}));
        assertNull(GameCodec.decodeRows(new String[] {"x1"}));
        assertNull(GameCodec.decodeRows(new String[] {"1"}));
    }

    @Test
    public void historyKeepsOrderAndStartHoleRemovalsOnlyInStartHoleMode() {
        Stack<PaddedTriple> moves = new Stack<>();
        moves.push(new PaddedTriple(16, -2, -2));
        moves.push(new PaddedTriple(4, 9, 16));
        String text = GameCodec.encodeHistory(moves);
        assertEquals("016016016004009016", text);

        Stack<PaddedTriple> back = GameCodec.decodeHistory(text, true);
        assertEquals(2, back.size());
        assertEquals("(16,-2,-2)", show(back.get(0)));
        assertEquals("(4,9,16)", show(back.peek()));

        assertNull(GameCodec.decodeHistory(text, false));
        assertNull(GameCodec.decodeHistory("00400901", true));
        assertNull(GameCodec.decodeHistory("004009x16", true));
        assertTrue(GameCodec.decodeHistory(null, false).isEmpty());
        assertTrue(GameCodec.decodeHistory("", false).isEmpty());
    }

    private static String show(PaddedTriple t) {
        return "(" + t.primary + "," + t.secondary + "," + t.tertiary + ")";
    }
}
