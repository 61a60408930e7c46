/*
 * Implements the ELM admin service by passing each call on to the Samsung enterprise device SDK,
 * the platform DevicePolicyManager and the Knox managers. Most methods go through edmCall, which
 * logs the answer and turns any exception into a fixed value per method: false, null, -1, -1L, 0
 * or -1f. edm() builds a new EnterpriseDeviceManager on every call. The static adminComponent must
 * be set by initAdminComponent before any method that passes it. Some calls also keep state:
 * LicensePreferences holds the whitelist record and default-blacklist flag, and addedRuleBundles
 * remembers firewall bundles added on EDM 5.5 and later so the clean calls can remove them. Email
 * and Exchange accounts are added as commands through SafeDeviceProfile.
 */
package com.lanrilor.library.samsungelm;

import android.app.admin.DevicePolicyManager;
import android.app.enterprise.Account;
import android.app.enterprise.ApnSettings;
import android.app.enterprise.ApplicationPolicy;
import android.app.enterprise.CertificateInfo;
import android.app.enterprise.DeviceAccountPolicy;
import android.app.enterprise.EnterpriseDeviceManager;
import android.app.enterprise.ExchangeAccountPolicy;
import android.app.enterprise.LDAPAccount;
import android.app.enterprise.VpnAdminProfile;
import android.app.enterprise.WifiAdminProfile;
import android.app.enterprise.license.EnterpriseLicenseManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.lanrilor.admin.samsungelm.ISamsungELMAdminService;
import com.lanrilor.admin.samsungelm.SamsungELMAdminServiceBase;
import com.lanrilor.admin.samsungelm.SamsungService;
import com.lanrilor.library.logging.InstallStatus;
import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.logging.ProxyConfig;
import com.lanrilor.library.logging.SdkVersion;
import com.lanrilor.library.samsungelm.b.AddEmailAccountCommand;
import com.lanrilor.library.samsungelm.b.AddSafeExchangeAccountCommand;
import com.lanrilor.library.samsungelm.b.SafeDeviceProfile;
import com.lanrilor.library.samsungelm.knox.ContainerAccountHandler;
import com.lanrilor.library.samsungelm.knox.command.FirewallRuleHandler;
import com.lanrilor.library.samsungelm.knox.command.FirewallRuleManager;
import com.lanrilor.library.samsungelm.knox.command.policy.DomainFilterRuleCommand;
import com.lanrilor.library.samsungelm.knox.command.policy.FirewallHelper;
import com.sec.enterprise.AppIdentity;
import com.sec.enterprise.firewall.DomainFilterRule;
import com.sec.enterprise.firewall.FirewallResponse;
import com.sec.enterprise.knox.EnterpriseKnoxManager;
import com.sec.enterprise.knox.EnterprisePremiumVpnConnection;
import com.sec.enterprise.knox.EnterprisePremiumVpnPolicy;
import com.sec.enterprise.knox.license.KnoxEnterpriseLicenseManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.util.ArrayList;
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
    /**
     * The context every edm() call builds its manager from; it also reaches the package manager
     * and system services.
     */
    private final Context context;

    public SamsungElmAdminServiceImpl(Context context) {
        this.context = context;
    }

    /**
     * Must run before any call that passes adminComponent: isDeviceAdministrator,
     * disableServiceAdmin, setLegacyCameraState, the password expiry getters and the encryption
     * requirements. Because the field is static, one call serves every instance. The component is
     * built from SamsungSvcApp's context, not from an instance's.
     */
    public static void initAdminComponent(Class adminClass) {
        adminComponent = new ComponentName(SamsungSvcApp.getContext(), adminClass);
    }

    /**
     * The device's enterprise manager, for one call.
     */
    private EnterpriseDeviceManager edm() {
        // A new EnterpriseDeviceManager on every call, so nothing is cached between calls. Each
        // method then asks it for the single policy object it needs.
        return new EnterpriseDeviceManager(context);
    }

    /**
     * Only public no-argument methods of ISamsungELMAdminService can be run this way. An unknown
     * name, a method that takes arguments, or an exception thrown inside the method all end in the
     * error log, and the method's result is discarded.
     */
    void doEdmTasks(String task) {
        // The task names a method of the service without arguments, run on the task's thread.
        try {
            // getMethod looks for this exact name with no parameters. For example, "resetAll" runs
            // resetAll(), while "reboot" throws NoSuchMethodException because reboot takes a
            // String.
            ISamsungELMAdminService.class.getMethod(task).invoke(this);
        } catch (Exception e) {
            Logger.error("EDM task failed: " + task, e);
        }
    }

    // License

    @Override
    public boolean isCustomizationLicenseActivated() {
        // Read from saved preferences; the device is not asked.
        return LicensePreferences.getInstance().isCustomizationLicenseActivated();
    }

    @Override
    public boolean getLicenseStatus() {
        // The stored success flag from LicensePreferences, read without any device call.
        return LicensePreferences.getInstance().getSuccess();
    }

    /**
     * Returns as soon as the request is made, before the licence is active. An exception is only
     * logged, so the caller gets no sign of failure from this call.
     */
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
            // The request flag is set before either call, also for deactivation, and stays set if
            // the call then throws.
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

    /** One SDK call: logs its answer, or logs the failure and answers failValue. The Knox service uses it too. */
    static <T> T edmCall(String method, Callable<T> call, T failValue) {
        // Any Exception from the call is caught, including the SDK's runtime exceptions; Errors
        // are not.
        try {
            T result = call.call();
            // The answer is logged by string concatenation. Arrays therefore appear as their type
            // and hash, and a null answer appears as "null". A null answer is returned as it is,
            // not replaced by failValue.
            Logger.debug(method + " returned " + result);
            return result;
        } catch (Exception e) {
            Logger.error("Exception in " + method, e);
            // failValue is chosen per method, and some fail values can also be real answers. For
            // example, 0 is also a refusal from setForceSMIMECertificate, and false is also a
            // refusal from the allow methods.
            return failValue;
        }
    }

    /**
     * The platform DevicePolicyManager, used for the few calls that are not EDM ones.
     */
    private DevicePolicyManager dpm() {
        return (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
    }

    @Override
    public boolean isDeviceAdministrator() {
        // adminComponent is null until initAdminComponent has run, so this check needs that call
        // first.
        return edmCall("isDeviceAdministrator", () -> dpm().isAdminActive(adminComponent), false);
    }

    @Override
    public boolean isMethodAvailable(String methodName) {
        // Lets a client check the interface by name before calling a method. The answer depends
        // only on ISamsungELMAdminService, not on what the device supports.
        return hasMethod(ISamsungELMAdminService.class, methodName);
    }

    /** Whether the service interface has a method of that name; the Knox service asks too. */
    static boolean hasMethod(Class<?> service, String methodName) {
        // getMethods on an interface lists its public methods and those of its superinterfaces. A
        // name matches if any overload has it, whatever its parameters.
        for (Method method : service.getMethods()) {
            if (method.getName().equals(methodName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void disableServiceAdmin() {
        // removeActiveAdmin returns nothing, so the lambda answers true. The answer is dropped
        // anyway, because this method is void.
        edmCall("disableServiceAdmin", () -> {
            dpm().removeActiveAdmin(adminComponent);
            return true;
        }, false);
    }

    @Override
    public boolean setAdminRemovable(boolean removable) {
        // The form without a package name; setAdminRemovableWithPackagename passes one to the
        // device's two-argument form.
        return edmCall("setAdminRemovable", () -> edm().setAdminRemovable(removable), false);
    }

    @Override
    public boolean setAdminRemovableWithPackagename(boolean removable, String packageName) {
        return edmCall("setAdminRemovableWithPackagename",
                () -> edm().setAdminRemovable(removable, packageName), false);
    }

    @Override
    public boolean getAdminRemovable(String packageName) {
        // Because false is both the fail value and a real answer, an exception here reads as "not
        // removable".
        return edmCall("getAdminRemovable", () -> edm().getAdminRemovable(packageName), false);
    }

    @Override
    public String getServiceVersionName() {
        // versionName of this app's own package, or null if the lookup throws.
        return edmCall("getServiceVersionName",
                () -> context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, null);
    }

    @Override
    public int getEnterpriseSDKApiVersion() {
        // Not wrapped in edmCall, so an exception from SamsungService reaches the caller instead
        // of becoming a fail value.
        return SamsungService.getEdmApiVersion();
    }

    @Override
    public int getApiVersion() {
        // The same SamsungService value as getEnterpriseSDKApiVersion.
        return SamsungService.getEdmApiVersion();
    }

    @Override
    public float getAbsoluteAPIVersion() {
        // The EDM SDK version as a float from SdkVersion; 0f if that throws.
        return edmCall("getAbsoluteAPIVersion", SdkVersion::getEdmSdkVersion, 0f);
    }

    // Device restrictions

    @Override
    public boolean allowPowerOff(boolean allow) {
        // This is the first of the RestrictionPolicy wrappers that run down to
        // getAllowedFotaVersion. Each one takes the policy from a fresh manager, passes its
        // argument unchanged and returns the device's boolean. The allow and set methods answer
        // whether the device accepted the setting.
        return edmCall("allowPowerOff", () -> edm().getRestrictionPolicy().allowPowerOff(allow), false);
    }

    @Override
    public boolean allowSettingsChanges(boolean allow) {
        // The one flag goes to the device's allowSettingsChanges; the answer says whether the
        // device took it, or is false after an exception.
        return edmCall("allowSettingsChanges", () -> edm().getRestrictionPolicy().allowSettingsChanges(allow), false);
    }

    @Override
    public boolean allowWallpaperChange(boolean allow) {
        return edmCall("allowWallpaperChange", () -> edm().getRestrictionPolicy().allowWallpaperChange(allow), false);
    }

    @Override
    public boolean allowSDCardWrite(boolean allow) {
        // Separate from allowSDCardMove: each calls its own device method, so setting one leaves
        // the other as it was.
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
        // Wi-Fi Direct has its own flag, separate from allowWiFi below.
        return edmCall("allowWifiDirect", () -> edm().getRestrictionPolicy().allowWifiDirect(allow), false);
    }

    @Override
    public boolean allowGoogleAccountsAutoSync(boolean allow) {
        // Only the device's auto-sync flag for Google accounts is passed; the accounts themselves
        // are not touched.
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
        // The flag goes to the device as given; its effect on updates is the device's to decide.
        return edmCall("allowOTAUpgrade", () -> edm().getRestrictionPolicy().allowOTAUpgrade(allow), false);
    }

    @Override
    public boolean allowFactoryReset(boolean allow) {
        // A refusal from the device and an exception both come back as false.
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
        // Covers the VPN restriction only; VPN profiles are handled by the VPN section below.
        return edmCall("allowVpn", () -> edm().getRestrictionPolicy().allowVpn(allow), false);
    }

    @Override
    public boolean allowSafeMode(boolean allow) {
        // The flag goes to the device unchanged.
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
        // The device's answer is returned as is.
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
        // Separate from setLegacyWiFiState in the Wi-Fi section, which calls
        // WifiPolicy.setWifiState.
        return edmCall("allowWiFi", () -> edm().getRestrictionPolicy().allowWiFi(allow), false);
    }

    @Override
    public boolean allowBluetooth(boolean allow) {
        // Separate from setLegacyBluetoothState, which calls BluetoothPolicy.setBluetoothState.
        return edmCall("allowBluetooth", () -> edm().getRestrictionPolicy().allowBluetooth(allow), false);
    }

    @Override
    public boolean allowFastEncryption(boolean allow) {
        return edmCall("allowFastEncryption", () -> edm().getRestrictionPolicy().allowFastEncryption(allow), false);
    }

    @Override
    public boolean setUsbMediaPlayerAvailability(boolean allow) {
        // From here to setClipboardEnabled, the device method names begin with set, but the
        // wrapping is the same: one boolean in, the device's boolean out.
        return edmCall("setUsbMediaPlayerAvailability",
                () -> edm().getRestrictionPolicy().setUsbMediaPlayerAvailability(allow), false);
    }

    @Override
    public boolean setCellularData(boolean allow) {
        // Cellular data is a RestrictionPolicy call here; the roaming section below has its own
        // data flag.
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
        // setTethering, setWifiTethering, setUsbTethering and setBluetoothTethering each call a
        // different device method; none of them calls another.
        return edmCall("setTethering", () -> edm().getRestrictionPolicy().setTethering(enabled), false);
    }

    @Override
    public boolean setUsbMassStorage(boolean enabled) {
        return edmCall("setUsbMassStorage", () -> edm().getRestrictionPolicy().setUsbMassStorage(enabled), false);
    }

    @Override
    public boolean setBackup(boolean enable) {
        // The boolean goes to the device as given.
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
    public boolean setAllowedFotaVersion(String version, String policy) {
        // Both strings go to the device in the given order, version then policy. This code checks
        // neither of them.
        return edmCall("setAllowedFotaVersion",
                () -> edm().getRestrictionPolicy().setAllowedFotaVersion(version, policy), false);
    }

    @Override
    public boolean setHomeKeyState(boolean allow) {
        return edmCall("setHomeKeyState", () -> edm().getRestrictionPolicy().setHomeKeyState(allow), false);
    }

    @Override
    public boolean setCameraState(boolean enable) {
        // Camera through RestrictionPolicy; setLegacyCameraState below uses DevicePolicyManager
        // instead.
        return edmCall("setCameraState", () -> edm().getRestrictionPolicy().setCameraState(enable), false);
    }

    @Override
    public boolean setMicrophoneState(boolean enable) {
        // Microphone through RestrictionPolicy; setLegacyMicrophoneState below mutes through
        // AudioManager instead.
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
        // The interface's parameter name differs, but the boolean is passed unchanged.
        return edmCall("setHeadphoneState",
                () -> edm().getRestrictionPolicy().setHeadphoneState(headphoneState), false);
    }

    /**
     * Unlike setCameraState, this goes through DevicePolicyManager as adminComponent. Because that
     * call returns nothing, the answer is true unless it throws.
     */
    @Override
    public boolean setLegacyCameraState(boolean enable) {
        return edmCall("setLegacyCameraState", () -> {
            // setCameraDisabled takes the opposite sense: enable=false calls
            // setCameraDisabled(admin, true).
            dpm().setCameraDisabled(adminComponent, !enable);
            return true;
        }, false);
    }

    /**
     * Sets the global microphone mute through AudioManager rather than a restriction: enable=false
     * mutes. The answer is true unless the call throws.
     */
    @Override
    public boolean setLegacyMicrophoneState(boolean enable) {
        return edmCall("setLegacyMicrophoneState", () -> {
            ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setMicrophoneMute(!enable);
            return true;
        }, false);
    }

    @Override
    public boolean setUsbDebuggingEnabled(boolean allow) {
        // The device method for USB debugging; the boolean goes to it unchanged.
        return edmCall("setUsbDebuggingEnabled",
                () -> edm().getRestrictionPolicy().setUsbDebuggingEnabled(allow), false);
    }

    @Override
    public boolean setClipboardEnabled(boolean enable) {
        return edmCall("setClipboardEnabled", () -> edm().getRestrictionPolicy().setClipboardEnabled(enable), false);
    }

    @Override
    public boolean isUsbMediaPlayerAvailable(boolean isVersionHigher) {
        // isVersionHigher is passed to the device's query unchanged.
        return edmCall("isUsbMediaPlayerAvailable",
                () -> edm().getRestrictionPolicy().isUsbMediaPlayerAvailable(isVersionHigher), false);
    }

    @Override
    public boolean isSVoiceAllowed() {
        // The queries down to isKillingActivitiesOnLeaveAllowed take no argument. false is also
        // the answer after an exception, so it cannot be told apart from "not allowed".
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
        // null when the device call throws.
        return edmCall("getAllowedFotaVersion", () -> edm().getRestrictionPolicy().getAllowedFotaVersion(), null);
    }

    // Built-in apps

    /** Enables or disables the built-in application of the package. */
    private boolean allowApp(String method, String packageName, boolean allow) {
        // allow=true calls setEnableApplication and false calls setDisableApplication. The four
        // callers below only fix the package; for example, allowYouTube(false) disables
        // com.google.android.youtube.
        return edmCall(method, () -> allow ? edm().getApplicationPolicy().setEnableApplication(packageName)
                : edm().getApplicationPolicy().setDisableApplication(packageName), false);
    }

    @Override
    public boolean allowYouTube(boolean allow) {
        return allowApp("allowYouTube", "com.google.android.youtube", allow);
    }

    @Override
    public boolean allowAndroidMarket(boolean allow) {
        // com.android.vending is the same package PlayStoreInstaller installs.
        return allowApp("allowAndroidMarket", "com.android.vending", allow);
    }

    @Override
    public boolean allowAndroidBrowser(boolean allow) {
        // The browser package name is fixed here; only allow varies.
        return allowApp("allowAndroidBrowser", "com.android.browser", allow);
    }

    @Override
    public boolean allowVoiceDialer(boolean allow) {
        // As with the other three, only the fixed package and the allow flag reach the device.
        return allowApp("allowVoiceDialer", "com.android.voicedialer", allow);
    }

    // Multi-user

    @Override
    public boolean allowMultiUser(boolean allow) {
        // MultiUserManager wrappers. allowMultiUser, allowUserCreation and allowUserRemoval are
        // three separate device calls, and none of them sets another.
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
        // The three named forms differ from allowLocationProvider only in fixing the provider to a
        // LocationManager constant.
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
        // provider is passed as given, for example LocationManager.GPS_PROVIDER; this code does
        // not check it.
        return edmCall("allowLocationProvider",
                () -> edm().getLocationPolicy().allowLocationProvider(provider, enabled), false);
    }

    @Override
    public boolean setGPSStateChangeAllowed(boolean allow) {
        // Whether the user may change the GPS state, not the GPS state itself; startGPS sets that.
        return edmCall("setGPSStateChangeAllowed",
                () -> edm().getLocationPolicy().setGPSStateChangeAllowed(allow), false);
    }

    @Override
    public boolean startGPS(boolean enable) {
        // enable=true asks the device to turn GPS on, and false to turn it off.
        return edmCall("startGPS", () -> edm().getLocationPolicy().startGPS(enable), false);
    }

    @Override
    public boolean isGPSON() {
        // The device method is isGPSOn; the interface spells it isGPSON.
        return edmCall("isGPSON", () -> edm().getLocationPolicy().isGPSOn(), false);
    }

    @Override
    public boolean turnOnOffGPS(boolean enable) {
        // The same device call as startGPS, under another interface name.
        return edmCall("turnOnOffGPS", () -> edm().getLocationPolicy().startGPS(enable), false);
    }

    // Roaming

    @Override
    public void setRoamingVoiceCalls(boolean enabled) {
        // The interface method is void, so the device's answer is only logged by edmCall.
        edmCall("setRoamingVoiceCalls", () -> edm().getRoamingPolicy().setRoamingVoiceCalls(enabled), false);
    }

    @Override
    public boolean setRoamingData(boolean enabled) {
        // Data, push and sync while roaming each call their own RoamingPolicy method.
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
        // Whether the user may change date and time; setDateTime below sets the time itself.
        return edmCall("setDateTimeChangeEnabled",
                () -> edm().getDateTimePolicy().setDateTimeChangeEnabled(enable), false);
    }

    @Override
    public boolean setAutomaticTime(boolean enabled) {
        return edmCall("setAutomaticTime", () -> edm().getDateTimePolicy().setAutomaticTime(enabled), false);
    }

    @Override
    public boolean setTimeZone(String timeZone) {
        // The time zone string goes to the device as given.
        return edmCall("setTimeZone", () -> edm().getDateTimePolicy().setTimeZone(timeZone), false);
    }

    @Override
    public boolean setTimeFormat(String format) {
        return edmCall("setTimeFormat", () -> edm().getDateTimePolicy().setTimeFormat(format), false);
    }

    @Override
    public boolean setDateFormat(String format) {
        // The format string goes to the device unchanged.
        return edmCall("setDateFormat", () -> edm().getDateTimePolicy().setDateFormat(format), false);
    }

    @Override
    public boolean setDateTime(int year, int month, int day, int hour, int minute, int second) {
        // The six fields are passed in order; their ranges are the device's to define.
        return edmCall("setDateTime",
                () -> edm().getDateTimePolicy().setDateTime(year, month, day, hour, minute, second), false);
    }

    @Override
    public boolean isDateTimeChangeEnabled() {
        // false after an exception, the same as "not enabled".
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
        // null after an exception, like the other string getters here.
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
        // The MiscPolicy calls from here to allowNfcStateChange cover fonts, the clipboard and
        // NFC.
        return edmCall("getSystemActiveFont", () -> edm().getMiscPolicy().getSystemActiveFont(), null);
    }

    @Override
    public float[] getSystemFontSizes() {
        // The float array is returned as is, but edmCall logs only its reference, not the sizes.
        return edmCall("getSystemFontSizes", () -> edm().getMiscPolicy().getSystemFontSizes(), null);
    }

    @Override
    public float getSystemActiveFontSize() {
        // 0f after an exception.
        return edmCall("getSystemActiveFontSize", () -> edm().getMiscPolicy().getSystemActiveFontSize(), 0f);
    }

    @Override
    public String getClipboardTextData() {
        // The clipboard text, or null if the call throws.
        return edmCall("getClipboardTextData", () -> edm().getMiscPolicy().getClipboardTextData(), null);
    }

    @Override
    public boolean setSystemActiveFontSize(float fontSize) {
        return edmCall("setSystemActiveFontSize", () -> edm().getMiscPolicy().setSystemActiveFontSize(fontSize), false);
    }

    @Override
    public boolean setSystemActiveFont(String fontName, String fontPath) {
        // Name and path go to the device in that order.
        return edmCall("setSystemActiveFont",
                () -> edm().getMiscPolicy().setSystemActiveFont(fontName, fontPath), false);
    }

    @Override
    public boolean setEnableNfc(boolean enable) {
        return edmCall("setEnableNfc", () -> edm().getMiscPolicy().setEnableNfc(enable), false);
    }

    @Override
    public boolean addClipboardTextData(String text) {
        // Adds the text to the clipboard; clearClipboardData below clears it.
        return edmCall("addClipboardTextData", () -> edm().getMiscPolicy().addClipboardTextData(text), false);
    }

    @Override
    public boolean clearClipboardData() {
        // Clears the clipboard contents through MiscPolicy.
        return edmCall("clearClipboardData", () -> edm().getMiscPolicy().clearClipboardData(), false);
    }

    @Override
    public boolean allowNfcStateChange(boolean allow) {
        // Whether the user may change the NFC state; setEnableNfc sets the state itself.
        return edmCall("allowNfcStateChange", () -> edm().getMiscPolicy().allowNfcStateChange(allow), false);
    }

    // Device info/files

    @Override
    public String getSerialNum() {
        // DeviceInventory values from here to isDeviceRooted; the strings are null after an
        // exception.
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
    public List getFileNamesOnDevice(String directoryPath) {
        // File.list answers null for a path that is not a readable directory. Arrays.asList then
        // throws NullPointerException, and edmCall answers null. The names have no directory part.
        return edmCall("getFileNamesOnDevice", () -> Arrays.asList(new File(directoryPath).list()), null);
    }

    @Override
    public String getApiCallDataByAdmin(String apiName) {
        // apiName goes to the device as given.
        return edmCall("getApiCallDataByAdmin", () -> edm().getDeviceInventory().getApiCallDataByAdmin(apiName), null);
    }

    @Override
    public boolean isDeviceRooted() {
        // The device's own judgement; false also after an exception.
        return edmCall("isDeviceRooted", () -> edm().getDeviceInventory().isDeviceRooted(), false);
    }

    @Override
    public boolean readFile(String filePath, ParcelFileDescriptor fd) {
        // Copies in 8 KB chunks until read stops returning data. A missing or unreadable file
        // throws, so the answer is false. The input file is always closed by try-with-resources.
        return edmCall("readFile", () -> {
            // Writes into the caller's descriptor and leaves it open for its owner.
            FileOutputStream out = new FileOutputStream(fd.getFileDescriptor());
            try (FileInputStream in = new FileInputStream(filePath)) {
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                }
            }
            // flush pushes any buffered bytes into the caller's descriptor before success is
            // reported.
            out.flush();
            return true;
        }, false);
    }

    // Samsung DeX

    @Override
    public boolean dexSetLoadingLogo(ParcelFileDescriptor logoFileDescriptor) {
        // The descriptor goes to DexManager as given; this code neither reads it nor closes it.
        return edmCall("dexSetLoadingLogo", () -> edm().getDexManager().setLoadingLogo(logoFileDescriptor), false);
    }

    @Override
    public boolean dexClearLoadingLogo() {
        // Undoes dexSetLoadingLogo with a separate device call.
        return edmCall("dexClearLoadingLogo", () -> edm().getDexManager().clearLoadingLogo(), false);
    }

    @Override
    public boolean dexSetScreenTimeout(int timeout) {
        // The timeout goes through unchanged; its unit is the device's.
        return edmCall("dexSetScreenTimeout", () -> edm().getDexManager().setScreenTimeout(timeout), false);
    }

    @Override
    public boolean dexAllowScreenTimeoutChange(boolean allow) {
        // Whether the user may change the DeX screen timeout, separate from the value set above.
        return edmCall("dexAllowScreenTimeoutChange",
                () -> edm().getDexManager().allowScreenTimeoutChange(allow), false);
    }

    @Override
    public boolean dexEnforceEthernetOnly(boolean enable) {
        return edmCall("dexEnforceEthernetOnly", () -> edm().getDexManager().enforceEthernetOnly(enable), false);
    }

    @Override
    public boolean dexAddPackageToDisableList(List packageNames) {
        // The list goes to the device as given; the remove call below takes the same kind of list.
        return edmCall("dexAddPackageToDisableList",
                () -> edm().getDexManager().addPackageToDisableList(packageNames), false);
    }

    @Override
    public boolean dexAddShortcut(int row, int column, ComponentName component) {
        // The row and column of the shortcut are passed with the component.
        return edmCall("dexAddShortcut", () -> edm().getDexManager().addShortcut(row, column, component), false);
    }

    @Override
    public List dexGetPackagesFromDisableList() {
        // The DeX disable list, or null after an exception.
        return edmCall("dexGetPackagesFromDisableList", () -> edm().getDexManager().getPackagesFromDisableList(), null);
    }

    @Override
    public boolean dexRemovePackageFromDisableList(List packageNames) {
        return edmCall("dexRemovePackageFromDisableList",
                () -> edm().getDexManager().removePackageFromDisableList(packageNames), false);
    }

    @Override
    public boolean dexRemoveShortcut(ComponentName component) {
        // Removes the shortcut by component; its position is not needed.
        return edmCall("dexRemoveShortcut", () -> edm().getDexManager().removeShortcut(component), false);
    }

    // App lifecycle/behaviour

    @Override
    public boolean isApplicationRunning(String packageName) {
        // ApplicationPolicy wrappers follow. Each passes the package name to the device unchanged.
        return edmCall("isApplicationRunning", () -> edm().getApplicationPolicy().isApplicationRunning(packageName), false);
    }

    @Override
    public boolean disableApplication(String packageName) {
        // The same device call that allowApp makes when allow is false.
        return edmCall("disableApplication", () -> edm().getApplicationPolicy().setDisableApplication(packageName), false);
    }

    @Override
    public boolean enableApplication(String packageName) {
        // The same device call that allowApp makes when allow is true.
        return edmCall("enableApplication", () -> edm().getApplicationPolicy().setEnableApplication(packageName), false);
    }

    @Override
    public boolean updateApplication(String apkPath) {
        // The device takes the path of the new APK.
        return edmCall("updateApplication", () -> edm().getApplicationPolicy().updateApplication(apkPath), false);
    }

    @Override
    public boolean stopApplication(String packageName) {
        // The device method is stopApp.
        return edmCall("stopApplication", () -> edm().getApplicationPolicy().stopApp(packageName), false);
    }

    @Override
    public boolean startApp(String packageName, String className) {
        // Both names go to the device as given.
        return edmCall("startApp", () -> edm().getApplicationPolicy().startApp(packageName, className), false);
    }

    @Override
    public boolean installApp(String apkPath, boolean installOnSdCard) {
        // The device method is installApplication; the path and the SD-card flag go in order.
        return edmCall("installApp", () -> edm().getApplicationPolicy().installApplication(apkPath, installOnSdCard), false);
    }

    @Override
    public boolean wipeApplicationData(String packageName) {
        // Clears the package's data through the device; the package stays installed.
        return edmCall("wipeApplicationData", () -> edm().getApplicationPolicy().wipeApplicationData(packageName), false);
    }

    /**
     * required=true calls setApplicationUninstallationDisabled, and false calls
     * setApplicationUninstallationEnabled.
     */
    @Override
    public boolean setRequiredApp(String packageName, boolean required) {
        // A required app is one the user cannot uninstall.
        return edmCall("setRequiredApp", () -> required
                ? edm().getApplicationPolicy().setApplicationUninstallationDisabled(packageName)
                : edm().getApplicationPolicy().setApplicationUninstallationEnabled(packageName), false);
    }

    @Override
    public boolean setAsManagedApp(String packageName) {
        // The package name goes to the device unchanged.
        return edmCall("setAsManagedApp", () -> edm().getApplicationPolicy().setAsManagedApp(packageName), false);
    }

    @Override
    public boolean setApplicationNotificationMode(int mode) {
        // The mode integer goes through unchanged; its values are the device's.
        return edmCall("setApplicationNotificationMode", () -> edm().getApplicationPolicy().setApplicationNotificationMode(mode), false);
    }

    @Override
    public boolean addHomeShortcut(String packageName, String homePackageName) {
        // Both names go to the device in the given order.
        return edmCall("addHomeShortcut", () -> edm().getApplicationPolicy().addHomeShortcut(packageName, homePackageName), false);
    }

    @Override
    public boolean addPackagesToFocusMonitoringList(List packages) {
        // The focus, force-stop, clear-cache, clear-data, notification and doze lists below each
        // pass the raw List to the ApplicationPolicy method of the same kind.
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
        // The interface says Whitelist; the device method is addPackagesToDozeModeWhiteList.
        return edmCall("addAppsToDozeModeWhitelist", () -> edm().getApplicationPolicy().addPackagesToDozeModeWhiteList(packageNames), false);
    }

    @Override
    public boolean removePackagesFromFocusMonitoringList(List packageNames) {
        // Each remove call undoes the matching add above for the packages given.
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
        // null only after an exception; the getters pass on whatever list the device returns.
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
    public boolean uninstallApp(String packageName, boolean keepData) {
        // keepData goes to the device's uninstallApplication unchanged.
        return edmCall("uninstallApp", () -> edm().getApplicationPolicy().uninstallApplication(packageName, keepData), false);
    }

    @Override
    public void registerFocusChangeReceiver(boolean enable) {
        // The manifest registers AppFocusReceiver; this turns it on or off.
        edmCall("registerFocusChangeReceiver", () -> {
            // DONT_KILL_APP changes the component state without stopping this app's process.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, AppFocusReceiver.class),
                    enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            // Answers enable, but the interface method is void, so only the debug log shows it.
            return enable;
        }, false);
    }

    // App install black/white lists, permissions

    private static final String AGENT_PACKAGE = "com.lanrilor.androidagent";

    /**
     * Uses the two-argument device call with true; whitelistAppPackage below uses the one-argument
     * form and never sets the default flag.
     */
    @Override
    public boolean whitelistAppPackageWithDefaultBlacklist(String applicationName) {
        return edmCall("whitelistAppPackageWithDefaultBlacklist", () -> {
            boolean result = edm().getApplicationPolicy().addAppPackageNameToWhiteList(applicationName, true);
            // As KnoxPolicyManager does for the container: the package is recorded, and the flag
            // tells removePackageFromWhitelist that every other app is blacklisted (".*").
            if (result) {
                // The record and the flag are written only when the device accepted the package.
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
            // Recorded only on success, so the stored list follows what the device accepted.
            if (result) {
                LicensePreferences.getInstance().addDeviceWhitelist(packageName);
            }
            return result;
        }, false);
    }

    @Override
    public List getAllWhitelistedAppPackages() {
        // Read from the device, not from the LicensePreferences record.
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
            // The answer is the device's removal result, also when the package was never
            // whitelisted.
            boolean result = policy.removeAppPackageNameFromWhiteList(packageName);
            LicensePreferences prefs = LicensePreferences.getInstance();
            // Removed from the record whatever the device answered.
            prefs.removeDeviceWhitelist(packageName);
            // Once no whitelisted app is left, the default blacklist of every other app is lifted.
            if (prefs.getDeviceWhitelist().isEmpty() && prefs.getDefaultWhitelist()) {
                // The result of lifting ".*" is not part of the answer; only the removal above
                // counts.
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
        // Removes one package from the device's package blacklist; the whitelist record is not
        // touched.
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

    /**
     * The agent is identified by its package alone, with null as the AppIdentity's second value
     * and null as the permission list. Success is an answer of 0; any other code, or an exception,
     * gives false.
     */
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
        // One package; blacklistApps below takes many.
        return edmCall("blacklistAppPackage", () -> edm().getApplicationPolicy().addAppPackageNameToBlackList(packageName), false);
    }

    @Override
    public void blacklistApps(String[] packageNames) {
        // &= keeps trying every package after a failure. An empty array answers true. The void
        // method drops the answer, so only the debug log shows it.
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
        // The void method drops the device's answer.
        edmCall("blacklistAppWithIntent", () -> edm().getApplicationPolicy().addPackageToIntentBlackList(packageName, intentAction, intentCategory), false);
    }

    @Override
    public void blacklistAppsWithIntent(String[] packageNames, String intentAction, String intentCategory) {
        // The same pattern as blacklistApps, with the intent action and category repeated for each
        // package.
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
        // Clears the whole permission blacklist; no permission is named.
        return edmCall("clearPackagesFromPermissionBlackList", () -> edm().getApplicationPolicy().clearPackagesFromPermissionBlackList(), false);
    }

    @Override
    public boolean clearPackagesFromPermissionWhiteList() {
        return edmCall("clearPackagesFromPermissionWhiteList", () -> edm().getApplicationPolicy().clearPackagesFromPermissionWhiteList(), false);
    }

    /**
     * The same call as removeRuntimePermissionsPolicyForAgent with state 1 instead of 0, and the
     * same success test.
     */
    @Override
    public boolean applyRuntimePermissions() {
        // State 1 grants the agent every runtime permission it asks for.
        return edmCall("applyRuntimePermissions", () -> edm().getApplicationPolicy().applyRuntimePermissions(new AppIdentity(AGENT_PACKAGE, null), null, 1) == 0, false);
    }

    /**
     * The permission list is split on commas with the spaces around them. For example, "a, b ,c"
     * gives [a, b, c], and "a,b," gives [a, b] because trailing empty parts are dropped. A null
     * string throws, so the answer is false.
     */
    @Override
    public boolean applyCustomRuntimePermissions(String packageName, String permissions) {
        // permissions: the names to grant, separated by commas.
        return edmCall("applyCustomRuntimePermissions", () -> edm().getApplicationPolicy().applyRuntimePermissions(new AppIdentity(packageName, null), Arrays.asList(permissions.split("\\s*,\\s*")), 1) == 0, false);
    }

    // Device-account lists

    private interface AccountTypeChange {
        /**
         * A change to one account type, given the policy it is made through.
         */
        boolean apply(DeviceAccountPolicy policy, String type);
    }

    /** Applies the change to every account type of the device, as b/AddEmailAccountCommand does. */
    private boolean forAllAccountTypes(String name, AccountTypeChange change) {
        // Every supported type is tried even after a failure, and with no supported types the
        // answer is true. An exception midway answers false, but the types already changed stay
        // changed.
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
        // Goes to EmailPolicy, unlike allowAllAccountAddition, which works through
        // DeviceAccountPolicy type by type.
        return edmCall("allowAccountAddition", () -> edm().getEmailPolicy().allowAccountAddition(allow), false);
    }

    /**
     * For example, allow=false on a device with two account types adds ".*" to both removal
     * blacklists; allow=true clears both.
     */
    @Override
    public boolean allowAllAccountRemoval(boolean allow) {
        // Allowed: the blacklists cleared; refused: every account (".*") blacklisted.
        return forAllAccountTypes("allowAllAccountRemoval", (policy, type) -> allow
                ? policy.clearAccountsFromRemovalBlackList(type) : policy.addAccountsToRemovalBlackList(type, Arrays.asList(".*")));
    }

    @Override
    public boolean allowAllAccountAddition(boolean allow) {
        // The same pattern for addition: allow=true clears each type's addition blacklist, and
        // false blacklists ".*" for each type.
        return forAllAccountTypes("allowAllAccountAddition", (policy, type) -> allow
                ? policy.clearAccountsFromAdditionBlackList(type) : policy.addAccountsToAdditionBlackList(type, Arrays.asList(".*")));
    }

    @Override
    public List getSupportedAccountTypes() {
        // The same list that forAllAccountTypes walks.
        return edmCall("getSupportedAccountTypes", () -> edm().getDeviceAccountPolicy().getSupportedAccountTypes(), null);
    }

    @Override
    public String getAccountsFromAdditionBlackLists(String accountType) {
        // Answers one comma-joined string: for example, [a@x, b@x] gives "a@x,b@x". The removal
        // lists below come back as lists instead.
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
    public boolean addAccountsToAllRemovalWhitelists(List accounts, boolean defaultBlackList) {
        // defaultBlackList: every other account of the type is blacklisted.
        return forAllAccountTypes("addAccountsToAllRemovalWhitelists", (policy, type) -> policy.addAccountsToRemovalWhiteList(type, accounts, defaultBlackList));
    }

    @Override
    public boolean addAccountsToAllRemovalBlacklists(List accounts) {
        // accounts goes unchanged to every type's removal blacklist.
        return forAllAccountTypes("addAccountsToAllRemovalBlacklists", (policy, type) -> policy.addAccountsToRemovalBlackList(type, accounts));
    }

    @Override
    public boolean addAccountsToAllAdditionBlacklists(List accounts) {
        // accounts goes unchanged to every type's addition blacklist.
        return forAllAccountTypes("addAccountsToAllAdditionBlacklists", (policy, type) -> policy.addAccountsToAdditionBlackList(type, accounts));
    }

    @Override
    public boolean addAccountsToAllAdditionWhitelists(List accounts, boolean defaultBlackList) {
        // defaultBlackList: every other account of the type is blacklisted.
        return forAllAccountTypes("addAccountsToAllAdditionWhitelists", (policy, type) -> policy.addAccountsToAdditionWhiteList(type, accounts, defaultBlackList));
    }

    @Override
    public boolean addAccountsToRemovalBlackList(String accountType, List accounts) {
        // The single-type forms from here on pass the type and list straight through.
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
        // Clears one type's addition blacklist only.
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
        // accountDetails goes to the device as given.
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
        // mId is widened to a long key. Two accounts with the same id keep the later address, and
        // an empty array gives an empty map.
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

    /**
     * The forwarding rule is set only if the account add answered true, because && skips it
     * otherwise. The answer is false if either step fails.
     */
    @Override
    public boolean addNewEmailAccountV3(String emailAddress, String incomingProtocol, String incomingServerAddress, int incomingServerPort, String incomingServerLogin, String incomingServerPassword, String outgoingProtocol, String outgoingServerAddress, int outgoingServerPort, String outgoingServerLogin, String outgoingServerPassword, String displayName, int syncInterval, String senderName, boolean incomingUseSSL, boolean outgoingUseSSL, String signature, String accountName, boolean incomingAcceptAllCerts, boolean outgoingAcceptAllCerts, String certAlias, boolean modifiable, boolean isDefault, boolean enableSmimeSigning, boolean enableSmimeEncryption, boolean allowEmailForwarding) {
        // The device has no S/MIME settings for these accounts; forwarding is an EmailPolicy rule of the address.
        return addNewEmailAccount(emailAddress, incomingProtocol, incomingServerAddress, incomingServerPort, incomingServerLogin, incomingServerPassword, outgoingProtocol, outgoingServerAddress, outgoingServerPort, outgoingServerLogin, outgoingServerPassword, displayName, syncInterval, senderName, incomingUseSSL, outgoingUseSSL, signature, accountName, incomingAcceptAllCerts, outgoingAcceptAllCerts, certAlias, modifiable, isDefault)
                && setAllowEmailForwarding(emailAddress, allowEmailForwarding);
    }

    /**
     * The same chain with one more step: HTML email is set only when V3 answered true.
     */
    @Override
    public boolean addNewEmailAccountV4(String emailAddress, String incomingProtocol, String incomingServerAddress, int incomingServerPort, String incomingServerLogin, String incomingServerPassword, String outgoingProtocol, String outgoingServerAddress, int outgoingServerPort, String outgoingServerLogin, String outgoingServerPassword, String displayName, int syncInterval, String senderName, boolean incomingUseSSL, boolean outgoingUseSSL, String signature, String accountName, boolean incomingAcceptAllCerts, boolean outgoingAcceptAllCerts, String certAlias, boolean modifiable, boolean isDefault, boolean enableSmimeSigning, boolean enableSmimeEncryption, boolean allowEmailForwarding, boolean allowHtmlEmail) {
        return addNewEmailAccountV3(emailAddress, incomingProtocol, incomingServerAddress, incomingServerPort, incomingServerLogin, incomingServerPassword, outgoingProtocol, outgoingServerAddress, outgoingServerPort, outgoingServerLogin, outgoingServerPassword, displayName, syncInterval, senderName, incomingUseSSL, outgoingUseSSL, signature, accountName, incomingAcceptAllCerts, outgoingAcceptAllCerts, certAlias, modifiable, isDefault, enableSmimeSigning, enableSmimeEncryption, allowEmailForwarding)
                && setAllowHtmlEmail(emailAddress, allowHtmlEmail);
    }

    @Override
    public boolean removePendingEmailAccount(String emailAddress, String incomingProtocol, String incomingServerAddress) {
        // removeEmailPolicy returns nothing, so any normal return counts as true.
        return edmCall("removePendingEmailAccount", () -> {
            SafeDeviceProfile.getInstance().removeEmailPolicy(emailAddress, incomingProtocol, incomingServerAddress);
            return true;
        }, false);
    }

    @Override
    public boolean deleteEmailAccount(long accountId) {
        // Deleted through EmailAccountPolicy; deleteAccount below deletes through
        // ExchangeAccountPolicy.
        return edmCall("deleteEmailAccount", () -> edm().getEmailAccountPolicy().deleteAccount(accountId), false);
    }

    /**
     * -1L after an exception; the argument order for the device is explained inside.
     */
    @Override
    public long getEmailAccountId(String emailAddress, String incomingProtocol, String incomingServerAddress) {
        // The device takes the server before the protocol.
        return edmCall("getEmailAccountId", () -> edm().getEmailAccountPolicy().getAccountId(emailAddress, incomingServerAddress, incomingProtocol), -1L);
    }

    @Override
    public Map getAllEmailAccounts() {
        // Maps each account id to its address through accountAddresses, or answers null after an
        // exception.
        return edmCall("getAllEmailAccounts", () -> accountAddresses(edm().getEmailAccountPolicy().getAllEmailAccounts()), null);
    }

    @Override
    public boolean getAllowEmailForwarding(String emailAddress) {
        // The device keeps these rules by the account's email address.
        return edmCall("getAllowEmailForwarding", () -> edm().getEmailPolicy().getAllowEmailForwarding(emailAddress), false);
    }

    @Override
    public boolean getAllowHtmlEmail(String emailAddress) {
        return edmCall("getAllowHtmlEmail", () -> edm().getEmailPolicy().getAllowHtmlEmail(emailAddress), false);
    }

    @Override
    public boolean setAllowEmailForwarding(String emailAddress, boolean allow) {
        // The rule is kept by address; getAllowEmailForwarding reads it back.
        return edmCall("setAllowEmailForwarding", () -> edm().getEmailPolicy().setAllowEmailForwarding(emailAddress, allow), false);
    }

    @Override
    public boolean setAllowHtmlEmail(String emailAddress, boolean allow) {
        // Set by address, like the forwarding rule.
        return edmCall("setAllowHtmlEmail", () -> edm().getEmailPolicy().setAllowHtmlEmail(emailAddress, allow), false);
    }

    // Setters by long accountId

    @Override
    public boolean setNotiVibSilent(boolean enabled, long accountId) {
        // These setters pass the account id last to ExchangeAccountPolicy. The S/MIME calls below
        // are the exception: they take the id first.
        return edmCall("setNotiVibSilent", () -> edm().getExchangeAccountPolicy().setSilentVibrateOnEmailNotification(enabled, accountId), false);
    }

    @Override
    public boolean setNotiVibAlways(boolean enabled, long accountId) {
        // Separate from setNotiVibSilent; each calls its own device method.
        return edmCall("setNotiVibAlways", () -> edm().getExchangeAccountPolicy().setAlwaysVibrateOnEmailNotification(enabled, accountId), false);
    }

    @Override
    public boolean setAcceptAllCerts(boolean enable, long accountId) {
        // enable goes to setAcceptAllCertificates for that one account.
        return edmCall("setAcceptAllCerts", () -> edm().getExchangeAccountPolicy().setAcceptAllCertificates(enable, accountId), false);
    }

    @Override
    public boolean setSyncInterval(int syncInterval, long accountId) {
        // The interval goes to the device unchanged.
        return edmCall("setSyncInterval", () -> edm().getExchangeAccountPolicy().setSyncInterval(syncInterval, accountId), false);
    }

    @Override
    public boolean setSyncSchedules(int peakSchedule, int offPeakSchedule, int roamingSchedule, long accountId) {
        // Three schedules in order: peak, off-peak and roaming.
        return edmCall("setSyncSchedules", () -> edm().getExchangeAccountPolicy().setSyncSchedules(peakSchedule, offPeakSchedule, roamingSchedule, accountId), false);
    }

    /**
     * For example, setPeakTimings(480, 1080, days, id) calls setSyncPeakTimings(days, 480, 1080,
     * id).
     */
    @Override
    public boolean setPeakTimings(int peakStartTime, int peakEndTime, int peakDays, long accountId) {
        // The device takes the peak days first.
        return edmCall("setPeakTimings", () -> edm().getExchangeAccountPolicy().setSyncPeakTimings(peakDays, peakStartTime, peakEndTime, accountId), false);
    }

    @Override
    public boolean setPastDaysToSync(int daysToSync, long accountId) {
        // The day count goes to the device unchanged.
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
        // The password goes to the device for that account id.
        return edmCall("setPassword", () -> edm().getExchangeAccountPolicy().setPassword(password, accountId), false);
    }

    /**
     * An exception also answers 0, the same value as a refusal.
     */
    @Override
    public int setForceSMIMECertificate(long accountId, String certificatePath, String password) {
        // The device answers -1 when it takes the certificate, 0 when it refuses it.
        return edmCall("setForceSMIMECertificate", () -> edm().getExchangeAccountPolicy().setForceSMIMECertificate(accountId, certificatePath, password), 0);
    }

    @Override
    public boolean setReleaseSMIMECertificate(long accountId) {
        // Takes only the account id.
        return edmCall("setReleaseSMIMECertificate", () -> edm().getExchangeAccountPolicy().setReleaseSMIMECertificate(accountId), false);
    }

    @Override
    public boolean setRequireEncryptedSMIMEMessages(long accountId, boolean require) {
        // The id comes first, then the flag.
        return edmCall("setRequireEncryptedSMIMEMessages", () -> edm().getExchangeAccountPolicy().setRequireEncryptedSMIMEMessages(accountId, require), false);
    }

    @Override
    public boolean setRequireSignedSMIMEMessages(long accountId, boolean require) {
        return edmCall("setRequireSignedSMIMEMessages", () -> edm().getExchangeAccountPolicy().setRequireSignedSMIMEMessages(accountId, require), false);
    }

    @Override
    public boolean setClientAuthCert(byte[] certData, String password, long accountId) {
        // The device gives no answer; as in KnoxPolicyManager.updateEasCertificate, no exception is success.
        return edmCall("setClientAuthCert", () -> {
            edm().getExchangeAccountPolicy().setClientAuthCert(certData, password, accountId);
            return true;
        }, false);
    }

    @Override
    public boolean setAsDefaultAccount(long accountId) {
        // The account is chosen by id; setExchangeAccountToDefault below finds it by domain, user
        // and server.
        return edmCall("setAsDefaultAccount", () -> edm().getExchangeAccountPolicy().setAsDefaultAccount(accountId), false);
    }

    @Override
    public boolean deleteAccount(long accountId) {
        // Deleted through ExchangeAccountPolicy, unlike deleteEmailAccount.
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
        /**
         * A change to one Exchange account, given the policy and the id found for that account.
         */
        boolean apply(ExchangeAccountPolicy policy, long accountId);
    }

    /** Applies the change to the Exchange account with this domain, user and server. */
    private boolean exchangeAccountCall(String name, String domain, String userName, String serverAddress, ExchangeAccountChange change) {
        return edmCall(name, () -> {
            ExchangeAccountPolicy policy = edm().getExchangeAccountPolicy();
            // The id comes from ContainerAccountHandler.getAccountId and is used as given. If the
            // lookup throws, the change is not applied and the answer is false.
            return change.apply(policy, ContainerAccountHandler.getAccountId(policy, domain, userName, serverAddress));
        }, false);
    }

    @Override
    public long addNewAccount(String displayName, String emailAddress, String userName, String domain, int syncLookback, int syncInterval, boolean isDefault, String senderName, String protocolVersion, String signature, boolean useSsl, boolean useTls, String serverAddress, boolean acceptAllCertificates, boolean syncCalendar, boolean syncContacts, String password, String certificateAlias) {
        // The 18 arguments go to the device in the same order. The answer is the new account's id,
        // or -1L after an exception.
        return edmCall("addNewAccount", () -> edm().getExchangeAccountPolicy().addNewAccount(displayName, emailAddress, userName, domain, syncLookback, syncInterval, isDefault, senderName, protocolVersion, signature, useSsl, useTls, serverAddress, acceptAllCertificates, syncCalendar, syncContacts, password, certificateAlias), -1L);
    }

    /**
     * emailAddress is passed twice, as both display name and address; the certificate and
     * certAlias go to their places in the long form.
     */
    @Override
    public long addNewBaseExchangeAccount(String emailAddress, String userName, String password, String domain, String serverAddress, boolean useSSL, byte[] certificate, String certAlias) {
        // The device's full form, with the defaults of its short form (sync calendar and contacts, no schedules).
        return edmCall("addNewBaseExchangeAccount", () -> edm().getExchangeAccountPolicy().addNewAccount(emailAddress, emailAddress, userName, domain, 0, 0, false, null, null, null,
                useSSL, false, serverAddress, false, true, true, password, certAlias, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, certificate, null), -1L);
    }

    @Override
    public long addNewAccountEx(String displayName, String emailAddress, String userName, String domain, int syncLookback, int syncInterval, boolean isDefault, String senderName, String protocolVersion, String signature, boolean useSsl, boolean useTls, String serverAddress, boolean acceptAllCertificates, boolean syncCalendar, boolean syncContacts, String password, String certificateAlias, int peakStartMinute, int peakEndMinute, int peakDays, int offPeakSyncSchedule, int roamingSyncSchedule, int emailSizeLimit, int calendarSyncLookback, int retrievalSize, boolean syncTasks, int attachmentSizeLimit, int pastDaysToSync, byte[] certificateData, String certificatePassword) {
        // Fills V5's extra arguments with 0, false, false and six nulls: no pattern value, no
        // required signing or encryption, and no S/MIME certificates.
        return addNewAccountExV5(displayName, emailAddress, userName, domain, syncLookback, syncInterval, isDefault, senderName, protocolVersion, signature, useSsl, useTls, serverAddress, acceptAllCertificates, syncCalendar, syncContacts, password, certificateAlias, peakStartMinute, peakEndMinute, peakDays, offPeakSyncSchedule, roamingSyncSchedule, emailSizeLimit, calendarSyncLookback, retrievalSize, syncTasks, attachmentSizeLimit, pastDaysToSync, certificateData, certificatePassword, 0, false, false, null, null, null, null, null, null);
    }

    @Override
    public long addNewAccountExV4(String displayName, String emailAddress, String userName, String domain, int syncLookback, int syncInterval, boolean isDefault, String senderName, String protocolVersion, String signature, boolean useSsl, boolean useTls, String serverAddress, boolean acceptAllCertificates, boolean syncCalendar, boolean syncContacts, String password, String certificateAlias, int peakStartMinute, int peakEndMinute, int peakDays, int offPeakSyncSchedule, int roamingSyncSchedule, int emailSizeLimit, int calendarSyncLookback, int retrievalSize, boolean syncTasks, int attachmentSizeLimit, int pastDaysToSync, byte[] certificateData, String certificatePassword, int allowonpattern, boolean signedMessagesRequired, boolean encryptedMessagesRequired, String signingCertData, String signingCertPassword) {
        // Passes on V4's own signed and encrypted flags and its signing certificate, with null for
        // the encryption and S/MIME certificate pairs.
        return addNewAccountExV5(displayName, emailAddress, userName, domain, syncLookback, syncInterval, isDefault, senderName, protocolVersion, signature, useSsl, useTls, serverAddress, acceptAllCertificates, syncCalendar, syncContacts, password, certificateAlias, peakStartMinute, peakEndMinute, peakDays, offPeakSyncSchedule, roamingSyncSchedule, emailSizeLimit, calendarSyncLookback, retrievalSize, syncTasks, attachmentSizeLimit, pastDaysToSync, certificateData, certificatePassword, allowonpattern, signedMessagesRequired, encryptedMessagesRequired, signingCertData, signingCertPassword, null, null, null, null);
    }

    @Override
    public long addNewAccountExV5(String displayName, String emailAddress, String userName, String domain, int syncLookback, int syncInterval, boolean isDefault, String senderName, String protocolVersion, String signature, boolean useSsl, boolean useTls, String serverAddress, boolean acceptAllCertificates, boolean syncCalendar, boolean syncContacts, String password, String certificateAlias, int peakStartMinute, int peakEndMinute, int peakDays, int offPeakSyncSchedule, int roamingSyncSchedule, int emailSizeLimit, int calendarSyncLookback, int retrievalSize, boolean syncTasks, int attachmentSizeLimit, int pastDaysToSync, byte[] certificateData, String certificatePassword, int allowonpattern, boolean signedMessagesRequired, boolean encryptedMessagesRequired, String signingCertData, String signingCertPassword, String encryptionCertData, String encryptionCertPassword, String smimeCertData, String smimeCertPassword) {
        // The device's addNewAccount takes this call's first 31 arguments in order; the command passes its
        // arguments 1-21 and 23-32 there (its 22 it does not use), and its 33-40 are the S/MIME settings.
        // The account is then looked up by domain (4th), user (3rd) and server (13th).
        return edmCall("addNewAccountExV5", () -> {
            SafeDeviceProfile.getInstance().addExchangeCommand(new AddSafeExchangeAccountCommand(displayName, emailAddress, userName, domain,
                    syncLookback, syncInterval, isDefault, senderName, protocolVersion, signature, useSsl, useTls, serverAddress, acceptAllCertificates,
                    syncCalendar, syncContacts, password, certificateAlias, peakStartMinute, peakEndMinute, peakDays, 0, offPeakSyncSchedule, roamingSyncSchedule, emailSizeLimit,
                    calendarSyncLookback, retrievalSize, syncTasks, attachmentSizeLimit, pastDaysToSync, certificateData, certificatePassword, signedMessagesRequired, encryptedMessagesRequired,
                    signingCertData, signingCertPassword, encryptionCertData, encryptionCertPassword, smimeCertData, smimeCertPassword));
            // Looked up with the device's getAccountId directly, unlike getAccountId below, which
            // goes through ContainerAccountHandler; -1L if either step throws.
            return edm().getExchangeAccountPolicy().getAccountId(domain, userName, serverAddress);
        }, -1L);
    }

    @Override
    public boolean setUseSSL(boolean enable, String domain, String userName, String serverAddress) {
        // The account is found by domain, user and server, then setSSL is called with its id.
        return exchangeAccountCall("setUseSSL", domain, userName, serverAddress, (policy, id) -> policy.setSSL(enable, id));
    }

    @Override
    public boolean setExchangeSignature(String signature, String domain, String userName, String serverAddress) {
        return exchangeAccountCall("setExchangeSignature", domain, userName, serverAddress, (policy, id) -> policy.setSignature(signature, id));
    }

    @Override
    public boolean setPeakSchedule(int peakStartTime, int peakEndTime, int peakDays, String domain, String userName, String serverAddress) {
        // The same reordering as setPeakTimings: days first, then start and end.
        return exchangeAccountCall("setPeakSchedule", domain, userName, serverAddress, (policy, id) -> policy.setSyncPeakTimings(peakDays, peakStartTime, peakEndTime, id));
    }

    /**
     * The account is still looked up when isDefault is false; && then skips setAsDefaultAccount
     * and the answer is false.
     */
    @Override
    public boolean setExchangeAccountToDefault(boolean isDefault, String domain, String userName, String serverAddress) {
        // The device can make an account the default, not undo it.
        return exchangeAccountCall("setExchangeAccountToDefault", domain, userName, serverAddress, (policy, id) -> isDefault && policy.setAsDefaultAccount(id));
    }

    @Override
    public long setAccountBaseParams(String displayName, String emailAddress, String userName, String domain, long accountId) {
        // Answers the device's long result, or -1L after an exception.
        return edmCall("setAccountBaseParams", () -> edm().getExchangeAccountPolicy().setAccountBaseParams(displayName, emailAddress, userName, domain, accountId), -1L);
    }

    @Override
    public boolean allowAnyServerCert(boolean allow, String domain, String userName, String serverAddress) {
        // allow goes to setAcceptAllCertificates for the account that was found.
        return exchangeAccountCall("allowAnyServerCert", domain, userName, serverAddress, (policy, id) -> policy.setAcceptAllCertificates(allow, id));
    }

    @Override
    public boolean updateAlwaysVibrate(boolean enable, String domain, String userName, String serverAddress) {
        // enable goes to setAlwaysVibrateOnEmailNotification for that account.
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

    /**
     * The lookup is made with "" as the domain, serverName as the server and userName as the user.
     */
    @Override
    public boolean updateExchangeDisplayName(String serverName, String userName, String mailId, String displayName) {
        // The account of userName on the server serverName takes displayName; no domain is given.
        return exchangeAccountCall("updateExchangeDisplayName", "", userName, serverName, (policy, id) -> policy.setAccountName(displayName, id));
    }

    @Override
    public boolean removePendingEasAccount(String domain, String userName, String emailAddress, String serverAddress) {
        // The device takes email, user, domain and server in that order, unlike this method's
        // domain, user, email and server.
        return edmCall("removePendingEasAccount", () -> {
            edm().getExchangeAccountPolicy().removePendingAccount(emailAddress, userName, domain, serverAddress);
            return true;
        }, false);
    }

    @Override
    public Map getAllEASAccounts() {
        // Exchange accounts as an id-to-address map, built the same way as getAllEmailAccounts.
        return edmCall("getAllEASAccounts", () -> accountAddresses(edm().getExchangeAccountPolicy().getAllEASAccounts()), null);
    }

    @Override
    public long getAccountId(String domain, String userName, String serverAddress) {
        // Through ContainerAccountHandler with a fresh ExchangeAccountPolicy; -1L after an
        // exception.
        return edmCall("getAccountId", () -> ContainerAccountHandler.getAccountId(edm().getExchangeAccountPolicy(), domain, userName, serverAddress), -1L);
    }

    @Override
    public boolean syncPeriodCalender(int syncPeriod, String domain, String userName, String serverAddress) {
        // Read as the other Exchange setters: the value, then the account's domain, user and server.
        return exchangeAccountCall("syncPeriodCalender", domain, userName, serverAddress, (policy, id) -> policy.setMaxCalendarAgeFilter(syncPeriod, id));
    }

    // LDAP

    @Override
    public void createLDAPAccount(String userName, String serverHost, int serverPort, String loginName, String password, boolean sslEnabled, boolean crlCheckEnabled) {
        // The new account's id is logged by edmCall and then dropped, because the method is void.
        edmCall("createLDAPAccount", () -> edm().getLDAPAccountPolicy().createLDAPAccount(userName, serverHost, serverPort, loginName, password, sslEnabled, crlCheckEnabled), -1L);
    }

    @Override
    public List getAllLDAPAccounts() {
        return edmCall("getAllLDAPAccounts", () -> edm().getLDAPAccountPolicy().getAllLDAPAccounts(), null);
    }

    @Override
    public long getLDAPAccountId(String userName, String serverHost, String loginName) {
        // TextUtils.equals treats two nulls as equal, so a null argument matches only a null
        // field. The first match ends the search, and the answer is -1L when nothing matches.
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
            // A one-element list when the account exists, otherwise null.
            return account == null ? null : Collections.singletonList(account);
        }, null);
    }

    @Override
    public boolean deleteLDAPAccount(long accountId) {
        // Deleted by id; getLDAPAccountId finds the id.
        return edmCall("deleteLDAPAccount", () -> edm().getLDAPAccountPolicy().deleteLDAPAccount(accountId), false);
    }

    // Password/biometrics

    @Override
    public boolean setRequiredPasswordPattern(String pattern) {
        // The pattern string goes to the device unchanged.
        return edmCall("setRequiredPasswordPattern", () -> edm().getPasswordPolicy().setRequiredPasswordPattern(pattern), false);
    }

    @Override
    public boolean setPasswordChangeTimeout(int timeout) {
        // The password setters from here on each pass one value unchanged to PasswordPolicy.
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
        // The count goes to the device as given.
        return edmCall("setMaximumFailedPasswordsForDeviceDisable", () -> edm().getPasswordPolicy().setMaximumFailedPasswordsForDeviceDisable(count), false);
    }

    @Override
    public boolean setPasswordLockDelay(int delay) {
        return edmCall("setPasswordLockDelay", () -> edm().getPasswordPolicy().setPasswordLockDelay(delay), false);
    }

    @Override
    public boolean setForbiddenStrings(List forbiddenStrings) {
        // The list of forbidden strings goes through as given.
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
        // false after an exception, the same as "not enabled".
        return edmCall("isPasswordVisibilityEnabled", () -> edm().getPasswordPolicy().isPasswordVisibilityEnabled(), false);
    }

    @Override
    public boolean isActivePasswordSufficient() {
        // Uses BasePasswordPolicy, unlike the other checks here, which use PasswordPolicy.
        return edmCall("isActivePasswordSufficient", () -> edm().getBasePasswordPolicy().isActivePasswordSufficient(), false);
    }

    @Override
    public boolean isExternalStorageForFailedPasswordsWipeExcluded() {
        return edmCall("isExternalStorageForFailedPasswordsWipeExcluded", () -> edm().getPasswordPolicy().isExternalStorageForFailedPasswordsWipeExcluded(), false);
    }

    @Override
    public int getMaximumCharacterSequenceLength() {
        // -1 after an exception.
        return edmCall("getMaximumCharacterSequenceLength", () -> edm().getPasswordPolicy().getMaximumCharacterSequenceLength(), -1);
    }

    @Override
    public int getMinimumCharacterChangeLength() {
        return edmCall("getMinimumCharacterChangeLength", () -> edm().getPasswordPolicy().getMinimumCharacterChangeLength(), -1);
    }

    @Override
    public long getPasswordExpiration() {
        // Asked for adminComponent, so it needs initAdminComponent first; -1L after an exception.
        return edmCall("getPasswordExpiration", () -> edm().getPasswordPolicy().getPasswordExpiration(adminComponent), -1L);
    }

    @Override
    public long getPasswordExpirationTimeout() {
        // Also asked for adminComponent; -1L after an exception.
        return edmCall("getPasswordExpirationTimeout", () -> edm().getPasswordPolicy().getPasswordExpirationTimeout(adminComponent), -1L);
    }

    @Override
    public boolean allowBiometricIRISScanner(boolean allow) {
        // Biometric types as in PasswordPolicyCommandV2: 1 fingerprint, 2 iris, 4 face.
        return edmCall("allowBiometricIRISScanner", () -> edm().getPasswordPolicy().setBiometricAuthenticationEnabled(2, allow), false);
    }

    @Override
    public boolean allowBiometricPassword(boolean allow) {
        // Type 1, the fingerprint entry in the table in allowBiometricIRISScanner.
        return edmCall("allowBiometricPassword", () -> edm().getPasswordPolicy().setBiometricAuthenticationEnabled(1, allow), false);
    }

    @Override
    public boolean allowBiometricFaceUnlock(boolean allow) {
        // Type 4, face.
        return edmCall("allowBiometricFaceUnlock", () -> edm().getPasswordPolicy().setBiometricAuthenticationEnabled(4, allow), false);
    }

    @Override
    public boolean enforcePwdChange() {
        // Takes no arguments; the device's answer is returned.
        return edmCall("enforcePwdChange", () -> edm().getPasswordPolicy().enforcePwdChange(), false);
    }

    @Override
    public boolean changePassword(String password, boolean usePrevPassword) {
        // The device's call has no counterpart of usePrevPassword.
        return edmCall("changePassword", () -> edm().getBasePasswordPolicy().resetPassword(password, 0), false);
    }

    @Override
    public boolean excludeExternalStorageForFailedPasswordsWipe(boolean exclude) {
        // The flag goes through unchanged.
        return edmCall("excludeExternalStorageForFailedPasswordsWipe", () -> edm().getPasswordPolicy().excludeExternalStorageForFailedPasswordsWipe(exclude), false);
    }

    // Wipe/power/encryption/credential storage

    @Override
    public boolean wipeDevice(int types) {
        // types goes to the device as given; the meaning of each bit is the device's.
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
        // The same device call as isInternalStorageEncrypted.
        return edmCall("isLegacyInternalStorageEncrypted", () -> edm().getSecurityPolicy().isInternalStorageEncrypted(), false);
    }

    @Override
    public boolean setInternalStorageEncryption(boolean encryption) {
        // The two legacy setters below call the same device methods as these two.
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
        // Required for adminComponent, so initAdminComponent must have run.
        return edmCall("setRequireDeviceEncryption", () -> edm().getSecurityPolicy().setRequireDeviceEncryption(adminComponent, require), false);
    }

    @Override
    public boolean setRequireStorageCardEncryption(boolean require) {
        return edmCall("setRequireStorageCardEncryption", () -> edm().getSecurityPolicy().setRequireStorageCardEncryption(adminComponent, require), false);
    }

    @Override
    public boolean setCredentialStoragePassword(String password) {
        // Sets the password, where updateCredentialStorage calls updateCredentialStoragePassword.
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
        // -1 after an exception.
        return edmCall("getCredentialStorageStatus", () -> edm().getSecurityPolicy().getCredentialStorageStatus(), -1);
    }

    @Override
    public void reboot(String reason) {
        // The reason string goes to the device as given; any answer is discarded.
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
        // The same device call as getCredentialStorageStatus.
        return edmCall("checkCredentialStorage", () -> edm().getSecurityPolicy().getCredentialStorageStatus(), -1);
    }

    @Override
    public boolean unlockCredentialStorage(String password) {
        return edmCall("unlockCredentialStorage", () -> edm().getSecurityPolicy().unlockCredentialStorage(password), false);
    }

    @Override
    public boolean forceUnlockCredentials(String password) {
        // The same device call as unlockCredentialStorage.
        return edmCall("forceUnlockCredentials", () -> edm().getSecurityPolicy().unlockCredentialStorage(password), false);
    }

    // Certificates

    /** Whether the keystores hold a certificate of this alias and type (any, for null), ignoring case. */
    private boolean hasCertificate(int keystores, String alias, String type) {
        // Each entry's alias is compared with alias, ignoring case, and type null accepts any
        // type. A null alias throws. Every caller runs this inside edmCall, so that becomes false.
        for (CertificateInfo info : edm().getSecurityPolicy().getCertificatesFromKeystore(keystores)) {
            if (alias.equalsIgnoreCase(info.getAlias()) && (type == null || type.equalsIgnoreCase(info.getCertificate().getType()))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int installCert(byte[] certificate, String name, String password) {
        // Installed as X.509 into keystore selector 1 under the given name. true and false become
        // InstallStatus success and fail codes, and an exception also gives the fail code.
        return edmCall("installCert", () -> edm().getSecurityPolicy()
                .installCertificateToKeystore("X.509", certificate, password, name, 1) ? InstallStatus.installSuccess.code : InstallStatus.installFail.code, InstallStatus.installFail.code);
    }

    @Override
    public boolean installLegacyCertWithType(String certType, byte[] certData) {
        // The type and data go to the device unchanged.
        return edmCall("installLegacyCertWithType", () -> edm().getSecurityPolicy().installCertificateWithType(certType, certData), false);
    }

    @Override
    public boolean installCertficateFromFile(String path, String password) {
        // Reads the whole file into memory, with its length cast to int. For example, the path
        // "/data/certs/corp.p12" gives the alias "corp.p12".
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
        // Both name and type go to the device.
        return edmCall("removeCert", () -> edm().getSecurityPolicy().removeCertificate(certName, certType), false);
    }

    @Override
    public boolean clearInstalledCertificates() {
        return edmCall("clearInstalledCertificates", () -> edm().getSecurityPolicy().clearInstalledCertificates(), false);
    }

    @Override
    public boolean isNetworkCertInstalled(String certName) {
        // Matches any type with this alias, in keystore selection 7.
        return edmCall("isNetworkCertInstalled", () -> hasCertificate(7, certName, null), false);
    }

    /**
     * Both alias and type must match, ignoring case, within keystore selection 5.
     */
    @Override
    public boolean isCertInstalledInSystemCredStore(String certName, String certType) {
        // As policy/CheckCertInstalledInCredStorageCommand: below EDM 5.0 there is no check.
        return edmCall("isCertInstalledInSystemCredStore", () -> !SdkVersion.isEdmVersionAtLeast(5.0f) || hasCertificate(5, certName, certType), false);
    }

    @Override
    public boolean isCertInstalled(String certificate, String certType) {
        // The same check as isNetworkCertInstalled, with the type now required to match.
        return edmCall("isCertInstalled", () -> hasCertificate(7, certificate, certType), false);
    }

    @Override
    public boolean isCertInstalledUsingHashCode(int hashcode) {
        // As policy/CheckCertInstalledUsingHashCodeCommand: the hash of a public key's encoded bytes.
        return edmCall("isCertInstalledUsingHashCode", () -> {
            // Below EDM 5.0 the answer is true without any check, as in
            // isCertInstalledInSystemCredStore.
            if (!SdkVersion.isEdmVersionAtLeast(5.0f)) {
                return true;
            }
            for (CertificateInfo info : edm().getSecurityPolicy().getCertificatesFromKeystore(5)) {
                // Arrays.hashCode of the key's encoded bytes must equal hashcode exactly; the
                // first match ends the search.
                if (Arrays.hashCode(info.getCertificate().getPublicKey().getEncoded()) == hashcode) {
                    return true;
                }
            }
            return false;
        }, false);
    }

    // VPN

    @Override
    public boolean createVpnProfile(String profileName, String vpnType, String serverAddress, String dnsSearchDomains, boolean forwardAllTraffic, boolean enableSplitTunneling, String dnsServer, String forwardRoutes, String rsaKey, String caCertificate, String userCertificate) {
        // Built field by field and passed to createProfile directly, not through edmCall, so the
        // answer is not logged. Any exception answers false.
        try {
            VpnAdminProfile profile = new VpnAdminProfile();
            profile.profileName = profileName;
            profile.vpnType = vpnType;
            profile.serverName = serverAddress;
            profile.searchDomains = dnsSearchDomains;
            profile.forwardAllTraffic = forwardAllTraffic;
            profile.splitTunneling = enableSplitTunneling;
            // dnsServer and forwardRoutes each become a one-element list holding the whole string
            // as given; neither is split.
            profile.dnsServers = Arrays.asList(dnsServer);
            profile.forwardRoutes = Arrays.asList(forwardRoutes);
            profile.rsaKey = rsaKey;
            profile.caCertificate = caCertificate;
            profile.userCertificate = userCertificate;
            return edm().getVpnPolicy().createProfile(profile);
        } catch (Exception e) {
            Logger.error("Exception in createVpnProfile", e);
            return false;
        }
    }

    @Override
    public boolean createVpnProfileNew(String profileName, String vpnType, String serverAddress, String ipSecIdentifier, String ipsecCaCert, boolean forwardAllTraffic, boolean enableSplitTunneling, String userName, String password, String ipsecUserCert, String ipsecPresharedKey, String dnsSearchDomains, List dnsServers, List dnsNames, List forwardRoutes) {
        // ipsecCaCert becomes caCertificate, ipsecUserCert userCertificate, ipsecPresharedKey
        // presharedKey and dnsNames dnsDomains.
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
            // These lists are passed as given, unlike in createVpnProfile, which wraps single
            // strings.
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
        // gateway becomes serverName, account userName, groupVpn groupName and groupPassword
        // presharedKey; forwardRoutes becomes one element.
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
        // The profile is found by name.
        return edmCall("deleteVpnProfile", () -> edm().getVpnPolicy().deleteProfile(profileName), false);
    }

    /**
     * Void: an exception is logged and any device answer is ignored; the other VPN setters down to
     * setRenameProfile work the same way.
     */
    @Override
    public void setVpnId(String profileName, String vpnid) {
        try {
            edm().getVpnPolicy().setId(profileName, vpnid);
        } catch (Exception e) {
            Logger.error("Exception in setVpnId", e);
        }
    }

    /**
     * The routes list goes to setForwardRoutes as given.
     */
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

    /**
     * The interface says DNS names; the device method is setDnsDomains.
     */
    @Override
    public void setVpnDNSNames(String profileName, List dnsNames) {
        try {
            edm().getVpnPolicy().setDnsDomains(profileName, dnsNames);
        } catch (Exception e) {
            Logger.error("Exception in setVpnDNSNames", e);
        }
    }

    /**
     * The profile keeps its settings under newName.
     */
    @Override
    public void setRenameProfile(String profileName, String newName) {
        try {
            edm().getVpnPolicy().setProfileName(profileName, newName);
        } catch (Exception e) {
            Logger.error("Exception in setRenameProfile", e);
        }
    }

    @Override
    public boolean setVpnIpSecIdentifier(String profileName, String ipSecIdentifier) {
        return edmCall("setVpnIpSecIdentifier", () -> edm().getVpnPolicy().setIpSecIdentifier(profileName, ipSecIdentifier), false);
    }

    @Override
    public boolean isVpnAdminProfile(String name) {
        // false after an exception, the same as "not an admin profile".
        return edmCall("isVpnAdminProfile", () -> edm().getVpnPolicy().isAdminProfile(name), false);
    }

    /**
     * Uses the Knox premium VPN policy rather than the EDM one. The connection is set first. Each
     * certificate is then set only if everything before it succeeded and it is non-null, and the
     * CA certificate is given a null password.
     */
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
            return policy.setEnterpriseVpnConnection(connection, vpnPackageName)
                    && (userCertificate == null || policy.setUserCertificate(vpnType, profileName, userCertificate, userCertificatePassword))
                    && (caCertificate == null || policy.setCACertificate(vpnType, profileName, caCertificate, null));
        } catch (Exception e) {
            Logger.error("Exception in addEnterpriseVpn", e);
            return false;
        }
    }

    @Override
    public boolean removeEnterpriseVpn(String profileName, String vpnType, String packageName) {
        // Knox premium VPN again; the profile is found by type, name and package.
        return edmCall("removeEnterpriseVpn", () -> EnterpriseKnoxManager.getInstance().getEnterpriseVpnPolicy().removeEnterpriseVpnConnection(vpnType, profileName, packageName), false);
    }

    // Wi-Fi

    @Override
    public boolean removeEAPNetwork(String ssid, String securityType, String identity, String certificateAlias, boolean removeCertificate) {
        // A single & means the certificate is still removed when network removal fails. removeCert
        // runs its own edmCall with type X.509, so its failure arrives as false rather than as an
        // exception.
        return edmCall("removeEAPNetwork", () -> edm().getWifiPolicy().removeNetwork(ssid)
                & (!removeCertificate || removeCert(certificateAlias, "X.509")), false);
    }

    @Override
    public boolean removeWifiNetwork(String networkSSID) {
        // The network is found by SSID alone.
        return edmCall("removeWifiNetwork", () -> edm().getWifiPolicy().removeNetwork(networkSSID), false);
    }

    @Override
    public boolean removeBlockedNetwork(String ssid) {
        return edmCall("removeBlockedNetwork", () -> edm().getWifiPolicy().removeBlockedNetwork(ssid), false);
    }

    @Override
    public boolean removeWifiWhiteList(List ssids) {
        // The SSID list goes to removeSsidsFromWhiteList as given.
        return edmCall("removeWifiWhiteList", () -> edm().getWifiPolicy().removeSsidsFromWhiteList(ssids), false);
    }

    @Override
    public boolean removeWifiBlackList(List ssids) {
        return edmCall("removeWifiBlackList", () -> edm().getWifiPolicy().removeSsidsFromBlackList(ssids), false);
    }

    @Override
    public boolean installWifiEAPNetwork(byte[] clientCertificateData, String ssid, String keyType, byte[] caCertificateData, String encryptionType, String authenticationProtocol, String phase2AuthenticationProtocol, String identity, String anonymousID, String clientCertificate, String clientKey, String passPhrase, boolean hiddenSsid) {
        // keyType becomes security, authenticationProtocol eapMethod, phase2AuthenticationProtocol
        // phase2 and passPhrase psk; not through edmCall.
        try {
            WifiAdminProfile profile = new WifiAdminProfile();
            profile.clientCertificateData = clientCertificateData;
            profile.ssid = ssid;
            profile.security = keyType;
            profile.caCertificateData = caCertificateData;
            profile.encryption = encryptionType;
            profile.eapMethod = authenticationProtocol;
            profile.phase2 = phase2AuthenticationProtocol;
            profile.identity = identity;
            profile.anonymousIdentity = anonymousID;
            profile.clientCertificate = clientCertificate;
            profile.clientKey = clientKey;
            profile.psk = passPhrase;
            profile.hiddenSsid = hiddenSsid;
            return edm().getWifiPolicy().setWifiProfile(profile);
        } catch (Exception e) {
            Logger.error("Exception in installWifiEAPNetwork", e);
            return false;
        }
    }

    @Override
    public boolean installEAPNetwork(byte[] clientCertificateData, String ssid, String keyType, String identity, String phase2AuthenticationProtocol, String anonymousID, String clientCertificate, String clientKey, String passPhrase, boolean enableWifi, boolean secure) {
        // Sets enableWifi and secure, and leaves the CA certificate and EAP method unset, unlike
        // installWifiEAPNetwork.
        try {
            WifiAdminProfile profile = new WifiAdminProfile();
            profile.clientCertificateData = clientCertificateData;
            profile.ssid = ssid;
            profile.security = keyType;
            profile.identity = identity;
            profile.phase2 = phase2AuthenticationProtocol;
            profile.anonymousIdentity = anonymousID;
            profile.clientCertificate = clientCertificate;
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
    public boolean setWifiProxy(String proxyJson) {
        try {
            // ProxyConfig parses the JSON text. A parse error or a device exception answers false
            // and is logged here, not by edmCall.
            ProxyConfig config = new ProxyConfig(proxyJson).parseJson();
            // Nine values in this order: SSID, enabled, state, host, port, bypass URL, PAC URL,
            // user name and password.
            return edm().getWifiPolicy().setNetworkProxy(config.ssid, config.enabled, config.proxyState, config.hostName, config.port,
                    config.bypassUrl, config.proxyPacUrl, config.proxyUserName, config.proxyPassword);
        } catch (Exception e) {
            Logger.error("Exception in setWifiProxy", e);
            return false;
        }
    }

    @Override
    public boolean setAutomaticConnectionToWifi(boolean enabled) {
        return edmCall("setAutomaticConnectionToWifi", () -> edm().getWifiPolicy().setAutomaticConnectionToWifi(enabled), false);
    }

    @Override
    public boolean setWifiIP(String wifiSsid, String ipAddress) {
        // The static settings for one SSID: IP here, DNS and gateway in the next two methods.
        return edmCall("setWifiIP", () -> edm().getWifiPolicy().setNetworkIP(wifiSsid, ipAddress), false);
    }

    @Override
    public boolean setWifiDNSServers(String wifiSsid, String dns1, String dns2) {
        // Two DNS servers in order, for the given SSID.
        return edmCall("setWifiDNSServers", () -> edm().getWifiPolicy().setNetworkDNS(wifiSsid, dns1, dns2), false);
    }

    @Override
    public boolean setWifiDefaultGateway(String wifiSsid, String gateway) {
        return edmCall("setWifiDefaultGateway", () -> edm().getWifiPolicy().setNetworkGateway(wifiSsid, gateway), false);
    }

    @Override
    public boolean setAllowUserPolicyChanges(boolean allow) {
        return edmCall("setAllowUserPolicyChanges", () -> edm().getWifiPolicy().setAllowUserPolicyChanges(allow), false);
    }

    @Override
    public boolean setAllowUserProfiles(boolean allow) {
        // getWifiUserProfileState reads back the value set here.
        return edmCall("setAllowUserProfiles", () -> edm().getWifiPolicy().setAllowUserProfiles(allow), false);
    }

    @Override
    public boolean setNetworkAnonymousIdValue(String ssid, String anonymousId) {
        return edmCall("setNetworkAnonymousIdValue", () -> edm().getWifiPolicy().setNetworkAnonymousIdValue(ssid, anonymousId), false);
    }

    @Override
    public boolean setTlsCertificateSecurityLevel(int level) {
        // The level integer goes through unchanged.
        return edmCall("setTlsCertificateSecurityLevel", () -> edm().getWifiPolicy().setTlsCertificateSecurityLevel(level), false);
    }

    @Override
    public boolean setMinimumRequiredSecurity(int level) {
        // Also an integer level, passed unchanged.
        return edmCall("setMinimumRequiredSecurity", () -> edm().getWifiPolicy().setMinimumRequiredSecurity(level), false);
    }

    @Override
    public boolean setWifiProfile(String proxyOption, String proxyPort, String proxyServer, int protocol, String capabilities, String passphrase, String ssid, String securityKey, String eapMethod, String phase2, String clientCertificate, String caCertificate, String domain, String identity, String dns1, String gateway) {
        // proxyServer becomes proxyHost and passphrase psk; ports and options stay strings, as the
        // profile holds them.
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
        // DHCP on or off for the given SSID.
        return edmCall("setWifiDHCPEnabled", () -> edm().getWifiPolicy().setNetworkDHCPEnabled(wifiSsid, enableDHCP), false);
    }

    @Override
    public boolean setPromptCredentialsEnabled(boolean enable) {
        return edmCall("setPromptCredentialsEnabled", () -> edm().getWifiPolicy().setPromptCredentialsEnabled(enable), false);
    }

    @Override
    public boolean setWifiChangeAllowed(boolean allow) {
        // The interface's setWifiChangeAllowed calls the device's setWifiStateChangeAllowed.
        return edmCall("setWifiChangeAllowed", () -> edm().getWifiPolicy().setWifiStateChangeAllowed(allow), false);
    }

    @Override
    public boolean setLegacyWiFiState(boolean enable) {
        // Sets the Wi-Fi state itself through WifiPolicy.
        return edmCall("setLegacyWiFiState", () -> edm().getWifiPolicy().setWifiState(enable), false);
    }

    @Override
    public boolean getAutomaticConnectionToWifi() {
        return edmCall("getAutomaticConnectionToWifi", () -> edm().getWifiPolicy().getAutomaticConnectionToWifi(), false);
    }

    @Override
    public List getBlockedNetworks() {
        return edmCall("getBlockedNetworks", () -> edm().getWifiPolicy().getBlockedNetworks(), null);
    }

    @Override
    public boolean getWifiUserProfileState() {
        // Reads getAllowUserProfiles, the value setAllowUserProfiles sets.
        return edmCall("getWifiUserProfileState", () -> edm().getWifiPolicy().getAllowUserProfiles(), false);
    }

    @Override
    public boolean isOpenWifiApAllowed() {
        return edmCall("isOpenWifiApAllowed", () -> edm().getWifiPolicy().isOpenWifiApAllowed(), false);
    }

    @Override
    public boolean allowOpenWifiAp(boolean allow) {
        return edmCall("allowOpenWifiAp", () -> edm().getWifiPolicy().allowOpenWifiAp(allow), false);
    }

    @Override
    public boolean addWifiWhiteList(List ssids) {
        // The SSID list goes to addSsidsToWhiteList as given.
        return edmCall("addWifiWhiteList", () -> edm().getWifiPolicy().addSsidsToWhiteList(ssids), false);
    }

    @Override
    public boolean addWifiBlackList(List ssids) {
        return edmCall("addWifiBlackList", () -> edm().getWifiPolicy().addSsidsToBlackList(ssids), false);
    }

    @Override
    public boolean addBlockedNetwork(String ssid) {
        // Blocks one SSID; removeBlockedNetwork undoes it.
        return edmCall("addBlockedNetwork", () -> edm().getWifiPolicy().addBlockedNetwork(ssid), false);
    }

    // Bluetooth

    @Override
    public boolean setPairingState(boolean enable) {
        // BluetoothPolicy wrappers down to disableSecureMode.
        return edmCall("setPairingState", () -> edm().getBluetoothPolicy().setPairingState(enable), false);
    }

    @Override
    public boolean setLimitedDiscoverableState(boolean enable) {
        return edmCall("setLimitedDiscoverableState", () -> edm().getBluetoothPolicy().setLimitedDiscoverableState(enable), false);
    }

    @Override
    public boolean setDiscoverableState(boolean enable) {
        return edmCall("setDiscoverableState", () -> edm().getBluetoothPolicy().setDiscoverableState(enable), false);
    }

    @Override
    public boolean setDesktopConnectivityState(boolean enabled) {
        return edmCall("setDesktopConnectivityState", () -> edm().getBluetoothPolicy().setDesktopConnectivityState(enabled), false);
    }

    @Override
    public boolean setLegacyBluetoothState(boolean enable) {
        // Sets the Bluetooth state itself, separate from the allowBluetooth restriction.
        return edmCall("setLegacyBluetoothState", () -> edm().getBluetoothPolicy().setBluetoothState(enable), false);
    }

    @Override
    public boolean setAllowBluetoothDataTransfer(boolean allow) {
        return edmCall("setAllowBluetoothDataTransfer", () -> edm().getBluetoothPolicy().setAllowBluetoothDataTransfer(allow), false);
    }

    @Override
    public boolean removeBluetoothDevicesFromBlacklist() {
        // Clears the whole device blacklist; no device list is taken.
        return edmCall("removeBluetoothDevicesFromBlacklist", () -> edm().getBluetoothPolicy().clearBluetoothDevicesFromBlackList(), false);
    }

    @Override
    public boolean removeBluetoothDevicesFromWhitelist() {
        // Also clears the whole list.
        return edmCall("removeBluetoothDevicesFromWhitelist", () -> edm().getBluetoothPolicy().clearBluetoothDevicesFromWhiteList(), false);
    }

    @Override
    public boolean addBluetoothDevicesToWhiteList(List devices) {
        return edmCall("addBluetoothDevicesToWhiteList", () -> edm().getBluetoothPolicy().addBluetoothDevicesToWhiteList(devices), false);
    }

    @Override
    public boolean addBluetoothDevicesToBlacklist(List devices) {
        // The interface says Blacklist; the device method is addBluetoothDevicesToBlackList.
        return edmCall("addBluetoothDevicesToBlacklist", () -> edm().getBluetoothPolicy().addBluetoothDevicesToBlackList(devices), false);
    }

    @Override
    public boolean enableSecureMode(boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag6, boolean flag7, boolean flag8, boolean flag9, boolean flag10, boolean flag11, boolean flag12, boolean flag13, List list1, List list2, List list3) {
        // Thirteen flags and three lists go to the device in order, and their meanings are the
        // device's. This is not through edmCall, so an exception answers false without the answer
        // being logged.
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
        // Takes no arguments.
        return edmCall("disableSecureMode", () -> edm().getBluetoothPolicy().disableSecureMode(), false);
    }

    // Firewall/iptables/proxy/URL filter

    @Override
    public boolean addIptablesAllowRules(List rules) {
        // From EDM 5.5 the list is treated as rule bundles and goes through applyRuleBundles as
        // type 101; older versions pass the same list to FirewallPolicy. Any exception answers
        // false.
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
        // Deny rules are type 201 on the 5.5 path.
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
        // Reroute rules are type 301, and their bundles give the host under hostTarget.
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
        // Redirect exception rules are type 401; the device's older call is spelled
        // addIptablesRedirectExceptionsRules.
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
        // Types as in the adds, with add false: the bundles leave the record and their rules are
        // removed.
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
        // Removes type 401 redirect exception rules, the ones addIptablesRedirectExceptionRules
        // adds.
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
        // From 5.5 this removes every bundle this instance recorded as type 101. Rules added
        // before this instance existed, or added some other way, are not in the record.
        return edmCall("cleanIptablesAllowRules", () -> SdkVersion.isEdmVersionAtLeast(5.5F) ? cleanRuleBundles(101) : edm().getFirewallPolicy().cleanIptablesAllowRules(), false);
    }

    @Override
    public boolean cleanIptablesDenyRules() {
        // As for allow rules, with type 201.
        return edmCall("cleanIptablesDenyRules", () -> SdkVersion.isEdmVersionAtLeast(5.5F) ? cleanRuleBundles(201) : edm().getFirewallPolicy().cleanIptablesDenyRules(), false);
    }

    @Override
    public boolean cleanIptablesRerouteRules() {
        return edmCall("cleanIptablesRerouteRules", () -> SdkVersion.isEdmVersionAtLeast(5.5F) ? cleanRuleBundles(301) : edm().getFirewallPolicy().cleanIptablesRerouteRules(), false);
    }

    @Override
    public boolean cleanIptablesRedirectExceptionsRules() {
        return edmCall("cleanIptablesRedirectExceptionsRules", () -> SdkVersion.isEdmVersionAtLeast(5.5F) ? cleanRuleBundles(401) : edm().getFirewallPolicy().cleanIptablesRedirectExceptionsRules(), false);
    }

    @Override
    public boolean cleanIptablesHttpProxyRules() {
        // No version switch: always the FirewallPolicy call.
        return edmCall("cleanIptablesHttpProxyRules", () -> edm().getFirewallPolicy().cleanIptablesHttpProxyRules(), false);
    }

    @Override
    public boolean setIptablesHttpProxyRules(String host, String port) {
        // Host and port stay strings, as the device takes them.
        return edmCall("setIptablesHttpProxyRules", () -> edm().getFirewallPolicy().setIptablesHttpProxyRules(host, port), false);
    }

    @Override
    public boolean setIptablesProxyOption(boolean enable) {
        // The device method is setIptablesOption.
        return edmCall("setIptablesProxyOption", () -> edm().getFirewallPolicy().setIptablesOption(enable), false);
    }

    @Override
    public boolean setGlobalProxy(String host, int port, List exclusionList) {
        // The exclusion list is passed as given.
        return edmCall("setGlobalProxy", () -> edm().getFirewallPolicy().setGlobalProxy(host, port, exclusionList), false);
    }

    @Override
    public boolean setGlobalProxyWithPacUrl(String pacUrl) {
        // The PAC URL string goes to the device unchanged.
        return edmCall("setGlobalProxyWithPacUrl", () -> edm().getFirewallPolicy().setGlobalProxyWithPacUrl(pacUrl), false);
    }

    @Override
    public boolean setURLFilterList(List urlList) {
        // The URL list replaces whatever setURLFilterList is given; enabling is a separate call.
        return edmCall("setURLFilterList", () -> edm().getFirewallPolicy().setURLFilterList(urlList), false);
    }

    @Override
    public boolean setURLFilterEnabled(boolean enabled) {
        return edmCall("setURLFilterEnabled", () -> edm().getFirewallPolicy().setURLFilterEnabled(enabled), false);
    }

    @Override
    public boolean applyFireWallRules(Map rules, boolean enable) {
        // Keys must be Integer rule types and values lists of bundles, or a ClassCastException
        // answers false. Every entry is applied even after one fails. There is no version check:
        // this always takes the 5.5 path.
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
                // The firewall is disabled before its rules are cleaned.
                FirewallHelper.disableFirewall(edm());
                // & instead of && makes all four cleans run even after one fails.
                boolean result = cleanRuleBundles(101) & cleanRuleBundles(201) & cleanRuleBundles(301) & cleanRuleBundles(401);
                // CLEAR_ALL removes every domain filter rule, recorded or not; each response must
                // be SUCCESS for the answer to stay true.
                for (FirewallResponse response : edm().getFirewall().removeDomainFilterRules(DomainFilterRule.CLEAR_ALL)) {
                    result &= response.getResult() == FirewallResponse.Result.SUCCESS;
                }
                return result;
            }
            // Before 5.5, one FirewallPolicy call removes the iptables rules.
            return edm().getFirewallPolicy().removeIptablesRules();
        } catch (Exception e) {
            Logger.error("Exception in clearFirewallRules", e);
            return false;
        }
    }

    @Override
    public boolean allowOnlySecureConnections(boolean allow) {
        return edmCall("allowOnlySecureConnections", () -> edm().getFirewallPolicy().allowOnlySecureConnections(allow), false);
    }

    @Override
    public boolean isOnlySecureConnectionsAllowed() {
        return edmCall("isOnlySecureConnectionsAllowed", () -> edm().getFirewallPolicy().isOnlySecureConnectionsAllowed(), false);
    }

    @Override
    public int configureList(String listType, String listName, String action, String entries) {
        // Four strings go through unchanged; the answer is an int, -1 after an exception.
        return edmCall("configureList", () -> edm().getFirewallPolicy().configureList(listType, listName, action, entries), -1);
    }

    /** The rule bundles of each add on EDM 5.5 and later, by rule type, until removed: what the clean calls remove. */
    private final Map<Integer, List<List>> addedRuleBundles = new HashMap<>();

    /**
     * EDM 5.5 and later: rule bundles go to the Knox firewall, IP hosts as rules of the type
     * (FirewallHelper: 101 allow, 201 deny, 301 reroute, 401 redirect exception) and domain names
     * as domain filter rules, which only allow and deny rules have.
     */
    private boolean applyRuleBundles(List bundles, int ruleType, boolean add) {
        // The record changes before any rule is applied, so a failed add is still recorded, and a
        // later clean tries to remove it.
        List<List> added = addedRuleBundles.computeIfAbsent(ruleType, type -> new ArrayList<>());
        if (add) {
            added.add(bundles);
        } else {
            // List.remove drops the first recorded list equal to bundles. A list never added
            // leaves the record unchanged, but its rules are still removed below.
            added.remove(bundles);
        }
        List ipBundles = new ArrayList();
        List domainBundles = new ArrayList();
        // Reroute and redirect exception bundles carry their host under hostTarget; allow and deny
        // bundles carry it under hostName.
        String hostKey = ruleType == 301 || ruleType == 401 ? "hostTarget" : "hostName";
        // A bundle for whose host FirewallHelper.getIpVersion answers 101 goes to the domain list,
        // and all others count as IP hosts. Each element must be a Bundle.
        for (Object bundle : bundles) {
            (FirewallHelper.getIpVersion(((Bundle) bundle).getString(hostKey)) == 101 ? domainBundles : ipBundles).add(bundle);
        }
        boolean result = true;
        if (!ipBundles.isEmpty()) {
            // result starts true, so an empty bundle list answers true.
            result = applyRules(new FirewallRuleManager(ipBundles, edm()), ruleType, add);
        }
        if (!domainBundles.isEmpty()) {
            // Domain bundles of type 301 or 401 make the result false and are never applied,
            // because ruleType <= 201 short-circuits. For example, a type 301 add with one domain
            // bundle answers false even if its IP bundles succeeded.
            result &= ruleType <= 201 && applyRules(new DomainFilterRuleCommand(domainBundles, edm()), ruleType, add);
        }
        return result;
    }

    /** Removes the rules of the type that the adds put on the Knox firewall, add by add as each built them. */
    private boolean cleanRuleBundles(int ruleType) {
        boolean result = true;
        // Iterates over a copy, because each applyRuleBundles call removes from the recorded list;
        // walking the list itself would throw ConcurrentModificationException. A type never added
        // answers true.
        for (List bundles : new ArrayList<>(addedRuleBundles.getOrDefault(ruleType, Collections.emptyList()))) {
            result &= applyRuleBundles(bundles, ruleType, false);
        }
        return result;
    }

    private static boolean applyRules(FirewallRuleHandler handler, int ruleType, boolean add) {
        // buildRules turns the handler's bundles into rules of the type, and the same rules are
        // then added or removed.
        List rules = handler.buildRules(ruleType);
        return add ? handler.addRules(rules) : handler.removeRules(rules);
    }

    // Browser

    @Override
    public boolean setJavaScriptSetting(boolean allow) {
        // BrowserPolicy settings down to setAutoFillSetting each take one boolean.
        return edmCall("setJavaScriptSetting", () -> edm().getBrowserPolicy().setJavaScriptSetting(allow), false);
    }

    @Override
    public boolean setForceFraudWarningSetting(boolean allow) {
        return edmCall("setForceFraudWarningSetting", () -> edm().getBrowserPolicy().setForceFraudWarningSetting(allow), false);
    }

    @Override
    public boolean setPopupsSetting(boolean enable) {
        return edmCall("setPopupsSetting", () -> edm().getBrowserPolicy().setPopupsSetting(enable), false);
    }

    @Override
    public boolean setCookiesSetting(boolean enabled) {
        return edmCall("setCookiesSetting", () -> edm().getBrowserPolicy().setCookiesSetting(enabled), false);
    }

    @Override
    public boolean setAutoFillSetting(boolean enable) {
        return edmCall("setAutoFillSetting", () -> edm().getBrowserPolicy().setAutoFillSetting(enable), false);
    }

    @Override
    public boolean addWebBookmarkByteBuffer(String name, String url, byte[] icon) {
        // The URL string is parsed to a Uri and passed before the name, the reverse of this
        // method's order; the icon bytes go as given.
        return edmCall("addWebBookmarkByteBuffer", () -> edm().getMiscPolicy().addWebBookmarkByteBuffer(Uri.parse(url), name, icon), false);
    }

    @Override
    public boolean deleteWebBookmark(String name, String url) {
        return edmCall("deleteWebBookmark", () -> edm().getMiscPolicy().deleteWebBookmark(Uri.parse(url), name), false);
    }

    @Override
    public boolean deleteLegacyWebBookmark(String name, String url) {
        // The same device call as deleteWebBookmark.
        return edmCall("deleteLegacyWebBookmark", () -> edm().getMiscPolicy().deleteWebBookmark(Uri.parse(url), name), false);
    }

    // APN

    @Override
    public boolean updateApnSettings(long apnId, String name, int authType, String apn, String user, String password, String proxy, String mmsc, String mmsProxy, String mmsPort, int port, String mcc, String mnc, String type, String server) {
        // apnId picks the entry to update; apnSettings copies every field into a new ApnSettings.
        return edmCall("updateApnSettings", () -> edm().getApnSettingsPolicy().updateApnSettings(apnSettings(apnId, name, authType, apn, user, password, proxy, mmsc, mmsProxy, mmsPort, port, mcc, mnc, type, server)), false);
    }

    @Override
    public String getApnSettings(long apnId) {
        // The entry as JSON text, or null when the device answers none or the call throws.
        return edmCall("getApnSettings", () -> apnJson(edm().getApnSettingsPolicy().getApnSettings(apnId)), null);
    }

    @Override
    public String getPreferredApnSettings() {
        return edmCall("getPreferredApnSettings", () -> apnJson(edm().getApnSettingsPolicy().getPreferredApnSettings()), null);
    }

    @Override
    public List getApnList() {
        // Not through edmCall. Each entry becomes its JSON text, and any exception, including a
        // JSON one, answers null rather than a partial list.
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
        return edmCall("deleteApn", () -> edm().getApnSettingsPolicy().deleteApn(apnId), false);
    }

    @Override
    public long createApnSettings(String name, int authType, String apn, String user, String password, String proxy, String mmsc, String mmsProxy, String mmsPort, int port, String mcc, String mnc, String type, String server) {
        // id 0 for a new entry; the answer is the id the device returns, or -1L after an
        // exception.
        return edmCall("createApnSettings", () -> edm().getApnSettingsPolicy().createApnSettings(apnSettings(0, name, authType, apn, user, password, proxy, mmsc, mmsProxy, mmsPort, port, mcc, mnc, type, server)), -1L);
    }

    @Override
    public boolean setPreferredApn(long apnId) {
        return edmCall("setPreferredApn", () -> edm().getApnSettingsPolicy().setPreferredApn(apnId), false);
    }

    private static ApnSettings apnSettings(long id, String name, int authType, String apn, String user, String password,
                                           String proxy, String mmsc, String mmsProxy, String mmsPort, int port,
                                           String mcc, String mnc, String type, String server) {
        // Copies every argument into the ApnSettings field of the same name; nothing is checked.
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
        // The keys are the field names, the same as createApnSettings' parameter names plus id.
        // JSONObject.put with a null value removes the key, so null fields are left out of the
        // text.
        return new JSONObject().put("id", settings.id).put("name", settings.name).put("authType", settings.authType)
                .put("apn", settings.apn).put("user", settings.user).put("password", settings.password)
                .put("proxy", settings.proxy).put("mmsc", settings.mmsc).put("mmsProxy", settings.mmsProxy)
                .put("mmsPort", settings.mmsPort).put("port", settings.port).put("mcc", settings.mcc)
                .put("mnc", settings.mnc).put("type", settings.type).put("server", settings.server).toString();
    }

    // Phone/SMS/MMS/data/SIM

    @Override
    public boolean setLimitOfDataCalls(long perDay, long perWeek, long perMonth) {
        // Three limits, per day, week and month, in that order; data call limits are longs, call
        // and SMS limits ints.
        return edmCall("setLimitOfDataCalls", () -> edm().getPhoneRestrictionPolicy().setLimitOfDataCalls(perDay, perWeek, perMonth), false);
    }

    @Override
    public boolean setLimitOfOutgoingCalls(int perDay, int perWeek, int perMonth) {
        return edmCall("setLimitOfOutgoingCalls", () -> edm().getPhoneRestrictionPolicy().setLimitOfOutgoingCalls(perDay, perWeek, perMonth), false);
    }

    @Override
    public boolean setLimitOfIncomingCalls(int perDay, int perWeek, int perMonth) {
        return edmCall("setLimitOfIncomingCalls", () -> edm().getPhoneRestrictionPolicy().setLimitOfIncomingCalls(perDay, perWeek, perMonth), false);
    }

    @Override
    public boolean setLimitOfOutgoingSms(int perDay, int perWeek, int perMonth) {
        return edmCall("setLimitOfOutgoingSms", () -> edm().getPhoneRestrictionPolicy().setLimitOfOutgoingSms(perDay, perWeek, perMonth), false);
    }

    @Override
    public boolean setLimitOfIncomingSms(int perDay, int perWeek, int perMonth) {
        return edmCall("setLimitOfIncomingSms", () -> edm().getPhoneRestrictionPolicy().setLimitOfIncomingSms(perDay, perWeek, perMonth), false);
    }

    @Override
    public boolean setEmergencyCallsOnly(boolean enable) {
        // The flag goes to the device unchanged.
        return edmCall("setEmergencyCallsOnly", () -> edm().getPhoneRestrictionPolicy().setEmergencyCallsOnly(enable), false);
    }

    @Override
    public boolean setDataCallLimitEnabled(boolean enabled) {
        return edmCall("setDataCallLimitEnabled", () -> edm().getPhoneRestrictionPolicy().setDataCallLimitEnabled(enabled), false);
    }

    @Override
    public boolean setOutgoingSmsRestriction(String pattern) {
        // The pattern string goes to the device as given.
        return edmCall("setOutgoingSmsRestriction", () -> edm().getPhoneRestrictionPolicy().setOutgoingSmsRestriction(pattern), false);
    }

    @Override
    public boolean resetDataCallLimitCounter() {
        return edmCall("resetDataCallLimitCounter", () -> edm().getPhoneRestrictionPolicy().resetDataCallLimitCounter(), false);
    }

    @Override
    public boolean resetCallsCount() {
        // Resets the call counter only; resetSmsCount resets the SMS counter.
        return edmCall("resetCallsCount", () -> edm().getPhoneRestrictionPolicy().resetCallsCount(), false);
    }

    @Override
    public boolean resetSmsCount() {
        return edmCall("resetSmsCount", () -> edm().getPhoneRestrictionPolicy().resetSmsCount(), false);
    }

    @Override
    public boolean enableLimitNumberOfSms(boolean enable) {
        return edmCall("enableLimitNumberOfSms", () -> edm().getPhoneRestrictionPolicy().enableLimitNumberOfSms(enable), false);
    }

    @Override
    public boolean enableLimitNumberOfCalls(boolean enable) {
        return edmCall("enableLimitNumberOfCalls", () -> edm().getPhoneRestrictionPolicy().enableLimitNumberOfCalls(enable), false);
    }

    @Override
    public int enableSimPinLock(String pin) {
        // The device's int code is returned, or -1 after an exception.
        return edmCall("enableSimPinLock", () -> edm().getPhoneRestrictionPolicy().enableSimPinLock(pin), -1);
    }

    @Override
    public boolean addOutGoingCallExceptionPattern(String pattern) {
        // The interface writes OutGoing and SMS; the device methods are
        // addOutgoingCallExceptionPattern and addOutgoingSmsExceptionPattern.
        return edmCall("addOutGoingCallExceptionPattern", () -> edm().getPhoneRestrictionPolicy().addOutgoingCallExceptionPattern(pattern), false);
    }

    @Override
    public boolean addIncomingCallExceptionPattern(String pattern) {
        return edmCall("addIncomingCallExceptionPattern", () -> edm().getPhoneRestrictionPolicy().addIncomingCallExceptionPattern(pattern), false);
    }

    @Override
    public boolean addOutgoingSMSExceptionPattern(String pattern) {
        return edmCall("addOutgoingSMSExceptionPattern", () -> edm().getPhoneRestrictionPolicy().addOutgoingSmsExceptionPattern(pattern), false);
    }

    @Override
    public boolean addIncomingSMSExceptionPattern(String pattern) {
        return edmCall("addIncomingSMSExceptionPattern", () -> edm().getPhoneRestrictionPolicy().addIncomingSmsExceptionPattern(pattern), false);
    }

    @Override
    public boolean addIncomingCallRestriction(String pattern) {
        return edmCall("addIncomingCallRestriction", () -> edm().getPhoneRestrictionPolicy().addIncomingCallRestriction(pattern), false);
    }

    @Override
    public boolean addIncomingSmsRestriction(String pattern) {
        return edmCall("addIncomingSmsRestriction", () -> edm().getPhoneRestrictionPolicy().addIncomingSmsRestriction(pattern), false);
    }

    @Override
    public boolean addOutgoingCallRestriction(String pattern) {
        return edmCall("addOutgoingCallRestriction", () -> edm().getPhoneRestrictionPolicy().addOutgoingCallRestriction(pattern), false);
    }

    @Override
    public boolean addOutgoingSmsRestriction(String pattern) {
        return edmCall("addOutgoingSmsRestriction", () -> edm().getPhoneRestrictionPolicy().addOutgoingSmsRestriction(pattern), false);
    }

    @Override
    public boolean removeOutgoingCallRestriction() {
        // The removals down to removeIncomingSMSExceptionPattern take no pattern and remove the
        // whole restriction or exception pattern of their kind.
        return edmCall("removeOutgoingCallRestriction", () -> edm().getPhoneRestrictionPolicy().removeOutgoingCallRestriction(), false);
    }

    @Override
    public boolean removeIncomingCallRestriction() {
        return edmCall("removeIncomingCallRestriction", () -> edm().getPhoneRestrictionPolicy().removeIncomingCallRestriction(), false);
    }

    @Override
    public boolean removeOutgoingSmsRestriction() {
        return edmCall("removeOutgoingSmsRestriction", () -> edm().getPhoneRestrictionPolicy().removeOutgoingSmsRestriction(), false);
    }

    @Override
    public boolean removeIncomingSmsRestriction() {
        return edmCall("removeIncomingSmsRestriction", () -> edm().getPhoneRestrictionPolicy().removeIncomingSmsRestriction(), false);
    }

    @Override
    public boolean removeOutGoingCallExceptionPattern() {
        return edmCall("removeOutGoingCallExceptionPattern", () -> edm().getPhoneRestrictionPolicy().removeOutgoingCallExceptionPattern(), false);
    }

    @Override
    public boolean removeOutgoingSMSExceptionPattern() {
        return edmCall("removeOutgoingSMSExceptionPattern", () -> edm().getPhoneRestrictionPolicy().removeOutgoingSmsExceptionPattern(), false);
    }

    @Override
    public boolean removeIncomingCallExceptionPattern() {
        return edmCall("removeIncomingCallExceptionPattern", () -> edm().getPhoneRestrictionPolicy().removeIncomingCallExceptionPattern(), false);
    }

    @Override
    public boolean removeIncomingSMSExceptionPattern() {
        return edmCall("removeIncomingSMSExceptionPattern", () -> edm().getPhoneRestrictionPolicy().removeIncomingSmsExceptionPattern(), false);
    }

    @Override
    public boolean allowIncomingMms(boolean allow) {
        // MMS and WAP push permissions, each its own device call.
        return edmCall("allowIncomingMms", () -> edm().getPhoneRestrictionPolicy().allowIncomingMms(allow), false);
    }

    @Override
    public boolean allowOutgoingMms(boolean allow) {
        return edmCall("allowOutgoingMms", () -> edm().getPhoneRestrictionPolicy().allowOutgoingMms(allow), false);
    }

    @Override
    public boolean allowWapPush(boolean allow) {
        return edmCall("allowWapPush", () -> edm().getPhoneRestrictionPolicy().allowWapPush(allow), false);
    }

    @Override
    public boolean allowOutgoingCalls(boolean allow) {
        return edmCall("allowOutgoingCalls", () -> edm().getPhoneRestrictionPolicy().allowOutgoingCalls(allow), false);
    }

    @Override
    public boolean blockMmsWithStorage(boolean enabled) {
        // The flag goes to blockMmsWithStorage unchanged.
        return edmCall("blockMmsWithStorage", () -> edm().getPhoneRestrictionPolicy().blockMmsWithStorage(enabled), false);
    }

    @Override
    public boolean blockSmsWithStorage(boolean enabled) {
        return edmCall("blockSmsWithStorage", () -> edm().getPhoneRestrictionPolicy().blockSmsWithStorage(enabled), false);
    }

    @Override
    public boolean clearStoredBlockedMms() {
        // Clears the stored blocked MMS; clearStoredBlockedSms does the same for SMS.
        return edmCall("clearStoredBlockedMms", () -> edm().getPhoneRestrictionPolicy().clearStoredBlockedMms(), false);
    }

    @Override
    public boolean clearStoredBlockedSms() {
        return edmCall("clearStoredBlockedSms", () -> edm().getPhoneRestrictionPolicy().clearStoredBlockedSms(), false);
    }

    @Override
    public int disableSimPinLock(String pin) {
        // An int code from the device, or -1 after an exception.
        return edmCall("disableSimPinLock", () -> edm().getPhoneRestrictionPolicy().disableSimPinLock(pin), -1);
    }

    @Override
    public boolean isBlockMmsWithStorageEnabled() {
        return edmCall("isBlockMmsWithStorageEnabled", () -> edm().getPhoneRestrictionPolicy().isBlockMmsWithStorageEnabled(), false);
    }

    @Override
    public boolean isBlockSmsWithStorageEnabled() {
        return edmCall("isBlockSmsWithStorageEnabled", () -> edm().getPhoneRestrictionPolicy().isBlockSmsWithStorageEnabled(), false);
    }

    @Override
    public boolean isIncomingMmsAllowed() {
        return edmCall("isIncomingMmsAllowed", () -> edm().getPhoneRestrictionPolicy().isIncomingMmsAllowed(), false);
    }

    @Override
    public boolean isOutgoingMmsAllowed() {
        return edmCall("isOutgoingMmsAllowed", () -> edm().getPhoneRestrictionPolicy().isOutgoingMmsAllowed(), false);
    }

    @Override
    public boolean isWapPushAllowed() {
        return edmCall("isWapPushAllowed", () -> edm().getPhoneRestrictionPolicy().isWapPushAllowed(), false);
    }

    @Override
    public int changeSimPinCode(String currentPin, String newPin) {
        // The current PIN first, then the new one; -1 after an exception.
        return edmCall("changeSimPinCode", () -> edm().getPhoneRestrictionPolicy().changeSimPinCode(currentPin, newPin), -1);
    }

    // Kiosk/launcher

    @Override
    public void enableKioskMode(String launcher) {
        // launcher goes to the device as given. The method is void, so only an exception is
        // logged.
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
        // KioskMode queries down to isTaskManagerAllowed answer false after an exception.
        return edmCall("isKioskModeEnabled", () -> edm().getKioskMode().isKioskModeEnabled(), false);
    }

    @Override
    public boolean isNavigationBarHidden() {
        return edmCall("isNavigationBarHidden", () -> edm().getKioskMode().isNavigationBarHidden(), false);
    }

    @Override
    public boolean isStatusBarHidden() {
        return edmCall("isStatusBarHidden", () -> edm().getKioskMode().isStatusBarHidden(), false);
    }

    @Override
    public boolean isTaskManagerAllowed() {
        return edmCall("isTaskManagerAllowed", () -> edm().getKioskMode().isTaskManagerAllowed(), false);
    }

    @Override
    public void resetAll() {
        // Void, not through edmCall: an exception is only logged.
        try {
            edm().getKioskMode().resetAll();
        } catch (Exception e) {
            Logger.error("Exception in resetAll", e);
        }
    }

    @Override
    public boolean hideStatusBar(boolean hide) {
        // hide goes to hideStatusBar unchanged.
        return edmCall("hideStatusBar", () -> edm().getKioskMode().hideStatusBar(hide), false);
    }

    @Override
    public boolean hideNavigationBar(boolean hide) {
        return edmCall("hideNavigationBar", () -> edm().getKioskMode().hideNavigationBar(hide), false);
    }

    @Override
    public boolean hideSystemBar(boolean hide) {
        return edmCall("hideSystemBar", () -> edm().getKioskMode().hideSystemBar(hide), false);
    }

    @Override
    public boolean allowTaskManager(boolean allow) {
        return edmCall("allowTaskManager", () -> edm().getKioskMode().allowTaskManager(allow), false);
    }

    @Override
    public List allowHardwareKeys(List hardwareKeys, boolean allow) {
        // Answers the device's list for these keys, or null after an exception.
        return edmCall("allowHardwareKeys", () -> edm().getKioskMode().allowHardwareKeys(hardwareKeys, allow), null);
    }

    @Override
    public boolean allowMultiWindowMode(boolean allowed) {
        return edmCall("allowMultiWindowMode", () -> edm().getKioskMode().allowMultiWindowMode(allowed), false);
    }

    @Override
    public List getAllBlockedHardwareKeys() {
        // The blocked keys as the device lists them, or null after an exception.
        return edmCall("getAllBlockedHardwareKeys", () -> edm().getKioskMode().getAllBlockedHardwareKeys(), null);
    }

    @Override
    public boolean wipeRecentTasks() {
        return edmCall("wipeRecentTasks", () -> edm().getKioskMode().wipeRecentTasks(), false);
    }

    // Lock-screen overlay/lockout

    @Override
    public int setEmergencyPhone(String number) {
        // LockscreenOverlay wrappers follow; the int answers are the device's codes, or -1 after
        // an exception.
        return edmCall("setEmergencyPhone", () -> edm().getLockscreenOverlay().setEmergencyPhone(number), -1);
    }

    @Override
    public boolean setLockScreenOverlayRestrictions(String title, String detailInfoText, int disableNotiAndQuickView, int disableScrollUpDown) {
        // Two strings and two ints go to the device in order.
        return edmCall("setLockScreenOverlayRestrictions", () -> edm().getLockscreenOverlay().setLockScreenOverlayRestrictions(title, detailInfoText, disableNotiAndQuickView, disableScrollUpDown), false);
    }

    @Override
    public boolean setScreenLockOverlayImageTransperancy(float backgroundImageTransparency) {
        // The interface spelling is kept; the value goes to setImageTransparency.
        return edmCall("setScreenLockOverlayImageTransperancy", () -> edm().getLockscreenOverlay().setImageTransparency(backgroundImageTransparency), false);
    }

    @Override
    public int setWallpaper(String path) {
        // The path goes to the device unchanged.
        return edmCall("setWallpaper", () -> edm().getLockscreenOverlay().setWallpaper(path), -1);
    }

    @Override
    public int setAlpha(float alpha) {
        return edmCall("setAlpha", () -> edm().getLockscreenOverlay().setAlpha(alpha), -1);
    }

    @Override
    public int setEmergencyPhoneInfo(String info) {
        return edmCall("setEmergencyPhoneInfo", () -> edm().getLockscreenOverlay().setEmergencyPhoneInfo(info), -1);
    }

    @Override
    public boolean setLockScreenOverlayConfiguration(String backgroundImagePath, String lockPadImagePath, int lockPadState, int backgroundImageBitmapColor, int backgroundColorAlpha, int lockPadImageBitmapColor) {
        // Six values in order, not through edmCall; an exception answers false.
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
        // Void: an exception is only logged.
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
        return edmCall("getEmergencyPhone", () -> edm().getLockscreenOverlay().getEmergencyPhone(), null);
    }

    @Override
    public float getAlpha() {
        // -1f after an exception.
        return edmCall("getAlpha", () -> edm().getLockscreenOverlay().getAlpha(), -1f);
    }

    @Override
    public List getEmergencyPhoneInfo() {
        // null after an exception.
        return edmCall("getEmergencyPhoneInfo", () -> edm().getLockscreenOverlay().getEmergencyPhoneInfo(), null);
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
            // The same device call as resetOverlay.
            edm().getLockscreenOverlay().resetOverlay();
        } catch (Exception e) {
            Logger.error("Exception in resetScreenLockOverLay", e);
        }
    }

    @Override
    public boolean isConfigured() {
        return edmCall("isConfigured", () -> edm().getLockscreenOverlay().isConfigured(), false);
    }

    @Override
    public boolean configureScreenLockOverlay(String title, String message, String emergencyPhone, String imagePath) {
        // Title, message, emergency phone and image path go to the device's four-argument
        // configure.
        return edmCall("configureScreenLockOverlay", () -> edm().getLockscreenOverlay().configure(title, message, emergencyPhone, imagePath), false);
    }

    @Override
    public int configure(List items) {
        // The list form of configure answers an int, or -1 after an exception.
        return edmCall("configure", () -> edm().getLockscreenOverlay().configure(items), -1);
    }

    @Override
    public boolean canConfigure() {
        return edmCall("canConfigure", () -> edm().getLockscreenOverlay().canConfigure(), false);
    }

    @Override
    public boolean changeLockScreenString(String text) {
        return edmCall("changeLockScreenString", () -> edm().getLockscreenOverlay().changeLockScreenString(text), false);
    }

    @Override
    public void lockoutDevice(String title, String msg, List emergencyInfo) {
        try {
            // Title, message and emergency info go to the device in order; void, so an exception
            // is only logged.
            edm().getLockscreenOverlay().lockoutDevice(title, msg, emergencyInfo);
        } catch (Exception e) {
            Logger.error("Exception in lockoutDevice", e);
        }
    }
}
