package com.lanrilor.library.samsungelm.b;

import android.app.enterprise.EnterpriseDeviceManager;
import android.os.Bundle;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.samsungelm.SamsungSvcApp;

import java.io.Serializable;
import java.util.LinkedList;

public final class CommandContainer implements Serializable{

	private final String containerName;
	private int failureCount = 0;
	private int successCount = 0;
	private boolean applied = false;
	private LinkedList commands = null;
	private transient EnterpriseDeviceManager enterpriseDeviceManager = null;
	private transient Bundle extras = null;

	/**
	 *
	 * @param containerName Name of the container we are trying to create.
	 */
	public CommandContainer(String containerName)
	{
		this.commands = new LinkedList();
		this.containerName = containerName;
	}

	private synchronized void applyPendingCommands()
	{
		if(commands == null || commands.isEmpty())
			return;

		LinkedList pendingCommands = new LinkedList();
        boolean result;

		for(Object command : this.commands )
		{
			PolicyCommand policyCommand = (PolicyCommand) command;

			result = policyCommand.execute(this.getEnterpriseDeviceManager());
            
			if (!result)
			{
                // If the Command hasn't succeeded then add it to the pendingCommands list
                Logger.debug(policyCommand.getCommandName()+" Unsuccessfully applied!");
                pendingCommands.add(policyCommand);
            }
            else
			{
            	// If the Command has succeeded
            	Logger.debug(policyCommand.getCommandName()+" Successfully applied!");
            }
        }
		
		this.commands = pendingCommands;
	}

	/**
	 *
	 * @return The container's name.
	 */
	public final String getContainerName()
	{
		return this.containerName;
	}

	/**
	 * Adds a PolicyCommand to the container.  Once added this will attempt to
	 * apply the command immediately to the EnterpriseDeviceManager.
	 *
	 * @param policyCommand The PolicyCommand that we are adding to this container.
	 * @return If the command has been added or an equal one is already queued.
	 */
	public final boolean addCommand(final PolicyCommand policyCommand)
	{
		if(policyCommand == null || applied)
			return false;

		// We have not initialized the commands for some reason yet.
		if(this.commands == null)
			this.commands = new LinkedList();

		boolean retVal = true;

		if(!this.commands.contains(policyCommand))// an equal command is already queued otherwise
			retVal = this.commands.add(policyCommand);
		
		if(retVal)
		{
			Logger.debug("Command added! New "+policyCommand.getCommandName()+" for container: ");
			applyPendingCommands();
		}
		else
		{
			Logger.debug("Command failed to be added! "+policyCommand.getCommandName()+" for container: ");
		}
		return retVal;
	}

	public final LinkedList getCommands()
	{
		return this.commands;
	}

	public final EnterpriseDeviceManager getEnterpriseDeviceManager()
	{
		if(this.enterpriseDeviceManager == null && !applied)
		{
			this.enterpriseDeviceManager = new EnterpriseDeviceManager(SamsungSvcApp.getContext());
		}
		return this.enterpriseDeviceManager;
	}
	
	public final void applyQueuedCommands()
	{
		if(applied)
			return;
		
		Logger.debug("Applying Queued Commands for container ");
		
		applyPendingCommands();
	}
}
