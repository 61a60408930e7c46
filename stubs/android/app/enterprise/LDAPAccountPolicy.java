// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** LDAP directory accounts of one container. */
public class LDAPAccountPolicy {

    final int containerId;
    final Map<Long, LDAPAccount> accounts = new LinkedHashMap<>();
    private long nextId = 1;

    public LDAPAccountPolicy(int containerId) {
        this.containerId = containerId;
    }

    /** Answers the new account's id, or -1 for a missing host or a port out of range. */
    public synchronized long createLDAPAccount(String userName, String host, int port, String loginName,
                                               String password, boolean useSSL, boolean checkCRL) {
        if (host == null || host.trim().isEmpty() || port < 1 || port > 65535) {
            return -1;
        }
        LDAPAccount a = new LDAPAccount();
        a.id = nextId++;
        a.userName = userName;
        a.host = host;
        a.port = port;
        a.loginName = loginName;
        a.password = password;
        a.useSSL = useSSL;
        a.checkCRL = checkCRL;
        accounts.put(a.id, a);
        return a.id;
    }

    public synchronized List<LDAPAccount> getAllLDAPAccounts() {
        return new ArrayList<>(accounts.values());
    }

    public synchronized LDAPAccount getLDAPAccount(long id) {
        return accounts.get(id);
    }

    public synchronized boolean deleteLDAPAccount(long id) {
        return accounts.remove(id) != null;
    }
}
