package binder;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Parcel writes used by the binder proxies.
 */
public abstract class ParcelHelper {
    /** Writes the interface's binder, or null for a null interface. */
    public static void writeInterface(Parcel parcel, IInterface value) {
        // Checked here because asBinder on a null interface would throw; a null binder is written
        // instead.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
