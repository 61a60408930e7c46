package com.google.android.apps.work.dpcsupport;

/**
 * Result of AndroidForWorkAccountSupport.ensureWorkingEnvironment, delivered on the main thread.
 */
public abstract class WorkingEnvironmentCallback {

    /** Same names as ProvisionError, which is mapped onto it by name. */
    public enum Error {
        FAILED_PRECONDITION,
        PLAY_STORE_NOT_FOUND,
        PLAY_STORE_OUTDATED,
        PLAY_STORE_DOWNLOAD_FAILED,
        PLAY_STORE_INSTALL_FAILED,
        PLAY_SERVICES_NOT_FOUND,
        PLAY_SERVICES_OUTDATED,
        CHECKIN_TIMEOUT,
        CHECKIN_COMPLETE_BUT_NO_ANDROID_ID_FOUND,
        FAILED_TO_REMOVE_ENROLLER_ACCOUNT,
        FAILED_TO_ENABLE_AUTHENTICATOR
    }

    public abstract void onSuccess();

    public abstract void onFailure(Error error);
}
