/*
 * Holds three ints and prints them as one string of zero-padded numbers.
 */
package ads.device;

public final class PaddedTriple {

    public final int primary;
    public final int secondary;
    public final int tertiary;

    public PaddedTriple(int p, int s, int t) {
        primary = p;
        secondary = s;
        tertiary = t;
    }

    /**
     * Pads 0 to 99 to three digits, so 7 gives 007 and 42 gives 042. Negatives and values of 100
     * or more are left as they are.
     */
    public static String pad(int n) {
        StringBuffer buffer = new StringBuffer();
        if (n >= 0 && n < 10) {
            buffer.append("00");
        } else if (n >= 10 && n < 100) {
            buffer.append("0");
        }
        buffer.append(n);
        return buffer.toString();
    }

    public String toString() {
        String a = pad(primary);
        // A secondary of -2 repeats the first value three times: (5, -2, 9) gives 005005005.
        String b =  secondary == -2 ? a : pad(secondary);
        String c = secondary == -2 ? a : pad(tertiary);
        return a + b + c;
    }
}
