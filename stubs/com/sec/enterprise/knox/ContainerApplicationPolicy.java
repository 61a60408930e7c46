// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.knox;

import android.app.ActivityThread;
import android.app.Application;
import android.content.pm.PackageManager;

import java.util.LinkedHashMap;
import java.util.Map;

/** The packages of one Knox 1 container, each enabled or disabled. */
public class ContainerApplicationPolicy {
    private final int containerId;
    private final Map<String, Boolean> packages = new LinkedHashMap<>();

    public ContainerApplicationPolicy(int containerId) {
        this.containerId = containerId;
    }

    /**
     * Installs a package of the device into the container. The result arrives later: 1006, or
     * 1007 when the device does not have the package.
     */
    public boolean installPackage(String packageName, int flags, EnterpriseContainerCallback callback) {
        if (packageName == null || packageName.isEmpty()
                || !EnterpriseContainerManager.doesContainerExists(containerId)) {
            return false;
        }
        boolean onDevice = isOnDevice(packageName);
        if (onDevice) {
            synchronized (this) {
                packages.put(packageName, Boolean.TRUE);
            }
        }
        report(callback, onDevice ? 1006 : 1007);
        return true;
    }

    /** Removes a package from the container; reports 1008, or 1009 when it is not there. */
    public boolean uninstallPackage(String packageName, EnterpriseContainerCallback callback) {
        if (packageName == null || packageName.isEmpty()
                || !EnterpriseContainerManager.doesContainerExists(containerId)) {
            return false;
        }
        boolean removed;
        synchronized (this) {
            removed = packages.remove(packageName) != null;
        }
        report(callback, removed ? 1008 : 1009);
        return true;
    }

    public synchronized boolean setEnableApplication(String packageName) {
        return setEnabled(packageName, true);
    }

    public synchronized boolean setDisableApplication(String packageName) {
        return setEnabled(packageName, false);
    }

    public synchronized boolean getApplicationStateEnabled(String packageName) {
        return Boolean.TRUE.equals(packages.get(packageName));
    }

    public synchronized String[] getPackages() {
        return packages.keySet().toArray(new String[0]);
    }

    private boolean setEnabled(String packageName, boolean enabled) {
        if (!packages.containsKey(packageName)) {
            return false;
        }
        packages.put(packageName, enabled);
        return true;
    }

    private void report(EnterpriseContainerCallback callback, int status) {
        if (callback != null) {
            ContainerRegistry.later(() -> callback.updateStatus(status, EnterpriseContainerManager.report(containerId)));
        }
    }

    private static boolean isOnDevice(String packageName) {
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            return false;
        }
        try {
            app.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
