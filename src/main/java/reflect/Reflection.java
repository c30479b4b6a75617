/*
 * Picks the reflection factory once, when the class loads. It creates the Kotlin
 * ReflectionFactoryImpl by name when that class is present and can be cast, and otherwise uses a
 * plain ReflectionFactory. getOrCreateKotlinPackage builds a new PackageReference on each call.
 */
package reflect;

public abstract class Reflection {
    public static final ReflectionFactory factory;

    public static PackageReference getOrCreateKotlinPackage(Class jClass) {
        return new PackageReference(jClass);
    }

    static {
        ReflectionFactory implementation = null;

        try {
            Object instance = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
            implementation = (ReflectionFactory) instance;
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }

        // Any of the caught failures leaves implementation null, which selects the fallback.
        factory = implementation != null ? implementation : new ReflectionFactory();
    }
}
