package com.lanrilor.library.samsungelm;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;

import com.lanrilor.admin.samsungelm.SamsungKnoxELMServiceStub;
import com.lanrilor.admin.samsungelm.SamsungKnoxService;
import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.samsungelm.knox.ContainerAccountHandler;
import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.lanrilor.library.samsungelm.knox.attestation.KnoxAttestationClient;
import com.lanrilor.library.samsungelm.knox.command.SEAndroidAppContextsCommand;
import com.lanrilor.library.samsungelm.knox.command.SEAndroidFileContextsCommand;
import com.lanrilor.library.samsungelm.knox.command.SEAndroidLinuxPolicyCommand;
import com.lanrilor.library.samsungelm.knox.command.SEAndroidMacPermCommand;
import com.lanrilor.library.samsungelm.knox.command.SEAndroidPropertyContextsCommand;
import com.lanrilor.library.samsungelm.knox.command.SEAndroidRevokeCommand;
import com.sec.enterprise.knox.AuditLog;
import com.sec.enterprise.knox.EnterpriseISLPolicy;
import com.sec.enterprise.knox.EnterpriseKnoxManager;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Carries out the Knox service's calls on the container handler, its command queues and the
 * Samsung Knox device SDK.
 */
public class SamsungKnoxElmServiceImpl extends SamsungKnoxELMServiceStub {
    private final Context context;

    public SamsungKnoxElmServiceImpl(Context context) {
        this.context = context;
    }

    /**
     * The major version of the device's Knox SDK; ContainerAccountHandler picks its handler by it.
     */
    public static int getKnoxSdkVersion() {
        return SamsungKnoxService.getKnoxApiVersion();
    }

    // Licence and versions

    @Override
    public void activateEnterpriseLicense(String licenseKey) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void activateKnoxEnterpriseLicense(String licenseKey) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void activateUCMLicense(String licenseKey) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void deActivateKnoxEnterpriseLicense(String licenseKey, String packageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void deactivateLicense(String licenseKey, String packageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getLicenseStatus() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getKnoxLicenseStatus() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getApiVersion() {
        throw new UnsupportedOperationException();
    }

    @Override
    public float getAbsoluteAPIVersion() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isDeviceAdministrator() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getDeviceKnoxified() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isMethodAvailable(String methodName) {
        throw new UnsupportedOperationException();
    }

    // Container

    @Override
    public boolean createContainer(String containerName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeContainer(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setContainerType(String containerId, String containerType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean lock(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean lockV2(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean lockContainer(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isContainerLocked(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isContainerLockedV2(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getStatus(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getStatusV2(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getDeviceId(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clearAllContainers() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean unlock(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean unlockContainer(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean unlockV2(String containerId) {
        throw new UnsupportedOperationException();
    }

    // Apps

    @Override
    public void addAppToBlackList(String containerId, String packageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addAppToWhiteList(String containerId, String packageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeAppFromBlacklist(String containerId, String packageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeAppFromWhitelist(String containerId, String packageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addPackageNamesToWhiteList(List packageNames) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setEnableApplication(String containerId, String packageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setEnableApplicationV2(String containerId, String packageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setDisableApplication(String containerId, String packageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setDisableApplicationV2(String containerId, String packageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean installPackage(String containerId, String apkPath) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean installPackageV2(String containerId, String apkPath) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean uninstallPackage(String containerId, String packageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean uninstallPackageV2(String containerId, String packageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean uninstallContainerApp(String containerId, String packageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean uninstallContainerAppV2(String containerId, String packageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String[] getContainerPackages(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String[] getContainerPackagesV2(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String[] getPackages(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String[] getPackagesV2(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getApplicationVersion(String containerId, String packageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void initiatePlayForWork() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean applyAppRestrictionsBundle(String containerId, String packageName, Bundle restrictions) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setApplicationInstallationDisabling(String containerId, String packageName, boolean disable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setEnableApplications(List packageNames) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setRequiredAppUninstallation(String containerId, boolean required, String packageName) {
        throw new UnsupportedOperationException();
    }

    // Browser / URL filter / bookmarks

    @Override
    public boolean setBrowserPolicy(String containerId, boolean autoFillEnabled, boolean cookiesEnabled, boolean forceFraudWarning, boolean javaScriptEnabled, boolean popupsEnabled) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setBrowserPolicyV2(String containerId, boolean autoFillEnabled, boolean cookiesEnabled, boolean forceFraudWarning, boolean javaScriptEnabled) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeBrowserPolicy(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeBrowserPolicyV2(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setURLFilterList(String containerId, List urls) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setURLFilterListV2(String containerId, List urls) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean deleteWebBookmark(String containerId, String url, String title) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addWebBookmarkByteBuffer(String containerId, String url, byte[] iconData, String title) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getAutoFillSetting(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getAutoFillSettingV2(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getCookiesSetting(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getCookiesSettingV2(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getForceFraudWarningSetting(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getForceFraudWarningSettingV2(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getJavaScriptSetting(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getJavaScriptSettingV2(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getPopupsSetting(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getPopupsSettingV2(String containerId) {
        throw new UnsupportedOperationException();
    }

    // Password

    @Override
    public boolean setPasswordPolicy(String containerId, int minimumLength, int minimumComplexChars, int maximumCharacterOccurrences, int maximumCharacterSequenceLength, int maximumNumericSequenceLength, int minimumCharacterChangeLength, int maximumFailedAttempts, int passwordHistory, int expirationDays, int passwordQuality, List forbiddenStrings, boolean passwordVisible, int lockDelay, int maximumInactivityTime) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setPasswordPolicyV2(String containerId, int minimumLength, int minimumComplexChars, int maximumCharacterOccurrences, int maximumCharacterSequenceLength, int maximumNumericSequenceLength, int minimumCharacterChangeLength, int maximumFailedAttempts, int passwordHistory, int expirationDays, int passwordQuality, List forbiddenStrings, boolean passwordVisible, int lockDelay, int maximumInactivityTime) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removePasswordPolicy(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removePasswordPolicyV2(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setMaximumPasswordsForContainerWipe(int maximumAttempts, String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean changePassword(String password) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean changePasswordV2(String containerId, String password) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean resetPassword(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean resetPasswordV2(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List getForbiddenStrings(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List getForbiddenStringsV2(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getMaximumCharacterOccurrences(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getMaximumCharacterOccurrencesV2(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getMaximumCharacterSequenceLength(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getMaximumCharacterSequenceLengthV2(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getMaximumFailedPasswordsForDeviceDisable(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getMaximumFailedPasswordsForDeviceDisableV2(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getMaximumNumericSequenceLength(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getMaximumNumericSequenceLengthV2(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getMinimumCharacterChangeLength(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getMinimumCharacterChangeLengthV2(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getPasswordLockDelay(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getPasswordLockDelayV2(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getPasswordVisibility(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getPasswordVisibilityV2(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setPasswordPolicyV2_1(String containerId, int minimumLength, int minimumComplexChars, int maximumCharacterOccurrences, int maximumCharacterSequenceLength, int maximumNumericSequenceLength, int minimumCharacterChangeLength, int maximumFailedAttempts, int passwordHistory, int expirationDays, int passwordQuality, List forbiddenStrings, boolean passwordVisible, int lockDelay, int maximumInactivityTime, boolean fingerprintAllowed, boolean irisAllowed) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setPasswordPolicyV2_2(String containerId, int minimumLength, int minimumComplexChars, int maximumCharacterOccurrences, int maximumCharacterSequenceLength, int maximumNumericSequenceLength, int minimumCharacterChangeLength, int maximumFailedAttempts, int passwordHistory, int expirationDays, int passwordQuality, List forbiddenStrings, boolean passwordVisible, int lockDelay, int maximumInactivityTime, boolean fingerprintAllowed, boolean irisAllowed, boolean multifactorRequired, boolean smartCardRequired) {
        throw new UnsupportedOperationException();
    }

    // Restrictions

    @Override
    public boolean setRestriction(String containerId, String restriction) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowAccountAddition(String containerId, boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowAccountAdditionV2(String containerId, boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowContactInfoToNonKnox(String containerId, boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowContactInfoToNonKnoxV2(String containerId, boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowShareList(String containerId, boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowShareListV2(String containerId, boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setCameraState(String containerId, boolean enabled) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setCameraStateV2(String containerId, boolean enabled) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setUseSecureKeypad(String containerId, boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setUseSecureKeypadV2(String containerId, boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setDateAndTimeFormate(String containerId, String dateFormat, String timeFormat) {
        throw new UnsupportedOperationException();
    }

    // Email

    @Override
    public boolean addNewEmailAccount(String displayName, String emailAddress, String incomingProtocol, String incomingServerAddress, int incomingPort, String incomingUserName, String incomingPassword, String outgoingProtocol, String outgoingServerAddress, int outgoingPort, String outgoingUserName, String outgoingPassword, String signature, int syncInterval, String senderName, boolean incomingUseSsl, boolean incomingUseTls, String incomingPathPrefix, String outgoingPathPrefix, boolean outgoingUseSsl, boolean outgoingUseTls, String containerId, boolean isDefault, boolean incomingAcceptAllCertificates, boolean outgoingAcceptAllCertificates, boolean allowForwarding, boolean allowHtml, boolean alwaysVibrate, boolean vibrateOnSilent, boolean notify) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addNewEmailAccountV2(String displayName, String emailAddress, String incomingProtocol, String incomingServerAddress, int incomingPort, String incomingUserName, String incomingPassword, String outgoingProtocol, String outgoingServerAddress, int outgoingPort, String outgoingUserName, String outgoingPassword, String signature, int syncInterval, String senderName, boolean incomingUseSsl, boolean incomingUseTls, String incomingPathPrefix, String outgoingPathPrefix, boolean outgoingUseSsl, boolean outgoingUseTls, String containerId, boolean isDefault, boolean incomingAcceptAllCertificates, boolean outgoingAcceptAllCertificates, boolean allowForwarding, boolean allowHtml, boolean alwaysVibrate, boolean vibrateOnSilent, boolean notify) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean deleteEmailAccount(String containerId, String accountName, String serverAddress, String userName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean deleteEmailAccountV2(String containerId, String accountName, String serverAddress, String userName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getEmailAccountId(String containerId, String accountName, String serverAddress, String userName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getEmailAccountIdV2(String containerId, String accountName, String serverAddress, String userName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowEmailForwarding(boolean allow, String accountId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowHTMLEmail(boolean allow, String accountId) {
        throw new UnsupportedOperationException();
    }

    // Exchange

    @Override
    public boolean addLegacyExchangeAccountPolicy(String displayName, String emailAddress, String userName, String domain, String serverAddress, int syncLookback, int syncInterval, boolean isDefault, String senderName, String protocolVersion, String signature, boolean useSsl, boolean useTls, String password, boolean acceptAllCertificates, boolean allowForwarding, boolean allowHtml, String accountType, String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addLegacyExchangeAccountPolicyV2(String displayName, String emailAddress, String userName, String domain, String serverAddress, int syncLookback, int syncInterval, boolean isDefault, String senderName, String protocolVersion, String signature, boolean useSsl, boolean useTls, String password, boolean acceptAllCertificates, boolean allowForwarding, boolean allowHtml, String accountType, String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addFullExchangeAccountPolicy(String displayName, String emailAddress, String userName, String domain, String serverAddress, int syncLookback, int syncInterval, boolean isDefault, String senderName, String protocolVersion, String signature, boolean useSsl, boolean useTls, String password, boolean acceptAllCertificates, boolean allowForwarding, boolean allowHtml, String accountType, String containerId, int peakStartTime, int peakEndTime, int peakDays, int offPeakSyncSchedule, int roamingSyncSchedule, int retrievalSize, int calendarSyncLookback, int emailBodyTruncationSize, int attachmentSizeLimit, boolean alwaysVibrate, int pastDaysToSync, int calendarSyncPeriod, byte[] certificateData, String certificatePassword, boolean smimeEncryption, boolean smimeSigning) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addFullExchangeAccountPolicyV2(String displayName, String emailAddress, String userName, String domain, String serverAddress, int syncLookback, int syncInterval, boolean isDefault, String senderName, String protocolVersion, String signature, boolean useSsl, boolean useTls, String password, boolean acceptAllCertificates, boolean allowForwarding, boolean allowHtml, String accountType, String containerId, int peakStartTime, int peakEndTime, int peakDays, int offPeakSyncSchedule, int roamingSyncSchedule, int retrievalSize, int calendarSyncLookback, int emailBodyTruncationSize, int attachmentSizeLimit, boolean alwaysVibrate, int pastDaysToSync, int calendarSyncPeriod, byte[] certificateData, String certificatePassword, boolean smimeEncryption, boolean smimeSigning) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean deleteExchangeAccount(String containerId, String accountName, String serverAddress, String userName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean deleteExchangeAccountV2(String containerId, String accountName, String serverAddress, String userName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removePendingAccount(String containerId, String accountType, String accountName, String emailAddress, String serverAddress) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removePendingAccountV2(String containerId, String accountType, String accountName, String emailAddress, String serverAddress) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Map getAllExchangeAccount(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Map getAllExchangeAccountV2(String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowAnyServerCert(boolean allow, String accountName, String serverAddress, String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setExchangeAccountToDefault(boolean isDefault, String accountName, String serverAddress, String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setExchangeSignature(String signature, String accountName, String serverAddress, String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setPastDaysToSync(int pastDays, String accountName, String serverAddress, String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setSyncSchedules(int peakSyncSchedule, int offPeakSyncSchedule, int roamingSyncSchedule, String accountName, String serverAddress, String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setPeakSchedule(int peakStartTime, int peakEndTime, int peakDays, String accountName, String serverAddress, String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean syncPeriodCalender(int syncPeriod, String accountName, String serverAddress, String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setUseSSL(boolean useSsl, String accountName, String serverAddress, String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean updateAlwaysVibrate(boolean alwaysVibrate, String accountName, String serverAddress, String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean updateEASCertificate(byte[] certificateData, String password, String accountName, String serverAddress, String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean updateExchangeDisplayName(String displayName, String accountName, String serverAddress, String containerId) {
        throw new UnsupportedOperationException();
    }

    // Firewall

    @Override
    public boolean clearFirewallRules() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addIptablesAllowRules(String containerId, List rules) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addIptablesAllowRulesV2(String containerId, List rules) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addIptablesDenyRules(String containerId, List rules) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addIptablesDenyRulesV2(String containerId, List rules) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addIptablesRedirectExceptionsRules(String containerId, List rules) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addIptablesRedirectExceptionsRulesV2(String containerId, List rules) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addIptablesRerouteRules(String containerId, List rules) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addIptablesRerouteRulesV2(String containerId, List rules) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean applyFireWallRulesV2(String containerId, Map rules, boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean disableIPTablesLogging() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean enableIPTablesLogging() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isIPTablesLoggingEnabled() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeIptablesAllowRules(String containerId, List rules) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeIptablesAllowRulesV2(String containerId, List rules) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeIptablesDenyRules(String containerId, List rules) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeIptablesDenyRulesV2(String containerId, List rules) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeIptablesRedirectExceptionsRules(String containerId, List rules) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeIptablesRedirectExceptionsRulesV2(String containerId, List rules) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeIptablesRerouteRules(String containerId, List rules) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeIptablesRerouteRulesV2(String containerId, List rules) {
        throw new UnsupportedOperationException();
    }

    // VPN

    @Override
    public boolean addVPNProfileV1(String containerId, String profileName, int vpnType, boolean defaultRoute, String serverAddress, boolean splitTunnel, List forwardRoutes, String dnsDomains, int authMethod, int dhGroup, boolean pfsEnabled, boolean mobikeEnabled, boolean deadPeerDetection, int ikeVersion, int encryptionAlgorithm, String identity, boolean useCertificate, String caCertificateAlias, int phase1Lifetime, int phase2Lifetime, String userName, String password, String presharedKey, boolean perAppVpn, String userCertificateAlias, String vendorName, String vendorConfig, String certificatePath, String certificatePassword) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addVPNProfile(String containerId, String profileName, int vpnType, boolean defaultRoute, String serverAddress, boolean splitTunnel, List forwardRoutes, String dnsDomains, int authMethod, int dhGroup, boolean pfsEnabled, boolean mobikeEnabled, boolean deadPeerDetection, int ikeVersion, int encryptionAlgorithm, String identity, boolean useCertificate, String caCertificateAlias, int phase1Lifetime, int phase2Lifetime, String userName, String password, String presharedKey, boolean perAppVpn, String userCertificateAlias, String vendorName, String vendorConfig, byte[] certificateData) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addVPNProfileV2(String containerId, String profileName, String profileConfig) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeVPNProfile(String containerId, String profileName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeVpnProfileV2(String containerId, String profileName) {
        throw new UnsupportedOperationException();
    }

    // SSO

    @Override
    public boolean addSSOPolicy(String containerId, String ssoPackageName, String customerId, String customerName, String idpConfig, List whitelistedPackages) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int setSSOCustomerId(String containerId, String ssoPackageName, String customerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int setSSOCustomerIdV2(String containerId, String ssoPackageName, String customerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int setCustomerInfo(String containerId, String ssoPackageName, String customerName, String customerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int setCustomerInfoV2(String containerId, String ssoPackageName, String customerName, String customerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int deleteSSOWhitelist(String containerId, String ssoPackageName, String customerId, List packageNames) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int deleteSSOWhitelistV2(String containerId, String ssoPackageName, String customerId, List packageNames) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int unenroll(String containerId, String ssoPackageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int unenrollV2(String containerId, String ssoPackageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getAppAllowedState(String containerId, String packageName, String restriction) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getAppAllowedStateV2(String containerId, String packageName, String restriction) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getSSOConsumerId(String containerId, String ssoPackageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getSSOConsumerIdV2(String containerId, String ssoPackageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int forceReauthenticate(String containerId, String ssoPackageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int forceReauthenticateV2(String containerId, String ssoPackageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int setSSOWhitelist(String containerId, String ssoPackageName, String customerId, List packageNames) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int setSSOWhitelistV2(String containerId, String ssoPackageName, String customerId, List packageNames) {
        throw new UnsupportedOperationException();
    }

    // Smart card / PIV-D / UCM

    @Override
    public boolean enableSmartCardBrowserAuth(String containerId, boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean enableSmartCardEmailAuth(String containerId, String accountId, boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean configureUCM(String config) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void deregisterUCM(String config) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isCredStorageAvailable(String storageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void sendPIVDToken(String token, String packageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void sendPIVDTokenV2(String containerId, String token, String packageName) {
        throw new UnsupportedOperationException();
    }

    // Certificates

    @Override
    public boolean storeCertToTimeKeyStore(byte[] certificateData, String alias, String password, String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean storePrivateCertToTimaKeyStore(byte[] certificateData, String alias, String password, String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeCertificate(String alias, String storageName, String containerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isCertInstalledUsingHashCode(int hashCode) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isCertInstalledInSystemCredStore(String alias, String storageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeCertFromTimeKeyStore(String alias, String storageName, String containerId) {
        throw new UnsupportedOperationException();
    }

    // SEAndroid

    @Override
    public boolean setSELinuxPolicy(String policyName, byte[] policyData) {
        // The policy is the device's, not a container's: the command runs at once, unqueued.
        return new SEAndroidLinuxPolicyCommand(policyName, context, policyData).execute(null, null);
    }

    @Override
    public boolean setFileContexts(String policyName, byte[] policyData) {
        return new SEAndroidFileContextsCommand(policyName, context, policyData).execute(null, null);
    }

    @Override
    public boolean setSEAppContexts(String policyName, byte[] policyData) {
        return new SEAndroidAppContextsCommand(policyName, context, policyData).execute(null, null);
    }

    @Override
    public boolean setMacPermission(String policyName, byte[] policyData) {
        return new SEAndroidMacPermCommand(policyName, context, policyData).execute(null, null);
    }

    @Override
    public boolean setPropertyContexts(String policyName, byte[] policyData) {
        return new SEAndroidPropertyContextsCommand(policyName, context, policyData).execute(null, null);
    }

    @Override
    public boolean revokeSELinuxPolicy(String policyName) {
        return new SEAndroidRevokeCommand(policyName, context).execute(null, null);
    }

    // Audit log

    /**
     * Runs one device call and answers its result, or the failure value when the device throws
     * (e.g. a SecurityException without a licence).
     */
    private static <T> T deviceCall(String call, T failure, Callable<T> sdk) {
        try {
            T result = sdk.call();
            Logger.debug(call + " returned " + result);
            return result;
        } catch (Exception e) {
            Logger.error(call + " failed", e);
            return failure;
        }
    }

    private static AuditLog auditLog() {
        return EnterpriseKnoxManager.getInstance().getAuditLogPolicy();
    }

    /** The file of the last dump, which readAuditLog reads. */
    private File auditLogDump;

    @Override
    public boolean isAuditLogEnabled() {
        return deviceCall("isAuditLogEnabled", false, () -> auditLog().isAuditLogEnabled());
    }

    @Override
    public int getCurrentLogFileSize() {
        return deviceCall("getCurrentLogFileSize", -1, () -> auditLog().getCurrentLogFileSize());
    }

    @Override
    public boolean dumpLogFile(long startTime, long endTime, String fileName, String outputPath) {
        File dump = new File(outputPath, fileName);
        try (ParcelFileDescriptor file = ParcelFileDescriptor.open(dump, ParcelFileDescriptor.MODE_CREATE
                | ParcelFileDescriptor.MODE_TRUNCATE | ParcelFileDescriptor.MODE_WRITE_ONLY)) {
            // The device writes the file and reports the result to AuditLogReceiver.
            boolean dumped = auditLog().dumpLogFile(startTime, endTime, file);
            if (dumped) {
                auditLogDump = dump;
            }
            return dumped;
        } catch (Exception e) {
            Logger.error("dumpLogFile failed", e);
            return false;
        }
    }

    @Override
    public String readAuditLog() {
        if (auditLogDump == null) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(auditLogDump))) {
            byte[] log = new byte[(int) auditLogDump.length()];
            in.readFully(log);
            return new String(log, "UTF-8");
        } catch (Exception e) {
            Logger.error("readAuditLog failed", e);
            return null;
        }
    }

    @Override
    public void alertLogEvents(int level, boolean success, int processId, String component, String message) {
        deviceCall("alertLogEvents", false, () -> auditLog().a(level, success, processId, component, message));
    }

    @Override
    public void criticalLogEvents(int level, boolean success, int processId, String component, String message) {
        deviceCall("criticalLogEvents", false, () -> auditLog().c(level, success, processId, component, message));
    }

    @Override
    public boolean disableAuditLog() {
        return deviceCall("disableAuditLog", false, () -> auditLog().disableAuditLog());
    }

    @Override
    public boolean enableAuditLog() {
        return deviceCall("enableAuditLog", false, () -> auditLog().enableAuditLog());
    }

    @Override
    public void errorLogEvents(int level, boolean success, int processId, String component, String message) {
        deviceCall("errorLogEvents", false, () -> auditLog().e(level, success, processId, component, message));
    }

    @Override
    public int getCriticalLogSize() {
        return deviceCall("getCriticalLogSize", -1, () -> auditLog().getCriticalLogSize());
    }

    @Override
    public int getMaximumLogSize() {
        return deviceCall("getMaximumLogSize", -1, () -> auditLog().getMaximumLogSize());
    }

    @Override
    public void noticeLogEvents(int level, boolean success, int processId, String component, String message) {
        deviceCall("noticeLogEvents", false, () -> auditLog().n(level, success, processId, component, message));
    }

    @Override
    public boolean setCriticalLogSize(int size) {
        return deviceCall("setCriticalLogSize", false, () -> auditLog().setCriticalLogSize(size));
    }

    @Override
    public boolean setMaximumLogSize(int size) {
        return deviceCall("setMaximumLogSize", false, () -> auditLog().setMaximumLogSize(size));
    }

    @Override
    public void warningLogEvents(int level, boolean success, int processId, String component, String message) {
        deviceCall("warningLogEvents", false, () -> auditLog().w(level, success, processId, component, message));
    }

    // Integrity / ISL

    /** The container's integrity policy: through its Knox 1 manager, or its Knox 2 one for V2. */
    private static EnterpriseISLPolicy isl(String containerId, boolean v2) {
        ContainerCommandQueue queue = ContainerAccountHandler.getInstance().getContainerQueue(containerId);
        return v2 ? queue.getKnoxContainerManager2().getEnterpriseISLPolicy()
                : queue.getContainerManager().getEnterpriseISLPolicy();
    }

    @Override
    public boolean performPreBaselineScan(String containerId) {
        return deviceCall("performPreBaselineScan", false, () -> isl(containerId, false).performPreBaselineScan());
    }

    @Override
    public boolean performPreBaselineScanV2(String containerId) {
        return deviceCall("performPreBaselineScanV2", false, () -> isl(containerId, true).performPreBaselineScan());
    }

    @Override
    public boolean removePackageFromBaseline(String containerId, String packageName) {
        return deviceCall("removePackageFromBaseline", false,
                () -> isl(containerId, false).removePackageFromBaseline(packageName));
    }

    @Override
    public boolean removePackageFromBaselineV2(String containerId, String packageName) {
        return deviceCall("removePackageFromBaselineV2", false,
                () -> isl(containerId, true).removePackageFromBaseline(packageName));
    }

    @Override
    public boolean clearBaseline(String containerId) {
        return deviceCall("clearBaseline", false, () -> isl(containerId, false).clearBaseline());
    }

    @Override
    public boolean clearBaselineV2(String containerId) {
        return deviceCall("clearBaselineV2", false, () -> isl(containerId, true).clearBaseline());
    }

    @Override
    public boolean updatePlatformBaseline(String containerId) {
        return deviceCall("updatePlatformBaseline", false, () -> isl(containerId, false).updatePlatformBaseline());
    }

    @Override
    public boolean updatePlatformBaselineV2(String containerId) {
        return deviceCall("updatePlatformBaselineV2", false, () -> isl(containerId, true).updatePlatformBaseline());
    }

    @Override
    public boolean stopRuntimeWatch(String containerId) {
        return deviceCall("stopRuntimeWatch", false, () -> isl(containerId, false).stopRuntimeWatch());
    }

    @Override
    public boolean stopRuntimeWatchV2(String containerId) {
        return deviceCall("stopRuntimeWatchV2", false, () -> isl(containerId, true).stopRuntimeWatch());
    }

    @Override
    public boolean requestBindISA(String containerId, String servicePackageName) {
        return deviceCall("requestBindISA", false, () -> isl(containerId, false).requestBindISA(servicePackageName));
    }

    @Override
    public boolean requestBindISAV2(String containerId, String servicePackageName) {
        return deviceCall("requestBindISAV2", false, () -> isl(containerId, true).requestBindISA(servicePackageName));
    }

    @Override
    public boolean isISAReady(String containerId) {
        return deviceCall("isISAReady", false, () -> isl(containerId, false).isISAReady());
    }

    @Override
    public boolean isISAReadyV2(String containerId) {
        return deviceCall("isISAReadyV2", false, () -> isl(containerId, true).isISAReady());
    }

    @Override
    public void setIntegrityResultSubscriber(String packageName) {
        // The device reports scan violations to this package (here IntegrityResultReceiver keeps them).
        deviceCall("setIntegrityResultSubscriber", false,
                () -> EnterpriseKnoxManager.getInstance().getEnterpriseISLPolicy().setIntegrityResultSubscriber(packageName));
    }

    @Override
    public void setIntegrityResultSubscriberV2(String packageName) {
        setIntegrityResultSubscriber(packageName);
    }

    @Override
    public boolean getIntegrityServiceViolationResult(String containerId) {
        return ContainerAccountHandler.getInstance().getAndClearIntegrityStatus(containerId);
    }

    @Override
    public boolean establishBaselineScan(String containerId, boolean enable) {
        return deviceCall("establishBaselineScan", false, () -> isl(containerId, false).establishBaselineScan(enable));
    }

    @Override
    public boolean establishBaselineScanV2(String containerId, boolean enable) {
        return deviceCall("establishBaselineScanV2", false, () -> isl(containerId, true).establishBaselineScan(enable));
    }

    @Override
    public boolean performScanNow(String containerId, int scanType, List packageNames) {
        return deviceCall("performScanNow", false,
                () -> isl(containerId, false).performScanNow(scanType, packageNames));
    }

    @Override
    public boolean performScanNowV2(String containerId, int scanType, List packageNames) {
        return deviceCall("performScanNowV2", false,
                () -> isl(containerId, true).performScanNow(scanType, packageNames));
    }

    @Override
    public boolean putPackageToBaseline(String containerId, String packageName) {
        return deviceCall("putPackageToBaseline", false,
                () -> isl(containerId, false).putPackageToBaseline(packageName));
    }

    @Override
    public boolean putPackageToBaselineV2(String containerId, String packageName) {
        return deviceCall("putPackageToBaselineV2", false,
                () -> isl(containerId, true).putPackageToBaseline(packageName));
    }

    @Override
    public boolean startRuntimeWatch(String containerId) {
        return deviceCall("startRuntimeWatch", false, () -> isl(containerId, false).startRuntimeWatch());
    }

    @Override
    public boolean startRuntimeWatchV2(String containerId) {
        return deviceCall("startRuntimeWatchV2", false, () -> isl(containerId, true).startRuntimeWatch());
    }

    // Attestation

    @Override
    public boolean startAttestation(String nonce) {
        // AttestationReceiver sends the result to the calling package.
        String caller = context.getPackageManager().getPackagesForUid(Binder.getCallingUid())[0];
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("calling_package_name", caller).commit();
        return KnoxAttestationClient.startAttestation(nonce);
    }

    // Managed Google Play

    @Override
    public void sendLaforgeToken(String token) {
        throw new UnsupportedOperationException();
    }
}
