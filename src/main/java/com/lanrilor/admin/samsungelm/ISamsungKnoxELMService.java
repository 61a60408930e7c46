/*
 * Declares a binder-style contract, built on Android's IInterface, through which a caller drives
 * enterprise policy on a device. It covers licenses, containers, app allow and deny lists, email
 * and Exchange accounts, firewall rules, VPN profiles, password and browser policy, certificates,
 * SELinux policy, SSO, integrity scans and logs. Outcomes mostly come back as boolean. Several SSO
 * calls return int codes instead, and the license and log-event calls return nothing. Many methods
 * have a V2 (or V1, V2_1, V2_2) sibling beside the base form, so a change to one signature raises
 * the question of whether its sibling changes too.
 */
package com.lanrilor.admin.samsungelm;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;
import java.util.Map;

/**
 * Because it extends IInterface, every implementation must also supply asBinder(). Parameters are
 * only Strings, primitives, byte arrays, a long pair, a Bundle, or raw List and Map, so nothing
 * here fixes collection element types at compile time.
 */
public abstract interface ISamsungKnoxELMService
  extends IInterface
{
  /**
   * The three activate calls and both deactivate calls return void, so their outcome never comes
   * back as a return value; getLicenseStatus and getKnoxLicenseStatus are the boolean queries
   * beside them. Both deactivate calls also take a package name after the key.
   */
  public abstract void activateEnterpriseLicense(String licenseKey);
  
  public abstract void activateKnoxEnterpriseLicense(String licenseKey);
  
  public abstract void activateUCMLicense(String licenseKey);
  
  /**
   * Both list additions take (containerId, packageName) and return void. The matching removals are
   * spelled removeAppFromBlacklist and removeAppFromWhitelist, with a lower-case list, so search
   * for both spellings when renaming.
   */
  public abstract void addAppToBlackList(String containerId, String packageName);
  
  public abstract void addAppToWhiteList(String containerId, String packageName);
  
  /**
   * Takes 35 arguments: the same 19, in the same order, as addLegacyExchangeAccountPolicy, then 16
   * more from peakStartTime to smimeSigning, including certificate bytes with their password. A
   * caller moving up from the legacy form keeps its first 19 arguments and appends the rest; the
   * V2 form has the identical list.
   */
  public abstract boolean addFullExchangeAccountPolicy(String displayName, String emailAddress, String userName, String domain, String serverAddress, int syncLookback, int syncInterval, boolean isDefault, String senderName, String protocolVersion, String signature, boolean useSsl, boolean useTls, String password, boolean acceptAllCertificates, boolean allowForwarding, boolean allowHtml, String accountType, String containerId, int peakStartTime, int peakEndTime, int peakDays, int offPeakSyncSchedule, int roamingSyncSchedule, int retrievalSize, int calendarSyncLookback, int emailBodyTruncationSize, int attachmentSizeLimit, boolean alwaysVibrate, int pastDaysToSync, int calendarSyncPeriod, byte[] certificateData, String certificatePassword, boolean smimeEncryption, boolean smimeSigning);
  
  public abstract boolean addFullExchangeAccountPolicyV2(String displayName, String emailAddress, String userName, String domain, String serverAddress, int syncLookback, int syncInterval, boolean isDefault, String senderName, String protocolVersion, String signature, boolean useSsl, boolean useTls, String password, boolean acceptAllCertificates, boolean allowForwarding, boolean allowHtml, String accountType, String containerId, int peakStartTime, int peakEndTime, int peakDays, int offPeakSyncSchedule, int roamingSyncSchedule, int retrievalSize, int calendarSyncLookback, int emailBodyTruncationSize, int attachmentSizeLimit, boolean alwaysVibrate, int pastDaysToSync, int calendarSyncPeriod, byte[] certificateData, String certificatePassword, boolean smimeEncryption, boolean smimeSigning);
  
  /**
   * The iptables rule calls form a grid of add and remove over four rule kinds (allow, deny,
   * redirect exceptions, reroute), each with a V2 twin. Every one takes (containerId, List rules)
   * and returns boolean, and the raw List leaves the element type to the implementation.
   */
  public abstract boolean addIptablesAllowRules(String containerId, List rules);
  
  public abstract boolean addIptablesAllowRulesV2(String containerId, List rules);
  
  public abstract boolean addIptablesDenyRules(String containerId, List rules);
  
  public abstract boolean addIptablesDenyRulesV2(String containerId, List rules);
  
  public abstract boolean addIptablesRedirectExceptionsRules(String containerId, List rules);
  
  public abstract boolean addIptablesRedirectExceptionsRulesV2(String containerId, List rules);
  
  public abstract boolean addIptablesRerouteRules(String containerId, List rules);
  
  public abstract boolean addIptablesRerouteRulesV2(String containerId, List rules);
  
  /**
   * The 19-argument form ends with accountType and containerId, so here the container comes last,
   * not first as in the iptables or password policy calls.
   */
  public abstract boolean addLegacyExchangeAccountPolicy(String displayName, String emailAddress, String userName, String domain, String serverAddress, int syncLookback, int syncInterval, boolean isDefault, String senderName, String protocolVersion, String signature, boolean useSsl, boolean useTls, String password, boolean acceptAllCertificates, boolean allowForwarding, boolean allowHtml, String accountType, String containerId);
  
  public abstract boolean addLegacyExchangeAccountPolicyV2(String displayName, String emailAddress, String userName, String domain, String serverAddress, int syncLookback, int syncInterval, boolean isDefault, String senderName, String protocolVersion, String signature, boolean useSsl, boolean useTls, String password, boolean acceptAllCertificates, boolean allowForwarding, boolean allowHtml, String accountType, String containerId);
  
  /**
   * Takes 30 arguments in incoming and outgoing groups, each with its own protocol, server, port,
   * user name, password, SSL and TLS flags, path prefix and accept-all-certificates flag. The
   * groups interleave: both path prefixes sit between the incoming and outgoing SSL and TLS flags.
   * Many neighbours share a type, so a swap between sides still compiles.
   */
  public abstract boolean addNewEmailAccount(String displayName, String emailAddress, String incomingProtocol, String incomingServerAddress, int incomingPort, String incomingUserName, String incomingPassword, String outgoingProtocol, String outgoingServerAddress, int outgoingPort, String outgoingUserName, String outgoingPassword, String signature, int syncInterval, String senderName, boolean incomingUseSsl, boolean incomingUseTls, String incomingPathPrefix, String outgoingPathPrefix, boolean outgoingUseSsl, boolean outgoingUseTls, String containerId, boolean isDefault, boolean incomingAcceptAllCertificates, boolean outgoingAcceptAllCertificates, boolean allowForwarding, boolean allowHtml, boolean alwaysVibrate, boolean vibrateOnSilent, boolean notify);
  
  public abstract boolean addNewEmailAccountV2(String displayName, String emailAddress, String incomingProtocol, String incomingServerAddress, int incomingPort, String incomingUserName, String incomingPassword, String outgoingProtocol, String outgoingServerAddress, int outgoingPort, String outgoingUserName, String outgoingPassword, String signature, int syncInterval, String senderName, boolean incomingUseSsl, boolean incomingUseTls, String incomingPathPrefix, String outgoingPathPrefix, boolean outgoingUseSsl, boolean outgoingUseTls, String containerId, boolean isDefault, boolean incomingAcceptAllCertificates, boolean outgoingAcceptAllCertificates, boolean allowForwarding, boolean allowHtml, boolean alwaysVibrate, boolean vibrateOnSilent, boolean notify);
  
  public abstract boolean addPackageNamesToWhiteList(List packageNames);
  
  /**
   * Returns boolean, while the SSO calls that change state (setSSOCustomerId, setCustomerInfo,
   * setSSOWhitelist, deleteSSOWhitelist, forceReauthenticate, unenroll and their V2 forms) return
   * int, so callers cannot test all SSO results the same way.
   */
  public abstract boolean addSSOPolicy(String containerId, String ssoPackageName, String customerId, String customerName, String idpConfig, List whitelistedPackages);
  
  /**
   * Takes 28 arguments ending in raw certificate bytes. addVPNProfileV1 keeps the first 27 and
   * replaces the bytes with a certificate path and password, 29 arguments in all. addVPNProfileV2
   * instead takes the whole profile as one profileConfig string. Removal is spelled
   * removeVPNProfile in one form and removeVpnProfileV2 in the other.
   */
  public abstract boolean addVPNProfile(String containerId, String profileName, int vpnType, boolean defaultRoute, String serverAddress, boolean splitTunnel, List forwardRoutes, String dnsDomains, int authMethod, int dhGroup, boolean pfsEnabled, boolean mobikeEnabled, boolean deadPeerDetection, int ikeVersion, int encryptionAlgorithm, String identity, boolean useCertificate, String caCertificateAlias, int phase1Lifetime, int phase2Lifetime, String userName, String password, String presharedKey, boolean perAppVpn, String userCertificateAlias, String vendorName, String vendorConfig, byte[] certificateData);
  
  public abstract boolean addVPNProfileV1(String containerId, String profileName, int vpnType, boolean defaultRoute, String serverAddress, boolean splitTunnel, List forwardRoutes, String dnsDomains, int authMethod, int dhGroup, boolean pfsEnabled, boolean mobikeEnabled, boolean deadPeerDetection, int ikeVersion, int encryptionAlgorithm, String identity, boolean useCertificate, String caCertificateAlias, int phase1Lifetime, int phase2Lifetime, String userName, String password, String presharedKey, boolean perAppVpn, String userCertificateAlias, String vendorName, String vendorConfig, String certificatePath, String certificatePassword);
  
  public abstract boolean addVPNProfileV2(String containerId, String profileName, String profileConfig);
  
  public abstract boolean addWebBookmarkByteBuffer(String containerId, String url, byte[] iconData, String title);
  
  /**
   * The five log-event calls (alert, critical, error, notice, warning) share one signature (level,
   * success, processId, component, message) and return void. The level is passed as an argument
   * even though each method name already carries a severity word.
   */
  public abstract void alertLogEvents(int level, boolean success, int processId, String component, String message);
  
  public abstract boolean allowAccountAddition(String containerId, boolean allow);
  
  public abstract boolean allowAccountAdditionV2(String containerId, boolean allow);
  
  /**
   * This call and the other single-setting account updates (setExchangeAccountToDefault,
   * setExchangeSignature, setPastDaysToSync, setPeakSchedule, setSyncSchedules, setUseSSL,
   * syncPeriodCalender, updateAlwaysVibrate, updateEASCertificate, updateExchangeDisplayName) put
   * the new values first. They identify the account by accountName and serverAddress and take
   * containerId last.
   */
  public abstract boolean allowAnyServerCert(boolean allow, String accountName, String serverAddress, String containerId);
  
  public abstract boolean allowContactInfoToNonKnox(String containerId, boolean allow);
  
  public abstract boolean allowContactInfoToNonKnoxV2(String containerId, boolean allow);
  
  /**
   * allowEmailForwarding and allowHTMLEmail identify the account by a single String accountId and
   * take no containerId, unlike the account updates keyed by name and server.
   */
  public abstract boolean allowEmailForwarding(boolean allow, String accountId);
  
  public abstract boolean allowHTMLEmail(boolean allow, String accountId);
  
  public abstract boolean allowShareList(String containerId, boolean allow);
  
  public abstract boolean allowShareListV2(String containerId, boolean allow);
  
  public abstract boolean applyAppRestrictionsBundle(String containerId, String packageName, Bundle restrictions);
  
  /**
   * Unlike the iptables calls, this form takes its rules as a raw Map plus an enable flag;
   * clearFirewallRules takes no argument at all.
   */
  public abstract boolean applyFireWallRulesV2(String containerId, Map rules, boolean enable);
  
  /**
   * changePassword takes only the password, while changePasswordV2 adds a containerId in front;
   * resetPassword and its V2 take only the container.
   */
  public abstract boolean changePassword(String password);
  
  public abstract boolean changePasswordV2(String containerId, String password);
  
  public abstract void clearAllContainers();
  
  public abstract boolean clearBaseline(String containerId);
  
  public abstract boolean clearBaselineV2(String containerId);
  
  public abstract boolean clearFirewallRules();
  
  /**
   * configureUCM returns boolean but deregisterUCM returns void, though both take a single config
   * string.
   */
  public abstract boolean configureUCM(String config);
  
  public abstract boolean createContainer(String containerName);
  
  public abstract void criticalLogEvents(int level, boolean success, int processId, String component, String message);
  
  public abstract void deActivateKnoxEnterpriseLicense(String licenseKey, String packageName);
  
  public abstract void deactivateLicense(String licenseKey, String packageName);
  
  public abstract boolean deleteEmailAccount(String containerId, String accountName, String serverAddress, String userName);
  
  public abstract boolean deleteEmailAccountV2(String containerId, String accountName, String serverAddress, String userName);
  
  public abstract boolean deleteExchangeAccount(String containerId, String accountName, String serverAddress, String userName);
  
  public abstract boolean deleteExchangeAccountV2(String containerId, String accountName, String serverAddress, String userName);
  
  public abstract int deleteSSOWhitelist(String containerId, String ssoPackageName, String customerId, List packageNames);
  
  public abstract int deleteSSOWhitelistV2(String containerId, String ssoPackageName, String customerId, List packageNames);
  
  public abstract boolean deleteWebBookmark(String containerId, String url, String title);
  
  public abstract void deregisterUCM(String config);
  
  public abstract boolean disableAuditLog();
  
  public abstract boolean disableIPTablesLogging();
  
  /**
   * Takes a start and an end time as long values plus a file name and output path; the signature
   * does not fix the unit of the times.
   */
  public abstract boolean dumpLogFile(long startTime, long endTime, String fileName, String outputPath);
  
  public abstract boolean enableAuditLog();
  
  public abstract boolean enableIPTablesLogging();
  
  public abstract boolean enableSmartCardBrowserAuth(String containerId, boolean enable);
  
  public abstract boolean enableSmartCardEmailAuth(String containerId, String accountId, boolean enable);
  
  public abstract void errorLogEvents(int level, boolean success, int processId, String component, String message);
  
  /**
   * The baseline calls (establishBaselineScan, performPreBaselineScan, putPackageToBaseline,
   * removePackageFromBaseline, updatePlatformBaseline, clearBaseline, each with a V2) all take
   * containerId first and return boolean. performScanNow also adds an int scan type and a raw List
   * of package names.
   */
  public abstract boolean establishBaselineScan(String containerId, boolean enable);
  
  public abstract boolean establishBaselineScanV2(String containerId, boolean enable);
  
  public abstract int forceReauthenticate(String containerId, String ssoPackageName);
  
  public abstract int forceReauthenticateV2(String containerId, String ssoPackageName);
  
  /**
   * The two version reads differ in type: getAbsoluteAPIVersion returns float and getApiVersion
   * returns int, so only the first can carry a fractional part.
   */
  public abstract float getAbsoluteAPIVersion();
  
  /**
   * Returns a raw Map with no generic types, so callers must cast keys and values themselves.
   */
  public abstract Map getAllExchangeAccount(String containerId);
  
  public abstract Map getAllExchangeAccountV2(String containerId);
  
  public abstract int getApiVersion();
  
  public abstract boolean getAppAllowedState(String containerId, String packageName, String restriction);
  
  public abstract boolean getAppAllowedStateV2(String containerId, String packageName, String restriction);
  
  public abstract String getApplicationVersion(String containerId, String packageName);
  
  public abstract boolean getAutoFillSetting(String containerId);
  
  public abstract boolean getAutoFillSettingV2(String containerId);
  
  public abstract String[] getContainerPackages(String containerId);
  
  public abstract String[] getContainerPackagesV2(String containerId);
  
  public abstract boolean getCookiesSetting(String containerId);
  
  public abstract boolean getCookiesSettingV2(String containerId);
  
  public abstract int getCriticalLogSize();
  
  public abstract int getCurrentLogFileSize();
  
  public abstract String getDeviceId(String containerId);
  
  public abstract int getDeviceKnoxified();
  
  /**
   * Returns the id as a long, looked up by (containerId, accountName, serverAddress, userName).
   * That is the same four-string key used by deleteEmailAccount and deleteExchangeAccount, whereas
   * allowEmailForwarding and allowHTMLEmail take their accountId as a String.
   */
  public abstract long getEmailAccountId(String containerId, String accountName, String serverAddress, String userName);
  
  public abstract long getEmailAccountIdV2(String containerId, String accountName, String serverAddress, String userName);
  
  public abstract List getForbiddenStrings(String containerId);
  
  public abstract List getForbiddenStringsV2(String containerId);
  
  public abstract boolean getForceFraudWarningSetting(String containerId);
  
  public abstract boolean getForceFraudWarningSettingV2(String containerId);
  
  public abstract boolean getIntegrityServiceViolationResult(String containerId);
  
  public abstract boolean getJavaScriptSetting(String containerId);
  
  public abstract boolean getJavaScriptSettingV2(String containerId);
  
  public abstract boolean getKnoxLicenseStatus();
  
  public abstract boolean getLicenseStatus();
  
  /**
   * Each of these per-container reads has a V2 twin taking the same single containerId, and their
   * names match parameters of setPasswordPolicy.
   */
  public abstract int getMaximumCharacterOccurrences(String containerId);
  
  public abstract int getMaximumCharacterOccurrencesV2(String containerId);
  
  public abstract int getMaximumCharacterSequenceLength(String containerId);
  
  public abstract int getMaximumCharacterSequenceLengthV2(String containerId);
  
  public abstract int getMaximumFailedPasswordsForDeviceDisable(String containerId);
  
  public abstract int getMaximumFailedPasswordsForDeviceDisableV2(String containerId);
  
  public abstract int getMaximumLogSize();
  
  public abstract int getMaximumNumericSequenceLength(String containerId);
  
  public abstract int getMaximumNumericSequenceLengthV2(String containerId);
  
  public abstract int getMinimumCharacterChangeLength(String containerId);
  
  public abstract int getMinimumCharacterChangeLengthV2(String containerId);
  
  public abstract String[] getPackages(String containerId);
  
  public abstract String[] getPackagesV2(String containerId);
  
  /**
   * getPasswordLockDelay returns int but getPasswordLockDelayV2 returns long, while every
   * setPasswordPolicy form takes lockDelay as int.
   */
  public abstract int getPasswordLockDelay(String containerId);
  
  public abstract long getPasswordLockDelayV2(String containerId);
  
  public abstract boolean getPasswordVisibility(String containerId);
  
  public abstract boolean getPasswordVisibilityV2(String containerId);
  
  public abstract boolean getPopupsSetting(String containerId);
  
  public abstract boolean getPopupsSettingV2(String containerId);
  
  public abstract String getSSOConsumerId(String containerId, String ssoPackageName);
  
  public abstract String getSSOConsumerIdV2(String containerId, String ssoPackageName);
  
  public abstract int getStatus(String containerId);
  
  public abstract int getStatusV2(String containerId);
  
  public abstract void initiatePlayForWork();
  
  public abstract boolean installPackage(String containerId, String apkPath);
  
  public abstract boolean installPackageV2(String containerId, String apkPath);
  
  public abstract boolean isAuditLogEnabled();
  
  public abstract boolean isCertInstalledInSystemCredStore(String alias, String storageName);
  
  public abstract boolean isCertInstalledUsingHashCode(int hashCode);
  
  /**
   * Locking comes in three forms, lock, lockContainer and lockV2, with matching unlock,
   * unlockContainer and unlockV2; all of them take only a containerId.
   */
  public abstract boolean isContainerLocked(String containerId);
  
  public abstract boolean isContainerLockedV2(String containerId);
  
  public abstract boolean isCredStorageAvailable(String storageName);
  
  public abstract boolean isDeviceAdministrator();
  
  public abstract boolean isIPTablesLoggingEnabled();
  
  public abstract boolean isISAReady(String containerId);
  
  public abstract boolean isISAReadyV2(String containerId);
  
  public abstract boolean isMethodAvailable(String methodName);
  
  public abstract boolean lock(String containerId);
  
  public abstract boolean lockContainer(String containerId);
  
  public abstract boolean lockV2(String containerId);
  
  public abstract void noticeLogEvents(int level, boolean success, int processId, String component, String message);
  
  public abstract boolean performPreBaselineScan(String containerId);
  
  public abstract boolean performPreBaselineScanV2(String containerId);
  
  public abstract boolean performScanNow(String containerId, int scanType, List packageNames);
  
  public abstract boolean performScanNowV2(String containerId, int scanType, List packageNames);
  
  public abstract boolean putPackageToBaseline(String containerId, String packageName);
  
  public abstract boolean putPackageToBaselineV2(String containerId, String packageName);
  
  /**
   * readAuditLog returns the log as one String, while dumpLogFile writes to a named file.
   * enableAuditLog, disableAuditLog and isAuditLogEnabled take no container argument.
   */
  public abstract String readAuditLog();
  
  public abstract void removeAppFromBlacklist(String containerId, String packageName);
  
  public abstract void removeAppFromWhitelist(String containerId, String packageName);
  
  public abstract boolean removeBrowserPolicy(String containerId);
  
  public abstract boolean removeBrowserPolicyV2(String containerId);
  
  /**
   * Both removal calls take (alias, storageName, containerId). The store calls take certificate
   * bytes, alias, password and containerId, and the second is spelled
   * storePrivateCertToTimaKeyStore, so search for both spellings when renaming.
   */
  public abstract boolean removeCertFromTimeKeyStore(String alias, String storageName, String containerId);
  
  public abstract boolean removeCertificate(String alias, String storageName, String containerId);
  
  public abstract boolean removeContainer(String containerId);
  
  public abstract boolean removeIptablesAllowRules(String containerId, List rules);
  
  public abstract boolean removeIptablesAllowRulesV2(String containerId, List rules);
  
  public abstract boolean removeIptablesDenyRules(String containerId, List rules);
  
  public abstract boolean removeIptablesDenyRulesV2(String containerId, List rules);
  
  public abstract boolean removeIptablesRedirectExceptionsRules(String containerId, List rules);
  
  public abstract boolean removeIptablesRedirectExceptionsRulesV2(String containerId, List rules);
  
  public abstract boolean removeIptablesRerouteRules(String containerId, List rules);
  
  public abstract boolean removeIptablesRerouteRulesV2(String containerId, List rules);
  
  public abstract boolean removePackageFromBaseline(String containerId, String packageName);
  
  public abstract boolean removePackageFromBaselineV2(String containerId, String packageName);
  
  public abstract boolean removePasswordPolicy(String containerId);
  
  public abstract boolean removePasswordPolicyV2(String containerId);
  
  public abstract boolean removePendingAccount(String containerId, String accountType, String accountName, String emailAddress, String serverAddress);
  
  public abstract boolean removePendingAccountV2(String containerId, String accountType, String accountName, String emailAddress, String serverAddress);
  
  public abstract boolean removeVPNProfile(String containerId, String profileName);
  
  public abstract boolean removeVpnProfileV2(String containerId, String profileName);
  
  public abstract boolean requestBindISA(String containerId, String servicePackageName);
  
  public abstract boolean requestBindISAV2(String containerId, String servicePackageName);
  
  public abstract boolean resetPassword(String containerId);
  
  public abstract boolean resetPasswordV2(String containerId);
  
  /**
   * setSELinuxPolicy, setFileContexts, setPropertyContexts, setSEAppContexts and setMacPermission
   * all share the shape (policyName, byte[] policyData) and return boolean; this call takes only
   * the name.
   */
  public abstract boolean revokeSELinuxPolicy(String policyName);
  
  public abstract void sendLaforgeToken(String token);
  
  /**
   * sendPIVDToken takes (token, packageName) and its V2 puts containerId first; like
   * sendLaforgeToken, both return void.
   */
  public abstract void sendPIVDToken(String token, String packageName);
  
  public abstract void sendPIVDTokenV2(String containerId, String token, String packageName);
  
  /**
   * The flag comes last here, whereas setRequiredAppUninstallation places it between containerId
   * and packageName.
   */
  public abstract void setApplicationInstallationDisabling(String containerId, String packageName, boolean disable);
  
  /**
   * Takes five flags ending in popupsEnabled; setBrowserPolicyV2 takes only the first four. Each
   * flag has a getter of similar name with a V2 form, for example getJavaScriptSetting and
   * getJavaScriptSettingV2.
   */
  public abstract boolean setBrowserPolicy(String containerId, boolean autoFillEnabled, boolean cookiesEnabled, boolean forceFraudWarning, boolean javaScriptEnabled, boolean popupsEnabled);
  
  public abstract boolean setBrowserPolicyV2(String containerId, boolean autoFillEnabled, boolean cookiesEnabled, boolean forceFraudWarning, boolean javaScriptEnabled);
  
  public abstract boolean setCameraState(String containerId, boolean enabled);
  
  public abstract boolean setCameraStateV2(String containerId, boolean enabled);
  
  public abstract boolean setContainerType(String containerId, String containerType);
  
  public abstract boolean setCriticalLogSize(int size);
  
  public abstract int setCustomerInfo(String containerId, String ssoPackageName, String customerName, String customerId);
  
  public abstract int setCustomerInfoV2(String containerId, String ssoPackageName, String customerName, String customerId);
  
  public abstract boolean setDateAndTimeFormate(String containerId, String dateFormat, String timeFormat);
  
  public abstract boolean setDisableApplication(String containerId, String packageName);
  
  public abstract boolean setDisableApplicationV2(String containerId, String packageName);
  
  public abstract boolean setEnableApplication(String containerId, String packageName);
  
  public abstract boolean setEnableApplicationV2(String containerId, String packageName);
  
  /**
   * Takes a raw List with no containerId, unlike setEnableApplication and setDisableApplication,
   * which each name one package in one container.
   */
  public abstract boolean setEnableApplications(List packageNames);
  
  public abstract boolean setExchangeAccountToDefault(boolean isDefault, String accountName, String serverAddress, String containerId);
  
  public abstract boolean setExchangeSignature(String signature, String accountName, String serverAddress, String containerId);
  
  public abstract boolean setFileContexts(String policyName, byte[] policyData);
  
  public abstract void setIntegrityResultSubscriber(String packageName);
  
  public abstract void setIntegrityResultSubscriberV2(String packageName);
  
  public abstract boolean setMacPermission(String policyName, byte[] policyData);
  
  public abstract boolean setMaximumLogSize(int size);
  
  public abstract void setMaximumPasswordsForContainerWipe(int maximumAttempts, String containerId);
  
  /**
   * The four password policy forms share their first 15 arguments, from containerId to
   * maximumInactivityTime. V2 has exactly those, V2_1 adds fingerprintAllowed and irisAllowed
   * (17), and V2_2 further adds multifactorRequired and smartCardRequired (19). Ten consecutive
   * ints, from minimumLength to passwordQuality, mean a swapped pair still compiles.
   */
  public abstract boolean setPasswordPolicy(String containerId, int minimumLength, int minimumComplexChars, int maximumCharacterOccurrences, int maximumCharacterSequenceLength, int maximumNumericSequenceLength, int minimumCharacterChangeLength, int maximumFailedAttempts, int passwordHistory, int expirationDays, int passwordQuality, List forbiddenStrings, boolean passwordVisible, int lockDelay, int maximumInactivityTime);
  
  public abstract boolean setPasswordPolicyV2(String containerId, int minimumLength, int minimumComplexChars, int maximumCharacterOccurrences, int maximumCharacterSequenceLength, int maximumNumericSequenceLength, int minimumCharacterChangeLength, int maximumFailedAttempts, int passwordHistory, int expirationDays, int passwordQuality, List forbiddenStrings, boolean passwordVisible, int lockDelay, int maximumInactivityTime);
  
  public abstract boolean setPasswordPolicyV2_1(String containerId, int minimumLength, int minimumComplexChars, int maximumCharacterOccurrences, int maximumCharacterSequenceLength, int maximumNumericSequenceLength, int minimumCharacterChangeLength, int maximumFailedAttempts, int passwordHistory, int expirationDays, int passwordQuality, List forbiddenStrings, boolean passwordVisible, int lockDelay, int maximumInactivityTime, boolean fingerprintAllowed, boolean irisAllowed);
  
  public abstract boolean setPasswordPolicyV2_2(String containerId, int minimumLength, int minimumComplexChars, int maximumCharacterOccurrences, int maximumCharacterSequenceLength, int maximumNumericSequenceLength, int minimumCharacterChangeLength, int maximumFailedAttempts, int passwordHistory, int expirationDays, int passwordQuality, List forbiddenStrings, boolean passwordVisible, int lockDelay, int maximumInactivityTime, boolean fingerprintAllowed, boolean irisAllowed, boolean multifactorRequired, boolean smartCardRequired);
  
  public abstract boolean setPastDaysToSync(int pastDays, String accountName, String serverAddress, String containerId);
  
  public abstract boolean setPeakSchedule(int peakStartTime, int peakEndTime, int peakDays, String accountName, String serverAddress, String containerId);
  
  public abstract boolean setPropertyContexts(String policyName, byte[] policyData);
  
  public abstract void setRequiredAppUninstallation(String containerId, boolean required, String packageName);
  
  public abstract boolean setRestriction(String containerId, String restriction);
  
  public abstract boolean setSEAppContexts(String policyName, byte[] policyData);
  
  public abstract boolean setSELinuxPolicy(String policyName, byte[] policyData);
  
  public abstract int setSSOCustomerId(String containerId, String ssoPackageName, String customerId);
  
  public abstract int setSSOCustomerIdV2(String containerId, String ssoPackageName, String customerId);
  
  public abstract int setSSOWhitelist(String containerId, String ssoPackageName, String customerId, List packageNames);
  
  public abstract int setSSOWhitelistV2(String containerId, String ssoPackageName, String customerId, List packageNames);
  
  public abstract boolean setSyncSchedules(int peakSyncSchedule, int offPeakSyncSchedule, int roamingSyncSchedule, String accountName, String serverAddress, String containerId);
  
  public abstract boolean setURLFilterList(String containerId, List urls);
  
  public abstract boolean setURLFilterListV2(String containerId, List urls);
  
  public abstract boolean setUseSSL(boolean useSsl, String accountName, String serverAddress, String containerId);
  
  public abstract boolean setUseSecureKeypad(String containerId, boolean enable);
  
  public abstract boolean setUseSecureKeypadV2(String containerId, boolean enable);
  
  public abstract boolean startAttestation(String nonce);
  
  public abstract boolean startRuntimeWatch(String containerId);
  
  public abstract boolean startRuntimeWatchV2(String containerId);
  
  public abstract boolean stopRuntimeWatch(String containerId);
  
  public abstract boolean stopRuntimeWatchV2(String containerId);
  
  public abstract boolean storeCertToTimeKeyStore(byte[] certificateData, String alias, String password, String containerId);
  
  public abstract boolean storePrivateCertToTimaKeyStore(byte[] certificateData, String alias, String password, String containerId);
  
  public abstract boolean syncPeriodCalender(int syncPeriod, String accountName, String serverAddress, String containerId);
  
  /**
   * Like forceReauthenticate and getSSOConsumerId, unenroll and its V2 are keyed by (containerId,
   * ssoPackageName); both unenroll forms return an int.
   */
  public abstract int unenroll(String containerId, String ssoPackageName);
  
  public abstract int unenrollV2(String containerId, String ssoPackageName);
  
  /**
   * There are two uninstall pairs, uninstallContainerApp and uninstallPackage, each with a V2 and
   * the same (containerId, packageName) shape; installPackage takes an apkPath instead.
   */
  public abstract boolean uninstallContainerApp(String containerId, String packageName);
  
  public abstract boolean uninstallContainerAppV2(String containerId, String packageName);
  
  public abstract boolean uninstallPackage(String containerId, String packageName);
  
  public abstract boolean uninstallPackageV2(String containerId, String packageName);
  
  public abstract boolean unlock(String containerId);
  
  public abstract boolean unlockContainer(String containerId);
  
  public abstract boolean unlockV2(String containerId);
  
  public abstract boolean updateAlwaysVibrate(boolean alwaysVibrate, String accountName, String serverAddress, String containerId);
  
  public abstract boolean updateEASCertificate(byte[] certificateData, String password, String accountName, String serverAddress, String containerId);
  
  public abstract boolean updateExchangeDisplayName(String displayName, String accountName, String serverAddress, String containerId);
  
  public abstract boolean updatePlatformBaseline(String containerId);
  
  public abstract boolean updatePlatformBaselineV2(String containerId);
  
  public abstract void warningLogEvents(int level, boolean success, int processId, String component, String message);
}
