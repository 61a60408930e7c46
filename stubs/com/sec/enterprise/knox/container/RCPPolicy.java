// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.knox.container;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Data sharing between a Knox 2 container and the device. */
public class RCPPolicy {
    private boolean moveFilesToContainer = true;
    private boolean moveAppsToContainer = true;
    /** "app/property" (e.g. "Contacts/knox-export-data") to allowed. */
    private final Map<String, Boolean> dataSync = new HashMap<>();

    public synchronized boolean allowMoveFilesToContainer(boolean allow) {
        moveFilesToContainer = allow;
        return true;
    }

    public synchronized boolean allowMoveAppsToContainer(boolean allow) {
        moveAppsToContainer = allow;
        return true;
    }

    public synchronized boolean setAllowChangeDataSyncPolicy(List<String> apps, String property, boolean allow) {
        if (apps == null || property == null || property.isEmpty()) {
            return false;
        }
        for (String app : apps) {
            dataSync.put(app + "/" + property, allow);
        }
        return true;
    }
}
