/*
 * Holds one AccountCallback, which AuthTokenFetcher passes to AddAccountErrorRunnable.
 */
package com.google.android.apps.work.dpcsupport;

final class CallbackHolder {
    final AccountCallback callback;

    CallbackHolder(AccountCallback callback) {
        this.callback = callback;
    }
}
