/*
 * Wraps an AccountCallback so that results and errors are posted to a handler and reach the
 * wrapped callback on that handler's thread, through AccountResultRunnable and
 * ErrorResultRunnable.
 */
package com.google.android.apps.work.dpcsupport;

import android.accounts.Account;
import android.os.Handler;

final class CallbackForwarder extends AccountCallback {
    final Handler handler;
    final AccountCallback callback;

    CallbackForwarder(Handler handler, AccountCallback callback) {
        super();
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void onAccountResult(Account account, String authToken) {
        handler.post(new AccountResultRunnable(this, account, authToken));
    }

    @Override
    public final void onError(ErrorCode errorCode) {
        handler.post(new ErrorResultRunnable(this, errorCode));
    }
}
