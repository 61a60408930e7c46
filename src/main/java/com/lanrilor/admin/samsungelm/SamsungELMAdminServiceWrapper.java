/*
 * Forwards each ISamsungELMAdminService method to the one implementation given to the constructor.
 * The wrapper passes every argument by position, in signature order, and hands back the delegate's
 * result, or nothing for void methods, unchanged. The final delegate field is its only state, and
 * it adds no checks, conversions, caching or exception handling, so anything the delegate throws
 * reaches the caller as is. asBinder also comes from the delegate, so binder identity belongs to
 * the implementation, not the wrapper. No call order is enforced here; each method can be called
 * on its own.
 */
package com.lanrilor.admin.samsungelm;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;

import java.util.List;
import java.util.Map;

/**
 * This is a class which delegates calls to a Samsung service implementation without making modifications during the
 * delegation.
 */
public final class SamsungELMAdminServiceWrapper extends SamsungELMAdminServiceBase implements ISamsungELMAdminService {

    /**
     * The wrapper's only state, assigned once in the constructor and never reassigned. Being
     * final, the reference is visible to other threads once construction finishes. A null is not
     * rejected here; it shows up as a NullPointerException from the first forwarding method
     * called, not at construction.
     */
    private final ISamsungELMAdminService delegate;

  /**
   * Takes the implementation that every call will reach. Passing another wrapper is accepted and
   * simply nests one more forwarding layer; each layer changes no argument or result.
   */
  public SamsungELMAdminServiceWrapper(ISamsungELMAdminService implementation){
      delegate = implementation;
  }

  /**
   * Returns the delegate's binder, not one owned by this object. Anything that compares binders,
   * or sends this binder across a process boundary, sees the implementation's identity.
   */
  @Override
  public final IBinder asBinder() {
    return delegate.asBinder();
  }

  /**
   * Both license methods are void, so the caller gets no success flag back; a failure can only
   * reach it as an exception thrown by the delegate. The boolean enable is forwarded as given.
   */
  @Override
  public final void activateCustomizationLicense(String licenseKey, boolean enable) {
    delegate.activateCustomizationLicense(licenseKey, enable);
  }

  @Override
  public final void activateLicense(String licenseKey) {
    delegate.activateLicense(licenseKey);
  }

  /**
   * The account type String selects the list, and the raw List of accounts is forwarded by
   * reference with no element type check. The matching remove and clear methods take the same type
   * String, so the same value must be used to address the same list.
   */
  @Override
  public final boolean addAccountsToAdditionBlackList(String type, List accounts) {
    return delegate.addAccountsToAdditionBlackList(type, accounts);
  }

  /**
   * Takes no account type, unlike the per-type variant above, so only the list of accounts is
   * forwarded.
   */
  @Override
  public final boolean addAccountsToAllAdditionBlacklists(List accounts) {
    return delegate.addAccountsToAllAdditionBlacklists(accounts);
  }

  /**
   * Unlike the blacklist variant above, the whitelist variant carries an extra boolean, forwarded
   * after the list in signature order.
   */
  @Override
  public final boolean addAccountsToAllAdditionWhitelists(List accounts, boolean enable) {
    return delegate.addAccountsToAllAdditionWhitelists(accounts, enable);
  }

  @Override
  public final boolean addAccountsToAllRemovalBlacklists(List accounts) {
    return delegate.addAccountsToAllRemovalBlacklists(accounts);
  }

  @Override
  public final boolean addAccountsToAllRemovalWhitelists(List accounts, boolean enable) {
    return delegate.addAccountsToAllRemovalWhitelists(accounts, enable);
  }

  @Override
  public final boolean addAccountsToRemovalBlackList(String type, List accounts) {
    return delegate.addAccountsToRemovalBlackList(type, accounts);
  }

  /**
   * The per-type removal whitelist; its counterparts removeAccountsFromRemovalWhiteList and
   * clearAccountsFromRemovalWhiteList take the same type String first.
   */
  @Override
  public final boolean addAccountsToRemovalWhiteList(String type, List accounts) {
    return delegate.addAccountsToRemovalWhiteList(type, accounts);
  }

  @Override
  public final boolean addAppsToDozeModeWhitelist(List packageNames) {
    return delegate.addAppsToDozeModeWhitelist(packageNames);
  }

  /**
   * Takes one SSID String per call, whereas addWifiBlackList and addWifiWhiteList take a raw List
   * of SSIDs. removeBlockedNetwork is the single-SSID counterpart.
   */
  @Override
  public final boolean addBlockedNetwork(String ssid) {
    return delegate.addBlockedNetwork(ssid);
  }

  /**
   * Adding takes a raw List of devices, but removeBluetoothDevicesFromBlacklist and
   * removeBluetoothDevicesFromWhitelist take no argument, so they cannot name single devices.
   */
  @Override
  public final boolean addBluetoothDevicesToBlacklist(List devices) {
    return delegate.addBluetoothDevicesToBlacklist(devices);
  }

  @Override
  public final boolean addBluetoothDevicesToWhiteList(List devices) {
    return delegate.addBluetoothDevicesToWhiteList(devices);
  }

  /**
   * The text is forwarded as given; getClipboardTextData and clearClipboardData are the matching
   * read and clear calls.
   */
  @Override
  public final boolean addClipboardTextData(String text) {
    return delegate.addClipboardTextData(text);
  }

  /**
   * Nine arguments, two of them byte arrays for the user and CA certificates, forwarded by
   * reference without copying. removeEnterpriseVpn identifies a profile by profileName, vpnType
   * and packageName, the first, second and last values here.
   */
  @Override
  public final boolean addEnterpriseVpn(String profileName, String vpnType, String serverAddress, String userName, String password, byte[] userCertificate, String certificatePassword, byte[] caCertificate, String packageName) {
    return delegate.addEnterpriseVpn(profileName, vpnType, serverAddress, userName, password, userCertificate, certificatePassword, caCertificate, packageName);
  }

  /**
   * Both arguments are package-name Strings: the app first, then the home package. Reversing them
   * still compiles, so the order must follow the signature.
   */
  @Override
  public final boolean addHomeShortcut(String packageName, String homePackageName) {
    return delegate.addHomeShortcut(packageName, homePackageName);
  }

  /**
   * The add methods for call and SMS patterns each take one pattern String, but their remove
   * counterparts take no argument.
   */
  @Override
  public final boolean addIncomingCallExceptionPattern(String pattern) {
    return delegate.addIncomingCallExceptionPattern(pattern);
  }

  @Override
  public final boolean addIncomingCallRestriction(String pattern) {
    return delegate.addIncomingCallRestriction(pattern);
  }

  @Override
  public final boolean addIncomingSMSExceptionPattern(String pattern) {
    return delegate.addIncomingSMSExceptionPattern(pattern);
  }

  @Override
  public final boolean addIncomingSmsRestriction(String pattern) {
    return delegate.addIncomingSmsRestriction(pattern);
  }

  /**
   * Each iptables list is forwarded as a raw List of rules, by reference. Allow, deny,
   * redirect-exception and reroute rules each have their own add, remove and clean method, each
   * forwarding to the delegate method of the same name.
   */
  @Override
  public final boolean addIptablesAllowRules(List rules) {
    return delegate.addIptablesAllowRules(rules);
  }

  @Override
  public final boolean addIptablesDenyRules(List rules) {
    return delegate.addIptablesDenyRules(rules);
  }

  /**
   * The add side is named for redirect exceptions, while the remove side is
   * removeIptablesRerouteExceptionRules and the clean side cleanIptablesRedirectExceptionsRules.
   * Each override must keep its delegate's exact name to compile.
   */
  @Override
  public final boolean addIptablesRedirectExceptionRules(List rules) {
    return delegate.addIptablesRedirectExceptionRules(rules);
  }

  @Override
  public final boolean addIptablesRerouteRules(List rules) {
    return delegate.addIptablesRerouteRules(rules);
  }

  /**
   * Eighteen arguments, several adjacent Strings of the same type, so only position tells them
   * apart. The syncLookback and syncInterval ints and the boolean flags are not range-checked
   * here.
   */
  @Override
  public final long addNewAccount(String displayName, String emailAddress, String userName, String domain, int syncLookback, int syncInterval, boolean isDefault, String senderName, String protocolVersion, String signature, boolean useSsl, boolean useTls, String serverAddress, boolean acceptAllCertificates, boolean syncCalendar, boolean syncContacts, String password, String certificateAlias) {
    // The long result is returned unchanged; nothing in the wrapper links it to the long accountId
    // taken by deleteAccount, setPassword or other setters.
    return delegate.addNewAccount(displayName, emailAddress, userName, domain, syncLookback, syncInterval, isDefault, senderName, protocolVersion, signature, useSsl, useTls, serverAddress, acceptAllCertificates, syncCalendar, syncContacts, password, certificateAlias);
  }

  /**
   * The Ex variant keeps all eighteen arguments of addNewAccount in place and appends thirteen
   * more, from emailSizeLimit to certificatePassword, for thirty-one in all. certificateData is a
   * byte array forwarded by reference.
   */
  @Override
  public final long addNewAccountEx(String displayName, String emailAddress, String userName, String domain, int syncLookback, int syncInterval, boolean isDefault, String senderName, String protocolVersion, String signature, boolean useSsl, boolean useTls, String serverAddress, boolean acceptAllCertificates, boolean syncCalendar, boolean syncContacts, String password, String certificateAlias, int emailSizeLimit, int calendarSyncLookback, int peakStartTime, int peakEndTime, int peakDays, int peakSyncSchedule, int offPeakSyncSchedule, int roamingSyncSchedule, boolean syncTasks, int retrievalSize, int attachmentSizeLimit, byte[] certificateData, String certificatePassword) {
    return delegate.addNewAccountEx(displayName, emailAddress, userName, domain, syncLookback, syncInterval, isDefault, senderName, protocolVersion, signature, useSsl, useTls, serverAddress, acceptAllCertificates, syncCalendar, syncContacts, password, certificateAlias, emailSizeLimit, calendarSyncLookback, peakStartTime, peakEndTime, peakDays, peakSyncSchedule, offPeakSyncSchedule, roamingSyncSchedule, syncTasks, retrievalSize, attachmentSizeLimit, certificateData, certificatePassword);
  }

  /**
   * V4 keeps all thirty-one Ex arguments and appends five S/MIME values, smimeMode through
   * smimeCertificatePassword, for thirty-six.
   */
  @Override
  public final long addNewAccountExV4(String displayName, String emailAddress, String userName, String domain, int syncLookback, int syncInterval, boolean isDefault, String senderName, String protocolVersion, String signature, boolean useSsl, boolean useTls, String serverAddress, boolean acceptAllCertificates, boolean syncCalendar, boolean syncContacts, String password, String certificateAlias, int emailSizeLimit, int calendarSyncLookback, int peakStartTime, int peakEndTime, int peakDays, int peakSyncSchedule, int offPeakSyncSchedule, int roamingSyncSchedule, boolean syncTasks, int retrievalSize, int attachmentSizeLimit, byte[] certificateData, String certificatePassword, int smimeMode, boolean requireSignedSmime, boolean requireEncryptedSmime, String smimeCertificateAlias, String smimeCertificatePassword) {
    return delegate.addNewAccountExV4(displayName, emailAddress, userName, domain, syncLookback, syncInterval, isDefault, senderName, protocolVersion, signature, useSsl, useTls, serverAddress, acceptAllCertificates, syncCalendar, syncContacts, password, certificateAlias, emailSizeLimit, calendarSyncLookback, peakStartTime, peakEndTime, peakDays, peakSyncSchedule, offPeakSyncSchedule, roamingSyncSchedule, syncTasks, retrievalSize, attachmentSizeLimit, certificateData, certificatePassword, smimeMode, requireSignedSmime, requireEncryptedSmime, smimeCertificateAlias, smimeCertificatePassword);
  }

  /**
   * V5 keeps all thirty-six V4 arguments and appends separate encryption and signing alias and
   * password pairs, for forty. Since every new parameter is appended, a V4 call becomes a V5 call
   * by adding four trailing values.
   */
  @Override
  public final long addNewAccountExV5(String displayName, String emailAddress, String userName, String domain, int syncLookback, int syncInterval, boolean isDefault, String senderName, String protocolVersion, String signature, boolean useSsl, boolean useTls, String serverAddress, boolean acceptAllCertificates, boolean syncCalendar, boolean syncContacts, String password, String certificateAlias, int emailSizeLimit, int calendarSyncLookback, int peakStartTime, int peakEndTime, int peakDays, int peakSyncSchedule, int offPeakSyncSchedule, int roamingSyncSchedule, boolean syncTasks, int retrievalSize, int attachmentSizeLimit, byte[] certificateData, String certificatePassword, int smimeMode, boolean requireSignedSmime, boolean requireEncryptedSmime, String smimeCertificateAlias, String smimeCertificatePassword, String smimeEncryptionCertificateAlias, String smimeEncryptionCertificatePassword, String smimeSigningCertificateAlias, String smimeSigningCertificatePassword) {
    return delegate.addNewAccountExV5(displayName, emailAddress, userName, domain, syncLookback, syncInterval, isDefault, senderName, protocolVersion, signature, useSsl, useTls, serverAddress, acceptAllCertificates, syncCalendar, syncContacts, password, certificateAlias, emailSizeLimit, calendarSyncLookback, peakStartTime, peakEndTime, peakDays, peakSyncSchedule, offPeakSyncSchedule, roamingSyncSchedule, syncTasks, retrievalSize, attachmentSizeLimit, certificateData, certificatePassword, smimeMode, requireSignedSmime, requireEncryptedSmime, smimeCertificateAlias, smimeCertificatePassword, smimeEncryptionCertificateAlias, smimeEncryptionCertificatePassword, smimeSigningCertificateAlias, smimeSigningCertificatePassword);
  }

  /**
   * A shorter form with eight arguments. Here password comes right after userName and before
   * domain, unlike addNewAccount where password is near the end, so calls cannot be moved between
   * the two without reordering.
   */
  @Override
  public final long addNewBaseExchangeAccount(String emailAddress, String userName, String password, String domain, String serverAddress, boolean useSSL, byte[] certificate, String certAlias) {
    return delegate.addNewBaseExchangeAccount(emailAddress, userName, password, domain, serverAddress, useSSL, certificate, certAlias);
  }

  /**
   * The incoming and outgoing groups have matching types (protocol, address, int port, login,
   * password). Swapping the two groups compiles, so their order has to follow the signature.
   */
  @Override
  public final boolean addNewEmailAccount(String emailAddress, String incomingProtocol, String incomingServerAddress, int incomingServerPort, String incomingServerLogin, String incomingServerPassword, String outgoingProtocol, String outgoingServerAddress, int outgoingServerPort, String outgoingServerLogin, String outgoingServerPassword, String displayName, int syncInterval, String senderName, boolean incomingUseSSL, boolean outgoingUseSSL, String signature, String accountName, boolean incomingAcceptAllCerts, boolean outgoingAcceptAllCerts, String certAlias, boolean modifiable, boolean isDefault) {
    // Unlike the addNewAccount family, this returns a boolean rather than a long, so the caller
    // gets no id back from this call.
    return delegate.addNewEmailAccount(emailAddress, incomingProtocol, incomingServerAddress, incomingServerPort, incomingServerLogin, incomingServerPassword, outgoingProtocol, outgoingServerAddress, outgoingServerPort, outgoingServerLogin, outgoingServerPassword, displayName, syncInterval, senderName, incomingUseSSL, outgoingUseSSL, signature, accountName, incomingAcceptAllCerts, outgoingAcceptAllCerts, certAlias, modifiable, isDefault);
  }

  /**
   * V3 appends the two S/MIME flags and allowEmailForwarding after isDefault. Every earlier parameter
   * keeps its place.
   */
  @Override
  public final boolean addNewEmailAccountV3(String emailAddress, String incomingProtocol, String incomingServerAddress, int incomingServerPort, String incomingServerLogin, String incomingServerPassword, String outgoingProtocol, String outgoingServerAddress, int outgoingServerPort, String outgoingServerLogin, String outgoingServerPassword, String displayName, int syncInterval, String senderName, boolean incomingUseSSL, boolean outgoingUseSSL, String signature, String accountName, boolean incomingAcceptAllCerts, boolean outgoingAcceptAllCerts, String certAlias, boolean modifiable, boolean isDefault, boolean enableSmimeSigning, boolean enableSmimeEncryption, boolean allowEmailForwarding) {
    return delegate.addNewEmailAccountV3(emailAddress, incomingProtocol, incomingServerAddress, incomingServerPort, incomingServerLogin, incomingServerPassword, outgoingProtocol, outgoingServerAddress, outgoingServerPort, outgoingServerLogin, outgoingServerPassword, displayName, syncInterval, senderName, incomingUseSSL, outgoingUseSSL, signature, accountName, incomingAcceptAllCerts, outgoingAcceptAllCerts, certAlias, modifiable, isDefault, enableSmimeSigning, enableSmimeEncryption, allowEmailForwarding);
  }

  /**
   * V4 appends allowHtmlEmail after the full V3 list.
   */
  @Override
  public final boolean addNewEmailAccountV4(String emailAddress, String incomingProtocol, String incomingServerAddress, int incomingServerPort, String incomingServerLogin, String incomingServerPassword, String outgoingProtocol, String outgoingServerAddress, int outgoingServerPort, String outgoingServerLogin, String outgoingServerPassword, String displayName, int syncInterval, String senderName, boolean incomingUseSSL, boolean outgoingUseSSL, String signature, String accountName, boolean incomingAcceptAllCerts, boolean outgoingAcceptAllCerts, String certAlias, boolean modifiable, boolean isDefault, boolean enableSmimeSigning, boolean enableSmimeEncryption, boolean allowEmailForwarding, boolean allowHtmlEmail) {
    return delegate.addNewEmailAccountV4(emailAddress, incomingProtocol, incomingServerAddress, incomingServerPort, incomingServerLogin, incomingServerPassword, outgoingProtocol, outgoingServerAddress, outgoingServerPort, outgoingServerLogin, outgoingServerPassword, displayName, syncInterval, senderName, incomingUseSSL, outgoingUseSSL, signature, accountName, incomingAcceptAllCerts, outgoingAcceptAllCerts, certAlias, modifiable, isDefault, enableSmimeSigning, enableSmimeEncryption, allowEmailForwarding, allowHtmlEmail);
  }

  /**
   * The capital G in OutGoing is part of the name on both the add and remove sides, while the SMS
   * and restriction methods spell Outgoing; each override has to match its delegate's spelling
   * exactly.
   */
  @Override
  public final boolean addOutGoingCallExceptionPattern(String pattern) {
    return delegate.addOutGoingCallExceptionPattern(pattern);
  }

  @Override
  public final boolean addOutgoingCallRestriction(String pattern) {
    return delegate.addOutgoingCallRestriction(pattern);
  }

  @Override
  public final boolean addOutgoingSMSExceptionPattern(String pattern) {
    return delegate.addOutgoingSMSExceptionPattern(pattern);
  }

  @Override
  public final boolean addOutgoingSmsRestriction(String pattern) {
    return delegate.addOutgoingSmsRestriction(pattern);
  }

  /**
   * The clear-cache, clear-data and force-stop blacklists each take a raw List of package names;
   * their remove counterparts take a List named blackList, and the getters return a raw List.
   */
  @Override
  public final boolean addPackagesToClearCacheBlackList(List packageNames) {
    return delegate.addPackagesToClearCacheBlackList(packageNames);
  }

  @Override
  public final boolean addPackagesToClearDataBlackList(List packageNames) {
    return delegate.addPackagesToClearDataBlackList(packageNames);
  }

  /**
   * Packages added here and registerFocusChangeReceiver are separate calls; the wrapper does not
   * tie one to the other.
   */
  @Override
  public final boolean addPackagesToFocusMonitoringList(List packageNames) {
    return delegate.addPackagesToFocusMonitoringList(packageNames);
  }

  @Override
  public final boolean addPackagesToForceStopBlackList(List packageNames) {
    return delegate.addPackagesToForceStopBlackList(packageNames);
  }

  @Override
  public final boolean addPackagesToNotificationBlackList(List packageNames) {
    return delegate.addPackagesToNotificationBlackList(packageNames);
  }

  @Override
  public final boolean addPackagesToNotificationWhiteList(List packageNames) {
    return delegate.addPackagesToNotificationWhiteList(packageNames);
  }

  /**
   * The permission String comes before the package list, the same order used by the remove methods
   * for both the permission blacklist and the permission whitelist.
   */
  @Override
  public final boolean addPackagesToPermissionBlackList(String permission, List packageNames) {
    return delegate.addPackagesToPermissionBlackList(permission, packageNames);
  }

  @Override
  public final boolean addPackagesToPermissionWhiteList(String permission, List packageNames) {
    return delegate.addPackagesToPermissionWhiteList(permission, packageNames);
  }

  /**
   * The name comes before the url here, as the title does in both delete methods. Both are Strings,
   * so a reversed call still compiles.
   */
  @Override
  public final boolean addWebBookmarkByteBuffer(String name, String url, byte[] icon) {
    return delegate.addWebBookmarkByteBuffer(name, url, icon);
  }

  /**
   * Both Wi-Fi lists take a raw List of SSIDs; the remove variants take a List named list and
   * forward it the same way.
   */
  @Override
  public final boolean addWifiBlackList(List ssids) {
    return delegate.addWifiBlackList(ssids);
  }

  @Override
  public final boolean addWifiWhiteList(List ssids) {
    return delegate.addWifiWhiteList(ssids);
  }

  /**
   * The per-account allowAccountAddition and the allowAllAccountAddition form each take one
   * boolean and forward to different delegate methods.
   */
  @Override
  public final boolean allowAccountAddition(boolean allow) {
    return delegate.allowAccountAddition(allow);
  }

  @Override
  public final boolean allowActivationLock(boolean allow) {
    return delegate.allowActivationLock(allow);
  }

  @Override
  public final boolean allowAirplaneMode(boolean allow) {
    return delegate.allowAirplaneMode(allow);
  }

  @Override
  public final boolean allowAllAccountAddition(boolean allow) {
    return delegate.allowAllAccountAddition(allow);
  }

  @Override
  public final boolean allowAllAccountRemoval(boolean allow) {
    return delegate.allowAllAccountRemoval(allow);
  }

  @Override
  public final boolean allowAndroidBeam(boolean allow) {
    return delegate.allowAndroidBeam(allow);
  }

  @Override
  public final boolean allowAndroidBrowser(boolean allow) {
    return delegate.allowAndroidBrowser(allow);
  }

  @Override
  public final boolean allowAndroidMarket(boolean allow) {
    return delegate.allowAndroidMarket(allow);
  }

  /**
   * Uses the account identity order domain, userName, serverAddress, which recurs in setUseSSL,
   * setExchangeAccountToDefault, syncPeriodCalender and updateAlwaysVibrate. The boolean comes
   * first here.
   */
  @Override
  public final boolean allowAnyServerCert(boolean allow, String domain, String userName, String serverAddress) {
    return delegate.allowAnyServerCert(allow, domain, userName, serverAddress);
  }

  @Override
  public final boolean allowAudioRecord(boolean allow) {
    return delegate.allowAudioRecord(allow);
  }

  @Override
  public final boolean allowBackgroundProcessLimit(boolean allow) {
    return delegate.allowBackgroundProcessLimit(allow);
  }

  @Override
  public final boolean allowBiometricFaceUnlock(boolean allow) {
    return delegate.allowBiometricFaceUnlock(allow);
  }

  @Override
  public final boolean allowBiometricIRISScanner(boolean allow) {
    return delegate.allowBiometricIRISScanner(allow);
  }

  @Override
  public final boolean allowBiometricPassword(boolean allow) {
    return delegate.allowBiometricPassword(allow);
  }

  @Override
  public final boolean allowBluetooth(boolean allow) {
    return delegate.allowBluetooth(allow);
  }

  @Override
  public final boolean allowClipboardShare(boolean allow) {
    return delegate.allowClipboardShare(allow);
  }

  @Override
  public final boolean allowDeveloperMode(boolean allow) {
    return delegate.allowDeveloperMode(allow);
  }

  @Override
  public final boolean allowFactoryReset(boolean allow) {
    return delegate.allowFactoryReset(allow);
  }

  @Override
  public final boolean allowFastEncryption(boolean allow) {
    return delegate.allowFastEncryption(allow);
  }

  @Override
  public final boolean allowFirmwareRecovery(boolean allow) {
    return delegate.allowFirmwareRecovery(allow);
  }

  @Override
  public final boolean allowGoogleAccountsAutoSync(boolean allow) {
    return delegate.allowGoogleAccountsAutoSync(allow);
  }

  @Override
  public final boolean allowGoogleCrashReport(boolean allow) {
    return delegate.allowGoogleCrashReport(allow);
  }

  @Override
  public final boolean allowGpsLocation(boolean allow) {
    return delegate.allowGpsLocation(allow);
  }

  /**
   * Returns a raw List rather than a boolean; the delegate's list is handed back without a copy.
   * getAllBlockedHardwareKeys is the matching read.
   */
  @Override
  public final List allowHardwareKeys(List keys, boolean allow) {
    return delegate.allowHardwareKeys(keys, allow);
  }

  @Override
  public final boolean allowIncomingMms(boolean allow) {
    return delegate.allowIncomingMms(allow);
  }

  @Override
  public final boolean allowKillingActivitiesOnLeave(boolean allow) {
    return delegate.allowKillingActivitiesOnLeave(allow);
  }

  /**
   * The provider String is forwarded unchecked together with the flag; allowGpsLocation,
   * allowNetworkLocation and allowPassiveLocation are separate single-flag calls.
   */
  @Override
  public final boolean allowLocationProvider(String provider, boolean allow) {
    return delegate.allowLocationProvider(provider, allow);
  }

  @Override
  public final boolean allowLockscreenShortcut(boolean allow) {
    return delegate.allowLockscreenShortcut(allow);
  }

  @Override
  public final boolean allowMultiUser(boolean allow) {
    return delegate.allowMultiUser(allow);
  }

  @Override
  public final boolean allowMultiWindowMode(boolean allow) {
    return delegate.allowMultiWindowMode(allow);
  }

  @Override
  public final boolean allowNetworkLocation(boolean allow) {
    return delegate.allowNetworkLocation(allow);
  }

  @Override
  public final boolean allowNfcStateChange(boolean allow) {
    return delegate.allowNfcStateChange(allow);
  }

  @Override
  public final boolean allowOTAUpgrade(boolean allow) {
    return delegate.allowOTAUpgrade(allow);
  }

  @Override
  public final boolean allowOnlySecureConnections(boolean allow) {
    return delegate.allowOnlySecureConnections(allow);
  }

  /**
   * From here on the parameter is named enabled instead of allow; the value is forwarded the same
   * way.
   */
  @Override
  public final boolean allowOpenWifiAp(boolean enabled) {
    return delegate.allowOpenWifiAp(enabled);
  }

  @Override
  public final boolean allowOutgoingCalls(boolean enabled) {
    return delegate.allowOutgoingCalls(enabled);
  }

  @Override
  public final boolean allowOutgoingMms(boolean enabled) {
    return delegate.allowOutgoingMms(enabled);
  }

  @Override
  public final boolean allowPassiveLocation(boolean enabled) {
    return delegate.allowPassiveLocation(enabled);
  }

  @Override
  public final boolean allowPowerOff(boolean enabled) {
    return delegate.allowPowerOff(enabled);
  }

  @Override
  public final boolean allowSBeam(boolean enabled) {
    return delegate.allowSBeam(enabled);
  }

  @Override
  public final boolean allowSDCardMove(boolean enabled) {
    return delegate.allowSDCardMove(enabled);
  }

  @Override
  public final boolean allowSDCardWrite(boolean enabled) {
    return delegate.allowSDCardWrite(enabled);
  }

  @Override
  public final boolean allowSVoice(boolean enabled) {
    return delegate.allowSVoice(enabled);
  }

  @Override
  public final boolean allowSafeMode(boolean enabled) {
    return delegate.allowSafeMode(enabled);
  }

  @Override
  public final boolean allowSettingsChanges(boolean enabled) {
    return delegate.allowSettingsChanges(enabled);
  }

  @Override
  public final boolean allowStatusBarExpansion(boolean enabled) {
    return delegate.allowStatusBarExpansion(enabled);
  }

  @Override
  public final boolean allowStopSystemApp(boolean enabled) {
    return delegate.allowStopSystemApp(enabled);
  }

  @Override
  public final boolean allowTaskManager(boolean enabled) {
    return delegate.allowTaskManager(enabled);
  }

  @Override
  public final boolean allowUsbHostStorage(boolean enabled) {
    return delegate.allowUsbHostStorage(enabled);
  }

  @Override
  public final boolean allowUserCreation(boolean enabled) {
    return delegate.allowUserCreation(enabled);
  }

  @Override
  public final boolean allowUserMobileDataLimit(boolean enabled) {
    return delegate.allowUserMobileDataLimit(enabled);
  }

  @Override
  public final boolean allowUserRemoval(boolean enabled) {
    return delegate.allowUserRemoval(enabled);
  }

  @Override
  public final boolean allowVideoRecord(boolean enabled) {
    return delegate.allowVideoRecord(enabled);
  }

  @Override
  public final boolean allowVoiceDialer(boolean enabled) {
    return delegate.allowVoiceDialer(enabled);
  }

  @Override
  public final boolean allowVpn(boolean enabled) {
    return delegate.allowVpn(enabled);
  }

  @Override
  public final boolean allowWallpaperChange(boolean enabled) {
    return delegate.allowWallpaperChange(enabled);
  }

  @Override
  public final boolean allowWapPush(boolean enabled) {
    return delegate.allowWapPush(enabled);
  }

  @Override
  public final boolean allowWiFi(boolean enabled) {
    return delegate.allowWiFi(enabled);
  }

  @Override
  public final boolean allowWifiDirect(boolean enabled) {
    return delegate.allowWifiDirect(enabled);
  }

  @Override
  public final boolean allowYouTube(boolean enabled) {
    return delegate.allowYouTube(enabled);
  }

  /**
   * Package name first, then the policy String, both unparsed. applyRuntimePermissions takes no
   * argument and removeRuntimePermissionsPolicyForAgent is another separate call.
   */
  @Override
  public final boolean applyCustomRuntimePermissions(String packageName, String policy) {
    return delegate.applyCustomRuntimePermissions(packageName, policy);
  }

  /**
   * The rules arrive as a raw Map with no key or value type check, and the apply flag comes after
   * them. clearFirewallRules takes no argument.
   */
  @Override
  public final boolean applyFireWallRules(Map rules, boolean apply) {
    return delegate.applyFireWallRules(rules, apply);
  }

  @Override
  public final boolean applyRuntimePermissions() {
    return delegate.applyRuntimePermissions();
  }

  /**
   * Package, permission and signature blacklists each take a single String. The matching removals
   * are removePackageFromBlacklist, removePermissionFromBlacklist and
   * removeSignatureFromBlacklist.
   */
  @Override
  public final boolean blacklistAppPackage(String packageName) {
    return delegate.blacklistAppPackage(packageName);
  }

  @Override
  public final boolean blacklistAppPermission(String permission) {
    return delegate.blacklistAppPermission(permission);
  }

  @Override
  public final boolean blacklistAppSignature(String signature) {
    return delegate.blacklistAppSignature(signature);
  }

  /**
   * Void, so the caller learns nothing about success. The package comes first, then the intent
   * action and category Strings.
   */
  @Override
  public final void blacklistAppWithIntent(String packageName, String action, String category) {
    delegate.blacklistAppWithIntent(packageName, action, category);
  }

  /**
   * Takes a String array, unlike the List parameters elsewhere; the array reference is forwarded
   * without copying.
   */
  @Override
  public final void blacklistApps(String[] packageNames) {
    delegate.blacklistApps(packageNames);
  }

  @Override
  public final void blacklistAppsWithIntent(String[] packageNames, String action, String category) {
    delegate.blacklistAppsWithIntent(packageNames, action, category);
  }

  /**
   * The SMS and MMS storage flags each have a read method, isBlockSmsWithStorageEnabled and
   * isBlockMmsWithStorageEnabled, and clear methods for the stored messages.
   */
  @Override
  public final boolean blockMmsWithStorage(boolean enable) {
    return delegate.blockMmsWithStorage(enable);
  }

  @Override
  public final boolean blockSmsWithStorage(boolean enable) {
    return delegate.blockSmsWithStorage(enable);
  }

  /**
   * canConfigure and isConfigured are separate calls; the wrapper keeps no configured state of its
   * own.
   */
  @Override
  public final boolean canConfigure() {
    return delegate.canConfigure();
  }

  @Override
  public final boolean changeLockScreenString(String lockString) {
    return delegate.changeLockScreenString(lockString);
  }

  /**
   * The remember flag follows the password String; neither is inspected.
   */
  @Override
  public final boolean changePassword(String password, boolean remember) {
    return delegate.changePassword(password, remember);

  }

  /**
   * Returns an int code, not a boolean, and the code is passed back unchanged. enableSimPinLock
   * and disableSimPinLock also return ints.
   */
  @Override
  public final int changeSimPinCode(String oldPin, String newPin) {
    return delegate.changeSimPinCode(oldPin, newPin);

  }

  /**
   * checkCredentialStorage and getCredentialStorageStatus both return ints and forward to
   * different delegate methods.
   */
  @Override
  public final int checkCredentialStorage() {
    return delegate.checkCredentialStorage();
  }

  /**
   * The clean methods take no argument; each clears one rule kind, named to match the add methods
   * above.
   */
  @Override
  public final boolean cleanIptablesAllowRules() {
    return delegate.cleanIptablesAllowRules();
  }

  @Override
  public final boolean cleanIptablesDenyRules() {
    return delegate.cleanIptablesDenyRules();
  }

  @Override
  public final boolean cleanIptablesHttpProxyRules() {
    return delegate.cleanIptablesHttpProxyRules();
  }

  @Override
  public final boolean cleanIptablesRedirectExceptionsRules() {
    return delegate.cleanIptablesRedirectExceptionsRules();
  }

  @Override
  public final boolean cleanIptablesRerouteRules() {
    return delegate.cleanIptablesRerouteRules();
  }

  /**
   * Each clear call takes only the account type String that selects the list to clear.
   */
  @Override
  public final boolean clearAccountsFromAdditionBlackList(String type) {
    return delegate.clearAccountsFromAdditionBlackList(type);
  }

  @Override
  public final boolean clearAccountsFromRemovalBlackList(String type) {
    return delegate.clearAccountsFromRemovalBlackList(type);
  }

  @Override
  public final boolean clearAccountsFromRemovalWhiteList(String type) {
    return delegate.clearAccountsFromRemovalWhiteList(type);
  }

  @Override
  public final boolean clearClipboardData() {
    return delegate.clearClipboardData();
  }

  /**
   * Takes no argument, unlike applyFireWallRules, which takes the rules Map and a flag.
   */
  @Override
  public final boolean clearFirewallRules() {
    return delegate.clearFirewallRules();
  }

  @Override
  public final boolean clearInstalledCertificates() {
    return delegate.clearInstalledCertificates();
  }

  @Override
  public final boolean clearPackagesFromPermissionBlackList() {
    return delegate.clearPackagesFromPermissionBlackList();
  }

  @Override
  public final boolean clearPackagesFromPermissionWhiteList() {
    return delegate.clearPackagesFromPermissionWhiteList();
  }

  @Override
  public final boolean clearStoredBlockedMms() {
    return delegate.clearStoredBlockedMms();
  }

  @Override
  public final boolean clearStoredBlockedSms() {
    return delegate.clearStoredBlockedSms();
  }

  /**
   * The raw List goes by reference and the int result comes back as the delegate returned it.
   */
  @Override
  public final int configure(List list) {
    return delegate.configure(list);
  }

  /**
   * The list name, action and entries are Strings, not Lists, and are passed on unparsed.
   */
  @Override
  public final int configureList(String listType, String listName, String action, String entries) {
    return delegate.configureList(listType, listName, action, entries);
  }

  /**
   * All four are Strings, including the emergency phone number and the image path. None is
   * converted or validated here.
   */
  @Override
  public final boolean configureScreenLockOverlay(String title, String message, String emergencyPhone, String imagePath) {
    return delegate.configureScreenLockOverlay(title, message, emergencyPhone, imagePath);
  }

  /**
   * The mmsPort value is a String, and authType and port are ints. No parsing or range
   * check is done here.
   */
  @Override
  public final long createApnSettings(String name, int authType, String apn, String user, String password, String proxy, String mmsc, String mmsProxy, String mmsPort, int port, String mcc, String mnc, String type, String server) {
    return delegate.createApnSettings(name, authType, apn, user, password, proxy, mmsc, mmsProxy, mmsPort, port, mcc, mnc, type, server);
  }

  /**
   * Void, so no account id comes back; getLDAPAccountId looks one up by userName, serverHost and
   * loginName, of which userName and serverHost match the first two arguments here.
   */
  @Override
  public final void createLDAPAccount(String userName, String serverHost, int serverPort, String loginName, String password, boolean sslEnabled, boolean crlCheckEnabled) {
    delegate.createLDAPAccount(userName, serverHost, serverPort, loginName, password, sslEnabled, crlCheckEnabled);
  }

  /**
   * groupVpn and groupPassword are Strings forwarded as text. enableL2tp and enableSecret are
   * separate flags and are forwarded separately; no consistency between them and the certificates
   * is checked here.
   */
  @Override
  public final boolean createLegacyVpnProfile(String profileName, String vpnType, String gateway, String account, String groupVpn, String groupPassword, boolean enableL2tp, boolean enableSecret, String tlsUserCrt, String tlsCaCrt, String tlsServerCrt, String dnsSearchDomains, String forwardRoutes) {
    return delegate.createLegacyVpnProfile(profileName, vpnType, gateway, account, groupVpn, groupPassword, enableL2tp, enableSecret, tlsUserCrt, tlsCaCrt, tlsServerCrt, dnsSearchDomains, forwardRoutes);
  }

  /**
   * createVpnProfile takes no user name or password, and its DNS server and routes are single
   * Strings. createVpnProfileNew adds the IPsec settings and takes Lists for them. Calls copied from
   * one method to the other need reordering.
   */
  @Override
  public final boolean createVpnProfile(String profileName, String vpnType, String serverAddress, String dnsSearchDomains, boolean forwardAllTraffic, boolean enableSplitTunneling, String dnsServer, String forwardRoutes, String rsaKey, String myCa, String myCert) {
    return delegate.createVpnProfile(profileName, vpnType, serverAddress, dnsSearchDomains, forwardAllTraffic, enableSplitTunneling, dnsServer, forwardRoutes, rsaKey, myCa, myCert);
  }

  /**
   * password follows userName directly here. The certificates are split into ipsecCaCert and
   * ipsecUserCert, and three raw Lists are appended at the end.
   */
  @Override
  public final boolean createVpnProfileNew(String profileName, String vpnType, String serverAddress, String ipSecIdentifier, String ipsecCaCert, boolean forwardAllTraffic, boolean enableSplitTunneling, String userName, String password, String ipsecUserCert, String ipsecPresharedKey, String dnsSearchDomains, List dnsServers, List dnsNames, List forwardRoutes) {
    return delegate.createVpnProfileNew(profileName, vpnType, serverAddress, ipSecIdentifier, ipsecCaCert, forwardAllTraffic, enableSplitTunneling, userName, password, ipsecUserCert, ipsecPresharedKey, dnsSearchDomains, dnsServers, dnsNames, forwardRoutes);
  }

  /**
   * Account, APN, email account and LDAP account deletion each take a long id, and each forwards
   * to its own delegate method.
   */
  @Override
  public final boolean deleteAccount(long accountId) {
    return delegate.deleteAccount(accountId);
  }

  @Override
  public final boolean deleteApn(long apnId) {
    return delegate.deleteApn(apnId);
  }

  @Override
  public final boolean deleteEmailAccount(long accountId) {
    return delegate.deleteEmailAccount(accountId);
  }

  @Override
  public final boolean deleteLDAPAccount(long accountId) {
    return delegate.deleteLDAPAccount(accountId);
  }

  /**
   * Both bookmark deletes take the title first, then the url.
   */
  @Override
  public final boolean deleteLegacyWebBookmark(String title, String url) {
    return delegate.deleteLegacyWebBookmark(title, url);
  }

  @Override
  public final boolean deleteVpnProfile(String name) {
    return delegate.deleteVpnProfile(name);
  }

  @Override
  public final boolean deleteWebBookmark(String title, String url) {
    return delegate.deleteWebBookmark(title, url);
  }

  /**
   * Adding and removing take a raw List, and dexGetPackagesFromDisableList returns one unchanged.
   */
  @Override
  public final boolean dexAddPackageToDisableList(List packageNames) {
    return delegate.dexAddPackageToDisableList(packageNames);
  }

  /**
   * row and column are forwarded without bounds checks, and a null component is passed on as well.
   */
  @Override
  public final boolean dexAddShortcut(int row, int column, ComponentName component) {
    return delegate.dexAddShortcut(row, column, component);
  }

  @Override
  public final boolean dexAllowScreenTimeoutChange(boolean allow) {
    return delegate.dexAllowScreenTimeoutChange(allow);
  }

  @Override
  public final boolean dexClearLoadingLogo() {
    return delegate.dexClearLoadingLogo();
  }

  /**
   * The dex methods with a single flag or int forward it as given; dexSetScreenTimeout receives
   * its int without a range check.
   */
  @Override
  public final boolean dexEnforceEthernetOnly(boolean enforce) {
    return delegate.dexEnforceEthernetOnly(enforce);
  }

  @Override
  public final List dexGetPackagesFromDisableList() {
    return delegate.dexGetPackagesFromDisableList();
  }

  @Override
  public final boolean dexRemovePackageFromDisableList(List packageNames) {
    return delegate.dexRemovePackageFromDisableList(packageNames);
  }

  @Override
  public final boolean dexRemoveShortcut(ComponentName component) {
    return delegate.dexRemoveShortcut(component);
  }

  /**
   * The descriptor is passed by reference; the wrapper neither reads nor closes it.
   */
  @Override
  public final boolean dexSetLoadingLogo(ParcelFileDescriptor logo) {
    return delegate.dexSetLoadingLogo(logo);

  }

  @Override
  public final boolean dexSetScreenTimeout(int timeout) {
    return delegate.dexSetScreenTimeout(timeout);
  }

  @Override
  public final boolean disableApplication(String packageName) {
    return delegate.disableApplication(packageName);
  }

  /**
   * Both kiosk calls are void; enableKioskMode takes the package name and isKioskModeEnabled reads
   * the state.
   */
  @Override
  public final void disableKioskMode() {
    delegate.disableKioskMode();
  }

  @Override
  public final boolean disableSecureMode() {
    return delegate.disableSecureMode();
  }

  /**
   * Void and argument-free, so there is nothing to check before the delegate is called.
   */
  @Override
  public final void disableServiceAdmin() {
    delegate.disableServiceAdmin();
  }

  /**
   * The PIN is forwarded as a String and the int result is passed back unchanged.
   */
  @Override
  public final int disableSimPinLock(String pin) {
    return delegate.disableSimPinLock(pin);
  }

  @Override
  public final boolean enableApplication(String packageName) {
    return delegate.enableApplication(packageName);
  }

  @Override
  public final void enableKioskMode(String kioskModePackageName) {
    delegate.enableKioskMode(kioskModePackageName);
  }

  @Override
  public final boolean enableLimitNumberOfCalls(boolean enable) {
    return delegate.enableLimitNumberOfCalls(enable);
  }

  @Override
  public final boolean enableLimitNumberOfSms(boolean enable) {
    return delegate.enableLimitNumberOfSms(enable);
  }

  /**
   * Thirteen booleans followed by three raw Lists. Any two adjacent booleans can be swapped and
   * still compile, so each position must follow the signature; for example, nfc is the third flag
   * and adb the fourth.
   */
  @Override
  public final boolean enableSecureMode(boolean enableUsbDebugging, boolean developerMode, boolean nfc, boolean adb, boolean factoryReset, boolean omadm, boolean samsungAccount, boolean emergencyAccess, boolean mdm, boolean isUnknownSourcesForbidden, boolean reset, boolean samsungApps, boolean softAdb, List allowedPackages, List pathsToMaintain, List allowedVendors) {
    return delegate.enableSecureMode(enableUsbDebugging, developerMode, nfc, adb, factoryReset, omadm, samsungAccount, emergencyAccess, mdm, isUnknownSourcesForbidden, reset, samsungApps, softAdb, allowedPackages, pathsToMaintain, allowedVendors);
  }

  @Override
  public final int enableSimPinLock(String pin) {
    return delegate.enableSimPinLock(pin);
  }

  /**
   * Takes no argument; enforcing a change depends only on the delegate.
   */
  @Override
  public final boolean enforcePwdChange() {
    return delegate.enforcePwdChange();
  }

  @Override
  public final boolean excludeExternalStorageForFailedPasswordsWipe(boolean exclude) {
    return delegate.excludeExternalStorageForFailedPasswordsWipe(exclude);
  }

  /**
   * The password is forwarded without inspection.
   */
  @Override
  public final boolean forceUnlockCredentials(String password) {
    return delegate.forceUnlockCredentials(password);
  }

  /**
   * Three version readers with different types: a float from getAbsoluteAPIVersion, and ints from
   * getApiVersion and getEnterpriseSDKApiVersion. Each result is returned without conversion.
   */
  @Override
  public final float getAbsoluteAPIVersion() {
    return delegate.getAbsoluteAPIVersion();
  }

  /**
   * getAccountId, getEmailAccountId and getLDAPAccountId each take three Strings that identify an
   * account, in different orders, so a swapped
   * call compiles and only the delegate sees the mix-up; keep each argument list in exactly the
   * order of its own signature.
   */
  @Override
  public final long getAccountId(String accountName, String userName, String serverAddress) {
    return delegate.getAccountId(accountName, userName, serverAddress);
  }

  /**
   * Returns a String, while the removal blacklist and whitelist getters below return a raw List;
   * each passes back the delegate's value as it is.
   */
  @Override
  public final String getAccountsFromAdditionBlackLists(String type) {
    return delegate.getAccountsFromAdditionBlackLists(type);
  }

  @Override
  public final List getAccountsFromRemovalBlackLists(String type) {
    return delegate.getAccountsFromRemovalBlackLists(type);
  }

  @Override
  public final List getAccountsFromRemovalWhiteLists(String type) {
    return delegate.getAccountsFromRemovalWhiteLists(type);
  }

  /**
   * The package name is forwarded unchecked.
   */
  @Override
  public final boolean getAdminRemovable(String packageName) {
    return delegate.getAdminRemovable(packageName);
  }

  @Override
  public final List getAllBlacklistedAppPackages() {
    return delegate.getAllBlacklistedAppPackages();
  }

  @Override
  public final List getAllBlacklistedPermissions() {
    return delegate.getAllBlacklistedPermissions();
  }

  @Override
  public final List getAllBlacklistedSignatures() {
    return delegate.getAllBlacklistedSignatures();
  }

  /**
   * Returns the raw List from the delegate unchanged; this wrapper does not build it from
   * allowHardwareKeys calls.
   */
  @Override
  public final List getAllBlockedHardwareKeys() {
    return delegate.getAllBlockedHardwareKeys();

  }

  /**
   * The EAS and email account getters return a raw Map, while the LDAP getter returns a raw List.
   */
  @Override
  public final Map getAllEASAccounts() {
    return delegate.getAllEASAccounts();
  }

  @Override
  public final Map getAllEmailAccounts() {
    return delegate.getAllEmailAccounts();
  }

  @Override
  public final List getAllLDAPAccounts() {
    return delegate.getAllLDAPAccounts();
  }

  @Override
  public final List getAllWhitelistedAppPackages() {
    return delegate.getAllWhitelistedAppPackages();
  }

  /**
   * The accountId here is a String, while most account setters take a long accountId; no
   * conversion between them happens in this wrapper.
   */
  @Override
  public final boolean getAllowEmailForwarding(String accountId) {
    return delegate.getAllowEmailForwarding(accountId);
  }

  @Override
  public final boolean getAllowHtmlEmail(String accountId) {
    return delegate.getAllowHtmlEmail(accountId);
  }

  @Override
  public final String getAllowedFotaVersion() {
    return delegate.getAllowedFotaVersion();
  }

  /**
   * getAlpha returns a float, while setAlpha takes a float but returns an int code.
   */
  @Override
  public final float getAlpha() {
    return delegate.getAlpha();
  }

  /**
   * The API name is forwarded as a String and the delegate's String result comes back unchanged.
   */
  @Override
  public final String getApiCallDataByAdmin(String apiName) {
    return delegate.getApiCallDataByAdmin(apiName);
  }

  @Override
  public final int getApiVersion() {
    return delegate.getApiVersion();
  }

  @Override
  public final List getApnList() {
    return delegate.getApnList();
  }

  /**
   * Takes the long APN id and returns a String; getApnList and getPreferredApnSettings are the
   * other APN readers.
   */
  @Override
  public final String getApnSettings(long id) {
    return delegate.getApnSettings(id);
  }

  @Override
  public final boolean getAutomaticConnectionToWifi() {
    return delegate.getAutomaticConnectionToWifi();
  }

  @Override
  public final boolean getAutomaticTime() {
    return delegate.getAutomaticTime();
  }

  @Override
  public final List getBlockedNetworks() {
    return delegate.getBlockedNetworks();
  }

  @Override
  public final String getCarrierCode() {
    return delegate.getCarrierCode();
  }

  @Override
  public final String getClipboardTextData() {
    return delegate.getClipboardTextData();
  }

  @Override
  public final int getCredentialStorageStatus() {
    return delegate.getCredentialStorageStatus();
  }

  @Override
  public final String getDateFormat() {
    return delegate.getDateFormat();
  }

  @Override
  public final boolean getDaylightSavingTime() {
    return delegate.getDaylightSavingTime();
  }

  @Override
  public final String getDeviceId() {
    return delegate.getDeviceId();
  }

  /**
   * The order here is emailAddress, incomingProtocol, incomingServerAddress.
   */
  @Override
  public final long getEmailAccountId(String emailAddress, String incomingProtocol, String incomingServerAddress) {
    return delegate.getEmailAccountId(emailAddress, incomingProtocol, incomingServerAddress);
  }

  @Override
  public final String getEmergencyPhone() {
    return delegate.getEmergencyPhone();
  }

  @Override
  public final List getEmergencyPhoneInfo() {
    return delegate.getEmergencyPhoneInfo();
  }

  @Override
  public final int getEnterpriseSDKApiVersion() {
    return delegate.getEnterpriseSDKApiVersion();
  }

  /**
   * The directory String is forwarded unchecked and a raw List comes back.
   */
  @Override
  public final List getFileNamesOnDevice(String directory) {
    return delegate.getFileNamesOnDevice(directory);
  }

  /**
   * Takes a long id, while getLDAPAccountId returns a long from three Strings; the wrapper does
   * not link the two.
   */
  @Override
  public final List getLDAPAccount(long id) {
    return delegate.getLDAPAccount(id);
  }

  /**
   * The order here is userName, serverHost, loginName.
   */
  @Override
  public final long getLDAPAccountId(String userName, String serverHost, String loginName) {
    return delegate.getLDAPAccountId(userName, serverHost, loginName);
  }

  @Override
  public final boolean getLicenseStatus() {
    return delegate.getLicenseStatus();
  }

  @Override
  public final int getMaximumCharacterSequenceLength() {
    return delegate.getMaximumCharacterSequenceLength();
  }

  @Override
  public final int getMinimumCharacterChangeLength() {
    return delegate.getMinimumCharacterChangeLength();
  }

  @Override
  public final List getPackagesFromClearCacheBlackList() {
    return delegate.getPackagesFromClearCacheBlackList();
  }

  @Override
  public final List getPackagesFromClearDataBlackList() {
    return delegate.getPackagesFromClearDataBlackList();
  }

  @Override
  public final List getPackagesFromForceStopBlackList() {
    return delegate.getPackagesFromForceStopBlackList();
  }

  /**
   * Both expiration values are longs passed back as the delegate returns them.
   */
  @Override
  public final long getPasswordExpiration() {
    return delegate.getPasswordExpiration();
  }

  @Override
  public final long getPasswordExpirationTimeout() {
    return delegate.getPasswordExpirationTimeout();
  }

  @Override
  public final String getPreferredApnSettings() {
    return delegate.getPreferredApnSettings();
  }

  @Override
  public final String getSerialNum() {
    return delegate.getSerialNum();
  }

  @Override
  public final String getServiceVersionName() {
    return delegate.getServiceVersionName();
  }

  @Override
  public final List getSupportedAccountTypes() {
    return delegate.getSupportedAccountTypes();
  }

  @Override
  public final String getSystemActiveFont() {
    return delegate.getSystemActiveFont();
  }

  @Override
  public final float getSystemActiveFontSize() {
    return delegate.getSystemActiveFontSize();
  }

  /**
   * The array the delegate returns is handed back as the same reference; the wrapper makes no
   * copy.
   */
  @Override
  public final float[] getSystemFontSizes() {
    return delegate.getSystemFontSizes();
  }

  @Override
  public final String getTimeFormat() {
    return delegate.getTimeFormat();
  }

  @Override
  public final String getTimeZone() {
    return delegate.getTimeZone();
  }

  @Override
  public final boolean getWifiUserProfileState() {
    return delegate.getWifiUserProfileState();
  }

  /**
   * Each hide call takes one boolean; isNavigationBarHidden and isStatusBarHidden read the state
   * back, with no separate reader for the system bar.
   */
  @Override
  public final boolean hideNavigationBar(boolean hide) {
    return delegate.hideNavigationBar(hide);
  }

  @Override
  public final boolean hideStatusBar(boolean hide) {
    return delegate.hideStatusBar(hide);
  }

  @Override
  public final boolean hideSystemBar(boolean hide) {
    return delegate.hideSystemBar(hide);
  }

  /**
   * The installOnSdCard flag and APK path are forwarded unchanged.
   */
  @Override
  public final boolean installApp(String apkPath, boolean installOnSdCard) {
    return delegate.installApp(apkPath, installOnSdCard);
  }

  /**
   * The certificate is passed by reference with its name and password. The int result comes back
   * unchanged.
   */
  @Override
  public final int installCert(byte[] certificate, String name, String password) {
    return delegate.installCert(certificate, name, password);
  }

  /**
   * The method name is spelled Certficate on both sides, so the override has to match it exactly.
   * The path and password are forwarded as Strings.
   */
  @Override
  public final boolean installCertficateFromFile(String filePath, String password) {
    return delegate.installCertficateFromFile(filePath, password);
  }

  /**
   * Takes the certificate twice in different forms: a byte array cert first and a String
   * certificate later. Eleven arguments are forwarded by position.
   */
  @Override
  public final boolean installEAPNetwork(byte[] cert, String ssid, String keyType, String identity, String phase2AuthenticationProtocol, String anonymousID, String certificate, String clientKey, String passPhrase, boolean enableWifi, boolean secure) {
    return delegate.installEAPNetwork(cert, ssid, keyType, identity, phase2AuthenticationProtocol, anonymousID, certificate, clientKey, passPhrase, enableWifi, secure);
  }

  @Override
  public final boolean installLegacyCertWithType(String type, byte[] certificate) {
    return delegate.installLegacyCertWithType(type, certificate);
  }

  /**
   * cacert is a byte array here and is forwarded as the same reference.
   */
  @Override
  public final boolean installWifiEAPNetwork(byte[] cert, String ssid, String keyType, byte[] cacert, String encryptionType, String authenticationProtocol, String phase2AuthenticationProtocol, String identity, String anonymousID, String certificate, String clientKey, String passPhrase, boolean checked) {
    return delegate.installWifiEAPNetwork(cert, ssid, keyType, cacert, encryptionType, authenticationProtocol, phase2AuthenticationProtocol, identity, anonymousID, certificate, clientKey, passPhrase, checked);
  }

  @Override
  public final boolean isActivePasswordSufficient() {
    return delegate.isActivePasswordSufficient();
  }

  @Override
  public final boolean isAndroidBeamAllowed() {
    return delegate.isAndroidBeamAllowed();
  }

  @Override
  public final boolean isApplicationRunning(String packageName) {
    return delegate.isApplicationRunning(packageName);
  }

  @Override
  public final boolean isAudioRecordAllowed() {
    return delegate.isAudioRecordAllowed();
  }

  @Override
  public final boolean isBackgroundProcessLimitAllowed() {
    return delegate.isBackgroundProcessLimitAllowed();
  }

  @Override
  public final boolean isBlockMmsWithStorageEnabled() {
    return delegate.isBlockMmsWithStorageEnabled();
  }

  @Override
  public final boolean isBlockSmsWithStorageEnabled() {
    return delegate.isBlockSmsWithStorageEnabled();
  }

  /**
   * Three installed-certificate checks: by certificate and type, by name and type in the system
   * store, and by int hash code. Each forwards to its own delegate method.
   */
  @Override
  public final boolean isCertInstalled(String certificate, String certType) {
    return delegate.isCertInstalled(certificate, certType);
  }

  @Override
  public final boolean isCertInstalledInSystemCredStore(String certName, String certType) {
    return delegate.isCertInstalledInSystemCredStore(certName, certType);
  }

  /**
   * The int hash code is passed through as given.
   */
  @Override
  public final boolean isCertInstalledUsingHashCode(int hashcode) {
    return delegate.isCertInstalledUsingHashCode(hashcode);
  }

  @Override
  public final boolean isClipboardShareAllowed() {
    return delegate.isClipboardShareAllowed();
  }

  @Override
  public final boolean isConfigured() {
    return delegate.isConfigured();
  }

  @Override
  public final boolean isCustomizationLicenseActivated() {
    return delegate.isCustomizationLicenseActivated();
  }

  @Override
  public final boolean isDateTimeChangeEnabled() {
    return delegate.isDateTimeChangeEnabled();
  }

  @Override
  public final boolean isDeviceAdministrator() {
    return delegate.isDeviceAdministrator();
  }

  @Override
  public final boolean isDeviceRooted() {
    return delegate.isDeviceRooted();
  }

  @Override
  public final boolean isExternalStorageEncrypted() {
    return delegate.isExternalStorageEncrypted();
  }

  @Override
  public final boolean isExternalStorageForFailedPasswordsWipeExcluded() {
    return delegate.isExternalStorageForFailedPasswordsWipeExcluded();
  }

  /**
   * Reads the GPS state; startGPS and turnOnOffGPS are the setting calls.
   */
  @Override
  public final boolean isGPSON() {
    return delegate.isGPSON();
  }

  @Override
  public final boolean isIncomingMmsAllowed() {
    return delegate.isIncomingMmsAllowed();
  }

  @Override
  public final boolean isInternalStorageEncrypted() {
    return delegate.isInternalStorageEncrypted();
  }

  @Override
  public final boolean isKillingActivitiesOnLeaveAllowed() {
    return delegate.isKillingActivitiesOnLeaveAllowed();
  }

  @Override
  public final boolean isKioskModeEnabled() {
    return delegate.isKioskModeEnabled();
  }

  @Override
  public final boolean isLegacyExternalStorageEncrypted() {
    return delegate.isLegacyExternalStorageEncrypted();
  }

  @Override
  public final boolean isLegacyInternalStorageEncrypted() {
    return delegate.isLegacyInternalStorageEncrypted();
  }

  /**
   * The method name String is forwarded; the wrapper keeps no list of available methods.
   */
  @Override
  public final boolean isMethodAvailable(String methodName) {
    return delegate.isMethodAvailable(methodName);
  }

  @Override
  public final boolean isNavigationBarHidden() {
    return delegate.isNavigationBarHidden();
  }

  @Override
  public final boolean isNetworkCertInstalled(String certName) {
    return delegate.isNetworkCertInstalled(certName);
  }

  @Override
  public final boolean isOnlySecureConnectionsAllowed() {
    return delegate.isOnlySecureConnectionsAllowed();
  }

  @Override
  public final boolean isOpenWifiApAllowed() {
    return delegate.isOpenWifiApAllowed();
  }

  @Override
  public final boolean isOutgoingMmsAllowed() {
    return delegate.isOutgoingMmsAllowed();
  }

  @Override
  public final boolean isPasswordVisibilityEnabled() {
    return delegate.isPasswordVisibilityEnabled();
  }

  @Override
  public final boolean isSBeamAllowed() {
    return delegate.isSBeamAllowed();
  }

  @Override
  public final boolean isSVoiceAllowed() {
    return delegate.isSVoiceAllowed();
  }

  @Override
  public final boolean isStatusBarExpansionAllowed() {
    return delegate.isStatusBarExpansionAllowed();
  }

  @Override
  public final boolean isStatusBarHidden() {
    return delegate.isStatusBarHidden();
  }

  @Override
  public final boolean isStopSystemAppAllowed() {
    return delegate.isStopSystemAppAllowed();
  }

  @Override
  public final boolean isTaskManagerAllowed() {
    return delegate.isTaskManagerAllowed();
  }

  @Override
  public final boolean isUsbHostStorageAllowed() {
    return delegate.isUsbHostStorageAllowed();
  }

  /**
   * Takes a boolean even though it reads as a query; the value is forwarded as given.
   */
  @Override
  public final boolean isUsbMediaPlayerAvailable(boolean mediaPlayerAvailable) {
    return delegate.isUsbMediaPlayerAvailable(mediaPlayerAvailable);
  }

  @Override
  public final boolean isUserMobileDataLimitAllowed() {
    return delegate.isUserMobileDataLimitAllowed();
  }

  @Override
  public final boolean isVideoRecordAllowed() {
    return delegate.isVideoRecordAllowed();
  }

  @Override
  public final boolean isVpnAdminProfile(String name) {
    return delegate.isVpnAdminProfile(name);
  }

  @Override
  public final boolean isWapPushAllowed() {
    return delegate.isWapPushAllowed();
  }

  @Override
  public final boolean isWifiDirectAllowed() {
    return delegate.isWifiDirectAllowed();
  }

  /**
   * The title, message and raw emergencyInfo list are forwarded. Being void, this call gives the
   * caller no result.
   */
  @Override
  public final void lockoutDevice(String title, String message, List emergencyInfo) {
    delegate.lockoutDevice(title, message, emergencyInfo);
  }

  @Override
  public final void powerOffDevice() {
    delegate.powerOffDevice();
  }

  /**
   * Takes a path and a descriptor; the wrapper reads from neither and does not close the
   * descriptor.
   */
  @Override
  public final boolean readFile(String path, ParcelFileDescriptor descriptor) {
    return delegate.readFile(path, descriptor);
  }

  /**
   * Void, so the caller gets no confirmation; the message String is forwarded as given.
   */
  @Override
  public final void reboot(String message) {
    delegate.reboot(message);
  }

  /**
   * The register flag is forwarded as given; the wrapper keeps no record of whether a receiver is
   * registered.
   */
  @Override
  public final void registerFocusChangeReceiver(boolean register) {
    delegate.registerFocusChangeReceiver(register);
  }

  @Override
  public final boolean removeAccountsFromAdditionBlackList(String type, List accounts) {
    return delegate.removeAccountsFromAdditionBlackList(type, accounts);
  }

  @Override
  public final boolean removeAccountsFromRemovalBlackList(String type, List accounts) {
    return delegate.removeAccountsFromRemovalBlackList(type, accounts);
  }

  @Override
  public final boolean removeAccountsFromRemovalWhiteList(String type, List accounts) {
    return delegate.removeAccountsFromRemovalWhiteList(type, accounts);
  }

  @Override
  public final boolean removeBlockedNetwork(String ssid) {
    return delegate.removeBlockedNetwork(ssid);
  }

  @Override
  public final boolean removeBluetoothDevicesFromBlacklist() {
    return delegate.removeBluetoothDevicesFromBlacklist();
  }

  @Override
  public final boolean removeBluetoothDevicesFromWhitelist() {
    return delegate.removeBluetoothDevicesFromWhitelist();
  }

  /**
   * The name and type are forwarded in that order; the removal does not go through isCertInstalled
   * first.
   */
  @Override
  public final boolean removeCert(String certName, String certType) {
    return delegate.removeCert(certName, certType);
  }

  @Override
  public final void removeDeviceLockout() {
    delegate.removeDeviceLockout();
  }

  /**
   * Five arguments; removeCertificate is the only boolean, at the end.
   */
  @Override
  public final boolean removeEAPNetwork(String ssid, String eapMethod, String identity, String certificateAlias, boolean removeCertificate) {
    return delegate.removeEAPNetwork(ssid, eapMethod, identity, certificateAlias, removeCertificate);
  }

  @Override
  public final void removeEmergencyPhone() {
    delegate.removeEmergencyPhone();
  }

  /**
   * Three Strings identify the VPN: profileName, vpnType and packageName, in that order.
   */
  @Override
  public final boolean removeEnterpriseVpn(String profileName, String vpnType, String packageName) {
    return delegate.removeEnterpriseVpn(profileName, vpnType, packageName);
  }

  /**
   * These remove calls take no pattern, so they cannot name one entry; each forwards to its own
   * delegate method.
   */
  @Override
  public final boolean removeIncomingCallExceptionPattern() {
    return delegate.removeIncomingCallExceptionPattern();
  }

  @Override
  public final boolean removeIncomingCallRestriction() {
    return delegate.removeIncomingCallRestriction();
  }

  @Override
  public final boolean removeIncomingSMSExceptionPattern() {
    return delegate.removeIncomingSMSExceptionPattern();
  }

  @Override
  public final boolean removeIncomingSmsRestriction() {
    return delegate.removeIncomingSmsRestriction();
  }

  /**
   * Each rule list is forwarded by reference as a raw List.
   */
  @Override
  public final boolean removeIptablesAllowRules(List rules) {
    return delegate.removeIptablesAllowRules(rules);
  }

  @Override
  public final boolean removeIptablesDenyRules(List rules) {
    return delegate.removeIptablesDenyRules(rules);
  }

  @Override
  public final boolean removeIptablesRerouteExceptionRules(List rules) {
    return delegate.removeIptablesRerouteExceptionRules(rules);
  }

  @Override
  public final boolean removeIptablesRerouteRules(List rules) {
    return delegate.removeIptablesRerouteRules(rules);
  }

  @Override
  public final boolean removeOutGoingCallExceptionPattern() {
    return delegate.removeOutGoingCallExceptionPattern();
  }

  @Override
  public final boolean removeOutgoingCallRestriction() {
    return delegate.removeOutgoingCallRestriction();
  }

  @Override
  public final boolean removeOutgoingSMSExceptionPattern() {
    return delegate.removeOutgoingSMSExceptionPattern();
  }

  @Override
  public final boolean removeOutgoingSmsRestriction() {
    return delegate.removeOutgoingSmsRestriction();
  }

  @Override
  public final boolean removePackageFromBlacklist(String packageName) {
    return delegate.removePackageFromBlacklist(packageName);
  }

  @Override
  public final boolean removePackageFromWhitelist(String packageName) {
    return delegate.removePackageFromWhitelist(packageName);
  }

  /**
   * The list parameter is named blackList here and forwarded unchanged.
   */
  @Override
  public final boolean removePackagesFromClearCacheBlackList(List blackList) {
    return delegate.removePackagesFromClearCacheBlackList(blackList);
  }

  @Override
  public final boolean removePackagesFromClearDataBlackList(List blackList) {
    return delegate.removePackagesFromClearDataBlackList(blackList);
  }

  @Override
  public final boolean removePackagesFromFocusMonitoringList(List packageNames) {
    return delegate.removePackagesFromFocusMonitoringList(packageNames);
  }

  @Override
  public final boolean removePackagesFromForceStopBlackList(List blackList) {
    return delegate.removePackagesFromForceStopBlackList(blackList);
  }

  @Override
  public final boolean removePackagesFromNotificationBlackList(List packageNames) {
    return delegate.removePackagesFromNotificationBlackList(packageNames);
  }

  @Override
  public final boolean removePackagesFromNotificationWhiteList(List packageNames) {
    return delegate.removePackagesFromNotificationWhiteList(packageNames);
  }

  @Override
  public final boolean removePackagesFromPermissionBlackList(String permission, List packageNames) {
    return delegate.removePackagesFromPermissionBlackList(permission, packageNames);
  }

  @Override
  public final boolean removePackagesFromPermissionWhiteList(String permission, List packageNames) {
    return delegate.removePackagesFromPermissionWhiteList(permission, packageNames);
  }

  /**
   * Four Strings in the order domain, userName, emailAddress, serverAddress, a different order
   * from the identity used by allowAnyServerCert.
   */
  @Override
  public final boolean removePendingEasAccount(String domain, String userName, String emailAddress, String serverAddress) {
    return delegate.removePendingEasAccount(domain, userName, emailAddress, serverAddress);
  }

  /**
   * Email address, protocol and server address, in the same order as getEmailAccountId.
   */
  @Override
  public final boolean removePendingEmailAccount(String emailAddress, String protocol, String serverAddress) {
    return delegate.removePendingEmailAccount(emailAddress, protocol, serverAddress);
  }

  @Override
  public final boolean removePermissionFromBlacklist(String permissionName) {
    return delegate.removePermissionFromBlacklist(permissionName);
  }

  @Override
  public final boolean removeRuntimePermissionsPolicyForAgent() {
    return delegate.removeRuntimePermissionsPolicyForAgent();
  }

  @Override
  public final boolean removeSignatureFromBlacklist(String signature) {
    return delegate.removeSignatureFromBlacklist(signature);
  }

  /**
   * The list is forwarded by reference with no element type check.
   */
  @Override
  public final boolean removeWifiBlackList(List list) {
    return delegate.removeWifiBlackList(list);
  }

  @Override
  public final boolean removeWifiNetwork(String ssid) {
    return delegate.removeWifiNetwork(ssid);
  }

  @Override
  public final boolean removeWifiWhiteList(List list) {
    return delegate.removeWifiWhiteList(list);
  }

  /**
   * Void and argument-free; the wrapper keeps no state of its own to reset.
   */
  @Override
  public final void resetAll() {
    delegate.resetAll();
  }

  /**
   * The call, SMS and data-call counters each have their own reset method, and each returns the
   * delegate's boolean.
   */
  @Override
  public final boolean resetCallsCount() {
    return delegate.resetCallsCount();
  }

  @Override
  public final boolean resetCredentialStorage() {
    return delegate.resetCredentialStorage();
  }

  @Override
  public final boolean resetDataCallLimitCounter() {
    return delegate.resetDataCallLimitCounter();
  }

  /**
   * resetOverlay and resetScreenLockOverLay are separate void calls; the capital L in OverLay is
   * part of the second name.
   */
  @Override
  public final void resetOverlay() {
    delegate.resetOverlay();
  }

  @Override
  public final void resetScreenLockOverLay() {
    delegate.resetScreenLockOverLay();
  }

  @Override
  public final boolean resetSmsCount() {
    return delegate.resetSmsCount();
  }

  @Override
  public final void resetWallpaper() {
    delegate.resetWallpaper();
  }

  @Override
  public final boolean sendAccountsChangedBroadcast() {
    return delegate.sendAccountsChangedBroadcast();
  }

  /**
   * The setters from here on mostly take the long accountId last, after the value being set.
   */
  @Override
  public final boolean setAcceptAllCerts(boolean accept, long accountId) {
    return delegate.setAcceptAllCerts(accept, accountId);
  }

  /**
   * Returns a long, unlike most setters, and the accountId comes last.
   */
  @Override
  public final long setAccountBaseParams(String displayName, String emailAddress, String userName, String domain, long accountId) {
    return delegate.setAccountBaseParams(displayName, emailAddress, userName, domain, accountId);
  }

  @Override
  public final boolean setAdminRemovable(boolean removable) {
    return delegate.setAdminRemovable(removable);
  }

  /**
   * The removable flag comes before the package name here, while getAdminRemovable takes only a
   * package name.
   */
  @Override
  public final boolean setAdminRemovableWithPackagename(boolean removable, String packageName) {
    return delegate.setAdminRemovableWithPackagename(removable, packageName);
  }

  @Override
  public final boolean setAllowBluetoothDataTransfer(boolean allow) {
    return delegate.setAllowBluetoothDataTransfer(allow);
  }

  /**
   * The accountId is a String here, as in getAllowEmailForwarding and the HTML email pair.
   */
  @Override
  public final boolean setAllowEmailForwarding(String accountId, boolean allow) {
    return delegate.setAllowEmailForwarding(accountId, allow);
  }

  @Override
  public final boolean setAllowHtmlEmail(String accountId, boolean allow) {
    return delegate.setAllowHtmlEmail(accountId, allow);
  }

  @Override
  public final boolean setAllowNonMarketApps(boolean allow) {
    return delegate.setAllowNonMarketApps(allow);
  }

  @Override
  public final boolean setAllowUserPolicyChanges(boolean allow) {
    return delegate.setAllowUserPolicyChanges(allow);
  }

  @Override
  public final boolean setAllowUserProfiles(boolean enable) {
    return delegate.setAllowUserProfiles(enable);
  }

  /**
   * The firmware regex and the policy are forwarded as two Strings, in that order, without being
   * compiled here.
   */
  @Override
  public final boolean setAllowedFotaVersion(String firmwareRegex, String firmwarePolicy) {
    return delegate.setAllowedFotaVersion(firmwareRegex, firmwarePolicy);
  }

  /**
   * Takes a float and returns an int code, which is passed back unchanged.
   */
  @Override
  public final int setAlpha(float alpha) {
    return delegate.setAlpha(alpha);
  }

  @Override
  public final boolean setApplicationNotificationMode(int mode) {
    return delegate.setApplicationNotificationMode(mode);
  }

  @Override
  public final boolean setAsDefaultAccount(long accountId) {
    return delegate.setAsDefaultAccount(accountId);
  }

  @Override
  public final boolean setAsManagedApp(String packageName) {
    return delegate.setAsManagedApp(packageName);
  }

  @Override
  public final boolean setAutoFillSetting(boolean enable) {
    return delegate.setAutoFillSetting(enable);
  }

  @Override
  public final boolean setAutomaticConnectionToWifi(boolean enable) {
    return delegate.setAutomaticConnectionToWifi(enable);
  }

  @Override
  public final boolean setAutomaticTime(boolean enable) {
    return delegate.setAutomaticTime(enable);
  }

  @Override
  public final boolean setBackgroundData(boolean enable) {
    return delegate.setBackgroundData(enable);
  }

  @Override
  public final boolean setBackup(boolean enable) {
    return delegate.setBackup(enable);
  }

  @Override
  public final boolean setBluetoothTethering(boolean enable) {
    return delegate.setBluetoothTethering(enable);
  }

  @Override
  public final boolean setCameraState(boolean enable) {
    return delegate.setCameraState(enable);
  }

  @Override
  public final boolean setCellularData(boolean enable) {
    return delegate.setCellularData(enable);
  }

  /**
   * The certificate is a byte array forwarded by reference, followed by the password and the long
   * accountId.
   */
  @Override
  public final boolean setClientAuthCert(byte[] certificate, String password, long accountId) {
    return delegate.setClientAuthCert(certificate, password, accountId);
  }

  @Override
  public final boolean setClipboardEnabled(boolean enable) {
    return delegate.setClipboardEnabled(enable);
  }

  @Override
  public final boolean setCookiesSetting(boolean enable) {
    return delegate.setCookiesSetting(enable);
  }

  @Override
  public final boolean setCredentialStoragePassword(String password) {
    return delegate.setCredentialStoragePassword(password);
  }

  @Override
  public final boolean setDataCallLimitEnabled(boolean enable) {
    return delegate.setDataCallLimitEnabled(enable);
  }

  @Override
  public final boolean setDateFormat(String format) {
    return delegate.setDateFormat(format);
  }

  /**
   * Six ints in the order year, month, day, hour, minute, second, with no range check. For
   * example, month 13 and hour 25 reach the delegate unchanged.
   */
  @Override
  public final boolean setDateTime(int year, int month, int day, int hour, int minute, int second) {
    return delegate.setDateTime(year, month, day, hour, minute, second);
  }

  @Override
  public final boolean setDateTimeChangeEnabled(boolean enable) {
    return delegate.setDateTimeChangeEnabled(enable);
  }

  @Override
  public final boolean setDesktopConnectivityState(boolean enable) {
    return delegate.setDesktopConnectivityState(enable);
  }

  @Override
  public final boolean setDiscoverableState(boolean enable) {
    return delegate.setDiscoverableState(enable);
  }

  @Override
  public final boolean setEmergencyCallsOnly(boolean enable) {
    return delegate.setEmergencyCallsOnly(enable);
  }

  /**
   * Both emergency phone setters take a String and return an int code passed back unchanged.
   */
  @Override
  public final int setEmergencyPhone(String phone) {
    return delegate.setEmergencyPhone(phone);
  }

  @Override
  public final int setEmergencyPhoneInfo(String phone) {
    return delegate.setEmergencyPhoneInfo(phone);
  }

  @Override
  public final boolean setEnableNfc(boolean enable) {
    return delegate.setEnableNfc(enable);
  }

  /**
   * The makeDefault flag comes first, then the domain, userName, serverAddress identity.
   */
  @Override
  public final boolean setExchangeAccountToDefault(boolean makeDefault, String domain, String userName, String serverAddress) {
    return delegate.setExchangeAccountToDefault(makeDefault, domain, userName, serverAddress);
  }

  @Override
  public final boolean setExchangeSignature(String signature, String domain, String userName, String serverAddress) {
    return delegate.setExchangeSignature(signature, domain, userName, serverAddress);
  }

  @Override
  public final boolean setExternalStorageEncryption(boolean encryption) {
    return delegate.setExternalStorageEncryption(encryption);
  }

  /**
   * The parameter is a raw List of forbidden strings, forwarded by reference.
   */
  @Override
  public final boolean setForbiddenStrings(List forbiddenStrings) {
    return delegate.setForbiddenStrings(forbiddenStrings);
  }

  @Override
  public final boolean setForceFraudWarningSetting(boolean enable) {
    return delegate.setForceFraudWarningSetting(enable);
  }

  /**
   * Here the long accountId comes first, before the certificate path and password, as in the other
   * S/MIME setters.
   */
  @Override
  public final int setForceSMIMECertificate(long accountId, String certificatePath, String password) {
    return delegate.setForceSMIMECertificate(accountId, certificatePath, password);
  }

  @Override
  public final boolean setGPSStateChangeAllowed(boolean enable) {
    return delegate.setGPSStateChangeAllowed(enable);
  }

  /**
   * The port is an int here, while setIptablesHttpProxyRules takes its port as a String. The
   * exclusion list is a raw List.
   */
  @Override
  public final boolean setGlobalProxy(String host, int port, List exclHosts) {
    return delegate.setGlobalProxy(host, port, exclHosts);
  }

  @Override
  public final boolean setGlobalProxyWithPacUrl(String pacUrl) {
    return delegate.setGlobalProxyWithPacUrl(pacUrl);
  }

  @Override
  public final boolean setHeadphoneState(boolean enable) {
    return delegate.setHeadphoneState(enable);
  }

  @Override
  public final boolean setHomeKeyState(boolean enable) {
    return delegate.setHomeKeyState(enable);
  }

  @Override
  public final boolean setInternalStorageEncryption(boolean encryption) {
    return delegate.setInternalStorageEncryption(encryption);
  }

  /**
   * Host and port are both Strings, so a swapped call compiles; the port is not parsed here.
   */
  @Override
  public final boolean setIptablesHttpProxyRules(String host, String port) {
    return delegate.setIptablesHttpProxyRules(host, port);
  }

  @Override
  public final boolean setIptablesProxyOption(boolean enable) {
    return delegate.setIptablesProxyOption(enable);
  }

  @Override
  public final boolean setJavaScriptSetting(boolean enable) {
    return delegate.setJavaScriptSetting(enable);
  }

  @Override
  public final boolean setLegacyBluetoothState(boolean enable) {
    return delegate.setLegacyBluetoothState(enable);
  }

  @Override
  public final boolean setLegacyCameraState(boolean enable) {
    return delegate.setLegacyCameraState(enable);
  }

  @Override
  public final boolean setLegacyExternalStorageEncryption(boolean encryption) {
    return delegate.setLegacyExternalStorageEncryption(encryption);
  }

  @Override
  public final boolean setLegacyInternalStorageEncryption(boolean encryption) {
    return delegate.setLegacyInternalStorageEncryption(encryption);
  }

  @Override
  public final boolean setLegacyMicrophoneState(boolean enable) {
    return delegate.setLegacyMicrophoneState(enable);
  }

  @Override
  public final boolean setLegacyWiFiState(boolean enable) {
    return delegate.setLegacyWiFiState(enable);
  }

  /**
   * Data-call limits are longs, while the call and SMS limits below are ints. For example,
   * setLimitOfDataCalls(5, 30, 100) reaches the delegate as 5 per day, 30 per week and 100 per
   * month.
   */
  @Override
  public final boolean setLimitOfDataCalls(long perDay, long perWeek, long perMonth) {
    return delegate.setLimitOfDataCalls(perDay, perWeek, perMonth);
  }

  /**
   * Each limit method takes per-day, per-week and per-month ints in that order; nothing here
   * checks that the week limit is at least the day limit.
   */
  @Override
  public final boolean setLimitOfIncomingCalls(int perDay, int perWeek, int perMonth) {
    return delegate.setLimitOfIncomingCalls(perDay, perWeek, perMonth);
  }

  @Override
  public final boolean setLimitOfIncomingSms(int perDay, int perWeek, int perMonth) {
    return delegate.setLimitOfIncomingSms(perDay, perWeek, perMonth);
  }

  @Override
  public final boolean setLimitOfOutgoingCalls(int perDay, int perWeek, int perMonth) {
    return delegate.setLimitOfOutgoingCalls(perDay, perWeek, perMonth);
  }

  @Override
  public final boolean setLimitOfOutgoingSms(int perDay, int perWeek, int perMonth) {
    return delegate.setLimitOfOutgoingSms(perDay, perWeek, perMonth);
  }

  @Override
  public final boolean setLimitedDiscoverableState(boolean enable) {
    return delegate.setLimitedDiscoverableState(enable);
  }

  /**
   * The four ints are forwarded in the order of the signature. Neither sign nor screen bounds are
   * checked, so zero or negative sizes reach the delegate.
   */
  @Override
  public final boolean setLockScreenOverlayConfiguration(String backgroundImagePath, String lockPadImagePath, int lockPadState, int backgroundImageBitmapColor, int backgroundColorAlpha, int lockPadImageBitmapColor) {
    return delegate.setLockScreenOverlayConfiguration(backgroundImagePath, lockPadImagePath, lockPadState, backgroundImageBitmapColor, backgroundColorAlpha, lockPadImageBitmapColor);
  }

  /**
   * The two disable flags are ints here, forwarded without range checks.
   */
  @Override
  public final boolean setLockScreenOverlayRestrictions(String title, String detailInfoText, int disableNotiAndQuickView, int disableScrollUpDown) {
    return delegate.setLockScreenOverlayRestrictions(title, detailInfoText, disableNotiAndQuickView, disableScrollUpDown);
  }

  @Override
  public final boolean setLockScreenState(boolean enable) {
    return delegate.setLockScreenState(enable);
  }

  /**
   * The character-rule ints are forwarded unchecked, so zero or negative values reach the
   * delegate.
   */
  @Override
  public final boolean setMaximumCharacterOccurrences(int length) {
    return delegate.setMaximumCharacterOccurrences(length);
  }

  @Override
  public final boolean setMaximumCharacterSequenceLength(int length) {
    return delegate.setMaximumCharacterSequenceLength(length);
  }

  /**
   * The failed-attempt count is forwarded as given, including zero.
   */
  @Override
  public final boolean setMaximumFailedPasswordsForDeviceDisable(int count) {
    return delegate.setMaximumFailedPasswordsForDeviceDisable(count);
  }

  @Override
  public final boolean setMaximumNumericSequenceLength(int length) {
    return delegate.setMaximumNumericSequenceLength(length);
  }

  @Override
  public final boolean setMicrophoneState(boolean enable) {
    return delegate.setMicrophoneState(enable);
  }

  @Override
  public final boolean setMinimumCharacterChangeLength(int changeCount) {
    return delegate.setMinimumCharacterChangeLength(changeCount);
  }

  @Override
  public final boolean setMinimumRequiredSecurity(int level) {
    return delegate.setMinimumRequiredSecurity(level);
  }

  @Override
  public final boolean setMockLocation(boolean enable) {
    return delegate.setMockLocation(enable);
  }

  @Override
  public final boolean setNetworkAnonymousIdValue(String ssid, String anonymousId) {
    return delegate.setNetworkAnonymousIdValue(ssid, anonymousId);
  }

  /**
   * The vibration setters take the flag, then the long accountId.
   */
  @Override
  public final boolean setNotiVibAlways(boolean enable, long accountId) {
    return delegate.setNotiVibAlways(enable, accountId);
  }

  @Override
  public final boolean setNotiVibSilent(boolean enable, long accountId) {
    return delegate.setNotiVibSilent(enable, accountId);
  }

  @Override
  public final boolean setOutgoingSmsRestriction(String pattern) {
    return delegate.setOutgoingSmsRestriction(pattern);
  }

  @Override
  public final boolean setPairingState(boolean enable) {
    return delegate.setPairingState(enable);
  }

  /**
   * Sets a password for the account identified by the long id; setCredentialStoragePassword is a
   * separate call for credential storage.
   */
  @Override
  public final boolean setPassword(String password, long accountId) {
    return delegate.setPassword(password, accountId);
  }

  @Override
  public final boolean setPasswordChangeTimeout(int timeout) {
    return delegate.setPasswordChangeTimeout(timeout);
  }

  @Override
  public final boolean setPasswordLockDelay(int delay) {
    return delegate.setPasswordLockDelay(delay);
  }

  @Override
  public final boolean setPasswordVisibilityEnabled(boolean enable) {
    return delegate.setPasswordVisibilityEnabled(enable);
  }

  @Override
  public final boolean setPastDaysToSync(int days, long accountId) {
    return delegate.setPastDaysToSync(days, accountId);
  }

  /**
   * setPeakSchedule and setPeakTimings share the same three leading ints but identify the account
   * differently: three Strings here, a long id in setPeakTimings.
   */
  @Override
  public final boolean setPeakSchedule(int peakStartTime, int peakEndTime, int peakDays, String domain, String userName, String serverAddress) {
    return delegate.setPeakSchedule(peakStartTime, peakEndTime, peakDays, domain, userName, serverAddress);
  }

  @Override
  public final boolean setPeakTimings(int peakStartTime, int peakEndTime, int peakDays, long accountId) {
    return delegate.setPeakTimings(peakStartTime, peakEndTime, peakDays, accountId);
  }

  @Override
  public final boolean setPopupsSetting(boolean enable) {
    return delegate.setPopupsSetting(enable);
  }

  @Override
  public final boolean setPreferredApn(long id) {
    return delegate.setPreferredApn(id);
  }

  @Override
  public final boolean setPromptCredentialsEnabled(boolean enable) {
    return delegate.setPromptCredentialsEnabled(enable);
  }

  @Override
  public final boolean setReleaseSMIMECertificate(long accountId) {
    return delegate.setReleaseSMIMECertificate(accountId);
  }

  /**
   * This setter is void, and both arguments are Strings forwarded in the order title, newTitle.
   */
  @Override
  public final void setRenameProfile(String title, String newTitle) {
    delegate.setRenameProfile(title, newTitle);
  }

  @Override
  public final boolean setRequireDeviceEncryption(boolean require) {
    return delegate.setRequireDeviceEncryption(require);
  }

  /**
   * Both S/MIME requirement setters take the accountId first and the flag second, the reverse of
   * setNotiVibAlways and similar setters.
   */
  @Override
  public final boolean setRequireEncryptedSMIMEMessages(long accountId, boolean require) {
    return delegate.setRequireEncryptedSMIMEMessages(accountId, require);
  }

  @Override
  public final boolean setRequireSignedSMIMEMessages(long accountId, boolean require) {
    return delegate.setRequireSignedSMIMEMessages(accountId, require);
  }

  @Override
  public final boolean setRequireStorageCardEncryption(boolean require) {
    return delegate.setRequireStorageCardEncryption(require);
  }

  @Override
  public final boolean setRequiredApp(String packageName, boolean required) {
    return delegate.setRequiredApp(packageName, required);
  }

  @Override
  public final boolean setRequiredPasswordPattern(String pattern) {
    return delegate.setRequiredPasswordPattern(pattern);
  }

  @Override
  public final boolean setRoamingData(boolean enable) {
    return delegate.setRoamingData(enable);
  }

  @Override
  public final boolean setRoamingPush(boolean enable) {
    return delegate.setRoamingPush(enable);
  }

  @Override
  public final boolean setRoamingSync(boolean enable) {
    return delegate.setRoamingSync(enable);
  }

  /**
   * Void, unlike the other roaming setters, which return a boolean.
   */
  @Override
  public final void setRoamingVoiceCalls(boolean enable) {
    delegate.setRoamingVoiceCalls(enable);
  }

  @Override
  public final boolean setSSL(boolean useSsl, long accountId) {
    return delegate.setSSL(useSsl, accountId);
  }

  @Override
  public final boolean setScreenCapture(boolean enable) {
    return delegate.setScreenCapture(enable);
  }

  /**
   * The transparency float is forwarded without a range check; the method name is spelled
   * Transperancy on both sides.
   */
  @Override
  public final boolean setScreenLockOverlayImageTransperancy(float transparency) {
    return delegate.setScreenLockOverlayImageTransperancy(transparency);
  }

  @Override
  public final boolean setScreenLockPatternVisibilityEnabled(boolean enable) {
    return delegate.setScreenLockPatternVisibilityEnabled(enable);
  }

  @Override
  public final boolean setSdCardState(boolean enable) {
    return delegate.setSdCardState(enable);
  }

  @Override
  public final boolean setSenderName(String senderName, long accountId) {
    return delegate.setSenderName(senderName, accountId);
  }

  @Override
  public final boolean setSignature(String signature, long accountId) {
    return delegate.setSignature(signature, accountId);
  }

  @Override
  public final boolean setSyncInterval(int interval, long accountId) {
    return delegate.setSyncInterval(interval, accountId);
  }

  /**
   * Three schedule ints (peak, off-peak, roaming), then the long accountId.
   */
  @Override
  public final boolean setSyncSchedules(int peakSchedule, int offPeakSchedule, int roamingSchedule, long accountId) {
    return delegate.setSyncSchedules(peakSchedule, offPeakSchedule, roamingSchedule, accountId);
  }

  /**
   * Font family name first, then the font file name, both Strings.
   */
  @Override
  public final boolean setSystemActiveFont(String fontFamilyName, String fontFileName) {
    return delegate.setSystemActiveFont(fontFamilyName, fontFileName);
  }

  @Override
  public final boolean setSystemActiveFontSize(float fontSize) {
    return delegate.setSystemActiveFontSize(fontSize);
  }

  @Override
  public final boolean setTethering(boolean enable) {
    return delegate.setTethering(enable);
  }

  @Override
  public final boolean setTimeFormat(String format) {
    return delegate.setTimeFormat(format);
  }

  @Override
  public final boolean setTimeZone(String timeZone) {
    return delegate.setTimeZone(timeZone);
  }

  @Override
  public final boolean setTlsCertificateSecurityLevel(int level) {
    return delegate.setTlsCertificateSecurityLevel(level);
  }

  @Override
  public final boolean setURLFilterEnabled(boolean enable) {
    return delegate.setURLFilterEnabled(enable);
  }

  /**
   * The filter list is a raw List forwarded by reference; setURLFilterEnabled is the separate
   * on/off switch.
   */
  @Override
  public final boolean setURLFilterList(List list) {
    return delegate.setURLFilterList(list);
  }

  @Override
  public final boolean setUsbDebuggingEnabled(boolean enable) {
    return delegate.setUsbDebuggingEnabled(enable);
  }

  @Override
  public final boolean setUsbKiesAvailability(boolean enable) {
    return delegate.setUsbKiesAvailability(enable);
  }

  @Override
  public final boolean setUsbMassStorage(boolean enable) {
    return delegate.setUsbMassStorage(enable);
  }

  @Override
  public final boolean setUsbMediaPlayerAvailability(boolean enable) {
    return delegate.setUsbMediaPlayerAvailability(enable);
  }

  @Override
  public final boolean setUsbTethering(boolean enable) {
    return delegate.setUsbTethering(enable);
  }

  @Override
  public final boolean setUseSSL(boolean enabled, String domain, String userName, String serverAddress) {
    return delegate.setUseSSL(enabled, domain, userName, serverAddress);
  }

  /**
   * The VPN DNS and route setters are void and take the profile name first, then a raw List.
   */
  @Override
  public final void setVpnDNSNames(String profileName, List names) {
    delegate.setVpnDNSNames(profileName, names);
  }

  @Override
  public final void setVpnDNSServers(String profileName, List dnsServers) {
    delegate.setVpnDNSServers(profileName, dnsServers);
  }

  @Override
  public final void setVpnForwardRoutes(String profileName, List routes) {
    delegate.setVpnForwardRoutes(profileName, routes);
  }

  @Override
  public final void setVpnId(String name, String vpnId) {
    delegate.setVpnId(name, vpnId);
  }

  /**
   * Unlike the void VPN setters above, this one returns the delegate's boolean.
   */
  @Override
  public final boolean setVpnIpSecIdentifier(String name, String ident) {
    return delegate.setVpnIpSecIdentifier(name, ident);
  }

  /**
   * Returns an int code for the image path, passed back unchanged; resetWallpaper is void.
   */
  @Override
  public final int setWallpaper(String imagePath) {
    return delegate.setWallpaper(imagePath);
  }

  @Override
  public final boolean setWifiChangeAllowed(boolean enable) {
    return delegate.setWifiChangeAllowed(enable);
  }

  @Override
  public final boolean setWifiDHCPEnabled(String ssid, boolean enable) {
    return delegate.setWifiDHCPEnabled(ssid, enable);
  }

  /**
   * The SSID comes first, then the primary and secondary DNS Strings; swapping the two DNS values
   * compiles.
   */
  @Override
  public final boolean setWifiDNSServers(String ssid, String primaryDns, String secondaryDns) {
    return delegate.setWifiDNSServers(ssid, primaryDns, secondaryDns);
  }

  @Override
  public final boolean setWifiDefaultGateway(String ssid, String gateway) {
    return delegate.setWifiDefaultGateway(ssid, gateway);
  }

  @Override
  public final boolean setWifiIP(String ssid, String ipAddress) {
    return delegate.setWifiIP(ssid, ipAddress);
  }

  /**
   * All sixteen arguments are forwarded by position. protocol is the only int, and no proxy, key
   * or certificate String is checked, so null values are passed on as is.
   */
  @Override
  public final boolean setWifiProfile(String proxyOption, String proxyPort, String proxyServer, int protocol, String capabilities, String passphrase, String ssid, String securityKey, String eapMethod, String phase2, String clientCertificate, String caCertificate, String domain, String identity, String dns1, String gateway) {
    return delegate.setWifiProfile(proxyOption, proxyPort, proxyServer, protocol, capabilities, passphrase, ssid, securityKey, eapMethod, phase2, clientCertificate, caCertificate, domain, identity, dns1, gateway);
  }

  @Override
  public final boolean setWifiProxy(String proxy) {
    return delegate.setWifiProxy(proxy);
  }

  @Override
  public final boolean setWifiTethering(boolean enable) {
    return delegate.setWifiTethering(enable);
  }

  /**
   * The package and class name are forwarded as Strings, in that order.
   */
  @Override
  public final boolean startApp(String packageName, String className) {
    return delegate.startApp(packageName, className);
  }

  @Override
  public final boolean startGPS(boolean start) {
    return delegate.startGPS(start);
  }

  @Override
  public final boolean stopApplication(String packageName) {
    return delegate.stopApplication(packageName);
  }

  /**
   * The int period comes first, then the domain, userName, serverAddress identity.
   */
  @Override
  public final boolean syncPeriodCalender(int period, String domain, String userName, String serverAddress) {
    return delegate.syncPeriodCalender(period, domain, userName, serverAddress);
  }

  /**
   * turnOnOffGPS and startGPS each take one boolean and forward to different delegate methods.
   */
  @Override
  public final boolean turnOnOffGPS(boolean on) {
    return delegate.turnOnOffGPS(on);
  }

  /**
   * The keepData flag is forwarded unchanged.
   */
  @Override
  public final boolean uninstallApp(String packageName, boolean keepData) {
    return delegate.uninstallApp(packageName, keepData);
  }

  /**
   * The password is passed through unchecked.
   */
  @Override
  public final boolean unlockCredentialStorage(String password) {
    return delegate.unlockCredentialStorage(password);
  }

  /**
   * The domain, userName and serverAddress identity are Strings passed unparsed.
   */
  @Override
  public final boolean updateAlwaysVibrate(boolean enable, String domain, String userName, String serverAddress) {
    return delegate.updateAlwaysVibrate(enable, domain, userName, serverAddress);
  }

  /**
   * Takes the same fourteen values as createApnSettings, each shifted one place right by the
   * leading long apnId. mmsPort stays a String and port stays an int.
   */
  @Override
  public final boolean updateApnSettings(long apnId, String name, int authType, String apn, String user, String password, String proxy, String mmsc, String mmsProxy, String mmsPort, int port, String mcc, String mnc, String type, String server) {
    return delegate.updateApnSettings(apnId, name, authType, apn, user, password, proxy, mmsc, mmsProxy, mmsPort, port, mcc, mnc, type, server);
  }

  @Override
  public final boolean updateApplication(String apkPath) {
    return delegate.updateApplication(apkPath);
  }

  /**
   * The password is passed through unchecked.
   */
  @Override
  public final boolean updateCredentialStorage(String password) {
    return delegate.updateCredentialStorage(password);
  }

  /**
   * The certificate bytes and password come before the domain, userName, serverAddress identity.
   */
  @Override
  public final boolean updateEASCertificate(byte[] certificate, String password, String domain, String userName, String serverAddress) {
    return delegate.updateEASCertificate(certificate, password, domain, userName, serverAddress);
  }

  /**
   * The server name comes first, followed by the user name, the mail id and the new display name.
   */
  @Override
  public final boolean updateExchangeDisplayName(String serverName, String userName, String mailId, String displayName) {
    return delegate.updateExchangeDisplayName(serverName, userName, mailId, displayName);
  }

  /**
   * Whitelisting with or without the default blacklist are two separate delegate calls.
   */
  @Override
  public final boolean whitelistAppPackage(String packageName) {
    return delegate.whitelistAppPackage(packageName);
  }

  @Override
  public final boolean whitelistAppPackageWithDefaultBlacklist(String packageName) {
    return delegate.whitelistAppPackageWithDefaultBlacklist(packageName);
  }

  /**
   * Takes only a package name; the device-wide wipe is wipeDevice.
   */
  @Override
  public final boolean wipeApplicationData(String packageName) {
    return delegate.wipeApplicationData(packageName);
  }

  /**
   * The wipe types are an int, not a boolean, and are passed on without a range
   * check.
   */
  @Override
  public final boolean wipeDevice(int types) {
    return delegate.wipeDevice(types);
  }

  /**
   * Takes no argument and returns the delegate's boolean unchanged.
   */
  @Override
  public final boolean wipeRecentTasks() {
    return delegate.wipeRecentTasks();
  }

}
