package com.google.android.apps.work.dpcsupport;

import android.accounts.Account;

/**
 * Receives the outcome of adding the work account.
 */
abstract class AccountCallback {

    abstract void onAccountResult(Account account, String authToken);

    abstract void onError(ErrorCode errorCode);
}
