/*
 * Queued command that creates or updates one account in the native email client through the
 * enterprise device manager's email policy. Each execute first whitelists the address for every
 * supported account type, then looks the account up by address, incoming server and user name. If
 * the account is absent it is created, and in both cases applySettings pushes the optional display
 * and server settings and broadcasts the change. A false result tells the holding container to
 * keep the command for a later retry, and the accountConfigured and accountAdded flags travel with
 * the serialized command.
 */
package com.lanrilor.library.samsungelm.b;

import android.app.enterprise.DeviceAccountPolicy;
import android.app.enterprise.EmailAccountPolicy;
import android.app.enterprise.EnterpriseDeviceManager;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.logging.StringUtils;
import com.lanrilor.library.samsungelm.SamsungSvcApp;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class AddEmailAccountCommand extends PolicyCommand
{
	/**
	 * Set true on the first execute and never reset, so it gates only that first pass.
	 */
	private boolean accountConfigured = false;
	/**
	 * Once true, later executes take the update path even if the lookup returns no id;
	 * applySettings then fails on its id check.
	 */
	private boolean accountAdded = false;
	private boolean asDefaultAccount = false;
	private boolean incomingAuthRequired =  false;
	private boolean outgoingAuthRequired =  false;
	private boolean alwaysVibrate;
	private boolean silentVibrate;
	private boolean incomingSsl;
	private boolean incomingAcceptAllCerts;
	private boolean outgoingSsl;
	private boolean outgoingAcceptAllCerts;
	private boolean useSmime;
	private boolean deleteOnRemove;
	private boolean syncContacts;
	private boolean syncCalendar;
	private boolean syncTasks;
	private int incomingPort;
	private int outgoingPort;
	private int syncInterval;
	private String emailAddress;
	private String userName;
	private String incomingServer;
	private String outgoingServer;
	private String password;
	private String domain;
	private String outgoingPassword;
	private String outgoingUserName;
	private String outgoingDomain;
	private String accountName;
	private String senderName;
	private String signature;
	private String incomingPathPrefix;
	private String outgoingPathPrefix;

	public AddEmailAccountCommand(String emailAddress, String userName, String incomingServer, int incomingPort, String outgoingServer, 
			String password, String domain, String outgoingPassword, int outgoingPort, String outgoingUserName, String outgoingDomain,
			String accountName, int syncInterval, String senderName, boolean alwaysVibrate, boolean silentVibrate, String signature, 
			String incomingPathPrefix, boolean incomingSsl, boolean incomingAcceptAllCerts, String outgoingPathPrefix, boolean outgoingSsl, 
			boolean outgoingAcceptAllCerts, boolean asDefaultAccount, boolean incomingAuthRequired, boolean outgoingAuthRequired)
	{
		super("AddEmailAccountCommand");

		this.useSmime = false;
		this.deleteOnRemove = false;
		this.syncContacts = false;
		this.syncCalendar = false;
		this.syncTasks = false;

		this.alwaysVibrate = alwaysVibrate;
		this.silentVibrate = silentVibrate;
		this.incomingSsl = incomingSsl;
		this.incomingAcceptAllCerts = incomingAcceptAllCerts;
		this.outgoingSsl = outgoingSsl;
		this.outgoingAcceptAllCerts = outgoingAcceptAllCerts;

		this.incomingPort = incomingPort;
		this.outgoingPort = outgoingPort;
		this.syncInterval = syncInterval;

		this.emailAddress = emailAddress;
		this.userName = userName;
		this.incomingServer = incomingServer;
		this.outgoingServer = outgoingServer;
		this.password = password;
		this.domain = domain;
		this.outgoingPassword = outgoingPassword;
		this.outgoingUserName = outgoingUserName;
		this.outgoingDomain = outgoingDomain;
		this.accountName = accountName;
		this.senderName = senderName;
		this.signature = signature;
		this.incomingPathPrefix = incomingPathPrefix;
		this.outgoingPathPrefix = outgoingPathPrefix;
		this.asDefaultAccount = asDefaultAccount;
		this.incomingAuthRequired = incomingAuthRequired;
		this.outgoingAuthRequired = outgoingAuthRequired;
	}

	/**
	 * Rejects ids below 1, so an id of 0 from addNewAccount counts as failure. Optional strings
	 * are set only when non-empty, while sync interval, vibration and SSL/certificate flags are
	 * always sent. Each setter's result is only logged, so the method returns true whenever the id
	 * is valid.
	 */
	private boolean applySettings(final EmailAccountPolicy emailAccountPolicy, final long accountId)
	{
		if(accountId < 1)
		{
			return false;
		}

		if(!StringUtils.isEmpty(accountName))
		{
			Logger.debug("Native email : Set Account name "+emailAccountPolicy.setAccountName(accountName, accountId));
		}

		if(!StringUtils.isEmpty(senderName))
		{
			Logger.debug("Native email : Set Sender name "+emailAccountPolicy.setSenderName(senderName, accountId));
		}

		if(!StringUtils.isEmpty(signature))
		{
			Logger.debug("Native email : Set Signature "+emailAccountPolicy.setSignature(signature, accountId));
		}

		if(!StringUtils.isEmpty(incomingPathPrefix))
		{
			Logger.debug("Native email : Set IncomingServerPathPrefix "+emailAccountPolicy.setInComingServerPathPrefix(incomingPathPrefix, accountId));
		}

		if(!StringUtils.isEmpty(outgoingPathPrefix))
		{
			Logger.debug("Native email : Set OutgoingServerPathPrefix "+emailAccountPolicy.setOutGoingServerPathPrefix(outgoingPathPrefix, accountId));
		}

		Logger.debug("Native email : Set syncInterval "+emailAccountPolicy.setSyncInterval(syncInterval, accountId));
		Logger.debug("Native email : Set AlwaysVibrate "+emailAccountPolicy.setAlwaysVibrateOnEmailNotification(alwaysVibrate, accountId));
		Logger.debug("Native email : Set SilentVibrate "+emailAccountPolicy.setSilentVibrateOnEmailNotification(silentVibrate, accountId));
		Logger.debug("Native email : Set IncomingServerSSL "+emailAccountPolicy.setInComingServerSSL(incomingSsl, accountId));
		Logger.debug("Native email : Set IncomingServerAcceptAllCert "+emailAccountPolicy.setInComingServerAcceptAllCertificates(incomingAcceptAllCerts, accountId));
		Logger.debug("Native email : Set OutgoingServerSSL "+emailAccountPolicy.setOutGoingServerSSL(outgoingSsl, accountId));
		Logger.debug("Native email : Set OutgoingServerAcceptAllCert "+emailAccountPolicy.setOutGoingServerAcceptAllCertificates(outgoingAcceptAllCerts, accountId));

		if(asDefaultAccount){
			emailAccountPolicy.setAsDefaultAccount(accountId);	
			Logger.debug("Native email : Set AsDefaultAccount "+asDefaultAccount);
		}

		// We should send out a broadcast to let everyone know there has been a
		// change to the Native Email Client accounts.
		emailAccountPolicy.sendAccountsChangedBroadcast();
		return true;
	}

	@Override
	public final boolean execute(final EnterpriseDeviceManager edm)
	{
		// Any missing policy object fails the command, which leaves it queued in its container for
		// a retry.
		if(StringUtils.hasNull(edm, edm.getEmailAccountPolicy(),edm.getEmailPolicy()))
		{
			return false;
		}

		final EmailAccountPolicy emailAccountPolicy = edm.getEmailAccountPolicy();

		//make sure this is only done once when adding.
		boolean canContinue = accountConfigured;

		// Only the first call goes through here; from then on canContinue is already true.
		if (!accountConfigured)
		{
			edm.getEmailPolicy();

			canContinue = accountConfigured = true;
		}

		if (canContinue)
		{
			boolean result = true;

			// The whitelist uses a fresh manager built from the application context rather than
			// the edm argument.
			final EnterpriseDeviceManager deviceManager = new EnterpriseDeviceManager(SamsungSvcApp.getContext());
			final DeviceAccountPolicy dap = deviceManager.getDeviceAccountPolicy();
			final List<String> accountsList = Arrays.asList(emailAddress);
			// Adds the address to the addition whitelist of each supported account type before the
			// account is looked up or created.
			for (final String accountType: dap.getSupportedAccountTypes())
			{
				dap.addAccountsToAdditionWhiteList(accountType, accountsList);
			}

			/* Now try to determine if this account has been added already. */
			long accountId = emailAccountPolicy.getAccountId(emailAddress, incomingServer, userName);
			// An id above 0 means the client already has this account, for example from an earlier
			// run, so only the settings are reapplied.
			if(accountId > 0 || accountAdded)
			{
				//Account has already been added.
				accountAdded = true;
				result = accountAdded;

				if (result && !applySettings(emailAccountPolicy,accountId))
				{
					result = false;
				}
			}
			else
			{
				// Creates the account with server, credential and SSL parameters; display settings
				// follow in applySettings.
				accountId = emailAccountPolicy.addNewAccount(emailAddress, userName, incomingServer, incomingPort, outgoingServer, password, domain, outgoingPassword, outgoingPort, outgoingUserName, outgoingDomain, outgoingSsl, outgoingAuthRequired, outgoingAcceptAllCerts, incomingSsl, incomingAuthRequired, incomingAcceptAllCerts, signature, false);
				// A negative id fails without touching settings; an id of 0 passes here but then
				// fails in applySettings, which needs at least 1.
				if (accountId < 0)
				{
					Logger.debug("Add New Email Account failed.");
					accountAdded = false;
					return false;
				}
				else
				{
					// Broadcasts right after creation; applySettings broadcasts again after the
					// settings.
					emailAccountPolicy.sendAccountsChangedBroadcast();
					accountAdded = true;
				}

				result = accountAdded;

				if (result && !applySettings(emailAccountPolicy,accountId))
				{
					result = false;
				}
			}

			return result;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Finds a queued command by account. A null address or server never matches, and the user name
	 * is compared only when a non-empty one is given. Example: ("a@x", "", "mail.x") matches a
	 * command for a@x on mail.x whatever its user name.
	 */
	public final boolean matchesAccount(final String emailAddress, final String userName, final String incomingServer)
	{
		if (emailAddress == null || incomingServer == null)
		{
			return false;
		}

		boolean results = true;

		results &= this.emailAddress.contentEquals(emailAddress);

		if(userName != null && userName.length() != 0)
		{
			results &= this.userName.contentEquals(userName);

		}
		results &= this.incomingServer.contentEquals(incomingServer);

		return results;
	}

	/**
	 * Asks the email policy to drop the pending account with this command's address, user and
	 * server; any Exception or Error is logged and swallowed so callers can go on removing the
	 * command.
	 */
	public final void removePendingAccount(final EnterpriseDeviceManager edm)
	{
		if (edm == null)
		{
			return;
		}
		try 
		{
			final EmailAccountPolicy eap = edm.getEmailAccountPolicy();
			if (eap != null)
			{
				eap.removePendingAccount(emailAddress, userName, incomingServer);
			}
		} 
		catch (final Exception e)
		{
			Logger.error("Samsung :  Exception while removing pending account");
		}
		catch (Error e)
		{
			Logger.error("Samsung :  Error while removing pending account");
		}

	}

	/**
	 * Equality covers the address, both servers, both passwords and the outgoing user and domain.
	 * User name, ports and display settings are ignored, so two commands that differ only there
	 * count as duplicates to CommandContainer.addCommand.
	 */
	@Override
	public final boolean equals(final Object obj)
	{
		if (obj == null || obj.getClass() != getClass())
		{
			return false;
		}
		if (obj == this)
		{
			return true;
		}

		final AddEmailAccountCommand cmd = (AddEmailAccountCommand)obj;

		boolean result = true;

		result &= Objects.equals(emailAddress, cmd.emailAddress);

		result &= Objects.equals(incomingServer, cmd.incomingServer);
		result &= Objects.equals(outgoingServer, cmd.outgoingServer);
		result &= Objects.equals(password, cmd.password);
		result &= Objects.equals(outgoingPassword, cmd.outgoingPassword);
		result &= Objects.equals(outgoingUserName, cmd.outgoingUserName);
		result &= Objects.equals(outgoingDomain, cmd.outgoingDomain);

		return result;
	}

	/**
	 * Sums the hashes of the same fields equals compares, with null as 0, plus a fixed offset, so
	 * equal commands get equal hashes.
	 */
	@Override
	public final int hashCode()
	{
		int hashCode = emailAddress != null ? emailAddress.hashCode() : 0;

		hashCode += 2227;
		hashCode += incomingServer != null ? incomingServer.hashCode() : 0;
		hashCode += outgoingServer != null ? outgoingServer.hashCode() : 0;
		hashCode += password != null ? password.hashCode() : 0;
		hashCode += outgoingPassword != null ? outgoingPassword.hashCode() : 0;
		hashCode += outgoingUserName != null ? outgoingUserName.hashCode() : 0;
		hashCode += outgoingDomain != null ? outgoingDomain.hashCode() : 0;

		return hashCode;
	}
}
