/*
 * Adds or removes firewall redirect-exception rules in a Knox container. On EDM 5.5 or later with
 * bundles set, bundles are split by hostTarget. Bundles whose code is not 101 go to a
 * FirewallRuleManager, which adds or removes them with rule code 401. Domain-name bundles are only
 * logged as unsupported. In every other case the stored rules are appended to one
 * FirewallExceptionRule, added through the container's FirewallPolicy, and iptables are enabled.
 */
package com.lanrilor.library.samsungelm.knox.command.policy;

import android.app.enterprise.FirewallExceptionRule;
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

public class AddFirewallRedirectExCommand extends KnoxCommand
{
    private final String tag = AddFirewallRedirectExCommand.class.getSimpleName();
    private List rules;
    private List bundles;
    /**
     * Chooses add or remove on the bundle path only; the rule-list path always adds.
     */
    private boolean commit;

    public AddFirewallRedirectExCommand(String commandId, List rules)
    {
        super(commandId, "AddFirewallRedrectExCommand");
        this.rules = rules;
    }

    public AddFirewallRedirectExCommand(String commandId, List bundles, boolean commit)
    {
        super(commandId, "AddFirewallRedrectExCommand");
        this.bundles = bundles;
        this.commit = commit;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager enterpriseContainerManager, ContainerCommandQueue containerCommandQueue)
    {
        boolean success = false;
        try
        {
            // Here success is assigned rather than ANDed: it starts false and stays false when
            // only domain-name bundles were given.
            if (bundles != null && !bundles.isEmpty() && SdkVersion.isEdmVersionAtLeast(5.5f))
            {
                List<Bundle> ipBundles = new ArrayList<>();
                List<Bundle> domainNameBundles = new ArrayList<>();

                for (Object item : bundles)
                {
                    Bundle bundle = (Bundle) item;
                    int ipVersion = FirewallHelper.getIpVersion(bundle.getString("hostTarget"));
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
                if(!ipBundles.isEmpty())
                {
                    FirewallRuleHandler firewallRuleHandler = new FirewallRuleManager(ipBundles, containerCommandQueue);
                    // Code 401 here, where the reroute command passes 301 and the deny command
                    // 201.
                    List ruleList = firewallRuleHandler.buildRules(401);
                    if (commit)
                    {
                        success = firewallRuleHandler.addRules(ruleList);
                    }
                    else
                    {
                        success = firewallRuleHandler.removeRules(ruleList);
                    }
                }
                if (!domainNameBundles.isEmpty())
                {
                    //Do nothing as oem api doesn't support domain name
                    Logger.error(tag + " No OEM API support for domain name based addresses for rule Type Redirect Ex");
                }
                // Returns the IP-group result even when some domain-name bundles were skipped, so
                // a mixed list can report true.
                return success;
            }

            // Reached below EDM 5.5 and whenever bundles is null or empty; unlike the deny
            // command, there is no 5.0 version split.
            FirewallPolicy firewallPolicy = containerCommandQueue.getKnoxContainerManager2().getFirewallPolicy();
            FirewallExceptionRule firewallExceptionRule = new FirewallExceptionRule();
            firewallExceptionRule.appendList(rules);
            success = firewallPolicy.addRules(firewallExceptionRule);
            // Enables iptables after the add, whatever its result.
            firewallPolicy.setIptablesOption(true);
        }
        catch (SecurityException ex)
        {
            Log.w(tag, "SecurityException while adding firewall redirecting command: " + ex);
        }
        catch (Exception ex)
        {
            Log.w(tag, "Exception while adding firewall redirecting command: " + ex);
        }
        return success;
    }
}
