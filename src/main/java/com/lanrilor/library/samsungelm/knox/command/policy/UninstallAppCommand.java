/*
 * Uninstalls a package from the container through the queue's container manager. It then reports
 * the outcome to the agent app with a broadcast carrying the package name, what set to 1 and a
 * status flag equal to the uninstall result.
 */
package com.lanrilor.library.samsungelm.knox.command.policy;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.samsungelm.SamsungSvcApp;
import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.lanrilor.library.samsungelm.knox.command.KnoxCommand;
import com.sec.enterprise.knox.EnterpriseContainerManager;

public class UninstallAppCommand extends KnoxCommand {

    private final String logTag = UninstallAppCommand.class.getSimpleName();
    private String packageName;

    public UninstallAppCommand(String groupUuid, String packageName) {
        super(groupUuid, "UninstallContainerAppCommand");
        this.packageName = packageName;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager manager, ContainerCommandQueue commandQueue) {

        boolean result = false;
        try {
            result = commandQueue.getKnoxContainerManager2().getApplicationPolicy().uninstallApplication(this.packageName, false);

            Intent intent = new Intent("com.lanrilor.android.container.application.STATE");
            intent.putExtra("package", packageName);

            // length() is never negative, so only a null package name skips the broadcast.
            if (packageName != null && packageName.length() >= 0) {

                if (result) {
                    // what is 1 in both branches; only status tells success from failure.
                    intent.putExtra("what", 1);
                    Logger.debug("Container package uninstall successful");
                    intent.putExtra("status", true);
                } else {
                    intent.putExtra("what", 1);
                    intent.putExtra("status", false);
                    Logger.debug("Container package uninstall failed");
                }
                intent.setPackage("com.lanrilor.androidagent");

                Context context = SamsungSvcApp.getContext();
                // Without an application context the broadcast is dropped, but the result is still
                // returned below.
                if (null != context) {
                    context.sendBroadcast(intent);
                    return result;
                }
            }
        } catch (IllegalArgumentException e) {
            Log.w(this.logTag, "IllegalArgumentException: " + e);
        }

        return result;
    }
}
