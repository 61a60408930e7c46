// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

import java.util.ArrayList;
import java.util.List;

/**
 * What the lock screen shows: the admin's overlay, wallpaper and alpha, the emergency phone, the
 * lock screen string, and a lockout screen. int results: 0 done, -1 refused.
 */
public class LockscreenOverlay {

    /** The overlay as configured; null when none is. */
    static final class Overlay {
        List<String> items;
        String title;
        String message;
        String image;
        int hideNotifications;
        int disableScroll;
        String backgroundImage;
        String lockPadImage;
        int lockPadState;
        int backgroundColor;
        int backgroundAlpha;
        int lockPadColor;
        float imageTransparency;
    }

    /**
     * In this stub these fields only record what was set and nothing is drawn on the lock screen
     * or locks the device, whereas the device's LockscreenOverlay displays the overlay and lockout
     * screen.
     */
    Overlay overlay;
    String wallpaper;
    float alpha = 1f;
    String emergencyPhone;
    final List<String> emergencyPhoneInfo = new ArrayList<>();
    String lockScreenString;
    boolean lockedOut;
    String lockoutTitle;
    String lockoutMessage;
    List<String> lockoutEmergencyInfo;

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private Overlay overlay() {
        if (overlay == null) {
            overlay = new Overlay();
        }
        return overlay;
    }

    public synchronized int configure(List<String> items) {
        if (items == null || items.isEmpty()) {
            return -1;
        }
        overlay().items = new ArrayList<>(items);
        return 0;
    }

    public synchronized boolean configure(String title, String message, String emergencyPhone, String image) {
        if (isEmpty(title)) {
            return false;
        }
        overlay().title = title;
        overlay.message = message;
        overlay.image = image;
        this.emergencyPhone = emergencyPhone;
        return true;
    }

    public synchronized boolean setLockScreenOverlayRestrictions(String title, String message, int hideNotifications,
                                                                 int disableScroll) {
        if (isEmpty(title)) {
            return false;
        }
        overlay().title = title;
        overlay.message = message;
        overlay.hideNotifications = hideNotifications;
        overlay.disableScroll = disableScroll;
        return true;
    }

    public synchronized boolean setLockScreenOverlayConfiguration(String backgroundImage, String lockPadImage,
                                                                  int lockPadState, int backgroundColor,
                                                                  int backgroundAlpha, int lockPadColor) {
        if (isEmpty(backgroundImage) && isEmpty(lockPadImage)) {
            return false;
        }
        overlay().backgroundImage = backgroundImage;
        overlay.lockPadImage = lockPadImage;
        overlay.lockPadState = lockPadState;
        overlay.backgroundColor = backgroundColor;
        overlay.backgroundAlpha = backgroundAlpha;
        overlay.lockPadColor = lockPadColor;
        return true;
    }

    /** 0 (opaque) to 1 (clear). */
    public synchronized boolean setImageTransparency(float transparency) {
        if (transparency < 0 || transparency > 1) {
            return false;
        }
        overlay().imageTransparency = transparency;
        return true;
    }

    public synchronized void resetOverlay() {
        overlay = null;
    }

    public synchronized boolean isConfigured() {
        return overlay != null;
    }

    /** The stand-in device always supports the overlay. */
    public synchronized boolean canConfigure() {
        return true;
    }

    public synchronized int setWallpaper(String path) {
        if (isEmpty(path)) {
            return -1;
        }
        wallpaper = path;
        return 0;
    }

    public synchronized void resetWallpaper() {
        wallpaper = null;
    }

    /** 0 (clear) to 1 (opaque). */
    public synchronized int setAlpha(float alpha) {
        if (alpha < 0 || alpha > 1) {
            return -1;
        }
        this.alpha = alpha;
        return 0;
    }

    public synchronized float getAlpha() {
        return alpha;
    }

    public synchronized int setEmergencyPhone(String number) {
        if (isEmpty(number)) {
            return -1;
        }
        emergencyPhone = number;
        return 0;
    }

    public synchronized String getEmergencyPhone() {
        return emergencyPhone;
    }

    public synchronized void removeEmergencyPhone() {
        emergencyPhone = null;
    }

    /** Adds one line of emergency information. */
    public synchronized int setEmergencyPhoneInfo(String info) {
        if (isEmpty(info)) {
            return -1;
        }
        emergencyPhoneInfo.add(info);
        return 0;
    }

    public synchronized List<String> getEmergencyPhoneInfo() {
        return new ArrayList<>(emergencyPhoneInfo);
    }

    public synchronized boolean changeLockScreenString(String text) {
        if (text == null) {
            return false;
        }
        lockScreenString = text;
        return true;
    }

    /** Locks the device out behind a screen with the title, message and emergency information. */
    public synchronized boolean lockoutDevice(String title, String message, List<String> emergencyInfo) {
        if (isEmpty(title)) {
            return false;
        }
        lockedOut = true;
        lockoutTitle = title;
        lockoutMessage = message;
        lockoutEmergencyInfo = emergencyInfo;
        return true;
    }

    /** False when the device is not locked out. */
    public synchronized boolean removeDeviceLockout() {
        if (!lockedOut) {
            return false;
        }
        lockedOut = false;
        return true;
    }
}
