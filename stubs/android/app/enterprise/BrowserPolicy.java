// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

/** Browser settings of one container. */
public class BrowserPolicy {

    final int containerId;
    boolean autoFill = true;
    boolean cookies = true;
    boolean javaScript = true;
    boolean popups = true;
    boolean forceFraudWarning;

    public BrowserPolicy(int containerId) {
        this.containerId = containerId;
    }

    /**
     * This stub keeps the flag in memory and always returns true; the Knox SDK applies the setting
     * on the device and returns false when that fails.
     */
    public synchronized boolean setAutoFillSetting(boolean enable) {
        autoFill = enable;
        return true;
    }

    public synchronized boolean setCookiesSetting(boolean enable) {
        cookies = enable;
        return true;
    }

    public synchronized boolean setJavaScriptSetting(boolean enable) {
        javaScript = enable;
        return true;
    }

    public synchronized boolean setPopupsSetting(boolean enable) {
        popups = enable;
        return true;
    }

    public synchronized boolean setForceFraudWarningSetting(boolean enable) {
        forceFraudWarning = enable;
        return true;
    }

    public synchronized boolean getAutoFillSetting() {
        return autoFill;
    }

    public synchronized boolean getCookiesSetting() {
        return cookies;
    }

    public synchronized boolean getJavaScriptSetting() {
        return javaScript;
    }

    public synchronized boolean getPopupsSetting() {
        return popups;
    }

    public synchronized boolean getForceFraudWarningSetting() {
        return forceFraudWarning;
    }
}
