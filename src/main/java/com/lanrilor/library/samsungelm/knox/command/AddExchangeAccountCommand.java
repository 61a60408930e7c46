/*
 * Sets up an Exchange email account inside a Knox container when the queued command runs, through
 * the container's ExchangeAccountPolicy. Each of the two constructors fixes the mode, BASIC or
 * FULL, and stores every value in a field. execute then picks the addNewAccount overload that
 * matches the mode. In FULL mode it also sets the forwarding and HTML email rules through
 * EmailPolicy. It then looks the account up again and sets its sync schedules on the id it finds.
 * The accountCreated field carries across runs whether the add step has already succeeded.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.app.enterprise.EmailPolicy;
import android.app.enterprise.ExchangeAccountPolicy;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.EnterpriseContainerManager;

public final class AddExchangeAccountCommand extends KnoxCommand {

    // The fields are saved with the queued command (Java serialization) under these names. The
    // constructors name each value as ExchangeAccountPolicy.addNewAccount takes it, in its order.
    private byte[] certificateData = null;
    private boolean trustAllCertificates = false;
    private boolean isIncomingSsl = false;
    private boolean outgoingServerRequirePwd = false;
    private boolean changeable = false;
    private boolean syncCalendar = false;
    private boolean syncTask = false;
    private boolean syncNotes = false;
    private int port = 0;
    private int sslEnabled = 0;
    private int pastDaysSync = 0;
    private int peakSyncType = 0;
    private int offPeakSyncType = 0;
    private int peakSyncSchedule = 0;
    private int offPeakSyncSchedule = 0;
    private int roamingSyncSchedule = 0;
    private int fetchEmailSize = 0;
    private int truncationSize = 0;
    private int authMethod = 0;
    private int minimumPwdLength = 0;
    private int pwdFailuresWipe = 0;
    private String host = "";
    private String address = "";
    private String username = "";
    private String domain = "";
    private String accountPwd = "";
    private String signature = "";
    private String incomingPwd = "";
    private String accountName = "";
    private String username2 = "";
    private String domain2 = "";
    private String clientCertAlias = "";
    /**
     * Stays NONE unless a constructor sets it, and execute fails for NONE; the shown constructors
     * set only BASIC or FULL.
     */
    private int mode = CommandMode.NONE;
    /**
     * Set to true right after a successful add in FULL mode. It is cleared only once getAccountId
     * finds the account, so a run that fails between those two points leaves it true.
     */
    private boolean accountCreated = false;
    /**
     * Forwarding and HTML email default to allowed. Only the FULL constructor can change them, and
     * only FULL mode applies them.
     */
    private boolean allowForwarding = true;
    private boolean allowHtmlEmails = true;

    /**
     * BASIC mode stores each value by position rather than by its parameter name, so each one
     * lands in the field that fills the same slot of the 18-argument addNewAccount call. For
     * example, displayName becomes host, the first argument, and syncLookback = 30 becomes port =
     * 30, the fifth argument. Fields used only by FULL mode keep their defaults.
     */
    public AddExchangeAccountCommand(final String commandId,
                                     final String displayName, final String emailAddress, final String userName, final String domain,
                                     final int syncLookback, final int syncInterval, final boolean isDefault,
                                     final String senderName, final String protocolVersion, final String signature, final boolean useSsl,
                                     final boolean useTls, final String serverAddress, final boolean acceptAllCertificates,
                                     final boolean syncCalendar, final boolean syncContacts, final String password, final String certificateAlias
    ) {

        super(commandId, "AddExchangeAccountCommand");

        this.isIncomingSsl = isDefault;
        this.outgoingServerRequirePwd = useSsl;
        this.changeable = useTls;
        this.syncCalendar = acceptAllCertificates;
        this.syncTask = syncCalendar;
        this.syncNotes = syncContacts;
        this.port = syncLookback;
        this.sslEnabled = syncInterval;
        this.host = displayName;
        this.address = emailAddress;
        this.username = userName;
        this.domain = domain;
        this.accountPwd = senderName;
        this.signature = protocolVersion;
        this.incomingPwd = signature;
        this.accountName = serverAddress;
        this.username2 = password;
        this.domain2 = certificateAlias;
        this.mode = CommandMode.BASIC;
    }

    /**
     * FULL mode: also sets peak times, sync schedules, size limits, past days and certificates.
     * After the account is added it applies the forwarding and HTML email policy.
     */
    public AddExchangeAccountCommand(final String commandId,
                                     final String displayName, final String emailAddress, final String userName, final String domain,
                                     final int syncLookback, final int syncInterval, final boolean isDefault,
                                     final String senderName, final String protocolVersion, final String signature, final boolean useSsl,
                                     final boolean useTls, final String serverAddress, final boolean acceptAllCertificates,
                                     final boolean syncCalendar, final boolean syncContacts, final String password, final String certificateAlias, final int peakStartMinute,
                                     final int peakEndMinute, final int peakDays, final int peakSyncSchedule,
                                     final int offPeakSyncSchedule, final int roamingSyncSchedule, final int emailSizeLimit,
                                     final int calendarSyncLookback, final int retrievalSize, final boolean syncTasks,
                                     final int attachmentSizeLimit, final int pastDaysToSync, final byte[] certificateData,
                                     final String certificatePassword, final boolean allowForwarding,
                                     final boolean allowHtmlEmails) {

        super(commandId, "AddExchangeAccountCommand");

        this.certificateData = certificateData;
        this.trustAllCertificates = syncTasks;
        this.isIncomingSsl = isDefault;
        this.outgoingServerRequirePwd = useSsl;
        this.changeable = useTls;
        this.syncCalendar = acceptAllCertificates;
        this.syncTask = syncCalendar;
        this.syncNotes = syncContacts;
        this.port = syncLookback;
        this.sslEnabled = syncInterval;
        // The values from here on follow the order of the 31-argument addNewAccount call
        // (peakStartMinute goes to slot 19, peakEndMinute to 20 and so on). The exception is
        // peakSyncSchedule, which that call leaves out and setSyncSchedules uses instead.
        this.pastDaysSync = peakStartMinute;
        this.peakSyncType = peakEndMinute;
        this.offPeakSyncType = peakDays;
        this.peakSyncSchedule = peakSyncSchedule;
        this.offPeakSyncSchedule = offPeakSyncSchedule;
        this.roamingSyncSchedule = roamingSyncSchedule;
        this.fetchEmailSize = emailSizeLimit;
        this.truncationSize = calendarSyncLookback;
        this.authMethod = retrievalSize;
        this.minimumPwdLength = attachmentSizeLimit;
        this.pwdFailuresWipe = pastDaysToSync;
        this.host = displayName;
        this.address = emailAddress;
        this.username = userName;
        this.domain = domain;
        this.accountPwd = senderName;
        this.signature = protocolVersion;
        this.incomingPwd = signature;
        this.accountName = serverAddress;
        this.username2 = password;
        this.domain2 = certificateAlias;
        this.clientCertAlias = certificatePassword;
        this.allowForwarding = allowForwarding;
        this.allowHtmlEmails = allowHtmlEmails;
        this.mode = CommandMode.FULL;
    }


    /**
     * Returns false without touching any policy when eCM, commandQueue or the exchange policy is
     * null; commandQueue is not used past that check. BASIC mode treats any non-negative id as
     * success, so an id of 0 gives true and -1 gives false.
     */
    @Override

    public final boolean execute(final EnterpriseContainerManager eCM, ContainerCommandQueue commandQueue) {

        if (eCM == null) return false;
        if (commandQueue == null) return false;

        final ExchangeAccountPolicy exchangePolicy = eCM.getExchangeAccountPolicy();
        if (exchangePolicy == null) return false;
        Long accountId;

        if (mode == CommandMode.BASIC) {
            accountId = exchangePolicy.addNewAccount(host, address, username, domain, port, sslEnabled, isIncomingSsl, this.accountPwd,
                    signature, incomingPwd, outgoingServerRequirePwd, changeable, accountName, syncCalendar, syncTask, syncNotes, username2, domain2);
            if (accountId < 0) return false;
            return true;

        } else if (mode == CommandMode.SIMPLE) {
            // SIMPLE mode passes only the address, user, domain, server address and the value
            // stored in username2.
            accountId = exchangePolicy.addNewAccount(address, username, domain, accountName, username2);
            if (accountId < 0) return false;
            return true;

        } else if (mode == CommandMode.FULL) {
            boolean accountCreatedSuccessfully = true;
            // an account already added by an earlier attempt is not added again
            if (!this.accountCreated) {
                // The account has to exist before the email rules and sync schedules below can
                // refer to it. The schedule fields other than peakSyncSchedule also go into this
                // call.
                accountId = exchangePolicy.addNewAccount(host, address, username, domain, port, sslEnabled, isIncomingSsl, this.accountPwd,
                        signature, incomingPwd, outgoingServerRequirePwd, changeable, accountName, syncCalendar, syncTask, syncNotes, username2, domain2,
                        pastDaysSync, peakSyncType, offPeakSyncType, offPeakSyncSchedule, roamingSyncSchedule,
                        fetchEmailSize, truncationSize, authMethod, trustAllCertificates,
                        minimumPwdLength, pwdFailuresWipe, certificateData, clientCertAlias);
                if (accountId < 0) return false;
                accountCreatedSuccessfully = true;
                accountCreated = true;

                // The email rules are keyed by the account's email address and are set only in the
                // run that adds the account. Their results are not checked, and a null EmailPolicy
                // skips them without failing the command.
                EmailPolicy emailPolicy = eCM.getEmailPolicy();
                if (emailPolicy != null) {
                    emailPolicy.setAllowEmailForwarding(address, allowForwarding);
                    emailPolicy.setAllowHtmlEmail(address, allowHtmlEmails);
                }
            }
            // The account is found again by domain, user and server address, so those must match
            // what was added.
            accountId = exchangePolicy.getAccountId(domain, username, accountName);
            // A failed lookup returns false with accountCreated still true, so the next run goes
            // straight to this lookup.
            if (accountId < 0) return false;
            accountCreated = false;
            // Peak, off-peak and roaming schedules are set on the id just found. The result is
            // ignored, so the command succeeds as soon as the account is found.
            exchangePolicy.setSyncSchedules(peakSyncSchedule, offPeakSyncSchedule, roamingSyncSchedule, accountId);
            return accountCreatedSuccessfully;
        }

        // Any mode other than BASIC, SIMPLE or FULL fails here.
        return false;
    }
}
