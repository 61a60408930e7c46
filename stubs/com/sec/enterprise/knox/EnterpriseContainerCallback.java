// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.knox;

import android.os.Bundle;

/** Receives the device's container reports (1001 created, 1003 removed, 1006/1007 install, ...). */
public abstract class EnterpriseContainerCallback {

    public EnterpriseContainerCallback() {
    }

    public abstract void updateStatus(int status, Bundle extras);
}
