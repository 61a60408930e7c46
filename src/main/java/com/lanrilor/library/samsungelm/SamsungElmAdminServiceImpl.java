package com.lanrilor.library.samsungelm;

import android.app.enterprise.Account;
import android.app.enterprise.ApplicationPolicy;
import android.app.enterprise.CertificateInfo;
import android.app.enterprise.DeviceAccountPolicy;
import android.app.enterprise.EnterpriseDeviceManager;
import android.app.enterprise.ExchangeAccountPolicy;
import android.app.enterprise.LDAPAccount;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.lanrilor.admin.samsungelm.SamsungELMAdminServiceBase;
import com.lanrilor.library.logging.InstallStatus;
import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.logging.SdkVersion;
import com.lanrilor.library.samsungelm.b.AddEmailAccountCommand;
import com.lanrilor.library.samsungelm.b.AddSafeExchangeAccountCommand;
import com.lanrilor.library.samsungelm.b.SafeDeviceProfile;
import com.sec.enterprise.AppIdentity;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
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

    /** One call on the device's SDK. */
    private interface EdmCall<T> {
        T run() throws Exception;
    }

    /** Makes the call as the library does: logs its answer, or logs the failure and answers the failure value. */
    private static <T> T edmCall(String name, T failure, EdmCall<T> call) {
        try {
            T result = call.run();
            Logger.debug(name + " returned " + result);
            return result;
        } catch (Exception e) {
            Logger.error("Exception in " + name, e);
            return failure;
        }
    }

    @Override
    public boolean isApplicationRunning(String packageName) {
        return edmCall("isApplicationRunning", false, () -> edm().getApplicationPolicy().isApplicationRunning(packageName));
    }

    @Override
    public boolean disableApplication(String packageName) {
        return edmCall("disableApplication", false, () -> edm().getApplicationPolicy().setDisableApplication(packageName));
    }

    @Override
    public boolean enableApplication(String packageName) {
        return edmCall("enableApplication", false, () -> edm().getApplicationPolicy().setEnableApplication(packageName));
    }

    @Override
    public boolean updateApplication(String packageName) {
        // The device takes the path of the new APK.
        return edmCall("updateApplication", false, () -> edm().getApplicationPolicy().updateApplication(packageName));
    }

    @Override
    public boolean stopApplication(String packageName) {
        return edmCall("stopApplication", false, () -> edm().getApplicationPolicy().stopApp(packageName));
    }

    @Override
    public boolean startApp(String packagename, String activityname) {
        return edmCall("startApp", false, () -> edm().getApplicationPolicy().startApp(packagename, activityname));
    }

    @Override
    public boolean installApp(String path2apk, boolean flag) {
        return edmCall("installApp", false, () -> edm().getApplicationPolicy().installApplication(path2apk, flag));
    }

    @Override
    public boolean wipeApplicationData(String packageName) {
        return edmCall("wipeApplicationData", false, () -> edm().getApplicationPolicy().wipeApplicationData(packageName));
    }

    @Override
    public boolean setRequiredApp(String packageName, boolean required) {
        // A required app is one the user cannot uninstall.
        return edmCall("setRequiredApp", false, () -> required
                ? edm().getApplicationPolicy().setApplicationUninstallationDisabled(packageName)
                : edm().getApplicationPolicy().setApplicationUninstallationEnabled(packageName));
    }

    @Override
    public boolean setAsManagedApp(String packageName) {
        return edmCall("setAsManagedApp", false, () -> edm().getApplicationPolicy().setAsManagedApp(packageName));
    }

    @Override
    public boolean setApplicationNotificationMode(int mode) {
        return edmCall("setApplicationNotificationMode", false, () -> edm().getApplicationPolicy().setApplicationNotificationMode(mode));
    }

    @Override
    public boolean addHomeShortcut(String packageName, String homePackageName) {
        return edmCall("addHomeShortcut", false, () -> edm().getApplicationPolicy().addHomeShortcut(packageName, homePackageName));
    }

    @Override
    public boolean addPackagesToFocusMonitoringList(List packages) {
        return edmCall("addPackagesToFocusMonitoringList", false, () -> edm().getApplicationPolicy().addPackagesToFocusMonitoringList(packages));
    }

    @Override
    public boolean addPackagesToForceStopBlackList(List packageNames) {
        return edmCall("addPackagesToForceStopBlackList", false, () -> edm().getApplicationPolicy().addPackagesToForceStopBlackList(packageNames));
    }

    @Override
    public boolean addPackagesToClearCacheBlackList(List packageNames) {
        return edmCall("addPackagesToClearCacheBlackList", false, () -> edm().getApplicationPolicy().addPackagesToClearCacheBlackList(packageNames));
    }

    @Override
    public boolean addPackagesToClearDataBlackList(List packageNames) {
        return edmCall("addPackagesToClearDataBlackList", false, () -> edm().getApplicationPolicy().addPackagesToClearDataBlackList(packageNames));
    }

    @Override
    public boolean addPackagesToNotificationBlackList(List packageNames) {
        return edmCall("addPackagesToNotificationBlackList", false, () -> edm().getApplicationPolicy().addPackagesToNotificationBlackList(packageNames));
    }

    @Override
    public boolean addPackagesToNotificationWhiteList(List packageNames) {
        return edmCall("addPackagesToNotificationWhiteList", false, () -> edm().getApplicationPolicy().addPackagesToNotificationWhiteList(packageNames));
    }

    @Override
    public boolean addAppsToDozeModeWhitelist(List packageNames) {
        return edmCall("addAppsToDozeModeWhitelist", false, () -> edm().getApplicationPolicy().addPackagesToDozeModeWhiteList(packageNames));
    }

    @Override
    public boolean removePackagesFromFocusMonitoringList(List packageNames) {
        return edmCall("removePackagesFromFocusMonitoringList", false, () -> edm().getApplicationPolicy().removePackagesFromFocusMonitoringList(packageNames));
    }

    @Override
    public boolean removePackagesFromForceStopBlackList(List packageNames) {
        return edmCall("removePackagesFromForceStopBlackList", false, () -> edm().getApplicationPolicy().removePackagesFromForceStopBlackList(packageNames));
    }

    @Override
    public boolean removePackagesFromClearCacheBlackList(List packageNames) {
        return edmCall("removePackagesFromClearCacheBlackList", false, () -> edm().getApplicationPolicy().removePackagesFromClearCacheBlackList(packageNames));
    }

    @Override
    public boolean removePackagesFromClearDataBlackList(List packageNames) {
        return edmCall("removePackagesFromClearDataBlackList", false, () -> edm().getApplicationPolicy().removePackagesFromClearDataBlackList(packageNames));
    }

    @Override
    public boolean removePackagesFromNotificationBlackList(List packageNames) {
        return edmCall("removePackagesFromNotificationBlackList", false, () -> edm().getApplicationPolicy().removePackagesFromNotificationBlackList(packageNames));
    }

    @Override
    public boolean removePackagesFromNotificationWhiteList(List packageNames) {
        return edmCall("removePackagesFromNotificationWhiteList", false, () -> edm().getApplicationPolicy().removePackagesFromNotificationWhiteList(packageNames));
    }

    @Override
    public List getPackagesFromForceStopBlackList() {
        return edmCall("getPackagesFromForceStopBlackList", null, () -> edm().getApplicationPolicy().getPackagesFromForceStopBlackList());
    }

    @Override
    public List getPackagesFromClearCacheBlackList() {
        return edmCall("getPackagesFromClearCacheBlackList", null, () -> edm().getApplicationPolicy().getPackagesFromClearCacheBlackList());
    }

    @Override
    public List getPackagesFromClearDataBlackList() {
        return edmCall("getPackagesFromClearDataBlackList", null, () -> edm().getApplicationPolicy().getPackagesFromClearDataBlackList());
    }

    @Override
    public boolean uninstallApp(String packageName, boolean flag) {
        return edmCall("uninstallApp", false, () -> edm().getApplicationPolicy().uninstallApplication(packageName, flag));
    }

    @Override
    public void registerFocusChangeReceiver(boolean enable) {
        // The manifest registers AppFocusReceiver; this turns it on or off.
        edmCall("registerFocusChangeReceiver", false, () -> {
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, AppFocusReceiver.class),
                    enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            return enable;
        });
    }

    // App install black/white lists, permissions

    private static final String AGENT_PACKAGE = "com.lanrilor.androidagent";

    @Override
    public boolean whitelistAppPackageWithDefaultBlacklist(String applicationName) {
        return edmCall("whitelistAppPackageWithDefaultBlacklist", false, () -> {
            boolean result = edm().getApplicationPolicy().addAppPackageNameToWhiteList(applicationName, true);
            // As KnoxPolicyManager does for the container: the package is recorded, and the flag
            // tells removePackageFromWhitelist that every other app is blacklisted (".*").
            if (result) {
                LicensePreferences.getInstance().addDeviceWhitelist(applicationName);
                LicensePreferences.getInstance().setDefaultWhitelist(true);
            }
            return result;
        });
    }

    @Override
    public boolean whitelistAppPackage(String packageName) {
        return edmCall("whitelistAppPackage", false, () -> {
            boolean result = edm().getApplicationPolicy().addAppPackageNameToWhiteList(packageName);
            if (result) {
                LicensePreferences.getInstance().addDeviceWhitelist(packageName);
            }
            return result;
        });
    }

    @Override
    public List getAllWhitelistedAppPackages() {
        return edmCall("getAllWhitelistedAppPackages", null, () -> edm().getApplicationPolicy().getAppPackageNamesFromWhiteList());
    }

    @Override
    public List getAllBlacklistedSignatures() {
        return edmCall("getAllBlacklistedSignatures", null, () -> edm().getApplicationPolicy().getAppSignaturesFromBlackList());
    }

    @Override
    public List getAllBlacklistedPermissions() {
        return edmCall("getAllBlacklistedPermissions", null, () -> edm().getApplicationPolicy().getAppPermissionsFromBlackList());
    }

    @Override
    public List getAllBlacklistedAppPackages() {
        return edmCall("getAllBlacklistedAppPackages", null, () -> edm().getApplicationPolicy().getAppPackageNamesFromBlackList());
    }

    @Override
    public boolean removePackageFromWhitelist(String packageName) {
        return edmCall("removePackageFromWhitelist", false, () -> {
            ApplicationPolicy policy = edm().getApplicationPolicy();
            boolean result = policy.removeAppPackageNameFromWhiteList(packageName);
            LicensePreferences prefs = LicensePreferences.getInstance();
            prefs.removeDeviceWhitelist(packageName);
            // Once no whitelisted app is left, the default blacklist of every other app is lifted.
            if (prefs.getDeviceWhitelist().isEmpty() && prefs.getDefaultWhitelist()) {
                policy.removeAppPackageNameFromBlackList(".*");
                prefs.setDefaultWhitelist(false);
            }
            return result;
        });
    }

    @Override
    public boolean removeSignatureFromBlacklist(String signature) {
        return edmCall("removeSignatureFromBlacklist", false, () -> edm().getApplicationPolicy().removeAppSignatureFromBlackList(signature));
    }

    @Override
    public boolean removePermissionFromBlacklist(String permission) {
        return edmCall("removePermissionFromBlacklist", false, () -> edm().getApplicationPolicy().removeAppPermissionFromBlackList(permission));
    }

    @Override
    public boolean removePackageFromBlacklist(String packageName) {
        return edmCall("removePackageFromBlacklist", false, () -> edm().getApplicationPolicy().removeAppPackageNameFromBlackList(packageName));
    }

    @Override
    public boolean removePackagesFromPermissionBlackList(String permission, List packageNames) {
        return edmCall("removePackagesFromPermissionBlackList", false, () -> edm().getApplicationPolicy().removePackagesFromPermissionBlackList(permission, packageNames));
    }

    @Override
    public boolean removePackagesFromPermissionWhiteList(String permission, List packageNames) {
        return edmCall("removePackagesFromPermissionWhiteList", false, () -> edm().getApplicationPolicy().removePackagesFromPermissionWhiteList(permission, packageNames));
    }

    @Override
    public boolean removeRuntimePermissionsPolicyForAgent() {
        // State 0 gives every runtime permission of the agent back to the user.
        return edmCall("removeRuntimePermissionsPolicyForAgent", false, () -> edm().getApplicationPolicy().applyRuntimePermissions(new AppIdentity(AGENT_PACKAGE, null), null, 0) == 0);
    }

    @Override
    public boolean blacklistAppSignature(String signature) {
        return edmCall("blacklistAppSignature", false, () -> edm().getApplicationPolicy().addAppSignatureToBlackList(signature));
    }

    @Override
    public boolean blacklistAppPermission(String permission) {
        return edmCall("blacklistAppPermission", false, () -> edm().getApplicationPolicy().addAppPermissionToBlackList(permission));
    }

    @Override
    public boolean blacklistAppPackage(String packageName) {
        return edmCall("blacklistAppPackage", false, () -> edm().getApplicationPolicy().addAppPackageNameToBlackList(packageName));
    }

    @Override
    public void blacklistApps(String[] packageNames) {
        edmCall("blacklistApps", false, () -> {
            ApplicationPolicy policy = edm().getApplicationPolicy();
            boolean result = true;
            for (String packageName : packageNames) {
                result &= policy.addAppPackageNameToBlackList(packageName);
            }
            return result;
        });
    }

    @Override
    public void blacklistAppWithIntent(String packageName, String intentAction, String intentCategory) {
        edmCall("blacklistAppWithIntent", false, () -> edm().getApplicationPolicy().addPackageToIntentBlackList(packageName, intentAction, intentCategory));
    }

    @Override
    public void blacklistAppsWithIntent(String[] packageNames, String intentAction, String intentCategory) {
        edmCall("blacklistAppsWithIntent", false, () -> {
            ApplicationPolicy policy = edm().getApplicationPolicy();
            boolean result = true;
            for (String packageName : packageNames) {
                result &= policy.addPackageToIntentBlackList(packageName, intentAction, intentCategory);
            }
            return result;
        });
    }

    @Override
    public boolean addPackagesToPermissionBlackList(String permission, List packageNames) {
        return edmCall("addPackagesToPermissionBlackList", false, () -> edm().getApplicationPolicy().addPackagesToPermissionBlackList(permission, packageNames));
    }

    @Override
    public boolean addPackagesToPermissionWhiteList(String permission, List packageNames) {
        return edmCall("addPackagesToPermissionWhiteList", false, () -> edm().getApplicationPolicy().addPackagesToPermissionWhiteList(permission, packageNames));
    }

    @Override
    public boolean clearPackagesFromPermissionBlackList() {
        return edmCall("clearPackagesFromPermissionBlackList", false, () -> edm().getApplicationPolicy().clearPackagesFromPermissionBlackList());
    }

    @Override
    public boolean clearPackagesFromPermissionWhiteList() {
        return edmCall("clearPackagesFromPermissionWhiteList", false, () -> edm().getApplicationPolicy().clearPackagesFromPermissionWhiteList());
    }

    @Override
    public boolean applyRuntimePermissions() {
        // State 1 grants the agent every runtime permission it asks for.
        return edmCall("applyRuntimePermissions", false, () -> edm().getApplicationPolicy().applyRuntimePermissions(new AppIdentity(AGENT_PACKAGE, null), null, 1) == 0);
    }

    @Override
    public boolean applyCustomRuntimePermissions(String packageName, String permissions) {
        // permissions: the names to grant, separated by commas.
        return edmCall("applyCustomRuntimePermissions", false, () -> edm().getApplicationPolicy().applyRuntimePermissions(new AppIdentity(packageName, null), Arrays.asList(permissions.split("\\s*,\\s*")), 1) == 0);
    }

    // Device-account lists

    private interface AccountTypeChange {
        boolean apply(DeviceAccountPolicy policy, String type);
    }

    /** Applies the change to every account type of the device, as b/AddEmailAccountCommand does. */
    private boolean forAllAccountTypes(String name, AccountTypeChange change) {
        return edmCall(name, false, () -> {
            DeviceAccountPolicy policy = edm().getDeviceAccountPolicy();
            boolean result = true;
            for (String type : policy.getSupportedAccountTypes()) {
                result &= change.apply(policy, type);
            }
            return result;
        });
    }

    @Override
    public boolean allowAccountAddition(boolean allow) {
        return edmCall("allowAccountAddition", false, () -> edm().getEmailPolicy().allowAccountAddition(allow));
    }

    @Override
    public boolean allowAllAccountRemoval(boolean allow) {
        // Allowed: the blacklists cleared; refused: every account (".*") blacklisted.
        return forAllAccountTypes("allowAllAccountRemoval", (policy, type) -> allow
                ? policy.clearAccountsFromRemovalBlackList(type) : policy.addAccountsToRemovalBlackList(type, Arrays.asList(".*")));
    }

    @Override
    public boolean allowAllAccountAddition(boolean allow) {
        return forAllAccountTypes("allowAllAccountAddition", (policy, type) -> allow
                ? policy.clearAccountsFromAdditionBlackList(type) : policy.addAccountsToAdditionBlackList(type, Arrays.asList(".*")));
    }

    @Override
    public List getSupportedAccountTypes() {
        return edmCall("getSupportedAccountTypes", null, () -> edm().getDeviceAccountPolicy().getSupportedAccountTypes());
    }

    @Override
    public String getAccountsFromAdditionBlackLists(String accountType) {
        return edmCall("getAccountsFromAdditionBlackLists", null, () -> TextUtils.join(",", edm().getDeviceAccountPolicy().getAccountsFromAdditionBlackLists(accountType)));
    }

    @Override
    public List getAccountsFromRemovalBlackLists(String accountType) {
        return edmCall("getAccountsFromRemovalBlackLists", null, () -> edm().getDeviceAccountPolicy().getAccountsFromRemovalBlackLists(accountType));
    }

    @Override
    public List getAccountsFromRemovalWhiteLists(String accountType) {
        return edmCall("getAccountsFromRemovalWhiteLists", null, () -> edm().getDeviceAccountPolicy().getAccountsFromRemovalWhiteLists(accountType));
    }

    @Override
    public boolean addAccountsToAllRemovalWhitelists(List accounts, boolean enable) {
        // enable: every other account of the type is blacklisted.
        return forAllAccountTypes("addAccountsToAllRemovalWhitelists", (policy, type) -> policy.addAccountsToRemovalWhiteList(type, accounts, enable));
    }

    @Override
    public boolean addAccountsToAllRemovalBlacklists(List accounts) {
        return forAllAccountTypes("addAccountsToAllRemovalBlacklists", (policy, type) -> policy.addAccountsToRemovalBlackList(type, accounts));
    }

    @Override
    public boolean addAccountsToAllAdditionBlacklists(List additionalList) {
        return forAllAccountTypes("addAccountsToAllAdditionBlacklists", (policy, type) -> policy.addAccountsToAdditionBlackList(type, additionalList));
    }

    @Override
    public boolean addAccountsToAllAdditionWhitelists(List additionalList, boolean test1) {
        // test1: every other account of the type is blacklisted.
        return forAllAccountTypes("addAccountsToAllAdditionWhitelists", (policy, type) -> policy.addAccountsToAdditionWhiteList(type, additionalList, test1));
    }

    @Override
    public boolean addAccountsToRemovalBlackList(String accountType, List accounts) {
        return edmCall("addAccountsToRemovalBlackList", false, () -> edm().getDeviceAccountPolicy().addAccountsToRemovalBlackList(accountType, accounts));
    }

    @Override
    public boolean addAccountsToAdditionBlackList(String accountType, List accounts) {
        return edmCall("addAccountsToAdditionBlackList", false, () -> edm().getDeviceAccountPolicy().addAccountsToAdditionBlackList(accountType, accounts));
    }

    @Override
    public boolean addAccountsToRemovalWhiteList(String accountType, List accounts) {
        return edmCall("addAccountsToRemovalWhiteList", false, () -> edm().getDeviceAccountPolicy().addAccountsToRemovalWhiteList(accountType, accounts));
    }

    @Override
    public boolean clearAccountsFromAdditionBlackList(String accountType) {
        return edmCall("clearAccountsFromAdditionBlackList", false, () -> edm().getDeviceAccountPolicy().clearAccountsFromAdditionBlackList(accountType));
    }

    @Override
    public boolean clearAccountsFromRemovalBlackList(String accountType) {
        return edmCall("clearAccountsFromRemovalBlackList", false, () -> edm().getDeviceAccountPolicy().clearAccountsFromRemovalBlackList(accountType));
    }

    @Override
    public boolean clearAccountsFromRemovalWhiteList(String accountType) {
        return edmCall("clearAccountsFromRemovalWhiteList", false, () -> edm().getDeviceAccountPolicy().clearAccountsFromRemovalWhiteList(accountType));
    }

    @Override
    public boolean removeAccountsFromAdditionBlackList(String accountType, List accountDetails) {
        return edmCall("removeAccountsFromAdditionBlackList", false, () -> edm().getDeviceAccountPolicy().removeAccountsFromAdditionBlackList(accountType, accountDetails));
    }

    @Override
    public boolean removeAccountsFromRemovalBlackList(String accountType, List accountDetails) {
        return edmCall("removeAccountsFromRemovalBlackList", false, () -> edm().getDeviceAccountPolicy().removeAccountsFromRemovalBlackList(accountType, accountDetails));
    }

    @Override
    public boolean removeAccountsFromRemovalWhiteList(String accountType, List accountDetails) {
        return edmCall("removeAccountsFromRemovalWhiteList", false, () -> edm().getDeviceAccountPolicy().removeAccountsFromRemovalWhiteList(accountType, accountDetails));
    }

    // IMAP/POP email

    /** Account id to email address. */
    private static Map<Long, String> accountAddresses(Account[] accounts) {
        Map<Long, String> map = new HashMap<>();
        for (Account account : accounts) {
            map.put((long) account.mId, account.mEmailAddress);
        }
        return map;
    }

    @Override
    public boolean addNewEmailAccount(String emailAddress, String incomingProtocol, String incomingServerAddress, int incomingServerPort, String incomingServerLogin, String incomingServerPassword, String outgoingProtocol, String outgoingServerAddress, int outgoingServerPort, String outgoingServerLogin, String outgoingServerPassword, String displayName, int syncInterval, String senderName, boolean incomingUseSSL, boolean outgoingUseSSL, String signature, String accountName, boolean incomingAcceptAllCerts, boolean outgoingAcceptAllCerts, String certAlias, boolean modifiable, boolean isDefault) {
        // The command takes this call's first 11 arguments in order (they go to the device's addNewAccount) and then
        // its own: the account name, sync interval, sender name, vibrate flags, signature, path prefixes, SSL and
        // accept-all per server, default, and TLS per server. This call has no vibrate, prefix or TLS settings,
        // and the command no place for accountName, certAlias or modifiable.
        return edmCall("addNewEmailAccount", false, () -> SafeDeviceProfile.getInstance().addEmailCommand(new AddEmailAccountCommand(
                emailAddress, incomingProtocol, incomingServerAddress, incomingServerPort, incomingServerLogin, incomingServerPassword,
                outgoingProtocol, outgoingServerAddress, outgoingServerPort, outgoingServerLogin, outgoingServerPassword,
                displayName, syncInterval, senderName, false, false, signature, null, incomingUseSSL, incomingAcceptAllCerts,
                null, outgoingUseSSL, outgoingAcceptAllCerts, isDefault, false, false)));
    }

    @Override
    public boolean addNewEmailAccountV3(String emailAddress, String incomingProtocol, String incomingServerAddress, int incomingServerPort, String incomingServerLogin, String incomingServerPassword, String outgoingProtocol, String outgoingServerAddress, int outgoingServerPort, String outgoingServerLogin, String outgoingServerPassword, String displayName, int syncInterval, String senderName, boolean incomingUseSSL, boolean outgoingUseSSL, String signature, String accountName, boolean incomingAcceptAllCerts, boolean outgoingAcceptAllCerts, String certAlias, boolean modifiable, boolean isDefault, boolean enableSmimeSigning, boolean enableSmimeEncryption, boolean allowEmailForwarding) {
        // The device has no S/MIME settings for these accounts; forwarding is an EmailPolicy rule of the address.
        return addNewEmailAccount(emailAddress, incomingProtocol, incomingServerAddress, incomingServerPort, incomingServerLogin, incomingServerPassword, outgoingProtocol, outgoingServerAddress, outgoingServerPort, outgoingServerLogin, outgoingServerPassword, displayName, syncInterval, senderName, incomingUseSSL, outgoingUseSSL, signature, accountName, incomingAcceptAllCerts, outgoingAcceptAllCerts, certAlias, modifiable, isDefault)
                && setAllowEmailForwarding(emailAddress, allowEmailForwarding);
    }

    @Override
    public boolean addNewEmailAccountV4(String emailAddress, String incomingProtocol, String incomingServerAddress, int incomingServerPort, String incomingServerLogin, String incomingServerPassword, String outgoingProtocol, String outgoingServerAddress, int outgoingServerPort, String outgoingServerLogin, String outgoingServerPassword, String displayName, int syncInterval, String senderName, boolean incomingUseSSL, boolean outgoingUseSSL, String signature, String accountName, boolean incomingAcceptAllCerts, boolean outgoingAcceptAllCerts, String certAlias, boolean modifiable, boolean isDefault, boolean enableSmimeSigning, boolean enableSmimeEncryption, boolean allowEmailForwarding, boolean allowHtmlEmail) {
        return addNewEmailAccountV3(emailAddress, incomingProtocol, incomingServerAddress, incomingServerPort, incomingServerLogin, incomingServerPassword, outgoingProtocol, outgoingServerAddress, outgoingServerPort, outgoingServerLogin, outgoingServerPassword, displayName, syncInterval, senderName, incomingUseSSL, outgoingUseSSL, signature, accountName, incomingAcceptAllCerts, outgoingAcceptAllCerts, certAlias, modifiable, isDefault, enableSmimeSigning, enableSmimeEncryption, allowEmailForwarding)
                && setAllowHtmlEmail(emailAddress, allowHtmlEmail);
    }

    @Override
    public boolean removePendingEmailAccount(String emailAddress, String incomingProtocol, String incomingServerAddress) {
        return edmCall("removePendingEmailAccount", false, () -> {
            SafeDeviceProfile.getInstance().removeEmailPolicy(emailAddress, incomingProtocol, incomingServerAddress);
            return true;
        });
    }

    @Override
    public boolean deleteEmailAccount(long accountId) {
        return edmCall("deleteEmailAccount", false, () -> edm().getEmailAccountPolicy().deleteAccount(accountId));
    }

    @Override
    public long getEmailAccountId(String emailAddress, String incomingProtocol, String incomingServerAddress) {
        // The device takes the server before the protocol.
        return edmCall("getEmailAccountId", -1L, () -> edm().getEmailAccountPolicy().getAccountId(emailAddress, incomingServerAddress, incomingProtocol));
    }

    @Override
    public Map getAllEmailAccounts() {
        return edmCall("getAllEmailAccounts", null, () -> accountAddresses(edm().getEmailAccountPolicy().getAllEmailAccounts()));
    }

    @Override
    public boolean getAllowEmailForwarding(String accountId) {
        // The device keeps these rules by the account's email address.
        return edmCall("getAllowEmailForwarding", false, () -> edm().getEmailPolicy().getAllowEmailForwarding(accountId));
    }

    @Override
    public boolean getAllowHtmlEmail(String accountId) {
        return edmCall("getAllowHtmlEmail", false, () -> edm().getEmailPolicy().getAllowHtmlEmail(accountId));
    }

    @Override
    public boolean setAllowEmailForwarding(String accountId, boolean allow) {
        return edmCall("setAllowEmailForwarding", false, () -> edm().getEmailPolicy().setAllowEmailForwarding(accountId, allow));
    }

    @Override
    public boolean setAllowHtmlEmail(String accountId, boolean allow) {
        return edmCall("setAllowHtmlEmail", false, () -> edm().getEmailPolicy().setAllowHtmlEmail(accountId, allow));
    }

    // Setters by long accountId

    @Override
    public boolean setNotiVibSilent(boolean enabled, long accountId) {
        return edmCall("setNotiVibSilent", false, () -> edm().getExchangeAccountPolicy().setSilentVibrateOnEmailNotification(enabled, accountId));
    }

    @Override
    public boolean setNotiVibAlways(boolean enabled, long accountId) {
        return edmCall("setNotiVibAlways", false, () -> edm().getExchangeAccountPolicy().setAlwaysVibrateOnEmailNotification(enabled, accountId));
    }

    @Override
    public boolean setAcceptAllCerts(boolean enable, long accountId) {
        return edmCall("setAcceptAllCerts", false, () -> edm().getExchangeAccountPolicy().setAcceptAllCertificates(enable, accountId));
    }

    @Override
    public boolean setSyncInterval(int syncInterval, long accountId) {
        return edmCall("setSyncInterval", false, () -> edm().getExchangeAccountPolicy().setSyncInterval(syncInterval, accountId));
    }

    @Override
    public boolean setSyncSchedules(int schedule1, int schedule2, int schedule3, long accountId) {
        return edmCall("setSyncSchedules", false, () -> edm().getExchangeAccountPolicy().setSyncSchedules(schedule1, schedule2, schedule3, accountId));
    }

    @Override
    public boolean setPeakTimings(int peakStartTime, int peakEndTime, int peakOnPeak, long accountID) {
        // The device takes the peak days first.
        return edmCall("setPeakTimings", false, () -> edm().getExchangeAccountPolicy().setSyncPeakTimings(peakOnPeak, peakStartTime, peakEndTime, accountID));
    }

    @Override
    public boolean setPastDaysToSync(int daysToSync, long accountId) {
        return edmCall("setPastDaysToSync", false, () -> edm().getExchangeAccountPolicy().setPastDaysToSync(daysToSync, accountId));
    }

    @Override
    public boolean setSenderName(String senderName, long accountId) {
        return edmCall("setSenderName", false, () -> edm().getExchangeAccountPolicy().setSenderName(senderName, accountId));
    }

    @Override
    public boolean setSignature(String signature, long accountId) {
        return edmCall("setSignature", false, () -> edm().getExchangeAccountPolicy().setSignature(signature, accountId));
    }

    @Override
    public boolean setSSL(boolean enable, long accountId) {
        return edmCall("setSSL", false, () -> edm().getExchangeAccountPolicy().setSSL(enable, accountId));
    }

    @Override
    public boolean setPassword(String password, long accountId) {
        return edmCall("setPassword", false, () -> edm().getExchangeAccountPolicy().setPassword(password, accountId));
    }

    @Override
    public int setForceSMIMECertificate(long accountId, String alias, String value) {
        // The device answers -1 when it takes the certificate, 0 when it refuses it.
        return edmCall("setForceSMIMECertificate", 0, () -> edm().getExchangeAccountPolicy().setForceSMIMECertificate(accountId, alias, value));
    }

    @Override
    public boolean setReleaseSMIMECertificate(long accountId) {
        return edmCall("setReleaseSMIMECertificate", false, () -> edm().getExchangeAccountPolicy().setReleaseSMIMECertificate(accountId));
    }

    @Override
    public boolean setRequireEncryptedSMIMEMessages(long accountId, boolean require) {
        return edmCall("setRequireEncryptedSMIMEMessages", false, () -> edm().getExchangeAccountPolicy().setRequireEncryptedSMIMEMessages(accountId, require));
    }

    @Override
    public boolean setRequireSignedSMIMEMessages(long accountId, boolean require) {
        return edmCall("setRequireSignedSMIMEMessages", false, () -> edm().getExchangeAccountPolicy().setRequireSignedSMIMEMessages(accountId, require));
    }

    @Override
    public boolean setClientAuthCert(byte[] certData, String password, long accountID) {
        // The device gives no answer; as in KnoxPolicyManager.updateEasCertificate, no exception is success.
        return edmCall("setClientAuthCert", false, () -> {
            edm().getExchangeAccountPolicy().setClientAuthCert(certData, password, accountID);
            return true;
        });
    }

    @Override
    public boolean setAsDefaultAccount(long accountId) {
        return edmCall("setAsDefaultAccount", false, () -> edm().getExchangeAccountPolicy().setAsDefaultAccount(accountId));
    }

    @Override
    public boolean deleteAccount(long accountId) {
        return edmCall("deleteAccount", false, () -> edm().getExchangeAccountPolicy().deleteAccount(accountId));
    }

    @Override
    public boolean sendAccountsChangedBroadcast() {
        // The device's call for this is on the email client's policy, as b/AddEmailAccountCommand uses it.
        return edmCall("sendAccountsChangedBroadcast", false, () -> {
            edm().getEmailAccountPolicy().sendAccountsChangedBroadcast();
            return true;
        });
    }

    // Exchange ActiveSync

    private interface ExchangeAccountChange {
        boolean apply(ExchangeAccountPolicy policy, long accountId);
    }

    /** Applies the change to the Exchange account with this domain, user and server. */
    private boolean exchangeAccountCall(String name, String domain, String userName, String serverAddress, ExchangeAccountChange change) {
        return edmCall(name, false, () -> {
            ExchangeAccountPolicy policy = edm().getExchangeAccountPolicy();
            return change.apply(policy, policy.getAccountId(domain, userName, serverAddress));
        });
    }

    @Override
    public long addNewAccount(String accountName, String type, String userName, String password, int syncLookback, int timeWindow, boolean installOnAllDevices, String url, String port, String contentfilter, boolean incomingSecure, boolean mailOption, String serverprotocol, boolean modifiable, boolean isSync, boolean enableTask, String displayString1, String displayString2) {
        return edmCall("addNewAccount", -1L, () -> edm().getExchangeAccountPolicy().addNewAccount(accountName, type, userName, password, syncLookback, timeWindow, installOnAllDevices, url, port, contentfilter, incomingSecure, mailOption, serverprotocol, modifiable, isSync, enableTask, displayString1, displayString2));
    }

    @Override
    public long addNewBaseExchangeAccount(String emailAddress, String userName, String password, String domain, String serverAddress, boolean useSSL, byte[] certificate, String certAlias) {
        // The device's full form, with the defaults of its short form (sync calendar and contacts, no schedules).
        return edmCall("addNewBaseExchangeAccount", -1L, () -> edm().getExchangeAccountPolicy().addNewAccount(emailAddress, emailAddress, userName, domain, 0, 0, false, null, null, null,
                useSSL, false, serverAddress, false, true, true, password, certAlias, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, certificate, null));
    }

    @Override
    public long addNewAccountEx(String accountName, String type, String userName, String password, int syncLookback, int timeWindow, boolean installOnAllDevices, String url, String port, String contentfilter, boolean incomingSecure, boolean mailOption, String serverprotocol, boolean modifiable, boolean isSync, boolean enableTask, String displayString1, String displayString2, int attachment_size, int daysToSync, int peakstart, int peakend, int schedule1, int schedule2, int schedule3, int adaptive_sync, boolean certificate_required, int encryption, int signing_algo, byte[] cert, String certAlias) {
        return addNewAccountExV5(accountName, type, userName, password, syncLookback, timeWindow, installOnAllDevices, url, port, contentfilter, incomingSecure, mailOption, serverprotocol, modifiable, isSync, enableTask, displayString1, displayString2, attachment_size, daysToSync, peakstart, peakend, schedule1, schedule2, schedule3, adaptive_sync, certificate_required, encryption, signing_algo, cert, certAlias, 0, false, false, null, null, null, null, null, null);
    }

    @Override
    public long addNewAccountExV4(String accountName, String type, String userName, String password, int syncLookback, int timeWindow, boolean installOnAllDevices, String url, String port, String contentfilter, boolean incomingSecure, boolean mailOption, String serverprotocol, boolean modifiable, boolean isSync, boolean enableTask, String displayString1, String displayString2, int attachment_size, int daysToSync, int peakstart, int peakend, int schedule1, int schedule2, int schedule3, int adaptive_sync, boolean certificate_required, int encryption, int signing_algo, byte[] cert, String certAlias, int allowonpattern, boolean notifymetoalways, boolean autorenewcert, String domainName, String userDomainName) {
        return addNewAccountExV5(accountName, type, userName, password, syncLookback, timeWindow, installOnAllDevices, url, port, contentfilter, incomingSecure, mailOption, serverprotocol, modifiable, isSync, enableTask, displayString1, displayString2, attachment_size, daysToSync, peakstart, peakend, schedule1, schedule2, schedule3, adaptive_sync, certificate_required, encryption, signing_algo, cert, certAlias, allowonpattern, notifymetoalways, autorenewcert, domainName, userDomainName, null, null, null, null);
    }

    @Override
    public long addNewAccountExV5(String accountName, String wellKnown, String userName, String password, int syncLookback, int timeWindow, boolean installOnAllDevices, String url, String port, String syncFilter, boolean incomingSecure, boolean mailOption, String serverPolicy, boolean modifiable, boolean isSync, boolean enableTask, String msgContent, String displayString1, int attachment_size, int daysToSync, int peakstart, int peakend, int schedule1, int schedule2, int schedule3, int adaptive_sync, boolean certificate_required, int encryption, int signing_algo, byte[] cert, String certAlias, int allowonpattern, boolean notifymetoalways, boolean autorenewcert, String domainName, String userDomainName, String userDomainPassword, String portNumber, String ipAddress, String extraValue) {
        // The device's addNewAccount takes this call's first 31 arguments in order; the command passes its
        // arguments 1-21 and 23-32 there (its 22 it does not use), and its 33-40 are the S/MIME settings.
        // The account is then looked up by domain (4th), user (3rd) and server (13th).
        return edmCall("addNewAccountExV5", -1L, () -> {
            SafeDeviceProfile.getInstance().addExchangeCommand(new AddSafeExchangeAccountCommand(accountName, wellKnown, userName, password,
                    syncLookback, timeWindow, installOnAllDevices, url, port, syncFilter, incomingSecure, mailOption, serverPolicy, modifiable,
                    isSync, enableTask, msgContent, displayString1, attachment_size, daysToSync, peakstart, 0, peakend, schedule1, schedule2,
                    schedule3, adaptive_sync, certificate_required, encryption, signing_algo, cert, certAlias, notifymetoalways, autorenewcert,
                    domainName, userDomainName, userDomainPassword, portNumber, ipAddress, extraValue));
            return edm().getExchangeAccountPolicy().getAccountId(password, userName, serverPolicy);
        });
    }

    @Override
    public boolean setUseSSL(boolean enable, String domain, String userName, String serverAddress) {
        return exchangeAccountCall("setUseSSL", domain, userName, serverAddress, (policy, id) -> policy.setSSL(enable, id));
    }

    @Override
    public boolean setExchangeSignature(String signature, String domain, String userName, String serverAddress) {
        return exchangeAccountCall("setExchangeSignature", domain, userName, serverAddress, (policy, id) -> policy.setSignature(signature, id));
    }

    @Override
    public boolean setPeakSchedule(int peakStartTime, int peakEndTime, int peakDays, String domain, String userName, String serverAddress) {
        return exchangeAccountCall("setPeakSchedule", domain, userName, serverAddress, (policy, id) -> policy.setSyncPeakTimings(peakDays, peakStartTime, peakEndTime, id));
    }

    @Override
    public boolean setExchangeAccountToDefault(boolean isDefault, String domain, String userName, String serverAddress) {
        // The device can make an account the default, not undo it.
        return exchangeAccountCall("setExchangeAccountToDefault", domain, userName, serverAddress, (policy, id) -> isDefault && policy.setAsDefaultAccount(id));
    }

    @Override
    public long setAccountBaseParams(String displayName, String emailAddress, String userName, String domain, long accountId) {
        return edmCall("setAccountBaseParams", -1L, () -> edm().getExchangeAccountPolicy().setAccountBaseParams(displayName, emailAddress, userName, domain, accountId));
    }

    @Override
    public boolean allowAnyServerCert(boolean allow, String domain, String userName, String serverAddress) {
        return exchangeAccountCall("allowAnyServerCert", domain, userName, serverAddress, (policy, id) -> policy.setAcceptAllCertificates(allow, id));
    }

    @Override
    public boolean updateAlwaysVibrate(boolean enable, String domain, String userName, String serverAddress) {
        return exchangeAccountCall("updateAlwaysVibrate", domain, userName, serverAddress, (policy, id) -> policy.setAlwaysVibrateOnEmailNotification(enable, id));
    }

    @Override
    public boolean updateEASCertificate(byte[] certData, String password, String domain, String userName, String serverAddress) {
        // As KnoxPolicyManager.updateEasCertificate: the device gives no answer.
        return exchangeAccountCall("updateEASCertificate", domain, userName, serverAddress, (policy, id) -> {
            policy.setClientAuthCert(certData, password, id);
            return true;
        });
    }

    @Override
    public boolean updateExchangeDisplayName(String serverName, String userName, String mailId, String displayName) {
        // Read as the other Exchange setters: the value, then the account's domain, user and server.
        return exchangeAccountCall("updateExchangeDisplayName", userName, mailId, displayName, (policy, id) -> policy.setAccountName(serverName, id));
    }

    @Override
    public boolean removePendingEasAccount(String domain, String userName, String emailAddress, String serverAddress) {
        return edmCall("removePendingEasAccount", false, () -> {
            edm().getExchangeAccountPolicy().removePendingAccount(emailAddress, userName, domain, serverAddress);
            return true;
        });
    }

    @Override
    public Map getAllEASAccounts() {
        return edmCall("getAllEASAccounts", null, () -> accountAddresses(edm().getExchangeAccountPolicy().getAllEASAccounts()));
    }

    @Override
    public long getAccountId(String accountName, String userName, String serverAddress) {
        // The first is the account's domain.
        return edmCall("getAccountId", -1L, () -> edm().getExchangeAccountPolicy().getAccountId(accountName, userName, serverAddress));
    }

    @Override
    public boolean syncPeriodCalender(int syncInterval, String type, String domain, String accountname) {
        // Read as the other Exchange setters: the value, then the account's domain, user and server.
        return exchangeAccountCall("syncPeriodCalender", type, domain, accountname, (policy, id) -> policy.setMaxCalendarAgeFilter(syncInterval, id));
    }

    // LDAP

    @Override
    public void createLDAPAccount(String userName, String serverHost, int serverPort, String loginName, String password, boolean sslEnabled, boolean crlCheckEnabled) {
        edmCall("createLDAPAccount", -1L, () -> edm().getLDAPAccountPolicy().createLDAPAccount(userName, serverHost, serverPort, loginName, password, sslEnabled, crlCheckEnabled));
    }

    @Override
    public List getAllLDAPAccounts() {
        return edmCall("getAllLDAPAccounts", null, () -> edm().getLDAPAccountPolicy().getAllLDAPAccounts());
    }

    @Override
    public long getLDAPAccountId(String userName, String serverHost, String loginName) {
        return edmCall("getLDAPAccountId", -1L, () -> {
            for (LDAPAccount account : edm().getLDAPAccountPolicy().getAllLDAPAccounts()) {
                if (TextUtils.equals(account.userName, userName) && TextUtils.equals(account.host, serverHost)
                        && TextUtils.equals(account.loginName, loginName)) {
                    return account.id;
                }
            }
            return -1L;
        });
    }

    @Override
    public List getLDAPAccount(long accountId) {
        return edmCall("getLDAPAccount", null, () -> {
            LDAPAccount account = edm().getLDAPAccountPolicy().getLDAPAccount(accountId);
            return account == null ? null : Collections.singletonList(account);
        });
    }

    @Override
    public boolean deleteLDAPAccount(long accountId) {
        return edmCall("deleteLDAPAccount", false, () -> edm().getLDAPAccountPolicy().deleteLDAPAccount(accountId));
    }

    // Password/biometrics

    @Override
    public boolean setRequiredPasswordPattern(String pattern) {
        return edmCall("setRequiredPasswordPattern", false, () -> edm().getPasswordPolicy().setRequiredPasswordPattern(pattern));
    }

    @Override
    public boolean setPasswordChangeTimeout(int timeout) {
        return edmCall("setPasswordChangeTimeout", false, () -> edm().getPasswordPolicy().setPasswordChangeTimeout(timeout));
    }

    @Override
    public boolean setMaximumCharacterSequenceLength(int length) {
        return edmCall("setMaximumCharacterSequenceLength", false, () -> edm().getPasswordPolicy().setMaximumCharacterSequenceLength(length));
    }

    @Override
    public boolean setMaximumNumericSequenceLength(int length) {
        return edmCall("setMaximumNumericSequenceLength", false, () -> edm().getPasswordPolicy().setMaximumNumericSequenceLength(length));
    }

    @Override
    public boolean setMaximumFailedPasswordsForDeviceDisable(int count) {
        return edmCall("setMaximumFailedPasswordsForDeviceDisable", false, () -> edm().getPasswordPolicy().setMaximumFailedPasswordsForDeviceDisable(count));
    }

    @Override
    public boolean setPasswordLockDelay(int delay) {
        return edmCall("setPasswordLockDelay", false, () -> edm().getPasswordPolicy().setPasswordLockDelay(delay));
    }

    @Override
    public boolean setForbiddenStrings(List forbiddenStrings) {
        return edmCall("setForbiddenStrings", false, () -> edm().getPasswordPolicy().setForbiddenStrings(forbiddenStrings));
    }

    @Override
    public boolean setMaximumCharacterOccurrences(int maxOccurrence) {
        return edmCall("setMaximumCharacterOccurrences", false, () -> edm().getPasswordPolicy().setMaximumCharacterOccurrences(maxOccurrence));
    }

    @Override
    public boolean setMinimumCharacterChangeLength(int changeCount) {
        return edmCall("setMinimumCharacterChangeLength", false, () -> edm().getPasswordPolicy().setMinimumCharacterChangeLength(changeCount));
    }

    @Override
    public boolean setPasswordVisibilityEnabled(boolean enable) {
        return edmCall("setPasswordVisibilityEnabled", false, () -> edm().getPasswordPolicy().setPasswordVisibilityEnabled(enable));
    }

    @Override
    public boolean setScreenLockPatternVisibilityEnabled(boolean enable) {
        return edmCall("setScreenLockPatternVisibilityEnabled", false, () -> edm().getPasswordPolicy().setScreenLockPatternVisibilityEnabled(enable));
    }

    @Override
    public boolean isPasswordVisibilityEnabled() {
        return edmCall("isPasswordVisibilityEnabled", false, () -> edm().getPasswordPolicy().isPasswordVisibilityEnabled());
    }

    @Override
    public boolean isActivePasswordSufficient() {
        return edmCall("isActivePasswordSufficient", false, () -> edm().getBasePasswordPolicy().isActivePasswordSufficient());
    }

    @Override
    public boolean isExternalStorageForFailedPasswordsWipeExcluded() {
        return edmCall("isExternalStorageForFailedPasswordsWipeExcluded", false, () -> edm().getPasswordPolicy().isExternalStorageForFailedPasswordsWipeExcluded());
    }

    @Override
    public int getMaximumCharacterSequenceLength() {
        return edmCall("getMaximumCharacterSequenceLength", -1, () -> edm().getPasswordPolicy().getMaximumCharacterSequenceLength());
    }

    @Override
    public int getMinimumCharacterChangeLength() {
        return edmCall("getMinimumCharacterChangeLength", -1, () -> edm().getPasswordPolicy().getMinimumCharacterChangeLength());
    }

    @Override
    public long getPasswordExpiration() {
        return edmCall("getPasswordExpiration", -1L, () -> edm().getPasswordPolicy().getPasswordExpiration(adminComponent));
    }

    @Override
    public long getPasswordExpirationTimeout() {
        return edmCall("getPasswordExpirationTimeout", -1L, () -> edm().getPasswordPolicy().getPasswordExpirationTimeout(adminComponent));
    }

    @Override
    public boolean allowBiometricIRISScanner(boolean allow) {
        // Biometric types as in PasswordPolicyCommandV2: 1 fingerprint, 2 iris, 4 face.
        return edmCall("allowBiometricIRISScanner", false, () -> edm().getPasswordPolicy().setBiometricAuthenticationEnabled(2, allow));
    }

    @Override
    public boolean allowBiometricPassword(boolean allow) {
        return edmCall("allowBiometricPassword", false, () -> edm().getPasswordPolicy().setBiometricAuthenticationEnabled(1, allow));
    }

    @Override
    public boolean allowBiometricFaceUnlock(boolean allow) {
        return edmCall("allowBiometricFaceUnlock", false, () -> edm().getPasswordPolicy().setBiometricAuthenticationEnabled(4, allow));
    }

    @Override
    public boolean enforcePwdChange() {
        return edmCall("enforcePwdChange", false, () -> edm().getPasswordPolicy().enforcePwdChange());
    }

    @Override
    public boolean changePassword(String password, boolean usePrevPassword) {
        // The device's call has no counterpart of usePrevPassword.
        return edmCall("changePassword", false, () -> edm().getBasePasswordPolicy().resetPassword(password, 0));
    }

    @Override
    public boolean excludeExternalStorageForFailedPasswordsWipe(boolean exclude) {
        return edmCall("excludeExternalStorageForFailedPasswordsWipe", false, () -> edm().getPasswordPolicy().excludeExternalStorageForFailedPasswordsWipe(exclude));
    }

    // Wipe/power/encryption/credential storage

    @Override
    public boolean wipeDevice(int types) {
        return edmCall("wipeDevice", false, () -> edm().getSecurityPolicy().wipeDevice(types));
    }

    @Override
    public boolean isExternalStorageEncrypted() {
        return edmCall("isExternalStorageEncrypted", false, () -> edm().getSecurityPolicy().isExternalStorageEncrypted());
    }

    @Override
    public boolean isInternalStorageEncrypted() {
        return edmCall("isInternalStorageEncrypted", false, () -> edm().getSecurityPolicy().isInternalStorageEncrypted());
    }

    @Override
    public boolean isLegacyExternalStorageEncrypted() {
        // The legacy forms reach the same device settings.
        return edmCall("isLegacyExternalStorageEncrypted", false, () -> edm().getSecurityPolicy().isExternalStorageEncrypted());
    }

    @Override
    public boolean isLegacyInternalStorageEncrypted() {
        return edmCall("isLegacyInternalStorageEncrypted", false, () -> edm().getSecurityPolicy().isInternalStorageEncrypted());
    }

    @Override
    public boolean setInternalStorageEncryption(boolean encryption) {
        return edmCall("setInternalStorageEncryption", false, () -> edm().getSecurityPolicy().setInternalStorageEncryption(encryption));
    }

    @Override
    public boolean setExternalStorageEncryption(boolean encryption) {
        return edmCall("setExternalStorageEncryption", false, () -> edm().getSecurityPolicy().setExternalStorageEncryption(encryption));
    }

    @Override
    public boolean setLegacyInternalStorageEncryption(boolean encryption) {
        return edmCall("setLegacyInternalStorageEncryption", false, () -> edm().getSecurityPolicy().setInternalStorageEncryption(encryption));
    }

    @Override
    public boolean setLegacyExternalStorageEncryption(boolean encryption) {
        return edmCall("setLegacyExternalStorageEncryption", false, () -> edm().getSecurityPolicy().setExternalStorageEncryption(encryption));
    }

    @Override
    public boolean setRequireDeviceEncryption(boolean require) {
        return edmCall("setRequireDeviceEncryption", false, () -> edm().getSecurityPolicy().setRequireDeviceEncryption(adminComponent, require));
    }

    @Override
    public boolean setRequireStorageCardEncryption(boolean require) {
        return edmCall("setRequireStorageCardEncryption", false, () -> edm().getSecurityPolicy().setRequireStorageCardEncryption(adminComponent, require));
    }

    @Override
    public boolean setCredentialStoragePassword(String password) {
        return edmCall("setCredentialStoragePassword", false, () -> edm().getSecurityPolicy().setCredentialStoragePassword(password));
    }

    @Override
    public boolean updateCredentialStorage(String password) {
        return edmCall("updateCredentialStorage", false, () -> edm().getSecurityPolicy().updateCredentialStoragePassword(password));
    }

    @Override
    public boolean resetCredentialStorage() {
        return edmCall("resetCredentialStorage", false, () -> edm().getSecurityPolicy().resetCredentialStorage());
    }

    @Override
    public int getCredentialStorageStatus() {
        return edmCall("getCredentialStorageStatus", -1, () -> edm().getSecurityPolicy().getCredentialStorageStatus());
    }

    @Override
    public void reboot(String reason) {
        edmCall("reboot", false, () -> {
            edm().getSecurityPolicy().reboot(reason);
            return true;
        });
    }

    @Override
    public void powerOffDevice() {
        edmCall("powerOffDevice", false, () -> {
            edm().getSecurityPolicy().powerOffDevice();
            return true;
        });
    }

    @Override
    public int checkCredentialStorage() {
        return edmCall("checkCredentialStorage", -1, () -> edm().getSecurityPolicy().getCredentialStorageStatus());
    }

    @Override
    public boolean unlockCredentialStorage(String password) {
        return edmCall("unlockCredentialStorage", false, () -> edm().getSecurityPolicy().unlockCredentialStorage(password));
    }

    @Override
    public boolean forceUnlockCredentials(String password) {
        return edmCall("forceUnlockCredentials", false, () -> edm().getSecurityPolicy().unlockCredentialStorage(password));
    }

    // Certificates

    /** Whether the keystores hold a certificate of this alias and type (any, for null), ignoring case. */
    private boolean hasCertificate(int keystores, String alias, String type) {
        for (CertificateInfo info : edm().getSecurityPolicy().getCertificatesFromKeystore(keystores)) {
            if (alias.equalsIgnoreCase(info.getAlias()) && (type == null || type.equalsIgnoreCase(info.getCertificate().getType()))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int installCert(byte[] certificate, String name, String password) {
        return edmCall("installCert", InstallStatus.installFail.code, () -> edm().getSecurityPolicy()
                .installCertificateToKeystore("X.509", certificate, password, name, 1) ? InstallStatus.installSuccess.code : InstallStatus.installFail.code);
    }

    @Override
    public boolean installLegacyCertWithType(String certType, byte[] certData) {
        return edmCall("installLegacyCertWithType", false, () -> edm().getSecurityPolicy().installCertificateWithType(certType, certData));
    }

    @Override
    public boolean installCertficateFromFile(String path, String password) {
        return edmCall("installCertficateFromFile", false, () -> {
            byte[] data;
            try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
                data = new byte[(int) file.length()];
                file.readFully(data);
            }
            // The file's name is the certificate's alias.
            return edm().getSecurityPolicy().installCertificateToKeystore("X.509", data, password, new File(path).getName(), 1);
        });
    }

    @Override
    public boolean removeCert(String certName, String certType) {
        return edmCall("removeCert", false, () -> edm().getSecurityPolicy().removeCertificate(certName, certType));
    }

    @Override
    public boolean clearInstalledCertificates() {
        return edmCall("clearInstalledCertificates", false, () -> edm().getSecurityPolicy().clearInstalledCertificates());
    }

    @Override
    public boolean isNetworkCertInstalled(String certName) {
        return edmCall("isNetworkCertInstalled", false, () -> hasCertificate(7, certName, null));
    }

    @Override
    public boolean isCertInstalledInSystemCredStore(String certName, String certType) {
        // As policy/CheckCertInstalledInCredStorageCommand: below EDM 5.0 there is no check.
        return edmCall("isCertInstalledInSystemCredStore", false, () -> !SdkVersion.isEdmVersionAtLeast(5.0f) || hasCertificate(5, certName, certType));
    }

    @Override
    public boolean isCertInstalled(String certificate, String certType) {
        return edmCall("isCertInstalled", false, () -> hasCertificate(7, certificate, certType));
    }

    @Override
    public boolean isCertInstalledUsingHashCode(int hashcode) {
        // As policy/CheckCertInstalledUsingHashCodeCommand: the hash of a public key's encoded bytes.
        return edmCall("isCertInstalledUsingHashCode", false, () -> {
            if (!SdkVersion.isEdmVersionAtLeast(5.0f)) {
                return true;
            }
            for (CertificateInfo info : edm().getSecurityPolicy().getCertificatesFromKeystore(5)) {
                if (Arrays.hashCode(info.getCertificate().getPublicKey().getEncoded()) == hashcode) {
                    return true;
                }
            }
            return false;
        });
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
