/*
 * Adds iptables reroute rules through the container's ContainerFirewallPolicy and enables
 * iptables. It reports success when neither call throws a SecurityException.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.util.Log;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.ContainerFirewallPolicy;
import com.sec.enterprise.knox.EnterpriseContainerManager;

import java.util.List;

public class AddFirewallRerouteCommand extends KnoxCommand {


    private List rerouteRules;
    private final String logTag = AddFirewallRerouteCommand.class.getSimpleName();

    public AddFirewallRerouteCommand(final String commandId, final List rerouteRules) {
        super(commandId, "AddFirewallRerouteCommand");
        this.rerouteRules = rerouteRules;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager eCM, ContainerCommandQueue commandQueue) {
        // result stays true on the normal path and is set to false only in the catch block.
        boolean result = true;
        try {
            // eCM is used without a null check, so a null manager throws a NullPointerException
            // past the SecurityException handler.
            final ContainerFirewallPolicy cFWPolicy = eCM.getContainerFirewallPolicy();
            cFWPolicy.addIptablesRerouteRules(this.rerouteRules);
            // iptables is switched on after the rules are added. A SecurityException from either
            // call is logged and fails the command.
            cFWPolicy.setIptablesOption(true);
            return result;
        } catch (SecurityException ex) {
            Log.w(logTag, "SecurityException: " + ex);
            result = false;
        }
        return result;
    }
}
