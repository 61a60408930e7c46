package com.google.android.apps.work.dpcsupport;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Compares the installed Play Store and Play Services versions with fixed minimums.
 */
final class VersionChecker {
    /** Fixed floor chosen here for the Play Store (an 8.x release). */
    private static final long MIN_PLAY_STORE_VERSION = 80700000L;
    /** The Play Services version Provisioner asks for. */
    private static final long MIN_PLAY_SERVICES_VERSION = Math.max(9256000, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
    private final Context context;

    VersionChecker(Context context) {
        this.context = context;
    }

    final boolean isPlayStoreUpToDate() throws PackageManager.NameNotFoundException {
        return getVersion("com.android.vending") >= MIN_PLAY_STORE_VERSION;
    }

    final boolean isPlayServicesUpToDate() throws PackageManager.NameNotFoundException {
        return getVersion("com.google.android.gms") >= MIN_PLAY_SERVICES_VERSION;
    }

    private long getVersion(String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return info.getLongVersionCode();
        }
        return info.versionCode;
    }
}
