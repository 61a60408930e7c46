/*
 * Once Play Services has the required version, sets progress to 0.7 and goes on to remove enroller
 * accounts; any error ends provisioning through Provisioner.fail.
 */
package com.google.android.apps.work.dpcsupport;

/**
 * Continues provisioning once Play Services has the required version.
 */
final class PlayServicesCallback extends ProvisionCallback {
    final Provisioner provisioner;

    PlayServicesCallback(Provisioner provisioner) {
        this.provisioner = provisioner;
    }

    @Override
    final void onSuccess() {
        provisioner.setProgress(0.7F);
        provisioner.removeEnrollerAccounts();
    }

    @Override
    final void onError(ProvisionError error) {
        provisioner.fail(error);
    }
}
