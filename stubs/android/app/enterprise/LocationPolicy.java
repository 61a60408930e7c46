// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

import java.util.HashSet;
import java.util.Set;

/** Location providers and GPS of the device. */
public class LocationPolicy {
    private final Set<String> blockedProviders = new HashSet<>();
    private boolean gpsStateChangeAllowed = true;
    private boolean gpsOn;

    /** A provider such as "gps", "network" or "passive"; false without a name. */
    public synchronized boolean allowLocationProvider(String provider, boolean allow) {
        if (provider == null || provider.isEmpty()) {
            return false;
        }
        if (allow) {
            blockedProviders.remove(provider);
        } else {
            blockedProviders.add(provider);
        }
        return true;
    }

    /** Whether the user may turn GPS on or off. */
    public synchronized boolean setGPSStateChangeAllowed(boolean allow) {
        gpsStateChangeAllowed = allow;
        return true;
    }

    public synchronized boolean startGPS(boolean start) {
        gpsOn = start;
        return true;
    }

    public synchronized boolean isGPSOn() {
        return gpsOn;
    }
}
