/*
 * Tests container password policies on Knox 2 and Knox 1 devices. On Knox 2, setting a policy
 * creates the container, and its values read back until removePasswordPolicyV2 resets them. On
 * Knox 1 the policy applies only after the main looper runs. On both, the lock delay is given in
 * minutes and read back in milliseconds.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungKnoxELMService;
import com.lanrilor.library.samsungelm.knox.ContainerAccountHandler;
import com.sec.enterprise.knox.EnterpriseKnoxManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class KnoxPasswordTest {

    @Test
    public void passwordRulesCreateTheContainerAndReadBackUntilRemoved() {
        EnterpriseKnoxManager device = TestDevice.install();
        ISamsungKnoxELMService knox = TestDevice.bindKnox();

        // length 8, complex 1, occurrences 3, sequence 4, numeric 4, change 2, failures 10, history 5, 90 days,
        // quality, forbidden, visible, lock delay 5 min, inactivity 600 s, then fingerprint, iris, multifactor, smart card
        assertTrue(knox.setPasswordPolicyV2_2("box", 8, 1, 3, 4, 4, 2, 10, 5, 90, 0x50000, Collections.singletonList("secret"),
                true, 5, 600, false, false, true, false));

        // A status of 91 shows the container was created by the policy call alone.
        assertEquals(91, knox.getStatusV2("box"));
        assertEquals(3, knox.getMaximumCharacterOccurrencesV2("box"));
        assertEquals(10, knox.getMaximumFailedPasswordsForDeviceDisableV2("box"));
        assertEquals(4, knox.getMaximumCharacterSequenceLengthV2("box"));
        assertEquals(2, knox.getMinimumCharacterChangeLengthV2("box"));
        assertEquals(Collections.singletonList("secret"), knox.getForbiddenStringsV2("box"));
        // The 5-minute lock delay reads back in milliseconds: 5 * 60 * 1000 = 300000.
        assertEquals(5 * 60 * 1000L, knox.getPasswordLockDelayV2("box"));
        assertTrue(knox.getPasswordVisibilityV2("box"));
        // The container id comes from the handler's queue for "box". The multifactor flag, the
        // third of the four trailing booleans, is checked on the device's configuration policy.
        int id = ContainerAccountHandler.getInstance().getContainerQueue("box").getContainerId2();
        assertTrue(device.getKnoxContainerManager(RuntimeEnvironment.getApplication(), id)
                .getContainerConfigurationPolicy().isMultifactorAuthenticationEnforced());

        assertTrue(knox.removePasswordPolicyV2("box"));
        // After removal the values fall back to 0 occurrences and hidden passwords.
        assertEquals(0, knox.getMaximumCharacterOccurrencesV2("box"));
        assertFalse(knox.getPasswordVisibilityV2("box"));
    }

    @Test
    public void rulesWithoutBiometricOptionsCreateTheContainer() {
        TestDevice.install();
        ISamsungKnoxELMService knox = TestDevice.bindKnox();

        // setPasswordPolicyV2 leaves out the four trailing fingerprint, iris, multifactor and
        // smart card flags, yet it still creates the container.
        assertTrue(knox.setPasswordPolicyV2("box", 8, 1, 3, 4, 4, 2, 10, 5, 90, 0x50000, Collections.singletonList("secret"),
                true, 5, 600));
        assertEquals(91, knox.getStatusV2("box"));
    }

    @Test
    public void knox1LockDelayIsGivenInMinutes() {
        TestDevice.installKnox1();
        ISamsungKnoxELMService knox = TestDevice.bindKnox();

        assertTrue(knox.setPasswordPolicy("box", 8, 1, 3, 4, 4, 2, 10, 5, 90, 0x50000, Collections.singletonList("secret"),
                true, 5, 600));
        // On Knox 1 the policy takes effect only once the main looper has run.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The same conversion as on Knox 2 applies: 5 minutes give 300000 ms, here compared as an
        // int.
        assertEquals(5 * 60 * 1000, knox.getPasswordLockDelay("box"));
    }
}
