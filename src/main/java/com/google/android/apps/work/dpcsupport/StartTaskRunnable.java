/*
 * When run, builds an AuthTokenFetcher from the params' context and handler and fetches with the
 * stored token, reporting to the given callback.
 */
package com.google.android.apps.work.dpcsupport;

final class StartTaskRunnable implements Runnable {
    final ProvisionParams params;
    final String token;
    final AccountCallback callback;

    StartTaskRunnable(ProvisionParams params, String token, AccountCallback callback) {
        this.params = params;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public final void run() {
        new AuthTokenFetcher(params.context, params.handler).fetch(token, callback);
    }
}
