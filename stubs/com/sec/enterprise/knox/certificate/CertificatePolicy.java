// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.knox.certificate;

import android.content.Context;

import com.sec.enterprise.knox.EnterpriseKnoxManager;

import java.util.HashMap;
import java.util.Map;

public class CertificatePolicy {
    private final Map<String, Boolean> revocationCheck = new HashMap<>();

    public static CertificatePolicy getInstance(Context context) {
        return EnterpriseKnoxManager.device().policy(CertificatePolicy.class, 0, CertificatePolicy::new);
    }

    /** Turns certificate revocation checks on or off for a package ("*": every package). */
    public synchronized boolean enableRevocationCheck(String packageName, boolean enable) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        revocationCheck.put(packageName, enable);
        return true;
    }
}
