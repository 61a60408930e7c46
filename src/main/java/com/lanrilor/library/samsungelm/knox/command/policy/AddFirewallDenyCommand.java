/*
 * Adds or removes firewall deny rules in a Knox container. The path depends on which constructor
 * filled the fields and on the device's EDM version. With addresses set on EDM 5.5 or later, a
 * DomainFilterRuleCommand built from ports and addresses handles the rules. With bundles set on
 * 5.5 or later, each bundle goes to either an IP rule manager or a domain filter handler,
 * according to its host name. Otherwise the stored rule list is added as deny rules through the
 * container's FirewallPolicy, and iptables are enabled. Every failure is logged and reported as
 * false.
 */
package com.lanrilor.library.samsungelm.knox.command.policy;

import android.app.enterprise.FirewallDenyRule;
import android.app.enterprise.FirewallPolicy;
import android.os.Bundle;
import android.util.Log;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.logging.SdkVersion;
import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.lanrilor.library.samsungelm.knox.command.FirewallRuleHandler;
import com.lanrilor.library.samsungelm.knox.command.FirewallRuleManager;
import com.lanrilor.library.samsungelm.knox.command.KnoxCommand;
import com.sec.enterprise.knox.EnterpriseContainerManager;

import java.util.ArrayList;
import java.util.List;

public class AddFirewallDenyCommand extends KnoxCommand
{
    private final String tag = AddFirewallDenyCommand.class.getSimpleName();
    /**
     * Raw deny rules for the FirewallPolicy path; only the two-argument constructor sets them.
     */
    private List rules;
    private List addresses;
    private List ports;
    private List bundles;
    /**
     * True adds and false removes on the EDM 5.5 paths; the first constructor leaves it false, and
     * its path always adds.
     */
    private boolean commit;


    public AddFirewallDenyCommand(String commandId, List deny)
    {
        super(commandId, "AddFirewallDenyCommand");
        this.rules = deny;
    }

    public AddFirewallDenyCommand(String commandId, List addresses, List ports, boolean commit)
    {
        super(commandId, "AddFirewallDenyCommand");
        this.addresses = addresses;
        this.ports = ports;
        this.commit = commit;
    }

    public AddFirewallDenyCommand(String commandId, List bundles, boolean commit)
    {
        super(commandId, "AddFirewallDenyCommand");
        this.bundles = bundles;
        this.commit = commit;
    }

    /**
     * Builds a DomainFilterRuleCommand from the stored ports and addresses, then adds or removes
     * that handler's own rules according to commit. A NoSuchMethodError means the device lacks the
     * API; it is logged and the method returns false, as it does for any other exception.
     */
    private boolean applyRules(ContainerCommandQueue containerCommandQueue)
    {
        boolean result = false;
        try
        {
            FirewallRuleHandler domainFilterRuleCommand = new DomainFilterRuleCommand(ports, addresses, containerCommandQueue);
            result = commit ? domainFilterRuleCommand.addRules(domainFilterRuleCommand.getRules())
                    : domainFilterRuleCommand.removeRules(domainFilterRuleCommand.getRules());
        }
        catch (NoSuchMethodError e)
        {
            Logger.debug("This device does not support samsung knox Firewall rules ");
        }
        catch (Exception e)
        {
            Logger.error("An unexpected exception occurred while setting Samsung knox Firewall rules.");
        }

        return result;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager enterpriseContainerManager, ContainerCommandQueue containerCommandQueue)
    {
        boolean success = false;
        try
        {
            //Apply domain filter rules if edm version is at least 5.5
            if (addresses != null && !ports.isEmpty() && SdkVersion.isEdmVersionAtLeast(5.5f))
            {
                // Returns at once, so bundles and the raw rules are ignored when this path is
                // taken.
                success = applyRules(containerCommandQueue);
                return success;
            }

            if (bundles != null && !bundles.isEmpty() && SdkVersion.isEdmVersionAtLeast(5.5f))
            {
                List<Bundle> ipBundles = new ArrayList<>();
                List<Bundle> domainNameBundles = new ArrayList<>();
                // Starts true and is ANDed with each group's result, so both groups must succeed;
                // a group with no entries leaves it unchanged.
                success = true;

                for (Object item : bundles)
                {
                    Bundle bundle = (Bundle) item;
                    // The hostName value decides the group: code 101 sends the bundle to the
                    // domain list, and any other code sends it to the IP list.
                    int ipVersion = FirewallHelper.getIpVersion(bundle.getString("hostName"));
                    // 101 marks a domain name address
                    if (ipVersion != 101)
                    {
                        ipBundles.add(bundle);
                    }
                    else
                    {
                        domainNameBundles.add(bundle);
                    }
                }
                if (!ipBundles.isEmpty())
                {
                    FirewallRuleHandler firewallRuleHandler = new FirewallRuleManager(ipBundles, containerCommandQueue);
                    // The same code 201 is passed to both handlers, so the IP and domain groups
                    // build rules with one code.
                    List ruleList = firewallRuleHandler.buildRules(201);
                    if (commit)
                    {
                        success &= firewallRuleHandler.addRules(ruleList);
                    }
                    else
                    {
                        success &= firewallRuleHandler.removeRules(ruleList);
                    }
                }

                if (!domainNameBundles.isEmpty())
                {
                    // Unlike applyRules, this handler is built from the domain-name bundles rather
                    // than from ports and addresses.
                    FirewallRuleHandler domainFilterRuleCommand = new DomainFilterRuleCommand(domainNameBundles, containerCommandQueue);
                    List ruleList = domainFilterRuleCommand.buildRules(201);
                    if (commit)
                    {
                        success &= domainFilterRuleCommand.addRules(ruleList);
                    }
                    else
                    {
                        success &= domainFilterRuleCommand.removeRules(ruleList);
                    }
                }
                return success;
            }


            FirewallPolicy firewallPolicy;
            // EDM 5.0 and later wrap the whole list in one FirewallDenyRule passed to addRules;
            // older versions hand the list straight to addIptablesDenyRules. Both branches add,
            // whatever commit holds.
            if (SdkVersion.isEdmVersionAtLeast(5.0f))
            {
                firewallPolicy = containerCommandQueue.getKnoxContainerManager2().getFirewallPolicy();
                FirewallDenyRule rule = new FirewallDenyRule();
                rule.appendList(rules);
                success = firewallPolicy.addRules(rule);
            }
            else
            {
                firewallPolicy = containerCommandQueue.getKnoxContainerManager2().getFirewallPolicy();
                success = firewallPolicy.addIptablesDenyRules(rules);
            }
            // Enables iptables whether or not the add succeeded; an exception before this line
            // skips it and leaves success false.
            firewallPolicy.setIptablesOption(true);
        }
        catch (SecurityException ex)
        {
            Log.w(tag, "SecurityException while adding firewall deny command: " + ex);
        }
        catch (Exception ex)
        {
            Log.w(tag, "Exception while adding firewall deny command: " + ex);
        }
        return success;
    }
}
