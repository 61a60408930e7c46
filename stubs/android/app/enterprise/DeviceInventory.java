// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

import android.app.ActivityThread;
import android.os.Build;
import android.os.SystemProperties;
import android.provider.Settings;

import java.io.File;

/** Facts about the device, read from the platform. */
public class DeviceInventory {

    public String getSerialNumber() {
        return Build.SERIAL;
    }

    /** The device's id as the platform keeps it. */
    public String getDeviceId() {
        return Settings.Secure.getString(ActivityThread.currentApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The firmware's sales code, or null when the firmware has none. */
    public String getCarrierCode() {
        String code = SystemProperties.get("ro.csc.sales_code");
        return code.isEmpty() ? null : code;
    }

    /** Rooted when an su binary is on the system paths. */
    public boolean isDeviceRooted() {
        for (String path : new String[] {"/system/bin/su", "/system/xbin/su", "/sbin/su"}) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** The device records no admin API calls, so there is no data for any name. */
    public String getApiCallDataByAdmin(String name) {
        return null;
    }
}
