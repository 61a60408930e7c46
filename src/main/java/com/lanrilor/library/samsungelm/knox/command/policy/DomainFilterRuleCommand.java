/*
 * Turns host and app bundles into DomainFilterRule lists and installs or removes them on either
 * the device firewall or a container firewall. buildRules works on one bundle list and a rule
 * value that picks the deny or allow side. getRules instead merges separate deny and allow bundle
 * lists into per-app deny lists with allowed exceptions, and keeps only domain-name hosts. Both
 * append one default rule per fixed container package through addDefaultRules. addRules and
 * removeRules then send a prepared list to whichever target the constructor set, first switching
 * that firewall on or off, and need EDM version 5.6 or later.
 */
package com.lanrilor.library.samsungelm.knox.command.policy;

import android.app.enterprise.EnterpriseDeviceManager;
import android.os.Bundle;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.logging.SdkVersion;
import com.lanrilor.library.logging.StringUtils;
import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.lanrilor.library.samsungelm.knox.command.FirewallRuleHandler;
import com.sec.enterprise.AppIdentity;
import com.sec.enterprise.firewall.DomainFilterRule;
import com.sec.enterprise.firewall.FirewallResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Command class to manage domain based firewall rules
 */
public class DomainFilterRuleCommand implements FirewallRuleHandler
{

    /**
     * Prefix for Logger messages; this handler logs through Logger rather than Log.
     */
    private final String tag = DomainFilterRuleCommand.class.getSimpleName();
    /**
     * Either bundles (for buildRules) or allowBundles and denyBundles (for getRules) is set,
     * depending on the constructor. Exactly one of deviceManager and containerCommandQueue is non-null,
     * and that one receives the rules.
     */
    List bundles;
    private EnterpriseDeviceManager deviceManager;
    ContainerCommandQueue containerCommandQueue;
    /**
     * Read only by collectExceptions; each Bundle supplies "hostName" and "appId" strings, as do
     * the deny and flat bundles.
     */
    List allowBundles;
    /**
     * Read only by collectDomains, which getRules runs before collectExceptions.
     */
    List denyBundles;

    /**
     * Pairs a flat bundle list for buildRules with the device firewall as target.
     */
    public DomainFilterRuleCommand(List bundles, EnterpriseDeviceManager deviceManager)
    {
        this.bundles = bundles;
        this.deviceManager = deviceManager;
    }

    public DomainFilterRuleCommand(List bundles, ContainerCommandQueue containerCommandQueue)
    {
        this.bundles = bundles;
        this.containerCommandQueue = containerCommandQueue;
    }

    /**
     * Pairs deny and allow bundle lists for getRules with the device firewall; the next
     * constructor does the same for a container.
     */
    public DomainFilterRuleCommand(List allowBundles, List denyBundles, EnterpriseDeviceManager deviceManager)
    {
        this.allowBundles = allowBundles;
        this.denyBundles = denyBundles;
        this.deviceManager = deviceManager;
    }

    public DomainFilterRuleCommand(List allowBundles, List denyBundles, ContainerCommandQueue containerCommandQueue)
    {
        this.allowBundles = allowBundles;
        this.denyBundles = denyBundles;
        this.containerCommandQueue = containerCommandQueue;
    }

    private void collectDomains(Map domains)
    {
        for(Bundle denyBundle : (List<Bundle>) denyBundles)
        {
            String hostName = denyBundle.getString("hostName");

            if(FirewallHelper.getIpVersion(hostName) == 101) {
                String appId = denyBundle.getString("appId");

                if (!StringUtils.isEmpty(appId) && !appId.equals("*"))
                {
                    HashSet hosts;

                    if (domains.containsKey(appId))
                    {
                        hosts = (HashSet) domains.get(appId);
                    } else
                    {
                        hosts = new HashSet();
                    }
                    hosts.add(hostName);
                    // The put is needed for a newly created set; for an existing one it just
                    // stores the same set again.
                    domains.put(appId, hosts);
                } else
                {
                    HashSet wildcardAppHosts;

                    if (domains.containsKey("*"))
                    {
                        wildcardAppHosts = (HashSet) domains.get("*");
                    } else
                    {
                        wildcardAppHosts = new HashSet();
                    }
                    // No specific app id, so place the host under the "*" appId key.

                    wildcardAppHosts.add(hostName);
                    domains.put("*", wildcardAppHosts);
                }
            }
        }
    }

    /**
     * Fills exceptions with allowed domain hosts per app id. It must run after collectDomains
     * because it reads the deny map. A host already denied for the same app is dropped, so the
     * deny wins. A host with no specific app id is added to every app id key already in domains,
     * "*" included, whose deny set lacks it. When the domains map is empty, such hosts add
     * nothing.
     */
    private void collectExceptions(Map domains, Map exceptions)
    {
        for(Bundle allowBundle : (List<Bundle>) allowBundles)
        {
            String hostName = allowBundle.getString("hostName");

            if(FirewallHelper.getIpVersion(hostName) == 101) {
                String appId = allowBundle.getString("appId");
                if (!StringUtils.isEmpty(appId) && !appId.equals("*"))
                {
                    if (domains.containsKey(appId) && ((HashSet) domains.get(appId)).contains(hostName))
                        continue;

                    HashSet hosts;
                    if (exceptions.containsKey(appId))
                    {
                        hosts = (HashSet) exceptions.get(appId);
                    } else
                    {
                        hosts = new HashSet();
                    }

                    hosts.add(hostName);
                    exceptions.put(appId, hosts);
                } else
                {
                    // No specific app id: add the host as an exception to every app id
                    // whose deny list does not already contain it.

                    for (String appIdkey : (Set<String>) domains.keySet())
                    {
                        // Example: with domains {app1=[a.com], *=[b.com]}, a wildcard allow of
                        // c.com lands under both app1 and "*", while a wildcard allow of a.com
                        // lands only under "*".
                        if (hostName == null || hostName.equals("*") || ((HashSet) domains.get(appIdkey)).contains(hostName))
                            continue;

                        HashSet hosts;
                        if (exceptions.containsKey(appIdkey))
                        {
                            hosts = (HashSet) exceptions.get(appIdkey);
                        } else
                        {
                            hosts = new HashSet();
                        }

                        hosts.add(hostName);
                        exceptions.put(appIdkey, hosts);
                    }
                }
            }
        }
    }

    /**
     * Emits one rule per app id key in domains, holding that key's denied hosts and either its
     * exceptions or the shared empty list. Iteration runs over domains only, so an app id that has
     * exceptions but no denied hosts gets no rule.
     */
    private static List buildDomainRules(Map domains, Map exceptions)
    {
        List domainRuleList = new ArrayList();
        String appId;

        // When both maps are empty, the list holds only the default rules added below.
        if (!domains.isEmpty() || !exceptions.isEmpty())
        {
            Iterator iterator = domains.entrySet().iterator();

            while (iterator.hasNext())
            {
                Map.Entry<String, HashSet> entry = (Map.Entry<String, HashSet>) iterator.next();
                appId = entry.getKey();

                if ("*".contentEquals(appId))
                {
                    DomainFilterRule rule = new DomainFilterRule(new AppIdentity("*", null),
                            new ArrayList((Collection) domains.get("*")),
                            exceptions.containsKey("*") ? new ArrayList((Collection) exceptions.get("*")) : FirewallHelper.emptyList);

                    domainRuleList.add(rule);
                } else
                {
                    DomainFilterRule rule = new DomainFilterRule(new AppIdentity(appId, null),
                            new ArrayList((Collection) domains.get(appId)),
                            exceptions.containsKey(appId) ? new ArrayList((Collection) exceptions.get(appId)) : FirewallHelper.emptyList);

                    domainRuleList.add(rule);
                }
            }
        }

        // Defaults are appended after the per-app rules, so they always come last.
        addDefaultRules(domainRuleList);

        return domainRuleList;
    }

    /**
     * Adds a rule for each of the container package names that denies nothing
     * and allows all domains.
     *
     * @param domainRuleList : List of Domain filter rules
     */
    private static List addDefaultRules(List domainRuleList)
    {
        // Works on the given list in place and returns that same list. Each rule gets its own list
        // from wildcardList, while all of them share the immutable emptyList for the deny side.
        String packageNames[] = FirewallHelper.getContainerPackageNames();
        int length = packageNames.length;
        String pkg;
        for (int i = 0; i < length; i++)
        {
            pkg = packageNames[i];
            DomainFilterRule domainFilterRule = new DomainFilterRule(new AppIdentity(pkg, null), FirewallHelper.emptyList, FirewallHelper.wildcardList());
            domainRuleList.add(domainFilterRule);
        }
        return domainRuleList;
    }

    /**
     * Needs a constructor that sets allowBundles and denyBundles.
     */
    @Override
    public final List getRules()
    {

        // App id to denied domains
        Map domainMap = new HashMap();
        // App id to allowed exception domains
        Map domainExceptionMap = new HashMap();

        // Go through all deny rules to get a map per app id
        collectDomains(domainMap);

        // Go through all allow rules to get the exceptions per app id
        collectExceptions(domainMap, domainExceptionMap);

        return buildDomainRules(domainMap, domainExceptionMap);
    }

    /**
     * Needs a constructor that sets bundles. Hosts are grouped by app id, and those with a null or
     * empty app id go into one wildcard set. A ruleValue of 201 puts each group on the deny side
     * and 101 puts it on the allow side; any other value leaves both sides empty. Unlike getRules,
     * this method does not filter out IP address hosts.
     */
    @Override
    public final List buildRules(int ruleValue)
    {

        Map appMap = new HashMap<String, HashSet>();
        HashSet wildCardAppIds = new HashSet();

        for(Bundle bundle : (List<Bundle>) bundles)
        {
            String hostName = bundle.getString("hostName");
            String appId = bundle.getString("appId");
            if (!StringUtils.isEmpty(appId))
            {
                HashSet domains;

                if (appMap.get(appId) == null)
                {
                    domains = new HashSet();
                } else
                {
                    domains = (HashSet) appMap.get(appId);
                }

                domains.add(hostName);
                appMap.put(appId, domains);
            } else
            {
                wildCardAppIds.add(hostName);
            }
        }

        //Build domainFilterRuleList
        List domainRuleList = new ArrayList();
        DomainFilterRule rule;

        // The wildcard rule is added first. A bundle whose app id is literally "*" goes through
        // appMap instead, so it yields a second, separate "*" rule.
        if (!wildCardAppIds.isEmpty())
        {
            // Example: bundles (x.com, app1) and (y.com, "") with ruleValue 201 give rule("*",
            // deny [y.com], allow []) and rule(app1, deny [x.com], allow []), followed by the
            // defaults.
            rule = new DomainFilterRule(new AppIdentity("*", null),
                    ruleValue == 201 ?
                            new ArrayList(wildCardAppIds) : FirewallHelper.emptyList,
                    ruleValue == 101 ?
                            new ArrayList(wildCardAppIds) : FirewallHelper.emptyList);
            domainRuleList.add(rule);
        }

        String appId;
        if (!appMap.isEmpty())
        {
            Iterator iterator = appMap.entrySet().iterator();

            while (iterator.hasNext())
            {
                Map.Entry<String, HashSet> entry = (Map.Entry<String, HashSet>) iterator.next();
                appId = entry.getKey();
                HashSet domains = entry.getValue();

                if ("*".contentEquals(appId))
                {
                    rule = new DomainFilterRule(new AppIdentity("*", null),
                            ruleValue == 201 ?
                                    new ArrayList(domains) : FirewallHelper.emptyList,
                            ruleValue == 101 ?
                                    new ArrayList(domains) : FirewallHelper.emptyList);

                    domainRuleList.add(rule);
                } else
                {
                    rule = new DomainFilterRule(new AppIdentity(appId, null),
                            ruleValue == 201 ?
                                    new ArrayList(domains) : FirewallHelper.emptyList,
                            ruleValue == 101 ?
                                    new ArrayList(domains) : FirewallHelper.emptyList);
                    domainRuleList.add(rule);
                }
            }
        }
        addDefaultRules(domainRuleList);
        return domainRuleList;
    }

    /**
     * Returns false for a null or empty list, and for EDM versions below 5.6 after logging.
     * Otherwise the firewall of the chosen target is enabled before the rules are added.
     */
    @Override
    public final boolean addRules(List rulesList)
    {
        FirewallResponse responseList[] = null;
        boolean result = false;

        if (rulesList == null || rulesList.isEmpty())
        {
            Logger.warn(tag + " Domain name based firewall rule list is empty or null");
            return false;
        }

        if (SdkVersion.isEdmVersionAtLeast(5.6F))
        {
            if (containerCommandQueue != null)
            {
                FirewallHelper.enableFirewall(containerCommandQueue);
                responseList = containerCommandQueue.getKnoxContainerManager2()
                       .getFirewall().addDomainFilterRules(rulesList);
            }

            if (deviceManager != null)
            {
                FirewallHelper.enableFirewall(deviceManager);
                responseList = deviceManager.getFirewall().addDomainFilterRules(rulesList);
            }

            // Starts true and ANDs in each response, so any non-SUCCESS result makes it false; an
            // empty response array leaves it true.
            result = true;
            for (FirewallResponse r : responseList)
                result &= (FirewallResponse.Result.SUCCESS == r.getResult());
        } else
        {
            Logger.debug(tag + "domain name based firewall address not supported on this device");
        }

        return result;
    }

    /**
     * Same preconditions as addRules. The firewall is switched off on the chosen manager before
     * the rules are removed, and the result is true only if every response reports SUCCESS.
     */
    @Override
    public final boolean removeRules(List rulesList)
    {
        boolean retVal = false;
        FirewallResponse[] response = null;
        if (null == rulesList || rulesList.isEmpty())
        {
            Logger.warn(tag + " Domain name based firewall rule list is empty or null");
            return retVal;
        }

        // Below 5.6 this logs at error level, where addRules logs at debug level, and returns
        // false.
        if (SdkVersion.isEdmVersionAtLeast(5.6F))
        {
            if (containerCommandQueue != null)
            {
                FirewallHelper.disableFirewall(containerCommandQueue);
                response = containerCommandQueue.getKnoxContainerManager2()
                        .getFirewall().removeDomainFilterRules(rulesList);
            }

            if (deviceManager != null)
            {
                FirewallHelper.disableFirewall(deviceManager);
                response = deviceManager.getFirewall().removeDomainFilterRules(rulesList);
            }

            // An empty response array leaves this true.
            retVal = true;
            for (FirewallResponse r : response)
                retVal &= (FirewallResponse.Result.SUCCESS == r.getResult());
        } else
        {
            Logger.error(tag + "Domain name based addresses are not supported on this device");
        }

        return retVal;
    }
}
