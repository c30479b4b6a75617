/*
 * Wraps Outline.setConvexPath in a static method marked DoNotInline, keeping the call in its own
 * method.
 */
package app.outline;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

public abstract class OutlineConvexPathApi {

    @DoNotInline
    public static void applyConvexPath(@NonNull Outline outline, @NonNull Path path) {

        outline.setConvexPath(path);
    }
}
