// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

import java.util.ArrayList;
import java.util.List;

/** iptables rules of one container, kept per rule kind. */
public class FirewallPolicy {

    final int containerId;
    final List<String> allowRules = new ArrayList<>();
    final List<String> denyRules = new ArrayList<>();
    final List<String> exceptionRules = new ArrayList<>();
    final List<String> rerouteRules = new ArrayList<>();
    final List<String> urlFilterList = new ArrayList<>();
    boolean iptablesEnabled;

    public FirewallPolicy(int containerId) {
        this.containerId = containerId;
    }

    private static boolean add(List<String> target, List<String> rules) {
        if (rules == null || rules.isEmpty()) {
            return false;
        }
        for (String rule : rules) {
            if (rule == null || rule.trim().isEmpty()) {
                return false;
            }
        }
        for (String rule : rules) {
            if (!target.contains(rule)) {
                target.add(rule);
            }
        }
        return true;
    }

    private static boolean remove(List<String> target, List<String> rules) {
        if (rules == null || rules.isEmpty()) {
            return false;
        }
        return target.removeAll(rules);
    }

    public synchronized boolean addIptablesAllowRules(List<String> rules) {
        return add(allowRules, rules);
    }

    public synchronized boolean removeIptablesAllowRules(List<String> rules) {
        return remove(allowRules, rules);
    }

    public synchronized boolean addIptablesDenyRules(List<String> rules) {
        return add(denyRules, rules);
    }

    public synchronized boolean removeIptablesDenyRules(List<String> rules) {
        return remove(denyRules, rules);
    }

    public synchronized boolean removeIptablesRules() {
        allowRules.clear();
        denyRules.clear();
        exceptionRules.clear();
        rerouteRules.clear();
        return true;
    }

    public synchronized boolean setIptablesOption(boolean enable) {
        iptablesEnabled = enable;
        return true;
    }

    public synchronized boolean setURLFilterList(List<String> urls) {
        if (urls == null) {
            return false;
        }
        urlFilterList.clear();
        urlFilterList.addAll(urls);
        return true;
    }

    public synchronized boolean addRules(FirewallAllowRule rule) {
        return rule != null && add(allowRules, rule.rules);
    }

    public synchronized boolean addRules(FirewallDenyRule rule) {
        return rule != null && add(denyRules, rule.rules);
    }

    public synchronized boolean addRules(FirewallExceptionRule rule) {
        return rule != null && add(exceptionRules, rule.rules);
    }

    public synchronized boolean addRules(FirewallRerouteRule rule) {
        return rule != null && add(rerouteRules, rule.rules);
    }

    public synchronized boolean removeRules(FirewallAllowRule rule) {
        return rule != null && remove(allowRules, rule.rules);
    }

    public synchronized boolean removeRules(FirewallDenyRule rule) {
        return rule != null && remove(denyRules, rule.rules);
    }

    public synchronized boolean removeRules(FirewallExceptionRule rule) {
        return rule != null && remove(exceptionRules, rule.rules);
    }

    public synchronized boolean removeRules(FirewallRerouteRule rule) {
        return rule != null && remove(rerouteRules, rule.rules);
    }

    boolean iptablesLogging;

    public synchronized boolean setIptablesLogging(boolean enable) {
        iptablesLogging = enable;
        return true;
    }

    public synchronized boolean isIptablesLoggingEnabled() {
        return iptablesLogging;
    }
}
