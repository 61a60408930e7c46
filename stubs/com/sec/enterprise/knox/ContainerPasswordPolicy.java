// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.knox;

import android.content.ComponentName;

import java.util.ArrayList;
import java.util.List;

/** Password rules of a Knox 1 container; raising a requirement makes the current password insufficient. */
public class ContainerPasswordPolicy {
    private final List<String> forbiddenStrings = new ArrayList<>();
    private int maxCharacterOccurrences;
    private int maxCharacterSequenceLength;
    private int maxFailedPasswordsForDisable;
    private int maxNumericSequenceLength;
    private int minCharacterChangeLength;
    private long maxTimeToLock;
    private boolean passwordVisible = true;
    private int passwordHistory;
    private int minComplexChars;
    private int passwordExpires;
    private int minimumLength;
    private int quality;
    /**
     * Only this flag stands for the password here: it is raised when length, quality or
     * complex-character needs grow, or on enforce or reset, and nothing ever clears it. The device
     * checks the real password, and a new one from the user ends the need.
     */
    private boolean changeRequired;

    public synchronized boolean setForbiddenStrings(List<String> strings) {
        if (strings == null) {
            return false;
        }
        forbiddenStrings.clear();
        forbiddenStrings.addAll(strings);
        return true;
    }

    public synchronized boolean setMaximumCharacterOccurrences(int length) {
        if (length < 0) {
            return false;
        }
        maxCharacterOccurrences = length;
        return true;
    }

    public synchronized boolean setMaximumCharacterSequenceLength(int length) {
        if (length < 0) {
            return false;
        }
        maxCharacterSequenceLength = length;
        return true;
    }

    public synchronized boolean setMaximumFailedPasswordsForDeviceDisable(ComponentName admin, int count) {
        if (admin == null || count < 0) {
            return false;
        }
        maxFailedPasswordsForDisable = count;
        return true;
    }

    public synchronized boolean setMaximumNumericSequenceLength(int length) {
        if (length < 0) {
            return false;
        }
        maxNumericSequenceLength = length;
        return true;
    }

    public synchronized boolean setMinimumCharacterChangeLength(int length) {
        if (length < 0) {
            return false;
        }
        minCharacterChangeLength = length;
        return true;
    }

    public synchronized boolean setMaximumTimeToLock(ComponentName admin, long timeMs) {
        if (admin == null || timeMs < 0) {
            return false;
        }
        maxTimeToLock = timeMs;
        return true;
    }

    public synchronized boolean setPasswordVisibilityEnabled(boolean enabled) {
        passwordVisible = enabled;
        return true;
    }

    public synchronized boolean setPasswordHistory(ComponentName admin, int length) {
        if (admin == null || length < 0) {
            return false;
        }
        passwordHistory = length;
        return true;
    }

    public synchronized boolean setMinPasswordComplexChars(ComponentName admin, int count) {
        if (admin == null || count < 0) {
            return false;
        }
        changeRequired |= count > minComplexChars;
        minComplexChars = count;
        return true;
    }

    public synchronized boolean setPasswordExpires(ComponentName admin, int days) {
        if (admin == null || days < 0) {
            return false;
        }
        passwordExpires = days;
        return true;
    }

    public synchronized boolean setPasswordMinimumLength(ComponentName admin, int length) {
        if (admin == null || length < 0) {
            return false;
        }
        changeRequired |= length > minimumLength;
        minimumLength = length;
        return true;
    }

    public synchronized boolean setPasswordQuality(ComponentName admin, int quality) {
        if (admin == null || quality < 0) {
            return false;
        }
        changeRequired |= quality > this.quality;
        this.quality = quality;
        return true;
    }

    public synchronized boolean isActivePasswordSufficient() {
        return !changeRequired;
    }

    /** Makes the user set a new container password. */
    public synchronized boolean enforcePwdChange() {
        changeRequired = true;
        return true;
    }

    /** Clears the container password; the user must set a new one. */
    public synchronized boolean resetPassword() {
        changeRequired = true;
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

    public synchronized int getPasswordLockDelay() {
        return (int) maxTimeToLock;
    }
}
