/*
 * Turns the container's secure keypad requirement on or off through the ContainerRestrictionPolicy
 * of the manager passed to execute, not the queue's, and returns the policy's result. A
 * SecurityException is logged and gives false.
 */
package com.lanrilor.library.samsungelm.knox.command.policy;

import android.util.Log;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.lanrilor.library.samsungelm.knox.command.KnoxCommand;
import com.sec.enterprise.knox.ContainerRestrictionPolicy;
import com.sec.enterprise.knox.EnterpriseContainerManager;

public class SecureKeypadCommand extends KnoxCommand {

    private final String logTag = SecureKeypadCommand.class.getSimpleName();
    private boolean useSecureKeypad;

    public SecureKeypadCommand(String groupUuid, boolean useSecureKeypad) {
        super(groupUuid, "UseSecureKeypadCommand");
        this.useSecureKeypad = useSecureKeypad;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager manager, ContainerCommandQueue commandQueue) {

        // The policy is fetched outside the try, so a null manager throws out of execute instead
        // of returning false.
        ContainerRestrictionPolicy restrictionPolicy = manager.getContainerRestrictionPolicy();
        try {
            return restrictionPolicy.setUseSecureKeypad(useSecureKeypad);
        } catch (SecurityException e) {
            Log.w(this.logTag, "SecurityException: " + e);
        }

        return false;
    }
}
