/*
 * Processes ELM and KLM license status broadcasts, records each outcome in LicensePreferences and
 * notifies the agent package by broadcast. A bad result code is ignored while a success is already
 * stored for that kind, so a later failure does not undo a valid license. After handling, a final
 * error code of 0 leads the receiver to initialize the admin component with the class supplied by
 * the application. The helpers classify codes, turn them into log text and build the broadcasts
 * restricted to the agent package.
 */
package com.lanrilor.library.samsungelm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.logging.StringUtils;
import com.lanrilor.library.samsungelm.a.AdminClassProvider;

public class SamsungLicenseReceiver extends BroadcastReceiver
{

    /**
     * True for 301, 601 and 102, which getLicenseErrorMessage names internal error, user
     * disagreement and unknown error; other codes, such as network error 501, are not treated as
     * bad.
     */
    private static boolean isBadLicenseCode(int licenseCode) {
        boolean isBad = false;

        switch (licenseCode) {
            case 301:
            case 601:
            case 102:
                isBad = true;
                break;
            default:
                break;
        }

        return isBad;
    }

    /**
     * Called for its debug log, since callers here do not use the returned text; unknown codes,
     * such as -1 from a missing extra, get the unrecognized message.
     */
    private static String getLicenseErrorMessage(int errCode)
    {
        String returnString = "ELM - No Error";

        switch(errCode)
        {
            case 0:
                returnString = "ELM - No Error";
                break;
            case 101:
                returnString = "ELM - Null Params";
                break;
            case 201:
                returnString = "ELM - Invalid License";
                break;
            case 202:
                returnString = "ELM - No more registration";
                break;
            case 203:
                returnString = "ELM - License terminated";
                break;
            case 204:
                returnString = "ELM - Invalid package name ";
                break;
            case 301:
                returnString = "ELM - Internal error";
                break;
            case 401:
                returnString = "ELM - Server error";
                break;
            case 601:
                // this is the onCancel case
                returnString = "ELM -  User disagrees licence agreement";
                break;
            case 102:
                returnString = "ELM - Unknown Error";
                break;
            case 501:
                returnString = "ELM - Network disconnected";
                break;
            case 502:
                returnString = "ELM - Unknown network error";
                break;
            default:
                returnString = "We did not recognize the ELM error code.";
                break;
        }

        Logger.debug(returnString);
        return returnString;
    }

    /**
     * setPackage limits delivery to the agent package; the LICENSE_TYPE extra is added only when
     * StringUtils.isEmpty returns false, so receivers must treat it as optional.
     */
    private static void sendLicenseBroadcast(String action, int licenseErrroCode, String licenseType, Context context) {
        Intent licenseUpdateIntent = new Intent(action);
        licenseUpdateIntent.putExtra("LICENSE_ERROR_CODE", licenseErrroCode);

        if (!StringUtils.isEmpty(licenseType)) {
            licenseUpdateIntent.putExtra("LICENSE_TYPE", licenseType);
        }

        licenseUpdateIntent.setPackage("com.lanrilor.androidagent");
        context.sendBroadcast(licenseUpdateIntent);
    }

    /**
     * Handles ELM and KLM license status results: stores the license state,
     * notifies the agent and initializes the admin component when the
     * resulting code is 0.
     *
     * @param context
     *            {@link Context} Context
     * @param intent
     *            {@link Intent} license status intent.
     */
    @Override
    public void onReceive(Context context, Intent intent)
    {
        Logger.debug("ELM_KLM onReceive intent " + intent);
        LicensePreferences licenseSharedPreference = LicensePreferences.getInstance();
        // Stays 0 when the action matches neither branch or the extras are missing, and in those
        // cases the final block still initializes the admin component.
        int errorCode = 0;

        if ("edm.intent.action.license.status".equals(intent.getAction()))
        {
            Bundle bundle = intent.getExtras();

            if (bundle != null)
            {
                int type = bundle.getInt("edm.intent.extra.license.result_type");

                String status = bundle.getString("edm.intent.extra.license.status");
                boolean requestSuccess = false;

                // Defaults to -1, so a missing code never counts as success at the end.
                errorCode = bundle.getInt("edm.intent.extra.license.errorcode", -1);

                // Only result types 800 and 0 update state; any other type stores and broadcasts
                // nothing, but the code read above still decides the final initialization.
                if (type == 800) {
                    // For example, with a stored success, a 601 result returns here without
                    // counting a cancel, broadcasting or initializing.
                    if (licenseSharedPreference.getSuccess() && isBadLicenseCode(errorCode)) {
                        Logger.info("Received a bad ELM response type Hub is ignoring because we're still valid");
                        return;
                    }

                    // Matches only the exact status text "success"; a null status counts as
                    // failure.
                    requestSuccess = status != null && status.contentEquals("success");

                    licenseSharedPreference.setSuccess(requestSuccess);
                    // 601, the user declining the agreement, increments the stored cancel count.
                    if (errorCode == 601) {
                        licenseSharedPreference.incrementNumberOfCancels();
                    }

                    sendLicenseBroadcast("com.lanrilor.enterprise.LICENSE_UPDATE", errorCode, null, context);

                    getLicenseErrorMessage(errorCode);
                } else if (type == 0) {
                    // Type 0 repeats the 800 handling without the bad-code guard, so a bad code
                    // here can turn a stored success into failure.
                    requestSuccess = status != null && status.contentEquals("success");

                    licenseSharedPreference.setSuccess(requestSuccess);
                    errorCode = bundle.getInt("edm.intent.extra.license.errorcode",
                                              -1);

                    if (errorCode == 601) {
                        licenseSharedPreference.incrementNumberOfCancels();
                    }

                    sendLicenseBroadcast("com.lanrilor.enterprise.LICENSE_UPDATE", errorCode, null, context);

                    getLicenseErrorMessage(errorCode);
                }

                // Sent only after a success has been stored above, so the AUTHORIZED extra reads
                // back true.
                if (requestSuccess) {
                    Intent serviceReadyIntent = new Intent("com.lanrilor.enterprise.SERVICE_READY");
                    serviceReadyIntent.putExtra("com.lanrilor.enterprise.AUTHORIZED",
                                                licenseSharedPreference.getSuccess());
                    serviceReadyIntent.setPackage("com.lanrilor.androidagent");
                    context.sendBroadcast(serviceReadyIntent);
                }

            }
        } else if ("edm.intent.action.knox_license.status".equals(intent.getAction())) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String status = bundle.getString("edm.intent.extra.knox_license.status");
                boolean requestStatusState = (status != null) && status.contentEquals("success");

                // A pending UCM request consumes this result: the flag is reset and the status
                // stored, and the method returns without broadcasting or initializing.
                if (licenseSharedPreference.isUcmLicenseRequested()) {
                    licenseSharedPreference.setUcmLicenseRequested(false);
                    licenseSharedPreference.setUcmLicenseStatus(requestStatusState);
                    return;
                }

                // Read before setKnoxSuccess below, so this holds the previous result that the
                // later checks compare against.
                boolean knoxSuccess = licenseSharedPreference.getKnoxSuccess();
                errorCode = bundle.getInt("edm.intent.extra.knox_license.errorcode", -1);

                // A pending customization request bypasses the guard, so its bad result still
                // reaches the customization branch.
                if (knoxSuccess && isBadLicenseCode(errorCode) && !licenseSharedPreference.isCustomizationLicenseActivationRequested()) {
                    Logger.info("Received a bad ELM response type Hub is ignoring because we're still valid");
                    return;
                }

                licenseSharedPreference.setKnoxSuccess(requestStatusState);

                int type = bundle.getInt("edm.intent.extra.knox_license.result_type", -1);

                Logger.info("action license status result " + status + " errorCode " + errorCode + " type " + type);

                if (licenseSharedPreference.isCustomizationLicenseActivationRequested() &&
                    type == 800) {
                    // Once activated, the flag stays true even if this result fails; stored true
                    // with a failure gives true, and stored false with a success gives true.
                    boolean customLicenseActivation = licenseSharedPreference.isCustomizationLicenseActivated() || requestStatusState;
                    Logger.info("Customization license activated == " + customLicenseActivation);

                    licenseSharedPreference.clearCustomizationLicenseActivationRequest();
                    licenseSharedPreference.setCustomizationLicenseActivated(customLicenseActivation);

                    sendLicenseBroadcast("com.lanrilor.enterprise.KNOX_LICENSE_UPDATE", errorCode, "customization", context);
                } else {
                    // Broadcasts when this result failed or the previous one had not succeeded; a
                    // success following a success returns below with no broadcast and no
                    // initialization.
                    if (!requestStatusState || !knoxSuccess) {
                        Logger.info("KLM license change");

                        licenseSharedPreference.setKnoxSuccess(requestStatusState);

                        if (errorCode == 601) {
                            licenseSharedPreference.incrementNumberOfCancels();
                        }

                        sendLicenseBroadcast("com.lanrilor.enterprise.KNOX_LICENSE_UPDATE", errorCode, null, context);

                    } else {
                        return;
                    }
                }

                getLicenseErrorMessage(errorCode);
            }
        }

        if (errorCode == 0)
        {
            // The cast requires SamsungSvcApp.getContext() to return an AdminClassProvider, which
            // the application instance stored in onCreate is.
            SamsungElmAdminServiceImpl.initAdminComponent(((AdminClassProvider) SamsungSvcApp
                .getContext()).getAdminClass());
        }
    }
}
