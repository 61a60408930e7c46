// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Kiosk mode (one launcher app), system bars, task manager, multi-window and blocked hardware keys. */
public class KioskMode {

    String kioskPackage;
    boolean statusBarHidden;
    boolean navigationBarHidden;
    boolean taskManagerAllowed = true;
    boolean multiWindowAllowed = true;
    final Set<Integer> blockedHardwareKeys = new LinkedHashSet<>();

    public synchronized boolean enableKioskMode(String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        kioskPackage = packageName;
        return true;
    }

    /** False when kiosk mode is not on. */
    public synchronized boolean disableKioskMode() {
        if (kioskPackage == null) {
            return false;
        }
        kioskPackage = null;
        return true;
    }

    public synchronized boolean isKioskModeEnabled() {
        return kioskPackage != null;
    }

    public synchronized boolean hideStatusBar(boolean hide) {
        statusBarHidden = hide;
        return true;
    }

    public synchronized boolean hideNavigationBar(boolean hide) {
        navigationBarHidden = hide;
        return true;
    }

    public synchronized boolean hideSystemBar(boolean hide) {
        statusBarHidden = hide;
        navigationBarHidden = hide;
        return true;
    }

    public synchronized boolean isStatusBarHidden() {
        return statusBarHidden;
    }

    public synchronized boolean isNavigationBarHidden() {
        return navigationBarHidden;
    }

    public synchronized boolean allowTaskManager(boolean allow) {
        taskManagerAllowed = allow;
        return true;
    }

    public synchronized boolean isTaskManagerAllowed() {
        return taskManagerAllowed;
    }

    public synchronized boolean allowMultiWindowMode(boolean allow) {
        multiWindowAllowed = allow;
        return true;
    }

    /** Blocks or unblocks the key codes; answers the keys it applied, or null for no list. */
    public synchronized List<Integer> allowHardwareKeys(List<Integer> keys, boolean allow) {
        if (keys == null) {
            return null;
        }
        List<Integer> applied = new ArrayList<>();
        for (Integer key : keys) {
            if (key != null) {
                if (allow) {
                    blockedHardwareKeys.remove(key);
                } else {
                    blockedHardwareKeys.add(key);
                }
                applied.add(key);
            }
        }
        return applied;
    }

    public synchronized List<Integer> getAllBlockedHardwareKeys() {
        return new ArrayList<>(blockedHardwareKeys);
    }

    /** The device keeps no recent tasks of its own. */
    public synchronized boolean wipeRecentTasks() {
        return true;
    }

    /** Back to the defaults: kiosk mode off, bars shown, task manager and multi-window allowed, no key blocked. */
    public synchronized void resetAll() {
        kioskPackage = null;
        statusBarHidden = false;
        navigationBarHidden = false;
        taskManagerAllowed = true;
        multiWindowAllowed = true;
        blockedHardwareKeys.clear();
    }
}
