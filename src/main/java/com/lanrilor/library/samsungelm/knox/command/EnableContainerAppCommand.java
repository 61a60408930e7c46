/*
 * Enables an installed application, named by package at construction, in the container through the
 * container application policy, and returns that call's boolean as the command result.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.util.Log;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.EnterpriseContainerManager;

public class EnableContainerAppCommand extends KnoxCommand
{
	private final String tag = EnableContainerAppCommand.class.getSimpleName();
	private String packageName;

	public EnableContainerAppCommand(String commandUuid, String packageName)
	{
		super(commandUuid, "EnableContainerAppCommand");
		this.packageName = packageName;
	}

	@Override
	public final boolean execute(EnterpriseContainerManager containerManager, ContainerCommandQueue session)
	{
		/*
		 * Enable specific installed app in a container
		 */
		try
		{
			return containerManager.getContainerApplicationPolicy().setEnableApplication(packageName);
		}
		catch (SecurityException e)
		{
			Log.w(tag, "SecurityException: " + e);
		}

		// Only a SecurityException yields false here; other exceptions propagate out of execute.
		return false;
	}


}
