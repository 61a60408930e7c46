// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

/** Exchange ActiveSync accounts of one container. */
public class ExchangeAccountPolicy {

    /** An account and what the device keeps beside it. */
    static final class Entry {
        final Account account = new Account();
        // The stand-in never validates an account with its server, so every account stays pending.
        boolean pending = true;
        String certificateAlias;
        int emailAgeFilter;
        int calendarAgeFilter;
        int emailSizeLimit;
        int retrievalSize;
        int attachmentSizeLimit;
        byte[] clientCertificate;
        String clientCertificatePassword;
        boolean requireEncryptedSmime;
        boolean requireSignedSmime;
        String smimeCertificate;
        String smimeEncryptionCertificate;
        String smimeSigningCertificate;
    }

    final int containerId;
    final Map<Long, Entry> accounts = new LinkedHashMap<>();
    private long nextId = 1;
    private String deviceId;

    public ExchangeAccountPolicy(int containerId) {
        this.containerId = containerId;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String login(String domain, String user) {
        return empty(domain) ? user : domain + "\\" + user;
    }

    /** The minimal form; the other settings take the device's defaults (SSL on, no schedules). */
    public synchronized long addNewAccount(String emailAddress, String user, String domain,
                                           String serverAddress, String password) {
        return addNewAccount(emailAddress, emailAddress, user, domain, 0, 0, false, null, null, null,
                true, false, serverAddress, false, true, true, password, null);
    }

    /** Returns the account id, or -1 for a missing address, user or server. */
    public synchronized long addNewAccount(String displayName, String emailAddress, String user, String domain,
                                           int syncLookback, int syncInterval, boolean isDefault,
                                           String senderName, String protocolVersion, String signature,
                                           boolean useSSL, boolean useTLS, String serverAddress,
                                           boolean acceptAllCertificates, boolean syncCalendar,
                                           boolean syncContacts, String password, String certificateAlias) {
        if (empty(emailAddress) || empty(user) || empty(serverAddress)) {
            return -1;
        }
        long existing = getAccountId(domain, user, serverAddress);
        long id = existing >= 0 ? existing : nextId++;
        Entry e = new Entry();
        e.certificateAlias = certificateAlias;
        Account a = e.account;
        a.mId = (int) id;
        a.mDisplayName = empty(displayName) ? emailAddress : displayName;
        a.mEmailAddress = emailAddress;
        a.mSenderName = senderName;
        a.mProtocolVersion = protocolVersion;
        a.mSignature = signature;
        a.mSyncLookback = syncLookback;
        a.mSyncInterval = syncInterval;
        a.mSyncCalendar = syncCalendar;
        a.mSyncContacts = syncContacts;
        a.mCompatibilityUuid = UUID.randomUUID().toString();
        HostAuth h = new HostAuth();
        h.mId = (int) (2 * id - 1);
        h.mProtocol = "eas";
        h.mAddress = serverAddress;
        h.mPort = useSSL ? 443 : 80;
        h.mLogin = login(domain, user);
        h.mPassword = password;
        h.mDomain = domain;
        h.mUseSSL = useSSL;
        h.mUseTLS = useTLS;
        h.mAcceptAllCertificates = acceptAllCertificates;
        a.mHostAuthRecv = h;
        a.mHostAuthSend = h.copy((int) (2 * id));
        a.mHostAuthKeyRecv = a.mHostAuthRecv.mId;
        a.mHostAuthKeySend = a.mHostAuthSend.mId;
        accounts.put(id, e);
        if (isDefault) {
            setAsDefaultAccount(id);
        }
        return id;
    }

    public synchronized long addNewAccount(String displayName, String emailAddress, String user, String domain,
                                           int syncLookback, int syncInterval, boolean isDefault,
                                           String senderName, String protocolVersion, String signature,
                                           boolean useSSL, boolean useTLS, String serverAddress,
                                           boolean acceptAllCertificates, boolean syncCalendar,
                                           boolean syncContacts, String password, String certificateAlias,
                                           int peakStartMinute, int peakEndMinute, int peakDays,
                                           int offPeakSyncSchedule, int roamingSyncSchedule, int emailSizeLimit,
                                           int calendarSyncLookback, int retrievalSize, boolean syncTasks,
                                           int attachmentSizeLimit, int pastDaysToSync,
                                           byte[] certificateData, String certificatePassword) {
        long id = addNewAccount(displayName, emailAddress, user, domain, syncLookback, syncInterval, isDefault,
                senderName, protocolVersion, signature, useSSL, useTLS, serverAddress, acceptAllCertificates,
                syncCalendar, syncContacts, password, certificateAlias);
        if (id < 0) {
            return id;
        }
        Entry e = accounts.get(id);
        Account a = e.account;
        e.emailSizeLimit = emailSizeLimit;
        e.calendarAgeFilter = calendarSyncLookback;
        e.retrievalSize = retrievalSize;
        e.attachmentSizeLimit = attachmentSizeLimit;
        e.clientCertificate = certificateData;
        e.clientCertificatePassword = certificatePassword;
        a.mPeakStartMinute = peakStartMinute;
        a.mPeakEndMinute = peakEndMinute;
        a.mPeakDays = peakDays;
        a.mOffPeakSyncSchedule = offPeakSyncSchedule;
        a.mRoamingSyncSchedule = roamingSyncSchedule;
        a.mSyncTasks = syncTasks;
        return id;
    }

    /** The id of the account with this domain, user and server, or -1. */
    public synchronized long getAccountId(String domain, String user, String serverAddress) {
        if (empty(user) || empty(serverAddress)) {
            return -1;
        }
        for (Map.Entry<Long, Entry> e : accounts.entrySet()) {
            HostAuth h = e.getValue().account.mHostAuthRecv;
            if (login(domain, user).equalsIgnoreCase(h.mLogin) && serverAddress.equalsIgnoreCase(h.mAddress)) {
                return e.getKey();
            }
        }
        return -1;
    }

    public synchronized Account[] getAllEASAccounts() {
        List<Account> list = new ArrayList<>();
        for (Entry e : accounts.values()) {
            list.add(e.account);
        }
        return list.toArray(new Account[0]);
    }

    public synchronized boolean deleteAccount(long accountId) {
        return accounts.remove(accountId) != null;
    }

    /** Drops the matching account while it is still pending. */
    public synchronized void removePendingAccount(String emailAddress, String user, String domain,
                                                  String serverAddress) {
        long id = getAccountId(domain, user, serverAddress);
        Entry e = accounts.get(id);
        if (e != null && e.pending && e.account.mEmailAddress.equalsIgnoreCase(emailAddress)) {
            accounts.remove(id);
        }
    }

    /** The ActiveSync device id this device reports to servers; fixed for the device's life. */
    public synchronized String getDeviceId() {
        if (deviceId == null) {
            // This stub makes a random id on the first call and keeps it only in this object, so
            // another instance gives a different id. The Knox SDK returns the ActiveSync id the
            // device itself reports.
            deviceId = "SEC" + UUID.randomUUID().toString().replace("-", "").substring(0, 17).toUpperCase(Locale.ROOT);
        }
        return deviceId;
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

    public synchronized boolean setSyncSchedules(int peak, int offPeak, int roaming, long accountId) {
        return update(accountId, e -> {
            e.account.mPeakSyncSchedule = peak;
            e.account.mOffPeakSyncSchedule = offPeak;
            e.account.mRoamingSyncSchedule = roaming;
        });
    }

    public synchronized boolean setSyncPeakTimings(int peakDays, int startMinute, int endMinute, long accountId) {
        return update(accountId, e -> {
            e.account.mPeakDays = peakDays;
            e.account.mPeakStartMinute = startMinute;
            e.account.mPeakEndMinute = endMinute;
        });
    }

    public synchronized boolean setPastDaysToSync(int days, long accountId) {
        return update(accountId, e -> e.account.mSyncLookback = days);
    }

    public synchronized boolean setMaxEmailAgeFilter(int filter, long accountId) {
        return update(accountId, e -> e.emailAgeFilter = filter);
    }

    public synchronized boolean setMaxCalendarAgeFilter(int filter, long accountId) {
        return update(accountId, e -> e.calendarAgeFilter = filter);
    }

    public synchronized boolean setSSL(boolean enable, long accountId) {
        return update(accountId, e -> {
            e.account.mHostAuthRecv.mUseSSL = enable;
            e.account.mHostAuthSend.mUseSSL = enable;
        });
    }

    public synchronized boolean setAcceptAllCertificates(boolean enable, long accountId) {
        return update(accountId, e -> {
            e.account.mHostAuthRecv.mAcceptAllCertificates = enable;
            e.account.mHostAuthSend.mAcceptAllCertificates = enable;
        });
    }

    public synchronized boolean setAlwaysVibrateOnEmailNotification(boolean enable, long accountId) {
        return update(accountId, e -> e.account.mEmailNotificationVibrateAlways = enable);
    }

    public synchronized boolean setSignature(String signature, long accountId) {
        return update(accountId, e -> e.account.mSignature = signature);
    }

    public synchronized boolean setAccountName(String name, long accountId) {
        return !empty(name) && update(accountId, e -> e.account.mDisplayName = name);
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

    public synchronized void setClientAuthCert(byte[] certificate, String password, long accountId) {
        update(accountId, e -> {
            e.clientCertificate = certificate;
            e.clientCertificatePassword = password;
        });
    }

    public synchronized boolean setRequireEncryptedSMIMEMessages(long accountId, boolean enable) {
        return update(accountId, e -> e.requireEncryptedSmime = enable);
    }

    public synchronized boolean setRequireSignedSMIMEMessages(long accountId, boolean enable) {
        return update(accountId, e -> e.requireSignedSmime = enable);
    }

    // The S/MIME calls queue the certificate file for the account: -1 means queued (the callers'
    // reading of "applied"), 0 means refused (unknown account, unreadable file, no password).
    private int smime(long accountId, String path, String password, Consumer<Entry> store) {
        if (empty(path) || password == null || !new java.io.File(path).canRead()) {
            return 0;
        }
        return update(accountId, store) ? -1 : 0;
    }

    public synchronized int setForceSMIMECertificate(long accountId, String path, String password) {
        return smime(accountId, path, password, e -> e.smimeCertificate = path);
    }

    public synchronized int setForceSMIMECertificateForEncryption(long accountId, String path, String password) {
        return smime(accountId, path, password, e -> e.smimeEncryptionCertificate = path);
    }

    public synchronized int setForceSMIMECertificateForSigning(long accountId, String path, String password) {
        return smime(accountId, path, password, e -> e.smimeSigningCertificate = path);
    }

    public synchronized boolean setSilentVibrateOnEmailNotification(boolean enable, long accountId) {
        return update(accountId, e -> e.account.mEmailNotificationVibrateWhenSilent = enable);
    }

    public synchronized boolean setSyncInterval(int minutes, long accountId) {
        return update(accountId, e -> e.account.mSyncInterval = minutes);
    }

    public synchronized boolean setSenderName(String name, long accountId) {
        return update(accountId, e -> e.account.mSenderName = name);
    }

    public synchronized boolean setPassword(String password, long accountId) {
        return update(accountId, e -> {
            e.account.mHostAuthRecv.mPassword = password;
            e.account.mHostAuthSend.mPassword = password;
        });
    }

    /** Drops the S/MIME certificates forced on the account. */
    public synchronized boolean setReleaseSMIMECertificate(long accountId) {
        return update(accountId, e -> {
            e.smimeCertificate = null;
            e.smimeEncryptionCertificate = null;
            e.smimeSigningCertificate = null;
        });
    }

    /** Answers the account id, or -1 for an unknown account or a missing address or user. */
    public synchronized long setAccountBaseParams(String displayName, String emailAddress, String user, String domain,
                                                  long accountId) {
        if (empty(emailAddress) || empty(user) || !update(accountId, e -> {
            e.account.mDisplayName = empty(displayName) ? emailAddress : displayName;
            e.account.mEmailAddress = emailAddress;
            e.account.mHostAuthRecv.mLogin = login(domain, user);
            e.account.mHostAuthRecv.mDomain = domain;
            e.account.mHostAuthSend.mLogin = login(domain, user);
            e.account.mHostAuthSend.mDomain = domain;
        })) {
            return -1;
        }
        return accountId;
    }
}
