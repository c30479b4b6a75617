/*
 * Holds what identifies a callable: receiver, owning class, name, signature and whether it is
 * top-level, all fixed at construction. reflected is a cache that subclasses fill from
 * computeReflected. getOwner builds a new container object on every call, so callers compare
 * owners with equals.
 */
package reflect;

import reflection.KCallable;

import java.io.Serializable;

public abstract class CallableReference implements KCallable, Serializable {
    /**
     * Transient, so it is not serialized and comes back null after deserialization, to be filled
     * again on demand.
     */
    public transient KCallable reflected;

    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    /**
     * Top-level references get the PackageReference that Reflection.getOrCreateKotlinPackage
     * builds; all others get a ClassReference for the owner class.
     */
    public final ClassBasedDeclarationContainer getOwner() {
        Class o = owner;
        if (isTopLevel) {
            return Reflection.getOrCreateKotlinPackage(o);
        } else {
            return new ClassReference(o);
        }
    }

    public abstract KCallable computeReflected();
}
