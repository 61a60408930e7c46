// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** iptables rules of one container, kept per rule kind. */
public class FirewallPolicy {

    final int containerId;
    /**
     * In this stub these lists only hold the rule strings and nothing reaches network traffic,
     * whereas the device's FirewallPolicy enforces its rules through iptables.
     */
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

    public synchronized boolean addIptablesRerouteRules(List<String> rules) {
        return add(rerouteRules, rules);
    }

    public synchronized boolean removeIptablesRerouteRules(List<String> rules) {
        return remove(rerouteRules, rules);
    }

    public synchronized boolean addIptablesRedirectExceptionsRules(List<String> rules) {
        return add(exceptionRules, rules);
    }

    public synchronized boolean removeIptablesRedirectExceptionsRules(List<String> rules) {
        return remove(exceptionRules, rules);
    }

    public synchronized boolean cleanIptablesAllowRules() {
        allowRules.clear();
        return true;
    }

    public synchronized boolean cleanIptablesDenyRules() {
        denyRules.clear();
        return true;
    }

    public synchronized boolean cleanIptablesRerouteRules() {
        rerouteRules.clear();
        return true;
    }

    public synchronized boolean cleanIptablesRedirectExceptionsRules() {
        exceptionRules.clear();
        return true;
    }

    String httpProxyHost;
    String httpProxyPort;

    /** Sends HTTP traffic through host:port; false without a host or with a port that is not a number. */
    public synchronized boolean setIptablesHttpProxyRules(String host, String port) {
        if (host == null || host.isEmpty() || port == null || !port.matches("\\d{1,5}")) {
            return false;
        }
        httpProxyHost = host;
        httpProxyPort = port;
        return true;
    }

    public synchronized boolean cleanIptablesHttpProxyRules() {
        httpProxyHost = null;
        httpProxyPort = null;
        return true;
    }

    String globalProxyHost;
    int globalProxyPort;
    List<String> globalProxyExclusions;
    String globalProxyPacUrl;

    public synchronized boolean setGlobalProxy(String host, int port, List<String> exclusions) {
        if (host == null || host.isEmpty() || port <= 0 || port > 65535) {
            return false;
        }
        globalProxyHost = host;
        globalProxyPort = port;
        globalProxyExclusions = exclusions == null ? new ArrayList<>() : new ArrayList<>(exclusions);
        globalProxyPacUrl = null;
        return true;
    }

    public synchronized boolean setGlobalProxyWithPacUrl(String pacUrl) {
        if (pacUrl == null || pacUrl.isEmpty()) {
            return false;
        }
        globalProxyPacUrl = pacUrl;
        globalProxyHost = null;
        return true;
    }

    boolean urlFilterEnabled;
    boolean onlySecureConnections;

    public synchronized boolean setURLFilterEnabled(boolean enable) {
        urlFilterEnabled = enable;
        return true;
    }

    public synchronized boolean allowOnlySecureConnections(boolean allow) {
        onlySecureConnections = allow;
        return true;
    }

    public synchronized boolean isOnlySecureConnectionsAllowed() {
        return onlySecureConnections;
    }

    final Map<String, List<String>> namedLists = new HashMap<>();

    /** Adds ("add") or removes ("remove") comma-separated entries of the list type/name: 0, or -1 for bad input. */
    public synchronized int configureList(String type, String name, String action, String entries) {
        if (type == null || type.isEmpty() || name == null || name.isEmpty() || entries == null) {
            return -1;
        }
        List<String> list = namedLists.computeIfAbsent(type + "/" + name, k -> new ArrayList<>());
        List<String> items = Arrays.asList(entries.split(","));
        boolean done = "add".equals(action) ? add(list, items) : "remove".equals(action) && remove(list, items);
        return done ? 0 : -1;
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
