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

    public synchronized List<String> getInstallBlackList() {
        return copy(installBlackList);
    }
}
