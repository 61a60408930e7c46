// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.knox;

import android.app.ActivityThread;
import android.content.Intent;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The integrity service of one container: its package baseline, scans and runtime watch. The
 * device's own (container 0) also keeps the package that scan violations are reported to.
 */
public class EnterpriseISLPolicy {
    /** Sent to the result subscriber when a scan finds a package outside the baseline. */
    public static final String ACTION_INTEGRITY_VIOLATION = "com.sec.enterprise.knox.intent.action.INTEGRITY_VIOLATION";

    private final Set<String> baseline = new HashSet<>();
    private boolean runtimeWatch;
    private String isaPackage;
    private String subscriber;

    private static boolean bad(String name) {
        return name == null || name.isEmpty();
    }

    public boolean establishBaselineScan(boolean enable) {
        return true;
    }

    public boolean performPreBaselineScan() {
        return true;
    }

    public boolean updatePlatformBaseline() {
        return true;
    }

    public synchronized boolean putPackageToBaseline(String packageName) {
        if (bad(packageName)) {
            return false;
        }
        baseline.add(packageName);
        return true;
    }

    public synchronized boolean removePackageFromBaseline(String packageName) {
        return baseline.remove(packageName);
    }

    public synchronized boolean clearBaseline() {
        baseline.clear();
        return true;
    }

    public synchronized boolean startRuntimeWatch() {
        runtimeWatch = true;
        return true;
    }

    public synchronized boolean stopRuntimeWatch() {
        boolean watching = runtimeWatch;
        runtimeWatch = false;
        return watching;
    }

    public synchronized boolean requestBindISA(String servicePackageName) {
        if (bad(servicePackageName)) {
            return false;
        }
        isaPackage = servicePackageName;
        return true;
    }

    public synchronized boolean isISAReady() {
        return isaPackage != null;
    }

    public synchronized boolean setIntegrityResultSubscriber(String packageName) {
        if (bad(packageName)) {
            return false;
        }
        subscriber = packageName;
        return true;
    }

    private synchronized String subscriber() {
        return subscriber;
    }

    /** Scans the packages; one outside the baseline is reported later to the device's subscriber. */
    public synchronized boolean performScanNow(int scanType, List<?> packageNames) {
        if (packageNames == null || packageNames.isEmpty()) {
            return false;
        }
        String to = EnterpriseKnoxManager.device().getEnterpriseISLPolicy().subscriber();
        if (!baseline.containsAll(packageNames) && to != null) {
            Intent report = new Intent(ACTION_INTEGRITY_VIOLATION).setPackage(to);
            ContainerRegistry.later(() -> ActivityThread.currentApplication().sendBroadcast(report));
        }
        return true;
    }
}
