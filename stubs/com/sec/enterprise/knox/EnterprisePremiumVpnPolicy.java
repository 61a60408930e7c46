// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.knox;

import java.util.HashMap;
import java.util.Map;

/** The device's enterprise VPN connections, by type and name, with their certificates. */
public class EnterprisePremiumVpnPolicy {
    private final Map<String, EnterprisePremiumVpnConnection> connections = new HashMap<>();
    private final Map<String, byte[]> caCertificates = new HashMap<>();
    private final Map<String, byte[]> userCertificates = new HashMap<>();

    private static String key(String type, String name) {
        return type + "/" + name;
    }

    public synchronized EnterprisePremiumVpnConnection getEnterprisePremiumVpnConnection(String type, String name) {
        return connections.get(key(type, name));
    }

    /** Adds a connection, or replaces the one named oldName. */
    public synchronized boolean setEnterpriseVpnConnection(EnterprisePremiumVpnConnection connection, String oldName) {
        if (connection == null || connection.name == null || connection.name.isEmpty()
                || connection.type == null || connection.host == null) {
            return false;
        }
        if (oldName != null) {
            if (connections.remove(key(connection.type, oldName)) == null) {
                return false;
            }
        }
        connections.put(key(connection.type, connection.name), connection);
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

    /** The third argument is unused by the stand-in (callers pass null). */
    public synchronized boolean removeEnterpriseVpnConnection(String type, String name, String unused) {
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
