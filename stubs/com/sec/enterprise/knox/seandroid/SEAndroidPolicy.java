// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.knox.seandroid;

import android.content.Context;

import com.sec.enterprise.knox.EnterpriseKnoxManager;

/** Custom SE Android policy files pushed to the device. int results: 0 success, -1 bad input. */
public class SEAndroidPolicy {
    private static final int ERROR = -1;

    private byte[] seAppContexts;
    private byte[] fileContexts;
    private byte[] seLinuxPolicy;
    private byte[] macPermission;
    private byte[] propertyContexts;

    public static SEAndroidPolicy getInstance(Context context) {
        return EnterpriseKnoxManager.device().policy(SEAndroidPolicy.class, 0, SEAndroidPolicy::new);
    }

    private static boolean bad(byte[] data) {
        return data == null || data.length == 0;
    }

    public synchronized int setSEAppContexts(byte[] data) {
        if (bad(data)) {
            return ERROR;
        }
        // Only a copy is kept; nothing on the device changes here, unlike the Knox SDK, which
        // installs the pushed file as device policy.
        seAppContexts = data.clone();
        return 0;
    }

    public synchronized int setFileContexts(byte[] data) {
        if (bad(data)) {
            return ERROR;
        }
        fileContexts = data.clone();
        return 0;
    }

    public synchronized int setSELinuxPolicy(byte[] data) {
        if (bad(data)) {
            return ERROR;
        }
        seLinuxPolicy = data.clone();
        return 0;
    }

    public synchronized int setMacPermission(byte[] data) {
        if (bad(data)) {
            return ERROR;
        }
        macPermission = data.clone();
        return 0;
    }

    public synchronized int setPropertyContexts(byte[] data) {
        if (bad(data)) {
            return ERROR;
        }
        propertyContexts = data.clone();
        return 0;
    }

    /** Drops every pushed file; the device's own policy applies again. */
    public synchronized int revokeSELinuxPolicy() {
        seAppContexts = null;
        fileContexts = null;
        seLinuxPolicy = null;
        macPermission = null;
        propertyContexts = null;
        return 0;
    }
}
