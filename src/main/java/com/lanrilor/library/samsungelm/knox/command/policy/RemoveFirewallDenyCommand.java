/*
 * Removes firewall deny rules from the container, choosing the call by EDM version. Version 5.0
 * and later wrap the list in a FirewallDenyRule for removeRules, while older versions pass the raw
 * list to removeIptablesDenyRules. The chosen call's result is returned, and any exception is
 * logged and yields false.
 */
package com.lanrilor.library.samsungelm.knox.command.policy;

import android.app.enterprise.FirewallDenyRule;
import android.app.enterprise.FirewallPolicy;
import android.util.Log;

import com.lanrilor.library.logging.SdkVersion;
import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.lanrilor.library.samsungelm.knox.command.KnoxCommand;
import com.sec.enterprise.knox.EnterpriseContainerManager;

import java.util.List;

/**
 * A class that encapsulates removing the firewall deny rules(ranges)
 */
public class RemoveFirewallDenyCommand extends KnoxCommand
{
    private final String tag = RemoveFirewallDenyCommand.class.getSimpleName();

    private List rules;

    /*
    * Constructor
    *
    * @param commandId Command Id
    * @param rules list of rules to be removed
    */
    public RemoveFirewallDenyCommand(String commandId, List rules)
    {
        super(commandId, "RemoveFirewallDenyCommand");
        this.rules = rules;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager ecm, ContainerCommandQueue containerCommandQueue)
    {
        try
        {
            // Example: a device reporting EDM 4.0 takes the else branch, and one reporting 5.0 or
            // higher takes this one.
            if (SdkVersion.isEdmVersionAtLeast(5.0F))
            {
                FirewallPolicy firewallPolicy = containerCommandQueue.getKnoxContainerManager2().getFirewallPolicy();
                // Built fresh on each call and filled from the stored list before removal.
                FirewallDenyRule rule = new FirewallDenyRule();
                rule.appendList(rules);
                return firewallPolicy.removeRules(rule);
            } else
            {
                return containerCommandQueue.getKnoxContainerManager2().getFirewallPolicy().removeIptablesDenyRules(rules);
            }
        } catch (SecurityException securityException)
        {
            // Caught before Exception, as Java requires for a subclass; both catch paths fall
            // through to false.
            Log.w(tag, "SecurityException while removing firewall deny command: " + securityException);
        } catch (Exception exception)
        {
            Log.w(tag, "Exception while removing firewall deny command: " + exception);
        }

        return false;
    }
}
