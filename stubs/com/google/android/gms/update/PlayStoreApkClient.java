// Stands in for the Play Store server, which serves the Play Store APK; there is no server here.
package com.google.android.gms.update;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class PlayStoreApkClient {
    private final Context context;

    public PlayStoreApkClient(Context context) {
        this.context = context;
    }

    /** Always fails: no server to download from. */
    public InputStream download() throws IOException {
        throw new IOException("No Play Store server to download from.");
    }
}
