package com.google.android.apps.work.dpcsupport;

import android.accounts.AccountManager;
import android.accounts.AuthenticatorDescription;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

/**
 * Makes sure an authenticator for "com.google" accounts is available. When it is missing, a device
 * or profile owner enables Play Services, which provides it, for the current user.
 */
final class AuthenticatorEnabler {
    private final Context context;
    private final ComponentName adminComponent;
    private final DevicePolicyHelper policyHelper;

    AuthenticatorEnabler(Context context, ComponentName adminComponent, DevicePolicyHelper policyHelper) {
        this.context = context;
        this.adminComponent = adminComponent;
        this.policyHelper = policyHelper;
    }

    /** Returns null when the authenticator is available, else the error. */
    final ProvisionError enable() {
        if (hasAuthenticator()) {
            return null;
        }
        if (!policyHelper.isDeviceOrProfileOwner()) {
            Log.e("dpcsupport", "No Google account authenticator and not device or profile owner.");
            return ProvisionError.FAILED_TO_ENABLE_AUTHENTICATOR;
        }
        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        try {
            dpm.setApplicationHidden(adminComponent, "com.google.android.gms", false);
            dpm.enableSystemApp(adminComponent, "com.google.android.gms");
            return null;
        } catch (RuntimeException e) {
            // enableSystemApp throws IllegalArgumentException for a package that is not a system app.
            Log.e("dpcsupport", "Failed to enable Play Services.", e);
            return ProvisionError.FAILED_TO_ENABLE_AUTHENTICATOR;
        }
    }

    private boolean hasAuthenticator() {
        for (AuthenticatorDescription description : AccountManager.get(context).getAuthenticatorTypes()) {
            if ("com.google".equals(description.type)) {
                return true;
            }
        }
        return false;
    }
}
