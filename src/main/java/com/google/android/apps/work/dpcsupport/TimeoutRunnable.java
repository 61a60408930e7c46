/*
 * Posted with the timeout delay by BroadcastWaiter.register; it ends the wait as a timeout through
 * finish(true).
 */
package com.google.android.apps.work.dpcsupport;

final class TimeoutRunnable implements Runnable {
    final BroadcastWaiter owner;

    TimeoutRunnable(BroadcastWaiter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.finish(true);
    }
}
