package reflect;

/**
 * Used by Reflection when no full reflection implementation is on the class path.
 */
public class ReflectionFactory {
}
