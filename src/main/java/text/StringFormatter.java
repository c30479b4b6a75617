/*
 * Appends separator and then suffix to getStringOr(resId, fallback) in that order, adding no
 * spaces.
 */
package text;

import ads.controller.GameManager;

/**
 * Builds GameManager's "name, separator, suffix" strings.
 */
public final class StringFormatter {
    public static String format(GameManager game, int resId, String fallback, String separator, String suffix) {
        return game.getStringOr(resId, fallback).concat(separator).concat(suffix);
    }
}
