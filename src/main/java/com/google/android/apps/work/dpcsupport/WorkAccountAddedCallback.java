package com.google.android.apps.work.dpcsupport;

import android.accounts.Account;

/**
 * Result of AndroidForWorkAccountSupport.addAndroidForWorkAccount, delivered on the main thread.
 */
public abstract class WorkAccountAddedCallback {

    /** Same names as ErrorCode, which is mapped onto it by name. */
    public enum Error {
        EXCEPTION_ADDING_ACCOUNT,
        FAILED_TO_ADD_ACCOUNT
    }

    public abstract void onAccountReady(Account account, String token);

    public abstract void onFailure(Error error);
}
