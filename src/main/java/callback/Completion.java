package callback;

/**
 * Receives the result of a suspended call (Kotlin's Continuation).
 */
public interface Completion {
}
