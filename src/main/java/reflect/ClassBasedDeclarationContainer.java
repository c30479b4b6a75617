package reflect;

/**
 * An owner of declarations that is backed by a Java class.
 */
public interface ClassBasedDeclarationContainer {
    /**
     * The Java class behind the declarations. PackageReference returns the file class.
     */
    Class getJClass();
}
