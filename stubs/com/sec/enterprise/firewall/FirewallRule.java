// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.firewall;

import com.sec.enterprise.AppIdentity;

import java.util.Objects;

/** One IP firewall rule; equal rules (all fields equal) are the same rule to the firewall. */
public class FirewallRule {

    public enum RuleType {
        ALLOW,
        DENY,
        REDIRECT,
        REDIRECT_EXCEPTION
    }

    private final RuleType ruleType;
    private final Firewall.AddressType addressType;
    private String ipAddress;
    private String portNumber;
    private String targetIpAddress;
    private String targetPortNumber;
    private Firewall.PortLocation portLocation;
    private Firewall.NetworkInterface networkInterface;
    private AppIdentity application;
    private String packageName;

    public FirewallRule(RuleType ruleType, Firewall.AddressType addressType) {
        this.ruleType = ruleType;
        this.addressType = addressType;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setPortNumber(String portNumber) {
        this.portNumber = portNumber;
    }

    public void setTargetIpAddress(String targetIpAddress) {
        this.targetIpAddress = targetIpAddress;
    }

    public void setTargetPortNumber(String targetPortNumber) {
        this.targetPortNumber = targetPortNumber;
    }

    public void setPortLocation(Firewall.PortLocation portLocation) {
        this.portLocation = portLocation;
    }

    public void setNetworkInterface(Firewall.NetworkInterface networkInterface) {
        this.networkInterface = networkInterface;
    }

    public void setApplication(AppIdentity application) {
        this.application = application;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /** Why the firewall refuses this rule, or null when it is valid. */
    String problem() {
        if (ruleType == null || addressType == null) {
            return "Rule type and address type are required";
        }
        if (ipAddress == null || ipAddress.isEmpty()) {
            return "IP address is required";
        }
        if (ruleType == RuleType.REDIRECT && (targetIpAddress == null || targetIpAddress.isEmpty())) {
            return "Target IP address is required for a redirect rule";
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FirewallRule)) {
            return false;
        }
        FirewallRule other = (FirewallRule) o;
        return ruleType == other.ruleType && addressType == other.addressType
                && Objects.equals(ipAddress, other.ipAddress) && Objects.equals(portNumber, other.portNumber)
                && Objects.equals(targetIpAddress, other.targetIpAddress)
                && Objects.equals(targetPortNumber, other.targetPortNumber)
                && portLocation == other.portLocation && networkInterface == other.networkInterface
                && Objects.equals(application, other.application) && Objects.equals(packageName, other.packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ruleType, addressType, ipAddress, portNumber, targetIpAddress, targetPortNumber,
                portLocation, networkInterface, application, packageName);
    }
}
