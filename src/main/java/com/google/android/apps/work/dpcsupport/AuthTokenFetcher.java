/*
 * Adds the work account for a token through Play Services' WorkAccountClient, then reports either
 * the account with that same token or an error. A RuntimeException is reported by posting
 * AddAccountErrorRunnable on the handler, while a null account calls
 * onError(FAILED_TO_ADD_ACCOUNT) directly on the calling thread.
 */
package com.google.android.apps.work.dpcsupport;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.auth.account.WorkAccountClient;

/**
 * Adds the managed work account for a token through Play Services and reports it with the token.
 */
final class AuthTokenFetcher {
    private final Context context;
    private final Handler handler;

    AuthTokenFetcher(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    final void fetch(String token, AccountCallback callback) {
        Account account;
        try {
            account = new WorkAccountClient(context).addWorkAccount(token);
        } catch (RuntimeException e) {
            Log.e("dpcsupport", "Exception adding work account.", e);
            handler.post(new AddAccountErrorRunnable(new CallbackHolder(callback)));
            return;
        }
        if (account == null) {
            Log.e("dpcsupport", "Work account was not added.");
            callback.onError(ErrorCode.FAILED_TO_ADD_ACCOUNT);
        } else {
            // The token passed in is returned as the auth token; no other token is fetched.
            callback.onAccountResult(account, token);
        }
    }
}
