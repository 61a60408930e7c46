// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.knox.keystore;

public class TimaKeystore {
    private boolean enabled;

    public synchronized boolean isTimaKeystoreEnabled() {
        return enabled;
    }

    public synchronized boolean enableTimaKeystore(boolean enable) {
        enabled = enable;
        return true;
    }
}
