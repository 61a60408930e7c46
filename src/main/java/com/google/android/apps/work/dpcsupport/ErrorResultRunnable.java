package com.google.android.apps.work.dpcsupport;

/**
 * Delivers an error code to the forwarder's wrapped callback on the handler's thread.
 */
final class ErrorResultRunnable implements Runnable {
    final CallbackForwarder forwarder;
    final ErrorCode error;

    ErrorResultRunnable(CallbackForwarder forwarder, ErrorCode errorCode) {
        this.forwarder = forwarder;
        this.error = errorCode;
    }

    @Override
    public final void run() {
        forwarder.callback.onError(error);
    }
}
