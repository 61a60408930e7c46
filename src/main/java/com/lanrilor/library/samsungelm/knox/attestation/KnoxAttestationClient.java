package com.lanrilor.library.samsungelm.knox.attestation;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.samsungelm.SamsungSvcApp;
import com.sec.enterprise.knox.IAttestation;

/**
 * Client to manage attestation service.
 */
public final class KnoxAttestationClient {
    static IAttestation attestationService = null;
    private static KnoxAttestationClient instance = new KnoxAttestationClient();
    private static ServiceConnection connection = new AttestationServiceConnection();

    /**
     * Get the singleton instance for the client, binding the attestation service if it is not connected.
     *
     * @return the singleton instance.
     */
    public static KnoxAttestationClient getInstance() {
        if (attestationService == null) {
            Context context = SamsungSvcApp.getContext();

            try {
                context.unbindService(connection);
            }
            catch (Exception e) {
                // not bound yet
            }

            try {
                Intent bindIntent = new Intent("com.sec.enterprise.knox.intent.action.BIND_KNOX_ATTESTATION_SERVICE");
                // Android 5 and later refuse an implicit service intent: name the service's package.
                bindIntent.setPackage("com.sec.enterprise.knox.attestation");
                if (!context.bindService(bindIntent, connection, Context.BIND_AUTO_CREATE)) {
                    Logger.info("Attestation service is not available.");
                }
            }
            catch (Exception e) {
                Logger.info("Attestation service bind exception: ", e);
            }
        }

        return instance;
    }

    /**
     * Starts attestation with the given nonce.
     *
     * @return true if the request was passed to the attestation service.
     */
    public static boolean startAttestation(String nonce) {
        if (attestationService == null) {
            Logger.debug("Attestation startAttestation: Null.");
            return false;
        }
        else {
            try {
                Logger.debug("Attestation startAttestation: intiating...");
                attestationService.startAttestation_nonce(nonce);
            }
            catch (Exception e) {
                Logger.error("Start Attestation exception ");
                return false;
            }
            catch (Error e) {
                Logger.error("Start Attestation error ");
                return false;
            }
        }
        return true;
    }
}
