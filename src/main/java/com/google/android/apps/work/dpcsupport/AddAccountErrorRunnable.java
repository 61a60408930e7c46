/*
 * Reports ErrorCode.EXCEPTION_ADDING_ACCOUNT to the holder's callback on whichever thread runs it.
 */
package com.google.android.apps.work.dpcsupport;

final class AddAccountErrorRunnable implements Runnable {
    final CallbackHolder holder;

    AddAccountErrorRunnable(CallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.callback.onError(ErrorCode.EXCEPTION_ADDING_ACCOUNT);
    }
}
