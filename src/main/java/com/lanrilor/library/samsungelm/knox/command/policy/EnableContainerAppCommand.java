/*
 * Command that enables one application inside the container, by package name, through the
 * container manager's application policy, and returns that policy call's result.
 */
package com.lanrilor.library.samsungelm.knox.command.policy;

import android.util.Log;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.lanrilor.library.samsungelm.knox.command.KnoxCommand;
import com.sec.enterprise.knox.EnterpriseContainerManager;

/**
 * This class is responsible for enabling Container App.
 */
public class EnableContainerAppCommand extends KnoxCommand
{
    private final String tag = EnableContainerAppCommand.class.getSimpleName();
    private String packageName;

    /**
     * Constructor
     *
     * @param id          commandId
     * @param packageName package name of the Container App to be enabled.
     */
    public EnableContainerAppCommand(String id, String packageName)
    {
        super(id, "EnableContainerAppCommand");
        this.packageName = packageName;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager ecm, ContainerCommandQueue containerCommandQueue)
    {
        try
        {
            // Only SecurityException is caught here, so any other exception from the manager or
            // policy lookup propagates to the caller of execute.
            return containerCommandQueue.getKnoxContainerManager2().getApplicationPolicy().setEnableApplication(packageName);
        } catch (SecurityException securityException)
        {
            Log.w(tag, "SecurityException: " + securityException);
        }
        // False after a logged SecurityException; otherwise the policy's own result was already
        // returned.
        return false;
    }
}
