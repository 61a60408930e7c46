/*
 * Passes the stored camera flag to the container restriction policy's setCameraState and returns
 * that call's result.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.util.Log;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.EnterpriseContainerManager;

public class SetCameraStateCommand extends KnoxCommand {


    private boolean cameraEnabled;
    private final String logTag = SetCameraStateCommand.class.getSimpleName();

    public SetCameraStateCommand(final String commandId, final boolean cameraEnabled) {
        super(commandId, "SetCameraStateCommand");
        this.cameraEnabled = cameraEnabled;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager eCM, ContainerCommandQueue commandQueue) {

        // Only a SecurityException is caught and turned into false. A null eCM or null policy
        // throws past this handler.
        try {
            return eCM.getContainerRestrictionPolicy().setCameraState(this.cameraEnabled);
        } catch (SecurityException ex) {
            Log.w(logTag, "SecurityException: " + ex);
        }
        return false;
    }
}
