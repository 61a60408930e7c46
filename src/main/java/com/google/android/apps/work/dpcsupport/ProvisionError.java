/*
 * Reasons provisioning stops. AndroidForWorkAccountSupport maps each constant by name onto
 * WorkingEnvironmentCallback.Error, so the two lists must keep matching names.
 */
package com.google.android.apps.work.dpcsupport;

/**
 * Why provisioning stopped. WorkingEnvironmentCallback.Error has the same names.
 */
enum ProvisionError {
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
