/*
 * Keeps the application context in a static field filled in onCreate, so receivers and
 * LicensePreferences can reach it, and supplies DeviceAdministratorReceiver as the admin class for
 * SamsungLicenseReceiver.
 */
package com.lanrilor.library.samsungelm;

import android.app.Application;
import android.content.Context;

import com.lanrilor.admin.samsungelm.deviceadmin.DeviceAdministratorReceiver;
import com.lanrilor.library.samsungelm.a.AdminClassProvider;

public final class SamsungSvcApp extends Application implements AdminClassProvider {
    public static Context appContext;

    public static Context getContext() {
        return appContext;
    }

    /**
     * Replacing the context changes what every static caller receives, including the
     * AdminClassProvider cast in SamsungLicenseReceiver.
     */
    public static void setContext(Context context) {
        appContext = context;
    }

    @Override
    public final Class getAdminClass() {
        return DeviceAdministratorReceiver.class;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }
}
