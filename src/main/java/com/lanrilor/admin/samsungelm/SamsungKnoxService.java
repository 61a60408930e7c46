/*
 * Runs a bound service that hands out a Knox binder only when the Knox enterprise policy manager
 * could be obtained, and offers a static lookup of the Knox API version as an integer. onCreate
 * fetches the device policy manager and the Knox manager, builds the binder delegate around a new
 * service implementation, and logs whether setup succeeded; onBind then reads the fields that
 * setup left behind. Any Error or Exception during setup is swallowed, so a device without the
 * Knox classes still gets a created service that refuses binds.
 */
package com.lanrilor.admin.samsungelm;

import android.app.Service;
import android.app.admin.DevicePolicyManager;
import android.content.Intent;
import android.os.IBinder;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.samsungelm.SamsungSvcApp;
import com.lanrilor.library.samsungelm.SamsungKnoxElmServiceImpl;
import com.lanrilor.library.samsungelm.knox.attestation.KnoxAttestationClient;
import com.sec.enterprise.knox.EnterpriseKnoxManager;

/**
 * Bound service exposing the Samsung Knox EKM interface.
 */
public class SamsungKnoxService extends Service {

    /**
     * Returns the version of the Knox API. Defaults to 0 when there is an internal
     * problem or parsing issue.
     *
     * @return int
     */
    public static int getKnoxApiVersion() {

        int version = 0;
        EnterpriseKnoxManager enterpriseKnoxManager = (EnterpriseKnoxManager) SamsungSvcApp.getContext().getSystemService("knox_enterprise_policy");
        if (enterpriseKnoxManager != null) {
            EnterpriseKnoxManager.EnterpriseKnoxSdkVersion sdk = enterpriseKnoxManager.getVersion();
            if (sdk != null) {
                try {
                    String sdkVersion = sdk.toString();
                    // Skip the 28-character prefix and keep the part before the first underscore.
                    String versionText = sdkVersion.substring(28);
                    // A remainder of "5_6" gives indexOf 1 and a version of 5; a string of 28
                    // characters or fewer, a remainder with no underscore, or non-digits before it
                    // all throw and leave version at 0.
                    version = Integer.parseInt(versionText.substring(0, versionText.indexOf("_")));
                } catch (Exception ex) {
                    Logger.error("issue in fetching Knox API version ");
                }
            }
        }
        return version;
    }

    private SamsungKnoxELMServiceDelegate knoxBinder;

    private EnterpriseKnoxManager knoxManager;
    private DevicePolicyManager devicePolicyManager;
    private KnoxAttestationClient attestation;

    @Override
    public IBinder onBind(Intent intent) {
        // knoxManager stays null when getSystemService returned null or setup threw before
        // assigning it, so onBind returns null and no binder is given to the client.
        if (knoxManager == null) {
            Logger.info("Bind to service revoked.  This is not a Samsung supported device.");
            return null;
        }

        return this.knoxBinder;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        try {
            if (devicePolicyManager == null) {
                devicePolicyManager = (DevicePolicyManager) getSystemService(Service.DEVICE_POLICY_SERVICE);

            }

            knoxManager = (EnterpriseKnoxManager) getSystemService("knox_enterprise_policy");

            knoxBinder = new SamsungKnoxELMServiceDelegate(new SamsungKnoxElmServiceImpl(SamsungSvcApp.getContext()));

            attestation = KnoxAttestationClient.getInstance();

            Logger.info("Samsung EKM is available on device!");

        } catch (Error | Exception e) {
            Logger.info("Samsung EKM is not available on the device!");
        }


    }
}
