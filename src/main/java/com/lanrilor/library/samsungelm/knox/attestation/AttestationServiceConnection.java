/*
 * Stores the binder from the attestation service in KnoxAttestationClient's static field on
 * connect and clears it on disconnect.
 */
package com.lanrilor.library.samsungelm.knox.attestation;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lanrilor.library.logging.Logger;
import com.sec.enterprise.knox.IAttestation;

/**
 * Tracks the binding to the Knox attestation service.
 */
final class AttestationServiceConnection implements ServiceConnection {
    @Override
    public final void onServiceConnected(final ComponentName name, final IBinder iBinder) {
        Logger.debug("Attestation service connected.");
        // startAttestation refuses work while this is null, and getInstance rebinds whenever it
        // finds it null.
        KnoxAttestationClient.attestationService = IAttestation.Stub.asInterface(iBinder);
    }

    @Override
    public final void onServiceDisconnected(final ComponentName name) {
        Logger.debug("Attestation service disconnected.");
        KnoxAttestationClient.attestationService = null;
    }
}
