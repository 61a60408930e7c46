/*
 * Removes the given iptables redirect exception rules from the container's firewall policy; it
 * reports true whenever no SecurityException is thrown, whatever the removal call itself returns.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.util.Log;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.EnterpriseContainerManager;

import java.util.List;

public class RemoveFirewallRedirectExCommand extends KnoxCommand {
    private final String logTag = RemoveFirewallRedirectExCommand.class.getSimpleName();
    /**
     * Raw list passed unchanged to removeIptablesRedirectExceptionsRules.
     */
    private List redirectExceptionRules;

    public RemoveFirewallRedirectExCommand(String commandUUID, List redirectExceptionRules) {
        super(commandUUID, "RemoveFirewallRedirectExCommand");
        this.redirectExceptionRules = redirectExceptionRules;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager containerManager, ContainerCommandQueue queue) {
        try {
            // Fetching the container firewall policy is inside the try, so a SecurityException
            // from it also yields false.
            containerManager.getContainerFirewallPolicy().removeIptablesRedirectExceptionsRules(this.redirectExceptionRules);
        } catch (SecurityException ex) {
            Log.w(logTag, "SecurityException: " + ex);
            return false;
        }
        return true;
    }
}
