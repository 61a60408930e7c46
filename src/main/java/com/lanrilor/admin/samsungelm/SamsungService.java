/*
 * Hosts a bound service that exposes an admin binder wrapping an enterprise admin implementation,
 * and provides a static lookup of the EDM SDK version as an integer. onCreate builds the binder
 * once; onBind and onStartCommand both register the admin component class supplied by the
 * application context, so either entry path leaves it initialized. The application context must
 * implement AdminClassProvider, otherwise the cast in those calls fails.
 */
package com.lanrilor.admin.samsungelm;

import android.app.Service;
import android.app.enterprise.EnterpriseDeviceManager;
import android.app.enterprise.EnterpriseDeviceManager.EnterpriseSdkVersion;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.IBinder;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.samsungelm.SamsungSvcApp;
import com.lanrilor.library.samsungelm.SamsungElmAdminServiceImpl;
import com.lanrilor.library.samsungelm.a.AdminClassProvider;

/**
 * Samsung EL MDM Service.
 *
 */
public class SamsungService  extends Service {
    private IBinder binder = null;
    private SamsungElmAdminServiceImpl enterpriseHelper;

    /**
     * Returns the version of the EdmSDK. Defaults to 0 when there is an internal
     * problem or parsing issue. 
     *
     * @return int
     */
    public static int getEdmApiVersion() {

        int version = 0;
        try {
            EnterpriseDeviceManager enterpriseDeviceManager = new EnterpriseDeviceManager(SamsungSvcApp.getContext());
            EnterpriseSdkVersion sdk = enterpriseDeviceManager.getEnterpriseSdkVer();
            if (sdk != null) {
                try {
                    String sdkVersion = sdk.toString();
                    String versionText = sdkVersion.substring(23);
                    if (versionText.contains("_")) {
                        // Unlike the Knox lookup, a remainder without an underscore is parsed
                        // whole: "17" gives 17 and "5_6" gives 5; any parse or index failure
                        // resets version to 0.
                        version = Integer.parseInt(versionText.substring(0, versionText.indexOf("_")));
                    } else {
                        version = Integer.parseInt(versionText);
                    }
                } catch (Exception ex) {
                    Logger.error("issue in fetching Knox API version ");
                    version = 0;
                }
            }
        } catch (Exception | Error e){
            version = 0;
        }
        return version;
    }


    /**
     * Logs the calling packages, initializes the admin component and returns
     * the binder used for IPC calls.
     *
     * @param intent the bind intent
     * @return the binder, or null if it could not be created.
     */
    @Override
    public IBinder onBind(Intent intent) {

        // Several packages can share one uid, so each package name mapped to the caller's uid is
        // logged.
        int packageUid = Binder.getCallingUid();

        PackageManager packageManager = SamsungSvcApp.getContext().getPackageManager();
        String[] packageNames = packageManager.getPackagesForUid(packageUid);

        for (String currentPackageName : packageNames) {
            Logger.debug("Samsung : CALLING PACKAGE NAME -1 " +currentPackageName);
        }

        SamsungElmAdminServiceImpl.initAdminComponent(((AdminClassProvider)SamsungSvcApp.getContext()).getAdminClass());

        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        enterpriseHelper=new SamsungElmAdminServiceImpl(SamsungSvcApp.getContext());
        try {
            // If construction throws, binder stays null and onBind later returns null to every
            // client.
            binder = new SamsungELMAdminServiceWrapper(new SamsungElmAdminServiceImpl(SamsungSvcApp.getContext()));
        }   catch (Error | Exception e){
            Logger.info("Samsung EDM is not available on the device!");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SamsungElmAdminServiceImpl.initAdminComponent(((AdminClassProvider) SamsungSvcApp.getContext()).getAdminClass());
        return super.onStartCommand(intent, flags, startId);
    }
}
