/*
 * Knox command that applies a password policy to the container. The default constructor fixes a
 * baseline: limits at 0, lock timeout 1000, expiry 366 days, quality PASSWORD_QUALITY_SOMETHING
 * and no forbidden strings. The other constructor takes every value. execute builds the admin
 * ComponentName from the application context, pushes each setting through ContainerPasswordPolicy,
 * and then forces a password change if the current password no longer meets the policy.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.samsungelm.SamsungSvcApp;
import com.lanrilor.library.samsungelm.a.AdminClassProvider;
import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.ContainerPasswordPolicy;
import com.sec.enterprise.knox.EnterpriseContainerManager;

import java.util.ArrayList;
import java.util.List;

public final class PasswordPolicyCommand extends KnoxCommand
{
    /**
     * lockDelayMinutes is in minutes and is converted to milliseconds in execute.
     */
    private final int maxCharOccurrences, maxFailedAttempts, maxCharSequenceLength, maxNumericSequenceLength, minComplexChars, minCharChangeLength, lockTimeout, passwordExpireDays, lockDelayMinutes, passwordHistory, passwordQuality, minPasswordLength;
    private final List forbiddenStrings;
    private final boolean passwordVisible;

    public PasswordPolicyCommand(String commandId)
    {
        super(commandId, "PasswordPolicyCommand");
        maxCharOccurrences = 0;
        maxFailedAttempts = 0;
        maxCharSequenceLength = 0;
        maxNumericSequenceLength = 0;
        minComplexChars = 0;
        minCharChangeLength = 0;
        lockTimeout = 1000;
        passwordExpireDays = 366;
        lockDelayMinutes = 0;
        passwordHistory = 0;
        forbiddenStrings = new ArrayList();
        passwordVisible = false;
        passwordQuality = DevicePolicyManager.PASSWORD_QUALITY_SOMETHING;
        minPasswordLength = 0;
    }

    public PasswordPolicyCommand(String commandId, int _maxCharOccurrences, int _maxFailedAttempts, int _maxCharSequenceLength, int _maxNumericSequenceLength, int _minComplexChars, int _minCharChangeLength, int _lockTimeout, int _passwordExpireDays, int _lockDelayMinutes, int _passwordHistory, List _forbiddenStrings, boolean _passwordVisible, int _passwordQuality, int _minPasswordLength)
    {
        super(commandId, "PasswordPolicyCommand");
        maxCharOccurrences = _maxCharOccurrences;
        maxFailedAttempts = _maxFailedAttempts;
        maxCharSequenceLength = _maxCharSequenceLength;
        maxNumericSequenceLength = _maxNumericSequenceLength;
        minComplexChars = _minComplexChars;
        minCharChangeLength = _minCharChangeLength;
        lockTimeout = _lockTimeout;
        passwordExpireDays = _passwordExpireDays;
        lockDelayMinutes = _lockDelayMinutes;
        passwordHistory = _passwordHistory;
        forbiddenStrings = _forbiddenStrings;
        passwordVisible = _passwordVisible;
        passwordQuality = _passwordQuality;
        minPasswordLength = _minPasswordLength;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager containerManager, ContainerCommandQueue queue)
    {
        if (containerManager == null) return false;

        ContainerPasswordPolicy ppPolicy = containerManager.getPasswordPolicy();
        // The application context must implement AdminClassProvider; otherwise this cast throws
        // ClassCastException.
        AdminClassProvider provider = (AdminClassProvider) SamsungSvcApp.getContext();
        ComponentName componentName = new ComponentName(SamsungSvcApp.getContext(), provider.getAdminClass());
        // result starts true and is ANDed with each of the next eight setters. One failure makes
        // the command fail, but the later setters still run.
        boolean result = true;

        result &= ppPolicy.setForbiddenStrings(forbiddenStrings);
        Logger.debug("setForbiddenString was " + result);
        result &= ppPolicy.setMaximumCharacterOccurrences(maxCharOccurrences);
        Logger.debug("setMaxCharOccur was " + result);
        result &= ppPolicy.setMaximumCharacterSequenceLength(maxCharSequenceLength);
        Logger.debug("setMaxCharSeqLen was " + result);
        result &= ppPolicy.setMaximumFailedPasswordsForDeviceDisable(componentName, maxFailedAttempts);
        Logger.debug("setMaxFailPass was " + result);
        result &= ppPolicy.setMaximumNumericSequenceLength(maxNumericSequenceLength);
        Logger.debug("setMaxNumSeq was " + result);
        result &= ppPolicy.setMinimumCharacterChangeLength(minCharChangeLength);
        Logger.debug("setMinCharChanLen was " + result);
        // Converts minutes to milliseconds in int arithmetic: 5 minutes gives 5 * 60 * 1000 =
        // 300000, and 0 stays 0.
        result &= ppPolicy.setMaximumTimeToLock(componentName, lockDelayMinutes * 60 * 1000);
        Logger.debug("setPassLockDelay was " + result);
        result &= ppPolicy.setPasswordVisibilityEnabled(passwordVisible);
        Logger.debug("setPassVisibilityEnabled was " + result);

        // The results of these five setters are not folded into result, so their failure does not
        // fail the command.
        ppPolicy.setPasswordHistory(componentName, passwordHistory);
        ppPolicy.setMinPasswordComplexChars(componentName, minComplexChars);
        ppPolicy.setPasswordExpires(componentName, passwordExpireDays);
        ppPolicy.setPasswordMinimumLength(componentName, minPasswordLength);
        ppPolicy.setPasswordQuality(componentName, passwordQuality);

        // Checked after every setting is applied, so the test uses the new rules; if the current
        // password falls short, a change is enforced.
        if (!ppPolicy.isActivePasswordSufficient())
        {
            ppPolicy.enforcePwdChange();
        }
        return result;
    }
}
