/*
 * Sets whether the container uses the secure keypad, from the flag given at construction, and
 * returns the restriction policy's result; a SecurityException from the setter becomes false.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.util.Log;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.ContainerRestrictionPolicy;
import com.sec.enterprise.knox.EnterpriseContainerManager;

public class UseSecureKeypadCommand extends KnoxCommand {
    private final String logTag = UseSecureKeypadCommand.class.getSimpleName();
    /**
     * Passed unchanged to setUseSecureKeypad.
     */
    private boolean useSecureKeypad;

    public UseSecureKeypadCommand(String commandUUID, boolean useSecureKeypad) {
        super(commandUUID, "UseSecureKeypadCommand");
        this.useSecureKeypad = useSecureKeypad;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager containerManager, ContainerCommandQueue queue) {
        // Fetched before the try, so a SecurityException here is not caught by this method.
        ContainerRestrictionPolicy policy = containerManager.getContainerRestrictionPolicy();
        try {
            return policy.setUseSecureKeypad(this.useSecureKeypad);
        } catch (SecurityException ex) {
            Log.w(logTag, "SecurityException: " + ex);
            return false;
        }
    }
}
