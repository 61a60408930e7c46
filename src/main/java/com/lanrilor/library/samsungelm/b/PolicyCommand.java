/*
 * Base for serializable queued commands: a fixed name plus execute, whose false result keeps the
 * command queued for retry.
 */
package com.lanrilor.library.samsungelm.b;

import android.app.enterprise.EnterpriseDeviceManager;

import java.io.Serializable;

public abstract class PolicyCommand implements Serializable{

	private final String commandName;
	
	protected PolicyCommand(String commandName) {
		this.commandName = commandName;
	}
	
	public abstract boolean execute(EnterpriseDeviceManager edm);
	
	public final String getCommandName() {
		return commandName;
	}
	
}
