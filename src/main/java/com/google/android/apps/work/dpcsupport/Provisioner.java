/*
 * Drives device provisioning as a chain of steps: check preconditions, bring the Play Store up to
 * date, then Play Services after checkin, then remove enroller accounts and enable the work
 * account authenticator. provision must run first, because it stores the callback that
 * setProgress, fail and finish use. Steps that download, install or wait continue through callback
 * objects that receive this Provisioner. Contacts sync may be hidden during the run and is
 * unhidden on both success and failure.
 */
package com.google.android.apps.work.dpcsupport;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.common.GoogleApiAvailability;

import java.io.InputStream;

final class Provisioner {
    final Context context;
    final ComponentName adminComponent;
    final Handler handler;
    /**
     * Set only when provision hides the contacts sync app, so finish and fail unhide it only in
     * that case.
     */
    private boolean contactsSyncHidden;
    private final DevicePolicyHelper policyHelper;
    private final boolean authenticatorEnabled;
    private VersionChecker versionChecker;
    /**
     * Null until provision runs, yet setProgress, finish and fail all dereference it.
     */
    private ProvisionCallback callback;

    Provisioner(Context context, ComponentName adminComponent, Handler handler) {
        this.context = context;
        this.adminComponent = adminComponent;
        this.handler = handler;

        this.contactsSyncHidden = false;
        this.policyHelper = new DevicePolicyHelper(context);
        this.authenticatorEnabled = true;
        this.versionChecker = new VersionChecker(context);
    }

    /**
     * The values passed here are 0.05, 0.4, 0.45, 0.7, 0.8 and 1, rising as steps complete.
     */
    void setProgress(float progress) {
        this.callback.onProgress(progress);
    }

    private void finish() {
        if (this.contactsSyncHidden) {
            policyHelper.unhideContactsSync(adminComponent);
        }
        this.callback.onSuccess();
    }

    void fail(ProvisionError error) {
        if (this.contactsSyncHidden) {
            policyHelper.unhideContactsSync(adminComponent);
        }
        this.callback.onError(error);
    }

    final void installPlayStore(InputStream stream) {
        Log.i("dpcsupport", "Installing Play Store.");
        // The install result goes to a PlayStoreInstallCallback bound to this Provisioner.
        new PlayStoreInstaller(context, adminComponent, handler).install(stream, new PlayStoreInstallCallback(this));
    }

    // Check that play services is up to date
    final void ensurePlayServicesVersion() {
        Log.i("dpcsupport", "Ensuring Play Services has required version.");
        try {
            if (!this.versionChecker.isPlayServicesUpToDate()) {
                // Used only for the log line. It is the larger of 9256000 and
                // GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE.
                int requestedVersion = Math.max(9256000, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
                Log.i("dpcsupport", "Need to update play services. Requested version: " + requestedVersion);
                // An update is only attempted when this app is device or profile owner; a plain
                // device admin fails here.
                if (!policyHelper.isDeviceOrProfileOwner()) {
                    fail(ProvisionError.PLAY_SERVICES_OUTDATED);
                } else {
                    this.setProgress(0.45F);
                    PlayServicesCallback playServicesCallback = new PlayServicesCallback(this);
                    // Checkin comes first, and the CheckinCallback is given the
                    // PlayServicesCallback for the step that follows.
                    CheckinCallback checkinCallback = new CheckinCallback(this, playServicesCallback);
                    CheckinChecker checkinChecker = new CheckinChecker(this.context, this.handler);
                    checkinChecker.ensureCheckin(checkinCallback);
                }
            } else {
                // Play Services is current, so checkin is skipped and enroller account removal
                // follows directly.
                this.setProgress(0.7F);
                Log.i("dpcsupport", "Play Services already has required version.");
                this.removeEnrollerAccounts();
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("dpcsupport", "Play services not found.", e);
            fail(ProvisionError.PLAY_SERVICES_NOT_FOUND);
        }

    }

    final void removeEnrollerAccounts() {
        // Only a device owner removes enroller accounts; otherwise the step is skipped and reports
        // the same 0.8 progress.
        if (!policyHelper.isDeviceOwner()) {
            setProgress(0.8F);
            enableAuthenticator();
        } else {
            Log.i("dpcsupport", "Removing enroller accounts.");
            EnrollerAccountRemover enrollerAccountRemover = new EnrollerAccountRemover(context);
            if (enrollerAccountRemover.removeEnrollerAccounts()) {
                setProgress(0.8F);
                enableAuthenticator();
            } else {
                fail(ProvisionError.FAILED_TO_REMOVE_ENROLLER_ACCOUNT);
            }
        }
    }
    
    private void enableAuthenticator() {
        if (!authenticatorEnabled) {
            finish();
        } else {
            Log.i("dpcsupport", "Enabling work account authenticator.");
            AuthenticatorEnabler enabler = new AuthenticatorEnabler(context, adminComponent, this.policyHelper);
            ProvisionError maybeError = enabler.enable();
            // A null result means success; any ProvisionError is passed to fail, which still
            // unhides contacts sync.
            if (maybeError == null) {
                setProgress(1);
                finish();
            } else {
                fail(maybeError);
            }

          }
    }
    
    private boolean hasContactsSync() {
        // Only device owners hide contacts sync; a missing package also yields false.
        if (!policyHelper.isDeviceOwner()) {
            return false;
        } else {
            try {
                context.getPackageManager().getPackageInfo("com.google.android.syncadapters.contacts", PackageManager.GET_UNINSTALLED_PACKAGES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
    }
    
    final void provision(ProvisionCallback callback) {
        this.callback = callback;
        boolean hasArcDeviceManagement = context.getPackageManager().hasSystemFeature("org.chromium.arc.device_management");
        boolean isProvisioned = Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 0) == 1;

        // The device counts as set up when DEVICE_PROVISIONED is 1 or the ARC device-management
        // feature is present; otherwise provisioning fails with FAILED_PRECONDITION.
        if (!(hasArcDeviceManagement || isProvisioned)) {
            // Wait for setup wizard
            Log.e("dpcsupport", "SetupWizard is still running. Please wait for onProfileProvisioningComplete before calling");
            fail(ProvisionError.FAILED_PRECONDITION);
        } else if (!policyHelper.isDeviceOrProfileOwner() && !policyHelper.isAdminActive()) {
            Log.e("dpcsupport", "Must be Device Owner, Profile Owner, or Device Admin to use this API.");
            fail(ProvisionError.FAILED_PRECONDITION);
        } else {
            PermissionChecker checker = new PermissionChecker(context, adminComponent, policyHelper);
            if (checker.hasRequiredPermissions()) {
                // Hidden before any Play Store work, then unhidden by finish or fail.
                if (hasContactsSync()) {
                    contactsSyncHidden = true;
                    policyHelper.hideContactsSync(adminComponent);
                }
                Log.i("dpcsupport", "Ensuring Play Store has required version.");
                try {
                    if (!this.versionChecker.isPlayStoreUpToDate()) {
                       // A stale Play Store is downloaded only by a device owner on API 23 or
                       // later; otherwise provisioning fails with PLAY_STORE_OUTDATED, and the
                       // return skips the download.
                       if (!policyHelper.isDeviceOwner() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                           fail(ProvisionError.PLAY_STORE_OUTDATED);
                           return;
                       }
                       setProgress(0.05F);
                       Log.i("dpcsupport", "Downloading Play Store.");
                       // Provisioning then continues in PlayStoreDownloadCallback, and this method
                       // returns with the work still pending.
                       new PlayStoreDownloader(context, handler).download(new PlayStoreDownloadCallback(Provisioner.this));
                    } else {
                        setProgress(0.4F);
                        Log.i("dpcsupport", "Play Store is already up to date.");
                        ensurePlayServicesVersion();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("dpcsupport", "Play store not found.", e);
                    fail(ProvisionError.PLAY_STORE_NOT_FOUND);
                }
            } else {
                Log.e("dpcsupport", "Must have expected permissions in manifest for provisioning.");
                fail(ProvisionError.FAILED_PRECONDITION);
            }
        }
    }
}
