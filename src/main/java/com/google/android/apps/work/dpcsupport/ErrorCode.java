package com.google.android.apps.work.dpcsupport;

/**
 * Why the work account was not added. WorkAccountAddedCallback.Error has the same names.
 */
enum ErrorCode {
    EXCEPTION_ADDING_ACCOUNT,
    FAILED_TO_ADD_ACCOUNT
}
