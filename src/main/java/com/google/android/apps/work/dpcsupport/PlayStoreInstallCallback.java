package com.google.android.apps.work.dpcsupport;

/**
 * Goes on to Play Services once the Play Store is installed.
 */
final class PlayStoreInstallCallback extends ProvisionCallback {
    final Provisioner provisioner;

    PlayStoreInstallCallback(Provisioner provisioner) {
        this.provisioner = provisioner;
    }

    @Override
    final void onSuccess() {
        // The same progress as when the Play Store was already up to date.
        provisioner.setProgress(0.4F);
        provisioner.ensurePlayServicesVersion();
    }

    @Override
    final void onError(ProvisionError error) {
        provisioner.fail(error);
    }
}
