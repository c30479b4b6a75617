/*
 * A function reference that adds an arity and flags to CallableReference. computeReflected returns
 * the object itself, so the reflected cache ends up as this. equals compares name, signature,
 * flags, arity, receiver and owner, while hashCode mixes only owner, name and signature.
 */
package reflect;

import core.Function;
import reflection.KCallable;
import util.Geometry;

public abstract class FunctionReference extends CallableReference implements FunctionWithArity, KCallable, Function {

    public final int arity;
    public final int flags;

    public FunctionReference(final int arity, final Class ownerClass, String methodName, final String methodSig, final int flags) {
        // Uses NoReceiver.INSTANCE as the receiver for references that are not bound to an object.
        this(arity, NoReceiver.INSTANCE, ownerClass, methodName, methodSig, flags, 0);
    }

    @Override
    public final KCallable computeReflected() {
        return this;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once.
        if (obj != this) {
            if (!(obj instanceof FunctionReference)) {
                if ((obj instanceof FunctionReference)) {
                    KCallable reflected = this.reflected;
                    if (reflected == null) {
                        reflected = computeReflected();
                        reflected = this.reflected = this;
                    }
                    return obj.equals(reflected);
                }
                return false;
            } else {
                // getOwner builds fresh owner objects on both sides, so the last test relies on
                // their equals, which for ClassReference compares the wrapped class.
                final FunctionReference that = (FunctionReference) obj;
                return name.equals(that.name) &&
                        signature.equals(that.signature) &&
                        flags == that.flags &&
                        arity == that.arity &&
                        Checks.areEqual(receiver, that.receiver) &&
                        getOwner().equals(that.getOwner());
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only fields that equals also compares, so equal references get equal hash codes.
        int result;

        getOwner();
        result = getOwner().hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + signature.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        KCallable reflected = this.reflected;
        if (reflected == null) {
            reflected = computeReflected();
            reflected = this.reflected = this;
        }

        if (reflected != this) {
            return reflected.toString();
        } else {
            final String name = this.name;
            // "<init>" is the JVM name for constructors.
            if ("<init>".equals(name)) {
                return "constructor (Kotlin reflection is not available)";
            }

            return Geometry.concat("function ", name, " (Kotlin reflection is not available)");
        }
    }

    public FunctionReference(final int arity, final Object receiver, final Class ownerClass, final String methodName, final String methodSig, final int flags, final int unused) {
        // Bit 0 of flags marks the reference as top-level, which makes getOwner return a
        // PackageReference; the remaining bits are kept in flags.
        super(receiver, ownerClass, methodName, methodSig, (flags & 0b1) == 1);

        this.arity = arity;
        // Worked example: flags 5, binary 101, marks the reference top-level and stores 2.
        this.flags = flags >> 1;
    }
}
