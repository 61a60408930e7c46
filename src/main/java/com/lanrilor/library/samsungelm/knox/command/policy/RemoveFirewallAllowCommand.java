/*
 * Removes a set of firewall allow rules from the container. The stored list is appended to a new
 * FirewallAllowRule, which is passed to the container firewall policy's removeRules, and that
 * call's result is returned. Any exception is logged and turns into false.
 */
package com.lanrilor.library.samsungelm.knox.command.policy;

import android.app.enterprise.EnterpriseDeviceManager;
import android.app.enterprise.FirewallAllowRule;
import android.app.enterprise.FirewallPolicy;
import android.util.Log;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.lanrilor.library.samsungelm.knox.command.KnoxCommand;
import com.sec.enterprise.knox.EnterpriseContainerManager;

import java.util.List;

/**
 * A class that encapsulates removing the firewall allow rules(ranges)
 */
public class RemoveFirewallAllowCommand extends KnoxCommand
{
    private final String tag = RemoveFirewallAllowCommand.class.getSimpleName();

    private List rules;
    private EnterpriseDeviceManager deviceManager;

    /**
     * Constructor
     * @param commandId Command Id
     * @param deviceManager An android.app.enterprise.EnterpriseDeviceManager object
     * @param rules a list of firewall allow rules that need to be removed
     */
    public RemoveFirewallAllowCommand(String commandId, EnterpriseDeviceManager deviceManager, List rules)
    {
        super(commandId, "RemoveFirewallAllowCommand");

        this.rules = rules;
        this.deviceManager = deviceManager;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager ecm, ContainerCommandQueue containerCommandQueue)
    {
        try
        {
            FirewallPolicy firewallPolicy = containerCommandQueue.getKnoxContainerManager2().getFirewallPolicy();
            // A new rule object is built on each execute call and filled from the stored list.
            FirewallAllowRule rule = new FirewallAllowRule();
            rule.appendList(rules);
            return firewallPolicy.removeRules(rule);
        } catch (SecurityException securityException)
        {
            // SecurityException is logged separately and must come before the general Exception
            // catch, which Java requires for a subclass.
            Log.w(tag, "SecurityException while removing firewall allow command: " + securityException);
        } catch (Exception exception)
        {
            Log.w(tag, "Exception while removing firewall allow command: " + exception);
        }

        // False also covers a null container manager or firewall policy, which surfaces as a
        // caught exception.
        return false;
    }
}
