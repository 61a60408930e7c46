// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

/** An LDAP directory account as the device stores it. */
public class LDAPAccount {
    public long id;
    public String userName;
    public String host;
    public int port;
    public String loginName;
    public String password;
    public boolean useSSL;
    public boolean checkCRL;
}
