package com.google.android.apps.work.dpcsupport;

/**
 * Receives the outcome of a provisioning step.
 */
abstract class ProvisionCallback {

    abstract void onSuccess();

    abstract void onError(ProvisionError error);

    /** Progress from 0 to 1; ignored unless overridden. */
    void onProgress(float progress) {
    }
}
