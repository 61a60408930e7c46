/*
 * Declares the contract for an Android binder-style admin service as a single interface extending
 * IInterface, with no state, fields or default methods of its own. Callers pass plain values, byte
 * arrays, raw List and Map collections, a ComponentName or a ParcelFileDescriptor, and results
 * come back as boolean, int, long, float, String, List, Map or float[] values, while some methods
 * return nothing. No method declares a checked exception, so an implementation cannot let
 * RemoteException or IOException escape through these signatures and must turn failures into
 * return values or unchecked exceptions. The code imposes no call order between methods.
 */
package com.lanrilor.admin.samsungelm;

import android.content.ComponentName;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;

import java.util.List;
import java.util.Map;

/**
 * Because there are no default methods, adding a method here breaks every implementing class until
 * it supplies that method, and IInterface also obliges each implementation to provide asBinder().
 */
public interface ISamsungELMAdminService extends IInterface {
	/**
	 * Boolean-in, boolean-out shape shared by the toggles that follow: the argument is the
	 * requested state and the returned boolean is the only outcome channel, since nothing is
	 * declared as thrown.
	 */
	boolean allowPowerOff(boolean allow);

	boolean allowSettingsChanges(boolean allow);

	boolean allowWallpaperChange(boolean allow);

	boolean allowSDCardWrite(boolean allow);

	boolean allowSDCardMove(boolean allow);

	boolean allowUsbHostStorage(boolean allow);

	boolean allowWifiDirect(boolean allow);

	boolean allowGoogleAccountsAutoSync(boolean allow);

	boolean allowYouTube(boolean allow);

	boolean allowAndroidBeam(boolean allow);

	boolean allowLockscreenShortcut(boolean allow);

	boolean allowOTAUpgrade(boolean allow);

	boolean allowMultiUser(boolean allow);

	boolean allowBluetooth(boolean allow);

	boolean allowFactoryReset(boolean allow);

	boolean allowFirmwareRecovery(boolean allow);

	boolean allowBackgroundProcessLimit(boolean allow);

	boolean allowStopSystemApp(boolean allow);

	/**
	 * Named set rather than allow but has the same boolean-in, boolean-out shape, so callers
	 * handle it like the allow toggles around it.
	 */
	boolean setUsbMediaPlayerAvailability(boolean allow);

	boolean allowWiFi(boolean allow);

	boolean setCellularData(boolean allow);

	boolean allowAirplaneMode(boolean allow);

	boolean allowVpn(boolean allow);

	boolean allowPassiveLocation(boolean allow);

	boolean allowNetworkLocation(boolean allow);

	boolean allowGpsLocation(boolean allow);

	boolean allowVoiceDialer(boolean allow);

	boolean allowSafeMode(boolean allow);

	boolean allowDeveloperMode(boolean allow);

	boolean setScreenCapture(boolean allow);

	boolean setGPSStateChangeAllowed(boolean allow);

	boolean allowAccountAddition(boolean allow);

	boolean setHomeKeyState(boolean allow);

	boolean setUsbDebuggingEnabled(boolean allow);

	boolean setUsbTethering(boolean allow);

	boolean setBluetoothTethering(boolean allow);

	boolean setUsbKiesAvailability(boolean allow);

	boolean allowAndroidMarket(boolean allow);

	boolean setAllowNonMarketApps(boolean allow);

	/**
	 * The parameter is named enable instead of allow; isDateTimeChangeEnabled further down is the
	 * matching no-argument query of the same boolean type.
	 */
	boolean setDateTimeChangeEnabled(boolean enable);

	boolean allowIncomingMms(boolean allow);

	boolean allowOutgoingMms(boolean allow);

	boolean allowUserRemoval(boolean allow);

	boolean allowUserCreation(boolean allow);

	boolean allowTaskManager(boolean allow);

	boolean allowStatusBarExpansion(boolean allow);

	boolean allowAllAccountRemoval(boolean allow);

	boolean allowAllAccountAddition(boolean allow);

	boolean allowKillingActivitiesOnLeave(boolean allow);

	boolean setJavaScriptSetting(boolean allow);

	boolean setForceFraudWarningSetting(boolean allow);

	boolean allowBiometricIRISScanner(boolean allow);

	boolean allowBiometricPassword(boolean allow);

	boolean allowBiometricFaceUnlock(boolean allow);

	boolean allowClipboardShare(boolean allow);

	/**
	 * Here true is passed under the name hide, the opposite polarity to the allow toggles above,
	 * so a caller that wants the bar visible passes false.
	 */
	boolean hideStatusBar(boolean hide);

	boolean hideNavigationBar(boolean hide);

	/**
	 * Returns void, so a caller gets no result back from this call, unlike the boolean-returning
	 * toggles.
	 */
	void reboot(String reason);

	/**
	 * Takes an int rather than a boolean, so the caller passes a numeric selector whose accepted
	 * values the signature does not list.
	 */
	boolean wipeDevice(int types);

	boolean turnOnOffGPS(boolean enable);

	/**
	 * A query that still takes an argument, so its answer can depend on the flag the caller
	 * supplies rather than on stored state alone.
	 */
	boolean isUsbMediaPlayerAvailable(boolean isVersionHigher);

	boolean isApplicationRunning(String packageName);

	boolean disableApplication(String packageName);

	boolean enableApplication(String packageName);

	boolean isSVoiceAllowed();

	boolean setPairingState(boolean enable);

	boolean setLimitedDiscoverableState(boolean enable);

	boolean setDiscoverableState(boolean enable);

	/**
	 * The three limits are long values while the call and SMS limits below use int; int stops at
	 * 2,147,483,647, so a count above that, such as 3,000,000,000, fits only here.
	 */
	boolean setLimitOfDataCalls(long perDay,
			long perWeek, long perMonth);

	boolean resetDataCallLimitCounter();

	boolean enableLimitNumberOfSms(boolean enable);

	boolean enableLimitNumberOfCalls(boolean enable);

	/**
	 * All three arguments are int, so swapping the day, week and month positions still compiles;
	 * for example, passing (100, 10, 1000) instead of (10, 100, 1000) would not be caught.
	 */
	boolean setLimitOfOutgoingCalls(int perDay, int perWeek, int perMonth);

	boolean resetCallsCount();

	boolean setLimitOfIncomingCalls(int perDay, int perWeek, int perMonth);

	boolean setLimitOfOutgoingSms(int perDay, int perWeek, int perMonth);

	boolean resetSmsCount();

	boolean setLimitOfIncomingSms(int perDay, int perWeek, int perMonth);

	/**
	 * Each add takes one pattern String, while the matching remove method below takes no argument,
	 * so removal cannot name a single pattern through this signature.
	 */
	boolean addOutGoingCallExceptionPattern(String pattern);

	boolean removeOutgoingCallRestriction();

	boolean addIncomingCallExceptionPattern(String pattern);

	boolean removeIncomingCallRestriction();

	boolean addOutgoingSMSExceptionPattern(String pattern);

	boolean removeOutgoingSmsRestriction();

	boolean addIncomingSMSExceptionPattern(String pattern);

	boolean removeIncomingSmsRestriction();

	boolean enforcePwdChange();

	/**
	 * The boolean travels with the new password in one call, so both must be decided by the caller
	 * at the same moment.
	 */
	boolean changePassword(String password, boolean usePrevPassword);

	boolean updateApplication(String apkPath);

	boolean whitelistAppPackageWithDefaultBlacklist(String applicationName);

	boolean setCameraState(boolean enable);

	boolean setMicrophoneState(boolean enable);

	boolean allowAndroidBrowser(boolean allow);

	boolean setTethering(boolean enabled);

	boolean setSdCardState(boolean enabled);

	boolean setUsbMassStorage(boolean enabled);

	boolean setAutomaticTime(boolean enabled);

	boolean allowLocationProvider(String provider, boolean enabled);

	void setRoamingVoiceCalls(boolean enabled);

	boolean setRoamingData(boolean enabled);

	boolean setRoamingPush(boolean enable);

	boolean setRoamingSync(boolean enable);

	boolean blockMmsWithStorage(boolean enabled);

	boolean blockSmsWithStorage(boolean enabled);

	boolean clearStoredBlockedMms();

	boolean clearStoredBlockedSms();

	boolean isDateTimeChangeEnabled();

	String getSerialNum();

	String getDeviceId();

	/**
	 * The caller supplies the ParcelFileDescriptor that receives the data; the signature says
	 * nothing about who closes it, so callers must not assume it is closed for them.
	 */
	boolean readFile(String fpath, ParcelFileDescriptor fd);

	/**
	 * Get file names under rpath(relative path) on device.
	 */
	List getFileNamesOnDevice(String rpath);

	boolean uninstallApp(String packageName, boolean keepData);

	boolean stopApplication(String packageName);

	boolean startApp(String packagename, String activityname);

	boolean startGPS(boolean enable);

	boolean installApp(String apkPath, boolean installOnSdCard);

	boolean setUseSSL(boolean enable, String domain, String userName,
			String serverAddress);

	boolean setBackup(boolean enable);

	boolean removeEAPNetwork(String ssid, String securityType,
			String identity, String certificateAlias,
			boolean removeCertificate);

	boolean setWifiTethering(boolean enabled);

	boolean wipeRecentTasks();

	boolean setNotiVibSilent(boolean enabled, long accountId);

	/**
	 * Returns an int status instead of a boolean, which leaves room for more than two outcomes;
	 * callers must compare against the values the implementation uses.
	 */
	int enableSimPinLock(String pin);

	boolean disableSecureMode();

	/**
	 * Thirteen positional booleans followed by three raw Lists: any misordering of same-typed
	 * flags compiles, and the Lists carry no element type, so mismatches appear only at run time
	 * as ClassCastException.
	 */
	boolean enableSecureMode(boolean flag1, boolean flag2, boolean flag3,
			boolean flag4, boolean flag5, boolean flag6, boolean flag7,
			boolean flag8, boolean flag9, boolean flag10, boolean flag11,
			boolean flag12, boolean flag13, List list1, List list2,
			List list3);

	/**
	 * Every field except the two booleans is a String, including routes and DNS domains, so
	 * multi-value data must be packed into a single String here, unlike createVpnProfileNew, which
	 * takes Lists.
	 */
	boolean createVpnProfile(String profileName, String vpnType,
			String serverAddress, String dnsSearchDomains,
			boolean forwardAllTraffic, boolean enableSplitTunneling,
			String dnsServer, String forwardRoutes, String rsaKey, String myCa,
			String myCert);

	boolean deleteVpnProfile(String profileName);

	/**
	 * Extends addNewAccount with the same leading parameters and appends attachment and schedule
	 * ints, the crypto ints, the certificate bytes and certAlias; the long result has the same
	 * type as the accountId parameters used by later methods.
	 */
	long addNewAccountEx(String accountName, String type, String userName,
			String password, int syncLookback, int timeWindow,
			boolean installOnAllDevices, String url, String port,
			String contentfilter, boolean incomingSecure, boolean mailOption,
			String serverprotocol, boolean modifiable, boolean isSync,
			boolean enableTask, String displayString1, String displayString2,
			int attachment_size, int daysToSync, int peakstart, int peakend,
			int schedule1, int schedule2, int schedule3, int adaptive_sync,
			boolean certificate_required, int encryption, int signing_algo,
			byte[] cert, String certAlias);

	/**
	 * Matches addNewAccountExV4 position for position by type and appends four Strings, but
	 * several same-typed positions carry different names (wellKnown, syncFilter, serverPolicy,
	 * msgContent), so argument lists cannot be copied across from the older variants without
	 * checking each slot.
	 */
	long addNewAccountExV5(String accountName, String wellKnown,
			String userName, String password, int syncLookback,
			int timeWindow, boolean installOnAllDevices, String url,
			String port, String syncFilter, boolean incomingSecure,
			boolean mailOption, String serverPolicy, boolean modifiable,
			boolean isSync, boolean enableTask, String msgContent,
			String displayString1, int attachment_size, int daysToSync,
			int peakstart, int peakend, int schedule1, int schedule2,
			int schedule3, int adaptive_sync, boolean certificate_required,
			int encryption, int signing_algo, byte[] cert, String certAlias,
			int allowonpattern, boolean notifymetoalways,
			boolean autorenewcert, String domainName, String userDomainName,
			String userDomainPassword, String portNumber, String ipAddress,
			String extraValue);

	/**
	 * Identical to addNewEmailAccountV3 plus one trailing boolean, allowHtmlEmail, so a V3 call
	 * becomes a V4 call by appending that flag.
	 */
	boolean addNewEmailAccountV4(String emailAddress,
			String incomingProtocol, String incomingServerAddress,
			int incomingServerPort, String incomingServerLogin,
			String incomingServerPassword, String outgoingProtocol,
			String outgoingServerAddress, int outgoingServerPort,
			String outgoingServerLogin, String outgoingServerPassword,
			String displayName, int syncInterval, String senderName,
			boolean incomingUseSSL, boolean outgoingUseSSL, String signature,
			String accountName, boolean incomingAcceptAllCerts,
			boolean outgoingAcceptAllCerts, String certAlias,
			boolean modifiable, boolean isDefault, boolean enableSmimeSigning,
			boolean enableSmimeEncryption, boolean allowEmailForwarding,
			boolean allowHtmlEmail);

	/**
	 * Identical to addNewEmailAccount plus three trailing booleans for S/MIME signing, S/MIME
	 * encryption and forwarding.
	 */
	boolean addNewEmailAccountV3(String emailAddress,
			String incomingProtocol, String incomingServerAddress,
			int incomingServerPort, String incomingServerLogin,
			String incomingServerPassword, String outgoingProtocol,
			String outgoingServerAddress, int outgoingServerPort,
			String outgoingServerLogin, String outgoingServerPassword,
			String displayName, int syncInterval, String senderName,
			boolean incomingUseSSL, boolean outgoingUseSSL, String signature,
			String accountName, boolean incomingAcceptAllCerts,
			boolean outgoingAcceptAllCerts, String certAlias,
			boolean modifiable, boolean isDefault, boolean enableSmimeSigning,
			boolean enableSmimeEncryption, boolean allowEmailForwarding);

	/**
	 * Returns boolean, unlike the long-returning account methods, so no account id comes back;
	 * getEmailAccountId is the separate lookup that returns a long from the same address, protocol
	 * and server triple.
	 */
	boolean addNewEmailAccount(String emailAddress, String incomingProtocol,
			String incomingServerAddress, int incomingServerPort,
			String incomingServerLogin, String incomingServerPassword,
			String outgoingProtocol, String outgoingServerAddress,
			int outgoingServerPort, String outgoingServerLogin,
			String outgoingServerPassword, String displayName,
			int syncInterval, String senderName, boolean incomingUseSSL,
			boolean outgoingUseSSL, String signature, String accountName,
			boolean incomingAcceptAllCerts, boolean outgoingAcceptAllCerts,
			String certAlias, boolean modifiable, boolean isDefault);

	/**
	 * Account-scoped setters take a long accountId, the same type returned by the add and lookup
	 * methods, so an id can be passed straight through.
	 */
	boolean setNotiVibAlways(boolean enabled, long accountId);

	boolean setAcceptAllCerts(boolean enable, long accountId);

	/**
	 * Identifies the account by domain, userName and serverAddress Strings rather than by a long
	 * id.
	 */
	boolean syncPeriodCalender(int syncInterval, String domain, String userName,
			String serverAddress);

	boolean setSyncInterval(int syncInterval, long accountId);

	boolean setSyncSchedules(int schedule1, int schedule2, int schedule3,
			long accountId);

	/**
	 * Takes a raw List and returns an int, so both the element type and the meaning of the result
	 * are left to the implementation.
	 */
	int configure(List configuration);

	/**
	 * The kiosk calls form a set: enable takes a String, isKioskModeEnabled reports state and
	 * disableKioskMode returns nothing, so only the query tells a caller what state resulted.
	 */
	void enableKioskMode(String launcher);

	void resetAll();

	boolean isKioskModeEnabled();

	void disableKioskMode();

	/**
	 * Returns an int status rather than a boolean; certificate contents arrive as raw bytes with a
	 * separate password String.
	 */
	int installCert(byte[] certificate, String name, String password);

	/**
	 * A longer variant of installEAPNetwork that also takes CA certificate bytes, encryption and
	 * authentication protocol Strings and anonymousID; the two share cert, ssid and keyType as
	 * their first three parameters.
	 */
	boolean installWifiEAPNetwork(byte[] cert, String ssid, String keyType,
			byte[] cacert, String encryptionType,
			String authenticationProtocol,
			String phase2AuthenticationProtocol, String identity,
			String anonymousID, String certificate, String clientKey,
			String passPhrase, boolean checked);

	boolean installEAPNetwork(byte[] cert, String ssid, String keyType,
			String identity, String phase2AuthenticationProtocol,
			String anonymousID, String certificate, String clientKey,
			String passPhrase, boolean enableWifi, boolean secure);

	boolean removeCert(String certName, String certType);

	/**
	 * Package names arrive as a raw List; a non-String element would only fail when the
	 * implementation reads it.
	 */
	boolean addPackagesToFocusMonitoringList(List packages);

	boolean removePackagesFromFocusMonitoringList(List packageNames);

	boolean setWifiProxy(String proxyJson);

	boolean setURLFilterEnabled(boolean enabled);

	boolean setURLFilterList(List urlList);

	boolean allowOnlySecureConnections(boolean allow);

	boolean isWifiDirectAllowed();

	void registerFocusChangeReceiver(boolean enable);

	List getSupportedAccountTypes();

	/**
	 * Resolves three Strings to a long id of the same type that the accountId-keyed setters
	 * accept.
	 */
	long getAccountId(String accountName, String userName, String serverAddress);

	/**
	 * Title and message are Strings, while the emergency details come as a raw List.
	 */
	void lockoutDevice(String title, String msg, List emergencyInfo);

	void removeDeviceLockout();

	int setEmergencyPhone(String number);

	void removeEmergencyPhone();

	void createLDAPAccount(String userName, String serverHost,
			int serverPort, String loginName, String password,
			boolean sslEnabled, boolean crlCheckEnabled);

	/**
	 * Keyed by a long accountID, whereas setPeakSchedule further down selects the account by
	 * domain, userName and serverAddress.
	 */
	boolean setPeakTimings(int peakStartTime, int peakEndTime, int peakOnPeak,
			long accountID);

	boolean setAutomaticConnectionToWifi(boolean enabled);

	boolean setPastDaysToSync(int daysToSync, long accountId);

	boolean setSenderName(String senderName, long accountId);

	int setForceSMIMECertificate(long accountId, String certificatePath, String password);

	boolean setReleaseSMIMECertificate(long accountId);

	boolean setClientAuthCert(byte[] certData, String password,
			long accountID);

	/**
	 * Takes apnId followed by exactly the parameter sequence of createApnSettings, so a create
	 * call becomes an update by prefixing the id; mmsPort is a String while port is an int.
	 */
	boolean updateApnSettings(long apnId, String name, int authType,
			String apn, String user, String password, String proxy,
			String mmsc, String mmsProxy, String mmsPort, int port,
			String mcc, String mnc, String type, String server);

	boolean setDataCallLimitEnabled(boolean enabled);

	boolean setDesktopConnectivityState(boolean enabled);

	boolean setHeadphoneState(boolean headphoneState);

	/**
	 * The Wi-Fi IP setters all select the network by an SSID String rather than an id.
	 */
	boolean setWifiDHCPEnabled(String wifiSsid, boolean enableDHCP);

	boolean setWifiIP(String wifiSsid, String ipAddress);

	boolean setWifiDNSServers(String wifiSsid, String dns1, String dns2);

	boolean setWifiDefaultGateway(String wifiSsid, String defaultgw);

	boolean removeRuntimePermissionsPolicyForAgent();

	boolean applyRuntimePermissions();

	boolean applyCustomRuntimePermissions(String packageName,
			String permissions);

	/**
	 * Returns long like the other account creators, and takes the certificate as raw bytes next to
	 * its alias.
	 */
	long addNewBaseExchangeAccount(String emailAddress, String userName,
			String password, String domain, String serverAddress,
			boolean useSSL, byte[] certificate, String certAlias);

	void setRenameProfile(String title, String newTitle);

	void powerOffDevice();

	boolean isVpnAdminProfile(String name);

	boolean updateExchangeDisplayName(String serverName, String userName,
			String mailId, String displayName);

	boolean updateEASCertificate(byte[] certData, String password,
			String domain, String userName, String serverAddress);

	boolean removePendingEasAccount(String domain, String userName,
			String emailAddress, String serverAddress);

	boolean removePendingEmailAccount(String emailAddress,
			String incomingProtocol, String incomingServerAddress);

	boolean deleteEmailAccount(long accountId);

	long getEmailAccountId(String emailAddress, String incomingProtocol,
			String incomingServerAddress);

	/**
	 * Returns a long despite being a setter, so the caller receives a number instead of a boolean
	 * outcome.
	 */
	long setAccountBaseParams(String displayName, String emailAddress,
			String userName, String domain, long accountId);

	boolean updateAlwaysVibrate(boolean enable,
			String domain, String userName, String serverAddress);

	boolean isBackgroundProcessLimitAllowed();

	int setWallpaper(String path);

	/**
	 * Returns a raw Map, so key and value types must be known by convention before casting.
	 */
	Map getAllEmailAccounts();

	Map getAllEASAccounts();

	float getAlpha();

	/**
	 * The float getter and int-returning setter are asymmetric: the setter reports a status code
	 * rather than echoing the stored value.
	 */
	int setAlpha(float alpha);

	boolean updateCredentialStorage(String password);

	int checkCredentialStorage();

	boolean resetCredentialStorage();

	boolean unlockCredentialStorage(String password);

	boolean setCredentialStoragePassword(String password);

	boolean isCustomizationLicenseActivated();

	/**
	 * The remove methods here take no pattern, unlike addOutGoingCallExceptionPattern, so they
	 * cannot target one pattern among several.
	 */
	boolean removeOutGoingCallExceptionPattern();

	boolean removeOutgoingSMSExceptionPattern();

	boolean forceUnlockCredentials(String password);

	String getTimeZone();

	boolean setTimeZone(String timeZone);

	/**
	 * The package lists come in get, add and remove trios that all use raw Lists for input and
	 * output.
	 */
	List getPackagesFromForceStopBlackList();

	boolean addPackagesToForceStopBlackList(List packageNames);

	boolean removePackagesFromForceStopBlackList(List packageNames);

	boolean addPackagesToClearCacheBlackList(List packageNames);

	boolean removePackagesFromClearCacheBlackList(List packageNames);

	List getPackagesFromClearCacheBlackList();

	boolean addPackagesToClearDataBlackList(List packageNames);

	boolean removePackagesFromClearDataBlackList(List packageNames);

	List getPackagesFromClearDataBlackList();

	boolean addPackagesToNotificationBlackList(List packageNames);

	boolean removePackagesFromNotificationBlackList(List packageNames);

	boolean addPackagesToNotificationWhiteList(List packageNames);

	boolean removePackagesFromNotificationWhiteList(List packageNames);

	String getTimeFormat();

	boolean setTimeFormat(String format);

	String getDateFormat();

	boolean setDateFormat(String format);

	/**
	 * Takes an API name as a String and returns a String, so any structure in the returned data
	 * must be parsed by the caller.
	 */
	String getApiCallDataByAdmin(String apiName);

	String getApnSettings(long apnId);

	List getApnList();

	boolean deleteApn(long apnId);

	boolean deleteAccount(long accountId);

	/**
	 * Returns a long id that setPreferredApn, deleteApn, getApnSettings and updateApnSettings
	 * accept, since all take a long apnId.
	 */
	long createApnSettings(String name, int authType, String apn,
			String user, String password, String proxy, String mmsc,
			String mmsProxy, String mmsPort, int port, String mcc,
			String mnc, String type, String server);

	boolean setPopupsSetting(boolean enable);

	boolean setPreferredApn(long apnId);

	String getPreferredApnSettings();

	/**
	 * Six separate ints; the signature does not settle whether month counts from zero or one, so a
	 * caller must match the implementation for a date such as the twelfth month.
	 */
	boolean setDateTime(int year, int month, int day, int hour, int minute,
			int second);

	/**
	 * Each permission list call pairs one permission String with a raw List of packages, and the
	 * clear variants take no arguments at all.
	 */
	boolean addPackagesToPermissionBlackList(String permission,
			List packageNames);

	boolean addPackagesToPermissionWhiteList(String permission,
			List packageNames);

	boolean removePackagesFromPermissionBlackList(String permission,
			List packageNames);

	boolean removePackagesFromPermissionWhiteList(String permission,
			List packageNames);

	boolean clearPackagesFromPermissionBlackList();

	boolean clearPackagesFromPermissionWhiteList();

	/**
	 * Iptables rules pass as raw Lists in add, remove and clean groups; the clean methods take
	 * nothing, so they cannot be scoped to a subset.
	 */
	boolean addIptablesAllowRules(List rules);

	boolean addIptablesDenyRules(List rules);

	boolean addIptablesRerouteRules(List rules);

	boolean removeIptablesAllowRules(List rules);

	boolean removeIptablesDenyRules(List rules);

	boolean removeIptablesRerouteRules(List rules);

	boolean cleanIptablesAllowRules();

	boolean cleanIptablesDenyRules();

	boolean cleanIptablesRerouteRules();

	boolean addIptablesRedirectExceptionRules(List rules);

	boolean removeIptablesRerouteExceptionRules(List rules);

	boolean cleanIptablesRedirectExceptionsRules();

	/**
	 * Takes host and port as Strings, while setGlobalProxy below takes the port as an int.
	 */
	boolean setIptablesHttpProxyRules(String host, String port);

	boolean cleanIptablesHttpProxyRules();

	boolean setIptablesProxyOption(boolean enable);

	boolean setEmergencyCallsOnly(boolean enable);

	String getEmergencyPhone();

	/**
	 * The two disable options are ints rather than booleans, so callers pass numeric values.
	 */
	boolean setLockScreenOverlayRestrictions(String title,
			String detailInfoText, int disableNotiAndQuickView,
			int disableScrollUpDown);

	boolean setScreenLockOverlayImageTransperancy(
			float backgroundImageTransparency);

	void resetOverlay();

	/**
	 * Takes a ParcelFileDescriptor for the image, so the caller must already hold an open
	 * descriptor.
	 */
	boolean dexSetLoadingLogo(ParcelFileDescriptor logoFileDescriptor);

	boolean dexClearLoadingLogo();

	boolean dexSetScreenTimeout(int timeout);

	boolean dexAllowScreenTimeoutChange(boolean allow);

	boolean dexEnforceEthernetOnly(boolean enable);

	List getAllWhitelistedAppPackages();

	boolean whitelistAppPackage(String packageName);

	boolean removePackageFromWhitelist(String packageName);

	boolean wipeApplicationData(String packageName);

	boolean setRequiredApp(String packageName, boolean required);

	boolean setEnableNfc(boolean enable);

	boolean setBackgroundData(boolean enable);

	boolean clearInstalledCertificates();

	boolean isNetworkCertInstalled(String certName);

	boolean getLicenseStatus();

	boolean setForbiddenStrings(List forbiddenStrings);

	boolean setCookiesSetting(boolean enabled);

	boolean setNetworkAnonymousIdValue(String ssid, String anonymousId);

	boolean isCertInstalledInSystemCredStore(String certName,
			String certType);

	boolean isActivePasswordSufficient();

	String getSystemActiveFont();

	String getServiceVersionName();

	int getEnterpriseSDKApiVersion();

	boolean isConfigured();

	boolean canConfigure();

	/**
	 * The only method returning a float[]; setSystemActiveFontSize takes a single float.
	 */
	float[] getSystemFontSizes();

	float getSystemActiveFontSize();

	boolean setSystemActiveFontSize(float fontSize);

	boolean setSystemActiveFont(String fontName, String fontPath);

	/**
	 * These per-profile VPN setters return void and select the profile by name, so a caller gets
	 * no outcome and must already have created the profile name it passes.
	 */
	void setVpnId(String profileName, String vpnid);

	void setVpnForwardRoutes(String profileName, List routes);

	void setVpnDNSServers(String profileName, List dnsServers);

	void setVpnDNSNames(String profileName, List dnsNames);

	boolean createVpnProfileNew(String profileName, String vpnType,
			String serverAddress, String ipSecIdentifier, String ipsecCaCert,
			boolean forwardAllTraffic, boolean enableSplitTunneling,
			String userName, String password, String ipsecUserCert,
			String ipsecPresharedKey, String dnsSearchDomains,
			List dnsServers, List dnsNames, List forwardRoutes);

	/**
	 * The port is an int here and the exclusion entries arrive as a raw List.
	 */
	boolean setGlobalProxy(String host, int port, List exclusionList);

	boolean setGlobalProxyWithPacUrl(String pacUrl);

	/**
	 * Returns a List instead of a boolean, so the outcome is a collection the caller must inspect.
	 */
	List allowHardwareKeys(List hardwareKeys, boolean allow);

	boolean isOpenWifiApAllowed();

	boolean allowOpenWifiAp(boolean allow);

	boolean setLockScreenState(boolean enable);

	String getAllowedFotaVersion();

	boolean setAllowedFotaVersion(String version, String extra);

	boolean hideSystemBar(boolean value);

	boolean isNavigationBarHidden();

	boolean isStatusBarHidden();

	boolean isAndroidBeamAllowed();

	boolean isVideoRecordAllowed();

	boolean isAudioRecordAllowed();

	boolean setAllowUserPolicyChanges(boolean allow);

	boolean isStatusBarExpansionAllowed();

	boolean isStopSystemAppAllowed();

	boolean isUsbHostStorageAllowed();

	boolean isTaskManagerAllowed();

	boolean isUserMobileDataLimitAllowed();

	boolean isClipboardShareAllowed();

	/**
	 * Clipboard calls pair a boolean enable with add, clear and get operations on String text.
	 */
	boolean setClipboardEnabled(boolean enable);

	boolean addClipboardTextData(String text);

	boolean clearClipboardData();

	String getClipboardTextData();

	boolean isSBeamAllowed();

	boolean allowSBeam(boolean allow);

	boolean allowSVoice(boolean allow);

	/**
	 * Password rules take ints or Strings and all return boolean.
	 */
	boolean setRequiredPasswordPattern(String pattern);

	boolean setPasswordVisibilityEnabled(boolean enable);

	boolean isPasswordVisibilityEnabled();

	boolean setPasswordChangeTimeout(int timeout);

	int getMaximumCharacterSequenceLength();

	boolean setMaximumCharacterSequenceLength(int length);

	boolean setMaximumNumericSequenceLength(int length);

	boolean setMaximumFailedPasswordsForDeviceDisable(int count);

	boolean setPasswordLockDelay(int delay);

	boolean setMinimumRequiredSecurity(int level);

	List getAllBlacklistedSignatures();

	List getAllBlacklistedPermissions();

	boolean blacklistAppSignature(String signature);

	boolean removeSignatureFromBlacklist(String signature);

	List getAllBlacklistedAppPackages();

	boolean removePermissionFromBlacklist(String permission);

	boolean blacklistAppPermission(String permission);

	boolean removePackageFromBlacklist(String packageName);

	boolean blacklistAppPackage(String packageName);

	boolean removeBluetoothDevicesFromBlacklist();

	boolean removeBluetoothDevicesFromWhitelist();

	/**
	 * Bluetooth device lists are raw Lists, while the remove methods take no argument.
	 */
	boolean addBluetoothDevicesToWhiteList(List devices);

	boolean addBluetoothDevicesToBlacklist(List devices);

	/**
	 * The icon travels as raw bytes in the same call as the name and url.
	 */
	boolean addWebBookmarkByteBuffer(String name, String url, byte[] icon);

	boolean deleteWebBookmark(String name, String url);

	boolean deleteLegacyWebBookmark(String name, String url);

	/**
	 * Takes one int, protocol, among many Strings, so all other fields, including ports, must be
	 * passed as text.
	 */
	boolean setWifiProfile(String proxyOption, String proxyPort,
			String proxyServer, int protocol, String capabilities,
			String passphrase, String ssid, String securityKey,
			String eapMethod, String phase2, String clientCertificate,
			String caCertificate, String domain, String identity, String dns1,
			String gateway);

	boolean addHomeShortcut(String packageName, String homePackageName);

	boolean installLegacyCertWithType(String certType, byte[] certData);

	String getCarrierCode();

	int setEmergencyPhoneInfo(String info);

	List getEmergencyPhoneInfo();

	boolean installCertficateFromFile(String path, String password);

	boolean removeEnterpriseVpn(String profileName, String vpnType,
			String packageName);

	boolean isCertInstalled(String certificate, String certType);

	boolean isCertInstalledUsingHashCode(int hashcode);

	boolean setTlsCertificateSecurityLevel(int level);

	/**
	 * Takes a String[] where most package operations use raw Lists, so callers must convert
	 * between the two forms.
	 */
	void blacklistApps(String[] packageNames);

	void blacklistAppWithIntent(String packageName,
			String intentAction, String intentCategory);

	void blacklistAppsWithIntent(String[] packageNames,
			String intentAction, String intentCategory);

	boolean isDeviceAdministrator();

	boolean isDeviceRooted();

	boolean setAutoFillSetting(boolean enable);

	boolean allowMultiWindowMode(boolean allowed);

	boolean setWifiChangeAllowed(boolean allow);

	boolean getWifiUserProfileState();

	boolean setMaximumCharacterOccurrences(int maxOccurrence);

	boolean setMinimumCharacterChangeLength(int changeCount);

	/**
	 * Returns a float, while getApiVersion and getEnterpriseSDKApiVersion return ints.
	 */
	float getAbsoluteAPIVersion();

	void activateCustomizationLicense(String licenseKey, boolean activate);

	List getAllLDAPAccounts();

	List getLDAPAccount(long accountId);

	boolean deleteLDAPAccount(long accountId);

	/**
	 * Returns a long id that getLDAPAccount and deleteLDAPAccount accept.
	 */
	long getLDAPAccountId(String userName, String serverHost,
			String loginName);

	boolean createLegacyVpnProfile(String profileName, String vpnType,
			String gateway, String account, String groupVpn,
			String groupPassword, boolean enableL2tp, boolean enableSecret,
			String tlsUserCrt, String tlsCaCrt, String tlsServerCrt,
			String dnsSearchDomains, String forwardRoutes);

	/**
	 * The account addition and removal lists are keyed by an accountType String; the addition
	 * blacklist getter returns a String while the removal getters return Lists.
	 */
	boolean addAccountsToAllRemovalWhitelists(List accounts, boolean enable);

	boolean addAccountsToAllRemovalBlacklists(List accounts);

	String getAccountsFromAdditionBlackLists(String accountType);

	boolean clearAccountsFromAdditionBlackList(String accountType);

	boolean removeAccountsFromAdditionBlackList(String accountType,
			List accountDetails);

	List getAccountsFromRemovalBlackLists(String accountType);

	boolean addAccountsToRemovalBlackList(String accountType,
			List accounts);

	boolean clearAccountsFromRemovalBlackList(String accountType);

	boolean removeAccountsFromRemovalBlackList(String accountType,
			List accountDetails);

	List getAccountsFromRemovalWhiteLists(String accountType);

	boolean addAccountsToRemovalWhiteList(String accountType,
			List accounts);

	boolean clearAccountsFromRemovalWhiteList(String accountType);

	boolean removeAccountsFromRemovalWhiteList(String accountType,
			List accountDetails);

	boolean addAccountsToAllAdditionBlacklists(List additionalList);

	boolean addAccountsToAdditionBlackList(String accountType,
			List accounts);

	boolean addAccountsToAllAdditionWhitelists(List additionalList, boolean defaultBlackList);

	boolean sendAccountsChangedBroadcast();

	/**
	 * Encryption state has paired getters and setters in plain and Legacy forms, each boolean-in,
	 * boolean-out.
	 */
	boolean isExternalStorageEncrypted();

	boolean isInternalStorageEncrypted();

	boolean isLegacyExternalStorageEncrypted();

	boolean isLegacyInternalStorageEncrypted();

	boolean setInternalStorageEncryption(boolean encryption);

	boolean setExternalStorageEncryption(boolean encryption);

	boolean setLegacyInternalStorageEncryption(boolean encryption);

	boolean setLegacyExternalStorageEncryption(boolean encryption);

	boolean excludeExternalStorageForFailedPasswordsWipe(boolean exclude);

	boolean isExternalStorageForFailedPasswordsWipeExcluded();

	boolean setMockLocation(boolean enable);

	boolean setApplicationNotificationMode(int mode);

	boolean setLockScreenOverlayConfiguration(String backgroundImagePath,
			String lockPadImagePath, int lockPadState,
			int backgroundImageBitmapColor, int backgroundColorAlpha,
			int lockPadImageBitmapColor);

	boolean setAllowUserProfiles(boolean allow);

	boolean addWifiWhiteList(List ssids);

	boolean removeWifiWhiteList(List ssids);

	boolean addWifiBlackList(List ssids);

	boolean removeWifiBlackList(List ssids);

	boolean removeWifiNetwork(String networkSSID);

	boolean setOutgoingSmsRestriction(String outgoingSMSRestrictionID);

	void activateLicense(String licenseKey);

	boolean addAppsToDozeModeWhitelist(List packageNames);

	boolean addBlockedNetwork(String ssid);

	boolean addEnterpriseVpn(String profileName, String vpnType,
			String serverAddress, String userName, String password,
			byte[] userCertificate, String userCertificatePassword,
			byte[] caCertificate, String vpnPackageName);

	boolean addIncomingCallRestriction(String pattern);

	boolean addIncomingSmsRestriction(String pattern);

	long addNewAccount(String accountName, String type, String userName,
			String password, int syncLookback, int timeWindow,
			boolean installOnAllDevices, String url, String port,
			String contentfilter, boolean incomingSecure, boolean mailOption,
			String serverprotocol, boolean modifiable, boolean isSync,
			boolean enableTask, String displayString1, String displayString2);

	long addNewAccountExV4(String accountName, String type, String userName,
			String password, int syncLookback, int timeWindow,
			boolean installOnAllDevices, String url, String port,
			String contentfilter, boolean incomingSecure, boolean mailOption,
			String serverprotocol, boolean modifiable, boolean isSync,
			boolean enableTask, String displayString1, String displayString2,
			int attachment_size, int daysToSync, int peakstart, int peakend,
			int schedule1, int schedule2, int schedule3, int adaptive_sync,
			boolean certificate_required, int encryption, int signing_algo,
			byte[] cert, String certAlias, int allowonpattern,
			boolean notifymetoalways, boolean autorenewcert,
			String domainName, String userDomainName);

	boolean addOutgoingCallRestriction(String pattern);

	boolean addOutgoingSmsRestriction(String pattern);

	boolean allowActivationLock(boolean allow);

	boolean allowAnyServerCert(boolean allow, String domain, String userName,
			String serverAddress);

	boolean allowAudioRecord(boolean allow);

	boolean allowFastEncryption(boolean allow);

	boolean allowGoogleCrashReport(boolean allow);

	boolean allowNfcStateChange(boolean allow);

	boolean allowOutgoingCalls(boolean allow);

	boolean allowUserMobileDataLimit(boolean allow);

	boolean allowVideoRecord(boolean allow);

	boolean allowWapPush(boolean allow);

	/**
	 * Rules arrive as a raw Map together with an enable flag, so the map layout is fixed only by
	 * convention.
	 */
	boolean applyFireWallRules(Map rules, boolean enable);

	boolean changeLockScreenString(String text);

	/**
	 * Returns an int status for a pin change that takes both current and new pin as Strings.
	 */
	int changeSimPinCode(String currentPin, String newPin);

	boolean clearFirewallRules();

	/**
	 * Four Strings in and an int out, so list type, name, action and entries are all passed as
	 * text.
	 */
	int configureList(String listType, String listName, String action,
			String entries);

	boolean configureScreenLockOverlay(String title, String message,
			String emergencyPhone, String imagePath);

	boolean dexAddPackageToDisableList(List packageNames);

	/**
	 * Places a ComponentName at a row and column given as ints; dexRemoveShortcut takes only the
	 * ComponentName.
	 */
	boolean dexAddShortcut(int row, int column, ComponentName component);

	List dexGetPackagesFromDisableList();

	boolean dexRemovePackageFromDisableList(List packageNames);

	boolean dexRemoveShortcut(ComponentName component);

	void disableServiceAdmin();

	int disableSimPinLock(String pin);

	boolean getAdminRemovable(String packageName);

	List getAllBlockedHardwareKeys();

	/**
	 * The email forwarding and HTML getters and setters take accountId as a String, while other
	 * account methods take a long, so callers must convert the id.
	 */
	boolean getAllowEmailForwarding(String accountId);

	boolean getAllowHtmlEmail(String accountId);

	int getApiVersion();

	boolean getAutomaticConnectionToWifi();

	boolean getAutomaticTime();

	List getBlockedNetworks();

	int getCredentialStorageStatus();

	boolean getDaylightSavingTime();

	int getMinimumCharacterChangeLength();

	long getPasswordExpiration();

	long getPasswordExpirationTimeout();

	boolean isBlockMmsWithStorageEnabled();

	boolean isBlockSmsWithStorageEnabled();

	boolean isGPSON();

	boolean isIncomingMmsAllowed();

	boolean isKillingActivitiesOnLeaveAllowed();

	/**
	 * Takes the method name as a free String, so any text can be passed, not only the names
	 * declared here.
	 */
	boolean isMethodAvailable(String methodName);

	boolean isOnlySecureConnectionsAllowed();

	boolean isOutgoingMmsAllowed();

	boolean isWapPushAllowed();

	boolean removeBlockedNetwork(String ssid);

	boolean removeIncomingCallExceptionPattern();

	boolean removeIncomingSMSExceptionPattern();

	void resetScreenLockOverLay();

	void resetWallpaper();

	/**
	 * A plain variant and a package-name variant share the same boolean parameter.
	 */
	boolean setAdminRemovable(boolean removable);

	boolean setAdminRemovableWithPackagename(boolean removable,
			String packageName);

	boolean setAllowBluetoothDataTransfer(boolean allow);

	boolean setAllowEmailForwarding(String accountId, boolean allow);

	boolean setAllowHtmlEmail(String accountId, boolean allow);

	boolean setAsDefaultAccount(long accountId);

	boolean setAsManagedApp(String packageName);

	boolean setExchangeAccountToDefault(boolean isDefault, String domain,
			String userName, String serverAddress);

	boolean setExchangeSignature(String signature, String domain,
			String userName, String serverAddress);

	boolean setLegacyBluetoothState(boolean enable);

	boolean setLegacyCameraState(boolean enable);

	boolean setLegacyMicrophoneState(boolean enable);

	boolean setLegacyWiFiState(boolean enable);

	boolean setPassword(String password, long accountId);

	/**
	 * Selects the account by domain, userName and serverAddress and adds an int for days, unlike
	 * setPeakTimings, which uses a long accountID.
	 */
	boolean setPeakSchedule(int peakStartTime, int peakEndTime, int peakDays,
			String domain, String userName, String serverAddress);

	boolean setPromptCredentialsEnabled(boolean enable);

	boolean setRequireDeviceEncryption(boolean require);

	/**
	 * S/MIME requirements take the long accountId first, then the boolean, reversing the order
	 * used by setSSL and setPassword.
	 */
	boolean setRequireEncryptedSMIMEMessages(long accountId, boolean require);

	boolean setRequireSignedSMIMEMessages(long accountId, boolean require);

	boolean setRequireStorageCardEncryption(boolean require);

	boolean setSSL(boolean enable, long accountId);

	boolean setScreenLockPatternVisibilityEnabled(boolean enable);

	boolean setSignature(String signature, long accountId);

	/**
	 * Returns boolean, unlike setVpnId and the other profile setters above, which return void.
	 */
	boolean setVpnIpSecIdentifier(String profileName, String ipSecIdentifier);

}
