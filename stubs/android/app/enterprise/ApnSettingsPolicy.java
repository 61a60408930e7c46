// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The device's access points by id, and the preferred one. */
public class ApnSettingsPolicy {

    final Map<Long, ApnSettings> apns = new LinkedHashMap<>();
    long nextId = 1;
    long preferredId = -1;

    private static boolean isValid(ApnSettings settings) {
        return settings != null && settings.name != null && !settings.name.isEmpty()
                && settings.apn != null && !settings.apn.isEmpty();
    }

    /** The new access point's id, or -1 without a name or APN. */
    public synchronized long createApnSettings(ApnSettings settings) {
        if (!isValid(settings)) {
            return -1;
        }
        settings.id = nextId++;
        apns.put(settings.id, settings);
        return settings.id;
    }

    /** Replaces the access point with the settings' id. */
    public synchronized boolean updateApnSettings(ApnSettings settings) {
        if (!isValid(settings) || !apns.containsKey(settings.id)) {
            return false;
        }
        apns.put(settings.id, settings);
        return true;
    }

    public synchronized ApnSettings getApnSettings(long id) {
        return apns.get(id);
    }

    public synchronized List<ApnSettings> getApnList() {
        return new ArrayList<>(apns.values());
    }

    public synchronized boolean deleteApn(long id) {
        if (preferredId == id) {
            preferredId = -1;
        }
        return apns.remove(id) != null;
    }

    public synchronized boolean setPreferredApn(long id) {
        if (!apns.containsKey(id)) {
            return false;
        }
        preferredId = id;
        return true;
    }

    public synchronized ApnSettings getPreferredApnSettings() {
        return apns.get(preferredId);
    }
}
