/*
 * Writes the APK into a full-install PackageInstaller session for com.android.vending, then
 * registers a one-shot receiver for a private result action on the handler's thread. It commits
 * the session with a broadcast PendingIntent addressed to this app. The receiver reports success
 * or PLAY_STORE_INSTALL_FAILED from the status extra. An IOException or RuntimeException anywhere
 * in the try unregisters the receiver if it was registered, abandons the session and reports the
 * failure. The APK stream is closed on every path.
 */
package com.google.android.apps.work.dpcsupport;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Installs the Play Store APK through a PackageInstaller session. A device owner's session installs
 * without asking the user; the result arrives as a broadcast on the handler's thread.
 */
final class PlayStoreInstaller {
    /**
     * The action only has to be unique within this app, because the result intent is addressed to
     * this app's own package.
     */
    private static final String ACTION_INSTALL_RESULT = "com.google.android.apps.work.dpcsupport.PLAY_STORE_INSTALL_RESULT";
    private final Context context;
    private final Handler handler;

    PlayStoreInstaller(Context context, ComponentName adminComponent, Handler handler) {
        // The admin is not needed: the package installer recognises the device owner by its package.
        this.context = context;
        this.handler = handler;
    }

    final void install(InputStream apk, final ProvisionCallback callback) {
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        params.setAppPackageName("com.android.vending");
        PackageInstaller.Session session = null;
        BroadcastReceiver receiver = null;
        try {
            // The session id ties together the session, the PendingIntent request code below and
            // the result broadcast.
            int sessionId = installer.createSession(params);
            session = installer.openSession(sessionId);
            // Offset 0 and length -1 tell the installer that the total size is unknown, so the
            // stream is written until it ends.
            OutputStream out = session.openWrite("PlayStore.apk", 0, -1);
            // A 64 KiB buffer; the loop copies until read answers -1, writing only the count
            // actually read each time.
            byte[] buffer = new byte[65536];
            int count;
            while ((count = apk.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            // fsync flushes the written bytes to storage before the stream is closed and the
            // session committed.
            session.fsync(out);
            out.close();

            BroadcastReceiver resultReceiver = new BroadcastReceiver() {
                private boolean finished;

                @Override
                public void onReceive(Context receiverContext, Intent intent) {
                    // Only the first result counts.
                    if (finished) {
                        return;
                    }
                    // finished is set before anything else, so a second delivery that arrives
                    // before unregistration takes effect is ignored.
                    finished = true;
                    // Unregistered from the outer context, the same one that registered it, not
                    // from receiverContext.
                    context.unregisterReceiver(this);
                    // The installer always sets the status; Robolectric's session sends none on success.
                    int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS);
                    if (status == PackageInstaller.STATUS_SUCCESS) {
                        Log.i("dpcsupport", "Play Store installed.");
                        callback.onSuccess();
                    } else {
                        Log.e("dpcsupport", "Play Store install failed: " + intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE));
                        callback.onError(ProvisionError.PLAY_STORE_INSTALL_FAILED);
                    }
                }
            };
            IntentFilter filter = new IntentFilter(ACTION_INSTALL_RESULT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From Android 13, receivers registered at runtime for non-system broadcasts need
                // an export flag; RECEIVER_NOT_EXPORTED accepts only this app's and the system's
                // broadcasts.
                context.registerReceiver(resultReceiver, filter, null, handler, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(resultReceiver, filter, null, handler);
            }
            // receiver is assigned only after registration succeeded, so the catch block
            // unregisters only a receiver that was actually registered.
            receiver = resultReceiver;
            // The installer fills in the status extras, so the intent must be mutable (and explicit).
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From Android 12, a PendingIntent must state its mutability, and the installer
                // can add its status extras only to a mutable one.
                flags |= PendingIntent.FLAG_MUTABLE;
            }
            Intent result = new Intent(ACTION_INSTALL_RESULT).setPackage(context.getPackageName());
            // Using sessionId as request code gives each session its own PendingIntent; with
            // FLAG_UPDATE_CURRENT, a reused code would replace the earlier intent's extras.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, sessionId, result, flags);
            session.commit(pendingIntent.getIntentSender());
            // Closing the session releases this app's handle; the commit already handed the
            // install to the system, and the result comes later through the receiver.
            session.close();
        } catch (IOException | RuntimeException e) {
            Log.e("dpcsupport", "Failed to install Play Store.", e);
            if (receiver != null) {
                context.unregisterReceiver(receiver);
            }
            if (session != null) {
                // abandon discards the session and any bytes already written, so a failed attempt
                // leaves no pending session behind.
                session.abandon();
            }
            // On this path the error is reported synchronously on the calling thread, not through
            // the broadcast.
            callback.onError(ProvisionError.PLAY_STORE_INSTALL_FAILED);
        } finally {
            try {
                apk.close();
            } catch (IOException ignored) {
            }
        }
    }
}
