/*
 * Knox command that installs a named package through the container's application policy. It passes
 * the command queue along and returns the policy call's result.
 */
package com.lanrilor.library.samsungelm.knox.command;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.EnterpriseContainerManager;

public final class PackageInstallCommand extends KnoxCommand
{
    private final String packageName;

    public PackageInstallCommand(String commandId, String packageName)
    {
        super(commandId, "PackageInstallCommand");
        this.packageName = packageName;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager containerManager, ContainerCommandQueue queue)
    {
        return containerManager.getContainerApplicationPolicy().installPackage(packageName, 503, queue);
    }
}
