/*
 * Adds or removes firewall reroute rules in a Knox container. On EDM 5.5 or later with bundles
 * set, bundles are split by whether hostTarget gives code 101. The others go to a
 * FirewallRuleManager, which adds or removes them with rule code 301. Domain-name bundles are only
 * logged, because that case has no handler. Otherwise the stored rules are wrapped in one
 * FirewallRerouteRule, added through the container's FirewallPolicy, and iptables are enabled.
 */
package com.lanrilor.library.samsungelm.knox.command.policy;

import android.app.enterprise.FirewallPolicy;
import android.app.enterprise.FirewallRerouteRule;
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

public class AddFirewallRerouteCommand extends KnoxCommand
{
	private final String tag = AddFirewallRerouteCommand.class.getSimpleName();
	/**
	 * Raw reroute rules, set only by the two-argument constructor and used on the FirewallPolicy
	 * path.
	 */
	private List rules;
    private List bundles;
    /**
     * Selects add or remove for the IP bundles; the rule-list path ignores it and always adds.
     */
    private boolean commit;

	public AddFirewallRerouteCommand(String commandId, List rules)
	{
        super(commandId, "AddFirewallRerouteCommand");
        this.rules = rules;
	}

    public AddFirewallRerouteCommand(String commandId, List bundles,boolean commit)
    {
        super(commandId, "AddFirewallRerouteCommand");
        this.bundles = bundles;
        this.commit = commit;
    }

	@Override
    public final boolean execute(EnterpriseContainerManager enterpriseContainerManager, ContainerCommandQueue containerCommandQueue)
    {
        boolean success = false;
		try
		{
            // success stays false unless there is an IP group and its add or remove succeeds.
            if(bundles != null && !bundles.isEmpty() && SdkVersion.isEdmVersionAtLeast(5.5f))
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
                    // Code 301 selects the rules built for this command.
                    List ruleList = firewallRuleHandler.buildRules(301);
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
                    Logger.error(tag + " No OEM API support for domain name based addresses for rule Type Reroute");
                }
                // The IP result is returned even if domain-name bundles were dropped.
                return success;
            }

            // Used below EDM 5.5, or when bundles is null or empty, with a single addRules call
            // for the whole list.
            FirewallPolicy firewallPolicy = containerCommandQueue.getKnoxContainerManager2().getFirewallPolicy();
            FirewallRerouteRule fireWallReroute = new FirewallRerouteRule();
            fireWallReroute.appendList(rules);
			success = firewallPolicy.addRules(fireWallReroute);
		    // Turns iptables on after the add whether it returned true or false; an exception
		    // earlier skips this.
		    firewallPolicy.setIptablesOption(true);
		}
		catch (SecurityException ex)
		{
			Log.w(tag, "SecurityException while adding firewall reroute command: " + ex);
		}
		catch (Exception ex)
		{
			Log.w(tag, "Exception while adding firewall reroute command: " + ex);
		}
        return success;
	}
}
