/*
 * Joins strings: text followed by a number, or three strings in order.
 */
package util;

/**
 * Small shared helpers.
 */
public abstract class Geometry {
    public static String appendNumber(int number, String text) {
        // For example, appendNumber(7, "Level ") gives "Level 7".
        return text + number;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
