/*
 * Allows or blocks the share list in the container through the restriction policy of the queue's
 * container manager and returns the policy's result. Only a SecurityException is caught, logged
 * and turned into false; any other exception, such as one from a null manager, propagates out of
 * execute.
 */
package com.lanrilor.library.samsungelm.knox.command.policy;

import android.util.Log;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.lanrilor.library.samsungelm.knox.command.KnoxCommand;
import com.sec.enterprise.knox.EnterpriseContainerManager;

public class ShareListCommand extends KnoxCommand {

    private final String logTag = ShareListCommand.class.getSimpleName();
    private boolean allowShareList;

    public ShareListCommand(String groupUuid, boolean allowShareList) {
        super(groupUuid, "AllowShareListCommand");
        this.allowShareList = allowShareList;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager manager, ContainerCommandQueue commandQueue) {

        try {
            return commandQueue.getKnoxContainerManager2().getRestrictionPolicy().allowShareList(allowShareList);
        } catch (SecurityException e) {
            Log.w(this.logTag, "SecurityException: " + e);
        }

        return false;
    }
}
