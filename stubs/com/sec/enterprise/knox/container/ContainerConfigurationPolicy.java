// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.knox.container;

import android.content.pm.Signature;
import android.os.Bundle;

import java.util.LinkedHashSet;
import java.util.Set;

/** Settings of one Knox 2 container. */
public class ContainerConfigurationPolicy {
    private boolean multifactorAuthentication;
    private boolean passwordResetPending;
    private final Set<String> installWhiteList = new LinkedHashSet<>();
    private final Set<String> externalStorageWhiteList = new LinkedHashSet<>();
    private boolean secureKeypad;
    private boolean resetOnReboot;
    private boolean enforceAuth;
    private boolean externalStorage;
    private boolean usbAccess;
    private boolean nfc = true;
    private boolean bluetooth = true;

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    public synchronized boolean isMultifactorAuthenticationEnforced() {
        return multifactorAuthentication;
    }

    public synchronized boolean enforceMultifactorAuthentication(boolean enforce) {
        multifactorAuthentication = enforce;
        return true;
    }

    /** The user must set a new container password. */
    public synchronized boolean resetContainerPassword() {
        passwordResetPending = true;
        return true;
    }

    public synchronized boolean addPackageToInstallWhiteList(String packageName) {
        if (empty(packageName)) {
            return false;
        }
        installWhiteList.add(packageName);
        return true;
    }

    public synchronized boolean removePackageFromInstallWhiteList(String packageName) {
        return installWhiteList.remove(packageName);
    }

    public synchronized boolean addPackageToExternalStorageWhiteList(String packageName, Signature[] signatures) {
        if (empty(packageName)) {
            return false;
        }
        externalStorageWhiteList.add(packageName);
        return true;
    }

    public synchronized boolean clearPackagesFromExternalStorageWhiteList() {
        externalStorageWhiteList.clear();
        return true;
    }

    public synchronized boolean setUseSecureKeypad(boolean use) {
        secureKeypad = use;
        return true;
    }

    public synchronized boolean resetContainerOnReboot(boolean reset) {
        resetOnReboot = reset;
        return true;
    }

    public synchronized boolean setEnforceAuthForContainer(boolean enforce) {
        enforceAuth = enforce;
        return true;
    }

    public synchronized boolean enableExternalStorage(boolean enable) {
        externalStorage = enable;
        return true;
    }

    public synchronized boolean enableUsbAccess(boolean enable, Bundle options) {
        usbAccess = enable;
        return true;
    }

    public synchronized boolean enableNFC(boolean enable, Bundle options) {
        nfc = enable;
        return true;
    }

    public synchronized boolean enableBluetooth(boolean enable, Bundle options) {
        bluetooth = enable;
        return true;
    }
}
