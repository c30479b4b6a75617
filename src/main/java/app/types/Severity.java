package app.types;

/**
 * Indicates the importance of a given issue.
 *
 * 表示給定問題的重要性。
 *
 */
public enum Severity {
    /**
     * WARNING is declared before ERROR, so ERROR has the higher ordinal.
     */
    WARNING,
    ERROR,
}
