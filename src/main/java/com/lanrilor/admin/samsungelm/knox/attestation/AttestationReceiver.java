/*
 * Answers an attestation result broadcast by rebroadcasting its status and, on success, its
 * attestation data. The response goes to the package saved in default shared preferences under
 * calling_package_name. getResultStatus normalises the status; onReceive calls it three times on
 * the same intent, once before checking the action.
 */
package com.lanrilor.admin.samsungelm.knox.attestation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.lanrilor.admin.util.Logger;

public class AttestationReceiver extends BroadcastReceiver {
    /**
     * Keeps results 0, -1, -2 and -3 and turns anything else into -4, including a missing extra.
     * For example, a result of 7 is reported as -4.
     */
    private static int getResultStatus(Intent intent) {
        int returnStatus = -4;

        int result = intent.getIntExtra("com.sec.enterprise.knox.intent.extra.RESULT", returnStatus);

        switch (result) {
            case 0:
                returnStatus = 0;
                break;
            case -1:
                returnStatus = -1;
                break;
            case -2:
                returnStatus = -2;
                break;
            case -3:
                returnStatus = -3;
                break;
        }
        return returnStatus;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.info("Attestation onReceive Status." + getResultStatus(intent));
        if (intent.getAction().equals("com.sec.enterprise.knox.intent.action.KNOX_ATTESTATION_RESULT")) {
            String callingPackageName = null;

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            // This is null when nothing was saved under that key.
            callingPackageName = prefs.getString("calling_package_name", null);
            Intent responseIntent = new Intent("com.enterprise.lanrilor.intent.action.KNOX_ATTESTATION_RESULT");
            // Lets the response reach packages in the stopped state, on API levels above
            // Honeycomb.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                responseIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            }
            Logger.debug("sendNonce Status." + getResultStatus(intent));
            responseIntent.putExtra("com.lanrilor.admin.samsung.STATUS", getResultStatus(intent));
            Logger.debug("sendNonce data :.");
            byte[] nonce = null;
            // The raw result is read again with the same -4 default.
            int result = intent.getIntExtra("com.sec.enterprise.knox.intent.extra.RESULT", -4);

            // Only a raw result of 0 reads the attestation data. Every other result sends a null
            // NONCE extra alongside its normalised status.
            switch (result) {
                case 0:
                    nonce = intent.getByteArrayExtra("com.sec.enterprise.knox.intent.extra.ATTESTATION_DATA");
            }

            responseIntent.putExtra("com.lanrilor.admin.samsung.NONCE", nonce);

            responseIntent.setPackage(callingPackageName);

            context.sendBroadcast(responseIntent);
        }
    }
}
