// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The device's Wi-Fi: configured networks by SSID, SSID lists and user rights. */
public class WifiPolicy {

    /**
     * Networks and lists are kept only in these fields; the Samsung SDK applies them to the
     * device's Wi-Fi configuration.
     */
    final Map<String, WifiAdminProfile> networks = new HashMap<>();
    final List<String> blockedNetworks = new ArrayList<>();
    final List<String> whiteList = new ArrayList<>();
    final List<String> blackList = new ArrayList<>();
    boolean automaticConnection = true;
    boolean allowUserPolicyChanges = true;
    boolean allowUserProfiles = true;
    boolean promptCredentials = true;
    boolean stateChangeAllowed = true;
    boolean wifiEnabled = true;
    boolean openWifiApAllowed = true;
    int tlsCertificateSecurityLevel;
    int minimumRequiredSecurity;

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static boolean add(List<String> target, List<String> ssids) {
        if (ssids == null || ssids.isEmpty()) {
            return false;
        }
        for (String ssid : ssids) {
            if (isEmpty(ssid)) {
                return false;
            }
        }
        for (String ssid : ssids) {
            if (!target.contains(ssid)) {
                target.add(ssid);
            }
        }
        return true;
    }

    private static boolean remove(List<String> target, List<String> ssids) {
        return ssids != null && target.removeAll(ssids);
    }

    /** Adds the network, or replaces the one with the same SSID. */
    public synchronized boolean setWifiProfile(WifiAdminProfile profile) {
        if (profile == null || isEmpty(profile.ssid)) {
            return false;
        }
        networks.put(profile.ssid, profile);
        return true;
    }

    public synchronized boolean removeNetwork(String ssid) {
        return networks.remove(ssid) != null;
    }

    public synchronized boolean setNetworkIP(String ssid, String ipAddress) {
        WifiAdminProfile network = networks.get(ssid);
        if (network == null || isEmpty(ipAddress)) {
            return false;
        }
        network.ipAddress = ipAddress;
        return true;
    }

    public synchronized boolean setNetworkDNS(String ssid, String dns1, String dns2) {
        WifiAdminProfile network = networks.get(ssid);
        if (network == null || isEmpty(dns1)) {
            return false;
        }
        network.dns1 = dns1;
        network.dns2 = dns2;
        return true;
    }

    public synchronized boolean setNetworkGateway(String ssid, String gateway) {
        WifiAdminProfile network = networks.get(ssid);
        if (network == null || isEmpty(gateway)) {
            return false;
        }
        network.gateway = gateway;
        return true;
    }

    public synchronized boolean setNetworkDHCPEnabled(String ssid, boolean enable) {
        WifiAdminProfile network = networks.get(ssid);
        if (network == null) {
            return false;
        }
        network.dhcpEnabled = enable;
        return true;
    }

    public synchronized boolean setNetworkAnonymousIdValue(String ssid, String anonymousId) {
        WifiAdminProfile network = networks.get(ssid);
        if (network == null) {
            return false;
        }
        network.anonymousIdentity = anonymousId;
        return true;
    }

    /** The proxy of a configured network; false for an unknown SSID. */
    public synchronized boolean setNetworkProxy(String ssid, boolean enabled, int state, String host, int port,
                                                String bypass, String pacUrl, String userName, String password) {
        WifiAdminProfile network = networks.get(ssid);
        if (network == null) {
            return false;
        }
        network.proxyEnabled = enabled;
        network.proxyState = state;
        network.proxyHost = host;
        network.proxyPort = String.valueOf(port);
        network.proxyBypass = bypass;
        network.proxyPacUrl = pacUrl;
        network.proxyUserName = userName;
        network.proxyPassword = password;
        return true;
    }

    public synchronized boolean addBlockedNetwork(String ssid) {
        if (isEmpty(ssid)) {
            return false;
        }
        if (!blockedNetworks.contains(ssid)) {
            blockedNetworks.add(ssid);
        }
        return true;
    }

    public synchronized boolean removeBlockedNetwork(String ssid) {
        return blockedNetworks.remove(ssid);
    }

    public synchronized List<String> getBlockedNetworks() {
        return new ArrayList<>(blockedNetworks);
    }

    public synchronized boolean addSsidsToWhiteList(List<String> ssids) {
        return add(whiteList, ssids);
    }

    public synchronized boolean removeSsidsFromWhiteList(List<String> ssids) {
        return remove(whiteList, ssids);
    }

    public synchronized boolean addSsidsToBlackList(List<String> ssids) {
        return add(blackList, ssids);
    }

    public synchronized boolean removeSsidsFromBlackList(List<String> ssids) {
        return remove(blackList, ssids);
    }

    public synchronized boolean setAutomaticConnectionToWifi(boolean enable) {
        automaticConnection = enable;
        return true;
    }

    public synchronized boolean getAutomaticConnectionToWifi() {
        return automaticConnection;
    }

    public synchronized boolean setAllowUserPolicyChanges(boolean allow) {
        allowUserPolicyChanges = allow;
        return true;
    }

    public synchronized boolean setAllowUserProfiles(boolean allow) {
        allowUserProfiles = allow;
        return true;
    }

    public synchronized boolean getAllowUserProfiles() {
        return allowUserProfiles;
    }

    public synchronized boolean setPromptCredentialsEnabled(boolean enable) {
        promptCredentials = enable;
        return true;
    }

    public synchronized boolean setTlsCertificateSecurityLevel(int level) {
        tlsCertificateSecurityLevel = level;
        return true;
    }

    public synchronized boolean setMinimumRequiredSecurity(int level) {
        minimumRequiredSecurity = level;
        return true;
    }

    public synchronized boolean setWifiStateChangeAllowed(boolean allow) {
        stateChangeAllowed = allow;
        return true;
    }

    /**
     * Only wifiEnabled changes here; the Samsung SDK call turns the device's Wi-Fi radio on or
     * off.
     */
    public synchronized boolean setWifiState(boolean enable) {
        wifiEnabled = enable;
        return true;
    }

    public synchronized boolean allowOpenWifiAp(boolean allow) {
        openWifiApAllowed = allow;
        return true;
    }

    public synchronized boolean isOpenWifiApAllowed() {
        return openWifiApAllowed;
    }
}
