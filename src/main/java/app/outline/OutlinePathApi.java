/*
 * Wraps Outline.setPath in a static method marked DoNotInline, keeping the call in its own method.
 */
package app.outline;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

public abstract class OutlinePathApi {

    @DoNotInline
    public static void applyPath(@NonNull Outline outline, @NonNull Path path) {

        outline.setPath(path);
    }
}
