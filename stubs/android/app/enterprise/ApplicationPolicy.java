// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

import android.app.ActivityThread;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.sec.enterprise.AppIdentity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.PatternSyntaxException;

/**
 * Applications of one container. Packages are those the host PackageManager knows plus those
 * installed here, less those uninstalled here.
 */
public class ApplicationPolicy {

    final int containerId;
    final Map<String, String> installed = new LinkedHashMap<>();    // package -> version name
    final Set<String> uninstalled = new HashSet<>();
    final Set<String> disabled = new HashSet<>();
    final Set<String> shortcutsDeleted = new HashSet<>();
    final List<String> installWhiteList = new ArrayList<>();
    final List<String> installBlackList = new ArrayList<>();
    final Set<String> installationDisabled = new HashSet<>();
    final Set<String> uninstallationDisabled = new HashSet<>();
    final List<String> clearDataBlackList = new ArrayList<>();
    final List<String> clearCacheBlackList = new ArrayList<>();
    final List<String> forceStopBlackList = new ArrayList<>();
    final Map<String, Bundle> restrictions = new HashMap<>();
    boolean afwProxyEnabled;
    AppIdentity afwProxyIdentity;
    Bundle afwProxyOptions;

    public ApplicationPolicy(int containerId) {
        this.containerId = containerId;
    }

    private static PackageManager packageManager() {
        Application app = ActivityThread.currentApplication();
        return app == null ? null : app.getPackageManager();
    }

    private static PackageInfo hostPackage(String name) {
        PackageManager pm = packageManager();
        try {
            return pm == null ? null : pm.getPackageInfo(name, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private boolean isInstalled(String name) {
        if (name == null || name.isEmpty()) {
            return false;
        }
        return installed.containsKey(name) || (!uninstalled.contains(name) && hostPackage(name) != null);
    }

    private static boolean matches(List<String> patterns, String name) {
        for (String p : patterns) {
            try {
                if (p.equals(name) || name.matches(p)) {
                    return true;
                }
            } catch (PatternSyntaxException e) {
                // not a pattern: only the exact match counts
            }
        }
        return false;
    }

    private static boolean addName(List<String> list, String name) {
        if (name == null || name.isEmpty()) {
            return false;
        }
        if (!list.contains(name)) {
            list.add(name);
        }
        return true;
    }

    public synchronized int setAfWProxy(boolean enable, AppIdentity identity, Bundle options) {
        if (enable && identity == null) {
            return -1;
        }
        afwProxyEnabled = enable;
        afwProxyIdentity = enable ? identity : null;
        afwProxyOptions = options == null ? null : new Bundle(options);
        return 0;
    }

    public synchronized boolean setEnableApplication(String name) {
        if (!isInstalled(name)) {
            return false;
        }
        disabled.remove(name);
        return true;
    }

    /**
     * Only adds the name to the disabled set. The Knox SDK disables the application on the device
     * itself.
     */
    public synchronized boolean setDisableApplication(String name) {
        if (!isInstalled(name)) {
            return false;
        }
        disabled.add(name);
        return true;
    }

    public synchronized boolean getApplicationStateEnabled(String name) {
        return isInstalled(name) && !disabled.contains(name);
    }

    /**
     * Only records the name, and homePackage is ignored. The Knox SDK removes the shortcut from
     * the home screen.
     */
    public synchronized boolean deleteHomeShortcut(String name, String homePackage) {
        if (!isInstalled(name)) {
            return false;
        }
        shortcutsDeleted.add(name);
        return true;
    }

    public synchronized boolean addAppPackageNameToWhiteList(String name) {
        return addName(installWhiteList, name);
    }

    /** With defaultBlackList, every other package is blacklisted (".*"). */
    public synchronized boolean addAppPackageNameToWhiteList(String name, boolean defaultBlackList) {
        if (!addName(installWhiteList, name)) {
            return false;
        }
        if (defaultBlackList) {
            addName(installBlackList, ".*");
        }
        return true;
    }

    public synchronized boolean addAppPackageNameToBlackList(String name) {
        return addName(installBlackList, name);
    }

    public synchronized boolean removeAppPackageNameFromWhiteList(String name) {
        return installWhiteList.remove(name);
    }

    public synchronized boolean removeAppPackageNameFromBlackList(String name) {
        return installBlackList.remove(name);
    }

    public synchronized void setApplicationRestrictions(ComponentName admin, String name, Bundle settings) {
        if (name == null) {
            return;
        }
        if (settings == null) {
            restrictions.remove(name);
        } else {
            restrictions.put(name, new Bundle(settings));
        }
    }

    /** Installs the APK at the path; the package name and version come from the archive. */
    public synchronized boolean installApplication(String apkPath, boolean installOnSdCard) {
        // Only records the package name and version in the maps. Unlike the Knox SDK, which
        // installs the APK on the device, nothing is installed here, and installOnSdCard is
        // ignored.
        PackageManager pm = packageManager();
        if (apkPath == null || apkPath.isEmpty() || pm == null) {
            return false;
        }
        PackageInfo info = pm.getPackageArchiveInfo(apkPath, 0);
        if (info == null || info.packageName == null) {
            return false;
        }
        String name = info.packageName;
        boolean blocked = installationDisabled.contains(name)
                || (matches(installBlackList, name) && !matches(installWhiteList, name));
        if (blocked) {
            return false;
        }
        installed.put(name, info.versionName);
        uninstalled.remove(name);
        return true;
    }

    /**
     * Only marks the package uninstalled in this object, and keepData is ignored. The Knox SDK
     * removes the package from the device.
     */
    public synchronized boolean uninstallApplication(String name, boolean keepData) {
        if (!isInstalled(name) || uninstallationDisabled.contains(name)) {
            return false;
        }
        installed.remove(name);
        uninstalled.add(name);
        disabled.remove(name);
        return true;
    }

    public synchronized String getApplicationVersion(String name) {
        if (!isInstalled(name)) {
            return null;
        }
        if (installed.containsKey(name)) {
            return installed.get(name);
        }
        PackageInfo info = hostPackage(name);
        return info == null ? null : info.versionName;
    }

    public synchronized String[] getInstalledApplicationsIDList() {
        Set<String> names = new TreeSet<>(installed.keySet());
        PackageManager pm = packageManager();
        if (pm != null) {
            for (PackageInfo info : pm.getInstalledPackages(0)) {
                if (!uninstalled.contains(info.packageName)) {
                    names.add(info.packageName);
                }
            }
        }
        return names.toArray(new String[0]);
    }

    private static boolean mark(Set<String> set, String name, boolean add) {
        if (name == null || name.isEmpty()) {
            return false;
        }
        if (add) {
            set.add(name);
        } else {
            set.remove(name);
        }
        return true;
    }

    public synchronized boolean setApplicationInstallationDisabled(String name) {
        return mark(installationDisabled, name, true);
    }

    public synchronized boolean setApplicationInstallationEnabled(String name) {
        return mark(installationDisabled, name, false);
    }

    public synchronized boolean setApplicationUninstallationDisabled(String name) {
        return mark(uninstallationDisabled, name, true);
    }

    public synchronized boolean setApplicationUninstallationEnabled(String name) {
        return mark(uninstallationDisabled, name, false);
    }

    private static List<String> copy(List<String> list) {
        return new ArrayList<>(list);
    }

    private static boolean addAll(List<String> list, List<String> names) {
        if (names == null) {
            return false;
        }
        for (String name : names) {
            addName(list, name);
        }
        return true;
    }

    private static boolean removeAll(List<String> list, List<String> names) {
        if (names == null) {
            return false;
        }
        list.removeAll(names);
        return true;
    }

    public synchronized List<String> getPackagesFromClearDataBlackList() {
        return copy(clearDataBlackList);
    }

    public synchronized boolean addPackagesToClearDataBlackList(List<String> names) {
        return addAll(clearDataBlackList, names);
    }

    public synchronized boolean removePackagesFromClearDataBlackList(List<String> names) {
        return removeAll(clearDataBlackList, names);
    }

    public synchronized List<String> getPackagesFromClearCacheBlackList() {
        return copy(clearCacheBlackList);
    }

    public synchronized boolean addPackagesToClearCacheBlackList(List<String> names) {
        return addAll(clearCacheBlackList, names);
    }

    public synchronized boolean removePackagesFromClearCacheBlackList(List<String> names) {
        return removeAll(clearCacheBlackList, names);
    }

    public synchronized List<String> getPackagesFromForceStopBlackList() {
        return copy(forceStopBlackList);
    }

    public synchronized boolean addPackagesToForceStopBlackList(List<String> names) {
        return addAll(forceStopBlackList, names);
    }

    public synchronized boolean removePackagesFromForceStopBlackList(List<String> names) {
        return removeAll(forceStopBlackList, names);
    }

    final Set<String> running = new HashSet<>();
    final Set<String> managed = new HashSet<>();
    int notificationMode;
    final List<String> focusMonitoringList = new ArrayList<>();
    final List<String> notificationBlackList = new ArrayList<>();
    final List<String> notificationWhiteList = new ArrayList<>();
    final List<String> dozeModeWhiteList = new ArrayList<>();
    final List<String> signatureBlackList = new ArrayList<>();
    final List<String> permissionBlackList = new ArrayList<>();
    final Map<String, List<String>> permissionPackagesBlackList = new HashMap<>();
    final Map<String, List<String>> permissionPackagesWhiteList = new HashMap<>();
    final Map<String, List<String>> intentBlackList = new HashMap<>();   // package -> "action/category"
    // Runtime permission states by package (1 granted, 2 denied; none kept for 0, the user's choice); "*": all.
    final Map<String, Map<String, Integer>> runtimePermissions = new HashMap<>();

    public synchronized boolean isApplicationRunning(String name) {
        return running.contains(name);
    }

    /**
     * Only adds the name to running, and className is ignored. Unlike the Knox SDK, which launches
     * the application, no activity is started.
     */
    public synchronized boolean startApp(String name, String className) {
        if (!getApplicationStateEnabled(name)) {
            return false;
        }
        running.add(name);
        return true;
    }

    /**
     * Only removes the name from running. The Knox SDK force-stops the application's process.
     */
    public synchronized boolean stopApp(String name) {
        if (!isInstalled(name)) {
            return false;
        }
        running.remove(name);
        return true;
    }

    /** Installs the APK over the installed package of the same name only. */
    public synchronized boolean updateApplication(String apkPath) {
        PackageManager pm = packageManager();
        PackageInfo info = apkPath == null || pm == null ? null : pm.getPackageArchiveInfo(apkPath, 0);
        return info != null && isInstalled(info.packageName) && installApplication(apkPath, false);
    }

    /**
     * Clears nothing and reports only whether the package counts as installed. The Knox SDK
     * deletes the application's data.
     */
    public synchronized boolean wipeApplicationData(String name) {
        return isInstalled(name);
    }

    public synchronized boolean setAsManagedApp(String name) {
        return mark(managed, name, true);
    }

    /** The device knows three modes, 0-2. */
    public synchronized boolean setApplicationNotificationMode(int mode) {
        if (mode < 0 || mode > 2) {
            return false;
        }
        notificationMode = mode;
        return true;
    }

    public synchronized boolean addHomeShortcut(String name, String homePackage) {
        if (!isInstalled(name)) {
            return false;
        }
        shortcutsDeleted.remove(name);
        return true;
    }

    public synchronized boolean addPackagesToFocusMonitoringList(List<String> names) {
        return addAll(focusMonitoringList, names);
    }

    public synchronized boolean removePackagesFromFocusMonitoringList(List<String> names) {
        return removeAll(focusMonitoringList, names);
    }

    public synchronized boolean addPackagesToNotificationBlackList(List<String> names) {
        return addAll(notificationBlackList, names);
    }

    public synchronized boolean removePackagesFromNotificationBlackList(List<String> names) {
        return removeAll(notificationBlackList, names);
    }

    public synchronized boolean addPackagesToNotificationWhiteList(List<String> names) {
        return addAll(notificationWhiteList, names);
    }

    public synchronized boolean removePackagesFromNotificationWhiteList(List<String> names) {
        return removeAll(notificationWhiteList, names);
    }

    public synchronized boolean addPackagesToDozeModeWhiteList(List<String> names) {
        return addAll(dozeModeWhiteList, names);
    }

    public synchronized List<String> getAppPackageNamesFromWhiteList() {
        return copy(installWhiteList);
    }

    public synchronized List<String> getAppPackageNamesFromBlackList() {
        return copy(installBlackList);
    }

    public synchronized boolean addAppSignatureToBlackList(String signature) {
        return addName(signatureBlackList, signature);
    }

    public synchronized boolean removeAppSignatureFromBlackList(String signature) {
        return signatureBlackList.remove(signature);
    }

    public synchronized List<String> getAppSignaturesFromBlackList() {
        return copy(signatureBlackList);
    }

    public synchronized boolean addAppPermissionToBlackList(String permission) {
        return addName(permissionBlackList, permission);
    }

    public synchronized boolean removeAppPermissionFromBlackList(String permission) {
        return permissionBlackList.remove(permission);
    }

    public synchronized List<String> getAppPermissionsFromBlackList() {
        return copy(permissionBlackList);
    }

    private static boolean addPackages(Map<String, List<String>> map, String key, List<String> names) {
        if (key == null || key.isEmpty() || names == null) {
            return false;
        }
        return addAll(map.computeIfAbsent(key, k -> new ArrayList<>()), names);
    }

    private static boolean removePackages(Map<String, List<String>> map, String key, List<String> names) {
        List<String> list = map.get(key);
        return list != null && names != null && list.removeAll(names);
    }

    /** The packages that may not hold the permission. */
    public synchronized boolean addPackagesToPermissionBlackList(String permission, List<String> names) {
        return addPackages(permissionPackagesBlackList, permission, names);
    }

    public synchronized boolean removePackagesFromPermissionBlackList(String permission, List<String> names) {
        return removePackages(permissionPackagesBlackList, permission, names);
    }

    public synchronized boolean clearPackagesFromPermissionBlackList() {
        permissionPackagesBlackList.clear();
        return true;
    }

    /** The packages that may hold the permission in spite of its blacklist. */
    public synchronized boolean addPackagesToPermissionWhiteList(String permission, List<String> names) {
        return addPackages(permissionPackagesWhiteList, permission, names);
    }

    public synchronized boolean removePackagesFromPermissionWhiteList(String permission, List<String> names) {
        return removePackages(permissionPackagesWhiteList, permission, names);
    }

    public synchronized boolean clearPackagesFromPermissionWhiteList() {
        permissionPackagesWhiteList.clear();
        return true;
    }

    /** Keeps the package from handling intents of this action and category. */
    public synchronized boolean addPackageToIntentBlackList(String name, String action, String category) {
        if (action == null || action.isEmpty()) {
            return false;
        }
        return addPackages(intentBlackList, name, Collections.singletonList(action + "/" + category));
    }

    /** Sets the state (0 the user's choice, 1 granted, 2 denied) of the permissions, or of all (null); 0 or -1. */
    public synchronized int applyRuntimePermissions(AppIdentity app, List<String> permissions, int state) {
        if (app == null || app.getPackageName() == null || app.getPackageName().isEmpty() || state < 0 || state > 2) {
            return -1;
        }
        Map<String, Integer> states = runtimePermissions.computeIfAbsent(app.getPackageName(), k -> new HashMap<>());
        if (state == 0 && permissions == null) {
            states.clear();
        }
        for (String permission : permissions == null ? Collections.singletonList("*") : permissions) {
            if (state == 0) {
                states.remove(permission);
            } else {
                states.put(permission, state);
            }
        }
        return 0;
    }

    public synchronized List<String> getInstallBlackList() {
        return copy(installBlackList);
    }
}
