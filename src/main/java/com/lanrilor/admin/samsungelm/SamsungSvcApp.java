/*
 * Stores the application context statically in onCreate so other classes can reach it through
 * getAppContext. It is null until then.
 */
package com.lanrilor.admin.samsungelm;

import android.app.Application;
import android.content.Context;

public final class SamsungSvcApp extends Application {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }
}
