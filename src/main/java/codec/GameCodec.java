package codec;

import ads.device.PaddedTriple;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Text forms of a saved game: one row string per island ("iiis": the padded index, then the
 * state digit) and the undo/redo histories as runs of PaddedTriple's nine-digit form.
 */
public final class GameCodec {

    private GameCodec() {
    }

    /** One string per {index, state} row, in the same order. */
    public static String[] encodeRows(ArrayList<int[]> rows) {
        String[] out = new String[rows.size()];
        for (int i = 0; i < out.length; i++) {
            int[] row = rows.get(i);
            // The state is always the last character, which decodeRows reads back.
            out[i] = PaddedTriple.pad(row[0]) + row[1];
        }
        return out;
    }

    /** The {index, state} rows back, or null when a row is missing or not of that form. */
    public static ArrayList<int[]> decodeRows(String[] rows) {
        if (rows == null) {
            return null;
        }
        ArrayList<int[]> out = new ArrayList<>();
        for (String row : rows) {
            // A row needs at least one index character and the state character.
            if (row == null || row.length() < 2) {
                return null;
            }
            int last = row.length() - 1;
            char state = row.charAt(last);
            // Only 0 and 1 are accepted; any other final character rejects the whole list.
            if (state != '0' && state != '1') {
                return null;
            }
            try {
                // Everything before the state is the index, so padding zeros are fine: "0071"
                // gives index 7, state 1.
                int index = Integer.parseInt(row.substring(0, last));
                // parseInt accepts a leading minus, so negative indexes are rejected here.
                if (index < 0) {
                    return null;
                }
                out.add(new int[] {index, state - '0'});
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return out;
    }

    /** The entries from the bottom of the stack up, nine digits each. */
    public static String encodeHistory(Stack<PaddedTriple> history) {
        StringBuilder out = new StringBuilder();
        // A Stack iterates from the bottom up, so pushing in decode order rebuilds the same stack.
        for (PaddedTriple move : history) {
            out.append(move);
        }
        return out.toString();
    }

    /**
     * The stack back from encodeHistory; null or "" give an empty stack. A chunk whose three parts
     * are equal is a start-hole removal (a, -2, -2), which exists only when initialState is set.
     * Anything else malformed gives null.
     */
    public static Stack<PaddedTriple> decodeHistory(String text, boolean initialState) {
        Stack<PaddedTriple> out = new Stack<>();
        if (text == null) {
            return out;
        }
        // "" passes this test and the loop adds nothing, giving an empty stack; a 10-character
        // text fails it.
        if (text.length() % 9 != 0) {
            return null;
        }
        try {
            for (int i = 0; i < text.length(); i += 9) {
                // Each chunk is three three-digit fields: "012005003" gives 12, 5, 3.
                int a = Integer.parseInt(text.substring(i, i + 3));
                int b = Integer.parseInt(text.substring(i + 3, i + 6));
                int c = Integer.parseInt(text.substring(i + 6, i + 9));
                // A sign inside a field, as in "-01", parses, so negatives are rejected here.
                if (a < 0 || b < 0 || c < 0) {
                    return null;
                }
                // Equal parts, as in "004004004", decode to (4, -2, -2).
                if (a == b && b == c) {
                    if (!initialState) {
                        return null;
                    }
                    out.push(new PaddedTriple(a, -2, -2));
                } else {
                    out.push(new PaddedTriple(a, b, c));
                }
            }
        } catch (NumberFormatException e) {
            // One bad field rejects the whole history, not just its chunk.
            return null;
        }
        return out;
    }
}
