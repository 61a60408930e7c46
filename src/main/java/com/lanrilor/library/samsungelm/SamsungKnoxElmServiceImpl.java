package com.lanrilor.library.samsungelm;

import android.app.admin.DevicePolicyManager;
import android.app.enterprise.EnterpriseDeviceManager;
import android.app.enterprise.license.EnterpriseLicenseManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.lanrilor.admin.samsungelm.ISamsungKnoxELMService;
import com.lanrilor.admin.samsungelm.SamsungKnoxELMServiceStub;
import com.lanrilor.admin.samsungelm.SamsungKnoxService;
import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.logging.SdkVersion;
import com.lanrilor.library.samsungelm.a.AdminManager;
import com.lanrilor.library.samsungelm.knox.ContainerAccountHandler;
import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.lanrilor.library.samsungelm.knox.attestation.KnoxAttestationClient;
import com.lanrilor.library.samsungelm.knox.command.AddFirewallRedirectExceptionCommand;
import com.lanrilor.library.samsungelm.knox.command.AddSSOCommand;
import com.lanrilor.library.samsungelm.knox.command.AddVPNCommand;
import com.lanrilor.library.samsungelm.knox.command.AllowAccountAdditionCommand;
import com.lanrilor.library.samsungelm.knox.command.AllowShareListCommand;
import com.lanrilor.library.samsungelm.knox.command.BlacklistAppStatusCommand;
import com.lanrilor.library.samsungelm.knox.command.BrowserPolicyBasicCommand;
import com.lanrilor.library.samsungelm.knox.command.BrowserPolicyFullCommand;
import com.lanrilor.library.samsungelm.knox.command.ContactInfoToNonKnoxCommand;
import com.lanrilor.library.samsungelm.knox.command.DateAndTimeFormatCommand;
import com.lanrilor.library.samsungelm.knox.command.DisableContainerAppCommand;
import com.lanrilor.library.samsungelm.knox.command.EnableContainerAppCommand;
import com.lanrilor.library.samsungelm.knox.command.KnoxCommand;
import com.lanrilor.library.samsungelm.knox.command.LaforgeActivity;
import com.lanrilor.library.samsungelm.knox.command.PasswordPolicyCommand;
import com.lanrilor.library.samsungelm.knox.command.PasswordPolicyCommandV2;
import com.lanrilor.library.samsungelm.knox.command.RemoveFirewallRedirectExCommand;
import com.lanrilor.library.samsungelm.knox.command.SEAndroidAppContextsCommand;
import com.lanrilor.library.samsungelm.knox.command.SEAndroidFileContextsCommand;
import com.lanrilor.library.samsungelm.knox.command.SEAndroidLinuxPolicyCommand;
import com.lanrilor.library.samsungelm.knox.command.SEAndroidMacPermCommand;
import com.lanrilor.library.samsungelm.knox.command.SEAndroidPropertyContextsCommand;
import com.lanrilor.library.samsungelm.knox.command.SEAndroidRevokeCommand;
import com.lanrilor.library.samsungelm.knox.command.SetCameraStateCommand;
import com.lanrilor.library.samsungelm.knox.command.SetRequiredAppCommand;
import com.lanrilor.library.samsungelm.knox.command.SetURLFilterListCommand;
import com.lanrilor.library.samsungelm.knox.command.SmartCardBrowserAuthCommand;
import com.lanrilor.library.samsungelm.knox.command.SmartCardEmailAuthCommand;
import com.lanrilor.library.samsungelm.knox.command.UninstallContainerAppCommand;
import com.lanrilor.library.samsungelm.knox.command.UseSecureKeypadCommand;
import com.lanrilor.library.samsungelm.knox.command.policy.AccountAdditionCommand;
import com.lanrilor.library.samsungelm.knox.command.policy.AddBookmarkPolicyCommand;
import com.lanrilor.library.samsungelm.knox.command.policy.AddEmailAccountCommand;
import com.lanrilor.library.samsungelm.knox.command.policy.AddExchangeAccountCommand;
import com.lanrilor.library.samsungelm.knox.command.policy.AddFirewallAllowCommand;
import com.lanrilor.library.samsungelm.knox.command.policy.AddFirewallDenyCommand;
import com.lanrilor.library.samsungelm.knox.command.policy.AddFirewallRedirectExCommand;
import com.lanrilor.library.samsungelm.knox.command.policy.AddFirewallRerouteCommand;
import com.lanrilor.library.samsungelm.knox.command.policy.AddVpnCommandV2;
import com.lanrilor.library.samsungelm.knox.command.policy.AllowContactInfoToNonKnoxCommand;
import com.lanrilor.library.samsungelm.knox.command.policy.CheckCertInstalledInCredStorageCommand;
import com.lanrilor.library.samsungelm.knox.command.policy.CheckCertInstalledUsingHashCodeCommand;
import com.lanrilor.library.samsungelm.knox.command.policy.ClearFirewallRuleCommand;
import com.lanrilor.library.samsungelm.knox.command.policy.ContainerRestrictions;
import com.lanrilor.library.samsungelm.knox.command.policy.RemoveBookmarkCommand;
import com.lanrilor.library.samsungelm.knox.command.policy.RemoveFirewallAllowCommand;
import com.lanrilor.library.samsungelm.knox.command.policy.RemoveFirewallDenyCommand;
import com.lanrilor.library.samsungelm.knox.command.policy.RemoveFirewallExceptionCommand;
import com.lanrilor.library.samsungelm.knox.command.policy.RemoveFirewallRerouteCommand;
import com.lanrilor.library.samsungelm.knox.command.policy.SecureKeypadCommand;
import com.lanrilor.library.samsungelm.knox.command.policy.ShareListCommand;
import com.lanrilor.library.samsungelm.knox.command.policy.URLFilterListCommand;
import com.lanrilor.library.samsungelm.knox.command.policy.UninstallAppCommand;
import com.sec.enterprise.knox.AuditLog;
import com.sec.enterprise.knox.EnterpriseISLPolicy;
import com.sec.enterprise.knox.EnterpriseKnoxManager;
import com.sec.enterprise.knox.container.KnoxContainerManager;
import com.sec.enterprise.knox.license.KnoxEnterpriseLicenseManager;
import com.sec.enterprise.knox.ucm.CredentialStoragePolicy;

import static com.lanrilor.library.samsungelm.SamsungElmAdminServiceImpl.edmCall;

import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import java.util.Map;

/**
 * Carries out the Knox service's calls on the container handler, its command queues and the
 * Samsung Knox device SDK.
 */
public class SamsungKnoxElmServiceImpl extends SamsungKnoxELMServiceStub {
    /**
     * The Android context this service runs in. Every direct SDK entry point below is built from
     * it (licence managers, EnterpriseDeviceManager, CredentialStoragePolicy), and so are the
     * admin ComponentName, the default shared preferences and the activity start in
     * sendLaforgeToken.
     */
    private final Context context;

    /**
     * Only the context is taken; the container handler and the SDK singletons are fetched afresh
     * inside each call, so constructing the service does no Knox work and cannot fail on a device
     * without Knox.
     */
    public SamsungKnoxElmServiceImpl(Context context) {
        this.context = context;
    }

    /**
     * The major version of the device's Knox SDK; ContainerAccountHandler picks its handler by it.
     */
    public static int getKnoxSdkVersion() {
        // getApiVersion returns this same number to remote callers, so the handler's choice and
        // what callers are told come from one source.
        return SamsungKnoxService.getKnoxApiVersion();
    }

    // Licence and versions

    @Override
    public void activateEnterpriseLicense(String licenseKey) {
        // Any exception from the older EDM licence manager is logged and swallowed, so the void
        // call gives the caller no sign of failure; the stored flag that getLicenseStatus reads is
        // the only later signal this class offers.
        try {
            EnterpriseLicenseManager.getInstance(context).activateLicense(licenseKey);
        } catch (Exception e) {
            Logger.error("activateEnterpriseLicense failed", e);
        }
    }

    /**
     * Same pattern as activateEnterpriseLicense, but it goes through KnoxEnterpriseLicenseManager
     * rather than EnterpriseLicenseManager; getKnoxLicenseStatus reads the matching stored flag.
     */
    @Override
    public void activateKnoxEnterpriseLicense(String licenseKey) {
        try {
            KnoxEnterpriseLicenseManager.getInstance(context).activateLicense(licenseKey);
        } catch (Exception e) {
            Logger.error("activateKnoxEnterpriseLicense failed", e);
        }
    }

    /**
     * The flag is set before the activation attempt, so it stays set even when activateLicense
     * throws and only the log records the failure.
     */
    @Override
    public void activateUCMLicense(String licenseKey) {
        // SamsungLicenseReceiver hands the next Knox licence result to this request
        LicensePreferences.getInstance().setUcmLicenseRequested(true);
        // The key goes to the same KnoxEnterpriseLicenseManager call as
        // activateKnoxEnterpriseLicense; only the preference flag set just above tells the two
        // requests apart.
        try {
            KnoxEnterpriseLicenseManager.getInstance(context).activateLicense(licenseKey);
        } catch (Exception e) {
            Logger.error("activateUCMLicense failed", e);
        }
    }

    /**
     * Makes the same SDK call as deactivateLicense below; the interface exposes both names.
     */
    @Override
    public void deActivateKnoxEnterpriseLicense(String licenseKey, String packageName) {
        try {
            KnoxEnterpriseLicenseManager.getInstance(context).deActivateLicense(licenseKey, packageName);
        } catch (Exception e) {
            Logger.error("deActivateKnoxEnterpriseLicense failed", e);
        }
    }

    /**
     * Identical in effect to deActivateKnoxEnterpriseLicense: the same
     * KnoxEnterpriseLicenseManager.deActivateLicense call with the key and package, with
     * exceptions logged and dropped.
     */
    @Override
    public void deactivateLicense(String licenseKey, String packageName) {
        try {
            KnoxEnterpriseLicenseManager.getInstance(context).deActivateLicense(licenseKey, packageName);
        } catch (Exception e) {
            Logger.error("deactivateLicense failed", e);
        }
    }

    /**
     * Reads a stored flag from LicensePreferences rather than asking the SDK, so the answer
     * reflects whatever was last recorded there.
     */
    @Override
    public boolean getLicenseStatus() {
        return LicensePreferences.getInstance().getSuccess();
    }

    /**
     * The Knox counterpart of getLicenseStatus, again a stored LicensePreferences flag and not a
     * live query.
     */
    @Override
    public boolean getKnoxLicenseStatus() {
        return LicensePreferences.getInstance().getKnoxSuccess();
    }

    /**
     * An int major version for callers, in contrast to getAbsoluteAPIVersion, which reports the
     * float EDM version that the firewall V2 methods compare against 5.5.
     */
    @Override
    public int getApiVersion() {
        return getKnoxSdkVersion();
    }

    /**
     * The float EDM SDK version from SdkVersion; it is the same source that
     * SdkVersion.isEdmVersionAtLeast uses in the firewall methods.
     */
    @Override
    public float getAbsoluteAPIVersion() {
        return SdkVersion.getEdmSdkVersion();
    }

    @Override
    public boolean isDeviceAdministrator() {
        // A new AdminManager is built on each call from the DevicePolicyManager system service and
        // the admin receiver class, so the answer is live and never cached.
        return new AdminManager((DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE),
                AdminManager.getAdminClass()).isAdminActive();
    }

    @Override
    public int getDeviceKnoxified() {
        // Returns the number of containers, not a flag: with one container the result is 1, with
        // none it is 0. It passes -1 as edmCall's third argument, the same value the try/catch
        // methods in this class return on failure.
        return edmCall("getDeviceKnoxified", () -> KnoxContainerManager.getContainers().size(), -1);
    }

    @Override
    public boolean isMethodAvailable(String methodName) {
        // Passes the remote interface type ISamsungKnoxELMService rather than this implementation
        // class, so the question is asked about the interface's methods.
        return SamsungElmAdminServiceImpl.hasMethod(ISamsungKnoxELMService.class, methodName);
    }

    // Container

    @Override
    public boolean createContainer(String containerName) {
        // Nothing is created here directly. The result is true exactly when the handler hands back
        // a non-null queue for the name, so creation, if any, happens inside getContainerQueue.
        return ContainerAccountHandler.getInstance().getContainerQueue(containerName) != null;
    }

    @Override
    public boolean removeContainer(String containerId) {
        // The handler drops the container with this id; the boolean is the handler's own result.
        return ContainerAccountHandler.getInstance().removeContainer(containerId);
    }

    @Override
    public boolean setContainerType(String containerId, String containerType) {
        // The type is stored once in LicensePreferences for the app, not keyed by container, and
        // the method reports true as soon as it is stored.
        LicensePreferences.getInstance().setContainerType(containerType);
        return true;
    }

    @Override
    public boolean lock(String containerId) {
        // Uses the handler's enterprise-container lock; lockV2 and lockContainer below take the
        // Knox path and a third plain path, three separate handler methods.
        return ContainerAccountHandler.getInstance().lockEnterpriseContainer(containerId);
    }

    @Override
    public boolean lockV2(String containerId) {
        // The Knox counterpart of lock, through the handler's lockKnoxContainer.
        return ContainerAccountHandler.getInstance().lockKnoxContainer(containerId);
    }

    @Override
    public boolean lockContainer(String containerId) {
        // A third lock entry point mapped to the handler's lockContainer rather than to either
        // versioned lock.
        return ContainerAccountHandler.getInstance().lockContainer(containerId);
    }

    @Override
    public boolean isContainerLocked(String containerId) {
        // Checks the enterprise-container lock state, which pairs with lock and unlock rather than
        // lockV2.
        return ContainerAccountHandler.getInstance().isEnterpriseContainerLocked(containerId);
    }

    @Override
    public boolean isContainerLockedV2(String containerId) {
        // Checks the Knox container lock state, which pairs with lockV2 and unlockV2.
        return ContainerAccountHandler.getInstance().isKnoxContainerLocked(containerId);
    }

    @Override
    public int getStatus(String containerId) {
        // The status int comes straight from the handler's enterprise-container query.
        return ContainerAccountHandler.getInstance().getEnterpriseContainerStatus(containerId);
    }

    @Override
    public int getStatusV2(String containerId) {
        // The status int comes from the handler's Knox container query, pairing with the V2 lock
        // methods.
        return ContainerAccountHandler.getInstance().getKnoxContainerStatus(containerId);
    }

    @Override
    public String getDeviceId(String containerId) {
        // The handler resolves the device id for the given container.
        return ContainerAccountHandler.getInstance().getDeviceId(containerId);
    }

    @Override
    public void clearAllContainers() {
        // Void, so the caller learns nothing of how many containers were cleared or whether any
        // step failed.
        ContainerAccountHandler.getInstance().clearAllContainers();
    }

    @Override
    public boolean unlock(String containerId) {
        // Reverses lock through the handler's enterprise-container path.
        return ContainerAccountHandler.getInstance().unlockEnterpriseContainer(containerId);
    }

    @Override
    public boolean unlockContainer(String containerId) {
        // Reverses lockContainer through the handler's plain unlock path.
        return ContainerAccountHandler.getInstance().unlockContainer(containerId);
    }

    @Override
    public boolean unlockV2(String containerId) {
        // Reverses lockV2 through the handler's Knox unlock path.
        return ContainerAccountHandler.getInstance().unlockKnoxContainer(containerId);
    }

    // Apps

    @Override
    public void addAppToBlackList(String containerId, String packageName) {
        // Hands the pair to the handler's queueAddAppCommand; nothing is returned, so a caller
        // cannot learn from this call whether it took effect.
        ContainerAccountHandler.getInstance().queueAddAppCommand(containerId, packageName);
    }

    @Override
    public void addAppToWhiteList(String containerId, String packageName) {
        // The white-list call is mapped to the handler's queueRemoveAppCommand, the counterpart of
        // the add command used by addAppToBlackList; again nothing is returned.
        ContainerAccountHandler.getInstance().queueRemoveAppCommand(containerId, packageName);
    }

    @Override
    public void removeAppFromBlacklist(String containerId, String packageName) {
        // Goes to a direct handler method rather than a queued command, unlike addAppToBlackList.
        ContainerAccountHandler.getInstance().removeAppFromBlacklist(containerId, packageName);
    }

    @Override
    public void removeAppFromWhitelist(String containerId, String packageName) {
        // Goes to a direct handler method rather than a queued command.
        ContainerAccountHandler.getInstance().removeAppFromWhitelist(containerId, packageName);
    }

    @Override
    public boolean addPackageNamesToWhiteList(List packageNames) {
        // The whole raw List goes to the handler at once and its boolean is returned unchanged; no
        // container id is involved.
        return ContainerAccountHandler.getInstance().whiteListPackages(packageNames);
    }

    @Override
    public boolean setEnableApplication(String containerId, String packageName) {
        // Uses the EnableContainerAppCommand from the knox.command package; setEnableApplicationV2
        // uses the class of the same simple name from knox.command.policy, which is why that one
        // is written fully qualified.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new EnableContainerAppCommand(containerId, packageName));
    }

    @Override
    public boolean setEnableApplicationV2(String containerId, String packageName) {
        // The fully qualified name is needed because the knox.command EnableContainerAppCommand is
        // already imported under the simple name.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new com.lanrilor.library.samsungelm.knox.command.policy.EnableContainerAppCommand(containerId, packageName));
    }

    @Override
    public boolean setDisableApplication(String containerId, String packageName) {
        // The knox.command DisableContainerAppCommand, paired with the policy-package class in
        // setDisableApplicationV2.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new DisableContainerAppCommand(containerId, packageName));
    }

    @Override
    public boolean setDisableApplicationV2(String containerId, String packageName) {
        // Written fully qualified for the same name clash as setEnableApplicationV2.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new com.lanrilor.library.samsungelm.knox.command.policy.DisableContainerAppCommand(containerId, packageName));
    }

    @Override
    public boolean installPackage(String containerId, String packageName) {
        // The handler takes the package first and the container second, the reverse of this
        // method's parameters.
        return ContainerAccountHandler.getInstance().installPackage(packageName, containerId);
    }

    @Override
    public boolean installPackageV2(String containerId, String apkPath) {
        // V2 passes an APK path instead of a package name, again with the container id second.
        return ContainerAccountHandler.getInstance().installPolicyPackage(apkPath, containerId);
    }

    @Override
    public boolean uninstallPackage(String containerId, String packageName) {
        // Package first, container second for the handler, as in installPackage.
        return ContainerAccountHandler.getInstance().uninstallContainerPackage(packageName, containerId);
    }

    @Override
    public boolean uninstallPackageV2(String containerId, String packageName) {
        // The Knox uninstall path, with the same package-then-container order.
        return ContainerAccountHandler.getInstance().uninstallKnoxApplication(packageName, containerId);
    }

    @Override
    public boolean uninstallContainerApp(String containerId, String packageName) {
        // Uninstall as a queued-style policy command from knox.command, unlike uninstallPackage,
        // which calls the handler directly.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new UninstallContainerAppCommand(containerId, packageName));
    }

    @Override
    public boolean uninstallContainerAppV2(String containerId, String packageName) {
        // The policy-package UninstallAppCommand takes the container first and the package second.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new UninstallAppCommand(containerId, packageName));
    }

    @Override
    public String[] getContainerPackages(String containerId) {
        // Returns the handler's array as is; whether it can be null or empty is up to the handler.
        return ContainerAccountHandler.getInstance().getContainerPackages(containerId);
    }

    @Override
    public String[] getContainerPackagesV2(String containerId) {
        // The Knox counterpart, through the handler's getKnoxPackages.
        return ContainerAccountHandler.getInstance().getKnoxPackages(containerId);
    }

    @Override
    public String[] getPackages(String containerId) {
        // Lists only the enabled packages through the enterprise-container path, unlike
        // getContainerPackages.
        return ContainerAccountHandler.getInstance().getEnabledContainerPackages(containerId);
    }

    @Override
    public String[] getPackagesV2(String containerId) {
        // Lists the enabled Knox applications for the container.
        return ContainerAccountHandler.getInstance().getEnabledKnoxApplications(containerId);
    }

    @Override
    public String getApplicationVersion(String containerId, String packageName) {
        // Package first, container second for the handler, opposite to this method's parameter
        // order.
        return ContainerAccountHandler.getInstance().getApplicationVersion(packageName, containerId);
    }

    @Override
    public void initiatePlayForWork() {
        // No arguments and no result; the handler does all of the work.
        ContainerAccountHandler.getInstance().initiatePlayForWork();
    }

    @Override
    public boolean applyAppRestrictionsBundle(String containerId, String packageName, Bundle restrictions) {
        // Only the bundle and package reach the handler; the container id is not passed on, and
        // the bundle comes first in the handler's order.
        return ContainerAccountHandler.getInstance().applyAppRestrictionsBundle(restrictions, packageName);
    }

    @Override
    public void setApplicationInstallationDisabling(String containerId, String packageName, boolean disable) {
        // The command takes the package, the flag and then the container, a different order from
        // this method's parameters; the command's boolean result is dropped because the method is
        // void.
        ContainerAccountHandler.getInstance().applyPolicyCommand(new BlacklistAppStatusCommand(packageName, disable, containerId));
    }

    @Override
    public boolean setEnableApplications(List packageNames) {
        // The whole raw List of packages is enabled in one handler call, with no container id.
        return ContainerAccountHandler.getInstance().enablePackages(packageNames);
    }

    @Override
    public void setRequiredAppUninstallation(String containerId, boolean required, String packageName) {
        // Package, flag, then container for the command; the result is dropped as the method is
        // void.
        ContainerAccountHandler.getInstance().applyPolicyCommand(new SetRequiredAppCommand(packageName, required, containerId));
    }

    // Browser / URL filter / bookmarks

    @Override
    public boolean setBrowserPolicy(String containerId, boolean autoFillEnabled, boolean cookiesEnabled, boolean forceFraudWarning, boolean javaScriptEnabled, boolean popupsEnabled) {
        // Each of the five flags goes to the command in the same order as this method's
        // parameters, after the container id.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(
                new BrowserPolicyFullCommand(containerId, autoFillEnabled, cookiesEnabled, forceFraudWarning, javaScriptEnabled, popupsEnabled));
    }

    @Override
    public boolean setBrowserPolicyV2(String containerId, boolean autoFillEnabled, boolean cookiesEnabled, boolean forceFraudWarning, boolean javaScriptEnabled) {
        // V2 has no popups parameter, so it reuses BrowserPolicyFullCommand with popups fixed to
        // true, e.g. (id, true, false, true, false) becomes the full command with a trailing true.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(
                new BrowserPolicyFullCommand(containerId, autoFillEnabled, cookiesEnabled, forceFraudWarning, javaScriptEnabled, true));
    }

    @Override
    public boolean removeBrowserPolicy(String containerId) {
        // Removing the policy is done by the handler's applyBrowserPolicy for the container, a
        // direct handler call and not a command.
        return ContainerAccountHandler.getInstance().applyBrowserPolicy(containerId);
    }

    @Override
    public boolean removeBrowserPolicyV2(String containerId) {
        // V2 removes the policy by applying the basic browser command, which carries only the
        // container id.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new BrowserPolicyBasicCommand(containerId));
    }

    @Override
    public boolean setURLFilterList(String containerId, List urls) {
        // The raw List of URLs goes into the knox.command filter command as given.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new SetURLFilterListCommand(containerId, urls));
    }

    @Override
    public boolean setURLFilterListV2(String containerId, List urls) {
        // V2 uses the policy-package URLFilterListCommand with the same arguments.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new URLFilterListCommand(containerId, urls));
    }

    @Override
    public boolean deleteWebBookmark(String containerId, String url, String title) {
        // The bookmark is matched by both URL and title, passed in that order.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new RemoveBookmarkCommand(containerId, url, title));
    }

    @Override
    public boolean addWebBookmarkByteBuffer(String containerId, String url, byte[] iconData, String title) {
        // The command takes the title before the icon bytes, the reverse of this method's
        // parameter order.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new AddBookmarkPolicyCommand(containerId, url, title, iconData));
    }

    @Override
    public boolean getAutoFillSetting(String containerId) {
        // Reads the setting through the container browser policy; false is edmCall's third
        // argument, so a false result cannot be told apart from an actual disabled setting.
        return edmCall("getAutoFillSetting", () -> ContainerAccountHandler.getInstance().getContainerBrowserPolicy(containerId).getAutoFillSetting(), false);
    }

    @Override
    public boolean getAutoFillSettingV2(String containerId) {
        // The same read through the handler's Knox browser policy instead of the container one.
        return edmCall("getAutoFillSettingV2", () -> ContainerAccountHandler.getInstance().getKnoxBrowserPolicy(containerId).getAutoFillSetting(), false);
    }

    @Override
    public boolean getCookiesSetting(String containerId) {
        // Cookies setting through the container browser policy, with false as edmCall's third
        // argument.
        return edmCall("getCookiesSetting", () -> ContainerAccountHandler.getInstance().getContainerBrowserPolicy(containerId).getCookiesSetting(), false);
    }

    @Override
    public boolean getCookiesSettingV2(String containerId) {
        // Cookies setting through the Knox browser policy.
        return edmCall("getCookiesSettingV2", () -> ContainerAccountHandler.getInstance().getKnoxBrowserPolicy(containerId).getCookiesSetting(), false);
    }

    @Override
    public boolean getForceFraudWarningSetting(String containerId) {
        // Fraud-warning setting through the container browser policy, with false as edmCall's
        // third argument.
        return edmCall("getForceFraudWarningSetting", () -> ContainerAccountHandler.getInstance().getContainerBrowserPolicy(containerId).getForceFraudWarningSetting(), false);
    }

    @Override
    public boolean getForceFraudWarningSettingV2(String containerId) {
        // Fraud-warning setting through the Knox browser policy.
        return edmCall("getForceFraudWarningSettingV2", () -> ContainerAccountHandler.getInstance().getKnoxBrowserPolicy(containerId).getForceFraudWarningSetting(), false);
    }

    @Override
    public boolean getJavaScriptSetting(String containerId) {
        // JavaScript setting through the container browser policy, with false as edmCall's third
        // argument.
        return edmCall("getJavaScriptSetting", () -> ContainerAccountHandler.getInstance().getContainerBrowserPolicy(containerId).getJavaScriptSetting(), false);
    }

    @Override
    public boolean getJavaScriptSettingV2(String containerId) {
        // JavaScript setting through the Knox browser policy.
        return edmCall("getJavaScriptSettingV2", () -> ContainerAccountHandler.getInstance().getKnoxBrowserPolicy(containerId).getJavaScriptSetting(), false);
    }

    @Override
    public boolean getPopupsSetting(String containerId) {
        // Popups setting through the container browser policy, with false as edmCall's third
        // argument.
        return edmCall("getPopupsSetting", () -> ContainerAccountHandler.getInstance().getContainerBrowserPolicy(containerId).getPopupsSetting(), false);
    }

    @Override
    public boolean getPopupsSettingV2(String containerId) {
        // Popups setting through the Knox browser policy.
        return edmCall("getPopupsSettingV2", () -> ContainerAccountHandler.getInstance().getKnoxBrowserPolicy(containerId).getPopupsSetting(), false);
    }

    // Password

    @Override
    public boolean setPasswordPolicy(String containerId, int minimumLength, int minimumComplexChars, int maximumCharacterOccurrences, int maximumCharacterSequenceLength, int maximumNumericSequenceLength, int minimumCharacterChangeLength, int maximumFailedAttempts, int passwordHistory, int expirationDays, int passwordQuality, List forbiddenStrings, boolean passwordVisible, int lockDelay, int maximumInactivityTime) {
        // The command's constructor orders the values differently from this method: the container,
        // then occurrences, failed attempts, the two sequence lengths, complex chars, change
        // length, inactivity time, expiry, lock delay, history, forbidden strings, visibility,
        // quality and finally minimum length. It goes through addPasswordPolicy rather than
        // applyPolicyCommand.
        return ContainerAccountHandler.getInstance().addPasswordPolicy(new PasswordPolicyCommand(containerId, maximumCharacterOccurrences, maximumFailedAttempts,
                maximumCharacterSequenceLength, maximumNumericSequenceLength, minimumComplexChars, minimumCharacterChangeLength, maximumInactivityTime,
                expirationDays, lockDelay, passwordHistory, forbiddenStrings, passwordVisible, passwordQuality, minimumLength));
    }

    @Override
    public boolean setPasswordPolicyV2(String containerId, int minimumLength, int minimumComplexChars, int maximumCharacterOccurrences, int maximumCharacterSequenceLength, int maximumNumericSequenceLength, int minimumCharacterChangeLength, int maximumFailedAttempts, int passwordHistory, int expirationDays, int passwordQuality, List forbiddenStrings, boolean passwordVisible, int lockDelay, int maximumInactivityTime) {
        // Same argument order as setPasswordPolicy, except that the constant 1000 stands in the
        // slot where setPasswordPolicy passes maximumInactivityTime; the command goes through
        // applyPolicyCommand.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new PasswordPolicyCommandV2(containerId, maximumCharacterOccurrences, maximumFailedAttempts,
                maximumCharacterSequenceLength, maximumNumericSequenceLength, minimumComplexChars, minimumCharacterChangeLength, 1000,
                expirationDays, lockDelay, passwordHistory, forbiddenStrings, passwordVisible, passwordQuality, minimumLength));
    }

    @Override
    public boolean removePasswordPolicy(String containerId) {
        // Removal is done by the handler's applyPasswordPolicy for the container, a direct handler
        // call.
        return ContainerAccountHandler.getInstance().applyPasswordPolicy(containerId);
    }

    @Override
    public boolean removePasswordPolicyV2(String containerId) {
        // The V2 removal uses the handler's applyPasswordPolicyV2.
        return ContainerAccountHandler.getInstance().applyPasswordPolicyV2(containerId);
    }

    @Override
    public void setMaximumPasswordsForContainerWipe(int maximumAttempts, String containerId) {
        // The limit goes to the container's Knox 2 base password policy, set on behalf of this
        // app's admin component. When no queue exists for the id, the chained call throws, and the
        // catch below logs the failure; the void method gives the caller no sign of it.
        try {
            ContainerAccountHandler.getInstance().getContainerQueue(containerId).getKnoxContainerManager2().getBasePasswordPolicy()
                    .setMaximumFailedPasswordsForWipe(new ComponentName(context, AdminManager.getAdminClass()), maximumAttempts);
        } catch (Exception e) {
            Logger.error("setMaximumPasswordsForContainerWipe failed", e);
        }
    }

    @Override
    public boolean changePassword(String containerId) {
        // The interface calls the one argument password, but it is the container, as in resetPassword.
        return ContainerAccountHandler.getInstance().enforceContainerPasswordChange(containerId);
    }

    @Override
    public boolean changePasswordV2(String containerId, String password) {
        // V2 takes the new password and sends it to the handler's resetPassword, unlike
        // changePassword, which only enforces a change.
        return ContainerAccountHandler.getInstance().resetPassword(containerId, password);
    }

    @Override
    public boolean resetPassword(String containerId) {
        // Maps to the handler's resetPasswordPolicy for the container.
        return ContainerAccountHandler.getInstance().resetPasswordPolicy(containerId);
    }

    @Override
    public boolean resetPasswordV2(String containerId) {
        // Maps to the handler's resetKnoxContainerPassword.
        return ContainerAccountHandler.getInstance().resetKnoxContainerPassword(containerId);
    }

    @Override
    public List getForbiddenStrings(String containerId) {
        // The list comes from the container password policy; null is edmCall's third argument, so
        // callers must allow for a null list.
        return edmCall("getForbiddenStrings", () -> ContainerAccountHandler.getInstance().getContainerPasswordPolicy(containerId).getForbiddenStrings(), null);
    }

    @Override
    public List getForbiddenStringsV2(String containerId) {
        // The same read through the Knox password policy, also with null as edmCall's third
        // argument.
        return edmCall("getForbiddenStringsV2", () -> ContainerAccountHandler.getInstance().getKnoxPasswordPolicy(containerId).getForbiddenStrings(), null);
    }

    @Override
    public int getMaximumCharacterOccurrences(String containerId) {
        // Through the container password policy, with -1 as edmCall's third argument, a value
        // outside the counts the setters pass.
        return edmCall("getMaximumCharacterOccurrences", () -> ContainerAccountHandler.getInstance().getContainerPasswordPolicy(containerId).getMaximumCharacterOccurrences(), -1);
    }

    @Override
    public int getMaximumCharacterOccurrencesV2(String containerId) {
        // The Knox password policy read, again with -1 as edmCall's third argument.
        return edmCall("getMaximumCharacterOccurrencesV2", () -> ContainerAccountHandler.getInstance().getKnoxPasswordPolicy(containerId).getMaximumCharacterOccurrences(), -1);
    }

    @Override
    public int getMaximumCharacterSequenceLength(String containerId) {
        // Container password policy read with -1 as edmCall's third argument.
        return edmCall("getMaximumCharacterSequenceLength", () -> ContainerAccountHandler.getInstance().getContainerPasswordPolicy(containerId).getMaximumCharacterSequenceLength(), -1);
    }

    @Override
    public int getMaximumCharacterSequenceLengthV2(String containerId) {
        // Knox password policy read with -1 as edmCall's third argument.
        return edmCall("getMaximumCharacterSequenceLengthV2", () -> ContainerAccountHandler.getInstance().getKnoxPasswordPolicy(containerId).getMaximumCharacterSequenceLength(), -1);
    }

    @Override
    public int getMaximumFailedPasswordsForDeviceDisable(String containerId) {
        // Container password policy read with -1 as edmCall's third argument.
        return edmCall("getMaximumFailedPasswordsForDeviceDisable", () -> ContainerAccountHandler.getInstance().getContainerPasswordPolicy(containerId).getMaximumFailedPasswordsForDeviceDisable(), -1);
    }

    @Override
    public int getMaximumFailedPasswordsForDeviceDisableV2(String containerId) {
        // Knox password policy read with -1 as edmCall's third argument.
        return edmCall("getMaximumFailedPasswordsForDeviceDisableV2", () -> ContainerAccountHandler.getInstance().getKnoxPasswordPolicy(containerId).getMaximumFailedPasswordsForDeviceDisable(), -1);
    }

    @Override
    public int getMaximumNumericSequenceLength(String containerId) {
        // Container password policy read with -1 as edmCall's third argument.
        return edmCall("getMaximumNumericSequenceLength", () -> ContainerAccountHandler.getInstance().getContainerPasswordPolicy(containerId).getMaximumNumericSequenceLength(), -1);
    }

    @Override
    public int getMaximumNumericSequenceLengthV2(String containerId) {
        // Knox password policy read with -1 as edmCall's third argument.
        return edmCall("getMaximumNumericSequenceLengthV2", () -> ContainerAccountHandler.getInstance().getKnoxPasswordPolicy(containerId).getMaximumNumericSequenceLength(), -1);
    }

    @Override
    public int getMinimumCharacterChangeLength(String containerId) {
        // Container password policy read with -1 as edmCall's third argument.
        return edmCall("getMinimumCharacterChangeLength", () -> ContainerAccountHandler.getInstance().getContainerPasswordPolicy(containerId).getMinimumCharacterChangeLength(), -1);
    }

    @Override
    public int getMinimumCharacterChangeLengthV2(String containerId) {
        // Knox password policy read with -1 as edmCall's third argument.
        return edmCall("getMinimumCharacterChangeLengthV2", () -> ContainerAccountHandler.getInstance().getKnoxPasswordPolicy(containerId).getMinimumCharacterChangeLength(), -1);
    }

    @Override
    public int getPasswordLockDelay(String containerId) {
        // An int read from the container password policy, with -1 as edmCall's third argument.
        return edmCall("getPasswordLockDelay", () -> ContainerAccountHandler.getInstance().getContainerPasswordPolicy(containerId).getPasswordLockDelay(), -1);
    }

    @Override
    public long getPasswordLockDelayV2(String containerId) {
        // V2 returns a long, so its value for edmCall's third argument is written -1L to match the
        // return type.
        return edmCall("getPasswordLockDelayV2", () -> ContainerAccountHandler.getInstance().getKnoxPasswordPolicy(containerId).getPasswordLockDelay(), -1L);
    }

    @Override
    public boolean getPasswordVisibility(String containerId) {
        // Visibility from the container password policy, with false as edmCall's third argument.
        return edmCall("getPasswordVisibility", () -> ContainerAccountHandler.getInstance().getContainerPasswordPolicy(containerId).isPasswordVisibilityEnabled(), false);
    }

    @Override
    public boolean getPasswordVisibilityV2(String containerId) {
        // Visibility from the Knox password policy, with false as edmCall's third argument.
        return edmCall("getPasswordVisibilityV2", () -> ContainerAccountHandler.getInstance().getKnoxPasswordPolicy(containerId).isPasswordVisibilityEnabled(), false);
    }

    @Override
    public boolean setPasswordPolicyV2_1(String containerId, int minimumLength, int minimumComplexChars, int maximumCharacterOccurrences, int maximumCharacterSequenceLength, int maximumNumericSequenceLength, int minimumCharacterChangeLength, int maximumFailedAttempts, int passwordHistory, int expirationDays, int passwordQuality, List forbiddenStrings, boolean passwordVisible, int lockDelay, int maximumInactivityTime, boolean fingerprintAllowed, boolean irisAllowed) {
        // Uses the longer PasswordPolicyCommandV2 constructor: the same fifteen values as
        // setPasswordPolicyV2, including the constant 1000, followed by four booleans filled as
        // fingerprintAllowed, false, irisAllowed, false.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new PasswordPolicyCommandV2(containerId, maximumCharacterOccurrences, maximumFailedAttempts,
                maximumCharacterSequenceLength, maximumNumericSequenceLength, minimumComplexChars, minimumCharacterChangeLength, 1000,
                expirationDays, lockDelay, passwordHistory, forbiddenStrings, passwordVisible, passwordQuality, minimumLength,
                fingerprintAllowed, false, irisAllowed, false));
    }

    @Override
    public boolean setPasswordPolicyV2_2(String containerId, int minimumLength, int minimumComplexChars, int maximumCharacterOccurrences, int maximumCharacterSequenceLength, int maximumNumericSequenceLength, int minimumCharacterChangeLength, int maximumFailedAttempts, int passwordHistory, int expirationDays, int passwordQuality, List forbiddenStrings, boolean passwordVisible, int lockDelay, int maximumInactivityTime, boolean fingerprintAllowed, boolean irisAllowed, boolean multifactorRequired, boolean smartCardRequired) {
        // Like V2_1, but multifactorRequired takes the second of the four trailing booleans; the
        // fourth stays false.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new PasswordPolicyCommandV2(containerId, maximumCharacterOccurrences, maximumFailedAttempts,
                maximumCharacterSequenceLength, maximumNumericSequenceLength, minimumComplexChars, minimumCharacterChangeLength, 1000,
                expirationDays, lockDelay, passwordHistory, forbiddenStrings, passwordVisible, passwordQuality, minimumLength,
                fingerprintAllowed, multifactorRequired, irisAllowed, false));
    }

    // Restrictions

    @Override
    public boolean setRestriction(String containerId, String restriction) {
        // The restriction travels as a single string inside ContainerRestrictions, and the command
        // decides what it names.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new ContainerRestrictions(containerId, restriction));
    }

    @Override
    public boolean allowAccountAddition(String containerId, boolean allow) {
        // knox.command version of account addition; allowAccountAdditionV2 uses the policy-package
        // AccountAdditionCommand.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new AllowAccountAdditionCommand(containerId, allow));
    }

    @Override
    public boolean allowAccountAdditionV2(String containerId, boolean allow) {
        // V2 uses the policy-package command with the same container and flag.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new AccountAdditionCommand(containerId, allow));
    }

    @Override
    public boolean allowContactInfoToNonKnox(String containerId, boolean allow) {
        // knox.command version of the contact-info policy.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new ContactInfoToNonKnoxCommand(containerId, allow));
    }

    @Override
    public boolean allowContactInfoToNonKnoxV2(String containerId, boolean allow) {
        // V2 uses the policy-package AllowContactInfoToNonKnoxCommand.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new AllowContactInfoToNonKnoxCommand(containerId, allow));
    }

    @Override
    public boolean allowShareList(String containerId, boolean allow) {
        // knox.command version of the share-list policy.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new AllowShareListCommand(containerId, allow));
    }

    @Override
    public boolean allowShareListV2(String containerId, boolean allow) {
        // V2 uses the policy-package ShareListCommand.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new ShareListCommand(containerId, allow));
    }

    @Override
    public boolean setCameraState(String containerId, boolean enabled) {
        // Uses the imported knox.command SetCameraStateCommand.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new SetCameraStateCommand(containerId, enabled));
    }

    @Override
    public boolean setCameraStateV2(String containerId, boolean enabled) {
        // Written fully qualified because the knox.command class of the same simple name is the
        // imported one.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new com.lanrilor.library.samsungelm.knox.command.policy.SetCameraStateCommand(containerId, enabled));
    }

    @Override
    public boolean setUseSecureKeypad(String containerId, boolean enable) {
        // knox.command secure-keypad command.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new UseSecureKeypadCommand(containerId, enable));
    }

    @Override
    public boolean setUseSecureKeypadV2(String containerId, boolean enable) {
        // V2 uses the policy-package SecureKeypadCommand.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new SecureKeypadCommand(containerId, enable));
    }

    @Override
    public boolean setDateAndTimeFormate(String containerId, String dateFormat, String timeFormat) {
        // Both format strings go to the command unchanged, date first and time second.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new DateAndTimeFormatCommand(containerId, dateFormat, timeFormat));
    }

    // Email

    @Override
    public boolean addNewEmailAccount(String displayName, String emailAddress, String incomingProtocol, String incomingServerAddress, int incomingPort, String incomingUserName, String incomingPassword, String outgoingProtocol, String outgoingServerAddress, int outgoingPort, String outgoingUserName, String outgoingPassword, String signature, int syncInterval, String senderName, boolean incomingUseSsl, boolean incomingUseTls, String incomingPathPrefix, String outgoingPathPrefix, boolean outgoingUseSsl, boolean outgoingUseTls, String containerId, boolean isDefault, boolean incomingAcceptAllCertificates, boolean outgoingAcceptAllCertificates, boolean allowForwarding, boolean allowHtml, boolean alwaysVibrate, boolean vibrateOnSilent, boolean notify) {
        // The command hands the servers, logins and passwords to EmailAccountPolicy.addNewAccount in the
        // device's order (protocol, host, port, login, password for each side), whatever its parameters are called.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new com.lanrilor.library.samsungelm.knox.command.AddEmailAccountCommand(containerId, emailAddress, incomingProtocol, incomingServerAddress, incomingPort,
                incomingUserName, incomingPassword, outgoingProtocol, outgoingServerAddress, outgoingPort, outgoingUserName, outgoingPassword,
                displayName, syncInterval, senderName, alwaysVibrate, vibrateOnSilent, signature, incomingPathPrefix, incomingUseSsl,
                incomingAcceptAllCertificates, outgoingPathPrefix, outgoingUseSsl, outgoingAcceptAllCertificates, allowForwarding, allowHtml,
                notify, false, false, isDefault));
    }

    /**
     * Same argument mapping as addNewEmailAccount, but with the imported policy-package
     * AddEmailAccountCommand rather than the knox.command class; the three trailing values are
     * false, false and isDefault.
     */
    @Override
    public boolean addNewEmailAccountV2(String displayName, String emailAddress, String incomingProtocol, String incomingServerAddress, int incomingPort, String incomingUserName, String incomingPassword, String outgoingProtocol, String outgoingServerAddress, int outgoingPort, String outgoingUserName, String outgoingPassword, String signature, int syncInterval, String senderName, boolean incomingUseSsl, boolean incomingUseTls, String incomingPathPrefix, String outgoingPathPrefix, boolean outgoingUseSsl, boolean outgoingUseTls, String containerId, boolean isDefault, boolean incomingAcceptAllCertificates, boolean outgoingAcceptAllCertificates, boolean allowForwarding, boolean allowHtml, boolean alwaysVibrate, boolean vibrateOnSilent, boolean notify) {
        // The command hands the servers, logins and passwords to EmailAccountPolicy.addNewAccount in the
        // device's order (protocol, host, port, login, password for each side), whatever its parameters are called.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new AddEmailAccountCommand(containerId, emailAddress, incomingProtocol, incomingServerAddress, incomingPort,
                incomingUserName, incomingPassword, outgoingProtocol, outgoingServerAddress, outgoingPort, outgoingUserName, outgoingPassword,
                displayName, syncInterval, senderName, alwaysVibrate, vibrateOnSilent, signature, incomingPathPrefix, incomingUseSsl,
                incomingAcceptAllCertificates, outgoingPathPrefix, outgoingUseSsl, outgoingAcceptAllCertificates, allowForwarding, allowHtml,
                notify, false, false, isDefault));
    }

    @Override
    public boolean deleteEmailAccount(String containerId, String emailAddress, String serverAddress, String protocol) {
        // Email accounts are found by the address, server and protocol triple through the
        // container path.
        return ContainerAccountHandler.getInstance().removeContainerEmailAccount(containerId, emailAddress, serverAddress, protocol);
    }

    @Override
    public boolean deleteEmailAccountV2(String containerId, String emailAddress, String serverAddress, String protocol) {
        // The same triple through the Knox path.
        return ContainerAccountHandler.getInstance().removeKnoxEmailAccount(containerId, emailAddress, serverAddress, protocol);
    }

    @Override
    public long getEmailAccountId(String containerId, String emailAddress, String serverAddress, String protocol) {
        // Returns the container account's id as a long; the value for a missing account is up to
        // the handler.
        return ContainerAccountHandler.getInstance().getContainerEmailAccountId(containerId, emailAddress, serverAddress, protocol);
    }

    @Override
    public long getEmailAccountIdV2(String containerId, String emailAddress, String serverAddress, String protocol) {
        // The Knox account id lookup with the same triple.
        return ContainerAccountHandler.getInstance().getKnoxEmailAccountId(containerId, emailAddress, serverAddress, protocol);
    }

    @Override
    public boolean allowEmailForwarding(boolean allow, String accountId) {
        // Takes the account id as a string and no container; the handler resolves the account from
        // the id alone.
        return ContainerAccountHandler.getInstance().setAllowEmailForwarding(allow, accountId);
    }

    @Override
    public boolean allowHTMLEmail(boolean allow, String accountId) {
        // HTML-email flag by account id, as in allowEmailForwarding.
        return ContainerAccountHandler.getInstance().setAllowHtmlEmail(allow, accountId);
    }

    // Exchange

    @Override
    public boolean addLegacyExchangeAccountPolicy(String displayName, String emailAddress, String userName, String domain, String serverAddress, int syncLookback, int syncInterval, boolean isDefault, String senderName, String protocolVersion, String signature, boolean useSsl, boolean useTls, String password, boolean acceptAllCertificates, boolean allowForwarding, boolean allowHtml, String accountType, String containerId) {
        // The command hands its values to ExchangeAccountPolicy.addNewAccount in the device's order
        // (display name, address, user, domain, ..., server, ..., password), whatever its parameters are called.
        return ContainerAccountHandler.getInstance().addKnoxExchangeAccountCommand(new com.lanrilor.library.samsungelm.knox.command.AddExchangeAccountCommand(containerId, displayName, emailAddress, userName, domain, syncLookback, syncInterval,
                isDefault, senderName, protocolVersion, signature, useSsl, useTls, serverAddress, acceptAllCertificates, false, false, password, ""));
    }

    /**
     * Same values and order as addLegacyExchangeAccountPolicy, but with the imported
     * policy-package AddExchangeAccountCommand sent through addExchangeAccountCommand rather than
     * addKnoxExchangeAccountCommand; two false flags follow acceptAllCertificates and an empty
     * string follows the password.
     */
    @Override
    public boolean addLegacyExchangeAccountPolicyV2(String displayName, String emailAddress, String userName, String domain, String serverAddress, int syncLookback, int syncInterval, boolean isDefault, String senderName, String protocolVersion, String signature, boolean useSsl, boolean useTls, String password, boolean acceptAllCertificates, boolean allowForwarding, boolean allowHtml, String accountType, String containerId) {
        // The command hands its values to ExchangeAccountPolicy.addNewAccount in the device's order
        // (display name, address, user, domain, ..., server, ..., password), whatever its parameters are called.
        return ContainerAccountHandler.getInstance().addExchangeAccountCommand(new AddExchangeAccountCommand(containerId, displayName, emailAddress, userName, domain, syncLookback, syncInterval,
                isDefault, senderName, protocolVersion, signature, useSsl, useTls, serverAddress, acceptAllCertificates, false, false, password, ""));
    }

    /**
     * Extends the legacy call: after the empty string come the peak times and days, a literal 0,
     * the off-peak and roaming schedules, body truncation before calendar lookback, retrieval
     * size, a literal false, the attachment limit and past days, then certificate data and
     * password, and finally the forwarding and HTML flags.
     */
    @Override
    public boolean addFullExchangeAccountPolicy(String displayName, String emailAddress, String userName, String domain, String serverAddress, int syncLookback, int syncInterval, boolean isDefault, String senderName, String protocolVersion, String signature, boolean useSsl, boolean useTls, String password, boolean acceptAllCertificates, boolean allowForwarding, boolean allowHtml, String accountType, String containerId, int peakStartTime, int peakEndTime, int peakDays, int offPeakSyncSchedule, int roamingSyncSchedule, int retrievalSize, int calendarSyncLookback, int emailBodyTruncationSize, int attachmentSizeLimit, boolean alwaysVibrate, int pastDaysToSync, int calendarSyncPeriod, byte[] certificateData, String certificatePassword, boolean smimeEncryption, boolean smimeSigning) {
        // The command hands its values to ExchangeAccountPolicy.addNewAccount in the device's order
        // (display name, address, user, domain, ..., server, ..., password), whatever its parameters are called.
        return ContainerAccountHandler.getInstance().addKnoxExchangeAccountCommand(new com.lanrilor.library.samsungelm.knox.command.AddExchangeAccountCommand(containerId, displayName, emailAddress, userName, domain, syncLookback, syncInterval,
                isDefault, senderName, protocolVersion, signature, useSsl, useTls, serverAddress, acceptAllCertificates, false, false, password, "",
                peakStartTime, peakEndTime, peakDays, 0, offPeakSyncSchedule, roamingSyncSchedule, emailBodyTruncationSize, calendarSyncLookback,
                retrievalSize, false, attachmentSizeLimit, pastDaysToSync, certificateData, certificatePassword, allowForwarding, allowHtml));
    }

    /**
     * The V2 form of the full account, with the same argument list as addFullExchangeAccountPolicy
     * but the policy-package command and the addExchangeAccountCommand entry point.
     */
    @Override
    public boolean addFullExchangeAccountPolicyV2(String displayName, String emailAddress, String userName, String domain, String serverAddress, int syncLookback, int syncInterval, boolean isDefault, String senderName, String protocolVersion, String signature, boolean useSsl, boolean useTls, String password, boolean acceptAllCertificates, boolean allowForwarding, boolean allowHtml, String accountType, String containerId, int peakStartTime, int peakEndTime, int peakDays, int offPeakSyncSchedule, int roamingSyncSchedule, int retrievalSize, int calendarSyncLookback, int emailBodyTruncationSize, int attachmentSizeLimit, boolean alwaysVibrate, int pastDaysToSync, int calendarSyncPeriod, byte[] certificateData, String certificatePassword, boolean smimeEncryption, boolean smimeSigning) {
        // The command hands its values to ExchangeAccountPolicy.addNewAccount in the device's order
        // (display name, address, user, domain, ..., server, ..., password), whatever its parameters are called.
        return ContainerAccountHandler.getInstance().addExchangeAccountCommand(new AddExchangeAccountCommand(containerId, displayName, emailAddress, userName, domain, syncLookback, syncInterval,
                isDefault, senderName, protocolVersion, signature, useSsl, useTls, serverAddress, acceptAllCertificates, false, false, password, "",
                peakStartTime, peakEndTime, peakDays, 0, offPeakSyncSchedule, roamingSyncSchedule, emailBodyTruncationSize, calendarSyncLookback,
                retrievalSize, false, attachmentSizeLimit, pastDaysToSync, certificateData, certificatePassword, allowForwarding, allowHtml));
    }

    // The handler takes the user before the server.
    @Override
    public boolean deleteExchangeAccount(String containerId, String domain, String serverAddress, String userName) {
        // The user name and server address are passed to the handler in swapped positions relative
        // to this method's parameters.
        return ContainerAccountHandler.getInstance().deleteContainerExchangeAccount(containerId, domain, userName, serverAddress);
    }

    @Override
    public boolean deleteExchangeAccountV2(String containerId, String domain, String serverAddress, String userName) {
        // Knox path with the same swap of user and server.
        return ContainerAccountHandler.getInstance().deleteKnoxExchangeAccount(containerId, domain, userName, serverAddress);
    }

    @Override
    public boolean removePendingAccount(String containerId, String emailAddress, String domain, String userName, String serverAddress) {
        // Pending accounts are matched on all four of address, domain, user and server, in this
        // method's order.
        return ContainerAccountHandler.getInstance().removeContainerExchangePendingAccount(containerId, emailAddress, domain, userName, serverAddress);
    }

    @Override
    public boolean removePendingAccountV2(String containerId, String emailAddress, String domain, String userName, String serverAddress) {
        // Knox path for pending-account removal, with the same four-part match.
        return ContainerAccountHandler.getInstance().removeKnoxExchangePendingAccount(containerId, emailAddress, domain, userName, serverAddress);
    }

    @Override
    public Map getAllExchangeAccount(String containerId) {
        // Returns the handler's raw Map of account details for the container.
        return ContainerAccountHandler.getInstance().getExchangeAccountDetails(containerId);
    }

    @Override
    public Map getAllExchangeAccountV2(String containerId) {
        // Uses the very same handler method as getAllExchangeAccount.
        return ContainerAccountHandler.getInstance().getExchangeAccountDetails(containerId);
    }

    // The Exchange setters below work on their demo container, and each hands its three strings
    // to the account lookup as (server, domain, user): serverAddress reaches the server and
    // userName the login; no domain is given, so the EAS scan matches login and server.
    @Override
    public boolean allowAnyServerCert(boolean allow, String userName, String serverAddress, String containerId) {
        // The flag goes first, then server, an empty domain and the user, following the pattern
        // described above.
        return ContainerAccountHandler.getInstance().setAcceptAllCertificates(allow, serverAddress, "", userName);
    }

    @Override
    public boolean setExchangeAccountToDefault(boolean isDefault, String userName, String serverAddress, String containerId) {
        // Same lookup order: server, empty domain, user.
        return ContainerAccountHandler.getInstance().setExchangeAccountDefault(isDefault, serverAddress, "", userName);
    }

    @Override
    public boolean setExchangeSignature(String signature, String userName, String serverAddress, String containerId) {
        // Same lookup order: server, empty domain, user.
        return ContainerAccountHandler.getInstance().setExchangeSignature(signature, serverAddress, "", userName);
    }

    @Override
    public boolean setPastDaysToSync(int pastDays, String userName, String serverAddress, String containerId) {
        // Same lookup order: server, empty domain, user.
        return ContainerAccountHandler.getInstance().setPastDaysToSync(pastDays, serverAddress, "", userName);
    }

    @Override
    public boolean setSyncSchedules(int peakSyncSchedule, int offPeakSyncSchedule, int roamingSyncSchedule, String userName, String serverAddress, String containerId) {
        // The three schedules keep this method's order before the server, empty domain and user.
        return ContainerAccountHandler.getInstance().setSyncSchedules(peakSyncSchedule, offPeakSyncSchedule, roamingSyncSchedule, serverAddress, "", userName);
    }

    @Override
    public boolean setPeakSchedule(int peakStartTime, int peakEndTime, int peakDays, String userName, String serverAddress, String containerId) {
        // The handler takes the days before the start and end times, so (start 8, end 18, days d)
        // is passed as (d, 8, 18, ...).
        return ContainerAccountHandler.getInstance().setSyncPeakTimings(peakDays, peakStartTime, peakEndTime, serverAddress, "", userName);
    }

    @Override
    public boolean syncPeriodCalender(int syncPeriod, String userName, String serverAddress, String containerId) {
        // The calendar sync period becomes the handler's maximum calendar age filter.
        return ContainerAccountHandler.getInstance().setMaxCalendarAgeFilter(syncPeriod, serverAddress, "", userName);
    }

    @Override
    public boolean setUseSSL(boolean useSsl, String userName, String serverAddress, String containerId) {
        // Same lookup order: server, empty domain, user.
        return ContainerAccountHandler.getInstance().setUseSsl(useSsl, serverAddress, "", userName);
    }

    @Override
    public boolean updateAlwaysVibrate(boolean alwaysVibrate, String userName, String serverAddress, String containerId) {
        // Same lookup order: server, empty domain, user.
        return ContainerAccountHandler.getInstance().setAlwaysVibrate(alwaysVibrate, serverAddress, "", userName);
    }

    @Override
    public boolean updateEASCertificate(byte[] certificateData, String password, String userName, String serverAddress, String containerId) {
        // The certificate bytes and password come first, then server, empty domain and user.
        return ContainerAccountHandler.getInstance().updateEasCertificate(certificateData, password, serverAddress, "", userName);
    }

    @Override
    public boolean updateExchangeDisplayName(String displayName, String userName, String serverAddress, String containerId) {
        // Same lookup order: server, empty domain, user.
        return ContainerAccountHandler.getInstance().setExchangeDisplayName(displayName, serverAddress, "", userName);
    }

    // Firewall

    @Override
    public boolean clearFirewallRules() {
        // The clear command takes no container id, so it is not scoped to one container.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new ClearFirewallRuleCommand());
    }

    @Override
    public boolean addIptablesAllowRules(String containerId, List rules) {
        // Written fully qualified because the imported AddFirewallAllowCommand is the
        // policy-package class used by the V2 method.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new com.lanrilor.library.samsungelm.knox.command.AddFirewallAllowCommand(containerId, rules));
    }

    /**
     * The EDM version check runs on every call. On EDM 5.4, for example, the two-argument
     * constructor is chosen; on 5.5 or later the three-argument one with true is used.
     */
    @Override
    public boolean addIptablesAllowRulesV2(String containerId, List rules) {
        // From EDM 5.5 the rules are bundles, which the add commands also remove (false).
        return ContainerAccountHandler.getInstance().applyPolicyCommand(SdkVersion.isEdmVersionAtLeast(5.5F)
                ? new AddFirewallAllowCommand(containerId, rules, true) : new AddFirewallAllowCommand(containerId, rules));
    }

    @Override
    public boolean addIptablesDenyRules(String containerId, List rules) {
        // Fully qualified knox.command deny command; V2 uses the imported policy-package one.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new com.lanrilor.library.samsungelm.knox.command.AddFirewallDenyCommand(containerId, rules));
    }

    @Override
    public boolean addIptablesDenyRulesV2(String containerId, List rules) {
        // Same 5.5 switch as the allow rules: three-argument constructor with true from 5.5,
        // two-argument below it.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(SdkVersion.isEdmVersionAtLeast(5.5F)
                ? new AddFirewallDenyCommand(containerId, rules, true) : new AddFirewallDenyCommand(containerId, rules));
    }

    @Override
    public boolean addIptablesRedirectExceptionsRules(String containerId, List rules) {
        // Redirect exceptions use the knox.command command for V1.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new AddFirewallRedirectExceptionCommand(containerId, rules));
    }

    @Override
    public boolean addIptablesRedirectExceptionsRulesV2(String containerId, List rules) {
        // Same 5.5 switch, with the policy-package AddFirewallRedirectExCommand in both branches.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(SdkVersion.isEdmVersionAtLeast(5.5F)
                ? new AddFirewallRedirectExCommand(containerId, rules, true) : new AddFirewallRedirectExCommand(containerId, rules));
    }

    @Override
    public boolean addIptablesRerouteRules(String containerId, List rules) {
        // Fully qualified knox.command reroute command.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new com.lanrilor.library.samsungelm.knox.command.AddFirewallRerouteCommand(containerId, rules));
    }

    @Override
    public boolean addIptablesRerouteRulesV2(String containerId, List rules) {
        // Same 5.5 switch for reroute rules.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(SdkVersion.isEdmVersionAtLeast(5.5F)
                ? new AddFirewallRerouteCommand(containerId, rules, true) : new AddFirewallRerouteCommand(containerId, rules));
    }

    /**
     * A map missing either key gives null for that list, and the null is passed to the command as
     * is; the enable flag is passed through unchanged.
     */
    @Override
    public boolean applyFireWallRulesV2(String containerId, Map rules, boolean enable) {
        // The map holds the domain rule bundles to deny under "deny" and to allow under "allow".
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new AddFirewallDenyCommand(containerId, (List) rules.get("deny"), (List) rules.get("allow"), enable));
    }

    @Override
    public boolean disableIPTablesLogging() {
        // Device-wide: a new EnterpriseDeviceManager is built from the context and no container is
        // involved; false is edmCall's third argument.
        return edmCall("disableIPTablesLogging", () -> new EnterpriseDeviceManager(context).getFirewallPolicy().setIptablesLogging(false), false);
    }

    @Override
    public boolean enableIPTablesLogging() {
        // Device-wide enable, built the same way as the disable call.
        return edmCall("enableIPTablesLogging", () -> new EnterpriseDeviceManager(context).getFirewallPolicy().setIptablesLogging(true), false);
    }

    @Override
    public boolean isIPTablesLoggingEnabled() {
        // Device-wide query; a false answer may also be edmCall's third argument.
        return edmCall("isIPTablesLoggingEnabled", () -> new EnterpriseDeviceManager(context).getFirewallPolicy().isIptablesLoggingEnabled(), false);
    }

    @Override
    public boolean removeIptablesAllowRules(String containerId, List rules) {
        // The knox.command remove command is handed a fresh EnterpriseDeviceManager as well as the
        // rules.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new com.lanrilor.library.samsungelm.knox.command.RemoveFirewallAllowCommand(containerId, new EnterpriseDeviceManager(context), rules));
    }

    @Override
    public boolean removeIptablesAllowRulesV2(String containerId, List rules) {
        // From EDM 5.5 this removal is the policy-package add command with false; below 5.5 it is
        // the policy-package RemoveFirewallAllowCommand with a fresh EnterpriseDeviceManager.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(SdkVersion.isEdmVersionAtLeast(5.5F)
                ? new AddFirewallAllowCommand(containerId, rules, false) : new RemoveFirewallAllowCommand(containerId, new EnterpriseDeviceManager(context), rules));
    }

    @Override
    public boolean removeIptablesDenyRules(String containerId, List rules) {
        // Fully qualified knox.command deny-removal command.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new com.lanrilor.library.samsungelm.knox.command.RemoveFirewallDenyCommand(containerId, rules));
    }

    @Override
    public boolean removeIptablesDenyRulesV2(String containerId, List rules) {
        // From 5.5 the add command with false, otherwise the policy-package
        // RemoveFirewallDenyCommand.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(SdkVersion.isEdmVersionAtLeast(5.5F)
                ? new AddFirewallDenyCommand(containerId, rules, false) : new RemoveFirewallDenyCommand(containerId, rules));
    }

    @Override
    public boolean removeIptablesRedirectExceptionsRules(String containerId, List rules) {
        // knox.command removal of redirect exceptions.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new RemoveFirewallRedirectExCommand(containerId, rules));
    }

    @Override
    public boolean removeIptablesRedirectExceptionsRulesV2(String containerId, List rules) {
        // Below 5.5 the policy-package removal is RemoveFirewallExceptionCommand; from 5.5 the
        // redirect add command with false.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(SdkVersion.isEdmVersionAtLeast(5.5F)
                ? new AddFirewallRedirectExCommand(containerId, rules, false) : new RemoveFirewallExceptionCommand(containerId, rules));
    }

    @Override
    public boolean removeIptablesRerouteRules(String containerId, List rules) {
        // Fully qualified knox.command reroute removal.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new com.lanrilor.library.samsungelm.knox.command.RemoveFirewallRerouteCommand(containerId, rules));
    }

    @Override
    public boolean removeIptablesRerouteRulesV2(String containerId, List rules) {
        // From 5.5 the reroute add command with false, otherwise the policy-package
        // RemoveFirewallRerouteCommand.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(SdkVersion.isEdmVersionAtLeast(5.5F)
                ? new AddFirewallRerouteCommand(containerId, rules, false) : new RemoveFirewallRerouteCommand(containerId, rules));
    }

    // VPN

    @Override
    public boolean addVPNProfileV1(String containerId, String profileName, int vpnType, boolean defaultRoute, String serverAddress, boolean splitTunnel, List forwardRoutes, String dnsDomains, int authMethod, int dhGroup, boolean pfsEnabled, boolean mobikeEnabled, boolean deadPeerDetection, int ikeVersion, int encryptionAlgorithm, String identity, boolean useCertificate, String caCertificateAlias, int phase1Lifetime, int phase2Lifetime, String userName, String password, String presharedKey, boolean perAppVpn, String userCertificateAlias, String vendorName, String vendorConfig, String certificatePath, String certificatePassword) {
        // Each value goes to the command's field of that meaning; the rest keep their defaults.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new AddVPNCommand(containerId, profileName, authMethod, false, null, deadPeerDetection, null, null, 0,
                ikeVersion, defaultRoute, mobikeEnabled, false, dhGroup, 0, password, pfsEnabled, presharedKey, 0, 0, userName, serverAddress,
                caCertificateAlias, false, null, null, null, certificatePath, certificatePassword));
    }

    /**
     * Null certificate data becomes null; otherwise Base64.DEFAULT encoding is used, which on
     * Android breaks the text into lines every 76 characters.
     */
    @Override
    public boolean addVPNProfile(String containerId, String profileName, int vpnType, boolean defaultRoute, String serverAddress, boolean splitTunnel, List forwardRoutes, String dnsDomains, int authMethod, int dhGroup, boolean pfsEnabled, boolean mobikeEnabled, boolean deadPeerDetection, int ikeVersion, int encryptionAlgorithm, String identity, boolean useCertificate, String caCertificateAlias, int phase1Lifetime, int phase2Lifetime, String userName, String password, String presharedKey, boolean perAppVpn, String userCertificateAlias, String vendorName, String vendorConfig, byte[] certificateData) {
        // As V1, with the certificate as the command's Base64 CA certificate data and no password.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new AddVPNCommand(containerId, profileName, authMethod, false, null, deadPeerDetection, null, null, 0,
                ikeVersion, defaultRoute, mobikeEnabled, false, dhGroup, 0, password, pfsEnabled, presharedKey, 0, 0, userName, serverAddress,
                caCertificateAlias, false, null, null, null,
                certificateData == null ? null : Base64.encodeToString(certificateData, Base64.DEFAULT), null));
    }

    @Override
    public boolean addVPNProfileV2(String containerId, String profileName, String profileConfig) {
        // The container id is passed both to addVpnCommand and to the command; the JSON profile
        // config goes in as a string alongside the profile name.
        return edmCall("addVPNProfileV2", () -> ContainerAccountHandler.getInstance().addVpnCommand(containerId, new AddVpnCommandV2(containerId, profileConfig, profileName)), false);
    }

    @Override
    public boolean removeVPNProfile(String containerId, String profileName) {
        // Removal of a V1 profile is a direct handler call by container and profile name.
        return ContainerAccountHandler.getInstance().removeVpnPolicy(containerId, profileName);
    }

    @Override
    public boolean removeVpnProfileV2(String containerId, String profileName) {
        // V2 removal uses the add path with the two-argument command and a JSON config holding
        // only the connection name, e.g. "VPN1" gives {"ConnectionName":"VPN1"}.
        return edmCall("removeVpnProfileV2", () -> ContainerAccountHandler.getInstance().addVpnCommand(containerId,
                new AddVpnCommandV2(containerId, new JSONObject().put("ConnectionName", profileName).toString())), false);
    }

    // SSO

    @Override
    public boolean addSSOPolicy(String containerId, String ssoPackageName, String customerId, String customerName, String idpConfig, List whitelistedPackages) {
        // As setSSOCustomerId and setCustomerInfo: the device keys the customer by the SSO package.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new AddSSOCommand(containerId, ssoPackageName, customerName, idpConfig, customerId, whitelistedPackages));
    }

    @Override
    public int setSSOCustomerId(String containerId, String ssoPackageName, String customerId) {
        // Returns the handler's int result for the container path.
        return ContainerAccountHandler.getInstance().setContainerSsoCustomerId(containerId, ssoPackageName, customerId);
    }

    @Override
    public int setSSOCustomerIdV2(String containerId, String ssoPackageName, String customerId) {
        // The Knox counterpart, with the same int result.
        return ContainerAccountHandler.getInstance().setKnoxSsoCustomerId(containerId, ssoPackageName, customerId);
    }

    @Override
    public int setCustomerInfo(String containerId, String ssoPackageName, String customerName, String customerId) {
        // Name before id, in this method's order, through the container path.
        return ContainerAccountHandler.getInstance().setContainerCustomerInfo(containerId, ssoPackageName, customerName, customerId);
    }

    @Override
    public int setCustomerInfoV2(String containerId, String ssoPackageName, String customerName, String customerId) {
        // Knox path for the customer info.
        return ContainerAccountHandler.getInstance().setKnoxCustomerInfo(containerId, ssoPackageName, customerName, customerId);
    }

    @Override
    public int deleteSSOWhitelist(String containerId, String ssoPackageName, String customerId, List packageNames) {
        // The raw package List is removed from the SSO whitelist for that customer.
        return ContainerAccountHandler.getInstance().deleteContainerSsoWhiteList(containerId, ssoPackageName, customerId, packageNames);
    }

    @Override
    public int deleteSSOWhitelistV2(String containerId, String ssoPackageName, String customerId, List packageNames) {
        // Knox path for the whitelist removal.
        return ContainerAccountHandler.getInstance().deleteKnoxSsoWhiteList(containerId, ssoPackageName, customerId, packageNames);
    }

    @Override
    public int unenroll(String containerId, String ssoPackageName) {
        // Unenrols the SSO package from the container through the container path.
        return ContainerAccountHandler.getInstance().unenrollContainer(containerId, ssoPackageName);
    }

    @Override
    public int unenrollV2(String containerId, String ssoPackageName) {
        // Knox path for unenrolment.
        return ContainerAccountHandler.getInstance().unenrollKnox(containerId, ssoPackageName);
    }

    @Override
    public boolean getAppAllowedState(String containerId, String packageName, String restriction) {
        // The restriction string names what is checked for the package; the handler interprets it.
        return ContainerAccountHandler.getInstance().isContainerAppAllowed(containerId, packageName, restriction);
    }

    @Override
    public boolean getAppAllowedStateV2(String containerId, String packageName, String restriction) {
        // Knox path for the same check.
        return ContainerAccountHandler.getInstance().isKnoxAppAllowed(containerId, packageName, restriction);
    }

    @Override
    public String getSSOConsumerId(String containerId, String ssoPackageName) {
        // Despite the Consumer name, this returns the handler's SSO customer id.
        return ContainerAccountHandler.getInstance().getContainerSsoCustomerId(containerId, ssoPackageName);
    }

    @Override
    public String getSSOConsumerIdV2(String containerId, String ssoPackageName) {
        // Knox path for the customer id.
        return ContainerAccountHandler.getInstance().getKnoxSsoCustomerId(containerId, ssoPackageName);
    }

    @Override
    public int forceReauthenticate(String containerId, String ssoPackageName) {
        try {
            // Reaches the SSO policy through the queue's container manager; a missing queue or
            // manager throws, and the catch turns that into -1.
            return ContainerAccountHandler.getInstance().getContainerQueue(containerId).getContainerManager()
                    .getEnterpriseSSOPolicy().forceReauthenticate(ssoPackageName);
        } catch (Exception e) {
            Logger.error("forceReauthenticate failed", e);
            return -1;
        }
    }

    @Override
    public int forceReauthenticateV2(String containerId, String ssoPackageName) {
        try {
            // The V2 form goes through the queue's Knox 2 manager instead.
            return ContainerAccountHandler.getInstance().getContainerQueue(containerId).getKnoxContainerManager2()
                    .getEnterpriseSSOPolicy().forceReauthenticate(ssoPackageName);
        } catch (Exception e) {
            Logger.error("forceReauthenticateV2 failed", e);
            return -1;
        }
    }

    @Override
    public int setSSOWhitelist(String containerId, String ssoPackageName, String customerId, List packageNames) {
        // Sets the SSO whitelist through the container path and returns the handler's int.
        return ContainerAccountHandler.getInstance().setContainerSsoWhiteList(containerId, ssoPackageName, customerId, packageNames);
    }

    @Override
    public int setSSOWhitelistV2(String containerId, String ssoPackageName, String customerId, List packageNames) {
        // Knox path for the whitelist.
        return ContainerAccountHandler.getInstance().setKnoxSsoWhiteList(containerId, ssoPackageName, customerId, packageNames);
    }

    // Smart card / PIV-D / UCM

    @Override
    public boolean enableSmartCardBrowserAuth(String containerId, boolean enable) {
        // The command is given the context as well, unlike most container commands here.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new SmartCardBrowserAuthCommand(containerId, context, enable));
    }

    @Override
    public boolean enableSmartCardEmailAuth(String containerId, String accountId, boolean enable) {
        // The account id identifies which email account gets smart-card authentication.
        return ContainerAccountHandler.getInstance().applyPolicyCommand(new SmartCardEmailAuthCommand(containerId, context, accountId, enable));
    }

    @Override
    public boolean configureUCM(String config) {
        // CredentialStoragePolicy is fetched with 0 in the slot where sendPIVDTokenV2 passes a
        // container's id, so this configuration is not tied to any container.
        return edmCall("configureUCM", () -> CredentialStoragePolicy.getInstance(context, 0).configure(config), false);
    }

    @Override
    public void deregisterUCM(String config) {
        try {
            // Same instance as configureUCM; exceptions are logged and dropped.
            CredentialStoragePolicy.getInstance(context, 0).deregister(config);
        } catch (Exception e) {
            Logger.error("deregisterUCM failed", e);
        }
    }

    @Override
    public boolean isCredStorageAvailable(String storageName) {
        // The storage name is checked on the policy fetched with 0; false is edmCall's third
        // argument.
        return edmCall("isCredStorageAvailable", () -> CredentialStoragePolicy.getInstance(context, 0).isAvailable(storageName), false);
    }

    @Override
    public void sendPIVDToken(String token, String packageName) {
        try {
            // The SDK result is only written to the debug log; the void method does not return it.
            Logger.debug("sendPIVDToken: " + CredentialStoragePolicy.getInstance(context, 0).sendToken(packageName, token));
        } catch (Exception e) {
            Logger.error("sendPIVDToken failed", e);
        }
    }

    @Override
    public void sendPIVDTokenV2(String containerId, String token, String packageName) {
        try {
            // The id comes from the container's queue; a missing queue throws here, and the catch
            // logs it.
            int id = ContainerAccountHandler.getInstance().getContainerQueue(containerId).getContainerId2();
            // Uses the container's id in place of the 0 used by sendPIVDToken; the result is again
            // only logged.
            Logger.debug("sendPIVDTokenV2: " + CredentialStoragePolicy.getInstance(context, id).sendToken(packageName, token));
        } catch (Exception e) {
            Logger.error("sendPIVDTokenV2 failed", e);
        }
    }

    // Certificates

    @Override
    public boolean storeCertToTimeKeyStore(byte[] certificateData, String alias, String password, String containerId) {
        // The handler takes the password before the alias, the reverse of this method's order.
        return ContainerAccountHandler.getInstance().storeCertToTimaKeystore(certificateData, password, alias, containerId);
    }

    @Override
    public boolean storePrivateCertToTimaKeyStore(byte[] certificateData, String alias, String password, String containerId) {
        // Here the handler keeps alias before password, unlike storeCertToTimeKeyStore.
        return ContainerAccountHandler.getInstance().storeTimaCertificate(certificateData, alias, password, containerId);
    }

    @Override
    public boolean removeCertificate(String alias, String storageName, String containerId) {
        // Only the alias and container reach the handler; the storage name is not passed on.
        return ContainerAccountHandler.getInstance().removeCertificateFromKeystore(alias, containerId);
    }

    @Override
    public boolean isCertInstalledUsingHashCode(int hashCode) {
        // Runs at once through checkCertificate with the hash alone.
        return checkCertificate(new CheckCertInstalledUsingHashCodeCommand(hashCode));
    }

    @Override
    public boolean isCertInstalledInSystemCredStore(String alias, String storageName) {
        // Runs at once through checkCertificate with the alias and storage name.
        return checkCertificate(new CheckCertInstalledInCredStorageCommand(alias, storageName));
    }

    @Override
    public boolean removeCertFromTimeKeyStore(String alias, String storageName, String containerId) {
        // As removeCertificate, only the alias and container reach the handler.
        return ContainerAccountHandler.getInstance().removeCertFromTimaKeyStore(alias, containerId);
    }

    // The certificate checks run at once on their container's queue instead of waiting in it.
    private static boolean checkCertificate(KnoxCommand check) {
        // The queue is looked up under the command's own id, and execute receives null as its
        // first argument.
        return check.execute(null, ContainerAccountHandler.getInstance().getContainerQueue(check.getCommandId()));
    }

    // SEAndroid

    @Override
    public boolean setSELinuxPolicy(String policyName, byte[] policyData) {
        // The policy is the device's, not a container's: the command runs at once, unqueued.
        return new SEAndroidLinuxPolicyCommand(policyName, context, policyData).execute(null, null);
    }

    @Override
    public boolean setFileContexts(String policyName, byte[] policyData) {
        // Same pattern as setSELinuxPolicy: built with the context and run directly with two
        // nulls.
        return new SEAndroidFileContextsCommand(policyName, context, policyData).execute(null, null);
    }

    @Override
    public boolean setSEAppContexts(String policyName, byte[] policyData) {
        // Same direct run for the app-contexts data.
        return new SEAndroidAppContextsCommand(policyName, context, policyData).execute(null, null);
    }

    @Override
    public boolean setMacPermission(String policyName, byte[] policyData) {
        // Same direct run for the MAC permission data.
        return new SEAndroidMacPermCommand(policyName, context, policyData).execute(null, null);
    }

    @Override
    public boolean setPropertyContexts(String policyName, byte[] policyData) {
        // Same direct run for the property-contexts data.
        return new SEAndroidPropertyContextsCommand(policyName, context, policyData).execute(null, null);
    }

    @Override
    public boolean revokeSELinuxPolicy(String policyName) {
        // Revocation needs only the policy name and context, run directly with two nulls.
        return new SEAndroidRevokeCommand(policyName, context).execute(null, null);
    }

    // Audit log

    private static AuditLog auditLog() {
        // Fetched fresh on each call from the EnterpriseKnoxManager singleton; nothing is cached
        // in this class.
        return EnterpriseKnoxManager.getInstance().getAuditLogPolicy();
    }

    /** The file of the last dump, which readAuditLog reads. */
    private File auditLogDump;

    @Override
    public boolean isAuditLogEnabled() {
        // Device-wide, with false as edmCall's third argument.
        return edmCall("isAuditLogEnabled", () -> auditLog().isAuditLogEnabled(), false);
    }

    @Override
    public int getCurrentLogFileSize() {
        // Device-wide size read with -1 as edmCall's third argument.
        return edmCall("getCurrentLogFileSize", () -> auditLog().getCurrentLogFileSize(), -1);
    }

    @Override
    public boolean dumpLogFile(long startTime, long endTime, String fileName, String outputPath) {
        // The dump goes to fileName inside the outputPath directory.
        File dump = new File(outputPath, fileName);
        // Create, truncate and write-only mean that an earlier file of the same name is emptied
        // before the device writes; try-with-resources closes the descriptor once dumpLogFile
        // returns.
        try (ParcelFileDescriptor file = ParcelFileDescriptor.open(dump, ParcelFileDescriptor.MODE_CREATE
                | ParcelFileDescriptor.MODE_TRUNCATE | ParcelFileDescriptor.MODE_WRITE_ONLY)) {
            // The device writes the file and reports the result to AuditLogReceiver.
            boolean dumped = auditLog().dumpLogFile(startTime, endTime, file);
            // The path is remembered only when the SDK reports success, so a failed dump leaves
            // readAuditLog pointing at the previous file.
            if (dumped) {
                auditLogDump = dump;
            }
            // Returns the SDK's immediate answer; the existing comment notes that the device
            // reports the outcome separately.
            return dumped;
        } catch (Exception e) {
            // Failures to open the file or from the SDK are logged here and reported as false, and
            // auditLogDump is left as it was.
            Logger.error("dumpLogFile failed", e);
            return false;
        }
    }

    @Override
    public String readAuditLog() {
        // Null until dumpLogFile has succeeded on this instance.
        if (auditLogDump == null) {
            return null;
        }
        // Reads the whole dump in one go from the remembered file.
        try (DataInputStream in = new DataInputStream(new FileInputStream(auditLogDump))) {
            // The buffer is sized from the file length at this moment; a file shorter at read time
            // makes readFully throw, which the catch turns into null.
            byte[] log = new byte[(int) auditLogDump.length()];
            in.readFully(log);
            // Decodes as UTF-8, so the caller receives text rather than bytes.
            return new String(log, "UTF-8");
        } catch (Exception e) {
            // Any read or decode failure is logged and gives null, the same value as having no
            // dump.
            Logger.error("readAuditLog failed", e);
            return null;
        }
    }

    @Override
    public void alertLogEvents(int level, boolean success, int processId, String component, String message) {
        // The interface method is void, so edmCall's boolean result is dropped.
        edmCall("alertLogEvents", () -> auditLog().a(level, success, processId, component, message), false);
    }

    @Override
    public void criticalLogEvents(int level, boolean success, int processId, String component, String message) {
        // As alertLogEvents, the result is dropped.
        edmCall("criticalLogEvents", () -> auditLog().c(level, success, processId, component, message), false);
    }

    @Override
    public boolean disableAuditLog() {
        // Device-wide switch, with false as edmCall's third argument.
        return edmCall("disableAuditLog", () -> auditLog().disableAuditLog(), false);
    }

    @Override
    public boolean enableAuditLog() {
        // Device-wide switch, with false as edmCall's third argument.
        return edmCall("enableAuditLog", () -> auditLog().enableAuditLog(), false);
    }

    @Override
    public void errorLogEvents(int level, boolean success, int processId, String component, String message) {
        // As alertLogEvents, the result is dropped.
        edmCall("errorLogEvents", () -> auditLog().e(level, success, processId, component, message), false);
    }

    @Override
    public int getCriticalLogSize() {
        // Size read with -1 as edmCall's third argument.
        return edmCall("getCriticalLogSize", () -> auditLog().getCriticalLogSize(), -1);
    }

    @Override
    public int getMaximumLogSize() {
        // Size read with -1 as edmCall's third argument.
        return edmCall("getMaximumLogSize", () -> auditLog().getMaximumLogSize(), -1);
    }

    @Override
    public void noticeLogEvents(int level, boolean success, int processId, String component, String message) {
        // As alertLogEvents, the result is dropped.
        edmCall("noticeLogEvents", () -> auditLog().n(level, success, processId, component, message), false);
    }

    @Override
    public boolean setCriticalLogSize(int size) {
        // The size goes to the SDK unchanged; false is edmCall's third argument.
        return edmCall("setCriticalLogSize", () -> auditLog().setCriticalLogSize(size), false);
    }

    @Override
    public boolean setMaximumLogSize(int size) {
        // The size goes to the SDK unchanged; false is edmCall's third argument.
        return edmCall("setMaximumLogSize", () -> auditLog().setMaximumLogSize(size), false);
    }

    @Override
    public void warningLogEvents(int level, boolean success, int processId, String component, String message) {
        // As alertLogEvents, the result is dropped.
        edmCall("warningLogEvents", () -> auditLog().w(level, success, processId, component, message), false);
    }

    // Integrity / ISL

    /** The container's integrity policy: through its Knox 1 manager, or its Knox 2 one for V2. */
    private static EnterpriseISLPolicy isl(String containerId, boolean v2) {
        // No null check: when the handler has no queue for the id, the next line throws inside the
        // caller's edmCall lambda, since every caller runs isl inside one.
        ContainerCommandQueue queue = ContainerAccountHandler.getInstance().getContainerQueue(containerId);
        // The flag alone picks the manager, e.g. isl(id, true) reaches getKnoxContainerManager2
        // and isl(id, false) reaches getContainerManager.
        return v2 ? queue.getKnoxContainerManager2().getEnterpriseISLPolicy()
                : queue.getContainerManager().getEnterpriseISLPolicy();
    }

    @Override
    public boolean performPreBaselineScan(String containerId) {
        // The container manager's integrity policy, with false as edmCall's third argument.
        return edmCall("performPreBaselineScan", () -> isl(containerId, false).performPreBaselineScan(), false);
    }

    @Override
    public boolean performPreBaselineScanV2(String containerId) {
        // Same scan through the Knox 2 manager.
        return edmCall("performPreBaselineScanV2", () -> isl(containerId, true).performPreBaselineScan(), false);
    }

    @Override
    public boolean removePackageFromBaseline(String containerId, String packageName) {
        // Removes the package from the baseline through the container manager.
        return edmCall("removePackageFromBaseline", () -> isl(containerId, false).removePackageFromBaseline(packageName), false);
    }

    @Override
    public boolean removePackageFromBaselineV2(String containerId, String packageName) {
        // Same removal through the Knox 2 manager.
        return edmCall("removePackageFromBaselineV2", () -> isl(containerId, true).removePackageFromBaseline(packageName), false);
    }

    @Override
    public boolean clearBaseline(String containerId) {
        // Clears the baseline through the container manager.
        return edmCall("clearBaseline", () -> isl(containerId, false).clearBaseline(), false);
    }

    @Override
    public boolean clearBaselineV2(String containerId) {
        // Same clear through the Knox 2 manager.
        return edmCall("clearBaselineV2", () -> isl(containerId, true).clearBaseline(), false);
    }

    @Override
    public boolean updatePlatformBaseline(String containerId) {
        // Platform baseline update through the container manager.
        return edmCall("updatePlatformBaseline", () -> isl(containerId, false).updatePlatformBaseline(), false);
    }

    @Override
    public boolean updatePlatformBaselineV2(String containerId) {
        // Same update through the Knox 2 manager.
        return edmCall("updatePlatformBaselineV2", () -> isl(containerId, true).updatePlatformBaseline(), false);
    }

    @Override
    public boolean stopRuntimeWatch(String containerId) {
        // Stops the runtime watch through the container manager.
        return edmCall("stopRuntimeWatch", () -> isl(containerId, false).stopRuntimeWatch(), false);
    }

    @Override
    public boolean stopRuntimeWatchV2(String containerId) {
        // Same stop through the Knox 2 manager.
        return edmCall("stopRuntimeWatchV2", () -> isl(containerId, true).stopRuntimeWatch(), false);
    }

    @Override
    public boolean requestBindISA(String containerId, String servicePackageName) {
        // The service package is handed to the container manager's policy for binding.
        return edmCall("requestBindISA", () -> isl(containerId, false).requestBindISA(servicePackageName), false);
    }

    @Override
    public boolean requestBindISAV2(String containerId, String servicePackageName) {
        // Same bind request through the Knox 2 manager.
        return edmCall("requestBindISAV2", () -> isl(containerId, true).requestBindISA(servicePackageName), false);
    }

    @Override
    public boolean isISAReady(String containerId) {
        // Readiness through the container manager, with false as edmCall's third argument.
        return edmCall("isISAReady", () -> isl(containerId, false).isISAReady(), false);
    }

    @Override
    public boolean isISAReadyV2(String containerId) {
        // Same readiness check through the Knox 2 manager.
        return edmCall("isISAReadyV2", () -> isl(containerId, true).isISAReady(), false);
    }

    /**
     * Not container-scoped: the policy comes from the EnterpriseKnoxManager singleton rather than
     * from isl, and the void method drops edmCall's result.
     */
    @Override
    public void setIntegrityResultSubscriber(String packageName) {
        // The device reports scan violations to this package (here IntegrityResultReceiver keeps them).
        edmCall("setIntegrityResultSubscriber", () -> EnterpriseKnoxManager.getInstance().getEnterpriseISLPolicy().setIntegrityResultSubscriber(packageName), false);
    }

    @Override
    public void setIntegrityResultSubscriberV2(String packageName) {
        // V2 has no separate path and calls the plain method.
        setIntegrityResultSubscriber(packageName);
    }

    @Override
    public boolean getIntegrityServiceViolationResult(String containerId) {
        // The answer comes from status the handler already holds for the container, not from a
        // fresh scan here.
        return ContainerAccountHandler.getInstance().getAndClearIntegrityStatus(containerId);
    }

    @Override
    public boolean establishBaselineScan(String containerId, boolean enable) {
        // The enable flag is passed to the container manager's policy unchanged.
        return edmCall("establishBaselineScan", () -> isl(containerId, false).establishBaselineScan(enable), false);
    }

    @Override
    public boolean establishBaselineScanV2(String containerId, boolean enable) {
        // Same call through the Knox 2 manager.
        return edmCall("establishBaselineScanV2", () -> isl(containerId, true).establishBaselineScan(enable), false);
    }

    @Override
    public boolean performScanNow(String containerId, int scanType, List packageNames) {
        // The scan type and raw package List go to the container manager's policy unchanged.
        return edmCall("performScanNow", () -> isl(containerId, false).performScanNow(scanType, packageNames), false);
    }

    @Override
    public boolean performScanNowV2(String containerId, int scanType, List packageNames) {
        // Same scan through the Knox 2 manager.
        return edmCall("performScanNowV2", () -> isl(containerId, true).performScanNow(scanType, packageNames), false);
    }

    @Override
    public boolean putPackageToBaseline(String containerId, String packageName) {
        // Adds the package to the baseline through the container manager.
        return edmCall("putPackageToBaseline", () -> isl(containerId, false).putPackageToBaseline(packageName), false);
    }

    @Override
    public boolean putPackageToBaselineV2(String containerId, String packageName) {
        // Same addition through the Knox 2 manager.
        return edmCall("putPackageToBaselineV2", () -> isl(containerId, true).putPackageToBaseline(packageName), false);
    }

    @Override
    public boolean startRuntimeWatch(String containerId) {
        // Starts the runtime watch through the container manager.
        return edmCall("startRuntimeWatch", () -> isl(containerId, false).startRuntimeWatch(), false);
    }

    @Override
    public boolean startRuntimeWatchV2(String containerId) {
        // Same start through the Knox 2 manager.
        return edmCall("startRuntimeWatchV2", () -> isl(containerId, true).startRuntimeWatch(), false);
    }

    // Attestation

    @Override
    public boolean startAttestation(String nonce) {
        // AttestationReceiver sends the result to the calling package.
        String caller = context.getPackageManager().getPackagesForUid(Binder.getCallingUid())[0];
        // commit writes synchronously, so the caller's package name is stored before attestation
        // starts and before any result can arrive; the key is the one the receiver reads.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("calling_package_name", caller).commit();
        // The nonce goes to KnoxAttestationClient unchanged, and its boolean only says whether the
        // request started.
        return KnoxAttestationClient.startAttestation(nonce);
    }

    // Managed Google Play

    @Override
    public void sendLaforgeToken(String token) {
        // LaforgeActivity provisions managed Google Play with the token and hands the GSF id on.
        Intent intent = new Intent(context, LaforgeActivity.class);
        // The token travels as the "LaforgeToken" extra that LaforgeActivity reads.
        intent.putExtra("LaforgeToken", token);
        // The service context is not an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK to
        // start an activity from such a context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Returns at once; the outcome of provisioning is not reported back through this void
        // call.
        context.startActivity(intent);
    }
}
