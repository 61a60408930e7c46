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

    /**
     * Each setter in this stub only records the flag and returns true, and nothing reads the flag
     * back to block anything; on a Samsung device the call applies the restriction to the device
     * and reports false when that fails.
     */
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

    // Device-wide restrictions of the ELM service; defaults: features on.
    boolean sdCardWrite = true, usbHostStorage = true, wifiDirect = true, androidBeam = true,
            lockscreenShortcut = true, otaUpgrade = true, factoryReset = true,
            firmwareRecovery = true, backgroundProcessLimit = true, airplaneMode = true,
            vpn = true, safeMode = true, developerMode = true, killingActivitiesOnLeave = true,
            clipboardShare = true, sBeam = true, activationLock = true, userMobileDataLimit = true,
            wifi = true, bluetooth = true, fastEncryption = true, usbMediaPlayer = true,
            cellularData = true, usbTethering = true, bluetoothTethering = true, usbKies = true,
            nonMarketApps = true, tethering = true, usbMassStorage = true, backup = true,
            wifiTethering = true, backgroundData = true, sdCard = true, lockScreen = true,
            headphone = true, usbDebugging = true;
    String allowedFotaVersion;
    String allowedFotaPolicy;

    public synchronized boolean allowSDCardWrite(boolean allow) {
        sdCardWrite = allow;
        return true;
    }

    public synchronized boolean allowUsbHostStorage(boolean allow) {
        usbHostStorage = allow;
        return true;
    }

    public synchronized boolean allowWifiDirect(boolean allow) {
        wifiDirect = allow;
        return true;
    }

    public synchronized boolean allowAndroidBeam(boolean allow) {
        androidBeam = allow;
        return true;
    }

    public synchronized boolean allowLockscreenShortcut(boolean allow) {
        lockscreenShortcut = allow;
        return true;
    }

    public synchronized boolean allowOTAUpgrade(boolean allow) {
        otaUpgrade = allow;
        return true;
    }

    public synchronized boolean allowFactoryReset(boolean allow) {
        factoryReset = allow;
        return true;
    }

    public synchronized boolean allowFirmwareRecovery(boolean allow) {
        firmwareRecovery = allow;
        return true;
    }

    public synchronized boolean allowBackgroundProcessLimit(boolean allow) {
        backgroundProcessLimit = allow;
        return true;
    }

    public synchronized boolean allowAirplaneMode(boolean allow) {
        airplaneMode = allow;
        return true;
    }

    public synchronized boolean allowVpn(boolean allow) {
        vpn = allow;
        return true;
    }

    public synchronized boolean allowSafeMode(boolean allow) {
        safeMode = allow;
        return true;
    }

    public synchronized boolean allowDeveloperMode(boolean allow) {
        developerMode = allow;
        return true;
    }

    public synchronized boolean allowKillingActivitiesOnLeave(boolean allow) {
        killingActivitiesOnLeave = allow;
        return true;
    }

    public synchronized boolean allowClipboardShare(boolean allow) {
        clipboardShare = allow;
        return true;
    }

    public synchronized boolean allowSBeam(boolean allow) {
        sBeam = allow;
        return true;
    }

    public synchronized boolean allowActivationLock(boolean allow) {
        activationLock = allow;
        return true;
    }

    public synchronized boolean allowUserMobileDataLimit(boolean allow) {
        userMobileDataLimit = allow;
        return true;
    }

    public synchronized boolean allowWiFi(boolean allow) {
        wifi = allow;
        return true;
    }

    public synchronized boolean allowBluetooth(boolean allow) {
        bluetooth = allow;
        return true;
    }

    public synchronized boolean allowFastEncryption(boolean allow) {
        fastEncryption = allow;
        return true;
    }

    public synchronized boolean setUsbMediaPlayerAvailability(boolean allow) {
        usbMediaPlayer = allow;
        return true;
    }

    public synchronized boolean setCellularData(boolean allow) {
        cellularData = allow;
        return true;
    }

    public synchronized boolean setUsbTethering(boolean allow) {
        usbTethering = allow;
        return true;
    }

    public synchronized boolean setBluetoothTethering(boolean allow) {
        bluetoothTethering = allow;
        return true;
    }

    public synchronized boolean setUsbKiesAvailability(boolean allow) {
        usbKies = allow;
        return true;
    }

    public synchronized boolean setAllowNonMarketApps(boolean allow) {
        nonMarketApps = allow;
        return true;
    }

    public synchronized boolean setTethering(boolean allow) {
        tethering = allow;
        return true;
    }

    public synchronized boolean setUsbMassStorage(boolean allow) {
        usbMassStorage = allow;
        return true;
    }

    public synchronized boolean setBackup(boolean allow) {
        backup = allow;
        return true;
    }

    public synchronized boolean setWifiTethering(boolean allow) {
        wifiTethering = allow;
        return true;
    }

    public synchronized boolean setBackgroundData(boolean allow) {
        backgroundData = allow;
        return true;
    }

    public synchronized boolean setSdCardState(boolean allow) {
        sdCard = allow;
        return true;
    }

    public synchronized boolean setLockScreenState(boolean allow) {
        lockScreen = allow;
        return true;
    }

    public synchronized boolean setHeadphoneState(boolean allow) {
        headphone = allow;
        return true;
    }

    public synchronized boolean setUsbDebuggingEnabled(boolean allow) {
        usbDebugging = allow;
        return true;
    }

    /** A firmware version pattern the device may update to, with its policy; false without a version. */
    public synchronized boolean setAllowedFotaVersion(String version, String policy) {
        if (version == null || version.isEmpty()) {
            return false;
        }
        allowedFotaVersion = version;
        allowedFotaPolicy = policy;
        return true;
    }

    public synchronized String getAllowedFotaVersion() {
        return allowedFotaVersion;
    }

    /** The flag does not change this stand-in's answer. */
    public synchronized boolean isUsbMediaPlayerAvailable(boolean flag) {
        return usbMediaPlayer;
    }

    public synchronized boolean isSVoiceAllowed() {
        return sVoice;
    }

    public synchronized boolean isWifiDirectAllowed() {
        return wifiDirect;
    }

    public synchronized boolean isBackgroundProcessLimitAllowed() {
        return backgroundProcessLimit;
    }

    public synchronized boolean isAndroidBeamAllowed() {
        return androidBeam;
    }

    public synchronized boolean isVideoRecordAllowed() {
        return videoRecord;
    }

    public synchronized boolean isAudioRecordAllowed() {
        return audioRecord;
    }

    public synchronized boolean isStatusBarExpansionAllowed() {
        return statusBarExpansion;
    }

    public synchronized boolean isStopSystemAppAllowed() {
        return stopSystemApp;
    }

    public synchronized boolean isUsbHostStorageAllowed() {
        return usbHostStorage;
    }

    public synchronized boolean isUserMobileDataLimitAllowed() {
        return userMobileDataLimit;
    }

    public synchronized boolean isClipboardShareAllowed() {
        return clipboardShare;
    }

    public synchronized boolean isSBeamAllowed() {
        return sBeam;
    }

    public synchronized boolean isKillingActivitiesOnLeaveAllowed() {
        return killingActivitiesOnLeave;
    }
}
