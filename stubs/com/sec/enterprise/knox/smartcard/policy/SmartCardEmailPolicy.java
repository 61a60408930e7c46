// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.knox.smartcard.policy;

import android.content.Context;

import com.sec.enterprise.knox.EnterpriseKnoxManager;

import java.util.HashMap;
import java.util.Map;

public class SmartCardEmailPolicy {
    private final Map<String, Boolean> credentialsRequired = new HashMap<>();

    public static SmartCardEmailPolicy getInstance(Context context) {
        return EnterpriseKnoxManager.device().policy(SmartCardEmailPolicy.class, 0, SmartCardEmailPolicy::new);
    }

    public synchronized boolean requireCredentials(String credentialName, boolean require) {
        if (credentialName == null || credentialName.isEmpty()) {
            return false;
        }
        credentialsRequired.put(credentialName, require);
        return true;
    }
}
