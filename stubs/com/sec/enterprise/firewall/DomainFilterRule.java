// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.firewall;

import com.sec.enterprise.AppIdentity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** Domains one app may not (deny list) or may (allow list) reach. */
public class DomainFilterRule {
    /** Passed to Firewall.removeDomainFilterRules to remove every domain rule. */
    public static final List<DomainFilterRule> CLEAR_ALL = Collections.unmodifiableList(new ArrayList<>());

    private final AppIdentity application;
    private final List<String> denyList;
    private final List<String> allowList;

    public DomainFilterRule(AppIdentity application, List<String> denyList, List<String> allowList) {
        this.application = application;
        this.denyList = denyList == null ? new ArrayList<>() : new ArrayList<>(denyList);
        this.allowList = allowList == null ? new ArrayList<>() : new ArrayList<>(allowList);
    }

    /** Why the firewall refuses this rule, or null when it is valid. */
    String problem() {
        if (application == null || application.getPackageName() == null || application.getPackageName().isEmpty()) {
            return "Application is required";
        }
        if (denyList.isEmpty() && allowList.isEmpty()) {
            return "Deny list or allow list is required";
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DomainFilterRule)) {
            return false;
        }
        DomainFilterRule other = (DomainFilterRule) o;
        return Objects.equals(application, other.application) && denyList.equals(other.denyList)
                && allowList.equals(other.allowList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(application, denyList, allowList);
    }
}
