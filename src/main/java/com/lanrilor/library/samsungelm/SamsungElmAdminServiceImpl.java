package com.lanrilor.library.samsungelm;

import android.app.admin.DevicePolicyManager;
import android.app.enterprise.Account;
import android.app.enterprise.ApplicationPolicy;
import android.app.enterprise.CertificateInfo;
import android.app.enterprise.DeviceAccountPolicy;
import android.app.enterprise.EnterpriseDeviceManager;
import android.app.enterprise.ExchangeAccountPolicy;
import android.app.enterprise.LDAPAccount;
import android.app.enterprise.license.EnterpriseLicenseManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.lanrilor.admin.samsungelm.ISamsungELMAdminService;
import com.lanrilor.admin.samsungelm.SamsungELMAdminServiceBase;
import com.lanrilor.admin.samsungelm.SamsungService;
import com.lanrilor.library.logging.InstallStatus;
import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.logging.SdkVersion;
import com.lanrilor.library.samsungelm.b.AddEmailAccountCommand;
import com.lanrilor.library.samsungelm.b.AddSafeExchangeAccountCommand;
import com.lanrilor.library.samsungelm.b.SafeDeviceProfile;
import com.sec.enterprise.AppIdentity;
import com.sec.enterprise.knox.license.KnoxEnterpriseLicenseManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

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
        // The task names a method of the service without arguments, run on the task's thread.
        try {
            ISamsungELMAdminService.class.getMethod(task).invoke(this);
        } catch (Exception e) {
            Logger.error("EDM task failed: " + task, e);
        }
    }

    // License

    @Override
    public boolean isCustomizationLicenseActivated() {
        return LicensePreferences.getInstance().isCustomizationLicenseActivated();
    }

    @Override
    public boolean getLicenseStatus() {
        return LicensePreferences.getInstance().getSuccess();
    }

    @Override
    public void activateLicense(String licenseKey) {
        // The answer comes back as a licence-status broadcast to SamsungLicenseReceiver.
        try {
            EnterpriseLicenseManager.getInstance(context).activateLicense(licenseKey);
        } catch (Exception e) {
            Logger.error("Exception in activateLicense", e);
        }
    }

    @Override
    public void activateCustomizationLicense(String licenseKey, boolean activate) {
        try {
            KnoxEnterpriseLicenseManager klm = KnoxEnterpriseLicenseManager.getInstance(context);
            // While this is set, SamsungLicenseReceiver takes the Knox answer as the customization licence's.
            LicensePreferences.getInstance().setCustomizationLicenseActivationRequested(true);
            if (activate) {
                klm.activateLicense(licenseKey, context.getPackageName());
            } else {
                klm.deActivateLicense(licenseKey, context.getPackageName());
            }
        } catch (Exception e) {
            Logger.error("Exception in activateCustomizationLicense", e);
        }
    }

    // Service/admin/version

    /** One SDK call: logs its answer, or logs the failure and answers failValue. */
    private static <T> T edmCall(String method, Callable<T> call, T failValue) {
        try {
            T result = call.call();
            Logger.debug(method + " returned " + result);
            return result;
        } catch (Exception e) {
            Logger.error("Exception in " + method, e);
            return failValue;
        }
    }

    private DevicePolicyManager dpm() {
        return (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
    }

    @Override
    public boolean isDeviceAdministrator() {
        return edmCall("isDeviceAdministrator", () -> dpm().isAdminActive(adminComponent), false);
    }

    @Override
    public boolean isMethodAvailable(String methodName) {
        for (Method method : ISamsungELMAdminService.class.getMethods()) {
            if (method.getName().equals(methodName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void disableServiceAdmin() {
        edmCall("disableServiceAdmin", () -> {
            dpm().removeActiveAdmin(adminComponent);
            return true;
        }, false);
    }

    @Override
    public boolean setAdminRemovable(boolean removable) {
        return edmCall("setAdminRemovable", () -> edm().setAdminRemovable(removable), false);
    }

    @Override
    public boolean setAdminRemovableWithPackagename(boolean removable, String packageName) {
        return edmCall("setAdminRemovableWithPackagename",
                () -> edm().setAdminRemovable(removable, packageName), false);
    }

    @Override
    public boolean getAdminRemovable(String packageName) {
        return edmCall("getAdminRemovable", () -> edm().getAdminRemovable(packageName), false);
    }

    @Override
    public String getServiceVersionName() {
        return edmCall("getServiceVersionName",
                () -> context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, null);
    }

    @Override
    public int getEnterpriseSDKApiVersion() {
        return SamsungService.getEdmApiVersion();
    }

    @Override
    public int getApiVersion() {
        return SamsungService.getEdmApiVersion();
    }

    @Override
    public float getAbsoluteAPIVersion() {
        return edmCall("getAbsoluteAPIVersion", SdkVersion::getEdmSdkVersion, 0f);
    }

    // Device restrictions

    @Override
    public boolean allowPowerOff(boolean allow) {
        return edmCall("allowPowerOff", () -> edm().getRestrictionPolicy().allowPowerOff(allow), false);
    }

    @Override
    public boolean allowSettingsChanges(boolean allow) {
        return edmCall("allowSettingsChanges", () -> edm().getRestrictionPolicy().allowSettingsChanges(allow), false);
    }

    @Override
    public boolean allowWallpaperChange(boolean allow) {
        return edmCall("allowWallpaperChange", () -> edm().getRestrictionPolicy().allowWallpaperChange(allow), false);
    }

    @Override
    public boolean allowSDCardWrite(boolean allow) {
        return edmCall("allowSDCardWrite", () -> edm().getRestrictionPolicy().allowSDCardWrite(allow), false);
    }

    @Override
    public boolean allowSDCardMove(boolean allow) {
        return edmCall("allowSDCardMove", () -> edm().getRestrictionPolicy().allowSDCardMove(allow), false);
    }

    @Override
    public boolean allowUsbHostStorage(boolean allow) {
        return edmCall("allowUsbHostStorage", () -> edm().getRestrictionPolicy().allowUsbHostStorage(allow), false);
    }

    @Override
    public boolean allowWifiDirect(boolean allow) {
        return edmCall("allowWifiDirect", () -> edm().getRestrictionPolicy().allowWifiDirect(allow), false);
    }

    @Override
    public boolean allowGoogleAccountsAutoSync(boolean allow) {
        return edmCall("allowGoogleAccountsAutoSync",
                () -> edm().getRestrictionPolicy().allowGoogleAccountsAutoSync(allow), false);
    }

    @Override
    public boolean allowAndroidBeam(boolean allow) {
        return edmCall("allowAndroidBeam", () -> edm().getRestrictionPolicy().allowAndroidBeam(allow), false);
    }

    @Override
    public boolean allowLockscreenShortcut(boolean allow) {
        return edmCall("allowLockscreenShortcut",
                () -> edm().getRestrictionPolicy().allowLockscreenShortcut(allow), false);
    }

    @Override
    public boolean allowOTAUpgrade(boolean allow) {
        return edmCall("allowOTAUpgrade", () -> edm().getRestrictionPolicy().allowOTAUpgrade(allow), false);
    }

    @Override
    public boolean allowFactoryReset(boolean allow) {
        return edmCall("allowFactoryReset", () -> edm().getRestrictionPolicy().allowFactoryReset(allow), false);
    }

    @Override
    public boolean allowFirmwareRecovery(boolean allow) {
        return edmCall("allowFirmwareRecovery", () -> edm().getRestrictionPolicy().allowFirmwareRecovery(allow), false);
    }

    @Override
    public boolean allowBackgroundProcessLimit(boolean allow) {
        return edmCall("allowBackgroundProcessLimit",
                () -> edm().getRestrictionPolicy().allowBackgroundProcessLimit(allow), false);
    }

    @Override
    public boolean allowStopSystemApp(boolean allow) {
        return edmCall("allowStopSystemApp", () -> edm().getRestrictionPolicy().allowStopSystemApp(allow), false);
    }

    @Override
    public boolean allowAirplaneMode(boolean allow) {
        return edmCall("allowAirplaneMode", () -> edm().getRestrictionPolicy().allowAirplaneMode(allow), false);
    }

    @Override
    public boolean allowVpn(boolean allow) {
        return edmCall("allowVpn", () -> edm().getRestrictionPolicy().allowVpn(allow), false);
    }

    @Override
    public boolean allowSafeMode(boolean allow) {
        return edmCall("allowSafeMode", () -> edm().getRestrictionPolicy().allowSafeMode(allow), false);
    }

    @Override
    public boolean allowDeveloperMode(boolean allow) {
        return edmCall("allowDeveloperMode", () -> edm().getRestrictionPolicy().allowDeveloperMode(allow), false);
    }

    @Override
    public boolean allowStatusBarExpansion(boolean allow) {
        return edmCall("allowStatusBarExpansion",
                () -> edm().getRestrictionPolicy().allowStatusBarExpansion(allow), false);
    }

    @Override
    public boolean allowKillingActivitiesOnLeave(boolean allow) {
        return edmCall("allowKillingActivitiesOnLeave",
                () -> edm().getRestrictionPolicy().allowKillingActivitiesOnLeave(allow), false);
    }

    @Override
    public boolean allowClipboardShare(boolean allow) {
        return edmCall("allowClipboardShare", () -> edm().getRestrictionPolicy().allowClipboardShare(allow), false);
    }

    @Override
    public boolean allowSBeam(boolean allow) {
        return edmCall("allowSBeam", () -> edm().getRestrictionPolicy().allowSBeam(allow), false);
    }

    @Override
    public boolean allowSVoice(boolean allow) {
        return edmCall("allowSVoice", () -> edm().getRestrictionPolicy().allowSVoice(allow), false);
    }

    @Override
    public boolean allowActivationLock(boolean allow) {
        return edmCall("allowActivationLock", () -> edm().getRestrictionPolicy().allowActivationLock(allow), false);
    }

    @Override
    public boolean allowAudioRecord(boolean allow) {
        return edmCall("allowAudioRecord", () -> edm().getRestrictionPolicy().allowAudioRecord(allow), false);
    }

    @Override
    public boolean allowGoogleCrashReport(boolean allow) {
        return edmCall("allowGoogleCrashReport",
                () -> edm().getRestrictionPolicy().allowGoogleCrashReport(allow), false);
    }

    @Override
    public boolean allowUserMobileDataLimit(boolean allow) {
        return edmCall("allowUserMobileDataLimit",
                () -> edm().getRestrictionPolicy().allowUserMobileDataLimit(allow), false);
    }

    @Override
    public boolean allowVideoRecord(boolean allow) {
        return edmCall("allowVideoRecord", () -> edm().getRestrictionPolicy().allowVideoRecord(allow), false);
    }

    @Override
    public boolean allowWiFi(boolean allow) {
        return edmCall("allowWiFi", () -> edm().getRestrictionPolicy().allowWiFi(allow), false);
    }

    @Override
    public boolean allowBluetooth(boolean allow) {
        return edmCall("allowBluetooth", () -> edm().getRestrictionPolicy().allowBluetooth(allow), false);
    }

    @Override
    public boolean allowFastEncryption(boolean allow) {
        return edmCall("allowFastEncryption", () -> edm().getRestrictionPolicy().allowFastEncryption(allow), false);
    }

    @Override
    public boolean setUsbMediaPlayerAvailability(boolean allow) {
        return edmCall("setUsbMediaPlayerAvailability",
                () -> edm().getRestrictionPolicy().setUsbMediaPlayerAvailability(allow), false);
    }

    @Override
    public boolean setCellularData(boolean allow) {
        return edmCall("setCellularData", () -> edm().getRestrictionPolicy().setCellularData(allow), false);
    }

    @Override
    public boolean setScreenCapture(boolean allow) {
        return edmCall("setScreenCapture", () -> edm().getRestrictionPolicy().setScreenCapture(allow), false);
    }

    @Override
    public boolean setUsbTethering(boolean allow) {
        return edmCall("setUsbTethering", () -> edm().getRestrictionPolicy().setUsbTethering(allow), false);
    }

    @Override
    public boolean setBluetoothTethering(boolean allow) {
        return edmCall("setBluetoothTethering", () -> edm().getRestrictionPolicy().setBluetoothTethering(allow), false);
    }

    @Override
    public boolean setUsbKiesAvailability(boolean allow) {
        return edmCall("setUsbKiesAvailability",
                () -> edm().getRestrictionPolicy().setUsbKiesAvailability(allow), false);
    }

    @Override
    public boolean setAllowNonMarketApps(boolean allow) {
        return edmCall("setAllowNonMarketApps", () -> edm().getRestrictionPolicy().setAllowNonMarketApps(allow), false);
    }

    @Override
    public boolean setTethering(boolean enabled) {
        return edmCall("setTethering", () -> edm().getRestrictionPolicy().setTethering(enabled), false);
    }

    @Override
    public boolean setUsbMassStorage(boolean enabled) {
        return edmCall("setUsbMassStorage", () -> edm().getRestrictionPolicy().setUsbMassStorage(enabled), false);
    }

    @Override
    public boolean setBackup(boolean enable) {
        return edmCall("setBackup", () -> edm().getRestrictionPolicy().setBackup(enable), false);
    }

    @Override
    public boolean setWifiTethering(boolean enabled) {
        return edmCall("setWifiTethering", () -> edm().getRestrictionPolicy().setWifiTethering(enabled), false);
    }

    @Override
    public boolean setBackgroundData(boolean enable) {
        return edmCall("setBackgroundData", () -> edm().getRestrictionPolicy().setBackgroundData(enable), false);
    }

    @Override
    public boolean setMockLocation(boolean enable) {
        return edmCall("setMockLocation", () -> edm().getRestrictionPolicy().setMockLocation(enable), false);
    }

    @Override
    public boolean setAllowedFotaVersion(String version, String extra) {
        return edmCall("setAllowedFotaVersion",
                () -> edm().getRestrictionPolicy().setAllowedFotaVersion(version, extra), false);
    }

    @Override
    public boolean setHomeKeyState(boolean allow) {
        return edmCall("setHomeKeyState", () -> edm().getRestrictionPolicy().setHomeKeyState(allow), false);
    }

    @Override
    public boolean setCameraState(boolean enable) {
        return edmCall("setCameraState", () -> edm().getRestrictionPolicy().setCameraState(enable), false);
    }

    @Override
    public boolean setMicrophoneState(boolean enable) {
        return edmCall("setMicrophoneState", () -> edm().getRestrictionPolicy().setMicrophoneState(enable), false);
    }

    @Override
    public boolean setSdCardState(boolean enabled) {
        return edmCall("setSdCardState", () -> edm().getRestrictionPolicy().setSdCardState(enabled), false);
    }

    @Override
    public boolean setLockScreenState(boolean enable) {
        return edmCall("setLockScreenState", () -> edm().getRestrictionPolicy().setLockScreenState(enable), false);
    }

    @Override
    public boolean setHeadphoneState(boolean headphoneState) {
        return edmCall("setHeadphoneState",
                () -> edm().getRestrictionPolicy().setHeadphoneState(headphoneState), false);
    }

    @Override
    public boolean setLegacyCameraState(boolean enable) {
        return edmCall("setLegacyCameraState", () -> {
            dpm().setCameraDisabled(adminComponent, !enable);
            return true;
        }, false);
    }

    @Override
    public boolean setLegacyMicrophoneState(boolean enable) {
        return edmCall("setLegacyMicrophoneState", () -> {
            ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setMicrophoneMute(!enable);
            return true;
        }, false);
    }

    @Override
    public boolean setUsbDebuggingEnabled(boolean allow) {
        return edmCall("setUsbDebuggingEnabled",
                () -> edm().getRestrictionPolicy().setUsbDebuggingEnabled(allow), false);
    }

    @Override
    public boolean setClipboardEnabled(boolean enable) {
        return edmCall("setClipboardEnabled", () -> edm().getRestrictionPolicy().setClipboardEnabled(enable), false);
    }

    @Override
    public boolean isUsbMediaPlayerAvailable(boolean isVersionHigher) {
        return edmCall("isUsbMediaPlayerAvailable",
                () -> edm().getRestrictionPolicy().isUsbMediaPlayerAvailable(isVersionHigher), false);
    }

    @Override
    public boolean isSVoiceAllowed() {
        return edmCall("isSVoiceAllowed", () -> edm().getRestrictionPolicy().isSVoiceAllowed(), false);
    }

    @Override
    public boolean isWifiDirectAllowed() {
        return edmCall("isWifiDirectAllowed", () -> edm().getRestrictionPolicy().isWifiDirectAllowed(), false);
    }

    @Override
    public boolean isBackgroundProcessLimitAllowed() {
        return edmCall("isBackgroundProcessLimitAllowed",
                () -> edm().getRestrictionPolicy().isBackgroundProcessLimitAllowed(), false);
    }

    @Override
    public boolean isAndroidBeamAllowed() {
        return edmCall("isAndroidBeamAllowed", () -> edm().getRestrictionPolicy().isAndroidBeamAllowed(), false);
    }

    @Override
    public boolean isVideoRecordAllowed() {
        return edmCall("isVideoRecordAllowed", () -> edm().getRestrictionPolicy().isVideoRecordAllowed(), false);
    }

    @Override
    public boolean isAudioRecordAllowed() {
        return edmCall("isAudioRecordAllowed", () -> edm().getRestrictionPolicy().isAudioRecordAllowed(), false);
    }

    @Override
    public boolean isStatusBarExpansionAllowed() {
        return edmCall("isStatusBarExpansionAllowed",
                () -> edm().getRestrictionPolicy().isStatusBarExpansionAllowed(), false);
    }

    @Override
    public boolean isStopSystemAppAllowed() {
        return edmCall("isStopSystemAppAllowed", () -> edm().getRestrictionPolicy().isStopSystemAppAllowed(), false);
    }

    @Override
    public boolean isUsbHostStorageAllowed() {
        return edmCall("isUsbHostStorageAllowed", () -> edm().getRestrictionPolicy().isUsbHostStorageAllowed(), false);
    }

    @Override
    public boolean isUserMobileDataLimitAllowed() {
        return edmCall("isUserMobileDataLimitAllowed",
                () -> edm().getRestrictionPolicy().isUserMobileDataLimitAllowed(), false);
    }

    @Override
    public boolean isClipboardShareAllowed() {
        return edmCall("isClipboardShareAllowed", () -> edm().getRestrictionPolicy().isClipboardShareAllowed(), false);
    }

    @Override
    public boolean isSBeamAllowed() {
        return edmCall("isSBeamAllowed", () -> edm().getRestrictionPolicy().isSBeamAllowed(), false);
    }

    @Override
    public boolean isKillingActivitiesOnLeaveAllowed() {
        return edmCall("isKillingActivitiesOnLeaveAllowed",
                () -> edm().getRestrictionPolicy().isKillingActivitiesOnLeaveAllowed(), false);
    }

    @Override
    public String getAllowedFotaVersion() {
        return edmCall("getAllowedFotaVersion", () -> edm().getRestrictionPolicy().getAllowedFotaVersion(), null);
    }

    // Built-in apps

    /** Enables or disables the built-in application of the package. */
    private boolean allowApp(String method, String packageName, boolean allow) {
        return edmCall(method, () -> allow ? edm().getApplicationPolicy().setEnableApplication(packageName)
                : edm().getApplicationPolicy().setDisableApplication(packageName), false);
    }

    @Override
    public boolean allowYouTube(boolean allow) {
        return allowApp("allowYouTube", "com.google.android.youtube", allow);
    }

    @Override
    public boolean allowAndroidMarket(boolean allow) {
        return allowApp("allowAndroidMarket", "com.android.vending", allow);
    }

    @Override
    public boolean allowAndroidBrowser(boolean allow) {
        return allowApp("allowAndroidBrowser", "com.android.browser", allow);
    }

    @Override
    public boolean allowVoiceDialer(boolean allow) {
        return allowApp("allowVoiceDialer", "com.android.voicedialer", allow);
    }

    // Multi-user

    @Override
    public boolean allowMultiUser(boolean allow) {
        return edmCall("allowMultiUser", () -> edm().getMultiUserManager().allowMultiUser(allow), false);
    }

    @Override
    public boolean allowUserCreation(boolean allow) {
        return edmCall("allowUserCreation", () -> edm().getMultiUserManager().allowUserCreation(allow), false);
    }

    @Override
    public boolean allowUserRemoval(boolean allow) {
        return edmCall("allowUserRemoval", () -> edm().getMultiUserManager().allowUserRemoval(allow), false);
    }

    // Location/GPS

    @Override
    public boolean allowPassiveLocation(boolean allow) {
        return edmCall("allowPassiveLocation",
                () -> edm().getLocationPolicy().allowLocationProvider(LocationManager.PASSIVE_PROVIDER, allow), false);
    }

    @Override
    public boolean allowNetworkLocation(boolean allow) {
        return edmCall("allowNetworkLocation",
                () -> edm().getLocationPolicy().allowLocationProvider(LocationManager.NETWORK_PROVIDER, allow), false);
    }

    @Override
    public boolean allowGpsLocation(boolean allow) {
        return edmCall("allowGpsLocation",
                () -> edm().getLocationPolicy().allowLocationProvider(LocationManager.GPS_PROVIDER, allow), false);
    }

    @Override
    public boolean allowLocationProvider(String provider, boolean enabled) {
        return edmCall("allowLocationProvider",
                () -> edm().getLocationPolicy().allowLocationProvider(provider, enabled), false);
    }

    @Override
    public boolean setGPSStateChangeAllowed(boolean allow) {
        return edmCall("setGPSStateChangeAllowed",
                () -> edm().getLocationPolicy().setGPSStateChangeAllowed(allow), false);
    }

    @Override
    public boolean startGPS(boolean enable) {
        return edmCall("startGPS", () -> edm().getLocationPolicy().startGPS(enable), false);
    }

    @Override
    public boolean isGPSON() {
        return edmCall("isGPSON", () -> edm().getLocationPolicy().isGPSOn(), false);
    }

    @Override
    public boolean turnOnOffGPS(boolean enable) {
        return edmCall("turnOnOffGPS", () -> edm().getLocationPolicy().startGPS(enable), false);
    }

    // Roaming

    @Override
    public void setRoamingVoiceCalls(boolean enabled) {
        edmCall("setRoamingVoiceCalls", () -> edm().getRoamingPolicy().setRoamingVoiceCalls(enabled), false);
    }

    @Override
    public boolean setRoamingData(boolean enabled) {
        return edmCall("setRoamingData", () -> edm().getRoamingPolicy().setRoamingData(enabled), false);
    }

    @Override
    public boolean setRoamingPush(boolean enable) {
        return edmCall("setRoamingPush", () -> edm().getRoamingPolicy().setRoamingPush(enable), false);
    }

    @Override
    public boolean setRoamingSync(boolean enable) {
        return edmCall("setRoamingSync", () -> edm().getRoamingPolicy().setRoamingSync(enable), false);
    }

    // Date/time

    @Override
    public boolean setDateTimeChangeEnabled(boolean enable) {
        return edmCall("setDateTimeChangeEnabled",
                () -> edm().getDateTimePolicy().setDateTimeChangeEnabled(enable), false);
    }

    @Override
    public boolean setAutomaticTime(boolean enabled) {
        return edmCall("setAutomaticTime", () -> edm().getDateTimePolicy().setAutomaticTime(enabled), false);
    }

    @Override
    public boolean setTimeZone(String timeZone) {
        return edmCall("setTimeZone", () -> edm().getDateTimePolicy().setTimeZone(timeZone), false);
    }

    @Override
    public boolean setTimeFormat(String format) {
        return edmCall("setTimeFormat", () -> edm().getDateTimePolicy().setTimeFormat(format), false);
    }

    @Override
    public boolean setDateFormat(String format) {
        return edmCall("setDateFormat", () -> edm().getDateTimePolicy().setDateFormat(format), false);
    }

    @Override
    public boolean setDateTime(int year, int month, int day, int hour, int minute, int second) {
        return edmCall("setDateTime",
                () -> edm().getDateTimePolicy().setDateTime(year, month, day, hour, minute, second), false);
    }

    @Override
    public boolean isDateTimeChangeEnabled() {
        return edmCall("isDateTimeChangeEnabled", () -> edm().getDateTimePolicy().isDateTimeChangeEnabled(), false);
    }

    @Override
    public boolean getAutomaticTime() {
        return edmCall("getAutomaticTime", () -> edm().getDateTimePolicy().getAutomaticTime(), false);
    }

    @Override
    public boolean getDaylightSavingTime() {
        return edmCall("getDaylightSavingTime", () -> edm().getDateTimePolicy().getDaylightSavingTime(), false);
    }

    @Override
    public String getTimeZone() {
        return edmCall("getTimeZone", () -> edm().getDateTimePolicy().getTimeZone(), null);
    }

    @Override
    public String getTimeFormat() {
        return edmCall("getTimeFormat", () -> edm().getDateTimePolicy().getTimeFormat(), null);
    }

    @Override
    public String getDateFormat() {
        return edmCall("getDateFormat", () -> edm().getDateTimePolicy().getDateFormat(), null);
    }

    // Fonts/clipboard/NFC

    @Override
    public String getSystemActiveFont() {
        return edmCall("getSystemActiveFont", () -> edm().getMiscPolicy().getSystemActiveFont(), null);
    }

    @Override
    public float[] getSystemFontSizes() {
        return edmCall("getSystemFontSizes", () -> edm().getMiscPolicy().getSystemFontSizes(), null);
    }

    @Override
    public float getSystemActiveFontSize() {
        return edmCall("getSystemActiveFontSize", () -> edm().getMiscPolicy().getSystemActiveFontSize(), 0f);
    }

    @Override
    public String getClipboardTextData() {
        return edmCall("getClipboardTextData", () -> edm().getMiscPolicy().getClipboardTextData(), null);
    }

    @Override
    public boolean setSystemActiveFontSize(float fontSize) {
        return edmCall("setSystemActiveFontSize", () -> edm().getMiscPolicy().setSystemActiveFontSize(fontSize), false);
    }

    @Override
    public boolean setSystemActiveFont(String fontName, String fontPath) {
        return edmCall("setSystemActiveFont",
                () -> edm().getMiscPolicy().setSystemActiveFont(fontName, fontPath), false);
    }

    @Override
    public boolean setEnableNfc(boolean enable) {
        return edmCall("setEnableNfc", () -> edm().getMiscPolicy().setEnableNfc(enable), false);
    }

    @Override
    public boolean addClipboardTextData(String text) {
        return edmCall("addClipboardTextData", () -> edm().getMiscPolicy().addClipboardTextData(text), false);
    }

    @Override
    public boolean clearClipboardData() {
        return edmCall("clearClipboardData", () -> edm().getMiscPolicy().clearClipboardData(), false);
    }

    @Override
    public boolean allowNfcStateChange(boolean allow) {
        return edmCall("allowNfcStateChange", () -> edm().getMiscPolicy().allowNfcStateChange(allow), false);
    }

    // Device info/files

    @Override
    public String getSerialNum() {
        return edmCall("getSerialNum", () -> edm().getDeviceInventory().getSerialNumber(), null);
    }

    @Override
    public String getDeviceId() {
        return edmCall("getDeviceId", () -> edm().getDeviceInventory().getDeviceId(), null);
    }

    @Override
    public String getCarrierCode() {
        return edmCall("getCarrierCode", () -> edm().getDeviceInventory().getCarrierCode(), null);
    }

    @Override
    public List getFileNamesOnDevice(String rpath) {
        return edmCall("getFileNamesOnDevice", () -> Arrays.asList(new File(rpath).list()), null);
    }

    @Override
    public String getApiCallDataByAdmin(String apiName) {
        return edmCall("getApiCallDataByAdmin", () -> edm().getDeviceInventory().getApiCallDataByAdmin(apiName), null);
    }

    @Override
    public boolean isDeviceRooted() {
        return edmCall("isDeviceRooted", () -> edm().getDeviceInventory().isDeviceRooted(), false);
    }

    @Override
    public boolean readFile(String fpath, ParcelFileDescriptor fd) {
        return edmCall("readFile", () -> {
            // Writes into the caller's descriptor and leaves it open for its owner.
            FileOutputStream out = new FileOutputStream(fd.getFileDescriptor());
            try (FileInputStream in = new FileInputStream(fpath)) {
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                }
            }
            out.flush();
            return true;
        }, false);
    }

    // Samsung DeX

    @Override
    public boolean dexSetLoadingLogo(ParcelFileDescriptor logoFileDescriptor) {
        return edmCall("dexSetLoadingLogo", () -> edm().getDexManager().setLoadingLogo(logoFileDescriptor), false);
    }

    @Override
    public boolean dexClearLoadingLogo() {
        return edmCall("dexClearLoadingLogo", () -> edm().getDexManager().clearLoadingLogo(), false);
    }

    @Override
    public boolean dexSetScreenTimeout(int timeout) {
        return edmCall("dexSetScreenTimeout", () -> edm().getDexManager().setScreenTimeout(timeout), false);
    }

    @Override
    public boolean dexAllowScreenTimeoutChange(boolean allow) {
        return edmCall("dexAllowScreenTimeoutChange",
                () -> edm().getDexManager().allowScreenTimeoutChange(allow), false);
    }

    @Override
    public boolean dexEnforceEthernetOnly(boolean enable) {
        return edmCall("dexEnforceEthernetOnly", () -> edm().getDexManager().enforceEthernetOnly(enable), false);
    }

    @Override
    public boolean dexAddPackageToDisableList(List packageNames) {
        return edmCall("dexAddPackageToDisableList",
                () -> edm().getDexManager().addPackageToDisableList(packageNames), false);
    }

    @Override
    public boolean dexAddShortcut(int row, int column, ComponentName component) {
        return edmCall("dexAddShortcut", () -> edm().getDexManager().addShortcut(row, column, component), false);
    }

    @Override
    public List dexGetPackagesFromDisableList() {
        return edmCall("dexGetPackagesFromDisableList", () -> edm().getDexManager().getPackagesFromDisableList(), null);
    }

    @Override
    public boolean dexRemovePackageFromDisableList(List packageNames) {
        return edmCall("dexRemovePackageFromDisableList",
                () -> edm().getDexManager().removePackageFromDisableList(packageNames), false);
    }

    @Override
    public boolean dexRemoveShortcut(ComponentName component) {
        return edmCall("dexRemoveShortcut", () -> edm().getDexManager().removeShortcut(component), false);
    }

    // App lifecycle/behaviour

    @Override
    public boolean isApplicationRunning(String packageName) {
        return edmCall("isApplicationRunning", () -> edm().getApplicationPolicy().isApplicationRunning(packageName), false);
    }

    @Override
    public boolean disableApplication(String packageName) {
        return edmCall("disableApplication", () -> edm().getApplicationPolicy().setDisableApplication(packageName), false);
    }

    @Override
    public boolean enableApplication(String packageName) {
        return edmCall("enableApplication", () -> edm().getApplicationPolicy().setEnableApplication(packageName), false);
    }

    @Override
    public boolean updateApplication(String packageName) {
        // The device takes the path of the new APK.
        return edmCall("updateApplication", () -> edm().getApplicationPolicy().updateApplication(packageName), false);
    }

    @Override
    public boolean stopApplication(String packageName) {
        return edmCall("stopApplication", () -> edm().getApplicationPolicy().stopApp(packageName), false);
    }

    @Override
    public boolean startApp(String packagename, String activityname) {
        return edmCall("startApp", () -> edm().getApplicationPolicy().startApp(packagename, activityname), false);
    }

    @Override
    public boolean installApp(String path2apk, boolean flag) {
        return edmCall("installApp", () -> edm().getApplicationPolicy().installApplication(path2apk, flag), false);
    }

    @Override
    public boolean wipeApplicationData(String packageName) {
        return edmCall("wipeApplicationData", () -> edm().getApplicationPolicy().wipeApplicationData(packageName), false);
    }

    @Override
    public boolean setRequiredApp(String packageName, boolean required) {
        // A required app is one the user cannot uninstall.
        return edmCall("setRequiredApp", () -> required
                ? edm().getApplicationPolicy().setApplicationUninstallationDisabled(packageName)
                : edm().getApplicationPolicy().setApplicationUninstallationEnabled(packageName), false);
    }

    @Override
    public boolean setAsManagedApp(String packageName) {
        return edmCall("setAsManagedApp", () -> edm().getApplicationPolicy().setAsManagedApp(packageName), false);
    }

    @Override
    public boolean setApplicationNotificationMode(int mode) {
        return edmCall("setApplicationNotificationMode", () -> edm().getApplicationPolicy().setApplicationNotificationMode(mode), false);
    }

    @Override
    public boolean addHomeShortcut(String packageName, String homePackageName) {
        return edmCall("addHomeShortcut", () -> edm().getApplicationPolicy().addHomeShortcut(packageName, homePackageName), false);
    }

    @Override
    public boolean addPackagesToFocusMonitoringList(List packages) {
        return edmCall("addPackagesToFocusMonitoringList", () -> edm().getApplicationPolicy().addPackagesToFocusMonitoringList(packages), false);
    }

    @Override
    public boolean addPackagesToForceStopBlackList(List packageNames) {
        return edmCall("addPackagesToForceStopBlackList", () -> edm().getApplicationPolicy().addPackagesToForceStopBlackList(packageNames), false);
    }

    @Override
    public boolean addPackagesToClearCacheBlackList(List packageNames) {
        return edmCall("addPackagesToClearCacheBlackList", () -> edm().getApplicationPolicy().addPackagesToClearCacheBlackList(packageNames), false);
    }

    @Override
    public boolean addPackagesToClearDataBlackList(List packageNames) {
        return edmCall("addPackagesToClearDataBlackList", () -> edm().getApplicationPolicy().addPackagesToClearDataBlackList(packageNames), false);
    }

    @Override
    public boolean addPackagesToNotificationBlackList(List packageNames) {
        return edmCall("addPackagesToNotificationBlackList", () -> edm().getApplicationPolicy().addPackagesToNotificationBlackList(packageNames), false);
    }

    @Override
    public boolean addPackagesToNotificationWhiteList(List packageNames) {
        return edmCall("addPackagesToNotificationWhiteList", () -> edm().getApplicationPolicy().addPackagesToNotificationWhiteList(packageNames), false);
    }

    @Override
    public boolean addAppsToDozeModeWhitelist(List packageNames) {
        return edmCall("addAppsToDozeModeWhitelist", () -> edm().getApplicationPolicy().addPackagesToDozeModeWhiteList(packageNames), false);
    }

    @Override
    public boolean removePackagesFromFocusMonitoringList(List packageNames) {
        return edmCall("removePackagesFromFocusMonitoringList", () -> edm().getApplicationPolicy().removePackagesFromFocusMonitoringList(packageNames), false);
    }

    @Override
    public boolean removePackagesFromForceStopBlackList(List packageNames) {
        return edmCall("removePackagesFromForceStopBlackList", () -> edm().getApplicationPolicy().removePackagesFromForceStopBlackList(packageNames), false);
    }

    @Override
    public boolean removePackagesFromClearCacheBlackList(List packageNames) {
        return edmCall("removePackagesFromClearCacheBlackList", () -> edm().getApplicationPolicy().removePackagesFromClearCacheBlackList(packageNames), false);
    }

    @Override
    public boolean removePackagesFromClearDataBlackList(List packageNames) {
        return edmCall("removePackagesFromClearDataBlackList", () -> edm().getApplicationPolicy().removePackagesFromClearDataBlackList(packageNames), false);
    }

    @Override
    public boolean removePackagesFromNotificationBlackList(List packageNames) {
        return edmCall("removePackagesFromNotificationBlackList", () -> edm().getApplicationPolicy().removePackagesFromNotificationBlackList(packageNames), false);
    }

    @Override
    public boolean removePackagesFromNotificationWhiteList(List packageNames) {
        return edmCall("removePackagesFromNotificationWhiteList", () -> edm().getApplicationPolicy().removePackagesFromNotificationWhiteList(packageNames), false);
    }

    @Override
    public List getPackagesFromForceStopBlackList() {
        return edmCall("getPackagesFromForceStopBlackList", () -> edm().getApplicationPolicy().getPackagesFromForceStopBlackList(), null);
    }

    @Override
    public List getPackagesFromClearCacheBlackList() {
        return edmCall("getPackagesFromClearCacheBlackList", () -> edm().getApplicationPolicy().getPackagesFromClearCacheBlackList(), null);
    }

    @Override
    public List getPackagesFromClearDataBlackList() {
        return edmCall("getPackagesFromClearDataBlackList", () -> edm().getApplicationPolicy().getPackagesFromClearDataBlackList(), null);
    }

    @Override
    public boolean uninstallApp(String packageName, boolean flag) {
        return edmCall("uninstallApp", () -> edm().getApplicationPolicy().uninstallApplication(packageName, flag), false);
    }

    @Override
    public void registerFocusChangeReceiver(boolean enable) {
        // The manifest registers AppFocusReceiver; this turns it on or off.
        edmCall("registerFocusChangeReceiver", () -> {
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, AppFocusReceiver.class),
                    enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            return enable;
        }, false);
    }

    // App install black/white lists, permissions

    private static final String AGENT_PACKAGE = "com.lanrilor.androidagent";

    @Override
    public boolean whitelistAppPackageWithDefaultBlacklist(String applicationName) {
        return edmCall("whitelistAppPackageWithDefaultBlacklist", () -> {
            boolean result = edm().getApplicationPolicy().addAppPackageNameToWhiteList(applicationName, true);
            // As KnoxPolicyManager does for the container: the package is recorded, and the flag
            // tells removePackageFromWhitelist that every other app is blacklisted (".*").
            if (result) {
                LicensePreferences.getInstance().addDeviceWhitelist(applicationName);
                LicensePreferences.getInstance().setDefaultWhitelist(true);
            }
            return result;
        }, false);
    }

    @Override
    public boolean whitelistAppPackage(String packageName) {
        return edmCall("whitelistAppPackage", () -> {
            boolean result = edm().getApplicationPolicy().addAppPackageNameToWhiteList(packageName);
            if (result) {
                LicensePreferences.getInstance().addDeviceWhitelist(packageName);
            }
            return result;
        }, false);
    }

    @Override
    public List getAllWhitelistedAppPackages() {
        return edmCall("getAllWhitelistedAppPackages", () -> edm().getApplicationPolicy().getAppPackageNamesFromWhiteList(), null);
    }

    @Override
    public List getAllBlacklistedSignatures() {
        return edmCall("getAllBlacklistedSignatures", () -> edm().getApplicationPolicy().getAppSignaturesFromBlackList(), null);
    }

    @Override
    public List getAllBlacklistedPermissions() {
        return edmCall("getAllBlacklistedPermissions", () -> edm().getApplicationPolicy().getAppPermissionsFromBlackList(), null);
    }

    @Override
    public List getAllBlacklistedAppPackages() {
        return edmCall("getAllBlacklistedAppPackages", () -> edm().getApplicationPolicy().getAppPackageNamesFromBlackList(), null);
    }

    @Override
    public boolean removePackageFromWhitelist(String packageName) {
        return edmCall("removePackageFromWhitelist", () -> {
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
        }, false);
    }

    @Override
    public boolean removeSignatureFromBlacklist(String signature) {
        return edmCall("removeSignatureFromBlacklist", () -> edm().getApplicationPolicy().removeAppSignatureFromBlackList(signature), false);
    }

    @Override
    public boolean removePermissionFromBlacklist(String permission) {
        return edmCall("removePermissionFromBlacklist", () -> edm().getApplicationPolicy().removeAppPermissionFromBlackList(permission), false);
    }

    @Override
    public boolean removePackageFromBlacklist(String packageName) {
        return edmCall("removePackageFromBlacklist", () -> edm().getApplicationPolicy().removeAppPackageNameFromBlackList(packageName), false);
    }

    @Override
    public boolean removePackagesFromPermissionBlackList(String permission, List packageNames) {
        return edmCall("removePackagesFromPermissionBlackList", () -> edm().getApplicationPolicy().removePackagesFromPermissionBlackList(permission, packageNames), false);
    }

    @Override
    public boolean removePackagesFromPermissionWhiteList(String permission, List packageNames) {
        return edmCall("removePackagesFromPermissionWhiteList", () -> edm().getApplicationPolicy().removePackagesFromPermissionWhiteList(permission, packageNames), false);
    }

    @Override
    public boolean removeRuntimePermissionsPolicyForAgent() {
        // State 0 gives every runtime permission of the agent back to the user.
        return edmCall("removeRuntimePermissionsPolicyForAgent", () -> edm().getApplicationPolicy().applyRuntimePermissions(new AppIdentity(AGENT_PACKAGE, null), null, 0) == 0, false);
    }

    @Override
    public boolean blacklistAppSignature(String signature) {
        return edmCall("blacklistAppSignature", () -> edm().getApplicationPolicy().addAppSignatureToBlackList(signature), false);
    }

    @Override
    public boolean blacklistAppPermission(String permission) {
        return edmCall("blacklistAppPermission", () -> edm().getApplicationPolicy().addAppPermissionToBlackList(permission), false);
    }

    @Override
    public boolean blacklistAppPackage(String packageName) {
        return edmCall("blacklistAppPackage", () -> edm().getApplicationPolicy().addAppPackageNameToBlackList(packageName), false);
    }

    @Override
    public void blacklistApps(String[] packageNames) {
        edmCall("blacklistApps", () -> {
            ApplicationPolicy policy = edm().getApplicationPolicy();
            boolean result = true;
            for (String packageName : packageNames) {
                result &= policy.addAppPackageNameToBlackList(packageName);
            }
            return result;
        }, false);
    }

    @Override
    public void blacklistAppWithIntent(String packageName, String intentAction, String intentCategory) {
        edmCall("blacklistAppWithIntent", () -> edm().getApplicationPolicy().addPackageToIntentBlackList(packageName, intentAction, intentCategory), false);
    }

    @Override
    public void blacklistAppsWithIntent(String[] packageNames, String intentAction, String intentCategory) {
        edmCall("blacklistAppsWithIntent", () -> {
            ApplicationPolicy policy = edm().getApplicationPolicy();
            boolean result = true;
            for (String packageName : packageNames) {
                result &= policy.addPackageToIntentBlackList(packageName, intentAction, intentCategory);
            }
            return result;
        }, false);
    }

    @Override
    public boolean addPackagesToPermissionBlackList(String permission, List packageNames) {
        return edmCall("addPackagesToPermissionBlackList", () -> edm().getApplicationPolicy().addPackagesToPermissionBlackList(permission, packageNames), false);
    }

    @Override
    public boolean addPackagesToPermissionWhiteList(String permission, List packageNames) {
        return edmCall("addPackagesToPermissionWhiteList", () -> edm().getApplicationPolicy().addPackagesToPermissionWhiteList(permission, packageNames), false);
    }

    @Override
    public boolean clearPackagesFromPermissionBlackList() {
        return edmCall("clearPackagesFromPermissionBlackList", () -> edm().getApplicationPolicy().clearPackagesFromPermissionBlackList(), false);
    }

    @Override
    public boolean clearPackagesFromPermissionWhiteList() {
        return edmCall("clearPackagesFromPermissionWhiteList", () -> edm().getApplicationPolicy().clearPackagesFromPermissionWhiteList(), false);
    }

    @Override
    public boolean applyRuntimePermissions() {
        // State 1 grants the agent every runtime permission it asks for.
        return edmCall("applyRuntimePermissions", () -> edm().getApplicationPolicy().applyRuntimePermissions(new AppIdentity(AGENT_PACKAGE, null), null, 1) == 0, false);
    }

    @Override
    public boolean applyCustomRuntimePermissions(String packageName, String permissions) {
        // permissions: the names to grant, separated by commas.
        return edmCall("applyCustomRuntimePermissions", () -> edm().getApplicationPolicy().applyRuntimePermissions(new AppIdentity(packageName, null), Arrays.asList(permissions.split("\\s*,\\s*")), 1) == 0, false);
    }

    // Device-account lists

    private interface AccountTypeChange {
        boolean apply(DeviceAccountPolicy policy, String type);
    }

    /** Applies the change to every account type of the device, as b/AddEmailAccountCommand does. */
    private boolean forAllAccountTypes(String name, AccountTypeChange change) {
        return edmCall(name, () -> {
            DeviceAccountPolicy policy = edm().getDeviceAccountPolicy();
            boolean result = true;
            for (String type : policy.getSupportedAccountTypes()) {
                result &= change.apply(policy, type);
            }
            return result;
        }, false);
    }

    @Override
    public boolean allowAccountAddition(boolean allow) {
        return edmCall("allowAccountAddition", () -> edm().getEmailPolicy().allowAccountAddition(allow), false);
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
        return edmCall("getSupportedAccountTypes", () -> edm().getDeviceAccountPolicy().getSupportedAccountTypes(), null);
    }

    @Override
    public String getAccountsFromAdditionBlackLists(String accountType) {
        return edmCall("getAccountsFromAdditionBlackLists", () -> TextUtils.join(",", edm().getDeviceAccountPolicy().getAccountsFromAdditionBlackLists(accountType)), null);
    }

    @Override
    public List getAccountsFromRemovalBlackLists(String accountType) {
        return edmCall("getAccountsFromRemovalBlackLists", () -> edm().getDeviceAccountPolicy().getAccountsFromRemovalBlackLists(accountType), null);
    }

    @Override
    public List getAccountsFromRemovalWhiteLists(String accountType) {
        return edmCall("getAccountsFromRemovalWhiteLists", () -> edm().getDeviceAccountPolicy().getAccountsFromRemovalWhiteLists(accountType), null);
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
        return edmCall("addAccountsToRemovalBlackList", () -> edm().getDeviceAccountPolicy().addAccountsToRemovalBlackList(accountType, accounts), false);
    }

    @Override
    public boolean addAccountsToAdditionBlackList(String accountType, List accounts) {
        return edmCall("addAccountsToAdditionBlackList", () -> edm().getDeviceAccountPolicy().addAccountsToAdditionBlackList(accountType, accounts), false);
    }

    @Override
    public boolean addAccountsToRemovalWhiteList(String accountType, List accounts) {
        return edmCall("addAccountsToRemovalWhiteList", () -> edm().getDeviceAccountPolicy().addAccountsToRemovalWhiteList(accountType, accounts), false);
    }

    @Override
    public boolean clearAccountsFromAdditionBlackList(String accountType) {
        return edmCall("clearAccountsFromAdditionBlackList", () -> edm().getDeviceAccountPolicy().clearAccountsFromAdditionBlackList(accountType), false);
    }

    @Override
    public boolean clearAccountsFromRemovalBlackList(String accountType) {
        return edmCall("clearAccountsFromRemovalBlackList", () -> edm().getDeviceAccountPolicy().clearAccountsFromRemovalBlackList(accountType), false);
    }

    @Override
    public boolean clearAccountsFromRemovalWhiteList(String accountType) {
        return edmCall("clearAccountsFromRemovalWhiteList", () -> edm().getDeviceAccountPolicy().clearAccountsFromRemovalWhiteList(accountType), false);
    }

    @Override
    public boolean removeAccountsFromAdditionBlackList(String accountType, List accountDetails) {
        return edmCall("removeAccountsFromAdditionBlackList", () -> edm().getDeviceAccountPolicy().removeAccountsFromAdditionBlackList(accountType, accountDetails), false);
    }

    @Override
    public boolean removeAccountsFromRemovalBlackList(String accountType, List accountDetails) {
        return edmCall("removeAccountsFromRemovalBlackList", () -> edm().getDeviceAccountPolicy().removeAccountsFromRemovalBlackList(accountType, accountDetails), false);
    }

    @Override
    public boolean removeAccountsFromRemovalWhiteList(String accountType, List accountDetails) {
        return edmCall("removeAccountsFromRemovalWhiteList", () -> edm().getDeviceAccountPolicy().removeAccountsFromRemovalWhiteList(accountType, accountDetails), false);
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
        return edmCall("addNewEmailAccount", () -> SafeDeviceProfile.getInstance().addEmailCommand(new AddEmailAccountCommand(
                emailAddress, incomingProtocol, incomingServerAddress, incomingServerPort, incomingServerLogin, incomingServerPassword,
                outgoingProtocol, outgoingServerAddress, outgoingServerPort, outgoingServerLogin, outgoingServerPassword,
                displayName, syncInterval, senderName, false, false, signature, null, incomingUseSSL, incomingAcceptAllCerts,
                null, outgoingUseSSL, outgoingAcceptAllCerts, isDefault, false, false)), false);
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
        return edmCall("removePendingEmailAccount", () -> {
            SafeDeviceProfile.getInstance().removeEmailPolicy(emailAddress, incomingProtocol, incomingServerAddress);
            return true;
        }, false);
    }

    @Override
    public boolean deleteEmailAccount(long accountId) {
        return edmCall("deleteEmailAccount", () -> edm().getEmailAccountPolicy().deleteAccount(accountId), false);
    }

    @Override
    public long getEmailAccountId(String emailAddress, String incomingProtocol, String incomingServerAddress) {
        // The device takes the server before the protocol.
        return edmCall("getEmailAccountId", () -> edm().getEmailAccountPolicy().getAccountId(emailAddress, incomingServerAddress, incomingProtocol), -1L);
    }

    @Override
    public Map getAllEmailAccounts() {
        return edmCall("getAllEmailAccounts", () -> accountAddresses(edm().getEmailAccountPolicy().getAllEmailAccounts()), null);
    }

    @Override
    public boolean getAllowEmailForwarding(String accountId) {
        // The device keeps these rules by the account's email address.
        return edmCall("getAllowEmailForwarding", () -> edm().getEmailPolicy().getAllowEmailForwarding(accountId), false);
    }

    @Override
    public boolean getAllowHtmlEmail(String accountId) {
        return edmCall("getAllowHtmlEmail", () -> edm().getEmailPolicy().getAllowHtmlEmail(accountId), false);
    }

    @Override
    public boolean setAllowEmailForwarding(String accountId, boolean allow) {
        return edmCall("setAllowEmailForwarding", () -> edm().getEmailPolicy().setAllowEmailForwarding(accountId, allow), false);
    }

    @Override
    public boolean setAllowHtmlEmail(String accountId, boolean allow) {
        return edmCall("setAllowHtmlEmail", () -> edm().getEmailPolicy().setAllowHtmlEmail(accountId, allow), false);
    }

    // Setters by long accountId

    @Override
    public boolean setNotiVibSilent(boolean enabled, long accountId) {
        return edmCall("setNotiVibSilent", () -> edm().getExchangeAccountPolicy().setSilentVibrateOnEmailNotification(enabled, accountId), false);
    }

    @Override
    public boolean setNotiVibAlways(boolean enabled, long accountId) {
        return edmCall("setNotiVibAlways", () -> edm().getExchangeAccountPolicy().setAlwaysVibrateOnEmailNotification(enabled, accountId), false);
    }

    @Override
    public boolean setAcceptAllCerts(boolean enable, long accountId) {
        return edmCall("setAcceptAllCerts", () -> edm().getExchangeAccountPolicy().setAcceptAllCertificates(enable, accountId), false);
    }

    @Override
    public boolean setSyncInterval(int syncInterval, long accountId) {
        return edmCall("setSyncInterval", () -> edm().getExchangeAccountPolicy().setSyncInterval(syncInterval, accountId), false);
    }

    @Override
    public boolean setSyncSchedules(int schedule1, int schedule2, int schedule3, long accountId) {
        return edmCall("setSyncSchedules", () -> edm().getExchangeAccountPolicy().setSyncSchedules(schedule1, schedule2, schedule3, accountId), false);
    }

    @Override
    public boolean setPeakTimings(int peakStartTime, int peakEndTime, int peakOnPeak, long accountID) {
        // The device takes the peak days first.
        return edmCall("setPeakTimings", () -> edm().getExchangeAccountPolicy().setSyncPeakTimings(peakOnPeak, peakStartTime, peakEndTime, accountID), false);
    }

    @Override
    public boolean setPastDaysToSync(int daysToSync, long accountId) {
        return edmCall("setPastDaysToSync", () -> edm().getExchangeAccountPolicy().setPastDaysToSync(daysToSync, accountId), false);
    }

    @Override
    public boolean setSenderName(String senderName, long accountId) {
        return edmCall("setSenderName", () -> edm().getExchangeAccountPolicy().setSenderName(senderName, accountId), false);
    }

    @Override
    public boolean setSignature(String signature, long accountId) {
        return edmCall("setSignature", () -> edm().getExchangeAccountPolicy().setSignature(signature, accountId), false);
    }

    @Override
    public boolean setSSL(boolean enable, long accountId) {
        return edmCall("setSSL", () -> edm().getExchangeAccountPolicy().setSSL(enable, accountId), false);
    }

    @Override
    public boolean setPassword(String password, long accountId) {
        return edmCall("setPassword", () -> edm().getExchangeAccountPolicy().setPassword(password, accountId), false);
    }

    @Override
    public int setForceSMIMECertificate(long accountId, String alias, String value) {
        // The device answers -1 when it takes the certificate, 0 when it refuses it.
        return edmCall("setForceSMIMECertificate", () -> edm().getExchangeAccountPolicy().setForceSMIMECertificate(accountId, alias, value), 0);
    }

    @Override
    public boolean setReleaseSMIMECertificate(long accountId) {
        return edmCall("setReleaseSMIMECertificate", () -> edm().getExchangeAccountPolicy().setReleaseSMIMECertificate(accountId), false);
    }

    @Override
    public boolean setRequireEncryptedSMIMEMessages(long accountId, boolean require) {
        return edmCall("setRequireEncryptedSMIMEMessages", () -> edm().getExchangeAccountPolicy().setRequireEncryptedSMIMEMessages(accountId, require), false);
    }

    @Override
    public boolean setRequireSignedSMIMEMessages(long accountId, boolean require) {
        return edmCall("setRequireSignedSMIMEMessages", () -> edm().getExchangeAccountPolicy().setRequireSignedSMIMEMessages(accountId, require), false);
    }

    @Override
    public boolean setClientAuthCert(byte[] certData, String password, long accountID) {
        // The device gives no answer; as in KnoxPolicyManager.updateEasCertificate, no exception is success.
        return edmCall("setClientAuthCert", () -> {
            edm().getExchangeAccountPolicy().setClientAuthCert(certData, password, accountID);
            return true;
        }, false);
    }

    @Override
    public boolean setAsDefaultAccount(long accountId) {
        return edmCall("setAsDefaultAccount", () -> edm().getExchangeAccountPolicy().setAsDefaultAccount(accountId), false);
    }

    @Override
    public boolean deleteAccount(long accountId) {
        return edmCall("deleteAccount", () -> edm().getExchangeAccountPolicy().deleteAccount(accountId), false);
    }

    @Override
    public boolean sendAccountsChangedBroadcast() {
        // The device's call for this is on the email client's policy, as b/AddEmailAccountCommand uses it.
        return edmCall("sendAccountsChangedBroadcast", () -> {
            edm().getEmailAccountPolicy().sendAccountsChangedBroadcast();
            return true;
        }, false);
    }

    // Exchange ActiveSync

    private interface ExchangeAccountChange {
        boolean apply(ExchangeAccountPolicy policy, long accountId);
    }

    /** Applies the change to the Exchange account with this domain, user and server. */
    private boolean exchangeAccountCall(String name, String domain, String userName, String serverAddress, ExchangeAccountChange change) {
        return edmCall(name, () -> {
            ExchangeAccountPolicy policy = edm().getExchangeAccountPolicy();
            return change.apply(policy, policy.getAccountId(domain, userName, serverAddress));
        }, false);
    }

    @Override
    public long addNewAccount(String accountName, String type, String userName, String password, int syncLookback, int timeWindow, boolean installOnAllDevices, String url, String port, String contentfilter, boolean incomingSecure, boolean mailOption, String serverprotocol, boolean modifiable, boolean isSync, boolean enableTask, String displayString1, String displayString2) {
        return edmCall("addNewAccount", () -> edm().getExchangeAccountPolicy().addNewAccount(accountName, type, userName, password, syncLookback, timeWindow, installOnAllDevices, url, port, contentfilter, incomingSecure, mailOption, serverprotocol, modifiable, isSync, enableTask, displayString1, displayString2), -1L);
    }

    @Override
    public long addNewBaseExchangeAccount(String emailAddress, String userName, String password, String domain, String serverAddress, boolean useSSL, byte[] certificate, String certAlias) {
        // The device's full form, with the defaults of its short form (sync calendar and contacts, no schedules).
        return edmCall("addNewBaseExchangeAccount", () -> edm().getExchangeAccountPolicy().addNewAccount(emailAddress, emailAddress, userName, domain, 0, 0, false, null, null, null,
                useSSL, false, serverAddress, false, true, true, password, certAlias, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, certificate, null), -1L);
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
        return edmCall("addNewAccountExV5", () -> {
            SafeDeviceProfile.getInstance().addExchangeCommand(new AddSafeExchangeAccountCommand(accountName, wellKnown, userName, password,
                    syncLookback, timeWindow, installOnAllDevices, url, port, syncFilter, incomingSecure, mailOption, serverPolicy, modifiable,
                    isSync, enableTask, msgContent, displayString1, attachment_size, daysToSync, peakstart, 0, peakend, schedule1, schedule2,
                    schedule3, adaptive_sync, certificate_required, encryption, signing_algo, cert, certAlias, notifymetoalways, autorenewcert,
                    domainName, userDomainName, userDomainPassword, portNumber, ipAddress, extraValue));
            return edm().getExchangeAccountPolicy().getAccountId(password, userName, serverPolicy);
        }, -1L);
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
        return edmCall("setAccountBaseParams", () -> edm().getExchangeAccountPolicy().setAccountBaseParams(displayName, emailAddress, userName, domain, accountId), -1L);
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
        return edmCall("removePendingEasAccount", () -> {
            edm().getExchangeAccountPolicy().removePendingAccount(emailAddress, userName, domain, serverAddress);
            return true;
        }, false);
    }

    @Override
    public Map getAllEASAccounts() {
        return edmCall("getAllEASAccounts", () -> accountAddresses(edm().getExchangeAccountPolicy().getAllEASAccounts()), null);
    }

    @Override
    public long getAccountId(String accountName, String userName, String serverAddress) {
        // The first is the account's domain.
        return edmCall("getAccountId", () -> edm().getExchangeAccountPolicy().getAccountId(accountName, userName, serverAddress), -1L);
    }

    @Override
    public boolean syncPeriodCalender(int syncInterval, String type, String domain, String accountname) {
        // Read as the other Exchange setters: the value, then the account's domain, user and server.
        return exchangeAccountCall("syncPeriodCalender", type, domain, accountname, (policy, id) -> policy.setMaxCalendarAgeFilter(syncInterval, id));
    }

    // LDAP

    @Override
    public void createLDAPAccount(String userName, String serverHost, int serverPort, String loginName, String password, boolean sslEnabled, boolean crlCheckEnabled) {
        edmCall("createLDAPAccount", () -> edm().getLDAPAccountPolicy().createLDAPAccount(userName, serverHost, serverPort, loginName, password, sslEnabled, crlCheckEnabled), -1L);
    }

    @Override
    public List getAllLDAPAccounts() {
        return edmCall("getAllLDAPAccounts", () -> edm().getLDAPAccountPolicy().getAllLDAPAccounts(), null);
    }

    @Override
    public long getLDAPAccountId(String userName, String serverHost, String loginName) {
        return edmCall("getLDAPAccountId", () -> {
            for (LDAPAccount account : edm().getLDAPAccountPolicy().getAllLDAPAccounts()) {
                if (TextUtils.equals(account.userName, userName) && TextUtils.equals(account.host, serverHost)
                        && TextUtils.equals(account.loginName, loginName)) {
                    return account.id;
                }
            }
            return -1L;
        }, -1L);
    }

    @Override
    public List getLDAPAccount(long accountId) {
        return edmCall("getLDAPAccount", () -> {
            LDAPAccount account = edm().getLDAPAccountPolicy().getLDAPAccount(accountId);
            return account == null ? null : Collections.singletonList(account);
        }, null);
    }

    @Override
    public boolean deleteLDAPAccount(long accountId) {
        return edmCall("deleteLDAPAccount", () -> edm().getLDAPAccountPolicy().deleteLDAPAccount(accountId), false);
    }

    // Password/biometrics

    @Override
    public boolean setRequiredPasswordPattern(String pattern) {
        return edmCall("setRequiredPasswordPattern", () -> edm().getPasswordPolicy().setRequiredPasswordPattern(pattern), false);
    }

    @Override
    public boolean setPasswordChangeTimeout(int timeout) {
        return edmCall("setPasswordChangeTimeout", () -> edm().getPasswordPolicy().setPasswordChangeTimeout(timeout), false);
    }

    @Override
    public boolean setMaximumCharacterSequenceLength(int length) {
        return edmCall("setMaximumCharacterSequenceLength", () -> edm().getPasswordPolicy().setMaximumCharacterSequenceLength(length), false);
    }

    @Override
    public boolean setMaximumNumericSequenceLength(int length) {
        return edmCall("setMaximumNumericSequenceLength", () -> edm().getPasswordPolicy().setMaximumNumericSequenceLength(length), false);
    }

    @Override
    public boolean setMaximumFailedPasswordsForDeviceDisable(int count) {
        return edmCall("setMaximumFailedPasswordsForDeviceDisable", () -> edm().getPasswordPolicy().setMaximumFailedPasswordsForDeviceDisable(count), false);
    }

    @Override
    public boolean setPasswordLockDelay(int delay) {
        return edmCall("setPasswordLockDelay", () -> edm().getPasswordPolicy().setPasswordLockDelay(delay), false);
    }

    @Override
    public boolean setForbiddenStrings(List forbiddenStrings) {
        return edmCall("setForbiddenStrings", () -> edm().getPasswordPolicy().setForbiddenStrings(forbiddenStrings), false);
    }

    @Override
    public boolean setMaximumCharacterOccurrences(int maxOccurrence) {
        return edmCall("setMaximumCharacterOccurrences", () -> edm().getPasswordPolicy().setMaximumCharacterOccurrences(maxOccurrence), false);
    }

    @Override
    public boolean setMinimumCharacterChangeLength(int changeCount) {
        return edmCall("setMinimumCharacterChangeLength", () -> edm().getPasswordPolicy().setMinimumCharacterChangeLength(changeCount), false);
    }

    @Override
    public boolean setPasswordVisibilityEnabled(boolean enable) {
        return edmCall("setPasswordVisibilityEnabled", () -> edm().getPasswordPolicy().setPasswordVisibilityEnabled(enable), false);
    }

    @Override
    public boolean setScreenLockPatternVisibilityEnabled(boolean enable) {
        return edmCall("setScreenLockPatternVisibilityEnabled", () -> edm().getPasswordPolicy().setScreenLockPatternVisibilityEnabled(enable), false);
    }

    @Override
    public boolean isPasswordVisibilityEnabled() {
        return edmCall("isPasswordVisibilityEnabled", () -> edm().getPasswordPolicy().isPasswordVisibilityEnabled(), false);
    }

    @Override
    public boolean isActivePasswordSufficient() {
        return edmCall("isActivePasswordSufficient", () -> edm().getBasePasswordPolicy().isActivePasswordSufficient(), false);
    }

    @Override
    public boolean isExternalStorageForFailedPasswordsWipeExcluded() {
        return edmCall("isExternalStorageForFailedPasswordsWipeExcluded", () -> edm().getPasswordPolicy().isExternalStorageForFailedPasswordsWipeExcluded(), false);
    }

    @Override
    public int getMaximumCharacterSequenceLength() {
        return edmCall("getMaximumCharacterSequenceLength", () -> edm().getPasswordPolicy().getMaximumCharacterSequenceLength(), -1);
    }

    @Override
    public int getMinimumCharacterChangeLength() {
        return edmCall("getMinimumCharacterChangeLength", () -> edm().getPasswordPolicy().getMinimumCharacterChangeLength(), -1);
    }

    @Override
    public long getPasswordExpiration() {
        return edmCall("getPasswordExpiration", () -> edm().getPasswordPolicy().getPasswordExpiration(adminComponent), -1L);
    }

    @Override
    public long getPasswordExpirationTimeout() {
        return edmCall("getPasswordExpirationTimeout", () -> edm().getPasswordPolicy().getPasswordExpirationTimeout(adminComponent), -1L);
    }

    @Override
    public boolean allowBiometricIRISScanner(boolean allow) {
        // Biometric types as in PasswordPolicyCommandV2: 1 fingerprint, 2 iris, 4 face.
        return edmCall("allowBiometricIRISScanner", () -> edm().getPasswordPolicy().setBiometricAuthenticationEnabled(2, allow), false);
    }

    @Override
    public boolean allowBiometricPassword(boolean allow) {
        return edmCall("allowBiometricPassword", () -> edm().getPasswordPolicy().setBiometricAuthenticationEnabled(1, allow), false);
    }

    @Override
    public boolean allowBiometricFaceUnlock(boolean allow) {
        return edmCall("allowBiometricFaceUnlock", () -> edm().getPasswordPolicy().setBiometricAuthenticationEnabled(4, allow), false);
    }

    @Override
    public boolean enforcePwdChange() {
        return edmCall("enforcePwdChange", () -> edm().getPasswordPolicy().enforcePwdChange(), false);
    }

    @Override
    public boolean changePassword(String password, boolean usePrevPassword) {
        // The device's call has no counterpart of usePrevPassword.
        return edmCall("changePassword", () -> edm().getBasePasswordPolicy().resetPassword(password, 0), false);
    }

    @Override
    public boolean excludeExternalStorageForFailedPasswordsWipe(boolean exclude) {
        return edmCall("excludeExternalStorageForFailedPasswordsWipe", () -> edm().getPasswordPolicy().excludeExternalStorageForFailedPasswordsWipe(exclude), false);
    }

    // Wipe/power/encryption/credential storage

    @Override
    public boolean wipeDevice(int types) {
        return edmCall("wipeDevice", () -> edm().getSecurityPolicy().wipeDevice(types), false);
    }

    @Override
    public boolean isExternalStorageEncrypted() {
        return edmCall("isExternalStorageEncrypted", () -> edm().getSecurityPolicy().isExternalStorageEncrypted(), false);
    }

    @Override
    public boolean isInternalStorageEncrypted() {
        return edmCall("isInternalStorageEncrypted", () -> edm().getSecurityPolicy().isInternalStorageEncrypted(), false);
    }

    @Override
    public boolean isLegacyExternalStorageEncrypted() {
        // The legacy forms reach the same device settings.
        return edmCall("isLegacyExternalStorageEncrypted", () -> edm().getSecurityPolicy().isExternalStorageEncrypted(), false);
    }

    @Override
    public boolean isLegacyInternalStorageEncrypted() {
        return edmCall("isLegacyInternalStorageEncrypted", () -> edm().getSecurityPolicy().isInternalStorageEncrypted(), false);
    }

    @Override
    public boolean setInternalStorageEncryption(boolean encryption) {
        return edmCall("setInternalStorageEncryption", () -> edm().getSecurityPolicy().setInternalStorageEncryption(encryption), false);
    }

    @Override
    public boolean setExternalStorageEncryption(boolean encryption) {
        return edmCall("setExternalStorageEncryption", () -> edm().getSecurityPolicy().setExternalStorageEncryption(encryption), false);
    }

    @Override
    public boolean setLegacyInternalStorageEncryption(boolean encryption) {
        return edmCall("setLegacyInternalStorageEncryption", () -> edm().getSecurityPolicy().setInternalStorageEncryption(encryption), false);
    }

    @Override
    public boolean setLegacyExternalStorageEncryption(boolean encryption) {
        return edmCall("setLegacyExternalStorageEncryption", () -> edm().getSecurityPolicy().setExternalStorageEncryption(encryption), false);
    }

    @Override
    public boolean setRequireDeviceEncryption(boolean require) {
        return edmCall("setRequireDeviceEncryption", () -> edm().getSecurityPolicy().setRequireDeviceEncryption(adminComponent, require), false);
    }

    @Override
    public boolean setRequireStorageCardEncryption(boolean require) {
        return edmCall("setRequireStorageCardEncryption", () -> edm().getSecurityPolicy().setRequireStorageCardEncryption(adminComponent, require), false);
    }

    @Override
    public boolean setCredentialStoragePassword(String password) {
        return edmCall("setCredentialStoragePassword", () -> edm().getSecurityPolicy().setCredentialStoragePassword(password), false);
    }

    @Override
    public boolean updateCredentialStorage(String password) {
        return edmCall("updateCredentialStorage", () -> edm().getSecurityPolicy().updateCredentialStoragePassword(password), false);
    }

    @Override
    public boolean resetCredentialStorage() {
        return edmCall("resetCredentialStorage", () -> edm().getSecurityPolicy().resetCredentialStorage(), false);
    }

    @Override
    public int getCredentialStorageStatus() {
        return edmCall("getCredentialStorageStatus", () -> edm().getSecurityPolicy().getCredentialStorageStatus(), -1);
    }

    @Override
    public void reboot(String reason) {
        edmCall("reboot", () -> {
            edm().getSecurityPolicy().reboot(reason);
            return true;
        }, false);
    }

    @Override
    public void powerOffDevice() {
        edmCall("powerOffDevice", () -> {
            edm().getSecurityPolicy().powerOffDevice();
            return true;
        }, false);
    }

    @Override
    public int checkCredentialStorage() {
        return edmCall("checkCredentialStorage", () -> edm().getSecurityPolicy().getCredentialStorageStatus(), -1);
    }

    @Override
    public boolean unlockCredentialStorage(String password) {
        return edmCall("unlockCredentialStorage", () -> edm().getSecurityPolicy().unlockCredentialStorage(password), false);
    }

    @Override
    public boolean forceUnlockCredentials(String password) {
        return edmCall("forceUnlockCredentials", () -> edm().getSecurityPolicy().unlockCredentialStorage(password), false);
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
        return edmCall("installCert", () -> edm().getSecurityPolicy()
                .installCertificateToKeystore("X.509", certificate, password, name, 1) ? InstallStatus.installSuccess.code : InstallStatus.installFail.code, InstallStatus.installFail.code);
    }

    @Override
    public boolean installLegacyCertWithType(String certType, byte[] certData) {
        return edmCall("installLegacyCertWithType", () -> edm().getSecurityPolicy().installCertificateWithType(certType, certData), false);
    }

    @Override
    public boolean installCertficateFromFile(String path, String password) {
        return edmCall("installCertficateFromFile", () -> {
            byte[] data;
            try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
                data = new byte[(int) file.length()];
                file.readFully(data);
            }
            // The file's name is the certificate's alias.
            return edm().getSecurityPolicy().installCertificateToKeystore("X.509", data, password, new File(path).getName(), 1);
        }, false);
    }

    @Override
    public boolean removeCert(String certName, String certType) {
        return edmCall("removeCert", () -> edm().getSecurityPolicy().removeCertificate(certName, certType), false);
    }

    @Override
    public boolean clearInstalledCertificates() {
        return edmCall("clearInstalledCertificates", () -> edm().getSecurityPolicy().clearInstalledCertificates(), false);
    }

    @Override
    public boolean isNetworkCertInstalled(String certName) {
        return edmCall("isNetworkCertInstalled", () -> hasCertificate(7, certName, null), false);
    }

    @Override
    public boolean isCertInstalledInSystemCredStore(String certName, String certType) {
        // As policy/CheckCertInstalledInCredStorageCommand: below EDM 5.0 there is no check.
        return edmCall("isCertInstalledInSystemCredStore", () -> !SdkVersion.isEdmVersionAtLeast(5.0f) || hasCertificate(5, certName, certType), false);
    }

    @Override
    public boolean isCertInstalled(String certificate, String certType) {
        return edmCall("isCertInstalled", () -> hasCertificate(7, certificate, certType), false);
    }

    @Override
    public boolean isCertInstalledUsingHashCode(int hashcode) {
        // As policy/CheckCertInstalledUsingHashCodeCommand: the hash of a public key's encoded bytes.
        return edmCall("isCertInstalledUsingHashCode", () -> {
            if (!SdkVersion.isEdmVersionAtLeast(5.0f)) {
                return true;
            }
            for (CertificateInfo info : edm().getSecurityPolicy().getCertificatesFromKeystore(5)) {
                if (Arrays.hashCode(info.getCertificate().getPublicKey().getEncoded()) == hashcode) {
                    return true;
                }
            }
            return false;
        }, false);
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
