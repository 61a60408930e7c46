/*
 * Receives broadcasts for a BroadcastWaiter and posts a ReceiverRunnable to the waiter's handler,
 * so the waiter finishes on that handler's thread rather than inside onReceive.
 */
package com.google.android.apps.work.dpcsupport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

final class ActionReceiver extends BroadcastReceiver {
    final BroadcastWaiter owner;
    final Handler handler;

    ActionReceiver(BroadcastWaiter owner, Handler handler) {
        super();
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Drops any intent whose action is not in the waiter's filter.
        if(owner.filter.hasAction(intent.getAction())) {
            handler.post(new ReceiverRunnable(this, intent));
        }

    }
}
