/*
 * Configures one email account inside a Knox container when the command queue runs it. execute
 * first sends per-address forwarding and HTML permissions through EmailPolicy. addOrUpdateAccount
 * then looks the account up in EmailAccountPolicy and adds it if absent, and applyAccountSettings
 * writes the optional names, paths, sync, vibration and SSL settings. The flags emailPrefsApplied
 * and accountAdded live on the command, so a repeated execute skips steps that already went
 * through. matchesAccount and removePending identify the account by address, incoming protocol and
 * incoming server address, while equals and hashCode cover the addresses and credentials.
 */
package com.lanrilor.library.samsungelm.knox.command.policy;

import android.app.enterprise.EmailAccountPolicy;
import android.app.enterprise.EmailPolicy;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.logging.StringUtils;
import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.lanrilor.library.samsungelm.knox.command.KnoxCommand;
import com.sec.enterprise.knox.EnterpriseContainerManager;
import com.sec.enterprise.knox.ccm.ClientCertificateManager;
import com.sec.enterprise.knox.container.KnoxContainerManager;

import java.util.Objects;

public final class AddEmailAccountCommand extends KnoxCommand {

    /**
     * Set true the first time execute sends the forwarding and HTML settings, whatever their
     * results, so later runs of the same command go straight to the account step.
     */
    private boolean emailPrefsApplied = false;
    /**
     * Once true, addOrUpdateAccount no longer calls addNewAccount even if the lookup finds
     * nothing. It is set after a successful add and also when the lookup finds an existing
     * account, and it is cleared only when an add returns a negative id.
     */
    private boolean accountAdded = false;

    /**
     * Only a true value has an effect: applyAccountSettings then makes the account the default,
     * while false leaves the device's current default alone.
     */
    private boolean asDefaultAccount = false;
    private boolean alwaysVibrate;
    private boolean silentVibrate;
    private boolean incomingSsl;
    private boolean incomingAcceptAllCerts;
    private boolean outgoingSsl;
    private boolean outgoingAcceptAllCerts;
    private boolean allowEmailForwarding;
    private boolean allowHtmlEmail;
    private boolean reservedFlag;
    private boolean spareFlag;
    private boolean extraFlag;
    private int incomingPort;
    private int outgoingPort;
    private int syncInterval;
    private String emailAddress;
    private String userName;
    private String password;
    private String incomingServer;
    private String incomingUser;
    private String incomingPassword;
    private String outgoingServer;
    private String outgoingUser;
    private String outgoingPassword;
    private String accountName;
    private String senderName;
    private String signature;
    private String incomingPathPrefix;
    private String outgoingPathPrefix;

    /**
     * Arguments are stored as given with no checks. emailAddress is trimmed in execute and read in
     * matchesAccount, so it must be non-null for those calls.
     */
    public AddEmailAccountCommand(String groupUuid, String emailAddress, String incomingProtocol, String incomingServerAddress,
                                  int incomingPort, String incomingUserName, String incomingPassword, String outgoingProtocol,
                                  String outgoingServer, int outgoingPort, String outgoingUser, String outgoingPassword,
                                  String accountName, int syncInterval, String senderName,
                                  boolean alwaysVibrate, boolean silentVibrate, String signature,
                                  String incomingPathPrefix, boolean incomingSsl, boolean incomingAcceptAllCerts,
                                  String outgoingPathPrefix, boolean outgoingSsl, boolean outgoingAcceptAllCerts,
                                  boolean allowEmailForwarding, boolean allowHtmlEmail, boolean reservedFlag,
                                  boolean spareFlag, boolean extraFlag, boolean asDefaultAccount) {
        super(groupUuid, "AddEmailAccountCommand");

        this.alwaysVibrate = alwaysVibrate;
        this.silentVibrate = silentVibrate;

        this.incomingSsl = incomingSsl;
        this.incomingAcceptAllCerts = incomingAcceptAllCerts;
        this.outgoingSsl = outgoingSsl;
        this.outgoingAcceptAllCerts = outgoingAcceptAllCerts;
        this.allowEmailForwarding = allowEmailForwarding;
        this.allowHtmlEmail = allowHtmlEmail;
        this.reservedFlag = reservedFlag;
        this.spareFlag = spareFlag;
        this.extraFlag = extraFlag;

        this.incomingPort = incomingPort;
        this.outgoingPort = outgoingPort;
        this.syncInterval = syncInterval;

        this.emailAddress = emailAddress;
        // The fields keep their stored names, but addNewAccount reads them by position: userName
        // holds the incoming protocol, password the incoming server address, incomingServer the
        // incoming user name, incomingUser the incoming password and incomingPassword the outgoing
        // protocol.
        this.userName = incomingProtocol;
        this.password = incomingServerAddress;
        this.incomingServer = incomingUserName;
        this.incomingUser = incomingPassword;
        this.incomingPassword = outgoingProtocol;
        this.outgoingServer = outgoingServer;
        this.outgoingUser = outgoingUser;
        this.outgoingPassword = outgoingPassword;
        this.accountName = accountName;
        this.senderName = senderName;
        this.signature = signature;
        this.incomingPathPrefix = incomingPathPrefix;
        this.outgoingPathPrefix = outgoingPathPrefix;
        this.asDefaultAccount = asDefaultAccount;
    }

    /**
     * Applies the per-account settings to an existing account id and returns true for any id of 1
     * or more. The individual setter results are only logged, so a rejected setting does not
     * change the outcome.
     */
    private boolean applyAccountSettings(EmailAccountPolicy emailAccountPolicy, long accountId) {

        // Ids of 0 or below mean no usable account. For example, an add that returns 0 passes the
        // negative check in addOrUpdateAccount but ends here with false.
        if (accountId < 1L) {
            return false;
        }

        boolean result;

        // Each of the five string settings is sent only when StringUtils.isEmpty reports it
        // non-empty, so an empty value is not sent at all.
        if (!StringUtils.isEmpty(this.accountName)) {
            result = emailAccountPolicy.setAccountName(this.accountName, accountId);
            Logger.debug("Native email : Set Account name " + result);
        }
        if (!StringUtils.isEmpty(this.senderName)) {
            result = emailAccountPolicy.setSenderName(this.senderName, accountId);
            Logger.debug("Native email : Set Sender name " + result);
        }
        if (!StringUtils.isEmpty(this.signature)) {
            result = emailAccountPolicy.setSignature(this.signature, accountId);
            Logger.debug("Native email : Set Signature " + result);
        }
        if (!StringUtils.isEmpty(this.incomingPathPrefix)) {
            result = emailAccountPolicy.setInComingServerPathPrefix(this.incomingPathPrefix, accountId);
            Logger.debug("Native email : Set IncomingServerPathPrefix " + result);
        }
        if (!StringUtils.isEmpty(this.outgoingPathPrefix)) {
            result = emailAccountPolicy.setOutGoingServerPathPrefix(this.outgoingPathPrefix, accountId);
            Logger.debug("Native email : Set OutgoingServerPathPrefix " + result);
        }

        // The sync interval, both vibration flags and the four SSL and certificate flags are sent
        // on every pass, including false or zero values.
        result = emailAccountPolicy.setSyncInterval(this.syncInterval, accountId);
        Logger.debug("Native email : Set syncInterval " + result);
        result = emailAccountPolicy.setAlwaysVibrateOnEmailNotification(this.alwaysVibrate, accountId);
        Logger.debug("Native email : Set AlwaysVibrate " + result);
        result = emailAccountPolicy.setSilentVibrateOnEmailNotification(this.silentVibrate, accountId);
        Logger.debug("Native email : Set SilentVibrate " + result);

        result = emailAccountPolicy.setInComingServerSSL(this.incomingSsl, accountId);
        Logger.debug("Native email : Set IncomingServerSSL " + result);
        result = emailAccountPolicy.setInComingServerAcceptAllCertificates(this.incomingAcceptAllCerts, accountId);
        Logger.debug("Native email : Set IncomingServerAcceptAllCert " + result);
        result = emailAccountPolicy.setOutGoingServerSSL(this.outgoingSsl, accountId);
        Logger.debug("Native email : Set OutgoingServerSSL " + result);
        result = emailAccountPolicy.setOutGoingServerAcceptAllCertificates(this.outgoingAcceptAllCerts, accountId);
        Logger.debug("Native email : Set OutgoingServerAcceptAllCert " + result);

        if (this.asDefaultAccount) {
            emailAccountPolicy.setAsDefaultAccount(accountId);
            Logger.debug("Native email : Set AsDefaultAccount " + this.asDefaultAccount);
        }

        // The broadcast comes after all settings are written, so listeners read the final account
        // state; a fresh add also broadcasts once before this.
        emailAccountPolicy.sendAccountsChangedBroadcast();

        return true;
    }

    /**
     * Looks up the account by address, incoming host and protocol. A new account is added only when
     * none is found and no earlier add was recorded; otherwise settings go to the looked-up id.
     */
    private boolean addOrUpdateAccount(EmailAccountPolicy emailAccountPolicy, KnoxContainerManager knoxContainerManager) {

        long accountId = emailAccountPolicy.getAccountId(this.emailAddress, this.password, this.userName);

        // A new account is added only when the lookup returns 0 or less and no earlier run
        // recorded an add. If accountAdded is already true and the lookup still fails, control
        // falls to the end, where applyAccountSettings rejects the id and the method returns
        // false.
        if (accountId <= 0L && !this.accountAdded) {
            try {
                // The three email packages go on the client certificate manager's exempt list
                // before the add. On devices without the call, the NoSuchMethodError is logged and
                // the add goes ahead.
                ClientCertificateManager manager = knoxContainerManager.getClientCertificateManagerPolicy();
                manager.addPackageToExemptList("com.samsung.android.email.sync");
                manager.addPackageToExemptList("com.samsung.android.email.provider");
                manager.addPackageToExemptList("com.android.exchange");
            } catch (NoSuchMethodError e) {
                Logger.error("ClientCertificateManager is not supported on this device");
            }

            // Arguments are positional, so the reassigned fields line up with the platform's
            // parameter order. The three false literals are the same for every account.
            accountId = emailAccountPolicy.addNewAccount(this.emailAddress, this.userName, this.password,
                    this.incomingPort, this.incomingServer, this.incomingUser, this.incomingPassword,
                    this.outgoingServer, this.outgoingPort, this.outgoingUser, this.outgoingPassword,
                    this.outgoingSsl, false, this.outgoingAcceptAllCerts,
                    this.incomingSsl, false, this.incomingAcceptAllCerts,
                    this.signature, false);

            // Only negative ids count as failure here; accountAdded is reset so the next execute
            // tries the add again.
            if (accountId < 0L) {
                Logger.debug("Add New Email Account failed.");
                this.accountAdded = false;
                return this.accountAdded;
            }

            emailAccountPolicy.sendAccountsChangedBroadcast();

            // Recorded before the settings are applied, so if they fail, a later run looks the
            // account up instead of adding it a second time.
            this.accountAdded = true;
            return this.accountAdded && applyAccountSettings(emailAccountPolicy, accountId);
        }

        // Reached when the account already exists or a prior run added it; in both cases the
        // looked-up id is used for the settings.
        this.accountAdded = true;

        return this.accountAdded && applyAccountSettings(emailAccountPolicy, accountId);
    }

    /**
     * Removes the pending account that matches this command's address, incoming protocol and host. A
     * null manager or policy makes this a no-op.
     */
    public final void removePending(KnoxContainerManager knoxContainerManager) {

        if (knoxContainerManager == null) {
            return;
        }

        EmailAccountPolicy emailAccountPolicy = knoxContainerManager.getEmailAccountPolicy();

        if (emailAccountPolicy != null) {
            emailAccountPolicy.removePendingAccount(this.emailAddress, this.userName, this.password);
        }
    }

    @Override
    public final boolean execute(EnterpriseContainerManager manager, ContainerCommandQueue commandQueue) {

        // The queue's container manager is used; the manager argument is not read by this command.
        KnoxContainerManager knoxContainerManager = commandQueue.getKnoxContainerManager2();

        // A null among the container manager, the queue and both policies makes execute return
        // false before anything is sent.
        if (knoxContainerManager != null && !StringUtils.hasNull(knoxContainerManager, commandQueue, knoxContainerManager.getEmailAccountPolicy(),
                knoxContainerManager.getEmailPolicy())) {

            boolean result = false;
            EmailAccountPolicy emailAccountPolicy = knoxContainerManager.getEmailAccountPolicy();
            // Forwarding and HTML permissions are sent once per command instance. Their results
            // are only logged and the flag is set regardless, so a rejected permission is not
            // retried.
            if (!emailPrefsApplied) {
                EmailPolicy emailPolicy = knoxContainerManager.getEmailPolicy();

                // The address is trimmed for these two calls only; the account lookup, the add and
                // matchesAccount use it untrimmed.
                result = emailPolicy.setAllowEmailForwarding(emailAddress.trim(), this.allowEmailForwarding);
                Logger.debug("Native email : Set AllowEmailFwding " + result);
                result = emailPolicy.setAllowHtmlEmail(emailAddress.trim(), this.allowHtmlEmail);
                Logger.debug("Native email : Set AllowHTMLEmail " + result);

                this.emailPrefsApplied = true;

                result = this.emailPrefsApplied;
            } else {
                result = this.emailPrefsApplied;
            }

            // result is always true at this point, so the return value is exactly the outcome of
            // addOrUpdateAccount.
            return result && addOrUpdateAccount(emailAccountPolicy, knoxContainerManager);
        }

        return false;
    }

    /**
     * A null address or server address never matches. The protocol is compared only when it is
     * non-empty, so an empty protocol matches any stored one. All comparisons are exact and
     * case-sensitive.
     */
    public final boolean matchesAccount(String emailAddr, String protocol, String serverAddress) {

        boolean result = true;

        if (emailAddr == null) {
            return false;
        } else if (serverAddress == null) {
            return false;
        } else {

            // userName holds the incoming protocol and password holds the incoming server address.
            // result starts true and each &= can only clear it, so a matching address and host
            // with an empty protocol yields true.
            result &= this.emailAddress.contentEquals(emailAddr);

            if ((protocol != null) && (protocol.length() != 0)) {

                result &= this.userName.contentEquals(protocol);
            }

            result &= this.password.contentEquals(serverAddress);
        }

        return result;
    }

    /**
     * Two commands are equal when the address, incoming server address, incoming user name and
     * password, and outgoing server, user and password all match, with null equal to null.
     * Protocols, ports, names and every flag are ignored, so commands that differ only in settings
     * compare equal.
     */
    @Override
    public final boolean equals(Object otherObject) {

        if (otherObject == null) {
            return false;
        } else if (otherObject.getClass() != getClass()) {
            return false;
        } else if (otherObject == this) {
            return true;
        } else {

            AddEmailAccountCommand otherCommand = (AddEmailAccountCommand) otherObject;
            boolean result = true;

            // check email address
            result &= Objects.equals(this.emailAddress, otherCommand.emailAddress);

            // check password
            result &= Objects.equals(this.password, otherCommand.password);

            // check incoming server
            result &= Objects.equals(this.incomingServer, otherCommand.incomingServer);

            // check incoming login
            result &= Objects.equals(this.incomingUser, otherCommand.incomingUser);

            // check outgoing server
            result &= Objects.equals(this.outgoingServer, otherCommand.outgoingServer);

            // check outgoing login
            result &= Objects.equals(this.outgoingUser, otherCommand.outgoingUser);

            // check outgoing password
            result &= Objects.equals(this.outgoingPassword, otherCommand.outgoingPassword);

            return result;
        }
    }

    /**
     * Sums the hashes of the same seven fields that equals uses, so equal commands hash alike,
     * adding 2227 after the first field. Because addition ignores order, swapping two values
     * between fields gives the same hash, and overflow wraps silently. A command with all seven
     * fields null hashes to 2227.
     */
    @Override
    public final int hashCode() {

        int hash = 0;

        hash += (this.emailAddress != null) ? this.emailAddress.hashCode() : 0;
        hash = 2227 + hash;

        hash += (this.password != null) ? this.password.hashCode() : 0;

        hash += (this.incomingServer != null) ? this.incomingServer.hashCode() : 0;
        hash += (this.incomingUser != null) ? this.incomingUser.hashCode() : 0;
        hash += (this.outgoingServer != null) ? this.outgoingServer.hashCode() : 0;
        hash += (this.outgoingUser != null) ? this.outgoingUser.hashCode() : 0;
        hash += (this.outgoingPassword != null) ? this.outgoingPassword.hashCode() : 0;

        return hash;
    }
}
