// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.knox;

import java.util.HashMap;
import java.util.Map;

/** The device's enterprise VPN connections, by type and name, with their certificates. */
public class EnterprisePremiumVpnPolicy {
    private final Map<String, EnterprisePremiumVpnConnection> connections = new HashMap<>();
    private final Map<String, byte[]> caCertificates = new HashMap<>();
    private final Map<String, byte[]> userCertificates = new HashMap<>();
    private final Map<String, String> packageNames = new HashMap<>();

    private static String key(String type, String name) {
        return type + "/" + name;
    }

    public synchronized EnterprisePremiumVpnConnection getEnterprisePremiumVpnConnection(String type, String name) {
        return connections.get(key(type, name));
    }

    /** Adds or replaces a connection of the VPN app with this package. */
    public synchronized boolean setEnterpriseVpnConnection(EnterprisePremiumVpnConnection connection, String packageName) {
        if (connection == null || connection.name == null || connection.name.isEmpty()
                || connection.type == null || connection.host == null) {
            return false;
        }
        connections.put(key(connection.type, connection.name), connection);
        packageNames.put(key(connection.type, connection.name), packageName);
        return true;
    }

    public synchronized boolean setCACertificate(String type, String name, byte[] certificate, String password) {
        if (!connections.containsKey(key(type, name)) || certificate == null) {
            return false;
        }
        caCertificates.put(key(type, name), certificate);
        return true;
    }

    public synchronized boolean setUserCertificate(String type, String name, byte[] certificate, String password) {
        if (!connections.containsKey(key(type, name)) || certificate == null) {
            return false;
        }
        userCertificates.put(key(type, name), certificate);
        return true;
    }

    /** Removes the connection if it is the VPN app's with this package; no package removes any. */
    public synchronized boolean removeEnterpriseVpnConnection(String type, String name, String packageName) {
        if (packageName != null && !packageName.equals(packageNames.get(key(type, name)))) {
            return false;
        }
        packageNames.remove(key(type, name));
        caCertificates.remove(key(type, name));
        userCertificates.remove(key(type, name));
        return connections.remove(key(type, name)) != null;
    }

    /** For the container VPN stand-in: whether a connection of any type has this name. */
    synchronized boolean hasConnection(String name) {
        for (EnterprisePremiumVpnConnection connection : connections.values()) {
            if (name.equals(connection.name)) {
                return true;
            }
        }
        return false;
    }
}
