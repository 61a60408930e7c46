/*
 * Reacts to device-admin lifecycle events for this app: admin rights being granted or revoked, and
 * password changes. On both grant and revocation it broadcasts a ready or deactivated intent to
 * the agent package; on revocation it also clears license preferences, removes the demo container
 * and opens the uninstall prompt for this app. On a password change it checks whether a container
 * creation status is pending in LicensePreferences and, if the changed user matches that
 * container, applies the container's queued commands and broadcasts a setup intent before clearing
 * the pending status.
 */
package com.lanrilor.admin.samsungelm.deviceadmin;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.UserHandle;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.samsungelm.SamsungSvcApp;
import com.lanrilor.library.samsungelm.LicensePreferences;
import com.lanrilor.library.samsungelm.knox.command.ContainerSetupReceiver;
import com.lanrilor.library.samsungelm.knox.ContainerAccountHandler;
import com.lanrilor.library.samsungelm.knox.KnoxPolicyManager;

/**
 * this class derived from DeviceAdminReceiver
 */
public class DeviceAdministratorReceiver extends DeviceAdminReceiver {

    @Override
    public void onDisabled(Context context, Intent intent) {
        LicensePreferences.getInstance().clearPreferences();
        ContainerAccountHandler.getInstance().removeContainer("DEMO_CONTAINER");

        Logger.debug("SamsungService is no longer device administrator!");

        Intent broadCastIntent = new Intent("com.lanrilor.enterprise.SERVICE_DEACTIVATED");
        broadCastIntent.setPackage("com.lanrilor.androidagent");
        // setPackage limits delivery to that single package, so other apps do not receive the
        // deactivation broadcast.
        context.sendBroadcast(broadCastIntent);

        Logger.logEntry("AppInstallActivity packageUnInstaller");

        try {
            String packageName = SamsungSvcApp.getContext().getPackageName();
            Uri uri = Uri.parse("package:" + packageName);
            Logger.debug(String.format("AppInstallActivity uninstalling %s", packageName));
            Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, uri);
            // A receiver's context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed for
            // startActivity to launch the uninstall prompt from here.
            uninstallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(uninstallIntent);

        } catch (Exception e) {
            Logger.error("Uninstall service exception: " + e, e);
        }
    }

    @Override
    public void onEnabled(Context context, Intent intent) {
        Logger.debug("SamsungService has been made device administrator!");

        Intent broadCastIntent = new Intent("com.lanrilor.enterprise.SERVICE_READY");
        // The AUTHORIZED extra carries the stored license result, so the agent learns the license
        // state together with readiness.
        broadCastIntent.putExtra("com.lanrilor.enterprise.AUTHORIZED", LicensePreferences.getInstance().getSuccess());
        broadCastIntent.setPackage("com.lanrilor.androidagent");
        context.sendBroadcast(broadCastIntent);
    }

    /**
     * Check to see if the password change is due to the addition of a workspace.
     */
    @Override
    public void onPasswordChanged(Context context, Intent intent, UserHandle user) {
        super.onPasswordChanged(context, intent, user);
        int currentUser = user.hashCode();
        int containerStatus = LicensePreferences.getInstance().getContainerCreationStatusCode();
        // -2 is the value written below once a status has been handled, so any greater status
        // means a container creation outcome is still waiting to be delivered.
        if (containerStatus > -2) {
            // Check to see if we have a match for userHandle.
            int containerId = ContainerAccountHandler.getInstance()
                    .getContainerQueue(ContainerSetupReceiver.containerName).getContainerId2();
            // The user handle's hash code is compared with the queued container's id; a password
            // change for any other user returns early and leaves the pending status for a later
            // match.
            if (containerId != currentUser) {
                return;
            }
            KnoxPolicyManager.getInstance().getContainerQueue(ContainerSetupReceiver.containerName).applyQueuedCommands();
            final Intent containerSetupReceiverIntent = new Intent("com.lanrilor.enterprise.CONTAINER_SETUP_RECEIVER_V2");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // setFlags replaces all flags; including stopped packages lets a receiver in an
                // app that has never run or was force-stopped still get the broadcast.
                containerSetupReceiverIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            }
            containerSetupReceiverIntent.putExtra("status", containerStatus);
            containerSetupReceiverIntent.putExtra("reapply_profile", true);
            context.sendBroadcast(containerSetupReceiverIntent);

            LicensePreferences.getInstance().setContainerCreationStatusCode(-2); // Reset
        }
    }
}
