// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.firewall;

import java.util.ArrayList;
import java.util.List;

/** The firewall of one container (0 = the device): IP rules and domain filter rules. */
public class Firewall {

    public enum AddressType {
        IPV4,
        IPV6
    }

    public enum PortLocation {
        REMOTE,
        LOCAL,
        ALL
    }

    public enum NetworkInterface {
        WIFI_DATA_ONLY,
        MOBILE_DATA_ONLY,
        ALL_NETWORKS
    }

    private final int containerId;
    private boolean enabled;
    private final List<FirewallRule> rules = new ArrayList<>();
    private final List<DomainFilterRule> domainRules = new ArrayList<>();

    public Firewall(int containerId) {
        this.containerId = containerId;
    }

    private static FirewallResponse success() {
        return new FirewallResponse(FirewallResponse.Result.SUCCESS, "OK");
    }

    private static FirewallResponse failure(String message) {
        return new FirewallResponse(FirewallResponse.Result.FAILED, message);
    }

    /**
     * This stub only stores the flag and keeps rules in lists; the Knox firewall applies them to
     * the device's network traffic.
     */
    public synchronized FirewallResponse enableFirewall(boolean enable) {
        enabled = enable;
        return success();
    }

    /** One response per rule; a rule already present is kept once. */
    public synchronized FirewallResponse[] addRules(FirewallRule[] newRules) {
        FirewallResponse[] responses = new FirewallResponse[newRules == null ? 0 : newRules.length];
        for (int i = 0; i < responses.length; i++) {
            FirewallRule rule = newRules[i];
            String problem = rule == null ? "Rule is null" : rule.problem();
            if (problem != null) {
                responses[i] = failure(problem);
            } else {
                if (!rules.contains(rule)) {
                    rules.add(rule);
                }
                responses[i] = success();
            }
        }
        return responses;
    }

    public synchronized FirewallResponse[] removeRules(FirewallRule[] oldRules) {
        FirewallResponse[] responses = new FirewallResponse[oldRules == null ? 0 : oldRules.length];
        for (int i = 0; i < responses.length; i++) {
            responses[i] = rules.remove(oldRules[i]) ? success() : failure("Rule not found");
        }
        return responses;
    }

    public synchronized FirewallResponse[] addDomainFilterRules(List<DomainFilterRule> newRules) {
        FirewallResponse[] responses = new FirewallResponse[newRules == null ? 0 : newRules.size()];
        for (int i = 0; i < responses.length; i++) {
            DomainFilterRule rule = newRules.get(i);
            String problem = rule == null ? "Rule is null" : rule.problem();
            if (problem != null) {
                responses[i] = failure(problem);
            } else {
                if (!domainRules.contains(rule)) {
                    domainRules.add(rule);
                }
                responses[i] = success();
            }
        }
        return responses;
    }

    /** Removes the given rules, or all of them for DomainFilterRule.CLEAR_ALL. */
    public synchronized FirewallResponse[] removeDomainFilterRules(List<DomainFilterRule> oldRules) {
        if (oldRules == DomainFilterRule.CLEAR_ALL) {
            domainRules.clear();
            return new FirewallResponse[] {success()};
        }
        FirewallResponse[] responses = new FirewallResponse[oldRules == null ? 0 : oldRules.size()];
        for (int i = 0; i < responses.length; i++) {
            responses[i] = domainRules.remove(oldRules.get(i)) ? success() : failure("Rule not found");
        }
        return responses;
    }

    public synchronized List<DomainFilterRule> getDomainFilterRules() {
        return new ArrayList<>(domainRules);
    }
}
