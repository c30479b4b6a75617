/*
 * Wraps a Java class as a declaration container. Equality and the hash code depend only on that
 * class, and toString adds a note that reflection is unavailable.
 */
package reflect;

public final class ClassReference implements ClassBasedDeclarationContainer {
    public final Class jClass;

    public ClassReference(final Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ClassReference && Checks.areEqual(jClass, ((ClassReference) obj).jClass);
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public final String toString() {
        return jClass + " (Kotlin reflection is not available)";
    }
}
