// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.knox.ccm;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Client certificates of one container, by alias, and the packages exempt from the CCM. */
public class ClientCertificateManager {
    private CCMProfile profile;
    private final Set<String> exemptPackages = new LinkedHashSet<>();
    private final Map<String, byte[]> certificates = new LinkedHashMap<>();
    private final Map<String, CertificateProfile> certificateProfiles = new LinkedHashMap<>();

    public synchronized boolean setCCMProfile(CCMProfile profile) {
        if (profile == null) {
            return false;
        }
        this.profile = profile;
        return true;
    }

    public synchronized boolean addPackageToExemptList(String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        exemptPackages.add(packageName);
        return true;
    }

    public synchronized boolean installCertificate(CertificateProfile certificateProfile, byte[] certificate,
                                                   String password) {
        if (certificateProfile == null || certificateProfile.alias == null || certificateProfile.alias.isEmpty()
                || certificate == null || certificate.length == 0) {
            return false;
        }
        certificates.put(certificateProfile.alias, certificate);
        certificateProfiles.put(certificateProfile.alias, certificateProfile);
        return true;
    }

    public synchronized boolean deleteCertificate(String alias) {
        certificateProfiles.remove(alias);
        return certificates.remove(alias) != null;
    }
}
