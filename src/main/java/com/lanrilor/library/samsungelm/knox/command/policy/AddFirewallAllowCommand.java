/*
 * Applies container firewall rules through one of two paths. The bundle path runs when a bundle
 * list is given and the EDM version is at least 5.5. Each bundle is sorted by
 * FirewallHelper.getIpVersion of its host name into one of two groups, each group goes to its own
 * FirewallRuleHandler, and the rules it builds are added or removed according to the constructor
 * flag. Otherwise the plain rules list is appended to a FirewallAllowRule and added through the
 * queue's container FirewallPolicy, and the iptables option is switched on.
 */
package com.lanrilor.library.samsungelm.knox.command.policy;

import android.app.enterprise.FirewallAllowRule;
import android.app.enterprise.FirewallPolicy;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.logging.SdkVersion;
import com.lanrilor.library.samsungelm.SamsungSvcApp;
import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.lanrilor.library.samsungelm.knox.command.FirewallRuleManager;
import com.lanrilor.library.samsungelm.knox.command.FirewallRuleHandler;
import com.lanrilor.library.samsungelm.knox.command.KnoxCommand;
import com.sec.enterprise.knox.EnterpriseContainerManager;

import java.util.ArrayList;
import java.util.List;

public class AddFirewallAllowCommand extends KnoxCommand {

    private final String logTag = AddFirewallAllowCommand.class.getSimpleName();
    /**
     * Used only by the direct path, where it is appended as-is to a FirewallAllowRule.
     */
    private List rules;

    /**
     * Each element is cast to Bundle and is expected to carry a hostName string.
     */
    private List bundleRules;
    private boolean resolveHosts;

    public AddFirewallAllowCommand(String groupUuid, List rules) {
        super(groupUuid, "AddFirewallAllowCommand");
        this.rules = rules;
    }

    /**
     * With this constructor rules stays null. In the bundle path, add picks between adding the
     * rules (true) and removing them (false).
     */
    public AddFirewallAllowCommand(String groupUuid, List rules, boolean add) {
        super(groupUuid, "AddFirewallAllowCommand");
        this.bundleRules = rules;
        this.resolveHosts = add;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager manager, ContainerCommandQueue commandQueue) {

        Context context = SamsungSvcApp.getContext();

        if (context == null) {
            Logger.error("AddFirewallAllowCommand context is null !!");
            return false;
        }

        boolean result = false;

        try {
            if (bundleRules != null && !bundleRules.isEmpty() && SdkVersion.isEdmVersionAtLeast(5.5F)) {

                List ipRules = new ArrayList();
                List domainRules = new ArrayList();
                // Starts true so an empty group leaves the outcome alone. With only non-domain
                // hosts, the result is just that group's add or remove result.
                result = true;

                // hosts whose type code is 101 go to the domain rules, all others to the IP rules
                for (Object item : bundleRules) {
                    Bundle bundle = (Bundle) item;
                    String hostName = bundle.getString("hostName");
                    int ipVersion = FirewallHelper.getIpVersion(hostName);

                    if (ipVersion != 101) {
                        ipRules.add(bundle);
                    } else {
                        domainRules.add(bundle);
                    }
                }

                if (!ipRules.isEmpty()) {
                    FirewallRuleHandler ruleManager = new FirewallRuleManager(ipRules, commandQueue);
                    List firewallRules = ruleManager.buildRules(101);

                    if (resolveHosts) {
                        result &= ruleManager.addRules(firewallRules);
                    } else {
                        result &= ruleManager.removeRules(firewallRules);
                    }
                }

                // Both groups must succeed when both are present.
                if (!domainRules.isEmpty()) {
                    FirewallRuleHandler ruleManager = new DomainFilterRuleCommand(domainRules, commandQueue);
                    List domainFilterRules = ruleManager.buildRules(101);

                    if (resolveHosts) {
                        result &= ruleManager.addRules(domainFilterRules);
                    } else {
                        result &= ruleManager.removeRules(domainFilterRules);
                    }
                }

                return result;
            }

            // A null container manager or policy throws here and lands in the generic catch, which
            // makes execute return false.
            FirewallPolicy firewallPolicy = commandQueue.getKnoxContainerManager2().getFirewallPolicy();
            FirewallAllowRule firewallAllowRule = new FirewallAllowRule();
            firewallAllowRule.appendList(this.rules);
            result = firewallPolicy.addRules(firewallAllowRule);
            // Switched on after the add whatever addRules returned, and its own result is ignored.
            firewallPolicy.setIptablesOption(true);
        } catch (SecurityException e) {
            Log.w(this.logTag, "SecurityException while adding firewall allow command: " + e);
        } catch (Exception e) {
            Log.w(this.logTag, "Exception while adding firewall allow command: " + e);
        }

        return result;
    }
}
