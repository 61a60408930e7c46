package com.lanrilor.library.samsungelm;

import android.app.enterprise.EnterpriseDeviceManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.lanrilor.admin.samsungelm.SamsungELMAdminServiceBase;

import java.util.List;
import java.util.Map;

/**
 * Carries out the ELM admin service's calls on the Samsung enterprise device SDK.
 */
public class SamsungElmAdminServiceImpl extends SamsungELMAdminServiceBase {
    /**
     * The device administrator component the SDK calls that need one are made for.
     */
    private static ComponentName adminComponent;
    private final Context context;

    public SamsungElmAdminServiceImpl(Context context) {
        this.context = context;
    }

    public static void initAdminComponent(Class adminClass) {
        adminComponent = new ComponentName(SamsungSvcApp.getContext(), adminClass);
    }

    /**
     * The device's enterprise manager, for one call.
     */
    private EnterpriseDeviceManager edm() {
        return new EnterpriseDeviceManager(context);
    }

    void doEdmTasks(String task) {
        throw new UnsupportedOperationException();
    }

    // License

    @Override
    public boolean isCustomizationLicenseActivated() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getLicenseStatus() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void activateLicense(String licenseKey) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void activateCustomizationLicense(String licenseKey, boolean activate) {
        throw new UnsupportedOperationException();
    }

    // Service/admin/version

    @Override
    public boolean isDeviceAdministrator() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isMethodAvailable(String methodName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void disableServiceAdmin() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setAdminRemovable(boolean removable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setAdminRemovableWithPackagename(boolean removable, String packageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getAdminRemovable(String packageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getServiceVersionName() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getEnterpriseSDKApiVersion() {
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

    // Device restrictions

    @Override
    public boolean allowPowerOff(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowSettingsChanges(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowWallpaperChange(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowSDCardWrite(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowSDCardMove(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowUsbHostStorage(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowWifiDirect(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowGoogleAccountsAutoSync(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowAndroidBeam(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowLockscreenShortcut(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowOTAUpgrade(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowFactoryReset(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowFirmwareRecovery(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowBackgroundProcessLimit(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowStopSystemApp(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowAirplaneMode(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowVpn(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowSafeMode(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowDeveloperMode(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowStatusBarExpansion(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowKillingActivitiesOnLeave(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowClipboardShare(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowSBeam(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowSVoice(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowActivationLock(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowAudioRecord(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowGoogleCrashReport(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowUserMobileDataLimit(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowVideoRecord(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowWiFi(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowBluetooth(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowFastEncryption(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setUsbMediaPlayerAvailability(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setCellularData(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setScreenCapture(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setUsbTethering(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setBluetoothTethering(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setUsbKiesAvailability(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setAllowNonMarketApps(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setTethering(boolean enabled) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setUsbMassStorage(boolean enabled) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setBackup(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setWifiTethering(boolean enabled) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setBackgroundData(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setMockLocation(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setAllowedFotaVersion(String version, String extra) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setHomeKeyState(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setCameraState(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setMicrophoneState(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setSdCardState(boolean enabled) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setLockScreenState(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setHeadphoneState(boolean headphoneState) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setLegacyCameraState(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setLegacyMicrophoneState(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setUsbDebuggingEnabled(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setClipboardEnabled(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isUsbMediaPlayerAvailable(boolean isVersionHigher) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isSVoiceAllowed() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isWifiDirectAllowed() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isBackgroundProcessLimitAllowed() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isAndroidBeamAllowed() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isVideoRecordAllowed() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isAudioRecordAllowed() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isStatusBarExpansionAllowed() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isStopSystemAppAllowed() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isUsbHostStorageAllowed() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isUserMobileDataLimitAllowed() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isClipboardShareAllowed() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isSBeamAllowed() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isKillingActivitiesOnLeaveAllowed() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getAllowedFotaVersion() {
        throw new UnsupportedOperationException();
    }

    // Built-in apps

    @Override
    public boolean allowYouTube(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowAndroidMarket(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowAndroidBrowser(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowVoiceDialer(boolean allow) {
        throw new UnsupportedOperationException();
    }

    // Multi-user

    @Override
    public boolean allowMultiUser(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowUserCreation(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowUserRemoval(boolean allow) {
        throw new UnsupportedOperationException();
    }

    // Location/GPS

    @Override
    public boolean allowPassiveLocation(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowNetworkLocation(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowGpsLocation(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowLocationProvider(String provider, boolean enabled) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setGPSStateChangeAllowed(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean startGPS(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isGPSON() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean turnOnOffGPS(boolean enable) {
        throw new UnsupportedOperationException();
    }

    // Roaming

    @Override
    public void setRoamingVoiceCalls(boolean enabled) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setRoamingData(boolean enabled) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setRoamingPush(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setRoamingSync(boolean enable) {
        throw new UnsupportedOperationException();
    }

    // Date/time

    @Override
    public boolean setDateTimeChangeEnabled(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setAutomaticTime(boolean enabled) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setTimeZone(String timeZone) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setTimeFormat(String format) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setDateFormat(String format) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setDateTime(int year, int month, int day, int hour, int minute, int second) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isDateTimeChangeEnabled() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getAutomaticTime() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getDaylightSavingTime() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getTimeZone() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getTimeFormat() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getDateFormat() {
        throw new UnsupportedOperationException();
    }

    // Fonts/clipboard/NFC

    @Override
    public String getSystemActiveFont() {
        throw new UnsupportedOperationException();
    }

    @Override
    public float[] getSystemFontSizes() {
        throw new UnsupportedOperationException();
    }

    @Override
    public float getSystemActiveFontSize() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getClipboardTextData() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setSystemActiveFontSize(float fontSize) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setSystemActiveFont(String fontName, String fontPath) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setEnableNfc(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addClipboardTextData(String text) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean clearClipboardData() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowNfcStateChange(boolean allow) {
        throw new UnsupportedOperationException();
    }

    // Device info/files

    @Override
    public String getSerialNum() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getDeviceId() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getCarrierCode() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List getFileNamesOnDevice(String rpath) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getApiCallDataByAdmin(String apiName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isDeviceRooted() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean readFile(String fpath, ParcelFileDescriptor fd) {
        throw new UnsupportedOperationException();
    }

    // Samsung DeX

    @Override
    public boolean dexSetLoadingLogo(ParcelFileDescriptor logoFileDescriptor) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean dexClearLoadingLogo() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean dexSetScreenTimeout(int timeout) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean dexAllowScreenTimeoutChange(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean dexEnforceEthernetOnly(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean dexAddPackageToDisableList(List packageNames) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean dexAddShortcut(int row, int column, ComponentName component) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List dexGetPackagesFromDisableList() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean dexRemovePackageFromDisableList(List packageNames) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean dexRemoveShortcut(ComponentName component) {
        throw new UnsupportedOperationException();
    }

    // App lifecycle/behaviour

    @Override
    public boolean isApplicationRunning(String packageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean disableApplication(String packageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean enableApplication(String packageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean updateApplication(String packageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean stopApplication(String packageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean startApp(String packagename, String activityname) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean installApp(String path2apk, boolean flag) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean wipeApplicationData(String packageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setRequiredApp(String packageName, boolean required) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setAsManagedApp(String packageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setApplicationNotificationMode(int mode) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addHomeShortcut(String packageName, String homePackageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addPackagesToFocusMonitoringList(List packages) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addPackagesToForceStopBlackList(List packageNames) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addPackagesToClearCacheBlackList(List packageNames) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addPackagesToClearDataBlackList(List packageNames) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addPackagesToNotificationBlackList(List packageNames) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addPackagesToNotificationWhiteList(List packageNames) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAppsToDozeModeWhitelist(List packageNames) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removePackagesFromFocusMonitoringList(List packageNames) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removePackagesFromForceStopBlackList(List packageNames) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removePackagesFromClearCacheBlackList(List packageNames) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removePackagesFromClearDataBlackList(List packageNames) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removePackagesFromNotificationBlackList(List packageNames) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removePackagesFromNotificationWhiteList(List packageNames) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List getPackagesFromForceStopBlackList() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List getPackagesFromClearCacheBlackList() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List getPackagesFromClearDataBlackList() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean uninstallApp(String packageName, boolean flag) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void registerFocusChangeReceiver(boolean enable) {
        throw new UnsupportedOperationException();
    }

    // App install black/white lists, permissions

    @Override
    public boolean whitelistAppPackageWithDefaultBlacklist(String applicationName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean whitelistAppPackage(String packageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List getAllWhitelistedAppPackages() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List getAllBlacklistedSignatures() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List getAllBlacklistedPermissions() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List getAllBlacklistedAppPackages() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removePackageFromWhitelist(String packageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeSignatureFromBlacklist(String signature) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removePermissionFromBlacklist(String permission) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removePackageFromBlacklist(String packageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removePackagesFromPermissionBlackList(String permission, List packageNames) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removePackagesFromPermissionWhiteList(String permission, List packageNames) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeRuntimePermissionsPolicyForAgent() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean blacklistAppSignature(String signature) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean blacklistAppPermission(String permission) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean blacklistAppPackage(String packageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void blacklistApps(String[] packageNames) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void blacklistAppWithIntent(String packageName, String intentAction, String intentCategory) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void blacklistAppsWithIntent(String[] packageNames, String intentAction, String intentCategory) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addPackagesToPermissionBlackList(String permission, List packageNames) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addPackagesToPermissionWhiteList(String permission, List packageNames) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean clearPackagesFromPermissionBlackList() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean clearPackagesFromPermissionWhiteList() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean applyRuntimePermissions() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean applyCustomRuntimePermissions(String packageName, String permissions) {
        throw new UnsupportedOperationException();
    }

    // Device-account lists

    @Override
    public boolean allowAccountAddition(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowAllAccountRemoval(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowAllAccountAddition(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List getSupportedAccountTypes() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getAccountsFromAdditionBlackLists(String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List getAccountsFromRemovalBlackLists(String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List getAccountsFromRemovalWhiteLists(String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAccountsToAllRemovalWhitelists(List accounts, boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAccountsToAllRemovalBlacklists(List accounts) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAccountsToAllAdditionBlacklists(List additionalList) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAccountsToAllAdditionWhitelists(List additionalList, boolean test1) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAccountsToRemovalBlackList(String accountType, List accounts) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAccountsToAdditionBlackList(String accountType, List accounts) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAccountsToRemovalWhiteList(String accountType, List accounts) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean clearAccountsFromAdditionBlackList(String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean clearAccountsFromRemovalBlackList(String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean clearAccountsFromRemovalWhiteList(String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAccountsFromAdditionBlackList(String accountType, List accountDetails) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAccountsFromRemovalBlackList(String accountType, List accountDetails) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAccountsFromRemovalWhiteList(String accountType, List accountDetails) {
        throw new UnsupportedOperationException();
    }

    // IMAP/POP email

    @Override
    public boolean addNewEmailAccount(String emailAddress, String incomingProtocol, String incomingServerAddress, int incomingServerPort, String incomingServerLogin, String incomingServerPassword, String outgoingProtocol, String outgoingServerAddress, int outgoingServerPort, String outgoingServerLogin, String outgoingServerPassword, String displayName, int syncInterval, String senderName, boolean incomingUseSSL, boolean outgoingUseSSL, String signature, String accountName, boolean incomingAcceptAllCerts, boolean outgoingAcceptAllCerts, String certAlias, boolean modifiable, boolean isDefault) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addNewEmailAccountV3(String emailAddress, String incomingProtocol, String incomingServerAddress, int incomingServerPort, String incomingServerLogin, String incomingServerPassword, String outgoingProtocol, String outgoingServerAddress, int outgoingServerPort, String outgoingServerLogin, String outgoingServerPassword, String displayName, int syncInterval, String senderName, boolean incomingUseSSL, boolean outgoingUseSSL, String signature, String accountName, boolean incomingAcceptAllCerts, boolean outgoingAcceptAllCerts, String certAlias, boolean modifiable, boolean isDefault, boolean enableSmimeSigning, boolean enableSmimeEncryption, boolean allowEmailForwarding) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addNewEmailAccountV4(String emailAddress, String incomingProtocol, String incomingServerAddress, int incomingServerPort, String incomingServerLogin, String incomingServerPassword, String outgoingProtocol, String outgoingServerAddress, int outgoingServerPort, String outgoingServerLogin, String outgoingServerPassword, String displayName, int syncInterval, String senderName, boolean incomingUseSSL, boolean outgoingUseSSL, String signature, String accountName, boolean incomingAcceptAllCerts, boolean outgoingAcceptAllCerts, String certAlias, boolean modifiable, boolean isDefault, boolean enableSmimeSigning, boolean enableSmimeEncryption, boolean allowEmailForwarding, boolean allowHtmlEmail) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removePendingEmailAccount(String emailAddress, String incomingProtocol, String incomingServerAddress) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean deleteEmailAccount(long accountId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getEmailAccountId(String emailAddress, String incomingProtocol, String incomingServerAddress) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Map getAllEmailAccounts() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getAllowEmailForwarding(String accountId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getAllowHtmlEmail(String accountId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setAllowEmailForwarding(String accountId, boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setAllowHtmlEmail(String accountId, boolean allow) {
        throw new UnsupportedOperationException();
    }

    // Setters by long accountId

    @Override
    public boolean setNotiVibSilent(boolean enabled, long accountId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setNotiVibAlways(boolean enabled, long accountId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setAcceptAllCerts(boolean enable, long accountId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setSyncInterval(int syncInterval, long accountId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setSyncSchedules(int schedule1, int schedule2, int schedule3, long accountId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setPeakTimings(int peakStartTime, int peakEndTime, int peakOnPeak, long accountID) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setPastDaysToSync(int daysToSync, long accountId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setSenderName(String senderName, long accountId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setSignature(String signature, long accountId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setSSL(boolean enable, long accountId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setPassword(String password, long accountId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int setForceSMIMECertificate(long accountId, String alias, String value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setReleaseSMIMECertificate(long accountId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setRequireEncryptedSMIMEMessages(long accountId, boolean require) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setRequireSignedSMIMEMessages(long accountId, boolean require) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setClientAuthCert(byte[] certData, String password, long accountID) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setAsDefaultAccount(long accountId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean deleteAccount(long accountId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean sendAccountsChangedBroadcast() {
        throw new UnsupportedOperationException();
    }

    // Exchange ActiveSync

    @Override
    public long addNewAccount(String accountName, String type, String userName, String password, int syncLookback, int timeWindow, boolean installOnAllDevices, String url, String port, String contentfilter, boolean incomingSecure, boolean mailOption, String serverprotocol, boolean modifiable, boolean isSync, boolean enableTask, String displayString1, String displayString2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public long addNewBaseExchangeAccount(String emailAddress, String userName, String password, String domain, String serverAddress, boolean useSSL, byte[] certificate, String certAlias) {
        throw new UnsupportedOperationException();
    }

    @Override
    public long addNewAccountEx(String accountName, String type, String userName, String password, int syncLookback, int timeWindow, boolean installOnAllDevices, String url, String port, String contentfilter, boolean incomingSecure, boolean mailOption, String serverprotocol, boolean modifiable, boolean isSync, boolean enableTask, String displayString1, String displayString2, int attachment_size, int daysToSync, int peakstart, int peakend, int schedule1, int schedule2, int schedule3, int adaptive_sync, boolean certificate_required, int encryption, int signing_algo, byte[] cert, String certAlias) {
        throw new UnsupportedOperationException();
    }

    @Override
    public long addNewAccountExV4(String accountName, String type, String userName, String password, int syncLookback, int timeWindow, boolean installOnAllDevices, String url, String port, String contentfilter, boolean incomingSecure, boolean mailOption, String serverprotocol, boolean modifiable, boolean isSync, boolean enableTask, String displayString1, String displayString2, int attachment_size, int daysToSync, int peakstart, int peakend, int schedule1, int schedule2, int schedule3, int adaptive_sync, boolean certificate_required, int encryption, int signing_algo, byte[] cert, String certAlias, int allowonpattern, boolean notifymetoalways, boolean autorenewcert, String domainName, String userDomainName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public long addNewAccountExV5(String accountName, String wellKnown, String userName, String password, int syncLookback, int timeWindow, boolean installOnAllDevices, String url, String port, String syncFilter, boolean incomingSecure, boolean mailOption, String serverPolicy, boolean modifiable, boolean isSync, boolean enableTask, String msgContent, String displayString1, int attachment_size, int daysToSync, int peakstart, int peakend, int schedule1, int schedule2, int schedule3, int adaptive_sync, boolean certificate_required, int encryption, int signing_algo, byte[] cert, String certAlias, int allowonpattern, boolean notifymetoalways, boolean autorenewcert, String domainName, String userDomainName, String userDomainPassword, String portNumber, String ipAddress, String extraValue) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setUseSSL(boolean enable, String domain, String userName, String serverAddress) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setExchangeSignature(String signature, String domain, String userName, String serverAddress) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setPeakSchedule(int peakStartTime, int peakEndTime, int peakDays, String domain, String userName, String serverAddress) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setExchangeAccountToDefault(boolean isDefault, String domain, String userName, String serverAddress) {
        throw new UnsupportedOperationException();
    }

    @Override
    public long setAccountBaseParams(String displayName, String emailAddress, String userName, String domain, long accountId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowAnyServerCert(boolean allow, String domain, String userName, String serverAddress) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean updateAlwaysVibrate(boolean enable, String domain, String userName, String serverAddress) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean updateEASCertificate(byte[] certData, String password, String domain, String userName, String serverAddress) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean updateExchangeDisplayName(String serverName, String userName, String mailId, String displayName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removePendingEasAccount(String domain, String userName, String emailAddress, String serverAddress) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Map getAllEASAccounts() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getAccountId(String accountName, String userName, String serverAddress) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean syncPeriodCalender(int syncInterval, String type, String domain, String accountname) {
        throw new UnsupportedOperationException();
    }

    // LDAP

    @Override
    public void createLDAPAccount(String userName, String serverHost, int serverPort, String loginName, String password, boolean sslEnabled, boolean crlCheckEnabled) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List getAllLDAPAccounts() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getLDAPAccountId(String userName, String serverHost, String loginName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List getLDAPAccount(long accountId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean deleteLDAPAccount(long accountId) {
        throw new UnsupportedOperationException();
    }

    // Password/biometrics

    @Override
    public boolean setRequiredPasswordPattern(String pattern) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setPasswordChangeTimeout(int timeout) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setMaximumCharacterSequenceLength(int length) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setMaximumNumericSequenceLength(int length) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setMaximumFailedPasswordsForDeviceDisable(int count) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setPasswordLockDelay(int delay) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setForbiddenStrings(List forbiddenStrings) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setMaximumCharacterOccurrences(int maxOccurrence) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setMinimumCharacterChangeLength(int changeCount) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setPasswordVisibilityEnabled(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setScreenLockPatternVisibilityEnabled(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isPasswordVisibilityEnabled() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isActivePasswordSufficient() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isExternalStorageForFailedPasswordsWipeExcluded() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getMaximumCharacterSequenceLength() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getMinimumCharacterChangeLength() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getPasswordExpiration() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getPasswordExpirationTimeout() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowBiometricIRISScanner(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowBiometricPassword(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowBiometricFaceUnlock(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean enforcePwdChange() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean changePassword(String password, boolean usePrevPassword) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean excludeExternalStorageForFailedPasswordsWipe(boolean exclude) {
        throw new UnsupportedOperationException();
    }

    // Wipe/power/encryption/credential storage

    @Override
    public boolean wipeDevice(int types) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isExternalStorageEncrypted() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isInternalStorageEncrypted() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isLegacyExternalStorageEncrypted() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isLegacyInternalStorageEncrypted() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setInternalStorageEncryption(boolean encryption) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setExternalStorageEncryption(boolean encryption) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setLegacyInternalStorageEncryption(boolean encryption) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setLegacyExternalStorageEncryption(boolean encryption) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setRequireDeviceEncryption(boolean require) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setRequireStorageCardEncryption(boolean require) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setCredentialStoragePassword(String password) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean updateCredentialStorage(String password) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean resetCredentialStorage() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getCredentialStorageStatus() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reboot(String reason) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void powerOffDevice() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int checkCredentialStorage() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean unlockCredentialStorage(String password) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean forceUnlockCredentials(String password) {
        throw new UnsupportedOperationException();
    }

    // Certificates

    @Override
    public int installCert(byte[] certificate, String name, String password) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean installLegacyCertWithType(String certType, byte[] certData) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean installCertficateFromFile(String path, String password) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeCert(String certName, String certType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean clearInstalledCertificates() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isNetworkCertInstalled(String certName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isCertInstalledInSystemCredStore(String certName, String certType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isCertInstalled(String certificate, String certType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isCertInstalledUsingHashCode(int hashcode) {
        throw new UnsupportedOperationException();
    }

    // VPN

    @Override
    public boolean createVpnProfile(String profileName, String vpnType, String serverAddress, String dnsSearchDomains, boolean forwardAllTraffic, boolean enableSplitTunneling, String dnsServer, String forwardRoutes, String rsaKey, String myCa, String myCert) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean createVpnProfileNew(String profileName, String vpnType, String serverAddress, String ipSecIdentifier, String ipsecCaCert, boolean forwardAllTraffic, boolean enableSplitTunneling, String userName, String password, String ipsecUserCert, String ipsecPresharedKey, String dnsSearchDomains, List dnsServers, List dnsNames, List forwardRoutes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean createLegacyVpnProfile(String profileName, String vpnType, String gateway, String account, String groupVpn, String groupPassword, boolean enableL2tp, boolean enableSecret, String tlsUserCrt, String tlsCaCrt, String tlsServerCrt, String dnsSearchDomains, String forwardRoutes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean deleteVpnProfile(String profileName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setVpnId(String profileName, String vpnid) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setVpnForwardRoutes(String profileName, List routes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setVpnDNSServers(String profileName, List dnsServers) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setVpnDNSNames(String profileName, List dnsNames) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setRenameProfile(String title, String newTitle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setVpnIpSecIdentifier(String profileName, String ipSecIdentifier) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isVpnAdminProfile(String name) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addEnterpriseVpn(String profileName, String vpnType, String serverAddress, String userName, String password, byte[] userCertificate, String userCertificatePassword, byte[] caCertificate, String vpnPackageName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeEnterpriseVpn(String profileName, String vpnType, String packageName) {
        throw new UnsupportedOperationException();
    }

    // Wi-Fi

    @Override
    public boolean removeEAPNetwork(String ssid, String securityType, String identity, String certificateAlias, boolean removeCertificate) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeWifiNetwork(String networkSSID) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeBlockedNetwork(String ssid) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeWifiWhiteList(List ssids) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeWifiBlackList(List ssids) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean installWifiEAPNetwork(byte[] cert, String ssid, String keyType, byte[] cacert, String encryptionType, String authenticationProtocol, String phase2AuthenticationProtocol, String identity, String anonymousID, String certificate, String clientKey, String passPhrase, boolean checked) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean installEAPNetwork(byte[] cert, String ssid, String keyType, String identity, String phase2AuthenticationProtocol, String anonymousID, String certificate, String clientKey, String passPhrase, boolean enableWifi, boolean secure) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setWifiProxy(String isSocks) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setAutomaticConnectionToWifi(boolean enabled) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setWifiIP(String wifiSsid, String ipAddress) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setWifiDNSServers(String wifiSsid, String dns1, String dns2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setWifiDefaultGateway(String wifiSsid, String defaultgw) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setAllowUserPolicyChanges(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setAllowUserProfiles(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setNetworkAnonymousIdValue(String ssid, String anonymousId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setTlsCertificateSecurityLevel(int level) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setMinimumRequiredSecurity(int level) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setWifiProfile(String proxyOption, String proxyPort, String proxyServer, int protocol, String capabilities, String passphrase, String ssid, String securityKey, String eapMethod, String phase2, String clientCertificate, String caCertificate, String domain, String identity, String dns1, String gateway) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setWifiDHCPEnabled(String wifiSsid, boolean enableDHCP) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setPromptCredentialsEnabled(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setWifiChangeAllowed(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setLegacyWiFiState(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getAutomaticConnectionToWifi() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List getBlockedNetworks() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getWifiUserProfileState() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isOpenWifiApAllowed() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowOpenWifiAp(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addWifiWhiteList(List ssids) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addWifiBlackList(List ssids) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addBlockedNetwork(String ssid) {
        throw new UnsupportedOperationException();
    }

    // Bluetooth

    @Override
    public boolean setPairingState(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setLimitedDiscoverableState(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setDiscoverableState(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setDesktopConnectivityState(boolean enabled) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setLegacyBluetoothState(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setAllowBluetoothDataTransfer(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeBluetoothDevicesFromBlacklist() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeBluetoothDevicesFromWhitelist() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addBluetoothDevicesToWhiteList(List devices) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addBluetoothDevicesToBlacklist(List devices) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean enableSecureMode(boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag6, boolean flag7, boolean flag8, boolean flag9, boolean flag10, boolean flag11, boolean flag12, boolean flag13, List list1, List list2, List list3) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean disableSecureMode() {
        throw new UnsupportedOperationException();
    }

    // Firewall/iptables/proxy/URL filter

    @Override
    public boolean addIptablesAllowRules(List rules) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addIptablesDenyRules(List rules) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addIptablesRerouteRules(List rules) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addIptablesRedirectExceptionRules(List rules) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeIptablesAllowRules(List rules) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeIptablesDenyRules(List rules) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeIptablesRerouteRules(List rules) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeIptablesRerouteExceptionRules(List rules) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean cleanIptablesAllowRules() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean cleanIptablesDenyRules() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean cleanIptablesRerouteRules() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean cleanIptablesRedirectExceptionsRules() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean cleanIptablesHttpProxyRules() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setIptablesHttpProxyRules(String host, String port) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setIptablesProxyOption(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setGlobalProxy(String host, int port, List exclusionList) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setGlobalProxyWithPacUrl(String pacUrl) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setURLFilterList(List urlList) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setURLFilterEnabled(boolean enabled) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean applyFireWallRules(Map rules, boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean clearFirewallRules() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowOnlySecureConnections(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isOnlySecureConnectionsAllowed() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int configureList(String listType, String listName, String action, String entries) {
        throw new UnsupportedOperationException();
    }

    // Browser

    @Override
    public boolean setJavaScriptSetting(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setForceFraudWarningSetting(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setPopupsSetting(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setCookiesSetting(boolean enabled) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setAutoFillSetting(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addWebBookmarkByteBuffer(String name, String url, byte[] icon) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean deleteWebBookmark(String name, String url) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean deleteLegacyWebBookmark(String name, String url) {
        throw new UnsupportedOperationException();
    }

    // APN

    @Override
    public boolean updateApnSettings(long apnId, String name, int authType, String apn, String user, String password, String proxy, String mmsc, String mmsProxy, String mmsPort, int port, String mcc, String mnc, String type, String server) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getApnSettings(long apnId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getPreferredApnSettings() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List getApnList() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean deleteApn(long apnId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public long createApnSettings(String name, int authType, String apn, String user, String password, String proxy, String mmsc, String mmsProxy, String mmsPort, int port, String mcc, String mnc, String type, String server) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setPreferredApn(long apnId) {
        throw new UnsupportedOperationException();
    }

    // Phone/SMS/MMS/data/SIM

    @Override
    public boolean setLimitOfDataCalls(long limitInByte, long warningNotificationPercent, long totalDataPlanSize) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setLimitOfOutgoingCalls(int limit, int toddler, int codeRed) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setLimitOfIncomingCalls(int limit, int toddler, int codeRed) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setLimitOfOutgoingSms(int limit, int toddler, int codeRed) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setLimitOfIncomingSms(int limit, int toddler, int codeRed) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setEmergencyCallsOnly(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setDataCallLimitEnabled(boolean enabled) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setOutgoingSmsRestriction(String outgoingSMSRestrictionID) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean resetDataCallLimitCounter() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean resetCallsCount() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean resetSmsCount() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean enableLimitNumberOfSms(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean enableLimitNumberOfCalls(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int enableSimPinLock(String pin) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addOutGoingCallExceptionPattern(String pattern) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addIncomingCallExceptionPattern(String pattern) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addOutgoingSMSExceptionPattern(String pattern) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addIncomingSMSExceptionPattern(String pattern) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addIncomingCallRestriction(String pattern) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addIncomingSmsRestriction(String pattern) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addOutgoingCallRestriction(String pattern) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addOutgoingSmsRestriction(String pattern) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeOutgoingCallRestriction() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeIncomingCallRestriction() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeOutgoingSmsRestriction() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeIncomingSmsRestriction() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeOutGoingCallExceptionPattern() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeOutgoingSMSExceptionPattern() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeIncomingCallExceptionPattern() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeIncomingSMSExceptionPattern() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowIncomingMms(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowOutgoingMms(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowWapPush(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowOutgoingCalls(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean blockMmsWithStorage(boolean enabled) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean blockSmsWithStorage(boolean enabled) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean clearStoredBlockedMms() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean clearStoredBlockedSms() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int disableSimPinLock(String pin) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isBlockMmsWithStorageEnabled() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isBlockSmsWithStorageEnabled() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isIncomingMmsAllowed() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isOutgoingMmsAllowed() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isWapPushAllowed() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int changeSimPinCode(String currentPin, String newPin) {
        throw new UnsupportedOperationException();
    }

    // Kiosk/launcher

    @Override
    public void enableKioskMode(String launcher) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void disableKioskMode() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isKioskModeEnabled() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isNavigationBarHidden() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isStatusBarHidden() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isTaskManagerAllowed() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void resetAll() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hideStatusBar(boolean hide) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hideNavigationBar(boolean hide) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hideSystemBar(boolean value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowTaskManager(boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List allowHardwareKeys(List hardwareKeys, boolean allow) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean allowMultiWindowMode(boolean allowed) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List getAllBlockedHardwareKeys() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean wipeRecentTasks() {
        throw new UnsupportedOperationException();
    }

    // Lock-screen overlay/lockout

    @Override
    public int setEmergencyPhone(String number) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setLockScreenOverlayRestrictions(String title, String detailInfoText, int disableNotiAndQuickView, int disableScrollUpDown) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setScreenLockOverlayImageTransperancy(float backgroundImageTransparency) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int setWallpaper(String path) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int setAlpha(float alpha) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int setEmergencyPhoneInfo(String info) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setLockScreenOverlayConfiguration(String backgroundImagePath, String lockPadImagePath, int lockPadState, int backgroundImageBitmapColor, int backgroundColorAlpha, int lockPadImageBitmapColor) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeEmergencyPhone() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeDeviceLockout() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getEmergencyPhone() {
        throw new UnsupportedOperationException();
    }

    @Override
    public float getAlpha() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List getEmergencyPhoneInfo() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void resetOverlay() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void resetWallpaper() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void resetScreenLockOverLay() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isConfigured() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean configureScreenLockOverlay(String title, String message, String emergencyPhone, String imagePath) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int configure(List Configuration) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean canConfigure() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean changeLockScreenString(String text) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void lockoutDevice(String title, String msg, List emergencyInfo) {
        throw new UnsupportedOperationException();
    }
}
