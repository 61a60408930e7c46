/*
 * Turns license status broadcasts into local state and app broadcasts. For each recognised action
 * it records activation in LicenseManager and asks for an agreement recheck when the error code is
 * 601. It then rebroadcasts the code on LICENSE_UPDATE or KNOX_LICENSE_UPDATE and logs a readable
 * reason. A successful status on the first action also announces SERVICE_READY with the current
 * authorization. A final error code of 0 calls SamsungService.onLicenseValid.
 */
package com.lanrilor.admin.samsungelm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanrilor.admin.util.Logger;

public class SamsungLicenseReceiver extends BroadcastReceiver {

    public SamsungLicenseReceiver() {

    }

    /**
     * Maps a license error code to a fixed message, logs it and returns it. Codes outside the
     * listed set keep the default text; for example, -1 from a missing error code extra.
     */
    private static String describeLicenseError(int licenseErrorCode){

        String errorReason = "We did not recognize the ELM error code.";

        switch (licenseErrorCode){
            case 0:
                errorReason = "ELM - No Error";
                break;
            case 101:
                errorReason = "ELM - Null Params";
                break;
            case 102:
                errorReason = "ELM - Unknown Error";
                break;
            case 201:
                errorReason = "ELM - Invalid License";
                break;
            case 202:
                errorReason = "ELM - No more registration";
                break;
            case 203:
                errorReason = "ELM - License terminated";
                break;
            case 204:
                errorReason = "ELM - Invalid package name ";
                break;
            case 301:
                errorReason = "ELM - Internal error";
                break;
            case 401:
                errorReason = "ELM - Server error";
                break;
            case 501:
                errorReason = "ELM - Network disconnected";
                break;
            case 502:
                errorReason = "ELM - Unknown network error";
                break;
            case 601:
                errorReason = "ELM -  User disagrees licence agreement";
                break;
        }

        Logger.debug(errorReason);

        return errorReason;
    }

    /**
     * The intent names no package or component, so it is delivered by action alone. The code is
     * carried under LICENSE_ERROR_CODE.
     */
    private static void sendLicenseBroadcast(String action, int errorCode, Context context){
        Intent i = new Intent(action);
        i.putExtra("LICENSE_ERROR_CODE",errorCode);
        context.sendBroadcast(i);
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        // This stays 0 unless a branch reads an error code. So an unrelated action, a null bundle,
        // or a result type other than 800 or 0 still reaches onLicenseValid at the end.
        int errorCode = 0;
        Logger.debug("ELM_KLM onReceive intent " + intent);

        if ("edm.intent.action.license.status".equals(intent.getAction())) {
            Bundle bundle = intent.getExtras();
            boolean isSuccess = false;
            if (bundle != null) {
                int resultType = bundle.getInt("edm.intent.extra.license.result_type");
                String status = bundle.getString("edm.intent.extra.license.status");

                // Result types 800 and 0 take identical steps. The status must equal success
                // exactly, case included, and a null status counts as failure. A missing error
                // code reads as -1.
                if (resultType == 800) {
                    isSuccess = status != null && status.contentEquals("success");
                    LicenseManager.getInstance().setElmLicenseActivated(isSuccess);
                    errorCode = bundle.getInt("edm.intent.extra.license.errorcode", -1);
                    if (errorCode == 601) {
                        //check again if the disagree has changed or not
                        LicenseManager.getInstance().recheckLicenseAgreement();
                    }
                    //broadcast the final status
                    sendLicenseBroadcast("com.lanrilor.enterprise.LICENSE_UPDATE",errorCode,context);
                    describeLicenseError(errorCode);
                } else if (resultType == 0) {
                    isSuccess = status != null && status.contentEquals("success");
                    LicenseManager.getInstance().setElmLicenseActivated(isSuccess);
                    errorCode = bundle.getInt("edm.intent.extra.license.errorcode", -1);
                    if (errorCode == 601) {
                        //check again if the disagree has changed or not
                        LicenseManager.getInstance().recheckLicenseAgreement();
                    }
                    //broadcast the final status
                    sendLicenseBroadcast("com.lanrilor.enterprise.LICENSE_UPDATE",errorCode,context);
                    describeLicenseError(errorCode);
                }

                // This can only be true after one of the two result-type branches. The AUTHORIZED
                // extra carries LicenseManager's authorization at the moment of sending.
                if (isSuccess) {
                    Intent notificationIntent = new Intent
                            (
                                    "com.lanrilor.enterprise.SERVICE_READY"
                            );
                    notificationIntent.putExtra
                            (
                                    "com.lanrilor.enterprise.AUTHORIZED",
                                    LicenseManager.getInstance().isAuthorized()
                            );
                    context.sendBroadcast(notificationIntent);
                }
            }
        } else if ("edm.intent.action.knox_license.status".equals(intent.getAction())) {
            Bundle bundle = intent.getExtras();
            boolean isSuccess = false;
            if (bundle != null) {
                String status = bundle.getString("edm.intent.extra.knox_license.status");
                isSuccess = status != null && status.contentEquals("success");
                LicenseManager.getInstance().setKnoxLicenseActivated(isSuccess);
                errorCode = bundle.getInt("edm.intent.extra.knox_license.errorcode", -1);
                if (errorCode == 601) {
                    LicenseManager.getInstance().recheckLicenseAgreement();
                }
                //broadcast the final status
                sendLicenseBroadcast("com.lanrilor.enterprise.KNOX_LICENSE_UPDATE",errorCode,context);
                describeLicenseError(errorCode);
            }
        }
        
        // Example: a success status with error code 0 ends here with errorCode 0 and calls
        // onLicenseValid. Code 601, or a missing code read as -1, does not.
        if (errorCode == 0) {
            SamsungService.onLicenseValid();
        }
    }
}
