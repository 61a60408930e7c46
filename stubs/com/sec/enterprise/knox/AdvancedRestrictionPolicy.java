// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.knox;

/**
 * Setters only store a flag and answer true; the device applies each policy and can answer false.
 */
public class AdvancedRestrictionPolicy {
    private boolean firmwareAutoUpdate = true;
    private boolean odeTrustedBootVerification;
    private boolean ccMode;
    private boolean newAdminActivationPrevented;
    private boolean newAdminInstallationPrevented;

    public boolean allowFirmwareAutoUpdate(boolean allow) {
        firmwareAutoUpdate = allow;
        return true;
    }

    public boolean enableODETrustedBootVerification(boolean enable) {
        odeTrustedBootVerification = enable;
        return true;
    }

    public boolean setCCMode(boolean enable) {
        ccMode = enable;
        return true;
    }

    public boolean preventNewAdminActivation(boolean prevent) {
        newAdminActivationPrevented = prevent;
        return true;
    }

    public boolean preventNewAdminInstallation(boolean prevent) {
        newAdminInstallationPrevented = prevent;
        return true;
    }
}
