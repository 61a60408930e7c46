/*
 * Decides whether the device has finished checkin by reading an android id from a content
 * provider. If it has not, it waits for the checkin-complete broadcast through a CheckinWaiter.
 * ensureCheckin either reports success at once or hands the callback to the waiter, which reads
 * the id again when the broadcast or the two-minute timeout arrives.
 */
package com.google.android.apps.work.dpcsupport;

import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import java.util.concurrent.TimeUnit;

final class CheckinChecker {
    static final long timeoutMillis;
    private static final Uri checkinUri;
    private static final IntentFilter checkinFilter;
    private final Context context;
    private final Handler handler;

    CheckinChecker(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    final boolean hasAndroidId() {
        final String ANDROID_ID = "android_id";
        boolean androidIdFound = false;
        Cursor results = null;
        try {
            String[] selectionArgs = new String[] { ANDROID_ID};
            // The key "android_id" is passed as the selection argument. A null cursor or an empty
            // result leaves the answer false.
            results = context.getContentResolver().query(checkinUri, null, null, selectionArgs, null);
            if(results != null) {
                if(results.moveToFirst()) {
                    // A first row counts only when its value in column 1 is a non-zero number;
                    // an empty or non-numeric value goes down the parse error path.
                    if(results.getColumnCount() >= 2 && Long.parseLong(results.getString(1)) != 0L) {
                        androidIdFound = true;
                    }
                }
            }
        } catch(NumberFormatException nfe) {
            Log.e("dpcsupport", "Exception parsing android id.", nfe);
        } finally {
            if(results != null) {
                results.close();
            }
        }

        return androidIdFound;
    }

    final void ensureCheckin(ProvisionCallback callback) {
        if(this.hasAndroidId()) {
            Log.i("dpcsupport", "Device has already done checkin.");
            callback.onSuccess();
        } else {
            Log.i("dpcsupport", "Ensuring checkin is complete.");
            (new CheckinWaiter(this, context, handler, checkinFilter, timeoutMillis, callback)).register();
        }

    }

    static {
        checkinUri = Uri.parse("content://com.google.android.gsf.gservices");
        checkinFilter = new IntentFilter("com.google.android.checkin.CHECKIN_COMPLETE");
        // Two minutes, that is 120000 milliseconds, used as the CheckinWaiter timeout.
        timeoutMillis = TimeUnit.MINUTES.toMillis(2L);
    }
}
