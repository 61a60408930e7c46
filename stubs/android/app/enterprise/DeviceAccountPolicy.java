// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Which account names may be added, per account type, in one container. */
public class DeviceAccountPolicy {

    // The account types whose authenticators this device ships.
    static final List<String> ACCOUNT_TYPES = Arrays.asList(
            "com.google", "com.android.email", "com.android.exchange", "com.android.ldap", "com.osp.app.signin");

    final int containerId;
    final Map<String, List<String>> additionWhiteList = new HashMap<>();
    final Map<String, List<String>> additionBlackList = new HashMap<>();

    public DeviceAccountPolicy(int containerId) {
        this.containerId = containerId;
    }

    /**
     * This stub gives a fixed list, while the Knox SDK reports the account types whose
     * authenticators are installed on the device, so types outside this list are refused by add
     * and clear.
     */
    public List<String> getSupportedAccountTypes() {
        return new ArrayList<>(ACCOUNT_TYPES);
    }

    private static boolean add(Map<String, List<String>> map, String type, List<String> accounts) {
        if (!ACCOUNT_TYPES.contains(type) || accounts == null || accounts.isEmpty()) {
            return false;
        }
        List<String> list = map.computeIfAbsent(type, t -> new ArrayList<>());
        for (String account : accounts) {
            if (account != null && !account.isEmpty() && !list.contains(account)) {
                list.add(account);
            }
        }
        return true;
    }

    private static boolean remove(Map<String, List<String>> map, String type, List<String> accounts) {
        List<String> list = map.get(type);
        return list != null && accounts != null && list.removeAll(accounts);
    }

    private static boolean clear(Map<String, List<String>> map, String type) {
        if (!ACCOUNT_TYPES.contains(type)) {
            return false;
        }
        map.remove(type);
        return true;
    }

    public synchronized boolean addAccountsToAdditionWhiteList(String type, List<String> accounts) {
        return add(additionWhiteList, type, accounts);
    }

    public synchronized boolean clearAccountsFromAdditionWhiteList(String type) {
        return clear(additionWhiteList, type);
    }

    public synchronized boolean addAccountsToAdditionBlackList(String type, List<String> accounts) {
        return add(additionBlackList, type, accounts);
    }

    public synchronized boolean removeAccountsFromAdditionBlackList(String type, List<String> accounts) {
        return remove(additionBlackList, type, accounts);
    }

    public synchronized boolean clearAccountsFromAdditionBlackList(String type) {
        return clear(additionBlackList, type);
    }

    final Map<String, List<String>> removalWhiteList = new HashMap<>();
    final Map<String, List<String>> removalBlackList = new HashMap<>();

    /** A copy of the type's list; null for an unknown type. */
    private static List<String> get(Map<String, List<String>> map, String type) {
        return ACCOUNT_TYPES.contains(type) ? new ArrayList<>(map.getOrDefault(type, new ArrayList<>())) : null;
    }

    /** With defaultBlackList, every other account of the type is blacklisted (".*"). */
    public synchronized boolean addAccountsToAdditionWhiteList(String type, List<String> accounts, boolean defaultBlackList) {
        return add(additionWhiteList, type, accounts)
                && (!defaultBlackList || add(additionBlackList, type, Arrays.asList(".*")));
    }

    public synchronized List<String> getAccountsFromAdditionBlackLists(String type) {
        return get(additionBlackList, type);
    }

    public synchronized boolean addAccountsToRemovalWhiteList(String type, List<String> accounts) {
        return add(removalWhiteList, type, accounts);
    }

    /** With defaultBlackList, every other account of the type is blacklisted (".*"). */
    public synchronized boolean addAccountsToRemovalWhiteList(String type, List<String> accounts, boolean defaultBlackList) {
        return add(removalWhiteList, type, accounts)
                && (!defaultBlackList || add(removalBlackList, type, Arrays.asList(".*")));
    }

    public synchronized boolean removeAccountsFromRemovalWhiteList(String type, List<String> accounts) {
        return remove(removalWhiteList, type, accounts);
    }

    public synchronized boolean clearAccountsFromRemovalWhiteList(String type) {
        return clear(removalWhiteList, type);
    }

    public synchronized List<String> getAccountsFromRemovalWhiteLists(String type) {
        return get(removalWhiteList, type);
    }

    public synchronized boolean addAccountsToRemovalBlackList(String type, List<String> accounts) {
        return add(removalBlackList, type, accounts);
    }

    public synchronized boolean removeAccountsFromRemovalBlackList(String type, List<String> accounts) {
        return remove(removalBlackList, type, accounts);
    }

    public synchronized boolean clearAccountsFromRemovalBlackList(String type) {
        return clear(removalBlackList, type);
    }

    public synchronized List<String> getAccountsFromRemovalBlackLists(String type) {
        return get(removalBlackList, type);
    }
}
