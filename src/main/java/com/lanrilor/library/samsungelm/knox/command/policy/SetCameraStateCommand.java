/*
 * Enables or disables the camera in the Knox container through its RestrictionPolicy and returns
 * the policy's result. A SecurityException is logged and gives false, while other exceptions reach
 * the caller.
 */
package com.lanrilor.library.samsungelm.knox.command.policy;

import android.util.Log;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.lanrilor.library.samsungelm.knox.command.KnoxCommand;
import com.sec.enterprise.knox.EnterpriseContainerManager;

public class SetCameraStateCommand extends KnoxCommand
{
    private final String tag = SetCameraStateCommand.class.getSimpleName();
    /**
     * True asks the policy to allow the camera, false to block it.
     */
    private boolean enabled;

    public SetCameraStateCommand(String commandId, boolean enabled)
    {
        super(commandId, "SetCameraStateCommand");
        this.enabled = enabled;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager enterpriseContainerManager, ContainerCommandQueue containerCommandQueue)
    {
        try
        {
            // Only SecurityException is caught here, unlike the firewall commands, which also
            // catch Exception.
            return containerCommandQueue.getKnoxContainerManager2().getRestrictionPolicy().setCameraState(enabled);
        }
        catch (SecurityException ex)
        {
            Log.w(tag, "SecurityException: " + ex);
            return false;
        }
    }
}
