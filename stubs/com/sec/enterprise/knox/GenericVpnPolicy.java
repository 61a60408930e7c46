// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.knox;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * VPN profiles of one VPN client package in one container (0 = the device). The profile is named
 * by the string given to createVpnProfile. int results: 0 success, -1 unknown profile or bad input.
 */
public class GenericVpnPolicy {
    private static final int ERROR = -1;

    private static class Profile {
        final Set<String> packages = new LinkedHashSet<>();
        boolean allPackages;
        int mode;
        boolean autoRetry;
        boolean active;
        byte[] caCertificate;
        byte[] userCertificate;
    }

    private final Map<String, Profile> profiles = new HashMap<>();
    private final Map<String, String> errors = new HashMap<>();

    public synchronized int createVpnProfile(String profileName) {
        if (profileName == null || profileName.isEmpty()) {
            errors.put(profileName, "Invalid profile");
            return ERROR;
        }
        errors.remove(profileName);
        profiles.put(profileName, new Profile());
        return 0;
    }

    public synchronized String getErrorString(String profileName) {
        return errors.get(profileName);
    }

    public synchronized int setVpnModeOfOperation(String profileName, int mode) {
        Profile profile = profiles.get(profileName);
        if (profile == null) {
            return ERROR;
        }
        profile.mode = mode;
        return 0;
    }

    public synchronized int addAllPackagesToVpn(String profileName) {
        Profile profile = profiles.get(profileName);
        if (profile == null) {
            return ERROR;
        }
        profile.allPackages = true;
        return 0;
    }

    public synchronized int addPackagesToVpn(String[] packages, String profileName) {
        Profile profile = profiles.get(profileName);
        if (profile == null || packages == null) {
            return ERROR;
        }
        for (String packageName : packages) {
            if (packageName != null && !packageName.isEmpty()) {
                profile.packages.add(packageName);
            }
        }
        return 0;
    }

    public synchronized String[] getAllPackagesInVpnProfile(String profileName) {
        Profile profile = profiles.get(profileName);
        return profile == null ? null : profile.packages.toArray(new String[0]);
    }

    public synchronized int removePackagesFromVpn(String[] packages, String profileName) {
        Profile profile = profiles.get(profileName);
        if (profile == null || packages == null) {
            return ERROR;
        }
        for (String packageName : packages) {
            profile.packages.remove(packageName);
        }
        return 0;
    }

    public synchronized int removeAllPackagesFromVpn(String profileName) {
        Profile profile = profiles.get(profileName);
        if (profile == null) {
            return ERROR;
        }
        profile.allPackages = false;
        profile.packages.clear();
        return 0;
    }

    public synchronized boolean setCACertificate(String profileName, byte[] certificate) {
        Profile profile = profiles.get(profileName);
        if (profile == null || certificate == null || certificate.length == 0) {
            return false;
        }
        profile.caCertificate = certificate;
        return true;
    }

    public synchronized boolean setUserCertificate(String profileName, byte[] certificate, String password) {
        Profile profile = profiles.get(profileName);
        if (profile == null || certificate == null || certificate.length == 0) {
            return false;
        }
        profile.userCertificate = certificate;
        return true;
    }

    public synchronized boolean setAutoRetryOnConnectionError(String profileName, boolean enable) {
        Profile profile = profiles.get(profileName);
        if (profile == null) {
            return false;
        }
        profile.autoRetry = enable;
        return true;
    }

    public synchronized int activateVpnProfile(String profileName, boolean enable) {
        Profile profile = profiles.get(profileName);
        if (profile == null) {
            return ERROR;
        }
        profile.active = enable;
        return 0;
    }

    public synchronized int removeVpnProfile(String profileName) {
        return profiles.remove(profileName) == null ? ERROR : 0;
    }
}
