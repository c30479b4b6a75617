/*
 * Checks the app's function-reference, arity-check and random-source helpers under Robolectric. It
 * asserts the reference's owner kind, its stored flags, equality, hash code and text. It also
 * checks the ClassCastException message that FunctionChecks gives for a wrong arity, and which
 * Random RandomSource hands out.
 */
package reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.functional.Transformer;
import app.random.RandomSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KotlinInternalsTest {
    /**
     * Arity 1, owner String, and the name and signature of valueOf(int); only the flags differ
     * between uses.
     */
    static final class ValueOf extends FunctionReference {
        ValueOf(int flags) {
            super(1, String.class, "valueOf", "valueOf(I)Ljava/lang/String;", flags);
        }
    }

    @Test
    public void functionReferenceOwnerFlagsAndEquality() {
        // Flags 1 give a package owner, and flags 0 give a class owner.
        assertTrue(new ValueOf(1).getOwner() instanceof PackageReference);
        assertTrue(new ValueOf(0).getOwner() instanceof ClassReference);
        assertEquals(1, new ValueOf(3).flags);
        assertEquals(new ValueOf(1), new ValueOf(1));
        assertEquals(new ValueOf(1).hashCode(), new ValueOf(1).hashCode());
        // Equality still tells 1 and 3 apart, even though both store flags 1.
        assertNotEquals(new ValueOf(1), new ValueOf(3));
        assertEquals("function valueOf (Kotlin reflection is not available)", new ValueOf(0).toString());
    }

    @Test
    public void arityCheckAcceptsMatchingFunctionOnly() {
        Transformer identity = value -> value;
        // Arity 1 passes for both a one-argument lambda and the reference.
        FunctionChecks.checkFunctionArity(1, identity);
        FunctionChecks.checkFunctionArity(1, new ValueOf(0));
        try {
            // A mismatched arity must fail with a ClassCastException that names Function2.
            FunctionChecks.checkFunctionArity(2, identity);
            fail();
        } catch (ClassCastException e) {
            assertTrue(e.getMessage().endsWith(" cannot be cast to kotlin.jvm.functions.Function2"));
        }
    }

    @Test
    public void defaultRandomIsThreadLocalOnNewSdks() {
        // Must be the very ThreadLocalRandom instance of the calling thread.
        assertSame(ThreadLocalRandom.current(), RandomSource.instance.currentRandom());
    }
}
