/*
 * Forwards the Knox attestation result to the package stored under "calling_package_name" in the
 * default shared preferences. The relayed broadcast carries a normalised status code and, only
 * when the result is 0, the attestation data as the nonce extra.
 */
package com.lanrilor.library.samsungelm.knox.attestation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.lanrilor.library.logging.Logger;

public class AttestationReceiver extends BroadcastReceiver {
    // status codes
    private static final int STATUS_UNDEFINED = -4;
    private static final int STATUS_NONTIMA = -3;
    private static final int STATUS_DOWNGRADE = -2;
    private static final int STATUS_KO = -1;
    private static final int STATUS_OK = 0;

    /**
     * Passes the four known results 0, -1, -2 and -3 through unchanged. Any other value, or a
     * missing extra, becomes -4; for example a raw result of 5 yields -4.
     */
    private static int toStatusCode(Intent intent) {
        int result = intent.getIntExtra("com.sec.enterprise.knox.intent.extra.RESULT", STATUS_UNDEFINED);

        switch (result) {
            case 0:
                return STATUS_OK;
            case -1:
                return STATUS_KO;
            case -2:
                return STATUS_DOWNGRADE;
            case -3:
                return STATUS_NONTIMA;
            default:
                break;
        }

        return STATUS_UNDEFINED;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.info("Attestation onReceive Status." + toStatusCode(intent));
        if (intent.getAction().equals("com.sec.enterprise.knox.intent.action.KNOX_ATTESTATION_RESULT")) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
            String packageName = pref.getString("calling_package_name", null);
            byte[] data = null;
            Intent sendIntent = new Intent("com.enterprise.lanrilor.intent.action.KNOX_ATTESTATION_RESULT");
            // On releases newer than Honeycomb, receivers in stopped packages are included so the
            // caller gets the result even if it is not running. setFlags replaces any flags
            // already set.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                sendIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            }
            Logger.debug("sendNonce Status." + toStatusCode(intent));
            sendIntent.putExtra("com.lanrilor.admin.samsung.STATUS", toStatusCode(intent));
            Logger.debug("sendNonce data :.");
            // The raw result is reread here. On anything but 0, data stays null and the nonce
            // extra is sent as null.
            int status = intent.getIntExtra("com.sec.enterprise.knox.intent.extra.RESULT", STATUS_UNDEFINED);
            if (status == STATUS_OK) {
                data = intent.getByteArrayExtra("com.sec.enterprise.knox.intent.extra.ATTESTATION_DATA");
            }
            sendIntent.putExtra("com.lanrilor.admin.samsung.NONCE", data);
            // If no package name was stored, setPackage receives null, which removes the package
            // restriction from the intent.
            sendIntent.setPackage(packageName);
            context.sendBroadcast(sendIntent);
        }
    }
}
