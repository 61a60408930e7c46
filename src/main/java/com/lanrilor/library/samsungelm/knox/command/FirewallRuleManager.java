/*
 * Turns a list of Bundles into Knox FirewallRules and adds or removes them, either in a container
 * through a ContainerCommandQueue or device-wide through an EnterpriseDeviceManager, depending on
 * which constructor was used. buildRules makes one rule per bundle from string keys and wraps the
 * array as the single element of a list, which is the form addRules and removeRules read. Before
 * calling the firewall, addRules asks FirewallHelper to enable it and removeRules asks it to
 * disable it. Both then fold all responses into one boolean.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.app.enterprise.EnterpriseDeviceManager;
import android.os.Bundle;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.logging.SdkVersion;
import com.lanrilor.library.logging.StringUtils;
import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.lanrilor.library.samsungelm.knox.command.policy.FirewallHelper;
import com.sec.enterprise.AppIdentity;
import com.sec.enterprise.firewall.FirewallResponse;
import com.sec.enterprise.firewall.FirewallRule;

import java.util.ArrayList;
import java.util.List;

public class FirewallRuleManager implements FirewallRuleHandler
{
	private final String       tag = FirewallRuleManager.class.getSimpleName();
	/**
	 * Set only by the session constructor; when it is non-null, rules go to the container
	 * firewall.
	 */
	ContainerCommandQueue knoxSession;
	/**
	 * Raw list whose elements are cast to Bundle; the bundle at index i yields the rule at index
	 * i.
	 */
	List                ruleBundles;
	/**
	 * Set only by the device-manager constructor. Its branch runs after the session branch, so if
	 * both fields were set, its responses would replace the session ones.
	 */
	private EnterpriseDeviceManager deviceManager;


	public FirewallRuleManager(List ruleBundles, EnterpriseDeviceManager deviceManager)
	{
		this.ruleBundles = ruleBundles;
		this.deviceManager = deviceManager;
	}

	@Override
	public final List getRules()
	{
		return null;
	}

	public FirewallRuleManager(List ruleBundles, ContainerCommandQueue session)
	{
		this.ruleBundles = ruleBundles;
		knoxSession = session;
	}

	@Override
	public final List buildRules(int ruleType)
	{
		// The result always holds exactly one array, sized to the bundle count. addRules and
		// removeRules read it as element 0.
		List<FirewallRule[]> fwRules = new ArrayList<FirewallRule[]>();
		// An empty bundle list gives a zero-length array, which is still wrapped as the single
		// list element.
		FirewallRule[] firewallRules = new FirewallRule[ruleBundles.size()];

		for (int ctr = 0; ctr < ruleBundles.size(); ctr++)
		{
			String address = null;
			// rule types 401 and 301 read the target host and port keys
			if (ruleType == 401 || ruleType == 301)
			{
				address = ((Bundle) ruleBundles.get(ctr)).getString("hostTarget");
			}
			else
			{
				// All other rule types read "hostName" here and "port" below.
				address = ((Bundle) ruleBundles.get(ctr)).getString("hostName");
			}

			if (!StringUtils.isEmpty(address))
			{
				// The rule object is created only here, with the IP version chosen from the
				// address text by FirewallHelper; the setters below write to this same element.
				firewallRules[ctr] = FirewallHelper.createRule(ruleType, FirewallHelper.getIpVersion(address));
				firewallRules[ctr].setIpAddress(address);
			}

			String port = null;

			if (ruleType == 401 || ruleType == 301)
			{
				port = ((Bundle) ruleBundles.get(ctr)).getString("portTarget");
			}
			else
			{
				port = ((Bundle) ruleBundles.get(ctr)).getString("port");
			}

			if (!StringUtils.isEmpty(port))
			{
				firewallRules[ctr].setPortNumber(port);
			}

			// The remaining keys are read the same way for every rule type, and each is applied
			// only when the bundle holds a non-empty string.
			String portLocation = ((Bundle) ruleBundles.get(ctr)).getString("portLocation");

			if (!StringUtils.isEmpty(portLocation))
			{
				firewallRules[ctr].setPortLocation(FirewallHelper.getPortLocation(portLocation));
			}

			String selectedNw = ((Bundle) ruleBundles.get(ctr)).getString("networkInterface");

			if (!StringUtils.isEmpty(selectedNw))
			{
				firewallRules[ctr].setNetworkInterface(FirewallHelper.getNetworkInterface(selectedNw));
			}

			String appId = ((Bundle) ruleBundles.get(ctr)).getString("appId");

			if (!StringUtils.isEmpty(appId))
			{
				// From EDM version 5.6 the app is attached as an AppIdentity built from the id and
				// a null second argument; older versions set the plain package name.
				if (SdkVersion.isEdmVersionAtLeast(5.6F))
				{
					AppIdentity identity = new AppIdentity(appId, null);
					firewallRules[ctr].setApplication(identity);
				}
				else
				{
					firewallRules[ctr].setPackageName(appId);
				}

			}

			String destIp = ((Bundle) ruleBundles.get(ctr)).getString("destinationIp");
			if (!StringUtils.isEmpty(destIp))
			{
				firewallRules[ctr].setTargetIpAddress(destIp);
			}

			String destPort = ((Bundle) ruleBundles.get(ctr)).getString("destinationPort");
			if (!StringUtils.isEmpty(destPort))
			{
				firewallRules[ctr].setTargetPortNumber(destPort);
			}
		}

		fwRules.add(firewallRules);

		return fwRules;

	}

	@Override
	public final boolean addRules(List rules)
	{
		if ((rules == null) || (rules.isEmpty()))
		{
			Logger.warn(tag + " Numeric IP based firewall rule list is empty or null");
			return false;
		}

		// Only element 0 is read, matching the one array buildRules returns; any further elements
		// are ignored.
		FirewallRule[] fwrules = (FirewallRule[]) rules.get(0);
		boolean result = true;
		FirewallResponse[] fwResponses = null;
		if (knoxSession != null)
		{
			FirewallHelper.enableFirewall(knoxSession);
			fwResponses = knoxSession.getKnoxContainerManager2().getFirewall().addRules(fwrules);
		}
		if (deviceManager != null)
		{
			FirewallHelper.enableFirewall(deviceManager);
			fwResponses = deviceManager.getFirewall().addRules(fwrules);
		}
		// Each response must be SUCCESS. For example, SUCCESS, SUCCESS, FAILED folds to true,
		// true, false, so the call returns false. An empty response array leaves the result true.
		for (FirewallResponse fwresult : fwResponses)
		{
			result &= (FirewallResponse.Result.SUCCESS == fwresult.getResult());
		}
		return result;
	}

	@Override
	public final boolean removeRules(List rules)
	{
		if ((rules == null) || (rules.isEmpty()))
		{
			Logger.warn(tag + " Numeric IP based firewall rule list is empty or null ");
			return false;
		}

		FirewallRule[] fwrules = (FirewallRule[]) rules.get(0);
		boolean result = true;
		FirewallResponse[] fwResponses = null;
		if (knoxSession != null)
		{
			FirewallHelper.disableFirewall(knoxSession);
			fwResponses = knoxSession.getKnoxContainerManager2().getFirewall().removeRules(fwrules);
		}
		if (deviceManager != null)
		{
			FirewallHelper.disableFirewall(deviceManager);
			fwResponses = deviceManager.getFirewall().removeRules(fwrules);
		}
		// Uses the same all-must-succeed folding as addRules.
		for (FirewallResponse fwresult : fwResponses)
		{
			result &= (FirewallResponse.Result.SUCCESS == fwresult.getResult());
		}
		return result;
	}

}
