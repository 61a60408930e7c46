/*
 * Removes firewall exception rules from the container. It uses the firewall policy of the
 * session's container manager, not the containerManager argument. The stored list is wrapped in
 * one FirewallExceptionRule and removed in a single call whose boolean becomes the result.
 */
package com.lanrilor.library.samsungelm.knox.command.policy;

import android.app.enterprise.FirewallExceptionRule;
import android.app.enterprise.FirewallPolicy;
import android.util.Log;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.lanrilor.library.samsungelm.knox.command.KnoxCommand;
import com.sec.enterprise.knox.EnterpriseContainerManager;

import java.util.List;

public class RemoveFirewallExceptionCommand extends KnoxCommand
{
	private final String tag = RemoveFirewallExceptionCommand.class.getSimpleName();
	private List rules;

	public RemoveFirewallExceptionCommand(String commandUuid, List fwList)
	{
		super(commandUuid, "RemoveFirewallRedirectExCommand");
		rules = fwList;
	}

	@Override
	public final boolean execute(EnterpriseContainerManager containerManager, ContainerCommandQueue session)
	{
		try
		{
			FirewallPolicy firewallPolicy = session.getKnoxContainerManager2().getFirewallPolicy();
			FirewallExceptionRule rule = new FirewallExceptionRule();

			rule.appendList(rules);

			return firewallPolicy.removeRules(rule);
		}
		catch (SecurityException e)
		{
			Log.w(tag, "SecurityException while removing firewall redirect command: " + e);
		}
		catch (Exception exception)
		{
			Log.w(tag, "Exception while removing firewall redirect command: " + exception);
		}

		// Any exception, whether a SecurityException from the policy or another one such as from a
		// null session, is logged and reported as false.
		return false;
	}

}
