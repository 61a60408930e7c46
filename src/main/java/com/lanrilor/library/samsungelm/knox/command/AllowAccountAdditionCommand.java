/*
 * Allows or blocks adding email accounts in the container through its email policy, using the flag
 * given at construction, and returns the policy call's boolean as the command result.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.util.Log;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.EnterpriseContainerManager;

public class AllowAccountAdditionCommand extends KnoxCommand
{
	private final String tag = AllowAccountAdditionCommand.class.getSimpleName();
	private boolean      allowed;

	public AllowAccountAdditionCommand(String commandUuid, boolean allow)
	{
		super(commandUuid, "AllowAccountAdditionCommand");
		allowed = allow;
	}


	@Override
	public final boolean execute(EnterpriseContainerManager containerManager, ContainerCommandQueue session)
	{
		/*
		 * Allows email account addition in a container
		 */
		try
		{
			return containerManager.getEmailPolicy().allowAccountAddition(allowed);
		}
		catch (SecurityException e)
		{
			Log.w(tag, "SecurityException: " + e);
		}
		catch (IllegalArgumentException e)
		{
			Log.w(tag, "IllegalArgumentException: " + e);
		}

		// Reached only after the policy call threw a SecurityException or an
		// IllegalArgumentException; each is logged and reported as failure instead of being
		// rethrown.
		return false;
	}

}
