/*
 * Holds a context and handler together; AndroidForWorkAccountSupport builds it with the
 * main-thread handler for StartTaskRunnable.
 */
package com.google.android.apps.work.dpcsupport;

import android.content.Context;
import android.os.Handler;

/**
 * What AuthTokenFetcher is built from.
 */
final class ProvisionParams {
    final Context context;
    final Handler handler;

    ProvisionParams(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }
}
