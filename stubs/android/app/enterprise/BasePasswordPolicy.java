// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

import android.content.ComponentName;

/** The standard password rules of one container and its current password. */
public class BasePasswordPolicy {

    // DevicePolicyManager quality values.
    static final int QUALITY_NUMERIC = 0x20000;
    static final int QUALITY_ALPHABETIC = 0x40000;
    static final int QUALITY_ALPHANUMERIC = 0x50000;
    static final int QUALITY_COMPLEX = 0x60000;

    final int containerId;
    long maximumTimeToLock;
    int minimumLength;
    int quality;
    int maximumFailedPasswordsForWipe;
    String password = "";

    public BasePasswordPolicy(int containerId) {
        this.containerId = containerId;
    }

    public synchronized void setMaximumTimeToLock(ComponentName admin, long millis) {
        maximumTimeToLock = Math.max(millis, 0);
    }

    public synchronized void setPasswordMinimumLength(ComponentName admin, int length) {
        minimumLength = Math.max(length, 0);
    }

    public synchronized void setPasswordQuality(ComponentName admin, int quality) {
        this.quality = quality;
    }

    public synchronized int getMaximumFailedPasswordsForWipe(ComponentName admin) {
        return maximumFailedPasswordsForWipe;
    }

    public synchronized void setMaximumFailedPasswordsForWipe(ComponentName admin, int attempts) {
        maximumFailedPasswordsForWipe = Math.max(attempts, 0);
    }

    public synchronized boolean isActivePasswordSufficient() {
        return meetsRequirements(password);
    }

    /** Sets the password; false when it does not meet the current quality and length. */
    public synchronized boolean resetPassword(String newPassword, int flags) {
        // flags is ignored here. DevicePolicyManager's resetPassword honours flags such as
        // RESET_PASSWORD_REQUIRE_ENTRY.
        String p = newPassword == null ? "" : newPassword;
        if (!meetsRequirements(p)) {
            return false;
        }
        password = p;
        return true;
    }

    private boolean meetsRequirements(String p) {
        if (p.length() < minimumLength) {
            return false;
        }
        boolean letter = false;
        boolean digit = false;
        boolean symbol = false;
        for (char c : p.toCharArray()) {
            letter |= Character.isLetter(c);
            digit |= Character.isDigit(c);
            symbol |= !Character.isLetterOrDigit(c);
        }
        if (quality >= QUALITY_COMPLEX) {
            return letter && digit && symbol;
        }
        // The quality the password itself has, as DevicePolicyManager rates it.
        int actual = p.isEmpty() ? 0
                : letter || symbol ? (digit ? QUALITY_ALPHANUMERIC : QUALITY_ALPHABETIC) : QUALITY_NUMERIC;
        return actual >= quality;
    }
}
