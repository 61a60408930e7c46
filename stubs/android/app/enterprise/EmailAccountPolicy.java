// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

/** POP/IMAP accounts of one container. */
public class EmailAccountPolicy {

    /** An account and what the device keeps beside it. */
    static final class Entry {
        final Account account = new Account();
        String inPathPrefix;
        String outPathPrefix;
        // Added but not yet announced to the email client by sendAccountsChangedBroadcast().
        boolean pending = true;
    }

    final int containerId;
    final Map<Long, Entry> accounts = new LinkedHashMap<>();
    private long nextId = 1;

    public EmailAccountPolicy(int containerId) {
        this.containerId = containerId;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    private static HostAuth host(int id, String protocol, String address, int port, String login,
                                 String password, boolean ssl, boolean tls, boolean acceptAll) {
        HostAuth h = new HostAuth();
        h.mId = id;
        h.mProtocol = protocol;
        h.mAddress = address;
        h.mPort = port;
        h.mLogin = login;
        h.mPassword = password;
        h.mUseSSL = ssl;
        h.mUseTLS = tls;
        h.mAcceptAllCertificates = acceptAll;
        return h;
    }

    /** Returns the account id, or -1 for a missing address, protocol or incoming host. */
    public synchronized long addNewAccount(String emailAddress, String inProtocol, String inHost, int inPort,
                                           String inLogin, String inPassword, String outProtocol, String outHost,
                                           int outPort, String outLogin, String outPassword,
                                           boolean outSSL, boolean outTLS, boolean outAcceptAll,
                                           boolean inSSL, boolean inTLS, boolean inAcceptAll,
                                           String signature, boolean notify) {
        if (empty(emailAddress) || empty(inProtocol) || empty(inHost)) {
            return -1;
        }
        long existing = getAccountId(emailAddress, inHost, inProtocol);
        long id = existing > 0 ? existing : nextId++;
        Entry e = new Entry();
        Account a = e.account;
        a.mId = (int) id;
        a.mEmailAddress = emailAddress;
        a.mDisplayName = emailAddress;
        a.mSignature = signature;
        a.mCompatibilityUuid = UUID.randomUUID().toString();
        a.mHostAuthRecv = host((int) (2 * id - 1), inProtocol, inHost, inPort, inLogin, inPassword, inSSL, inTLS, inAcceptAll);
        a.mHostAuthSend = host((int) (2 * id), outProtocol, outHost, outPort, outLogin, outPassword, outSSL, outTLS, outAcceptAll);
        a.mHostAuthKeyRecv = a.mHostAuthRecv.mId;
        a.mHostAuthKeySend = a.mHostAuthSend.mId;
        accounts.put(id, e);
        return id;
    }

    /** The id of the account with this address, incoming host and protocol, or -1. */
    public synchronized long getAccountId(String emailAddress, String inHost, String inProtocol) {
        for (Map.Entry<Long, Entry> e : accounts.entrySet()) {
            Account a = e.getValue().account;
            if (same(a.mEmailAddress, emailAddress) && same(a.mHostAuthRecv.mAddress, inHost)
                    && same(a.mHostAuthRecv.mProtocol, inProtocol)) {
                return e.getKey();
            }
        }
        return -1;
    }

    /** Drops the matching account if the email client has not been told about it yet. */
    public synchronized void removePendingAccount(String emailAddress, String inProtocol, String inHost) {
        long id = getAccountId(emailAddress, inHost, inProtocol);
        Entry e = accounts.get(id);
        if (e != null && e.pending) {
            accounts.remove(id);
        }
    }

    public synchronized void sendAccountsChangedBroadcast() {
        // No broadcast is sent in this stub: it only clears the pending flag on every account, so
        // removePendingAccount no longer drops them. The Knox SDK instead notifies the email
        // client so that it picks up the changed accounts.
        for (Entry e : accounts.values()) {
            e.pending = false;
        }
    }

    public synchronized boolean deleteAccount(long accountId) {
        return accounts.remove(accountId) != null;
    }

    /** Applies a change to a known account; false for an unknown id. */
    private boolean update(long accountId, Consumer<Entry> change) {
        Entry e = accounts.get(accountId);
        if (e == null) {
            return false;
        }
        change.accept(e);
        return true;
    }

    public synchronized boolean setAccountName(String name, long accountId) {
        return !empty(name) && update(accountId, e -> e.account.mDisplayName = name);
    }

    public synchronized boolean setSenderName(String name, long accountId) {
        return update(accountId, e -> e.account.mSenderName = name);
    }

    public synchronized boolean setSignature(String signature, long accountId) {
        return update(accountId, e -> e.account.mSignature = signature);
    }

    public synchronized boolean setInComingServerPathPrefix(String prefix, long accountId) {
        return update(accountId, e -> e.inPathPrefix = prefix);
    }

    public synchronized boolean setOutGoingServerPathPrefix(String prefix, long accountId) {
        return update(accountId, e -> e.outPathPrefix = prefix);
    }

    public synchronized boolean setSyncInterval(int minutes, long accountId) {
        return update(accountId, e -> e.account.mSyncInterval = minutes);
    }

    public synchronized boolean setAlwaysVibrateOnEmailNotification(boolean enable, long accountId) {
        return update(accountId, e -> e.account.mEmailNotificationVibrateAlways = enable);
    }

    public synchronized boolean setSilentVibrateOnEmailNotification(boolean enable, long accountId) {
        return update(accountId, e -> e.account.mEmailNotificationVibrateWhenSilent = enable);
    }

    public synchronized boolean setInComingServerSSL(boolean enable, long accountId) {
        return update(accountId, e -> e.account.mHostAuthRecv.mUseSSL = enable);
    }

    public synchronized boolean setInComingServerAcceptAllCertificates(boolean enable, long accountId) {
        return update(accountId, e -> e.account.mHostAuthRecv.mAcceptAllCertificates = enable);
    }

    public synchronized boolean setOutGoingServerSSL(boolean enable, long accountId) {
        return update(accountId, e -> e.account.mHostAuthSend.mUseSSL = enable);
    }

    public synchronized boolean setOutGoingServerAcceptAllCertificates(boolean enable, long accountId) {
        return update(accountId, e -> e.account.mHostAuthSend.mAcceptAllCertificates = enable);
    }

    public synchronized boolean setAsDefaultAccount(long accountId) {
        if (!accounts.containsKey(accountId)) {
            return false;
        }
        for (Map.Entry<Long, Entry> e : accounts.entrySet()) {
            e.getValue().account.mIsDefault = e.getKey() == accountId;
        }
        return true;
    }

    public synchronized Account[] getAllEmailAccounts() {
        Account[] all = new Account[accounts.size()];
        int i = 0;
        for (Entry e : accounts.values()) {
            all[i++] = e.account;
        }
        return all;
    }
}
