// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

import android.content.ComponentName;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Certificates installed in the keystores of one container. */
public class SecurityPolicy {

    // Keystores are bit flags (1, 2, 4); a query may combine them, so 5 (1 | 4) reads both
    // keystores the device's callers use.
    final int containerId;
    final Map<Integer, List<CertificateInfo>> keystores = new TreeMap<>();

    public SecurityPolicy(int containerId) {
        this.containerId = containerId;
    }

    private static boolean isKeystore(int keystore) {
        return keystore == 1 || keystore == 2 || keystore == 4;
    }

    /** Installs an X.509 certificate (DER or PEM) under the alias; false if it does not parse. */
    public synchronized boolean installCertificateToKeystore(String type, byte[] data, String password,
                                                             String alias, int keystore) {
        if (type == null || data == null || alias == null || alias.isEmpty() || !isKeystore(keystore)) {
            return false;
        }
        Certificate certificate;
        try {
            certificate = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(data));
        } catch (CertificateException e) {
            return false;
        }
        List<CertificateInfo> list = keystores.computeIfAbsent(keystore, k -> new ArrayList<>());
        list.removeIf(info -> info.getAlias().equals(alias));
        list.add(new CertificateInfo(alias, certificate));
        return true;
    }

    public synchronized List<CertificateInfo> getCertificatesFromKeystore(int keystores) {
        List<CertificateInfo> result = new ArrayList<>();
        for (Map.Entry<Integer, List<CertificateInfo>> e : this.keystores.entrySet()) {
            if ((e.getKey() & keystores) != 0) {
                result.addAll(e.getValue());
            }
        }
        return result;
    }

    public synchronized boolean deleteCertificateFromKeystore(CertificateInfo info, int keystore) {
        List<CertificateInfo> list = keystores.get(keystore);
        if (info == null || list == null) {
            return false;
        }
        return list.removeIf(c -> c.getAlias().equals(info.getAlias())
                && c.getCertificate().equals(info.getCertificate()));
    }

    // Wipe flags: 1 internal storage, 2 external storage.
    int wipeRequested;
    boolean internalStorageEncrypted;
    boolean externalStorageEncrypted;
    boolean deviceEncryptionRequired;
    boolean storageCardEncryptionRequired;
    // Credential storage states.
    static final int CREDENTIAL_STORAGE_UNINITIALIZED = 0;
    static final int CREDENTIAL_STORAGE_LOCKED = 1;
    static final int CREDENTIAL_STORAGE_UNLOCKED = 2;
    String credentialStoragePassword;
    boolean credentialStorageUnlocked;
    int reboots;
    boolean poweredOff;

    /**
     * Here wipeDevice only records the flags in wipeRequested and erases nothing; the Samsung SDK
     * call wipes the device's data.
     */
    public synchronized boolean wipeDevice(int flags) {
        if (flags < 1 || flags > 3) {
            return false;
        }
        wipeRequested = flags;
        return true;
    }

    /**
     * Only the flag changes here; the Samsung SDK call starts encrypting the device's internal
     * storage.
     */
    public synchronized boolean setInternalStorageEncryption(boolean encrypt) {
        internalStorageEncrypted = encrypt;
        return true;
    }

    public synchronized boolean isInternalStorageEncrypted() {
        return internalStorageEncrypted;
    }

    public synchronized boolean setExternalStorageEncryption(boolean encrypt) {
        externalStorageEncrypted = encrypt;
        return true;
    }

    public synchronized boolean isExternalStorageEncrypted() {
        return externalStorageEncrypted;
    }

    public synchronized boolean setRequireDeviceEncryption(ComponentName admin, boolean require) {
        deviceEncryptionRequired = require;
        return true;
    }

    public synchronized boolean setRequireStorageCardEncryption(ComponentName admin, boolean require) {
        storageCardEncryptionRequired = require;
        return true;
    }

    /** Creates the credential storage with this password (unlocked); false if it has one. */
    public synchronized boolean setCredentialStoragePassword(String password) {
        if (password == null || password.isEmpty() || credentialStoragePassword != null) {
            return false;
        }
        credentialStoragePassword = password;
        credentialStorageUnlocked = true;
        return true;
    }

    /** Changes the password of the unlocked credential storage. */
    public synchronized boolean updateCredentialStoragePassword(String password) {
        if (password == null || password.isEmpty() || getCredentialStorageStatus() != CREDENTIAL_STORAGE_UNLOCKED) {
            return false;
        }
        credentialStoragePassword = password;
        return true;
    }

    public synchronized boolean unlockCredentialStorage(String password) {
        if (credentialStoragePassword == null || !credentialStoragePassword.equals(password)) {
            return false;
        }
        credentialStorageUnlocked = true;
        return true;
    }

    /** Removes the credential storage, its password and the certificates in it. */
    public synchronized boolean resetCredentialStorage() {
        credentialStoragePassword = null;
        credentialStorageUnlocked = false;
        keystores.clear();
        return true;
    }

    public synchronized int getCredentialStorageStatus() {
        if (credentialStoragePassword == null) {
            return CREDENTIAL_STORAGE_UNINITIALIZED;
        }
        return credentialStorageUnlocked ? CREDENTIAL_STORAGE_UNLOCKED : CREDENTIAL_STORAGE_LOCKED;
    }

    /**
     * This stub only counts the call and locks the credential storage; the Samsung SDK call
     * restarts the device.
     */
    public synchronized void reboot(String reason) {
        reboots++;
        credentialStorageUnlocked = false;
    }

    /**
     * Only a flag is set here; the Samsung SDK call switches the device off.
     */
    public synchronized void powerOffDevice() {
        poweredOff = true;
        credentialStorageUnlocked = false;
    }

    /** Installs the certificate into keystore 1 under its subject's name. */
    public synchronized boolean installCertificateWithType(String type, byte[] data) {
        try {
            X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(data));
            return installCertificateToKeystore(type, data, null, certificate.getSubjectX500Principal().getName(), 1);
        } catch (CertificateException | RuntimeException e) {
            return false;
        }
    }

    /** Removes the certificates of this alias and type (e.g. "X.509") from every keystore. */
    public synchronized boolean removeCertificate(String alias, String type) {
        boolean removed = false;
        for (List<CertificateInfo> list : keystores.values()) {
            removed |= list.removeIf(info -> info.getAlias().equals(alias) && info.getCertificate().getType().equalsIgnoreCase(type));
        }
        return removed;
    }

    public synchronized boolean clearInstalledCertificates() {
        keystores.clear();
        return true;
    }
}
