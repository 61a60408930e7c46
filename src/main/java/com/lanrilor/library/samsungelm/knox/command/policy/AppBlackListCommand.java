/*
 * Adds one package name to the application blacklist of the Knox container whose id the queue
 * holds, and returns the policy call's result.
 */
package com.lanrilor.library.samsungelm.knox.command.policy;

import com.lanrilor.library.samsungelm.SamsungSvcApp;
import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.lanrilor.library.samsungelm.knox.command.KnoxCommand;
import com.sec.enterprise.knox.EnterpriseContainerManager;

public final class AppBlackListCommand extends KnoxCommand
{
    private final String packageName;

    public AppBlackListCommand(String packageName, String commandId)
    {
        super(commandId, "appBlackListCommand");
        this.packageName = packageName;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager enterpriseContainerManager, ContainerCommandQueue containerCommandQueue)
    {
        // Fetches a container manager for the queue's current container id on each run; the
        // EnterpriseContainerManager argument is not used.
        return ContainerCommandQueue.getKnoxManager().getKnoxContainerManager(SamsungSvcApp.getContext(), containerCommandQueue.getContainerId2())
                .getApplicationPolicy().addAppPackageNameToBlackList(packageName);
    }
}
