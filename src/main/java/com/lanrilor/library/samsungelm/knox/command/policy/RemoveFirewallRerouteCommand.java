/*
 * Removes firewall reroute rules from the container. It uses the firewall policy of the session's
 * container manager rather than the containerManager argument. The whole stored list goes into one
 * FirewallRerouteRule and is removed in a single call whose boolean is the result.
 */
package com.lanrilor.library.samsungelm.knox.command.policy;

import android.app.enterprise.FirewallPolicy;
import android.app.enterprise.FirewallRerouteRule;
import android.util.Log;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.lanrilor.library.samsungelm.knox.command.KnoxCommand;
import com.sec.enterprise.knox.EnterpriseContainerManager;

import java.util.List;

public class RemoveFirewallRerouteCommand extends KnoxCommand
{
	private final String tag = RemoveFirewallRerouteCommand.class.getSimpleName();
	private List rules;

	public RemoveFirewallRerouteCommand(String commandUuid, List fwList)
	{
		super(commandUuid, "RemoveFirewallRerouteCommand");
		rules = fwList;
	}

	@Override
	public final boolean execute(EnterpriseContainerManager containerManager, ContainerCommandQueue session)
	{
		try
		{
			FirewallPolicy firewallPolicy = session.getKnoxContainerManager2().getFirewallPolicy();
			FirewallRerouteRule rule = new FirewallRerouteRule();

			rule.appendList(rules);

			return firewallPolicy.removeRules(rule);
		}
		catch (SecurityException e)
		{
			Log.w(tag, "SecurityException while removing firewall reroute command: " + e);
		}
		catch (Exception exception)
		{
			Log.w(tag, "Exception while removing firewall reroute command: " + exception);
		}

		// Every exception, the SecurityException included, is logged and reported as false instead
		// of being rethrown to the caller.
		return false;
	}

}
