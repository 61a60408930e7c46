// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

import android.content.ComponentName;

import com.sec.enterprise.knox.EnterpriseKnoxManager;

import java.util.ArrayList;
import java.util.List;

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

    public synchronized List<String> getForbiddenStrings() {
        return new ArrayList<>(forbiddenStrings);
    }

    public synchronized int getMaximumCharacterOccurrences() {
        return maxCharacterOccurrences;
    }

    public synchronized int getMaximumCharacterSequenceLength() {
        return maxCharacterSequenceLength;
    }

    public synchronized int getMaximumFailedPasswordsForDeviceDisable() {
        return maxFailedPasswordsForDisable;
    }

    public synchronized int getMaximumNumericSequenceLength() {
        return maxNumericSequenceLength;
    }

    public synchronized int getMinimumCharacterChangeLength() {
        return minCharacterChangeLength;
    }

    public synchronized boolean isPasswordVisibilityEnabled() {
        return passwordVisible;
    }

    /** The container's time to lock, which its BasePasswordPolicy keeps. */
    public long getPasswordLockDelay() {
        BasePasswordPolicy base = EnterpriseKnoxManager.device().getKnoxContainerManager(null, containerId).getBasePasswordPolicy();
        synchronized (base) {
            return base.maximumTimeToLock;
        }
    }
}
