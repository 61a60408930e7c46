/*
 * Runs on the waiter's handler thread and ends the wait as a success by calling finish(false) on
 * the receiver's owner.
 */
package com.google.android.apps.work.dpcsupport;

import android.content.Intent;

final class ReceiverRunnable implements Runnable {
    final ActionReceiver receiver;
    final Intent intent;

    ReceiverRunnable(ActionReceiver receiver, Intent intent) {
        this.receiver = receiver;
        this.intent = intent;
    }

    @Override
    public final void run() {
        receiver.owner.finish(false);
    }
}
