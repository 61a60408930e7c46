// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.knox;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Binds enterprise VPN connections to a Knox 1 container, whole or per app. */
public class ContainerVpnPolicy {
    private final Set<String> containerProfiles = new LinkedHashSet<>();
    private final Map<String, String> appProfiles = new HashMap<>();

    private static boolean known(String profile) {
        return profile != null && !profile.isEmpty()
                && EnterpriseKnoxManager.device().getEnterpriseVpnPolicy().hasConnection(profile);
    }

    public synchronized boolean addVpnProfile(String profile) {
        if (!known(profile)) {
            return false;
        }
        containerProfiles.add(profile);
        return true;
    }

    public synchronized boolean addVpnProfileToApp(String packageName, String profile) {
        if (packageName == null || packageName.isEmpty() || !known(profile)) {
            return false;
        }
        appProfiles.put(packageName, profile);
        return true;
    }

    /** Removes every VPN binding of the container. */
    public synchronized boolean removeVPNProfile() {
        boolean had = !containerProfiles.isEmpty() || !appProfiles.isEmpty();
        containerProfiles.clear();
        appProfiles.clear();
        return had;
    }
}
