package com.google.android.apps.work.dpcsupport;

final class StartTaskRunnable implements Runnable {
    final ProvisionParams params;
    final String name;
    final AccountCallback callback;

    StartTaskRunnable(ProvisionParams provisionparams, String account, AccountCallback accountcallback) {
        params = provisionparams;
        this.name = account;
        callback = accountcallback;
    }

    @Override
    public final void run() {
        // Builds a new fetcher on every run, using the context and handler from the provisioning
        // parameters.
        new AuthTokenFetcher(params.context, params.handler).fetch(name, callback);
    }
}
