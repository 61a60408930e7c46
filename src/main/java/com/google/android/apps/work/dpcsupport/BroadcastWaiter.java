/*
 * Waits for one broadcast matching a filter or for a timeout, whichever comes first, then calls
 * one of onSuccess or onTimeout. register starts both the receiver and the delayed timeout, and
 * both paths end in finish, which acts only once.
 */
package com.google.android.apps.work.dpcsupport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

abstract class BroadcastWaiter {
    private final Context context;
    private final Handler handler;
    final IntentFilter filter;
    private final long timeoutMillis;
    private BroadcastReceiver receiver;
    private boolean finished;

    BroadcastWaiter(Context context, Handler handler, IntentFilter filter, long timeoutMillis) {
        this.context = context;
        this.handler = handler;
        this.filter = filter;
        this.timeoutMillis = timeoutMillis;
        receiver = new ActionReceiver(this, handler);
        finished = false;
    }

    final void register() {
        context.registerReceiver(receiver, filter);
        // The timeout stays queued after a success; when it runs later, finish sees finished set
        // and does nothing.
        handler.postDelayed(new TimeoutRunnable(this), timeoutMillis);
    }

    /**
     * Being synchronized makes the first caller win, and nulling receiver keeps it from being
     * unregistered twice.
     */
    final synchronized void finish(boolean timedOut) {
        if(!finished) {
            finished = true;
            if(receiver != null) {
                context.unregisterReceiver(receiver);
                receiver = null;
            }

            if(timedOut) {
                onTimeout();
            } else {
                onSuccess();
            }
        }

    }

    abstract void onSuccess();

    abstract void onTimeout();
}
