// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

/** One Wi-Fi network the admin configures; the device knows it by ssid. */
public class WifiAdminProfile {
    public String ssid;
    public String security;
    public String psk;
    public String encryption;
    public String capabilities;
    public int protocol;
    public String eapMethod;
    public String phase2;
    public String identity;
    public String anonymousIdentity;
    public String caCertificate;
    public String clientCertificate;
    public String clientKey;
    public byte[] caCertificateData;
    public byte[] clientCertificateData;
    public String domain;
    public boolean hiddenSsid;
    public boolean enableWifi;
    public boolean secure;
    public boolean dhcpEnabled = true;
    public String ipAddress;
    public String dns1;
    public String dns2;
    public String gateway;
    public String proxyOption;
    public boolean proxyEnabled;
    public int proxyState;
    public String proxyHost;
    public String proxyPort;
    public String proxyBypass;
    public String proxyPacUrl;
    public String proxyUserName;
    public String proxyPassword;
}
