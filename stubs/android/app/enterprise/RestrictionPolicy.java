// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

/** On/off restrictions of one container; defaults: features on, mock locations off, no install block. */
public class RestrictionPolicy {

    final int containerId;
    boolean mockLocation;
    boolean audioRecord = true;
    boolean googleAccountsAutoSync = true;
    boolean googleCrashReport = true;
    boolean powerOff = true;
    boolean sdCardMove = true;
    boolean sVoice = true;
    boolean settingsChanges = true;
    boolean shareList = true;
    boolean statusBarExpansion = true;
    boolean stopSystemApp = true;
    boolean videoRecord = true;
    boolean wallpaperChange = true;
    boolean camera = true;
    boolean clipboard = true;
    boolean homeKey = true;
    boolean microphone = true;
    boolean nonTrustedAppInstallBlocked;
    boolean screenCapture = true;

    public RestrictionPolicy(int containerId) {
        this.containerId = containerId;
    }

    public synchronized boolean setMockLocation(boolean enable) {
        mockLocation = enable;
        return true;
    }

    public synchronized boolean allowAudioRecord(boolean enable) {
        audioRecord = enable;
        return true;
    }

    public synchronized boolean allowGoogleAccountsAutoSync(boolean enable) {
        googleAccountsAutoSync = enable;
        return true;
    }

    public synchronized boolean allowGoogleCrashReport(boolean enable) {
        googleCrashReport = enable;
        return true;
    }

    public synchronized boolean allowPowerOff(boolean enable) {
        powerOff = enable;
        return true;
    }

    public synchronized boolean allowSDCardMove(boolean enable) {
        sdCardMove = enable;
        return true;
    }

    public synchronized boolean allowSVoice(boolean enable) {
        sVoice = enable;
        return true;
    }

    public synchronized boolean allowSettingsChanges(boolean enable) {
        settingsChanges = enable;
        return true;
    }

    public synchronized boolean allowShareList(boolean enable) {
        shareList = enable;
        return true;
    }

    public synchronized boolean allowStatusBarExpansion(boolean enable) {
        statusBarExpansion = enable;
        return true;
    }

    public synchronized boolean allowStopSystemApp(boolean enable) {
        stopSystemApp = enable;
        return true;
    }

    public synchronized boolean allowVideoRecord(boolean enable) {
        videoRecord = enable;
        return true;
    }

    public synchronized boolean allowWallpaperChange(boolean enable) {
        wallpaperChange = enable;
        return true;
    }

    public synchronized boolean setCameraState(boolean enable) {
        camera = enable;
        return true;
    }

    public synchronized boolean setClipboardEnabled(boolean enable) {
        clipboard = enable;
        return true;
    }

    public synchronized boolean setHomeKeyState(boolean enable) {
        homeKey = enable;
        return true;
    }

    public synchronized boolean setMicrophoneState(boolean enable) {
        microphone = enable;
        return true;
    }

    public synchronized boolean setNonTrustedAppInstallBlock(boolean enable) {
        nonTrustedAppInstallBlocked = enable;
        return true;
    }

    public synchronized boolean setScreenCapture(boolean enable) {
        screenCapture = enable;
        return true;
    }
}
