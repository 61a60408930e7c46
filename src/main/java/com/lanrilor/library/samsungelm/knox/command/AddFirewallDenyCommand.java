/*
 * Adds iptables deny rules through the container's ContainerFirewallPolicy and then enables
 * iptables. It returns true when neither call throws a SecurityException.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.util.Log;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.ContainerFirewallPolicy;
import com.sec.enterprise.knox.EnterpriseContainerManager;

import java.util.List;

public class AddFirewallDenyCommand extends KnoxCommand {


    private List firewallDenyRules;

    private final String logTag = AddFirewallDenyCommand.class.getSimpleName();


    public AddFirewallDenyCommand(final String commandId, final List firewallDenyRules) {

        super(commandId, "AddFirewallDenyCommand");

        this.firewallDenyRules = firewallDenyRules;

    }

    @Override
    public final boolean execute(EnterpriseContainerManager eCM, ContainerCommandQueue commandQueue) {

        // result becomes false only on the catch path, so the return inside the try gives true.
        boolean result = true;
        try {
            // eCM is not null-checked. A null manager throws a NullPointerException, which the
            // SecurityException handler does not catch and which reaches the caller.
            final ContainerFirewallPolicy cFWPolicy = eCM.getContainerFirewallPolicy();
            cFWPolicy.addIptablesDenyRules(this.firewallDenyRules);
            // iptables is switched on only after the rules are added. A SecurityException from
            // either call is logged and fails the command.
            cFWPolicy.setIptablesOption(true);
            return result;
        } catch (SecurityException ex) {
            Log.w(logTag, "SecurityException: " + ex);
            result = false;
        }
        return result;
    }
}
