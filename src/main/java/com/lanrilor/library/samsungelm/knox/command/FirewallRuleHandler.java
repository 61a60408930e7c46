/*
 * Declares how firewall rules are listed, built for a rule type, added and removed.
 */
package com.lanrilor.library.samsungelm.knox.command;

import java.util.List;

public interface FirewallRuleHandler {
    List getRules();

    List buildRules(int ruleType);

    boolean addRules(List list);

    boolean removeRules(List list);
}
