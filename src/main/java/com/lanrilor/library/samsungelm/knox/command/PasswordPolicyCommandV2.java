/*
 * Applies a container password policy in two phases when execute runs. The first phase takes the
 * password and base password policies from the queue's second container manager. It sets the
 * character, sequence, failure, lock, history, expiry, length and quality rules, and returns false
 * at once if anything there throws. The second phase runs only on EDM 5.1 and later: it enforces
 * or lifts multifactor authentication, turns fingerprint, iris and face unlock on or off by EDM
 * version, and forces a password change when needed. The return value is the AND of only those
 * setter results that are combined into allApplied.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.app.admin.DevicePolicyManager;
import android.app.enterprise.BasePasswordPolicy;
import android.app.enterprise.PasswordPolicy;
import android.content.ComponentName;
import android.util.Log;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.logging.SdkVersion;
import com.lanrilor.library.samsungelm.SamsungSvcApp;
import com.lanrilor.library.samsungelm.a.AdminClassProvider;
import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.EnterpriseContainerManager;
import com.sec.enterprise.knox.container.ContainerConfigurationPolicy;

import java.util.ArrayList;
import java.util.List;

public class PasswordPolicyCommandV2 extends KnoxCommand {
    private final String logTag = PasswordPolicyCommandV2.class.getSimpleName();
    /**
     * Policy values are public and final, fixed by the chosen constructor and read only by
     * execute.
     */
    public final int maxCharOccurrences;
    public final int maxFailedPasswordsForDeviceDisable;
    public final int maxCharSequenceLength;
    public final int maxNumericSequenceLength;
    public final int minComplexChars;
    public final int minCharChangeLength;
    public final int maxRepeatedChars;
    public final int passwordExpiryDays;
    /**
     * In minutes; execute converts it to milliseconds for setMaximumTimeToLock.
     */
    public final int maxTimeToLockMinutes;
    public final int passwordHistoryLength;
    /**
     * Raw list handed straight to setForbiddenStrings; the constructors keep the caller's list
     * reference, so changes the caller makes before execute are what gets applied.
     */
    public final List forbiddenStrings;
    public final boolean passwordVisibilityEnabled;
    /**
     * Only positive values are applied as the quality, but any nonzero value also enables the
     * sufficiency check that may force a password change.
     */
    public final int passwordQuality;
    public final int passwordMinimumLength;
    /**
     * Boxed, but every constructor assigns a non-null value, so unboxing in execute never meets
     * null.
     */
    public final Boolean fingerprintEnabled;
    public final Boolean multifactorAuthEnabled;
    public final Boolean irisAuthEnabled;
    public final Boolean faceAuthEnabled;

    /**
     * Defaults: all limits zero except the repeated-character and expiry values, an empty
     * forbidden list, visibility off, PASSWORD_QUALITY_SOMETHING as the quality, and every
     * biometric and multifactor option off.
     */
    public PasswordPolicyCommandV2(String commandUUID) {
        super(commandUUID, "PasswordPolicyCommandV2");
        this.maxCharOccurrences = 0;
        this.maxFailedPasswordsForDeviceDisable = 0;
        this.maxCharSequenceLength = 0;
        this.maxNumericSequenceLength = 0;
        this.minComplexChars = 0;
        this.minCharChangeLength = 0;
        this.maxRepeatedChars = 1000;
        this.passwordExpiryDays = 366;
        this.maxTimeToLockMinutes = 0;
        this.passwordHistoryLength = 0;
        this.forbiddenStrings = new ArrayList(0);
        this.passwordVisibilityEnabled = false;
        this.passwordQuality = DevicePolicyManager.PASSWORD_QUALITY_SOMETHING;
        this.passwordMinimumLength = 0;
        this.fingerprintEnabled = false;
        this.multifactorAuthEnabled = false;
        this.irisAuthEnabled = false;
        this.faceAuthEnabled = false;
    }

    /**
     * This constructor has no biometric options; they are switched off, as in the defaults.
     */
    public PasswordPolicyCommandV2(String commandUUID, int maxCharOccurrences, int maxFailedPasswordsForDeviceDisable, int maxCharSequenceLength, int maxNumericSequenceLength, int minComplexChars, int minCharChangeLength, int maxRepeatedChars, int passwordExpiryDays, int maxTimeToLockMinutes, int passwordHistoryLength, List forbiddenStrings, boolean passwordVisibilityEnabled, int passwordQuality, int passwordMinimumLength) {
        super(commandUUID, "PasswordPolicyCommandV2");
        this.maxCharOccurrences = maxCharOccurrences;
        this.maxFailedPasswordsForDeviceDisable = maxFailedPasswordsForDeviceDisable;
        this.maxCharSequenceLength = maxCharSequenceLength;
        this.maxNumericSequenceLength = maxNumericSequenceLength;
        this.minComplexChars = minComplexChars;
        this.minCharChangeLength = minCharChangeLength;
        this.maxRepeatedChars = maxRepeatedChars;
        this.passwordExpiryDays = passwordExpiryDays;
        this.maxTimeToLockMinutes = maxTimeToLockMinutes;
        this.passwordHistoryLength = passwordHistoryLength;
        this.forbiddenStrings = forbiddenStrings;
        this.passwordVisibilityEnabled = passwordVisibilityEnabled;
        this.passwordQuality = passwordQuality;
        this.passwordMinimumLength = passwordMinimumLength;
        this.fingerprintEnabled = false;
        this.multifactorAuthEnabled = false;
        this.irisAuthEnabled = false;
        this.faceAuthEnabled = false;
    }

    /**
     * Adds the fingerprint and multifactor choices; iris and face stay off.
     */
    public PasswordPolicyCommandV2(String commandUUID, int maxCharOccurrences, int maxFailedPasswordsForDeviceDisable, int maxCharSequenceLength, int maxNumericSequenceLength, int minComplexChars, int minCharChangeLength, int maxRepeatedChars, int passwordExpiryDays, int maxTimeToLockMinutes, int passwordHistoryLength, List forbiddenStrings, boolean passwordVisibilityEnabled, int passwordQuality, int passwordMinimumLength, boolean useFingerprintInsteadOfPassword, boolean useMultifactorInsteadOfPassword) {
        super(commandUUID, "PasswordPolicyCommandV2");
        this.maxCharOccurrences = maxCharOccurrences;
        this.maxFailedPasswordsForDeviceDisable = maxFailedPasswordsForDeviceDisable;
        this.maxCharSequenceLength = maxCharSequenceLength;
        this.maxNumericSequenceLength = maxNumericSequenceLength;
        this.minComplexChars = minComplexChars;
        this.minCharChangeLength = minCharChangeLength;
        this.maxRepeatedChars = maxRepeatedChars;
        this.passwordExpiryDays = passwordExpiryDays;
        this.maxTimeToLockMinutes = maxTimeToLockMinutes;
        this.passwordHistoryLength = passwordHistoryLength;
        this.forbiddenStrings = forbiddenStrings;
        this.passwordVisibilityEnabled = passwordVisibilityEnabled;
        this.passwordQuality = passwordQuality;
        this.passwordMinimumLength = passwordMinimumLength;
        this.fingerprintEnabled = useFingerprintInsteadOfPassword;
        this.multifactorAuthEnabled = useMultifactorInsteadOfPassword;
        this.irisAuthEnabled = false;
        this.faceAuthEnabled = false;
    }

    /**
     * Full form; the four trailing flags set fingerprint, multifactor, iris and face unlock in
     * that order.
     */
    public PasswordPolicyCommandV2(String commandUUID, int maxCharOccurrences, int maxFailedPasswordsForDeviceDisable, int maxCharSequenceLength, int maxNumericSequenceLength, int minComplexChars, int minCharChangeLength, int maxRepeatedChars, int passwordExpiryDays, int maxTimeToLockMinutes, int passwordHistoryLength, List forbiddenStrings, boolean passwordVisibilityEnabled, int passwordQuality, int passwordMinimumLength, boolean useFingerprintInsteadOfPassword, boolean useMultifactorInsteadOfPassword, boolean useIrisInsteadOfPassword, boolean useFaceInsteadOfPassword) {
        super(commandUUID, "PasswordPolicyCommandV2");
        this.maxCharOccurrences = maxCharOccurrences;
        this.maxFailedPasswordsForDeviceDisable = maxFailedPasswordsForDeviceDisable;
        this.maxCharSequenceLength = maxCharSequenceLength;
        this.maxNumericSequenceLength = maxNumericSequenceLength;
        this.minComplexChars = minComplexChars;
        this.minCharChangeLength = minCharChangeLength;
        this.maxRepeatedChars = maxRepeatedChars;
        this.passwordExpiryDays = passwordExpiryDays;
        this.maxTimeToLockMinutes = maxTimeToLockMinutes;
        this.passwordHistoryLength = passwordHistoryLength;
        this.forbiddenStrings = forbiddenStrings;
        this.passwordVisibilityEnabled = passwordVisibilityEnabled;
        this.passwordQuality = passwordQuality;
        this.passwordMinimumLength = passwordMinimumLength;
        this.fingerprintEnabled = useFingerprintInsteadOfPassword;
        this.multifactorAuthEnabled = useMultifactorInsteadOfPassword;
        this.irisAuthEnabled = useIrisInsteadOfPassword;
        this.faceAuthEnabled = useFaceInsteadOfPassword;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager containerManager, ContainerCommandQueue queue) {
        // containerManager is only null-checked here; every policy used below comes from the
        // queue's second container manager.
        if (containerManager == null) {
            return false;
        }

        // Running AND of the counted setter results; once one returns false the command reports
        // false, even if later ones succeed.
        boolean allApplied = true;
        // Declared outside the first try so the biometric phase can reuse it.
        PasswordPolicy passwordPolicy;
        try {
            passwordPolicy = queue.getKnoxContainerManager2().getPasswordPolicy();
            BasePasswordPolicy basePasswordPolicy = queue.getKnoxContainerManager2().getBasePasswordPolicy();
            // If either policy is missing, nothing is applied.
            if (passwordPolicy == null || basePasswordPolicy == null) {
                return false;
            }

            // The application context must implement AdminClassProvider; otherwise the cast
            // throws, the generic catch below handles it, and execute returns false.
            AdminClassProvider adminClassProvider = (AdminClassProvider) SamsungSvcApp.getContext();
            ComponentName admin = new ComponentName(SamsungSvcApp.getContext(), adminClassProvider.getAdminClass());

            allApplied &= passwordPolicy.setForbiddenStrings(this.forbiddenStrings);
            // Each debug line prints the running AND, not the single call's result, so after the
            // first false every later line also shows false.
            Logger.debug("setForbiddenString was " + allApplied);
            allApplied &= passwordPolicy.setMaximumCharacterOccurrences(this.maxCharOccurrences);
            Logger.debug("setMaxCharOccur was " + allApplied);
            allApplied &= passwordPolicy.setMaximumCharacterSequenceLength(this.maxCharSequenceLength);
            Logger.debug("setMaxCharSeqLen was " + allApplied);
            allApplied &= passwordPolicy.setMaximumFailedPasswordsForDeviceDisable(this.maxFailedPasswordsForDeviceDisable);
            Logger.debug("setMaxFailPass was " + allApplied);
            allApplied &= passwordPolicy.setMaximumNumericSequenceLength(this.maxNumericSequenceLength);
            Logger.debug("setMaxNumSeq was " + allApplied);
            allApplied &= passwordPolicy.setMinimumCharacterChangeLength(this.minCharChangeLength);
            Logger.debug("setMinCharChanLen was " + allApplied);
            // Minutes become milliseconds in int arithmetic, e.g. 5 gives 5*60*1000 = 300000 and 0
            // gives 0; anything above 35791 minutes exceeds the int range.
            basePasswordPolicy.setMaximumTimeToLock(admin, this.maxTimeToLockMinutes * 60 * 1000);
            Logger.debug("setPassLockDelay was " + allApplied);
            allApplied &= passwordPolicy.setPasswordVisibilityEnabled(this.passwordVisibilityEnabled);
            Logger.debug("setPassVisibilityEnabled was " + allApplied);
            // The results of this call and the four setters below are not combined into
            // allApplied.
            passwordPolicy.setPasswordHistory(admin, this.passwordHistoryLength);

            passwordPolicy.setMinPasswordComplexChars(admin, minComplexChars);
            passwordPolicy.setPasswordExpires(admin, this.passwordExpiryDays);

            basePasswordPolicy.setPasswordMinimumLength(admin, this.passwordMinimumLength);
            // Zero or a negative value leaves the current quality as it is; the default
            // PASSWORD_QUALITY_SOMETHING is applied.
            if (this.passwordQuality > 0) {
                basePasswordPolicy.setPasswordQuality(admin, this.passwordQuality);
            }

            if (basePasswordPolicy.getMaximumFailedPasswordsForWipe(admin) > 0) {
                // check if the MaximumFailedPasswordsForWipe was set for the user. If yes, then disable it.
                basePasswordPolicy.setMaximumFailedPasswordsForWipe(admin, 0);
            }

            Logger.debug(logTag + "success " + allApplied);
        } catch (SecurityException se) {
            // failures while applying the base policies are logged and reported
            Log.w(logTag, "SecurityException while applying password profile: " + se);
            // Any throw in this phase ends the command with false, even though some setters may
            // already have taken effect.
            return false;
        } catch (Exception ex) {
            Log.w(logTag, "Exception while applying password profile: " + ex);
            return false;
        }

        try {
            ContainerConfigurationPolicy containerConfigurationPolicy = queue.getKnoxContainerManager2().getContainerConfigurationPolicy();

            // True only when multifactor was not enforced before and this command turns it on; it
            // is read before enforceMultifactorAuthentication changes that state.
            boolean enforceMultiFactorAuthFirst = false;

            // Below EDM 5.1 the multifactor, biometric and forced-change steps are all skipped,
            // and the first phase's result is returned.
            if (!SdkVersion.isEdmVersionAtLeast(5.1F)) {
                return allApplied;
            }
            // With no configuration policy the multifactor and biometric settings are skipped, but
            // the forced-change check below still runs.
            if (containerConfigurationPolicy != null) {
                enforceMultiFactorAuthFirst = !containerConfigurationPolicy.isMultifactorAuthenticationEnforced() && this.multifactorAuthEnabled;
                // The same flag both enforces and lifts enforcement, so a command with multifactor
                // off turns it off.
                containerConfigurationPolicy.enforceMultifactorAuthentication(this.multifactorAuthEnabled);

                // 1 = fingerprint
                allApplied &= passwordPolicy.setBiometricAuthenticationEnabled(1, this.fingerprintEnabled);
                Logger.debug(logTag + " applyCommand() " + "multifactorAuthenticationEnabled : success " + allApplied);

                // Iris needs EDM 5.2 and face needs 5.9; on older versions those fields have no
                // effect.
                if (SdkVersion.isEdmVersionAtLeast(5.2F)) {
                    // 2 = iris
                    allApplied &= passwordPolicy.setBiometricAuthenticationEnabled(2, this.irisAuthEnabled);
                    Logger.debug(logTag + " applyCommand() " + "BIOMETRIC_AUTHENTICATION_IRIS : success " + allApplied);
                }
                if (SdkVersion.isEdmVersionAtLeast(5.9F)) {
                    // 4 = face
                    allApplied &= passwordPolicy.setBiometricAuthenticationEnabled(4, this.faceAuthEnabled);
                    Logger.debug(logTag + " applyCommand() " + "BIOMETRIC_AUTHENTICATION_FACE : success " + allApplied);
                }
            }

            // && binds tighter than ||, so the change is forced either when quality is nonzero and
            // the active password is insufficient, or when multifactor was just enforced; e.g.
            // quality 0 with newly enforced multifactor still forces it.
            if (this.passwordQuality != 0
                    && !queue.getKnoxContainerManager2().getBasePasswordPolicy().isActivePasswordSufficient()
                    || enforceMultiFactorAuthFirst) {
                // force a new password when the current one no longer fits the policy
                // or multifactor authentication has just been enforced
                passwordPolicy.enforcePwdChange();
            }
        } catch (SecurityException se) {
            Log.w(logTag, "SecurityException while applying password profile: " + se);
            // Errors in this phase keep the result gathered so far instead of turning it into
            // false.
            return allApplied;
        } catch (Exception ex) {
            Log.w(logTag, "Exception while applying password profile: " + ex);
            return allApplied;
        }

        return allApplied;
    }
}
