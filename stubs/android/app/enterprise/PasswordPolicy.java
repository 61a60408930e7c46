// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

import android.content.ComponentName;

import java.util.ArrayList;
import java.util.List;
import com.sec.enterprise.knox.EnterpriseKnoxManager;

/** Samsung's extra password rules of one container. */
public class PasswordPolicy {

    final int containerId;
    final List<String> forbiddenStrings = new ArrayList<>();
    boolean passwordVisible = true;
    int maxCharacterOccurrences;
    int maxCharacterSequenceLength;
    int maxFailedPasswordsForDisable;
    int maxNumericSequenceLength;
    int minCharacterChangeLength;
    int passwordHistory;
    int minComplexChars;
    int passwordExpiresDays;
    int biometricsEnabled;   // bits: 1 fingerprint, 2 iris, 4 face
    boolean passwordChangeEnforced;

    public PasswordPolicy(int containerId) {
        this.containerId = containerId;
    }

    public synchronized boolean setForbiddenStrings(List<String> strings) {
        if (strings == null) {
            return false;
        }
        forbiddenStrings.clear();
        forbiddenStrings.addAll(strings);
        return true;
    }

    /**
     * The setters in this stub only store their values, and no password check ever reads them; on
     * a Samsung device the same calls apply the rules to the container's lock screen.
     */
    public synchronized boolean setPasswordVisibilityEnabled(boolean enable) {
        passwordVisible = enable;
        return true;
    }

    public synchronized boolean setMaximumCharacterOccurrences(int n) {
        if (n < 0) {
            return false;
        }
        maxCharacterOccurrences = n;
        return true;
    }

    public synchronized boolean setMaximumCharacterSequenceLength(int n) {
        if (n < 0) {
            return false;
        }
        maxCharacterSequenceLength = n;
        return true;
    }

    public synchronized boolean setMaximumFailedPasswordsForDeviceDisable(int n) {
        if (n < 0) {
            return false;
        }
        maxFailedPasswordsForDisable = n;
        return true;
    }

    public synchronized boolean setMaximumNumericSequenceLength(int n) {
        if (n < 0) {
            return false;
        }
        maxNumericSequenceLength = n;
        return true;
    }

    public synchronized boolean setMinimumCharacterChangeLength(int n) {
        if (n < 0) {
            return false;
        }
        minCharacterChangeLength = n;
        return true;
    }

    public synchronized void setPasswordHistory(ComponentName admin, int n) {
        passwordHistory = Math.max(n, 0);
    }

    public synchronized void setMinPasswordComplexChars(ComponentName admin, int n) {
        minComplexChars = Math.max(n, 0);
    }

    public synchronized void setPasswordExpires(ComponentName admin, int days) {
        passwordExpiresDays = Math.max(days, 0);
    }

    public synchronized boolean setBiometricAuthenticationEnabled(int type, boolean enable) {
        if (type != 1 && type != 2 && type != 4) {
            return false;
        }
        biometricsEnabled = enable ? biometricsEnabled | type : biometricsEnabled & ~type;
        return true;
    }

    /** Makes the user change the password at the next unlock. */
    public synchronized boolean enforcePwdChange() {
        passwordChangeEnforced = true;
        return true;
    }

    String requiredPasswordPattern;
    int passwordChangeTimeout;
    int passwordLockDelay;
    boolean screenLockPatternVisible = true;
    boolean externalStorageWipeExcluded;
    // The current password's expiry counts from when the device started.
    final long passwordChangedAt = System.currentTimeMillis();

    /** A regular expression new passwords must match; false if it does not compile. */
    public synchronized boolean setRequiredPasswordPattern(String regex) {
        try {
            java.util.regex.Pattern.compile(regex);
        } catch (RuntimeException e) {
            return false;
        }
        requiredPasswordPattern = regex;
        return true;
    }

    public synchronized boolean setPasswordChangeTimeout(int timeout) {
        if (timeout < 0) {
            return false;
        }
        passwordChangeTimeout = timeout;
        return true;
    }

    public synchronized boolean setPasswordLockDelay(int delay) {
        if (delay < 0) {
            return false;
        }
        passwordLockDelay = delay;
        return true;
    }

    public synchronized boolean setScreenLockPatternVisibilityEnabled(boolean enable) {
        screenLockPatternVisible = enable;
        return true;
    }

    public synchronized boolean isPasswordVisibilityEnabled() {
        return passwordVisible;
    }

    public synchronized int getMaximumCharacterSequenceLength() {
        return maxCharacterSequenceLength;
    }

    public synchronized int getMinimumCharacterChangeLength() {
        return minCharacterChangeLength;
    }

    public synchronized boolean excludeExternalStorageForFailedPasswordsWipe(boolean exclude) {
        externalStorageWipeExcluded = exclude;
        return true;
    }

    public synchronized boolean isExternalStorageForFailedPasswordsWipeExcluded() {
        return externalStorageWipeExcluded;
    }

    /** Milliseconds a password lasts; 0: no expiry. */
    public synchronized long getPasswordExpirationTimeout(ComponentName admin) {
        return passwordExpiresDays * 86400000L;
    }

    /** When the current password expires; 0: no expiry. */
    public synchronized long getPasswordExpiration(ComponentName admin) {
        return passwordExpiresDays == 0 ? 0 : passwordChangedAt + getPasswordExpirationTimeout(admin);
    }

    public synchronized List<String> getForbiddenStrings() {
        return new ArrayList<>(forbiddenStrings);
    }

    public synchronized int getMaximumCharacterOccurrences() {
        return maxCharacterOccurrences;
    }

    public synchronized int getMaximumFailedPasswordsForDeviceDisable() {
        return maxFailedPasswordsForDisable;
    }

    public synchronized int getMaximumNumericSequenceLength() {
        return maxNumericSequenceLength;
    }

    /** The container's time to lock, which its BasePasswordPolicy keeps. */
    public long getPasswordLockDelay() {
        BasePasswordPolicy base = EnterpriseKnoxManager.device().getKnoxContainerManager(null, containerId).getBasePasswordPolicy();
        synchronized (base) {
            return base.maximumTimeToLock;
        }
    }
}
