/*
 * Static helpers shared by the firewall commands. They map text settings to Firewall enums, build
 * a FirewallRule from a numeric rule type and IP version, and switch the device or container
 * firewall on and off. They also list the packages that get default rules and classify host
 * strings as IPv4, IPv6 or domain names. The only shared state is the immutable emptyList.
 */
package com.lanrilor.library.samsungelm.knox.command.policy;

import android.app.enterprise.EnterpriseDeviceManager;
import android.util.Patterns;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.firewall.Firewall;
import com.sec.enterprise.firewall.FirewallRule;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Helper class for firewall related tasks
 */
public class FirewallHelper
{

    /**
     * Prefix for Logger messages.
     */
    private static final String tag = "v";
    /**
     * Many rules share this list; as Collections.EMPTY_LIST it is immutable, so adding to it
     * throws UnsupportedOperationException.
     */
    public static final List emptyList = Collections.EMPTY_LIST;

    /**
     * Trims the value and compares it case-insensitively, so " Remote " gives REMOTE. Unknown text
     * is logged and yields null, and a null value throws NullPointerException at trim.
     */
    public static Firewall.PortLocation getPortLocation(String value)
    {
        if ("remote".equalsIgnoreCase(value.trim()))
            return Firewall.PortLocation.REMOTE;
        else if ("local".equalsIgnoreCase(value.trim()))
            return Firewall.PortLocation.LOCAL;
        else if ("*".equalsIgnoreCase(value.trim()))
            return Firewall.PortLocation.ALL;
        else
        {
            Logger.error(tag + "getPortLocation() unknown port location : " + value);
            return null;
        }
    }

    /**
     * Rule type 101 maps to ALLOW, 201 to DENY, 301 to REDIRECT and 401 to REDIRECT_EXCEPTION.
     * Version 4 gives IPV4, and any other version, 0 included, gives IPV6; for example
     * createRule(201, 6) is a DENY rule for IPv6. Any other rule type is logged and returns null.
     */
    public static FirewallRule createRule(int ruleType, int version)
    {
        Firewall.AddressType addressType;

        switch (ruleType)
        {
            case 101:
                addressType = (version == 4) ? Firewall.AddressType.IPV4 : Firewall.AddressType.IPV6;
                return new FirewallRule(FirewallRule.RuleType.ALLOW, addressType);
            case 201:
                addressType = (version == 4) ? Firewall.AddressType.IPV4 : Firewall.AddressType.IPV6;
                return new FirewallRule(FirewallRule.RuleType.DENY, addressType);
            case 301:
                addressType = (version == 4) ? Firewall.AddressType.IPV4 : Firewall.AddressType.IPV6;
                return new FirewallRule(FirewallRule.RuleType.REDIRECT, addressType);
            case 401:
                addressType = (version == 4) ? Firewall.AddressType.IPV4 : Firewall.AddressType.IPV6;
                return new FirewallRule(FirewallRule.RuleType.REDIRECT_EXCEPTION, addressType);
            default:
                Logger.debug(tag + "rule Type " + ruleType + " is not valid ");
        }

        return null;
    }

    /**
     * Builds a new mutable list holding "*" on every call, so callers never share it, unlike
     * emptyList.
     */
    public static final List wildcardList()
    {
        List wildcardList = new ArrayList();
        wildcardList.add("*");
        return wildcardList;
    }

    /**
     * This enables the Emm's firewall policy.
     */
    public static void enableFirewall(EnterpriseDeviceManager deviceManager)
    {
        // Turns on the firewall reached through the device manager; disableFirewall passes false
        // to the same call.
        deviceManager.getFirewall().enableFirewall(true);
    }

    /**
     * This enables the Container's firewall policy.
     */
    public static void enableFirewall(ContainerCommandQueue containerCommandQueue)
    {
        // Container variant: reaches the firewall through the queue's container manager.
        containerCommandQueue.getKnoxContainerManager2().getFirewall().enableFirewall(true);
    }

    /**
     * Same trimming and case rules as getPortLocation: "wifi", "data" or "*". Anything else is
     * logged and returns null.
     */
    public static Firewall.NetworkInterface getNetworkInterface(String value)
    {
        if ("wifi".equalsIgnoreCase(value.trim()))
            return Firewall.NetworkInterface.WIFI_DATA_ONLY;
        else if ("data".equalsIgnoreCase(value.trim()))
            return Firewall.NetworkInterface.MOBILE_DATA_ONLY;
        else if ("*".equalsIgnoreCase(value.trim()))
            return Firewall.NetworkInterface.ALL_NETWORKS;
        else
        {
            Logger.error(tag + "getNetworkInterface() unknown network interface : " + value);
            return null;
        }
    }

    /**
     * This disables the Emm's firewall policy.
     */
    public static void disableFirewall(EnterpriseDeviceManager deviceManager)
    {
        deviceManager.getFirewall().enableFirewall(false);
    }

    /**
     * This disables the Container's firewall policy.
     */
    public static void disableFirewall(ContainerCommandQueue containerCommandQueue)
    {
        containerCommandQueue.getKnoxContainerManager2().getFirewall().enableFirewall(false);
    }

    /**
     * This is the list of apps whose policies will be pre-configured
     *
     * @return list of String representing package name of apps
     */
    public static String[] getContainerPackageNames()
    {
        // Returns a new array of fourteen package names on each call, and addDefaultRules gives
        // each of them a default rule.
        return new String[]{"com.lanrilor.email", "com.lanrilor.contentlocker",
                "com.lanrilor.chat", "com.lanrilor.androidvideo", "com.lanrilor.vpn", "com.lanrilor.tunnel",
                "com.lanrilor.lockdown.launcher", "com.lanrilor.sso", "com.lanrilor.androidagent",
                "com.boxer.email", "com.lanrilor.vmworkspace", "com.lanrilor.admin.rm.samsung",
                "com.lanrilor.admin.samsung.remote", "com.lanrilor.rm.agent"};
    }

    /**
     * @return 4 or 6 for an IPv4 or IPv6 address, 101 for a domain name, 0 for an invalid address
     */
    public static int getIpVersion(String hostName)
    {
        int type = 0;
        // IPv4 by the pattern; IPv6 literals are hex digits, dots and at least one colon.
        if (Patterns.IP_ADDRESS.matcher(hostName).matches() || hostName.matches("[0-9a-fA-F.]*:[0-9a-fA-F:.]*"))
        {
            try
            {
                // Only literal addresses reach getByName here, so the class of the parsed address
                // decides between 4 and 6.
                type = ((InetAddress.getByName(hostName) instanceof Inet4Address) ? 4
                        : 6);
            } catch (UnknownHostException e)
            {
                Logger.error(tag + "UnknownHostException bundle has invalid format IP address", e);
            }
        } else  //This is not ip based
        {
            type = 101;
        }

        return type;
    }
}
