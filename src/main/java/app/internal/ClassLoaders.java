/*
 * Creates DelegateLastClassLoader instances, which search their own class path before the parent
 * loader.
 */
package app.internal;

import dalvik.system.DelegateLastClassLoader;

/*
 * Factory for delegate-last class loaders.
 */
public abstract class ClassLoaders {

    /**
     * The argument order is swapped here: the constructor takes classPath first.
     */
    public static DelegateLastClassLoader createDelegateLoader(ClassLoader parent, String classPath) {
        return new DelegateLastClassLoader(classPath, parent);
    }

    /*
     * NOOP
     */
    public static void noOp() {
    }

}
