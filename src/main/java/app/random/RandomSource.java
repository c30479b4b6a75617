/*
 * Picks the shared RandomSupplier once, at class initialisation: a PerThreadRandomSupplier when
 * the SDK version is known and below 34, otherwise the fallback supplier.
 */
package app.random;

import device.DeviceInfo;

import platform.FallbackRandomSupplier;

public abstract class RandomSource {
    public static final RandomSupplier instance;

    static {
        Integer sdk = DeviceInfo.sdkVersion;
        instance = ((sdk != null) && (sdk < 34)) ? new PerThreadRandomSupplier() : new FallbackRandomSupplier();
    }

    public RandomSource() {}

    public RandomSource(int i) {}
}
