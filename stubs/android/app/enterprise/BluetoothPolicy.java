// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The device's Bluetooth: states, device black/white lists and secure mode. */
public class BluetoothPolicy {

    boolean bluetoothEnabled = true;
    boolean pairing = true;
    boolean limitedDiscoverable = true;
    boolean discoverable = true;
    boolean desktopConnectivity = true;
    boolean dataTransfer = true;
    final List<String> blackList = new ArrayList<>();
    final List<String> whiteList = new ArrayList<>();
    boolean secureMode;
    boolean[] secureModeSettings;
    List<List> secureModeLists;

    private static boolean add(List<String> target, List<String> devices) {
        if (devices == null || devices.isEmpty() || devices.contains(null)) {
            return false;
        }
        for (String device : devices) {
            if (!target.contains(device)) {
                target.add(device);
            }
        }
        return true;
    }

    public synchronized boolean setBluetoothState(boolean enable) {
        // Only stores the flag and always returns true. The device's policy switches the Bluetooth
        // radio itself.
        bluetoothEnabled = enable;
        return true;
    }

    public synchronized boolean setPairingState(boolean enable) {
        pairing = enable;
        return true;
    }

    public synchronized boolean setLimitedDiscoverableState(boolean enable) {
        limitedDiscoverable = enable;
        return true;
    }

    public synchronized boolean setDiscoverableState(boolean enable) {
        discoverable = enable;
        return true;
    }

    public synchronized boolean setDesktopConnectivityState(boolean enable) {
        desktopConnectivity = enable;
        return true;
    }

    public synchronized boolean setAllowBluetoothDataTransfer(boolean allow) {
        dataTransfer = allow;
        return true;
    }

    public synchronized boolean addBluetoothDevicesToBlackList(List<String> devices) {
        return add(blackList, devices);
    }

    public synchronized boolean addBluetoothDevicesToWhiteList(List<String> devices) {
        return add(whiteList, devices);
    }

    public synchronized boolean clearBluetoothDevicesFromBlackList() {
        blackList.clear();
        return true;
    }

    public synchronized boolean clearBluetoothDevicesFromWhiteList() {
        whiteList.clear();
        return true;
    }

    /** Turns secure mode on with its thirteen on/off settings and three lists, kept in the callers' order. */
    public synchronized boolean enableSecureMode(boolean s1, boolean s2, boolean s3, boolean s4, boolean s5,
                                                 boolean s6, boolean s7, boolean s8, boolean s9, boolean s10,
                                                 boolean s11, boolean s12, boolean s13,
                                                 List list1, List list2, List list3) {
        secureModeSettings = new boolean[] {s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13};
        secureModeLists = Arrays.asList(list1, list2, list3);
        secureMode = true;
        return true;
    }

    /** False when secure mode is not on. */
    public synchronized boolean disableSecureMode() {
        if (!secureMode) {
            return false;
        }
        secureMode = false;
        return true;
    }
}
