/*
 * Adds an Exchange account inside a Knox container when the command queue runs it. The constructor
 * used fixes the operation. The short form makes execute call the 19-argument addNewAccount once.
 * The full form goes through addAccount, which puts three email packages on the client certificate
 * manager's exempt list, adds the account with all sync and certificate options and sets
 * forwarding and HTML permissions; applySyncSchedules then looks the account up to set its peak,
 * off-peak and roaming schedules. accountAdded carries across executions, so a retry after a
 * failed schedule step does not add the account twice.
 */
package com.lanrilor.library.samsungelm.knox.command.policy;

import android.app.enterprise.EmailPolicy;
import android.app.enterprise.ExchangeAccountPolicy;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.lanrilor.library.samsungelm.knox.command.KnoxCommand;
import com.sec.enterprise.knox.EnterpriseContainerManager;
import com.sec.enterprise.knox.ccm.ClientCertificateManager;
import com.sec.enterprise.knox.container.KnoxContainerManager;

public final class AddExchangeAccountCommand extends KnoxCommand {

    // The fields keep their stored names, but addNewAccount reads them by position, so in the
    // device's terms accountName is the display name, incomingPort syncLookback, outgoingPort
    // syncInterval, incomingSsl isDefault, signature senderName, incomingPath protocolVersion,
    // outgoingPath signature, incomingAcceptAllCerts useSSL, outgoingSsl useTLS, displayName
    // serverAddress, syncEmail acceptAllCertificates, syncContacts syncCalendar, syncCalendar
    // syncContacts, incomingServer password and outgoingServer certificateAlias. The extended form
    // adds maxAttempts peakStartMinute, retryDelay peakEndMinute, mailAgeDays peakDays,
    // syncLookback emailSizeLimit, syncWindow calendarSyncLookback, syncPriority retrievalSize,
    // certificateFlag syncTasks, syncLimit attachmentSizeLimit and syncMode pastDaysToSync.
    private byte[] certificate = null;
    private boolean certificateFlag = false;
    private boolean incomingSsl = false;
    private boolean incomingAcceptAllCerts = false;
    private boolean outgoingSsl = false;
    private boolean syncEmail = false;
    private boolean syncContacts = false;
    private boolean syncCalendar = false;
    private int incomingPort = 0;
    private int outgoingPort = 0;
    private int maxAttempts = 0;
    private int retryDelay = 0;
    private int mailAgeDays = 0;
    /**
     * Only setSyncSchedules reads the peak value; the off-peak and roaming values are also passed
     * to addNewAccount in the full form.
     */
    private int peakSyncSchedule = 0;
    private int offPeakSyncSchedule = 0;
    private int roamingSyncSchedule = 0;
    private int syncLookback = 0;
    private int syncWindow = 0;
    private int syncPriority = 0;
    private int syncLimit = 0;
    private int syncMode = 0;
    private String accountName = "";
    private String emailAddress = "";
    private String userName = "";
    private String domain = "";
    private String signature = "";
    private String incomingPath = "";
    private String outgoingPath = "";
    private String displayName = "";
    private String incomingServer = "";
    private String outgoingServer = "";
    private String certificatePassword = "";

    /**
     * Set by the constructor, BASIC for the short form and EXTENDED for the full one, and read by
     * execute to pick the addNewAccount overload.
     */
    private int operation = AccountOperation.NONE;
    /**
     * True between a successful full-form add and the next successful schedule step. While it is
     * set, addAccount skips the add and only retries the lookup and schedules.
     */
    private boolean accountAdded = false;

    private boolean allowEmailForwarding = true;
    private boolean allowHtmlEmail = true;

    /**
     * Short form: the certificate stays null, the extended ints stay 0 and the permission flags
     * stay true, and execute uses none of them on this path.
     */
    public AddExchangeAccountCommand(String groupUuid, String accountName, String emailAddress,
                                     String userName, String domain, int incomingPort,
                                     int outgoingPort, boolean incomingSsl, String signature,
                                     String incomingPath, String outgoingPath,
                                     boolean incomingAcceptAllCerts, boolean outgoingSsl,
                                     String displayName, boolean syncEmail, boolean syncContacts,
                                     boolean syncCalendar, String incomingServer,
                                     String outgoingServer) {
        super(groupUuid, "AddExchangeAccountCommand");

        this.incomingSsl = incomingSsl;
        this.incomingAcceptAllCerts = incomingAcceptAllCerts;
        this.outgoingSsl = outgoingSsl;
        this.syncEmail = syncEmail;
        this.syncContacts = syncContacts;
        this.syncCalendar = syncCalendar;

        this.incomingPort = incomingPort;
        this.outgoingPort = outgoingPort;
        this.accountName = accountName;
        this.emailAddress = emailAddress;
        this.userName = userName;
        this.domain = domain;
        this.signature = signature;
        this.incomingPath = incomingPath;
        this.outgoingPath = outgoingPath;
        this.displayName = displayName;
        this.incomingServer = incomingServer;
        this.outgoingServer = outgoingServer;

        this.operation = AccountOperation.BASIC;
    }

    /**
     * Full form: everything is stored as given, including the certificate array reference and its
     * password, which addNewAccount receives as they are.
     */
    public AddExchangeAccountCommand(String groupUuid, String accountName, String emailAddress,
                                     String userName, String domain, int incomingPort,
                                     int outgoingPort, boolean incomingSsl, String signature,
                                     String incomingPath, String outgoingPath,
                                     boolean incomingAcceptAllCerts, boolean outgoingSsl,
                                     String displayName, boolean syncEmail, boolean syncContacts,
                                     boolean syncCalendar, String incomingServer,
                                     String outgoingServer, int maxAttempts, int retryDelay,
                                     int mailAgeDays, int peakSyncSchedule,
                                     int offPeakSyncSchedule, int roamingSyncSchedule,
                                     int syncLookback, int syncWindow, int syncPriority,
                                     boolean certificateFlag, int syncLimit, int syncMode,
                                     byte[] certificate, String certificatePassword,
                                     boolean allowEmailForwarding, boolean allowHtmlEmail) {
        super(groupUuid, "AddExchangeAccountCommand");

        this.certificate = certificate;
        this.certificateFlag = certificateFlag;
        this.incomingSsl = incomingSsl;
        this.incomingAcceptAllCerts = incomingAcceptAllCerts;
        this.outgoingSsl = outgoingSsl;
        this.syncEmail = syncEmail;
        this.syncContacts = syncContacts;
        this.syncCalendar = syncCalendar;

        this.incomingPort = incomingPort;
        this.outgoingPort = outgoingPort;
        this.maxAttempts = maxAttempts;
        this.retryDelay = retryDelay;
        this.mailAgeDays = mailAgeDays;
        this.peakSyncSchedule = peakSyncSchedule;
        this.offPeakSyncSchedule = offPeakSyncSchedule;
        this.roamingSyncSchedule = roamingSyncSchedule;
        this.syncLookback = syncLookback;
        this.syncWindow = syncWindow;
        this.syncPriority = syncPriority;
        this.syncLimit = syncLimit;
        this.syncMode = syncMode;
        this.accountName = accountName;
        this.emailAddress = emailAddress;
        this.userName = userName;
        this.domain = domain;
        this.signature = signature;
        this.incomingPath = incomingPath;
        this.outgoingPath = outgoingPath;
        this.displayName = displayName;
        this.incomingServer = incomingServer;
        this.outgoingServer = outgoingServer;
        this.certificatePassword = certificatePassword;
        this.allowEmailForwarding = allowEmailForwarding;
        this.allowHtmlEmail = allowHtmlEmail;

        this.operation = AccountOperation.EXTENDED;
    }

    /**
     * Finds the account by domain, user name and server address. A negative id gives false. On
     * success accountAdded is cleared, so a later run adds the account again instead of only
     * reapplying schedules.
     */
    private boolean applySyncSchedules(ExchangeAccountPolicy exchangeAccountPolicy) {

        // An id of 0 counts as found; only negative ids stop here.
        long accountId = exchangeAccountPolicy.getAccountId(this.domain, this.userName, this.displayName);
        if (accountId < 0L) {
            return false;
        }

        // Cleared before the schedule call, and that call's result is not checked, so the method
        // reports true whenever the lookup succeeds.
        this.accountAdded = false;
        exchangeAccountPolicy.setSyncSchedules(this.peakSyncSchedule, this.offPeakSyncSchedule,
                this.roamingSyncSchedule, accountId);

        return true;
    }

    private boolean addAccount(ExchangeAccountPolicy exchangeAccountPolicy, KnoxContainerManager knoxContainerManager) {

        // A previous run already added the account, so only the lookup and schedules are retried;
        // if the lookup still fails, this run returns false again.
        if (this.accountAdded) {
            return applySyncSchedules(exchangeAccountPolicy);
        }

        // On devices without the exempt-list call, the NoSuchMethodError is logged and the add
        // continues.
        try {
            ClientCertificateManager manager = knoxContainerManager.getClientCertificateManagerPolicy();
            manager.addPackageToExemptList("com.samsung.android.email.sync");
            manager.addPackageToExemptList("com.samsung.android.email.provider");
            manager.addPackageToExemptList("com.android.exchange");
        } catch (NoSuchMethodError e) {
            Logger.error("ClientCertificateManager is not supported on this device");
        }

        // Arguments are positional, and the field comment above gives the device meaning of each;
        // peakSyncSchedule is not among them.
        long accountId = exchangeAccountPolicy.addNewAccount(this.accountName, this.emailAddress, this.userName,
                this.domain, this.incomingPort, this.outgoingPort, this.incomingSsl,
                this.signature, this.incomingPath, this.outgoingPath, this.incomingAcceptAllCerts,
                this.outgoingSsl, this.displayName, this.syncEmail, this.syncContacts,
                this.syncCalendar, this.incomingServer, this.outgoingServer, this.maxAttempts,
                this.retryDelay, this.mailAgeDays, this.offPeakSyncSchedule, this.roamingSyncSchedule,
                this.syncLookback, this.syncWindow, this.syncPriority, this.certificateFlag,
                this.syncLimit, this.syncMode, this.certificate, this.certificatePassword);

        // A negative id fails the run with accountAdded still false, so the next execute attempts
        // the add again from the start.
        if (accountId < 0L) {
            return false;
        }

        // Set before the permissions and schedules, so a later failure in the schedule step does
        // not lead to a second add.
        this.accountAdded = true;

        // Forwarding and HTML permissions use the untrimmed address. A null EmailPolicy skips them
        // silently, and their results are ignored.
        EmailPolicy emailPolicy = knoxContainerManager.getEmailPolicy();

        if (emailPolicy != null) {
            emailPolicy.setAllowEmailForwarding(this.emailAddress, this.allowEmailForwarding);
            emailPolicy.setAllowHtmlEmail(this.emailAddress, this.allowHtmlEmail);
        }

        return applySyncSchedules(exchangeAccountPolicy);
    }

    @Override
    public final boolean execute(EnterpriseContainerManager manager, ContainerCommandQueue commandQueue) {

        // Works on the queue's container manager; the manager argument is not used.
        KnoxContainerManager containerManager = commandQueue.getKnoxContainerManager2();

        if (containerManager == null || commandQueue == null) {
            return false;
        }

        ExchangeAccountPolicy exchangeAccountPolicy = containerManager.getExchangeAccountPolicy();

        // Without an ExchangeAccountPolicy nothing is attempted and the command fails.
        if (exchangeAccountPolicy == null) {
            return false;
        }

        boolean result = false;

        // EXTENDED returns addAccount's outcome directly. The other cases set result and fall
        // through to the shared return, so an operation with no case gives false.
        switch (this.operation) {

            case AccountOperation.EXTENDED:
                return addAccount(exchangeAccountPolicy, containerManager);

            case AccountOperation.BASIC:
                // The short path does no exemption, permission or schedule step and keeps no
                // state, so every execute calls addNewAccount again.
                long accountId = exchangeAccountPolicy.addNewAccount(this.accountName, this.emailAddress,
                        this.userName, this.domain, this.incomingPort, this.outgoingPort,
                        this.incomingSsl, this.signature, this.incomingPath, this.outgoingPath,
                        this.incomingAcceptAllCerts, this.outgoingSsl, this.displayName,
                        this.syncEmail, this.syncContacts, this.syncCalendar,
                        this.incomingServer, this.outgoingServer);

                // Any id of 0 or above counts as success: 0 gives true and -1 gives false.
                result = (accountId > -1L);
                break;

            case AccountOperation.SIMPLE:
                accountId = exchangeAccountPolicy.addNewAccount(this.emailAddress,
                        this.userName, this.domain, this.displayName, this.incomingServer);

                result = (accountId > -1L);
                break;

            default:
                break;
        }

        return result;
    }
}
