// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.knox;

public class EnterpriseContainerObject {
    private final int containerId;

    public EnterpriseContainerObject(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }
}
