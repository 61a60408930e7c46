package com.lanrilor.library.samsungelm;

import android.app.enterprise.ApnSettings;
import android.app.enterprise.EnterpriseDeviceManager;
import android.app.enterprise.VpnAdminProfile;
import android.app.enterprise.WifiAdminProfile;
import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.lanrilor.admin.samsungelm.SamsungELMAdminServiceBase;
import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.logging.ProxyConfig;
import com.lanrilor.library.logging.SdkVersion;
import com.lanrilor.library.samsungelm.knox.command.FirewallRuleHandler;
import com.lanrilor.library.samsungelm.knox.command.FirewallRuleManager;
import com.lanrilor.library.samsungelm.knox.command.policy.DomainFilterRuleCommand;
import com.lanrilor.library.samsungelm.knox.command.policy.FirewallHelper;
import com.sec.enterprise.firewall.DomainFilterRule;
import com.sec.enterprise.firewall.FirewallResponse;
import com.sec.enterprise.knox.EnterpriseKnoxManager;
import com.sec.enterprise.knox.EnterprisePremiumVpnConnection;
import com.sec.enterprise.knox.EnterprisePremiumVpnPolicy;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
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
        try {
            VpnAdminProfile profile = new VpnAdminProfile();
            profile.profileName = profileName;
            profile.vpnType = vpnType;
            profile.serverName = serverAddress;
            profile.searchDomains = dnsSearchDomains;
            profile.forwardAllTraffic = forwardAllTraffic;
            profile.splitTunneling = enableSplitTunneling;
            profile.dnsServers = Arrays.asList(dnsServer);
            profile.forwardRoutes = Arrays.asList(forwardRoutes);
            profile.rsaKey = rsaKey;
            profile.caCertificate = myCa;
            profile.userCertificate = myCert;
            return edm().getVpnPolicy().createProfile(profile);
        } catch (Exception e) {
            Logger.error("Exception in createVpnProfile", e);
            return false;
        }
    }

    @Override
    public boolean createVpnProfileNew(String profileName, String vpnType, String serverAddress, String ipSecIdentifier, String ipsecCaCert, boolean forwardAllTraffic, boolean enableSplitTunneling, String userName, String password, String ipsecUserCert, String ipsecPresharedKey, String dnsSearchDomains, List dnsServers, List dnsNames, List forwardRoutes) {
        try {
            VpnAdminProfile profile = new VpnAdminProfile();
            profile.profileName = profileName;
            profile.vpnType = vpnType;
            profile.serverName = serverAddress;
            profile.ipsecIdentifier = ipSecIdentifier;
            profile.caCertificate = ipsecCaCert;
            profile.forwardAllTraffic = forwardAllTraffic;
            profile.splitTunneling = enableSplitTunneling;
            profile.userName = userName;
            profile.userPassword = password;
            profile.userCertificate = ipsecUserCert;
            profile.presharedKey = ipsecPresharedKey;
            profile.searchDomains = dnsSearchDomains;
            profile.dnsServers = dnsServers;
            profile.dnsDomains = dnsNames;
            profile.forwardRoutes = forwardRoutes;
            return edm().getVpnPolicy().createProfile(profile);
        } catch (Exception e) {
            Logger.error("Exception in createVpnProfileNew", e);
            return false;
        }
    }

    @Override
    public boolean createLegacyVpnProfile(String profileName, String vpnType, String gateway, String account, String groupVpn, String groupPassword, boolean enableL2tp, boolean enableSecret, String tlsUserCrt, String tlsCaCrt, String tlsServerCrt, String dnsSearchDomains, String forwardRoutes) {
        try {
            VpnAdminProfile profile = new VpnAdminProfile();
            profile.profileName = profileName;
            profile.vpnType = vpnType;
            profile.serverName = gateway;
            profile.userName = account;
            profile.groupName = groupVpn;
            profile.presharedKey = groupPassword;
            profile.l2tpEnabled = enableL2tp;
            profile.l2tpSecretEnabled = enableSecret;
            profile.userCertificate = tlsUserCrt;
            profile.caCertificate = tlsCaCrt;
            profile.serverCertificate = tlsServerCrt;
            profile.searchDomains = dnsSearchDomains;
            profile.forwardRoutes = Arrays.asList(forwardRoutes);
            return edm().getVpnPolicy().createProfile(profile);
        } catch (Exception e) {
            Logger.error("Exception in createLegacyVpnProfile", e);
            return false;
        }
    }

    @Override
    public boolean deleteVpnProfile(String profileName) {
        try {
            return edm().getVpnPolicy().deleteProfile(profileName);
        } catch (Exception e) {
            Logger.error("Exception in deleteVpnProfile", e);
            return false;
        }
    }

    @Override
    public void setVpnId(String profileName, String vpnid) {
        try {
            edm().getVpnPolicy().setId(profileName, vpnid);
        } catch (Exception e) {
            Logger.error("Exception in setVpnId", e);
        }
    }

    @Override
    public void setVpnForwardRoutes(String profileName, List routes) {
        try {
            edm().getVpnPolicy().setForwardRoutes(profileName, routes);
        } catch (Exception e) {
            Logger.error("Exception in setVpnForwardRoutes", e);
        }
    }

    @Override
    public void setVpnDNSServers(String profileName, List dnsServers) {
        try {
            edm().getVpnPolicy().setDnsServers(profileName, dnsServers);
        } catch (Exception e) {
            Logger.error("Exception in setVpnDNSServers", e);
        }
    }

    @Override
    public void setVpnDNSNames(String profileName, List dnsNames) {
        try {
            edm().getVpnPolicy().setDnsDomains(profileName, dnsNames);
        } catch (Exception e) {
            Logger.error("Exception in setVpnDNSNames", e);
        }
    }

    @Override
    public void setRenameProfile(String title, String newTitle) {
        try {
            edm().getVpnPolicy().setProfileName(title, newTitle);
        } catch (Exception e) {
            Logger.error("Exception in setRenameProfile", e);
        }
    }

    @Override
    public boolean setVpnIpSecIdentifier(String profileName, String ipSecIdentifier) {
        try {
            return edm().getVpnPolicy().setIpSecIdentifier(profileName, ipSecIdentifier);
        } catch (Exception e) {
            Logger.error("Exception in setVpnIpSecIdentifier", e);
            return false;
        }
    }

    @Override
    public boolean isVpnAdminProfile(String name) {
        try {
            return edm().getVpnPolicy().isAdminProfile(name);
        } catch (Exception e) {
            Logger.error("Exception in isVpnAdminProfile", e);
            return false;
        }
    }

    @Override
    public boolean addEnterpriseVpn(String profileName, String vpnType, String serverAddress, String userName, String password, byte[] userCertificate, String userCertificatePassword, byte[] caCertificate, String vpnPackageName) {
        try {
            EnterprisePremiumVpnPolicy policy = EnterpriseKnoxManager.getInstance().getEnterpriseVpnPolicy();
            EnterprisePremiumVpnConnection connection = new EnterprisePremiumVpnConnection();
            connection.name = profileName;
            connection.type = vpnType;
            connection.host = serverAddress;
            connection.username = userName;
            connection.password = password;
            return policy.setEnterpriseVpnConnection(connection, null)
                    && (userCertificate == null || policy.setUserCertificate(vpnType, profileName, userCertificate, userCertificatePassword))
                    && (caCertificate == null || policy.setCACertificate(vpnType, profileName, caCertificate, null));
        } catch (Exception e) {
            Logger.error("Exception in addEnterpriseVpn", e);
            return false;
        }
    }

    @Override
    public boolean removeEnterpriseVpn(String profileName, String vpnType, String packageName) {
        try {
            return EnterpriseKnoxManager.getInstance().getEnterpriseVpnPolicy().removeEnterpriseVpnConnection(vpnType, profileName, packageName);
        } catch (Exception e) {
            Logger.error("Exception in removeEnterpriseVpn", e);
            return false;
        }
    }

    // Wi-Fi

    @Override
    public boolean removeEAPNetwork(String ssid, String securityType, String identity, String certificateAlias, boolean removeCertificate) {
        try {
            return edm().getWifiPolicy().removeNetwork(ssid);
        } catch (Exception e) {
            Logger.error("Exception in removeEAPNetwork", e);
            return false;
        }
    }

    @Override
    public boolean removeWifiNetwork(String networkSSID) {
        try {
            return edm().getWifiPolicy().removeNetwork(networkSSID);
        } catch (Exception e) {
            Logger.error("Exception in removeWifiNetwork", e);
            return false;
        }
    }

    @Override
    public boolean removeBlockedNetwork(String ssid) {
        try {
            return edm().getWifiPolicy().removeBlockedNetwork(ssid);
        } catch (Exception e) {
            Logger.error("Exception in removeBlockedNetwork", e);
            return false;
        }
    }

    @Override
    public boolean removeWifiWhiteList(List ssids) {
        try {
            return edm().getWifiPolicy().removeSsidsFromWhiteList(ssids);
        } catch (Exception e) {
            Logger.error("Exception in removeWifiWhiteList", e);
            return false;
        }
    }

    @Override
    public boolean removeWifiBlackList(List ssids) {
        try {
            return edm().getWifiPolicy().removeSsidsFromBlackList(ssids);
        } catch (Exception e) {
            Logger.error("Exception in removeWifiBlackList", e);
            return false;
        }
    }

    @Override
    public boolean installWifiEAPNetwork(byte[] cert, String ssid, String keyType, byte[] cacert, String encryptionType, String authenticationProtocol, String phase2AuthenticationProtocol, String identity, String anonymousID, String certificate, String clientKey, String passPhrase, boolean checked) {
        try {
            WifiAdminProfile profile = new WifiAdminProfile();
            profile.clientCertificateData = cert;
            profile.ssid = ssid;
            profile.security = keyType;
            profile.caCertificateData = cacert;
            profile.encryption = encryptionType;
            profile.eapMethod = authenticationProtocol;
            profile.phase2 = phase2AuthenticationProtocol;
            profile.identity = identity;
            profile.anonymousIdentity = anonymousID;
            profile.clientCertificate = certificate;
            profile.clientKey = clientKey;
            profile.psk = passPhrase;
            profile.hiddenSsid = checked;
            return edm().getWifiPolicy().setWifiProfile(profile);
        } catch (Exception e) {
            Logger.error("Exception in installWifiEAPNetwork", e);
            return false;
        }
    }

    @Override
    public boolean installEAPNetwork(byte[] cert, String ssid, String keyType, String identity, String phase2AuthenticationProtocol, String anonymousID, String certificate, String clientKey, String passPhrase, boolean enableWifi, boolean secure) {
        try {
            WifiAdminProfile profile = new WifiAdminProfile();
            profile.clientCertificateData = cert;
            profile.ssid = ssid;
            profile.security = keyType;
            profile.identity = identity;
            profile.phase2 = phase2AuthenticationProtocol;
            profile.anonymousIdentity = anonymousID;
            profile.clientCertificate = certificate;
            profile.clientKey = clientKey;
            profile.psk = passPhrase;
            profile.enableWifi = enableWifi;
            profile.secure = secure;
            return edm().getWifiPolicy().setWifiProfile(profile);
        } catch (Exception e) {
            Logger.error("Exception in installEAPNetwork", e);
            return false;
        }
    }

    @Override
    public boolean setWifiProxy(String isSocks) {
        try {
            ProxyConfig config = new ProxyConfig(isSocks).parseJson();
            return edm().getWifiPolicy().setNetworkProxy(config.ssid, config.enabled, config.proxyState, config.hostName, config.port,
                    config.bypassUrl, config.proxyPacUrl, config.proxyUserName, config.proxyPassword);
        } catch (Exception e) {
            Logger.error("Exception in setWifiProxy", e);
            return false;
        }
    }

    @Override
    public boolean setAutomaticConnectionToWifi(boolean enabled) {
        try {
            return edm().getWifiPolicy().setAutomaticConnectionToWifi(enabled);
        } catch (Exception e) {
            Logger.error("Exception in setAutomaticConnectionToWifi", e);
            return false;
        }
    }

    @Override
    public boolean setWifiIP(String wifiSsid, String ipAddress) {
        try {
            return edm().getWifiPolicy().setNetworkIP(wifiSsid, ipAddress);
        } catch (Exception e) {
            Logger.error("Exception in setWifiIP", e);
            return false;
        }
    }

    @Override
    public boolean setWifiDNSServers(String wifiSsid, String dns1, String dns2) {
        try {
            return edm().getWifiPolicy().setNetworkDNS(wifiSsid, dns1, dns2);
        } catch (Exception e) {
            Logger.error("Exception in setWifiDNSServers", e);
            return false;
        }
    }

    @Override
    public boolean setWifiDefaultGateway(String wifiSsid, String defaultgw) {
        try {
            return edm().getWifiPolicy().setNetworkGateway(wifiSsid, defaultgw);
        } catch (Exception e) {
            Logger.error("Exception in setWifiDefaultGateway", e);
            return false;
        }
    }

    @Override
    public boolean setAllowUserPolicyChanges(boolean allow) {
        try {
            return edm().getWifiPolicy().setAllowUserPolicyChanges(allow);
        } catch (Exception e) {
            Logger.error("Exception in setAllowUserPolicyChanges", e);
            return false;
        }
    }

    @Override
    public boolean setAllowUserProfiles(boolean allow) {
        try {
            return edm().getWifiPolicy().setAllowUserProfiles(allow);
        } catch (Exception e) {
            Logger.error("Exception in setAllowUserProfiles", e);
            return false;
        }
    }

    @Override
    public boolean setNetworkAnonymousIdValue(String ssid, String anonymousId) {
        try {
            return edm().getWifiPolicy().setNetworkAnonymousIdValue(ssid, anonymousId);
        } catch (Exception e) {
            Logger.error("Exception in setNetworkAnonymousIdValue", e);
            return false;
        }
    }

    @Override
    public boolean setTlsCertificateSecurityLevel(int level) {
        try {
            return edm().getWifiPolicy().setTlsCertificateSecurityLevel(level);
        } catch (Exception e) {
            Logger.error("Exception in setTlsCertificateSecurityLevel", e);
            return false;
        }
    }

    @Override
    public boolean setMinimumRequiredSecurity(int level) {
        try {
            return edm().getWifiPolicy().setMinimumRequiredSecurity(level);
        } catch (Exception e) {
            Logger.error("Exception in setMinimumRequiredSecurity", e);
            return false;
        }
    }

    @Override
    public boolean setWifiProfile(String proxyOption, String proxyPort, String proxyServer, int protocol, String capabilities, String passphrase, String ssid, String securityKey, String eapMethod, String phase2, String clientCertificate, String caCertificate, String domain, String identity, String dns1, String gateway) {
        try {
            WifiAdminProfile profile = new WifiAdminProfile();
            profile.proxyOption = proxyOption;
            profile.proxyPort = proxyPort;
            profile.proxyHost = proxyServer;
            profile.protocol = protocol;
            profile.capabilities = capabilities;
            profile.psk = passphrase;
            profile.ssid = ssid;
            profile.security = securityKey;
            profile.eapMethod = eapMethod;
            profile.phase2 = phase2;
            profile.clientCertificate = clientCertificate;
            profile.caCertificate = caCertificate;
            profile.domain = domain;
            profile.identity = identity;
            profile.dns1 = dns1;
            profile.gateway = gateway;
            return edm().getWifiPolicy().setWifiProfile(profile);
        } catch (Exception e) {
            Logger.error("Exception in setWifiProfile", e);
            return false;
        }
    }

    @Override
    public boolean setWifiDHCPEnabled(String wifiSsid, boolean enableDHCP) {
        try {
            return edm().getWifiPolicy().setNetworkDHCPEnabled(wifiSsid, enableDHCP);
        } catch (Exception e) {
            Logger.error("Exception in setWifiDHCPEnabled", e);
            return false;
        }
    }

    @Override
    public boolean setPromptCredentialsEnabled(boolean enable) {
        try {
            return edm().getWifiPolicy().setPromptCredentialsEnabled(enable);
        } catch (Exception e) {
            Logger.error("Exception in setPromptCredentialsEnabled", e);
            return false;
        }
    }

    @Override
    public boolean setWifiChangeAllowed(boolean allow) {
        try {
            return edm().getWifiPolicy().setWifiStateChangeAllowed(allow);
        } catch (Exception e) {
            Logger.error("Exception in setWifiChangeAllowed", e);
            return false;
        }
    }

    @Override
    public boolean setLegacyWiFiState(boolean enable) {
        try {
            return edm().getWifiPolicy().setWifiState(enable);
        } catch (Exception e) {
            Logger.error("Exception in setLegacyWiFiState", e);
            return false;
        }
    }

    @Override
    public boolean getAutomaticConnectionToWifi() {
        try {
            return edm().getWifiPolicy().getAutomaticConnectionToWifi();
        } catch (Exception e) {
            Logger.error("Exception in getAutomaticConnectionToWifi", e);
            return false;
        }
    }

    @Override
    public List getBlockedNetworks() {
        try {
            return edm().getWifiPolicy().getBlockedNetworks();
        } catch (Exception e) {
            Logger.error("Exception in getBlockedNetworks", e);
            return null;
        }
    }

    @Override
    public boolean getWifiUserProfileState() {
        try {
            return edm().getWifiPolicy().getAllowUserProfiles();
        } catch (Exception e) {
            Logger.error("Exception in getWifiUserProfileState", e);
            return false;
        }
    }

    @Override
    public boolean isOpenWifiApAllowed() {
        try {
            return edm().getWifiPolicy().isOpenWifiApAllowed();
        } catch (Exception e) {
            Logger.error("Exception in isOpenWifiApAllowed", e);
            return false;
        }
    }

    @Override
    public boolean allowOpenWifiAp(boolean allow) {
        try {
            return edm().getWifiPolicy().allowOpenWifiAp(allow);
        } catch (Exception e) {
            Logger.error("Exception in allowOpenWifiAp", e);
            return false;
        }
    }

    @Override
    public boolean addWifiWhiteList(List ssids) {
        try {
            return edm().getWifiPolicy().addSsidsToWhiteList(ssids);
        } catch (Exception e) {
            Logger.error("Exception in addWifiWhiteList", e);
            return false;
        }
    }

    @Override
    public boolean addWifiBlackList(List ssids) {
        try {
            return edm().getWifiPolicy().addSsidsToBlackList(ssids);
        } catch (Exception e) {
            Logger.error("Exception in addWifiBlackList", e);
            return false;
        }
    }

    @Override
    public boolean addBlockedNetwork(String ssid) {
        try {
            return edm().getWifiPolicy().addBlockedNetwork(ssid);
        } catch (Exception e) {
            Logger.error("Exception in addBlockedNetwork", e);
            return false;
        }
    }

    // Bluetooth

    @Override
    public boolean setPairingState(boolean enable) {
        try {
            return edm().getBluetoothPolicy().setPairingState(enable);
        } catch (Exception e) {
            Logger.error("Exception in setPairingState", e);
            return false;
        }
    }

    @Override
    public boolean setLimitedDiscoverableState(boolean enable) {
        try {
            return edm().getBluetoothPolicy().setLimitedDiscoverableState(enable);
        } catch (Exception e) {
            Logger.error("Exception in setLimitedDiscoverableState", e);
            return false;
        }
    }

    @Override
    public boolean setDiscoverableState(boolean enable) {
        try {
            return edm().getBluetoothPolicy().setDiscoverableState(enable);
        } catch (Exception e) {
            Logger.error("Exception in setDiscoverableState", e);
            return false;
        }
    }

    @Override
    public boolean setDesktopConnectivityState(boolean enabled) {
        try {
            return edm().getBluetoothPolicy().setDesktopConnectivityState(enabled);
        } catch (Exception e) {
            Logger.error("Exception in setDesktopConnectivityState", e);
            return false;
        }
    }

    @Override
    public boolean setLegacyBluetoothState(boolean enable) {
        try {
            return edm().getBluetoothPolicy().setBluetoothState(enable);
        } catch (Exception e) {
            Logger.error("Exception in setLegacyBluetoothState", e);
            return false;
        }
    }

    @Override
    public boolean setAllowBluetoothDataTransfer(boolean allow) {
        try {
            return edm().getBluetoothPolicy().setAllowBluetoothDataTransfer(allow);
        } catch (Exception e) {
            Logger.error("Exception in setAllowBluetoothDataTransfer", e);
            return false;
        }
    }

    @Override
    public boolean removeBluetoothDevicesFromBlacklist() {
        try {
            return edm().getBluetoothPolicy().clearBluetoothDevicesFromBlackList();
        } catch (Exception e) {
            Logger.error("Exception in removeBluetoothDevicesFromBlacklist", e);
            return false;
        }
    }

    @Override
    public boolean removeBluetoothDevicesFromWhitelist() {
        try {
            return edm().getBluetoothPolicy().clearBluetoothDevicesFromWhiteList();
        } catch (Exception e) {
            Logger.error("Exception in removeBluetoothDevicesFromWhitelist", e);
            return false;
        }
    }

    @Override
    public boolean addBluetoothDevicesToWhiteList(List devices) {
        try {
            return edm().getBluetoothPolicy().addBluetoothDevicesToWhiteList(devices);
        } catch (Exception e) {
            Logger.error("Exception in addBluetoothDevicesToWhiteList", e);
            return false;
        }
    }

    @Override
    public boolean addBluetoothDevicesToBlacklist(List devices) {
        try {
            return edm().getBluetoothPolicy().addBluetoothDevicesToBlackList(devices);
        } catch (Exception e) {
            Logger.error("Exception in addBluetoothDevicesToBlacklist", e);
            return false;
        }
    }

    @Override
    public boolean enableSecureMode(boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag6, boolean flag7, boolean flag8, boolean flag9, boolean flag10, boolean flag11, boolean flag12, boolean flag13, List list1, List list2, List list3) {
        try {
            return edm().getBluetoothPolicy().enableSecureMode(flag1, flag2, flag3, flag4, flag5, flag6, flag7, flag8, flag9, flag10, flag11,
                    flag12, flag13, list1, list2, list3);
        } catch (Exception e) {
            Logger.error("Exception in enableSecureMode", e);
            return false;
        }
    }

    @Override
    public boolean disableSecureMode() {
        try {
            return edm().getBluetoothPolicy().disableSecureMode();
        } catch (Exception e) {
            Logger.error("Exception in disableSecureMode", e);
            return false;
        }
    }

    // Firewall/iptables/proxy/URL filter

    @Override
    public boolean addIptablesAllowRules(List rules) {
        try {
            if (SdkVersion.isEdmVersionAtLeast(5.5F)) {
                return applyRuleBundles(rules, 101, true);
            }
            return edm().getFirewallPolicy().addIptablesAllowRules(rules);
        } catch (Exception e) {
            Logger.error("Exception in addIptablesAllowRules", e);
            return false;
        }
    }

    @Override
    public boolean addIptablesDenyRules(List rules) {
        try {
            if (SdkVersion.isEdmVersionAtLeast(5.5F)) {
                return applyRuleBundles(rules, 201, true);
            }
            return edm().getFirewallPolicy().addIptablesDenyRules(rules);
        } catch (Exception e) {
            Logger.error("Exception in addIptablesDenyRules", e);
            return false;
        }
    }

    @Override
    public boolean addIptablesRerouteRules(List rules) {
        try {
            if (SdkVersion.isEdmVersionAtLeast(5.5F)) {
                return applyRuleBundles(rules, 301, true);
            }
            return edm().getFirewallPolicy().addIptablesRerouteRules(rules);
        } catch (Exception e) {
            Logger.error("Exception in addIptablesRerouteRules", e);
            return false;
        }
    }

    @Override
    public boolean addIptablesRedirectExceptionRules(List rules) {
        try {
            if (SdkVersion.isEdmVersionAtLeast(5.5F)) {
                return applyRuleBundles(rules, 401, true);
            }
            return edm().getFirewallPolicy().addIptablesRedirectExceptionsRules(rules);
        } catch (Exception e) {
            Logger.error("Exception in addIptablesRedirectExceptionRules", e);
            return false;
        }
    }

    @Override
    public boolean removeIptablesAllowRules(List rules) {
        try {
            if (SdkVersion.isEdmVersionAtLeast(5.5F)) {
                return applyRuleBundles(rules, 101, false);
            }
            return edm().getFirewallPolicy().removeIptablesAllowRules(rules);
        } catch (Exception e) {
            Logger.error("Exception in removeIptablesAllowRules", e);
            return false;
        }
    }

    @Override
    public boolean removeIptablesDenyRules(List rules) {
        try {
            if (SdkVersion.isEdmVersionAtLeast(5.5F)) {
                return applyRuleBundles(rules, 201, false);
            }
            return edm().getFirewallPolicy().removeIptablesDenyRules(rules);
        } catch (Exception e) {
            Logger.error("Exception in removeIptablesDenyRules", e);
            return false;
        }
    }

    @Override
    public boolean removeIptablesRerouteRules(List rules) {
        try {
            if (SdkVersion.isEdmVersionAtLeast(5.5F)) {
                return applyRuleBundles(rules, 301, false);
            }
            return edm().getFirewallPolicy().removeIptablesRerouteRules(rules);
        } catch (Exception e) {
            Logger.error("Exception in removeIptablesRerouteRules", e);
            return false;
        }
    }

    @Override
    public boolean removeIptablesRerouteExceptionRules(List rules) {
        try {
            if (SdkVersion.isEdmVersionAtLeast(5.5F)) {
                return applyRuleBundles(rules, 401, false);
            }
            return edm().getFirewallPolicy().removeIptablesRedirectExceptionsRules(rules);
        } catch (Exception e) {
            Logger.error("Exception in removeIptablesRerouteExceptionRules", e);
            return false;
        }
    }

    @Override
    public boolean cleanIptablesAllowRules() {
        try {
            return edm().getFirewallPolicy().cleanIptablesAllowRules();
        } catch (Exception e) {
            Logger.error("Exception in cleanIptablesAllowRules", e);
            return false;
        }
    }

    @Override
    public boolean cleanIptablesDenyRules() {
        try {
            return edm().getFirewallPolicy().cleanIptablesDenyRules();
        } catch (Exception e) {
            Logger.error("Exception in cleanIptablesDenyRules", e);
            return false;
        }
    }

    @Override
    public boolean cleanIptablesRerouteRules() {
        try {
            return edm().getFirewallPolicy().cleanIptablesRerouteRules();
        } catch (Exception e) {
            Logger.error("Exception in cleanIptablesRerouteRules", e);
            return false;
        }
    }

    @Override
    public boolean cleanIptablesRedirectExceptionsRules() {
        try {
            return edm().getFirewallPolicy().cleanIptablesRedirectExceptionsRules();
        } catch (Exception e) {
            Logger.error("Exception in cleanIptablesRedirectExceptionsRules", e);
            return false;
        }
    }

    @Override
    public boolean cleanIptablesHttpProxyRules() {
        try {
            return edm().getFirewallPolicy().cleanIptablesHttpProxyRules();
        } catch (Exception e) {
            Logger.error("Exception in cleanIptablesHttpProxyRules", e);
            return false;
        }
    }

    @Override
    public boolean setIptablesHttpProxyRules(String host, String port) {
        try {
            return edm().getFirewallPolicy().setIptablesHttpProxyRules(host, port);
        } catch (Exception e) {
            Logger.error("Exception in setIptablesHttpProxyRules", e);
            return false;
        }
    }

    @Override
    public boolean setIptablesProxyOption(boolean enable) {
        try {
            return edm().getFirewallPolicy().setIptablesOption(enable);
        } catch (Exception e) {
            Logger.error("Exception in setIptablesProxyOption", e);
            return false;
        }
    }

    @Override
    public boolean setGlobalProxy(String host, int port, List exclusionList) {
        try {
            return edm().getFirewallPolicy().setGlobalProxy(host, port, exclusionList);
        } catch (Exception e) {
            Logger.error("Exception in setGlobalProxy", e);
            return false;
        }
    }

    @Override
    public boolean setGlobalProxyWithPacUrl(String pacUrl) {
        try {
            return edm().getFirewallPolicy().setGlobalProxyWithPacUrl(pacUrl);
        } catch (Exception e) {
            Logger.error("Exception in setGlobalProxyWithPacUrl", e);
            return false;
        }
    }

    @Override
    public boolean setURLFilterList(List urlList) {
        try {
            return edm().getFirewallPolicy().setURLFilterList(urlList);
        } catch (Exception e) {
            Logger.error("Exception in setURLFilterList", e);
            return false;
        }
    }

    @Override
    public boolean setURLFilterEnabled(boolean enabled) {
        try {
            return edm().getFirewallPolicy().setURLFilterEnabled(enabled);
        } catch (Exception e) {
            Logger.error("Exception in setURLFilterEnabled", e);
            return false;
        }
    }

    @Override
    public boolean applyFireWallRules(Map rules, boolean enable) {
        try {
            boolean result = true;
            for (Object type : rules.keySet()) {
                result &= applyRuleBundles((List) rules.get(type), (Integer) type, enable);
            }
            return result;
        } catch (Exception e) {
            Logger.error("Exception in applyFireWallRules", e);
            return false;
        }
    }

    @Override
    public boolean clearFirewallRules() {
        try {
            if (SdkVersion.isEdmVersionAtLeast(5.5F)) {
                FirewallHelper.disableFirewall(edm());
                boolean result = true;
                for (FirewallResponse response : edm().getFirewall().removeDomainFilterRules(DomainFilterRule.CLEAR_ALL)) {
                    result &= response.getResult() == FirewallResponse.Result.SUCCESS;
                }
                return result;
            }
            return edm().getFirewallPolicy().removeIptablesRules();
        } catch (Exception e) {
            Logger.error("Exception in clearFirewallRules", e);
            return false;
        }
    }

    @Override
    public boolean allowOnlySecureConnections(boolean allow) {
        try {
            return edm().getFirewallPolicy().allowOnlySecureConnections(allow);
        } catch (Exception e) {
            Logger.error("Exception in allowOnlySecureConnections", e);
            return false;
        }
    }

    @Override
    public boolean isOnlySecureConnectionsAllowed() {
        try {
            return edm().getFirewallPolicy().isOnlySecureConnectionsAllowed();
        } catch (Exception e) {
            Logger.error("Exception in isOnlySecureConnectionsAllowed", e);
            return false;
        }
    }

    @Override
    public int configureList(String listType, String listName, String action, String entries) {
        try {
            return edm().getFirewallPolicy().configureList(listType, listName, action, entries);
        } catch (Exception e) {
            Logger.error("Exception in configureList", e);
            return -1;
        }
    }

    /**
     * EDM 5.5 and later: rule bundles go to the Knox firewall, IP hosts as rules of the type
     * (FirewallHelper: 101 allow, 201 deny, 301 reroute, 401 redirect exception) and domain names
     * as domain filter rules, which only allow and deny rules have.
     */
    private boolean applyRuleBundles(List bundles, int ruleType, boolean add) {
        List ipBundles = new ArrayList();
        List domainBundles = new ArrayList();
        String hostKey = ruleType == 301 || ruleType == 401 ? "hostTarget" : "hostName";
        for (Object bundle : bundles) {
            (FirewallHelper.getIpVersion(((Bundle) bundle).getString(hostKey)) == 101 ? domainBundles : ipBundles).add(bundle);
        }
        boolean result = true;
        if (!ipBundles.isEmpty()) {
            result = applyRules(new FirewallRuleManager(ipBundles, edm()), ruleType, add);
        }
        if (!domainBundles.isEmpty()) {
            result &= ruleType <= 201 && applyRules(new DomainFilterRuleCommand(domainBundles, edm()), ruleType, add);
        }
        return result;
    }

    private static boolean applyRules(FirewallRuleHandler handler, int ruleType, boolean add) {
        List rules = handler.buildRules(ruleType);
        return add ? handler.addRules2(rules) : handler.removeRules2(rules);
    }

    // Browser

    @Override
    public boolean setJavaScriptSetting(boolean allow) {
        try {
            return edm().getBrowserPolicy().setJavaScriptSetting(allow);
        } catch (Exception e) {
            Logger.error("Exception in setJavaScriptSetting", e);
            return false;
        }
    }

    @Override
    public boolean setForceFraudWarningSetting(boolean allow) {
        try {
            return edm().getBrowserPolicy().setForceFraudWarningSetting(allow);
        } catch (Exception e) {
            Logger.error("Exception in setForceFraudWarningSetting", e);
            return false;
        }
    }

    @Override
    public boolean setPopupsSetting(boolean enable) {
        try {
            return edm().getBrowserPolicy().setPopupsSetting(enable);
        } catch (Exception e) {
            Logger.error("Exception in setPopupsSetting", e);
            return false;
        }
    }

    @Override
    public boolean setCookiesSetting(boolean enabled) {
        try {
            return edm().getBrowserPolicy().setCookiesSetting(enabled);
        } catch (Exception e) {
            Logger.error("Exception in setCookiesSetting", e);
            return false;
        }
    }

    @Override
    public boolean setAutoFillSetting(boolean enable) {
        try {
            return edm().getBrowserPolicy().setAutoFillSetting(enable);
        } catch (Exception e) {
            Logger.error("Exception in setAutoFillSetting", e);
            return false;
        }
    }

    @Override
    public boolean addWebBookmarkByteBuffer(String name, String url, byte[] icon) {
        try {
            return edm().getMiscPolicy().addWebBookmarkByteBuffer(Uri.parse(url), name, icon);
        } catch (Exception e) {
            Logger.error("Exception in addWebBookmarkByteBuffer", e);
            return false;
        }
    }

    @Override
    public boolean deleteWebBookmark(String name, String url) {
        try {
            return edm().getMiscPolicy().deleteWebBookmark(Uri.parse(url), name);
        } catch (Exception e) {
            Logger.error("Exception in deleteWebBookmark", e);
            return false;
        }
    }

    @Override
    public boolean deleteLegacyWebBookmark(String name, String url) {
        try {
            return edm().getMiscPolicy().deleteWebBookmark(Uri.parse(url), name);
        } catch (Exception e) {
            Logger.error("Exception in deleteLegacyWebBookmark", e);
            return false;
        }
    }

    // APN

    @Override
    public boolean updateApnSettings(long apnId, String name, int authType, String apn, String user, String password, String proxy, String mmsc, String mmsProxy, String mmsPort, int port, String mcc, String mnc, String type, String server) {
        try {
            return edm().getApnSettingsPolicy().updateApnSettings(apnSettings(apnId, name, authType, apn, user, password, proxy, mmsc, mmsProxy, mmsPort, port, mcc, mnc, type, server));
        } catch (Exception e) {
            Logger.error("Exception in updateApnSettings", e);
            return false;
        }
    }

    @Override
    public String getApnSettings(long apnId) {
        try {
            return apnJson(edm().getApnSettingsPolicy().getApnSettings(apnId));
        } catch (Exception e) {
            Logger.error("Exception in getApnSettings", e);
            return null;
        }
    }

    @Override
    public String getPreferredApnSettings() {
        try {
            return apnJson(edm().getApnSettingsPolicy().getPreferredApnSettings());
        } catch (Exception e) {
            Logger.error("Exception in getPreferredApnSettings", e);
            return null;
        }
    }

    @Override
    public List getApnList() {
        try {
            List list = new ArrayList();
            for (ApnSettings settings : edm().getApnSettingsPolicy().getApnList()) {
                list.add(apnJson(settings));
            }
            return list;
        } catch (Exception e) {
            Logger.error("Exception in getApnList", e);
            return null;
        }
    }

    @Override
    public boolean deleteApn(long apnId) {
        try {
            return edm().getApnSettingsPolicy().deleteApn(apnId);
        } catch (Exception e) {
            Logger.error("Exception in deleteApn", e);
            return false;
        }
    }

    @Override
    public long createApnSettings(String name, int authType, String apn, String user, String password, String proxy, String mmsc, String mmsProxy, String mmsPort, int port, String mcc, String mnc, String type, String server) {
        try {
            return edm().getApnSettingsPolicy().createApnSettings(apnSettings(0, name, authType, apn, user, password, proxy, mmsc, mmsProxy, mmsPort, port, mcc, mnc, type, server));
        } catch (Exception e) {
            Logger.error("Exception in createApnSettings", e);
            return -1;
        }
    }

    @Override
    public boolean setPreferredApn(long apnId) {
        try {
            return edm().getApnSettingsPolicy().setPreferredApn(apnId);
        } catch (Exception e) {
            Logger.error("Exception in setPreferredApn", e);
            return false;
        }
    }

    private static ApnSettings apnSettings(long id, String name, int authType, String apn, String user, String password,
                                           String proxy, String mmsc, String mmsProxy, String mmsPort, int port,
                                           String mcc, String mnc, String type, String server) {
        ApnSettings settings = new ApnSettings();
        settings.id = id;
        settings.name = name;
        settings.authType = authType;
        settings.apn = apn;
        settings.user = user;
        settings.password = password;
        settings.proxy = proxy;
        settings.mmsc = mmsc;
        settings.mmsProxy = mmsProxy;
        settings.mmsPort = mmsPort;
        settings.port = port;
        settings.mcc = mcc;
        settings.mnc = mnc;
        settings.type = type;
        settings.server = server;
        return settings;
    }

    /** The access point as the JSON text the service answers with; null for none. */
    private static String apnJson(ApnSettings settings) throws JSONException {
        if (settings == null) {
            return null;
        }
        return new JSONObject().put("id", settings.id).put("name", settings.name).put("authType", settings.authType)
                .put("apn", settings.apn).put("user", settings.user).put("password", settings.password)
                .put("proxy", settings.proxy).put("mmsc", settings.mmsc).put("mmsProxy", settings.mmsProxy)
                .put("mmsPort", settings.mmsPort).put("port", settings.port).put("mcc", settings.mcc)
                .put("mnc", settings.mnc).put("type", settings.type).put("server", settings.server).toString();
    }

    // Phone/SMS/MMS/data/SIM

    @Override
    public boolean setLimitOfDataCalls(long limitInByte, long warningNotificationPercent, long totalDataPlanSize) {
        try {
            return edm().getPhoneRestrictionPolicy().setLimitOfDataCalls(limitInByte, warningNotificationPercent, totalDataPlanSize);
        } catch (Exception e) {
            Logger.error("Exception in setLimitOfDataCalls", e);
            return false;
        }
    }

    @Override
    public boolean setLimitOfOutgoingCalls(int limit, int toddler, int codeRed) {
        try {
            return edm().getPhoneRestrictionPolicy().setLimitOfOutgoingCalls(limit, toddler, codeRed);
        } catch (Exception e) {
            Logger.error("Exception in setLimitOfOutgoingCalls", e);
            return false;
        }
    }

    @Override
    public boolean setLimitOfIncomingCalls(int limit, int toddler, int codeRed) {
        try {
            return edm().getPhoneRestrictionPolicy().setLimitOfIncomingCalls(limit, toddler, codeRed);
        } catch (Exception e) {
            Logger.error("Exception in setLimitOfIncomingCalls", e);
            return false;
        }
    }

    @Override
    public boolean setLimitOfOutgoingSms(int limit, int toddler, int codeRed) {
        try {
            return edm().getPhoneRestrictionPolicy().setLimitOfOutgoingSms(limit, toddler, codeRed);
        } catch (Exception e) {
            Logger.error("Exception in setLimitOfOutgoingSms", e);
            return false;
        }
    }

    @Override
    public boolean setLimitOfIncomingSms(int limit, int toddler, int codeRed) {
        try {
            return edm().getPhoneRestrictionPolicy().setLimitOfIncomingSms(limit, toddler, codeRed);
        } catch (Exception e) {
            Logger.error("Exception in setLimitOfIncomingSms", e);
            return false;
        }
    }

    @Override
    public boolean setEmergencyCallsOnly(boolean enable) {
        try {
            return edm().getPhoneRestrictionPolicy().setEmergencyCallsOnly(enable);
        } catch (Exception e) {
            Logger.error("Exception in setEmergencyCallsOnly", e);
            return false;
        }
    }

    @Override
    public boolean setDataCallLimitEnabled(boolean enabled) {
        try {
            return edm().getPhoneRestrictionPolicy().setDataCallLimitEnabled(enabled);
        } catch (Exception e) {
            Logger.error("Exception in setDataCallLimitEnabled", e);
            return false;
        }
    }

    @Override
    public boolean setOutgoingSmsRestriction(String outgoingSMSRestrictionID) {
        try {
            return edm().getPhoneRestrictionPolicy().setOutgoingSmsRestriction(outgoingSMSRestrictionID);
        } catch (Exception e) {
            Logger.error("Exception in setOutgoingSmsRestriction", e);
            return false;
        }
    }

    @Override
    public boolean resetDataCallLimitCounter() {
        try {
            return edm().getPhoneRestrictionPolicy().resetDataCallLimitCounter();
        } catch (Exception e) {
            Logger.error("Exception in resetDataCallLimitCounter", e);
            return false;
        }
    }

    @Override
    public boolean resetCallsCount() {
        try {
            return edm().getPhoneRestrictionPolicy().resetCallsCount();
        } catch (Exception e) {
            Logger.error("Exception in resetCallsCount", e);
            return false;
        }
    }

    @Override
    public boolean resetSmsCount() {
        try {
            return edm().getPhoneRestrictionPolicy().resetSmsCount();
        } catch (Exception e) {
            Logger.error("Exception in resetSmsCount", e);
            return false;
        }
    }

    @Override
    public boolean enableLimitNumberOfSms(boolean enable) {
        try {
            return edm().getPhoneRestrictionPolicy().enableLimitNumberOfSms(enable);
        } catch (Exception e) {
            Logger.error("Exception in enableLimitNumberOfSms", e);
            return false;
        }
    }

    @Override
    public boolean enableLimitNumberOfCalls(boolean enable) {
        try {
            return edm().getPhoneRestrictionPolicy().enableLimitNumberOfCalls(enable);
        } catch (Exception e) {
            Logger.error("Exception in enableLimitNumberOfCalls", e);
            return false;
        }
    }

    @Override
    public int enableSimPinLock(String pin) {
        try {
            return edm().getPhoneRestrictionPolicy().enableSimPinLock(pin);
        } catch (Exception e) {
            Logger.error("Exception in enableSimPinLock", e);
            return -1;
        }
    }

    @Override
    public boolean addOutGoingCallExceptionPattern(String pattern) {
        try {
            return edm().getPhoneRestrictionPolicy().addOutgoingCallExceptionPattern(pattern);
        } catch (Exception e) {
            Logger.error("Exception in addOutGoingCallExceptionPattern", e);
            return false;
        }
    }

    @Override
    public boolean addIncomingCallExceptionPattern(String pattern) {
        try {
            return edm().getPhoneRestrictionPolicy().addIncomingCallExceptionPattern(pattern);
        } catch (Exception e) {
            Logger.error("Exception in addIncomingCallExceptionPattern", e);
            return false;
        }
    }

    @Override
    public boolean addOutgoingSMSExceptionPattern(String pattern) {
        try {
            return edm().getPhoneRestrictionPolicy().addOutgoingSmsExceptionPattern(pattern);
        } catch (Exception e) {
            Logger.error("Exception in addOutgoingSMSExceptionPattern", e);
            return false;
        }
    }

    @Override
    public boolean addIncomingSMSExceptionPattern(String pattern) {
        try {
            return edm().getPhoneRestrictionPolicy().addIncomingSmsExceptionPattern(pattern);
        } catch (Exception e) {
            Logger.error("Exception in addIncomingSMSExceptionPattern", e);
            return false;
        }
    }

    @Override
    public boolean addIncomingCallRestriction(String pattern) {
        try {
            return edm().getPhoneRestrictionPolicy().addIncomingCallRestriction(pattern);
        } catch (Exception e) {
            Logger.error("Exception in addIncomingCallRestriction", e);
            return false;
        }
    }

    @Override
    public boolean addIncomingSmsRestriction(String pattern) {
        try {
            return edm().getPhoneRestrictionPolicy().addIncomingSmsRestriction(pattern);
        } catch (Exception e) {
            Logger.error("Exception in addIncomingSmsRestriction", e);
            return false;
        }
    }

    @Override
    public boolean addOutgoingCallRestriction(String pattern) {
        try {
            return edm().getPhoneRestrictionPolicy().addOutgoingCallRestriction(pattern);
        } catch (Exception e) {
            Logger.error("Exception in addOutgoingCallRestriction", e);
            return false;
        }
    }

    @Override
    public boolean addOutgoingSmsRestriction(String pattern) {
        try {
            return edm().getPhoneRestrictionPolicy().addOutgoingSmsRestriction(pattern);
        } catch (Exception e) {
            Logger.error("Exception in addOutgoingSmsRestriction", e);
            return false;
        }
    }

    @Override
    public boolean removeOutgoingCallRestriction() {
        try {
            return edm().getPhoneRestrictionPolicy().removeOutgoingCallRestriction();
        } catch (Exception e) {
            Logger.error("Exception in removeOutgoingCallRestriction", e);
            return false;
        }
    }

    @Override
    public boolean removeIncomingCallRestriction() {
        try {
            return edm().getPhoneRestrictionPolicy().removeIncomingCallRestriction();
        } catch (Exception e) {
            Logger.error("Exception in removeIncomingCallRestriction", e);
            return false;
        }
    }

    @Override
    public boolean removeOutgoingSmsRestriction() {
        try {
            return edm().getPhoneRestrictionPolicy().removeOutgoingSmsRestriction();
        } catch (Exception e) {
            Logger.error("Exception in removeOutgoingSmsRestriction", e);
            return false;
        }
    }

    @Override
    public boolean removeIncomingSmsRestriction() {
        try {
            return edm().getPhoneRestrictionPolicy().removeIncomingSmsRestriction();
        } catch (Exception e) {
            Logger.error("Exception in removeIncomingSmsRestriction", e);
            return false;
        }
    }

    @Override
    public boolean removeOutGoingCallExceptionPattern() {
        try {
            return edm().getPhoneRestrictionPolicy().removeOutgoingCallExceptionPattern();
        } catch (Exception e) {
            Logger.error("Exception in removeOutGoingCallExceptionPattern", e);
            return false;
        }
    }

    @Override
    public boolean removeOutgoingSMSExceptionPattern() {
        try {
            return edm().getPhoneRestrictionPolicy().removeOutgoingSmsExceptionPattern();
        } catch (Exception e) {
            Logger.error("Exception in removeOutgoingSMSExceptionPattern", e);
            return false;
        }
    }

    @Override
    public boolean removeIncomingCallExceptionPattern() {
        try {
            return edm().getPhoneRestrictionPolicy().removeIncomingCallExceptionPattern();
        } catch (Exception e) {
            Logger.error("Exception in removeIncomingCallExceptionPattern", e);
            return false;
        }
    }

    @Override
    public boolean removeIncomingSMSExceptionPattern() {
        try {
            return edm().getPhoneRestrictionPolicy().removeIncomingSmsExceptionPattern();
        } catch (Exception e) {
            Logger.error("Exception in removeIncomingSMSExceptionPattern", e);
            return false;
        }
    }

    @Override
    public boolean allowIncomingMms(boolean allow) {
        try {
            return edm().getPhoneRestrictionPolicy().allowIncomingMms(allow);
        } catch (Exception e) {
            Logger.error("Exception in allowIncomingMms", e);
            return false;
        }
    }

    @Override
    public boolean allowOutgoingMms(boolean allow) {
        try {
            return edm().getPhoneRestrictionPolicy().allowOutgoingMms(allow);
        } catch (Exception e) {
            Logger.error("Exception in allowOutgoingMms", e);
            return false;
        }
    }

    @Override
    public boolean allowWapPush(boolean allow) {
        try {
            return edm().getPhoneRestrictionPolicy().allowWapPush(allow);
        } catch (Exception e) {
            Logger.error("Exception in allowWapPush", e);
            return false;
        }
    }

    @Override
    public boolean allowOutgoingCalls(boolean allow) {
        try {
            return edm().getPhoneRestrictionPolicy().allowOutgoingCalls(allow);
        } catch (Exception e) {
            Logger.error("Exception in allowOutgoingCalls", e);
            return false;
        }
    }

    @Override
    public boolean blockMmsWithStorage(boolean enabled) {
        try {
            return edm().getPhoneRestrictionPolicy().blockMmsWithStorage(enabled);
        } catch (Exception e) {
            Logger.error("Exception in blockMmsWithStorage", e);
            return false;
        }
    }

    @Override
    public boolean blockSmsWithStorage(boolean enabled) {
        try {
            return edm().getPhoneRestrictionPolicy().blockSmsWithStorage(enabled);
        } catch (Exception e) {
            Logger.error("Exception in blockSmsWithStorage", e);
            return false;
        }
    }

    @Override
    public boolean clearStoredBlockedMms() {
        try {
            return edm().getPhoneRestrictionPolicy().clearStoredBlockedMms();
        } catch (Exception e) {
            Logger.error("Exception in clearStoredBlockedMms", e);
            return false;
        }
    }

    @Override
    public boolean clearStoredBlockedSms() {
        try {
            return edm().getPhoneRestrictionPolicy().clearStoredBlockedSms();
        } catch (Exception e) {
            Logger.error("Exception in clearStoredBlockedSms", e);
            return false;
        }
    }

    @Override
    public int disableSimPinLock(String pin) {
        try {
            return edm().getPhoneRestrictionPolicy().disableSimPinLock(pin);
        } catch (Exception e) {
            Logger.error("Exception in disableSimPinLock", e);
            return -1;
        }
    }

    @Override
    public boolean isBlockMmsWithStorageEnabled() {
        try {
            return edm().getPhoneRestrictionPolicy().isBlockMmsWithStorageEnabled();
        } catch (Exception e) {
            Logger.error("Exception in isBlockMmsWithStorageEnabled", e);
            return false;
        }
    }

    @Override
    public boolean isBlockSmsWithStorageEnabled() {
        try {
            return edm().getPhoneRestrictionPolicy().isBlockSmsWithStorageEnabled();
        } catch (Exception e) {
            Logger.error("Exception in isBlockSmsWithStorageEnabled", e);
            return false;
        }
    }

    @Override
    public boolean isIncomingMmsAllowed() {
        try {
            return edm().getPhoneRestrictionPolicy().isIncomingMmsAllowed();
        } catch (Exception e) {
            Logger.error("Exception in isIncomingMmsAllowed", e);
            return false;
        }
    }

    @Override
    public boolean isOutgoingMmsAllowed() {
        try {
            return edm().getPhoneRestrictionPolicy().isOutgoingMmsAllowed();
        } catch (Exception e) {
            Logger.error("Exception in isOutgoingMmsAllowed", e);
            return false;
        }
    }

    @Override
    public boolean isWapPushAllowed() {
        try {
            return edm().getPhoneRestrictionPolicy().isWapPushAllowed();
        } catch (Exception e) {
            Logger.error("Exception in isWapPushAllowed", e);
            return false;
        }
    }

    @Override
    public int changeSimPinCode(String currentPin, String newPin) {
        try {
            return edm().getPhoneRestrictionPolicy().changeSimPinCode(currentPin, newPin);
        } catch (Exception e) {
            Logger.error("Exception in changeSimPinCode", e);
            return -1;
        }
    }

    // Kiosk/launcher

    @Override
    public void enableKioskMode(String launcher) {
        try {
            edm().getKioskMode().enableKioskMode(launcher);
        } catch (Exception e) {
            Logger.error("Exception in enableKioskMode", e);
        }
    }

    @Override
    public void disableKioskMode() {
        try {
            edm().getKioskMode().disableKioskMode();
        } catch (Exception e) {
            Logger.error("Exception in disableKioskMode", e);
        }
    }

    @Override
    public boolean isKioskModeEnabled() {
        try {
            return edm().getKioskMode().isKioskModeEnabled();
        } catch (Exception e) {
            Logger.error("Exception in isKioskModeEnabled", e);
            return false;
        }
    }

    @Override
    public boolean isNavigationBarHidden() {
        try {
            return edm().getKioskMode().isNavigationBarHidden();
        } catch (Exception e) {
            Logger.error("Exception in isNavigationBarHidden", e);
            return false;
        }
    }

    @Override
    public boolean isStatusBarHidden() {
        try {
            return edm().getKioskMode().isStatusBarHidden();
        } catch (Exception e) {
            Logger.error("Exception in isStatusBarHidden", e);
            return false;
        }
    }

    @Override
    public boolean isTaskManagerAllowed() {
        try {
            return edm().getKioskMode().isTaskManagerAllowed();
        } catch (Exception e) {
            Logger.error("Exception in isTaskManagerAllowed", e);
            return false;
        }
    }

    @Override
    public void resetAll() {
        try {
            edm().getKioskMode().resetAll();
        } catch (Exception e) {
            Logger.error("Exception in resetAll", e);
        }
    }

    @Override
    public boolean hideStatusBar(boolean hide) {
        try {
            return edm().getKioskMode().hideStatusBar(hide);
        } catch (Exception e) {
            Logger.error("Exception in hideStatusBar", e);
            return false;
        }
    }

    @Override
    public boolean hideNavigationBar(boolean hide) {
        try {
            return edm().getKioskMode().hideNavigationBar(hide);
        } catch (Exception e) {
            Logger.error("Exception in hideNavigationBar", e);
            return false;
        }
    }

    @Override
    public boolean hideSystemBar(boolean value) {
        try {
            return edm().getKioskMode().hideSystemBar(value);
        } catch (Exception e) {
            Logger.error("Exception in hideSystemBar", e);
            return false;
        }
    }

    @Override
    public boolean allowTaskManager(boolean allow) {
        try {
            return edm().getKioskMode().allowTaskManager(allow);
        } catch (Exception e) {
            Logger.error("Exception in allowTaskManager", e);
            return false;
        }
    }

    @Override
    public List allowHardwareKeys(List hardwareKeys, boolean allow) {
        try {
            return edm().getKioskMode().allowHardwareKeys(hardwareKeys, allow);
        } catch (Exception e) {
            Logger.error("Exception in allowHardwareKeys", e);
            return null;
        }
    }

    @Override
    public boolean allowMultiWindowMode(boolean allowed) {
        try {
            return edm().getKioskMode().allowMultiWindowMode(allowed);
        } catch (Exception e) {
            Logger.error("Exception in allowMultiWindowMode", e);
            return false;
        }
    }

    @Override
    public List getAllBlockedHardwareKeys() {
        try {
            return edm().getKioskMode().getAllBlockedHardwareKeys();
        } catch (Exception e) {
            Logger.error("Exception in getAllBlockedHardwareKeys", e);
            return null;
        }
    }

    @Override
    public boolean wipeRecentTasks() {
        try {
            return edm().getKioskMode().wipeRecentTasks();
        } catch (Exception e) {
            Logger.error("Exception in wipeRecentTasks", e);
            return false;
        }
    }

    // Lock-screen overlay/lockout

    @Override
    public int setEmergencyPhone(String number) {
        try {
            return edm().getLockscreenOverlay().setEmergencyPhone(number);
        } catch (Exception e) {
            Logger.error("Exception in setEmergencyPhone", e);
            return -1;
        }
    }

    @Override
    public boolean setLockScreenOverlayRestrictions(String title, String detailInfoText, int disableNotiAndQuickView, int disableScrollUpDown) {
        try {
            return edm().getLockscreenOverlay().setLockScreenOverlayRestrictions(title, detailInfoText, disableNotiAndQuickView, disableScrollUpDown);
        } catch (Exception e) {
            Logger.error("Exception in setLockScreenOverlayRestrictions", e);
            return false;
        }
    }

    @Override
    public boolean setScreenLockOverlayImageTransperancy(float backgroundImageTransparency) {
        try {
            return edm().getLockscreenOverlay().setImageTransparency(backgroundImageTransparency);
        } catch (Exception e) {
            Logger.error("Exception in setScreenLockOverlayImageTransperancy", e);
            return false;
        }
    }

    @Override
    public int setWallpaper(String path) {
        try {
            return edm().getLockscreenOverlay().setWallpaper(path);
        } catch (Exception e) {
            Logger.error("Exception in setWallpaper", e);
            return -1;
        }
    }

    @Override
    public int setAlpha(float alpha) {
        try {
            return edm().getLockscreenOverlay().setAlpha(alpha);
        } catch (Exception e) {
            Logger.error("Exception in setAlpha", e);
            return -1;
        }
    }

    @Override
    public int setEmergencyPhoneInfo(String info) {
        try {
            return edm().getLockscreenOverlay().setEmergencyPhoneInfo(info);
        } catch (Exception e) {
            Logger.error("Exception in setEmergencyPhoneInfo", e);
            return -1;
        }
    }

    @Override
    public boolean setLockScreenOverlayConfiguration(String backgroundImagePath, String lockPadImagePath, int lockPadState, int backgroundImageBitmapColor, int backgroundColorAlpha, int lockPadImageBitmapColor) {
        try {
            return edm().getLockscreenOverlay().setLockScreenOverlayConfiguration(backgroundImagePath, lockPadImagePath, lockPadState,
                    backgroundImageBitmapColor, backgroundColorAlpha, lockPadImageBitmapColor);
        } catch (Exception e) {
            Logger.error("Exception in setLockScreenOverlayConfiguration", e);
            return false;
        }
    }

    @Override
    public void removeEmergencyPhone() {
        try {
            edm().getLockscreenOverlay().removeEmergencyPhone();
        } catch (Exception e) {
            Logger.error("Exception in removeEmergencyPhone", e);
        }
    }

    @Override
    public void removeDeviceLockout() {
        try {
            edm().getLockscreenOverlay().removeDeviceLockout();
        } catch (Exception e) {
            Logger.error("Exception in removeDeviceLockout", e);
        }
    }

    @Override
    public String getEmergencyPhone() {
        try {
            return edm().getLockscreenOverlay().getEmergencyPhone();
        } catch (Exception e) {
            Logger.error("Exception in getEmergencyPhone", e);
            return null;
        }
    }

    @Override
    public float getAlpha() {
        try {
            return edm().getLockscreenOverlay().getAlpha();
        } catch (Exception e) {
            Logger.error("Exception in getAlpha", e);
            return -1;
        }
    }

    @Override
    public List getEmergencyPhoneInfo() {
        try {
            return edm().getLockscreenOverlay().getEmergencyPhoneInfo();
        } catch (Exception e) {
            Logger.error("Exception in getEmergencyPhoneInfo", e);
            return null;
        }
    }

    @Override
    public void resetOverlay() {
        try {
            edm().getLockscreenOverlay().resetOverlay();
        } catch (Exception e) {
            Logger.error("Exception in resetOverlay", e);
        }
    }

    @Override
    public void resetWallpaper() {
        try {
            edm().getLockscreenOverlay().resetWallpaper();
        } catch (Exception e) {
            Logger.error("Exception in resetWallpaper", e);
        }
    }

    @Override
    public void resetScreenLockOverLay() {
        try {
            edm().getLockscreenOverlay().resetOverlay();
        } catch (Exception e) {
            Logger.error("Exception in resetScreenLockOverLay", e);
        }
    }

    @Override
    public boolean isConfigured() {
        try {
            return edm().getLockscreenOverlay().isConfigured();
        } catch (Exception e) {
            Logger.error("Exception in isConfigured", e);
            return false;
        }
    }

    @Override
    public boolean configureScreenLockOverlay(String title, String message, String emergencyPhone, String imagePath) {
        try {
            return edm().getLockscreenOverlay().configure(title, message, emergencyPhone, imagePath);
        } catch (Exception e) {
            Logger.error("Exception in configureScreenLockOverlay", e);
            return false;
        }
    }

    @Override
    public int configure(List Configuration) {
        try {
            return edm().getLockscreenOverlay().configure(Configuration);
        } catch (Exception e) {
            Logger.error("Exception in configure", e);
            return -1;
        }
    }

    @Override
    public boolean canConfigure() {
        try {
            return edm().getLockscreenOverlay().canConfigure();
        } catch (Exception e) {
            Logger.error("Exception in canConfigure", e);
            return false;
        }
    }

    @Override
    public boolean changeLockScreenString(String text) {
        try {
            return edm().getLockscreenOverlay().changeLockScreenString(text);
        } catch (Exception e) {
            Logger.error("Exception in changeLockScreenString", e);
            return false;
        }
    }

    @Override
    public void lockoutDevice(String title, String msg, List emergencyInfo) {
        try {
            edm().getLockscreenOverlay().lockoutDevice(title, msg, emergencyInfo);
        } catch (Exception e) {
            Logger.error("Exception in lockoutDevice", e);
        }
    }
}
