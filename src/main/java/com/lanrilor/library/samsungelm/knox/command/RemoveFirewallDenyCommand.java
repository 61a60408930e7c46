/*
 * Removes the given iptables deny rules from the container's firewall policy; it reports true
 * whenever no SecurityException is thrown, whatever the removal call itself returns.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.util.Log;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.EnterpriseContainerManager;

import java.util.List;

public class RemoveFirewallDenyCommand extends KnoxCommand {
    private final String logTag = RemoveFirewallDenyCommand.class.getSimpleName();
    /**
     * Raw list passed unchanged to removeIptablesDenyRules.
     */
    private List denyRules;

    public RemoveFirewallDenyCommand(String commandUUID, List denyRules) {
        super(commandUUID, "RemoveFirewallDenyCommand");
        this.denyRules = denyRules;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager containerManager, ContainerCommandQueue queue) {
        try {
            // Fetching the container firewall policy is inside the try, so a SecurityException
            // from it also yields false.
            containerManager.getContainerFirewallPolicy().removeIptablesDenyRules(this.denyRules);
        } catch (SecurityException ex) {
            Log.w(logTag, "SecurityException: " + ex);
            return false;
        }
        return true;
    }
}
