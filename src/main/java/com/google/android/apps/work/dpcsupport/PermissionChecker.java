/*
 * Builds the list of permissions provisioning uses and checks each one against the app's own
 * requested permissions, stopping with false at the first one missing. Each declared permission
 * that is not yet granted is granted through DevicePolicyManager. That happens only on Android M
 * or later and only when the app is device or profile owner. A grant failure is only logged and
 * does not change the result.
 */
package com.google.android.apps.work.dpcsupport;

import android.Manifest;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checks that the app's manifest declares the permissions provisioning uses. A device or profile
 * owner also grants itself those not yet granted.
 */
final class PermissionChecker {
    private final Context context;
    private final ComponentName adminComponent;
    private final DevicePolicyHelper policyHelper;

    PermissionChecker(Context context, ComponentName adminComponent, DevicePolicyHelper policyHelper) {
        this.context = context;
        this.adminComponent = adminComponent;
        this.policyHelper = policyHelper;
    }

    private static List<String> requiredPermissions() {
        List<String> permissions = new ArrayList<>();
        // Accounts are listed by EnrollerAccountRemover; gservices is read by CheckinChecker.
        permissions.add(Manifest.permission.GET_ACCOUNTS);
        permissions.add("com.google.android.providers.gsf.permission.READ_GSERVICES");
        // MANAGE_ACCOUNTS is required only up to API 22 (LOLLIPOP_MR1).
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            permissions.add("android.permission.MANAGE_ACCOUNTS");
        }
        return permissions;
    }

    final boolean hasRequiredPermissions() {
        PackageInfo info;
        try {
            // A NameNotFoundException for the app's own package makes the whole check answer
            // false.
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("dpcsupport", "Own package not found.", e);
            return false;
        }
        // A manifest with no uses-permission entries gives a null array. It is treated as an empty
        // list, so the first required permission (GET_ACCOUNTS) is reported missing.
        List<String> declared = info.requestedPermissions == null
                ? new ArrayList<String>() : Arrays.asList(info.requestedPermissions);
        for (String permission : requiredPermissions()) {
            if (!declared.contains(permission)) {
                Log.e("dpcsupport", "Permission missing from manifest: " + permission);
                return false;
            }
            // Granting happens inside the loop, so permissions checked before a missing one may
            // already have been granted when false is returned.
            grantIfOwner(permission);
        }
        return true;
    }

    private void grantIfOwner(String permission) {
        // Returns early in three cases: the permission is already granted for this process, the
        // device is below API 23 where an owner cannot set grant states, or the app is neither
        // device nor profile owner.
        if (context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !policyHelper.isDeviceOrProfileOwner()) {
            return;
        }
        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        try {
            // Only runtime permissions can be granted; the others report false.
            if (!dpm.setPermissionGrantState(adminComponent, context.getPackageName(), permission,
                    DevicePolicyManager.PERMISSION_GRANT_STATE_GRANTED)) {
                Log.w("dpcsupport", "Could not grant " + permission);
            }
        } catch (RuntimeException e) {
            Log.w("dpcsupport", "Could not grant " + permission, e);
        }
    }
}
