package androidx.lifecycle;

/**
 * Stand-in for the default ViewModelProvider.Factory.create(Class) of newer androidx lifecycle:
 * a factory without it cannot make the class.
 */
public final class r0_2 {
    private r0_2() {
    }

    public static ViewModel a(ViewModelProvider.Factory factory, Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }
}
