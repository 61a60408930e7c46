// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

import java.util.List;

/** One VPN profile the admin configures; the device knows it by profileName. */
public class VpnAdminProfile {
    public String profileName;
    public String vpnType;
    public String serverName;
    public String id;
    public String userName;
    public String userPassword;
    public String ipsecIdentifier;
    public String presharedKey;
    public String rsaKey;
    public String groupName;
    public String caCertificate;
    public String userCertificate;
    public String serverCertificate;
    public String searchDomains;
    public boolean forwardAllTraffic;
    public boolean splitTunneling;
    public boolean l2tpEnabled;
    public boolean l2tpSecretEnabled;
    public List<String> dnsServers;
    public List<String> dnsDomains;
    public List<String> forwardRoutes;
}
