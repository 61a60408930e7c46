/*
 * Removes one package from the container through the container application policy and returns
 * whether the uninstall reported success.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.util.Log;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.EnterpriseContainerManager;

public class UninstallContainerAppCommand extends KnoxCommand{


    private String packageName;

    private final String logTag = UninstallContainerAppCommand.class.getSimpleName();

    public UninstallContainerAppCommand(final String commandId, final String packageName) {
        super(commandId, "UninstallContainerAppCommand");
        this.packageName = packageName;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager eCM, ContainerCommandQueue commandQueue) {
        try {
            // null is passed as the second argument. An IllegalArgumentException is logged and
            // gives false, while other exceptions reach the caller.
            return eCM.getContainerApplicationPolicy().uninstallPackage(this.packageName, null);
        } catch (IllegalArgumentException ex) {
            Log.w(logTag, "IllegalArgumentException: " + ex);
        }
        return false;
    }
}
