package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungKnoxELMService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class KnoxPasswordTest {

    @Test
    public void passwordRulesCreateTheContainerAndReadBackUntilRemoved() {
        TestDevice.install();
        ISamsungKnoxELMService knox = TestDevice.bindKnox();

        // positional: occurrences 3, failures 5, sequence 4, ..., lock 5 min, ..., visible, quality, length 8
        assertTrue(knox.setPasswordPolicyV2_2("box", 3, 5, 4, 2, 1, 2, 1000, 90, 5, 0, Collections.singletonList("secret"),
                true, 327680, 8, false, false, false, false));

        assertEquals(91, knox.getStatusV2("box"));
        assertEquals(3, knox.getMaximumCharacterOccurrencesV2("box"));
        assertEquals(5, knox.getMaximumFailedPasswordsForDeviceDisableV2("box"));
        assertEquals(4, knox.getMaximumCharacterSequenceLengthV2("box"));
        assertEquals(Collections.singletonList("secret"), knox.getForbiddenStringsV2("box"));
        assertEquals(5 * 60 * 1000L, knox.getPasswordLockDelayV2("box"));
        assertTrue(knox.getPasswordVisibilityV2("box"));

        assertTrue(knox.removePasswordPolicyV2("box"));
        assertEquals(0, knox.getMaximumCharacterOccurrencesV2("box"));
        assertFalse(knox.getPasswordVisibilityV2("box"));
    }
}
