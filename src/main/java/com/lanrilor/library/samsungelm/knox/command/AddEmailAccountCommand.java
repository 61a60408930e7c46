/*
 * Knox command that creates or updates a native email account inside an enterprise container, then
 * applies its per-account settings. execute first sets the forwarding and HTML rules for the
 * address through the container's EmailPolicy. It then looks up the account by address, receive
 * host and protocol. If none is found it adds one; if one is found it reuses that id. In both
 * cases applyAccountSettings pushes the name, signature, path prefixes, sync, vibration and SSL
 * options. The flags emailPoliciesApplied and accountAttempted persist between calls, so
 * re-running the command skips the policy step and never adds the account twice. matchesAccount,
 * equals and hashCode let callers find or de-duplicate commands by account identity.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.app.enterprise.EmailAccountPolicy;
import android.app.enterprise.EmailPolicy;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.logging.StringUtils;
import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.EnterpriseContainerManager;

import java.util.Objects;

public final class AddEmailAccountCommand extends KnoxCommand
{
    /**
     * Becomes true after the first execute, so later runs of the same command do not reapply the
     * forwarding and HTML rules.
     */
    private boolean emailPoliciesApplied = false;
    /**
     * True once an add succeeded or an existing account was found; after that execute never calls
     * addNewAccount again. It stays false after a failed add, so the next run retries the add.
     */
    private boolean accountAttempted = false;
    private boolean setAsDefault = false;
    private boolean alwaysVibrate, silentVibrate, incomingSsl, incomingAcceptAllCerts, outgoingSsl, outgoingAcceptAllCerts, allowEmailForwarding, allowHtmlEmail, allowNotifications, allowContactsSync, allowCalendarSync;
    private int incomingPort, outgoingPort, syncInterval;
    private String emailAddress, protocol, receiveHost, userName, password, sendHost, sendUserName, sendPassword, domain, accountName, senderName, signature, incomingPathPrefix, outgoingPathPrefix;
    
    /**
     * Stores every argument as given, without validation. emailAddress must be non-null before
     * execute, because it is trimmed there. matchesAccount needs emailAddress and receiveHost,
     * plus protocol when a protocol is passed in.
     */
    public AddEmailAccountCommand(String commandId, String _emailAddress, String _protocol, String _receiveHost, int _incomingPort, String _userName, String _password, String _sendHost, String _sendUserName, int _outgoingPort, String _sendPassword, String _domain, String _accountName, int _syncInterval, String _senderName, boolean _alwaysVibrate, boolean _silentVibrate, String _signature, String _incomingPathPrefix, boolean _incomingSsl, boolean _incomingAcceptAllCerts, String _outgoingPathPrefix, boolean _outgoingSsl, boolean _outgoingAcceptAllCerts, boolean _allowEmailForwarding, boolean _allowHtmlEmail, boolean _allowNotifications, boolean _allowContactsSync, boolean _allowCalendarSync, boolean _setAsDefault)
    {
        super(commandId, "AddEmailAccountCommand");

        alwaysVibrate = _alwaysVibrate;
        silentVibrate = _silentVibrate;
        incomingSsl = _incomingSsl;
        incomingAcceptAllCerts = _incomingAcceptAllCerts;
        outgoingSsl = _outgoingSsl;
        outgoingAcceptAllCerts = _outgoingAcceptAllCerts;
        allowEmailForwarding = _allowEmailForwarding;
        allowHtmlEmail = _allowHtmlEmail;
        allowNotifications = _allowNotifications;
        allowContactsSync = _allowContactsSync;
        allowCalendarSync = _allowCalendarSync;
        incomingPort = _incomingPort;
        outgoingPort = _outgoingPort;
        syncInterval = _syncInterval;
        emailAddress = _emailAddress;
        protocol = _protocol;
        receiveHost = _receiveHost;
        userName = _userName;
        password = _password;
        sendHost = _sendHost;
        sendUserName = _sendUserName;
        sendPassword = _sendPassword;
        domain = _domain;
        accountName =  _accountName;
        senderName = _senderName;
        signature = _signature;
        incomingPathPrefix = _incomingPathPrefix;
        outgoingPathPrefix = _outgoingPathPrefix;
        setAsDefault = _setAsDefault;
    }

    /**
     * Applies the per-account options to an existing account id. Ids below 1 are rejected with
     * false before any policy call, so a lookup that found nothing makes the command fail. Text
     * options are set only when non-empty, keeping whatever the account already holds. Sync,
     * vibration and SSL options are always written. Each setter's return value is only logged, so
     * once the id check passes the method returns true even if individual setters report failure.
     */
    private boolean applyAccountSettings(EmailAccountPolicy emailAccountPolicy, long accountId)
    {
        if (accountId < 1)
        {
            return false;
        }
        if (!StringUtils.isEmpty(accountName))
        {
            Logger.debug("Native email : Set Account name " + emailAccountPolicy.setAccountName(accountName, accountId));
        }
        if (!StringUtils.isEmpty(senderName))
        {
            Logger.debug("Native email : Set Sender name " + emailAccountPolicy.setSenderName(senderName, accountId));
        }
        if (!StringUtils.isEmpty(signature))
        {
            Logger.debug("Native email : Set Signature " + emailAccountPolicy.setSignature(signature, accountId));
        }
        if (!StringUtils.isEmpty(incomingPathPrefix))
        {
            Logger.debug("Native email : Set IncomingServerPathPrefix " + emailAccountPolicy.setInComingServerPathPrefix(incomingPathPrefix, accountId));
        }
        if (!StringUtils.isEmpty(outgoingPathPrefix))
        {
            Logger.debug("Native email : Set OutgoingServerPathPrefix " + emailAccountPolicy.setOutGoingServerPathPrefix(outgoingPathPrefix, accountId));
        }
        // Written unconditionally, so a syncInterval of 0 from the caller is passed through
        // unchanged.
        Logger.debug("Native email : Set syncInterval " + emailAccountPolicy.setSyncInterval(syncInterval, accountId));
        Logger.debug("Native email : Set AlwaysVibrate " + emailAccountPolicy.setAlwaysVibrateOnEmailNotification(alwaysVibrate, accountId));
        Logger.debug("Native email : Set SilentVibrate " + emailAccountPolicy.setSilentVibrateOnEmailNotification(silentVibrate, accountId));
        Logger.debug("Native email : Set IncomingServerSSL " + emailAccountPolicy.setInComingServerSSL(incomingSsl, accountId));
        Logger.debug("Native email : Set IncomingServerAcceptAllCert " + emailAccountPolicy.setInComingServerAcceptAllCertificates(incomingAcceptAllCerts, accountId));
        Logger.debug("Native email : Set OutgoingServerSSL " + emailAccountPolicy.setOutGoingServerSSL(outgoingSsl, accountId));
        Logger.debug("Native email : Set OutgoingServerAcceptAllCert " + emailAccountPolicy.setOutGoingServerAcceptAllCertificates(outgoingAcceptAllCerts, accountId));
        if(setAsDefault)
        {
            // The outcome of setAsDefaultAccount is not checked; the log line that follows prints
            // the requested flag, not the result.
            emailAccountPolicy.setAsDefaultAccount(accountId);
            Logger.debug("Native email : Set AsDefaultAccount " + setAsDefault);
        }
        // Broadcast once after all settings are written, so listeners see the finished account.
        emailAccountPolicy.sendAccountsChangedBroadcast();
        return true;
    }

    /**
     * Asks the container to drop an unfinished account identified by the same address, protocol
     * and host triple used when adding it. A null manager or a missing policy makes this a no-op.
     */
    public final void removePendingAccount(EnterpriseContainerManager containerManager)
    {
        if (containerManager == null) return;

        EmailAccountPolicy emailAccountPolicy = containerManager.getEmailAccountPolicy();
        if (emailAccountPolicy != null)
        {
            emailAccountPolicy.removePendingAccount(emailAddress, protocol, receiveHost);
        }
    }

    @Override
    public final boolean execute(EnterpriseContainerManager containerManager, ContainerCommandQueue queue)
    {
        // Both policy objects must be available before anything changes; otherwise the command
        // reports failure and leaves its flags untouched.
        if (StringUtils.hasNull(containerManager, queue) || StringUtils.hasNull(containerManager.getEmailAccountPolicy(), containerManager.getEmailPolicy())) return false;

        EmailAccountPolicy emailAccountPolicy = containerManager.getEmailAccountPolicy();
        boolean result = true;

        // ----------------------------------- apply the email policies for this account -----------------------------------
        if (!emailPoliciesApplied)
        {
            // The address is trimmed for these two rules, but it is passed untrimmed to the
            // account lookup and to the add call below.
            EmailPolicy emailPolicy = containerManager.getEmailPolicy();
            Logger.debug("Native email : Set AllowEmailFwding " + emailPolicy.setAllowEmailForwarding(emailAddress.trim(), allowEmailForwarding));
            Logger.debug("Native email : Set AllowHTMLEmail " + emailPolicy.setAllowHtmlEmail(emailAddress.trim(), allowHtmlEmail));

            emailPoliciesApplied = true;
        }

        if (emailPoliciesApplied)
        {
            // A result of 0 or less means no account matches this address, host and protocol.
            long accountId = emailAccountPolicy.getAccountId(emailAddress, receiveHost, protocol);
            // Adds only when no account matches and no earlier run got this far; otherwise the
            // else branch applies settings to the looked-up id.
            if ((accountId <= 0) && (!accountAttempted))
            {
                // The returned id goes straight to applyAccountSettings, so no second lookup is
                // needed.
                long addedAccountId = emailAccountPolicy.addNewAccount(emailAddress, protocol, receiveHost, incomingPort, userName, password, sendHost, sendUserName, outgoingPort, sendPassword, domain, outgoingSsl, false, outgoingAcceptAllCerts, incomingSsl, false, incomingAcceptAllCerts, signature, false);
                // Only negative ids count as a failed add. An id of 0 passes to
                // applyAccountSettings, which rejects it because it is below 1, so the result is
                // still false.
                if (addedAccountId < 0)
                {
                    Logger.debug("Add New Email Account failed.");
                    accountAttempted = false;
                    result = false;
                }
                else
                {
                    // Announces the new account before its settings are applied;
                    // applyAccountSettings broadcasts again when it finishes.
                    emailAccountPolicy.sendAccountsChangedBroadcast();

                    accountAttempted = true;
                    if (!(accountAttempted && applyAccountSettings(emailAccountPolicy, addedAccountId)))
                    {
                        result = false;
                    }
                }
            }
            else
            {
                // Reached both when an account already exists and when an earlier run added one.
                // If a retry's lookup returns 0, applyAccountSettings returns false and the
                // command fails without adding again.
                accountAttempted = true;

                if (!(accountAttempted && applyAccountSettings(emailAccountPolicy, accountId)))
                {
                    result = false;
                }
            }
        }
        else
        {
            result = false;
        }

        return result;
    }

    /**
     * Compares exactly and case-sensitively on address and receive host. Protocol is compared only
     * when proto is non-empty, so a null or empty proto matches a command of any protocol. A null
     * address or host always gives false.
     */
    public final boolean matchesAccount(String address, String proto, String hostName)
    {
        if ((address == null) || (hostName == null)) return false;
        boolean result = true;

        result &= emailAddress.contentEquals(address);
        if (proto != null && proto.length() != 0)
        {
            result &= protocol.contentEquals(proto);
        }
        result &= receiveHost.contentEquals(hostName);

        return result;
    }

    @Override
    public final boolean equals(Object o)
    {
        // Requires the exact same class, so objects of any other type are never equal.
        if (o == null || o.getClass() != this.getClass()) return false;

        if (o == this) return true;
        AddEmailAccountCommand command = (AddEmailAccountCommand) o;
        // Identity is address, receive host, both user names, both passwords and domain. Protocol,
        // ports, send host and all settings are ignored, so commands differing only in those
        // compare equal.
        boolean equal = true;
        equal &= Objects.equals(emailAddress, command.emailAddress);
        equal &= Objects.equals(receiveHost, command.receiveHost);
        equal &= Objects.equals(userName, command.userName);
        equal &= Objects.equals(password, command.password);
        equal &= Objects.equals(sendUserName, command.sendUserName);
        equal &= Objects.equals(sendPassword, command.sendPassword);
        equal &= Objects.equals(domain, command.domain);
        return equal;
    }

    @Override
    public final int hashCode()
    {
        // Sums the hashes of the same seven fields equals compares, with null adding 0, so equal
        // commands hash alike. Integer overflow simply wraps around.
        int result = 2227;
        result += (emailAddress != null) ? emailAddress.hashCode() : 0;
        result += (receiveHost != null) ? receiveHost.hashCode() : 0;
        result += (userName != null) ? userName.hashCode() : 0;
        result += (password != null) ? password.hashCode() : 0;
        result += (sendUserName != null) ? sendUserName.hashCode() : 0;
        result += (sendPassword != null) ? sendPassword.hashCode() : 0;
        result += (domain != null) ? domain.hashCode() : 0;

        return result;
    }
}
