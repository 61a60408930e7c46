// Stand-in for the device's Samsung Knox SDK: the attestation service's binder interface.
package com.sec.enterprise.knox;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAttestation extends IInterface {

    void startAttestation_nonce(String nonce) throws RemoteException;

    /** The service side; the device's attestation service extends it. */
    abstract class Stub extends Binder implements IAttestation {
        private static final String DESCRIPTOR = "com.sec.enterprise.knox.IAttestation";
        static final int TRANSACTION_startAttestation_nonce = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IAttestation asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IAttestation) {
                return (IAttestation) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_startAttestation_nonce) {
                data.enforceInterface(DESCRIPTOR);
                startAttestation_nonce(data.readString());
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IAttestation {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void startAttestation_nonce(String nonce) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(nonce);
                    remote.transact(TRANSACTION_startAttestation_nonce, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
