/*
 * Sets the firewall URL filter list of the queue's container manager to the stored list and
 * returns the policy's result. A SecurityException is logged without its details and gives false.
 */
package com.lanrilor.library.samsungelm.knox.command.policy;

import android.util.Log;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.lanrilor.library.samsungelm.knox.command.KnoxCommand;
import com.sec.enterprise.knox.EnterpriseContainerManager;

import java.util.List;

public class URLFilterListCommand extends KnoxCommand {

    private final String logTag = URLFilterListCommand.class.getSimpleName();
    /**
     * Holds the caller's list reference, so changes the caller makes before execute are what gets
     * sent.
     */
    private List urlFilterList;

    public URLFilterListCommand(String groupUuid, List urlFilterList) {
        super(groupUuid, "SetURLFilterListCommand");
        this.urlFilterList = urlFilterList;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager manager, ContainerCommandQueue commandQueue) {

        try {
            return commandQueue.getKnoxContainerManager2().getFirewallPolicy().setURLFilterList(urlFilterList);
        } catch (SecurityException e) {
            Log.w(this.logTag, "SecurityException");
        }

        return false;
    }
}
