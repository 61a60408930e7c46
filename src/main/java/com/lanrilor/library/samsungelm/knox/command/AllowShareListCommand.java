/*
 * Sets whether the container's share list is allowed, from the flag fixed at construction, and
 * returns the restriction policy's own result; a SecurityException is logged and turned into
 * false.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.util.Log;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.EnterpriseContainerManager;

public class AllowShareListCommand extends KnoxCommand {
    private final String logTag = AllowShareListCommand.class.getSimpleName();
    /**
     * Passed unchanged to allowShareList each time execute runs.
     */
    private boolean allowShare;

    public AllowShareListCommand(String commandUUID, boolean allowShare) {
        super(commandUUID, "AllowShareListCommand");
        this.allowShare = allowShare;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager containerManager, ContainerCommandQueue queue) {
        try {
            // Fetching the restriction policy is inside the try, so a SecurityException from
            // either call yields false.
            return containerManager.getContainerRestrictionPolicy().allowShareList(this.allowShare);
        } catch (SecurityException ex) {
            Log.w(logTag, "SecurityException: " + ex);
            return false;
        }
    }
}
