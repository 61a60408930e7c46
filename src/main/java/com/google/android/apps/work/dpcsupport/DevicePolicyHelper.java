/*
 * Answers questions about this app's device-policy role and toggles the hidden state of the
 * contacts sync adapter package. Each owner check compares against this app's own package name,
 * and both owner checks return false below Lollipop.
 */
package com.google.android.apps.work.dpcsupport;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

final class DevicePolicyHelper {
    private final Context context;
    private final DevicePolicyManager policyManager;

    DevicePolicyHelper(Context context) {
        this.context = context;
        this.policyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
    }

    final void hideContactsSync(ComponentName admin) {
        Log.i("dpcsupport", "Hiding contacts sync.");
        // setApplicationHidden needs a device or profile owner admin. Provisioner pairs this call
        // with unhideContactsSync on both success and failure.
        policyManager.setApplicationHidden(admin, "com.google.android.syncadapters.contacts", true);
    }

    final boolean isDeviceOwner() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return policyManager.isDeviceOwnerApp(context.getPackageName());
        }
        return false;
    }

    final void unhideContactsSync(ComponentName admin) {
        Log.i("dpcsupport", "Un-hiding contacts sync.");
        policyManager.setApplicationHidden(admin, "com.google.android.syncadapters.contacts", false);
    }
    
    final boolean isDeviceOrProfileOwner() {
        return isDeviceOwner() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && policyManager.isProfileOwnerApp(context.getPackageName()));
    }
    
    final boolean isAdminActive() {
        // The guard covers getActiveAdmins returning null when no admin is active. Any admin
        // component from this package counts, not one specific component.
        if (policyManager.getActiveAdmins() == null) {
            return false;
        }
        for (ComponentName cn : policyManager.getActiveAdmins()) {
            if (cn.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
