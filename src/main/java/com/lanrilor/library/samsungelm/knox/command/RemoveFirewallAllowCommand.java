/*
 * Removes the given iptables allow rules through the firewall policy of the device-wide
 * EnterpriseDeviceManager supplied at construction, not the container manager passed to execute; a
 * SecurityException during removal is logged and reported as false.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.app.enterprise.EnterpriseDeviceManager;
import android.app.enterprise.FirewallPolicy;
import android.util.Log;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.EnterpriseContainerManager;

import java.util.List;

public class RemoveFirewallAllowCommand extends KnoxCommand {
    private final String logTag = RemoveFirewallAllowCommand.class.getSimpleName();
    private List allowRules;
    /**
     * Held for execute, which ignores its own container manager argument.
     */
    private EnterpriseDeviceManager deviceManager;

    public RemoveFirewallAllowCommand(String commandUUID, EnterpriseDeviceManager deviceManager, List allowRules) {
        super(commandUUID, "RemoveFirewallAllowCommand");
        this.allowRules = allowRules;
        this.deviceManager = deviceManager;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager containerManager, ContainerCommandQueue queue) {
        // Fetched outside the try, so only a SecurityException from the removal call is turned
        // into false.
        FirewallPolicy firewallPolicy = this.deviceManager.getFirewallPolicy();
        try {
            firewallPolicy.removeIptablesAllowRules(this.allowRules);
        } catch (SecurityException ex) {
            Log.w(logTag, "SecurityException: " + ex);
            return false;
        }
        // The removal's own result is not checked.
        return true;
    }
}
