/*
 * Ends the checkin wait by reading the android id again, whatever triggered the end. A received
 * broadcast without an id reports CHECKIN_COMPLETE_BUT_NO_ANDROID_ID_FOUND. A timeout still
 * succeeds if the id has appeared in the meantime, and otherwise reports CHECKIN_TIMEOUT.
 */
package com.google.android.apps.work.dpcsupport;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.Log;

final class CheckinWaiter extends BroadcastWaiter {
    final CheckinChecker checkinChecker;
    final ProvisionCallback callback;

    CheckinWaiter(CheckinChecker checkinChecker, Context context, Handler handler, IntentFilter filter, long timeoutMillis, ProvisionCallback callback) {
        super(context, handler, filter, timeoutMillis);
        this.checkinChecker = checkinChecker;
        this.callback = callback;
    }

    @Override
    final void onSuccess() {
        // The broadcast alone is not taken as proof; hasAndroidId must also return true.
        if (checkinChecker.hasAndroidId()) {
            Log.i("dpcsupport", "Checkin completed successfully.");
            callback.onSuccess();
        } else {
            Log.e("dpcsupport", "Checkin complete but no android id found.");
            callback.onError(ProvisionError.CHECKIN_COMPLETE_BUT_NO_ANDROID_ID_FOUND);
        }

    }

    @Override
    final void onTimeout() {
        // Checking the id here lets a checkin that finished without a delivered broadcast still
        // count as success.
        if (checkinChecker.hasAndroidId()) {
            Log.w("dpcsupport", "Checkin completed after timeout.");
            callback.onSuccess();
        } else {
            Log.e("dpcsupport", "Timeout waiting for checkin.");
            callback.onError(ProvisionError.CHECKIN_TIMEOUT);
        }

    }
}
