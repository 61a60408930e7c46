/*
 * Whitelists one package in the Knox container whose id the queue holds, and records it in
 * LicensePreferences only when the policy call succeeds.
 */
package com.lanrilor.library.samsungelm.knox.command.policy;

import com.lanrilor.library.samsungelm.LicensePreferences;
import com.lanrilor.library.samsungelm.SamsungSvcApp;
import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.lanrilor.library.samsungelm.knox.command.KnoxCommand;
import com.sec.enterprise.knox.EnterpriseContainerManager;

public final class AppWhiteListCommand extends KnoxCommand
{
    private final String packageName;

    public AppWhiteListCommand(String packageName, String commandId)
    {
        super(commandId, "appWhiteListCommand");
        this.packageName = packageName;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager enterpriseContainerManager, ContainerCommandQueue containerCommandQueue)
    {
        boolean result;

        // A fresh container manager is fetched for the queue's container id; true is passed as the
        // second argument to addAppPackageNameToWhiteList.
        result = ContainerCommandQueue.getKnoxManager().getKnoxContainerManager(SamsungSvcApp.getContext(), containerCommandQueue.getContainerId2())
                .getApplicationPolicy().addAppPackageNameToWhiteList(packageName, true);

        // A failed whitelist is not recorded, so the stored set holds only packages the policy
        // accepted.
        if (result)
        {
            //Keep track of the package whitelisted in the container.
            LicensePreferences.getInstance().addContainerWhitelist(packageName);
        }
        return result;
    }
}
