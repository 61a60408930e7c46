/*
 * Posts the download to the handler, so it runs on that handler's thread, then hands the APK
 * stream to PlayStoreDownloadCallback. An IOException from PlayStoreApkClient is logged and
 * reported as PLAY_STORE_DOWNLOAD_FAILED; other exceptions are not caught here.
 */
package com.google.android.apps.work.dpcsupport;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.update.PlayStoreApkClient;

import java.io.IOException;
import java.io.InputStream;

/**
 * Downloads the Play Store APK on the handler's thread.
 */
final class PlayStoreDownloader {
    private final Context context;
    private final Handler handler;

    PlayStoreDownloader(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    final void download(final PlayStoreDownloadCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                InputStream apk;
                try {
                    apk = new PlayStoreApkClient(context).download();
                } catch (IOException e) {
                    Log.e("dpcsupport", "Failed to download Play Store.", e);
                    callback.onError(ProvisionError.PLAY_STORE_DOWNLOAD_FAILED);
                    return;
                }
                // The stream stays open; PlayStoreInstaller.install closes whatever stream it is
                // given in its finally block.
                callback.onSuccess(apk);
            }
        });
    }
}
