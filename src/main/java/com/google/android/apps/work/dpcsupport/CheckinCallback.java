/*
 * After checkin succeeds, waits with a BroadcastWaiter for Play Services to be added or replaced,
 * for at most five minutes. It then asks VersionChecker whether the installed version is high
 * enough. An up-to-date version calls playServicesCallback.onSuccess, an old one reports
 * PLAY_SERVICES_OUTDATED, and a missing package reports PLAY_SERVICES_NOT_FOUND. Checkin errors go
 * straight to playServicesCallback.
 */
package com.google.android.apps.work.dpcsupport;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.PatternMatcher;
import android.util.Log;

import java.util.concurrent.TimeUnit;

/**
 * After checkin, waits for the Play Store to update Play Services (Android reports the update as
 * a package broadcast), then reports to the wrapped PlayServicesCallback.
 */
final class CheckinCallback extends ProvisionCallback {
    /**
     * Five minutes is 300000 ms, the longest the wait lasts before the version is checked anyway.
     */
    private static final long UPDATE_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(5L);
    final Provisioner provisioner;
    final PlayServicesCallback playServicesCallback;

    CheckinCallback(Provisioner provisioner, PlayServicesCallback playServicesCallback) {
        this.provisioner = provisioner;
        this.playServicesCallback = playServicesCallback;
    }

    @Override
    final void onSuccess() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_REPLACED);
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        // PATTERN_LITERAL matches the package name exactly, so add or replace broadcasts for any
        // other package do not end the wait.
        filter.addDataSchemeSpecificPart("com.google.android.gms", PatternMatcher.PATTERN_LITERAL);
        Log.i("dpcsupport", "Waiting for Play Services to be updated.");
        // The version is checked again either way, as CheckinWaiter does for the android id.
        new BroadcastWaiter(provisioner.context, provisioner.handler, filter, UPDATE_TIMEOUT_MILLIS) {
            @Override
            void onSuccess() {
                reportVersion();
            }

            @Override
            void onTimeout() {
                reportVersion();
            }
        }.register();
    }

    @Override
    final void onError(ProvisionError error) {
        // A failed checkin skips the update wait and the version check entirely.
        playServicesCallback.onError(error);
    }

    private void reportVersion() {
        try {
            // A NameNotFoundException from the package lookup is handled by the catch below, so a
            // missing package is reported as its own error rather than as outdated.
            if (new VersionChecker(provisioner.context).isPlayServicesUpToDate()) {
                playServicesCallback.onSuccess();
            } else {
                Log.e("dpcsupport", "Play Services was not updated.");
                playServicesCallback.onError(ProvisionError.PLAY_SERVICES_OUTDATED);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("dpcsupport", "Play services not found.", e);
            playServicesCallback.onError(ProvisionError.PLAY_SERVICES_NOT_FOUND);
        }
    }
}
