// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.knox;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Single sign-on enrolment of a container: customers, their keys and white-listed apps. 0 = success. */
public class EnterpriseSSOPolicy {
    private static final int ERROR = -1;

    private final Map<String, String> customerKeys = new HashMap<>();
    private final Map<String, String[]> customerInfo = new HashMap<>();
    private final Map<String, Set<String>> whiteLists = new HashMap<>();

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    public synchronized int setCustomerInfo(String customerId, String customerName, String contactInfo) {
        if (empty(customerId) || empty(customerName)) {
            return ERROR;
        }
        customerInfo.put(customerId, new String[] {customerName, contactInfo});
        return 0;
    }

    public synchronized int setSSOCustomerId(String customerId, String customerKey) {
        if (empty(customerId) || empty(customerKey)) {
            return ERROR;
        }
        customerKeys.put(customerId, customerKey);
        return 0;
    }

    public synchronized String getSSOCustomerId(String customerId) {
        return customerKeys.get(customerId);
    }

    public synchronized int setSSOWhiteList(String customerId, String customerKey, List<String> packages) {
        if (empty(customerId) || empty(customerKey) || packages == null) {
            return ERROR;
        }
        whiteLists.computeIfAbsent(customerId, id -> new LinkedHashSet<>()).addAll(packages);
        return 0;
    }

    public synchronized int deleteSSOWhiteList(String customerId, String customerKey, List<String> packages) {
        Set<String> whiteList = whiteLists.get(customerId);
        if (empty(customerKey) || packages == null || whiteList == null) {
            return ERROR;
        }
        whiteList.removeAll(packages);
        return 0;
    }

    /** Asks the enrolled customer's users to sign in again. */
    public synchronized int forceReauthenticate(String customerId) {
        return customerKeys.containsKey(customerId) ? 0 : ERROR;
    }

    /** Drops every enrolment of the container. */
    public synchronized int unenroll(String license) {
        if (empty(license) || customerKeys.isEmpty()) {
            return ERROR;
        }
        customerKeys.clear();
        customerInfo.clear();
        whiteLists.clear();
        return 0;
    }

    public synchronized boolean getAppAllowedState(String packageName, String license) {
        if (empty(packageName) || empty(license)) {
            return false;
        }
        for (Set<String> whiteList : whiteLists.values()) {
            if (whiteList.contains(packageName)) {
                return true;
            }
        }
        return false;
    }
}
