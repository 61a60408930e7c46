// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The admin's VPN profiles, by name. */
public class VpnPolicy {

    /**
     * Profiles exist only in this map for the life of the object; the Samsung SDK applies them to
     * the device's VPN settings.
     */
    final Map<String, VpnAdminProfile> profiles = new HashMap<>();

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** Adds the profile, or replaces the one of the same name; it needs a name, a type and a server. */
    public synchronized boolean createProfile(VpnAdminProfile profile) {
        if (profile == null || isEmpty(profile.profileName) || isEmpty(profile.vpnType) || isEmpty(profile.serverName)) {
            return false;
        }
        profiles.put(profile.profileName, profile);
        return true;
    }

    public synchronized boolean deleteProfile(String profileName) {
        return profiles.remove(profileName) != null;
    }

    public synchronized boolean isAdminProfile(String profileName) {
        return profiles.containsKey(profileName);
    }

    public synchronized boolean setId(String profileName, String id) {
        VpnAdminProfile profile = profiles.get(profileName);
        if (profile == null) {
            return false;
        }
        profile.id = id;
        return true;
    }

    public synchronized boolean setForwardRoutes(String profileName, List<String> routes) {
        VpnAdminProfile profile = profiles.get(profileName);
        if (profile == null || routes == null) {
            return false;
        }
        profile.forwardRoutes = routes;
        return true;
    }

    public synchronized boolean setDnsServers(String profileName, List<String> servers) {
        VpnAdminProfile profile = profiles.get(profileName);
        if (profile == null || servers == null) {
            return false;
        }
        profile.dnsServers = servers;
        return true;
    }

    public synchronized boolean setDnsDomains(String profileName, List<String> domains) {
        VpnAdminProfile profile = profiles.get(profileName);
        if (profile == null || domains == null) {
            return false;
        }
        profile.dnsDomains = domains;
        return true;
    }

    public synchronized boolean setIpSecIdentifier(String profileName, String identifier) {
        VpnAdminProfile profile = profiles.get(profileName);
        if (profile == null || isEmpty(identifier)) {
            return false;
        }
        profile.ipsecIdentifier = identifier;
        return true;
    }

    /** Renames a profile; false if it is unknown or the new name is empty or taken. */
    public synchronized boolean setProfileName(String profileName, String newName) {
        VpnAdminProfile profile = profiles.get(profileName);
        if (profile == null || isEmpty(newName) || profiles.containsKey(newName)) {
            return false;
        }
        profiles.remove(profileName);
        profile.profileName = newName;
        profiles.put(newName, profile);
        return true;
    }
}
