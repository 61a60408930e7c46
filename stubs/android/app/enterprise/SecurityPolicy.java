// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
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
}
