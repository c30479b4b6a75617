package device;

import android.os.Build;

/**
 * Facts about the device the app runs on.
 */
public abstract class DeviceInfo {
    /**
     * Read once when the class loads and fixed for the process.
     */
    public static final Integer sdkVersion = Build.VERSION.SDK_INT;
}
