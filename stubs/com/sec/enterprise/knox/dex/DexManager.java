// Stand-in for the device's Samsung Knox SDK (Samsung DeX), not the app's code.
package com.sec.enterprise.knox.dex;

import android.content.ComponentName;
import android.os.ParcelFileDescriptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The device's desktop mode (DeX). */
public class DexManager {
    private boolean customLoadingLogo;
    private int screenTimeout;
    private boolean screenTimeoutChangeAllowed = true;
    private boolean ethernetOnly;
    private final List<String> disabledPackages = new ArrayList<>();
    private final Map<ComponentName, int[]> shortcuts = new HashMap<>();   // component -> {row, column}

    public synchronized boolean setLoadingLogo(ParcelFileDescriptor logo) {
        if (logo == null) {
            return false;
        }
        customLoadingLogo = true;
        return true;
    }

    public synchronized boolean clearLoadingLogo() {
        customLoadingLogo = false;
        return true;
    }

    /** Seconds; false unless positive. */
    public synchronized boolean setScreenTimeout(int seconds) {
        if (seconds <= 0) {
            return false;
        }
        screenTimeout = seconds;
        return true;
    }

    public synchronized boolean allowScreenTimeoutChange(boolean allow) {
        screenTimeoutChangeAllowed = allow;
        return true;
    }

    public synchronized boolean enforceEthernetOnly(boolean enforce) {
        ethernetOnly = enforce;
        return true;
    }

    /** Packages that may not run in DeX. */
    public synchronized boolean addPackageToDisableList(List<String> packages) {
        if (packages == null) {
            return false;
        }
        for (String name : packages) {
            if (name != null && !name.isEmpty() && !disabledPackages.contains(name)) {
                disabledPackages.add(name);
            }
        }
        return true;
    }

    public synchronized List<String> getPackagesFromDisableList() {
        return new ArrayList<>(disabledPackages);
    }

    public synchronized boolean removePackageFromDisableList(List<String> packages) {
        if (packages == null) {
            return false;
        }
        disabledPackages.removeAll(packages);
        return true;
    }

    /** A shortcut to the component on the DeX desktop at the row and column. */
    public synchronized boolean addShortcut(int row, int column, ComponentName component) {
        if (component == null || row < 0 || column < 0) {
            return false;
        }
        shortcuts.put(component, new int[] {row, column});
        return true;
    }

    /** False when the desktop has no shortcut to the component. */
    public synchronized boolean removeShortcut(ComponentName component) {
        return shortcuts.remove(component) != null;
    }
}
