/*
 * Adds iptables redirect-exception rules through the container's ContainerFirewallPolicy, then
 * enables iptables. It returns true unless either call throws a SecurityException.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.util.Log;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.ContainerFirewallPolicy;
import com.sec.enterprise.knox.EnterpriseContainerManager;

import java.util.List;

public class AddFirewallRedirectExceptionCommand extends KnoxCommand {


    private List redirectExceptionRules;
    private final String logTag = AddFirewallRedirectExceptionCommand.class.getSimpleName();

    public AddFirewallRedirectExceptionCommand(final String commandId, final List redirectExceptionRules) {
        super(commandId, "AddFirewallRedrectExCommand");
        this.redirectExceptionRules = redirectExceptionRules;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager eCM, ContainerCommandQueue commandQueue) {

        boolean result = true;

        try {
            final ContainerFirewallPolicy cFWPolicy = eCM.getContainerFirewallPolicy();
            // The rules go in before iptables is switched on. A SecurityException from either call
            // is logged and gives false; other exceptions, including a NullPointerException from a
            // null eCM, reach the caller.
            cFWPolicy.addIptablesRedirectExceptionsRules(this.redirectExceptionRules);
            cFWPolicy.setIptablesOption(true);
            return result;
        } catch (SecurityException ex) {
            Log.w(logTag, "SecurityException: " + ex);
            result = false;
        }
        return result;
    }
}
