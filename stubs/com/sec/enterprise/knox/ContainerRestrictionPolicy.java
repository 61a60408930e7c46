// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.knox;

/**
 * Flags are only stored; the device enforces each.
 */
public class ContainerRestrictionPolicy {
    private boolean cameraEnabled = true;
    private boolean shareListAllowed = true;
    private boolean secureKeypad;

    public boolean setCameraState(boolean enabled) {
        cameraEnabled = enabled;
        return true;
    }

    public boolean allowShareList(boolean allow) {
        shareListAllowed = allow;
        return true;
    }

    public boolean setUseSecureKeypad(boolean use) {
        secureKeypad = use;
        return true;
    }
}
