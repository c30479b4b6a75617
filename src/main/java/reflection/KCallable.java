package reflection;

/**
 * A callable entity: a function or a property reference.
 */
public interface KCallable {
}
