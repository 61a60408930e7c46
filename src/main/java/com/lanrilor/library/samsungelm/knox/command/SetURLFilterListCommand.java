/*
 * Sets the container firewall's URL filter list to the list given at construction and returns the
 * policy's result, or false when a SecurityException occurs.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.util.Log;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.EnterpriseContainerManager;

import java.util.List;

public class SetURLFilterListCommand extends KnoxCommand {
    private final String logTag = SetURLFilterListCommand.class.getSimpleName();
    /**
     * Raw list passed unchanged to setURLFilterList.
     */
    private List urlFilterList;

    public SetURLFilterListCommand(String commandUUID, List urlFilterList) {
        super(commandUUID, "SetURLFilterListCommand");
        this.urlFilterList = urlFilterList;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager containerManager, ContainerCommandQueue queue) {
        // Stays false if the call throws; the log line leaves out the exception details.
        boolean status = false;
        try {
            status = containerManager.getContainerFirewallPolicy().setURLFilterList(this.urlFilterList);
        } catch (SecurityException ex) {
            Log.w(logTag, "SecurityException");
        }
        return status;
    }
}
