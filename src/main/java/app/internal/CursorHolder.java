package app.internal;

import android.database.Cursor;

/*
 * Holds a cursor reference.
 */
public final class CursorHolder {

    /**
     * Plain mutable holder; nothing here opens or closes the cursor.
     */
    public Cursor cursor;
}
