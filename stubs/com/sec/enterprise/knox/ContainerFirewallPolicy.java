// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.knox;

import java.util.ArrayList;
import java.util.List;

/**
 * Rule strings are only kept in lists, never parsed or applied to traffic, unlike the device,
 * which enforces them through iptables.
 */
public class ContainerFirewallPolicy {
    private final List<String> denyRules = new ArrayList<>();
    private final List<String> redirectExceptionRules = new ArrayList<>();
    private final List<String> rerouteRules = new ArrayList<>();
    private final List<String> urlFilterList = new ArrayList<>();
    private boolean iptablesOption;

    private static boolean add(List<String> to, List<String> rules) {
        if (rules == null || rules.isEmpty()) {
            return false;
        }
        for (String rule : rules) {
            if (rule != null && !to.contains(rule)) {
                to.add(rule);
            }
        }
        return true;
    }

    private static boolean remove(List<String> from, List<String> rules) {
        return rules != null && from.removeAll(rules);
    }

    public synchronized boolean addIptablesDenyRules(List<String> rules) {
        return add(denyRules, rules);
    }

    public synchronized boolean removeIptablesDenyRules(List<String> rules) {
        return remove(denyRules, rules);
    }

    public synchronized boolean addIptablesRedirectExceptionsRules(List<String> rules) {
        return add(redirectExceptionRules, rules);
    }

    public synchronized boolean removeIptablesRedirectExceptionsRules(List<String> rules) {
        return remove(redirectExceptionRules, rules);
    }

    public synchronized boolean addIptablesRerouteRules(List<String> rules) {
        return add(rerouteRules, rules);
    }

    public synchronized boolean removeIptablesRerouteRules(List<String> rules) {
        return remove(rerouteRules, rules);
    }

    /** Replaces the URL filter list. */
    public synchronized boolean setURLFilterList(List<String> urls) {
        if (urls == null) {
            return false;
        }
        urlFilterList.clear();
        urlFilterList.addAll(urls);
        return true;
    }

    public synchronized boolean setIptablesOption(boolean enabled) {
        iptablesOption = enabled;
        return true;
    }
}
