// Stand-in for the device's Samsung Knox SDK: the device's attestation service, as its binder.
package com.sec.enterprise.knox.attestation;

import android.content.Intent;

import com.sec.enterprise.knox.ContainerRegistry;
import com.sec.enterprise.knox.IAttestation;

import java.nio.charset.StandardCharsets;

/** Attests the device for a nonce and answers later with the result broadcast; no nonce fails (-1). */
public class AttestationService extends IAttestation.Stub {
    public static final String PACKAGE = "com.sec.enterprise.knox.attestation";

    @Override
    public void startAttestation_nonce(String nonce) {
        Intent result = new Intent("com.sec.enterprise.knox.intent.action.KNOX_ATTESTATION_RESULT");
        if (nonce == null || nonce.isEmpty()) {
            result.putExtra("com.sec.enterprise.knox.intent.extra.RESULT", -1);
        } else {
            result.putExtra("com.sec.enterprise.knox.intent.extra.RESULT", 0);
            result.putExtra("com.sec.enterprise.knox.intent.extra.ATTESTATION_DATA",
                    ("attested:" + nonce).getBytes(StandardCharsets.UTF_8));
        }
        ContainerRegistry.later(() -> ContainerRegistry.broadcast(result));
    }
}
