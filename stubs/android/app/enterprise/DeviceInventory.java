// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

/** Facts about the stand-in device. */
public class DeviceInventory {

    public String getSerialNumber() {
        return "RF8STANDIN0";
    }

    /** The modem's id (IMEI); an emulator-style value. */
    public String getDeviceId() {
        return "000000000000000";
    }

    /** The sales code of the firmware. */
    public String getCarrierCode() {
        return "XAA";
    }

    public boolean isDeviceRooted() {
        return false;
    }

    /** This stand-in device records no admin API calls, so there is no data for any name. */
    public String getApiCallDataByAdmin(String name) {
        return null;
    }
}
