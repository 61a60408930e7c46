package com.lanrilor.admin.samsungelm;

import android.os.Binder;
import android.os.IBinder;

/**
 * Binder of the Knox service: it hands its own interface to a client in the same process.
 */
public abstract class SamsungKnoxELMServiceStub extends Binder implements ISamsungKnoxELMService {
    public static final String DESCRIPTOR = "com.lanrilor.admin.samsungelm.ISamsungKnoxELMService";

    public SamsungKnoxELMServiceStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
