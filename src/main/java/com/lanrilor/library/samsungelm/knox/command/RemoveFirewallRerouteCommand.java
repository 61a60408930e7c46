/*
 * Removes the given iptables reroute rules from the container's firewall policy; it reports true
 * whenever no SecurityException is thrown, whatever the removal call itself returns.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.util.Log;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.EnterpriseContainerManager;

import java.util.List;

public class RemoveFirewallRerouteCommand extends KnoxCommand {
    private final String logTag = RemoveFirewallRerouteCommand.class.getSimpleName();
    /**
     * Raw list passed unchanged to removeIptablesRerouteRules.
     */
    private List rerouteRules;

    public RemoveFirewallRerouteCommand(String commandUUID, List rerouteRules) {
        super(commandUUID, "RemoveFirewallRerouteCommand");
        this.rerouteRules = rerouteRules;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager containerManager, ContainerCommandQueue queue) {
        try {
            // Fetching the container firewall policy is inside the try, so a SecurityException
            // from it also yields false.
            containerManager.getContainerFirewallPolicy().removeIptablesRerouteRules(this.rerouteRules);
        } catch (SecurityException ex) {
            Log.w(logTag, "SecurityException: " + ex);
            return false;
        }
        return true;
    }
}
