/*
 * Converts container lifecycle broadcasts into a numeric status broadcast and cleans up when a
 * container is removed. Setup-success and creation-status actions go through sendContainerStatus,
 * each replying on its own action. The removal action clears LicenseManager's container-created
 * flag and asks KnoxManager to remove the container named by containerName. Other actions do
 * nothing.
 */
package com.lanrilor.admin.samsungelm.knox.command;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.lanrilor.admin.samsungelm.LicenseManager;
import com.lanrilor.admin.samsungelm.knox.KnoxManager;
import com.lanrilor.admin.samsungelm.knox.KnoxSetupManager;

public class ContainerSetupReceiver extends BroadcastReceiver {

    /**
     * This is public and mutable. Both the manager lookup and the removal use whatever name it
     * holds when a broadcast arrives.
     */
    public static String containerName = "DEMO_CONTAINER";

    /**
     * Any exception ends the method silently with nothing sent. This includes one from the
     * container manager lookup, which runs before the intent is built.
     */
    private static void sendContainerStatus(Context context, Intent intent, String action) {
        try {
            // This default is kept only for the created.nonactive action. Unrecognised actions,
            // and a null intent or action, become -1. For example, setup.success sends 2.
            int status = 11;

            KnoxSetupManager.getInstance().getContainerManager(containerName).getCommonManager();

            Intent statusIntent = new Intent(action);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                statusIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            if (intent != null && intent.getAction() != null) {
                String receivedAction = intent.getAction();
                if (receivedAction.equalsIgnoreCase("enterprise.container.setup.success")) {
                    status = 2;
                } else if (receivedAction.equalsIgnoreCase("enterprise.container.cancelled")) {
                    status = 12;
                } else if (!receivedAction.equalsIgnoreCase("enterprise.container.created.nonactive")) {
                    if (receivedAction.equalsIgnoreCase("enterprise.container.locked")) {
                        status = 5;
                    } else if (receivedAction.equalsIgnoreCase("enterprise.container.remove.progress")) {
                        status = 6;
                    } else if (receivedAction.equalsIgnoreCase("enterprise.container.unmountfailure")) {
                        status = 9;
                    } else if (receivedAction.equalsIgnoreCase("enterprise.container.uninstalled")) {
                        status = 3;
                    } else if (receivedAction.equalsIgnoreCase("enterprise.container.setup.failure")) {
                        status = 1;
                    } else if (receivedAction.equalsIgnoreCase("enterprise.container.unlocked")) {
                        status = 8;
                    } else if (receivedAction.equalsIgnoreCase("com.samsung.knox.container.creation.status")
                            && intent.getIntExtra("code", -1) > 0) {
                        status = 2;
                    } else {
                        status = -1;
                    }
                }
            } else {
                status = -1;
            }
            statusIntent.putExtra("status", status);
            statusIntent.putExtra("reapply_profile", true);
            context.sendBroadcast(statusIntent);
        } catch (Exception e) {
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equalsIgnoreCase("enterprise.container.setup.success")) {
            sendContainerStatus(context, intent, "com.lanrilor.enterprise.CONTAINER_SETUP_RECEIVER");
        } else if (intent.getAction().equalsIgnoreCase("com.samsung.knox.container.creation.status")) {
            sendContainerStatus(context, intent, "com.lanrilor.enterprise.CONTAINER_SETUP_RECEIVER_V2");
        } else if (intent.getAction().equalsIgnoreCase("com.samsung.knox.container.removed")) {
            LicenseManager lManager = LicenseManager.getInstance();
            // Checking and clearing the flag first means a repeated removed broadcast does not
            // remove the container again. No callback is passed.
            if (lManager.isContainerCreated()) {
                lManager.clearContainerCreated();
                KnoxManager.getInstance().removeContainer(containerName, (ContainerCallback) null);
            }
        }
    }
}
