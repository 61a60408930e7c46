package com.lanrilor.admin.samsungelm;

import android.os.Binder;
import android.os.IBinder;

/**
 * Binder of the ELM admin service: it hands its own interface to a client in the same process.
 */
public abstract class SamsungELMAdminServiceBase extends Binder implements ISamsungELMAdminService {
    public static final String DESCRIPTOR = "com.lanrilor.admin.samsungelm.ISamsungELMAdminService";

    public SamsungELMAdminServiceBase() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
