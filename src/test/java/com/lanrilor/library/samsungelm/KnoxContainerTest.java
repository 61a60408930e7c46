/*
 * Exercises the container life cycle on Knox 1 and Knox 2 simulated devices, plus the failure
 * answers for a name that has no container. On Knox 1, creation and policy commands take effect
 * only when the main looper runs. On Knox 2, setting a password policy gives the container at
 * once.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungKnoxELMService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class KnoxContainerTest {

    @Test
    public void knox1ContainerIsCreatedTakesItsQueuedPolicyAndLocks() {
        TestDevice.installKnox1();
        ISamsungKnoxELMService knox = TestDevice.bindKnox();

        assertTrue(knox.createContainer("box"));
        assertTrue(knox.setBrowserPolicy("box", false, true, false, true, true));
        // Before the looper runs, the status is -1 and the browser policy has not yet applied.
        assertEquals(-1, knox.getStatus("box"));
        // Running the main looper lets the creation finish and the queued browser policy apply.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // Once the container exists, the status is 91, the same value the Knox 2 test expects.
        assertEquals(91, knox.getStatus("box"));
        assertFalse(knox.getAutoFillSetting("box"));
        assertTrue(knox.lock("box"));
        assertTrue(knox.isContainerLocked("box"));
        assertTrue(knox.unlock("box"));
        assertFalse(knox.isContainerLocked("box"));
        assertTrue(knox.removeContainer("box"));
        // After removal no container is left, so getDeviceKnoxified reads 0.
        assertEquals(0, knox.getDeviceKnoxified());
    }

    @Test
    public void knox2ContainerComesWithThePasswordPolicyAndLocks() {
        TestDevice.install();
        ISamsungKnoxELMService knox = TestDevice.bindKnox();

        assertTrue(knox.setPasswordPolicyV2_2("box", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, new ArrayList(), false, 0, 0,
                false, false, false, false));

        assertEquals(91, knox.getStatusV2("box"));
        assertTrue(knox.lockV2("box"));
        assertTrue(knox.isContainerLockedV2("box"));
        assertTrue(knox.unlockContainer("box"));
        assertFalse(knox.isContainerLockedV2("box"));
    }

    @Test
    public void callsNamingNoContainerGetTheFailureAnswer() {
        TestDevice.install();
        ISamsungKnoxELMService knox = TestDevice.bindKnox();

        // An unknown name gives -1 for int queries, false for boolean ones and null for object
        // ones. The final check shows that none of these calls created a container.
        assertEquals(-1, knox.getStatusV2("none"));
        assertFalse(knox.lockV2("none"));
        assertFalse(knox.removeContainer("none"));
        assertNull(knox.getDeviceId("none"));
        assertFalse(knox.getAutoFillSettingV2("none"));
        assertEquals(-1, knox.getMaximumCharacterOccurrencesV2("none"));
        assertEquals(0, knox.getDeviceKnoxified());
    }
}
