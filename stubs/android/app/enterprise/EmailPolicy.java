// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Per-address email rules of one container. */
public class EmailPolicy {

    final int containerId;
    final Map<String, Boolean> forwardingAllowed = new HashMap<>();
    final Map<String, Boolean> htmlAllowed = new HashMap<>();
    boolean accountAdditionAllowed = true;

    public EmailPolicy(int containerId) {
        this.containerId = containerId;
    }

    private static boolean put(Map<String, Boolean> map, String email, boolean allow) {
        if (email == null || email.trim().isEmpty()) {
            return false;
        }
        map.put(email.trim().toLowerCase(Locale.ROOT), allow);
        return true;
    }

    public synchronized boolean setAllowEmailForwarding(String emailAddress, boolean allow) {
        return put(forwardingAllowed, emailAddress, allow);
    }

    public synchronized boolean setAllowHtmlEmail(String emailAddress, boolean allow) {
        return put(htmlAllowed, emailAddress, allow);
    }

    public synchronized boolean allowAccountAddition(boolean allow) {
        accountAdditionAllowed = allow;
        return true;
    }

    /** Allowed unless set otherwise; false for a missing address. */
    private static boolean get(Map<String, Boolean> map, String email) {
        return email != null && !email.trim().isEmpty() && map.getOrDefault(email.trim().toLowerCase(Locale.ROOT), true);
    }

    public synchronized boolean getAllowEmailForwarding(String emailAddress) {
        return get(forwardingAllowed, emailAddress);
    }

    public synchronized boolean getAllowHtmlEmail(String emailAddress) {
        return get(htmlAllowed, emailAddress);
    }
}
