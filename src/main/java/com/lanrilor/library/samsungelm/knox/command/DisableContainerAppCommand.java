/*
 * Disables one application, named by package at construction, inside the container through the
 * container application policy, and returns that call's boolean as the command result.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.util.Log;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.EnterpriseContainerManager;

public class DisableContainerAppCommand extends KnoxCommand
{
	private final String tag = DisableContainerAppCommand.class.getSimpleName();
	private String       packageName;

	public DisableContainerAppCommand(String commandUuid, String packageName)
	{
		super(commandUuid, "DisableContainerAppCommand");
		this.packageName = packageName;
	}

	@Override
	public final boolean execute(EnterpriseContainerManager containerManager, ContainerCommandQueue session)
	{
		/*
		 * Disables specific application in container
		 */
		try
		{
			return containerManager.getContainerApplicationPolicy().setDisableApplication(packageName);
		}
		catch (SecurityException e)
		{
			Log.w(tag, "SecurityException: " + e);
		}

		// Only a SecurityException is caught and turned into false; any other exception leaves
		// execute and goes to the caller.
		return false;
	}
}
