/*
 * Clears Knox firewall rules for the queue's container. On EDM 5.5 or later it disables the
 * firewall and removes all domain filter rules, and succeeds only if the first response reports
 * SUCCESS. On older versions it removes the iptables rules through FirewallPolicy and returns that
 * call's result. Any error is logged and gives false.
 */
package com.lanrilor.library.samsungelm.knox.command.policy;

import android.util.Log;

import com.lanrilor.library.logging.SdkVersion;
import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.lanrilor.library.samsungelm.knox.command.KnoxCommand;
import com.sec.enterprise.firewall.DomainFilterRule;
import com.sec.enterprise.firewall.FirewallResponse;
import com.sec.enterprise.knox.EnterpriseContainerManager;

public final class ClearFirewallRuleCommand extends KnoxCommand
{
    private final String tag = "ClearFirewallRule";

    public ClearFirewallRuleCommand()
    {
        super("DEMO_CONTAINER", "ClearFirewallRuleCommand");
    }


    @Override
    public final boolean execute(EnterpriseContainerManager enterpriseContainerManager, ContainerCommandQueue containerCommandQueue)
    {
        boolean result = false;
        try
        {
            //clearing domain filter rules on EDM 5.5 and later
            if (SdkVersion.isEdmVersionAtLeast(5.5f))
            {
                // Disabling comes first; if it throws, no rules are removed and the result stays
                // false.
                FirewallHelper.disableFirewall(containerCommandQueue);
                FirewallResponse[] responses = containerCommandQueue.getKnoxContainerManager2().getFirewall().removeDomainFilterRules(DomainFilterRule.CLEAR_ALL);
                // This path reports the device's response to the clear.
                result = responses != null && responses.length > 0 && responses[0].getResult() == FirewallResponse.Result.SUCCESS;
                // Returns here, so on EDM 5.5 and later the iptables rules are not touched.
                return result;
            }
            // Below EDM 5.5 the iptables rules are removed instead.
            result = containerCommandQueue.getKnoxContainerManager2().getFirewallPolicy().removeIptablesRules();
        }
        catch (NoSuchMethodError e)
        {
            // A NoSuchMethodError means the device lacks one of these calls; it is logged like the
            // other failures and result stays false.
            Log.e(tag, "This device does not support samsung knox tables remove rules: " + e);
        }
        catch (SecurityException e)
        {
            Log.e(tag, "SecurityException while remove all knox IP tables rules: " + e);
        }
        catch (Exception e)
        {
            Log.e(tag, "An unexpected exception occurred while remove all knox IP tables rules: " + e);
        }
        return result;
    }
}
