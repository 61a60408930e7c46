/*
 * Carries an account and auth token posted by CallbackForwarder. When its handler runs it, it
 * hands them unchanged to the wrapped callback on that thread.
 */
package com.google.android.apps.work.dpcsupport;

import android.accounts.Account;

final class AccountResultRunnable implements Runnable {
    final CallbackForwarder forwarder;
    final Account account;
    final String authToken;

    AccountResultRunnable(CallbackForwarder forwarder, Account account, String authToken) {
        this.forwarder = forwarder;
        this.account = account;
        this.authToken = authToken;
    }

    @Override
    public final void run() {
        // Calls the wrapped callback rather than the forwarder, so the result is not posted a
        // second time.
        forwarder.callback.onAccountResult(account, authToken);
    }
}
