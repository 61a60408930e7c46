// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.knox.smartcard.policy;

import android.content.Context;

import com.sec.enterprise.knox.EnterpriseKnoxManager;

public class SmartCardBrowserPolicy {
    private boolean authentication;

    public static SmartCardBrowserPolicy getInstance(Context context) {
        return EnterpriseKnoxManager.device().policy(SmartCardBrowserPolicy.class, 0, SmartCardBrowserPolicy::new);
    }

    public synchronized boolean enableAuthentication() {
        // Just sets a flag; Knox enables browser smart-card authentication.
        authentication = true;
        return true;
    }

    public synchronized boolean disableAuthentication() {
        authentication = false;
        return true;
    }
}
