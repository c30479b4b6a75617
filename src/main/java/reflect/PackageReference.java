/*
 * Stands for the owner of top-level declarations by its Java class alone. Equality and hash code
 * follow that class, so two instances made for the same class match as map keys.
 */
package reflect;

/**
 * The owner of top-level declarations: the file class they were compiled into.
 */
public final class PackageReference implements ClassBasedDeclarationContainer {
    public final Class jClass;

    public PackageReference(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        // Class comparison goes through areEqual; null or any other type gives false.
        return obj instanceof PackageReference && Checks.areEqual(jClass, ((PackageReference) obj).jClass);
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
