package com.google.android.apps.work.dpcsupport;

import java.io.InputStream;

/**
 * Installs the downloaded Play Store, or ends provisioning when the download failed.
 */
final class PlayStoreDownloadCallback {
    final Provisioner provisioner;

    PlayStoreDownloadCallback(Provisioner provisioner) {
        this.provisioner = provisioner;
    }

    final void onSuccess(InputStream apk) {
        provisioner.installPlayStore(apk);
    }

    final void onError(ProvisionError error) {
        provisioner.fail(error);
    }
}
