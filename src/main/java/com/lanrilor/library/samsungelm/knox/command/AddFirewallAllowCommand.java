/*
 * Adds iptables allow rules and then switches iptables on. Unlike the container firewall commands,
 * it uses the FirewallPolicy of an EnterpriseDeviceManager built from the app context, so eCM and
 * commandQueue are not used.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.app.enterprise.EnterpriseDeviceManager;
import android.app.enterprise.FirewallPolicy;
import android.content.Context;
import android.util.Log;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.samsungelm.SamsungSvcApp;
import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.EnterpriseContainerManager;

import java.util.List;

public class AddFirewallAllowCommand extends KnoxCommand {


    private List firewallAllowRules;
    private final String logTag = AddFirewallAllowCommand.class.getSimpleName();


    public AddFirewallAllowCommand(final String commandId, final List firewallAllowRules) {

        super(commandId, "AddFirewallAllowCommand");

        this.firewallAllowRules = firewallAllowRules;

    }

    @Override
    public final boolean execute(EnterpriseContainerManager eCM, ContainerCommandQueue commandQueue) {

        // Without an application context no device manager can be built, so the command logs an
        // error and fails.
        Context context = SamsungSvcApp.getContext();
        if (context == null) {
            Logger.error("AddFirewallAllowCommand context is null !!");
            return false;
        }
        EnterpriseDeviceManager eDM = new EnterpriseDeviceManager(context);
        final FirewallPolicy fwPolicy = eDM.getFirewallPolicy();

        try {
			// The stored list is passed as it is. Only a SecurityException is caught; it is logged
			// under the class-name tag and turns into false.
			fwPolicy.addIptablesAllowRules(this.firewallAllowRules);
			fwPolicy.setIptablesOption(true);
            return true;
        } catch (SecurityException ex) {
            Log.w(logTag, "SecurityException: " + ex);
        }
        return false;
    }
}
