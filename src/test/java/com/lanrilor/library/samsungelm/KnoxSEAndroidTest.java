/*
 * Checks how the bound Knox service hands SELinux policy files for container "corp" to the
 * device's SEAndroidPolicy. Set files appear in the policy object's private fields, revoking
 * clears the SELinux policy, and an empty SE app contexts file is refused so nothing is in force.
 * The helper reads those fields by reflection, so each name passed to it must match a declared
 * field of SEAndroidPolicy exactly.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungKnoxELMService;
import com.sec.enterprise.knox.seandroid.SEAndroidPolicy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class KnoxSEAndroidTest {
    private ISamsungKnoxELMService knox;

    @Before
    public void setUp() {
        TestDevice.install();
        knox = TestDevice.bindKnox();
    }

    /** The file the device has in force, read from the stand-in device. */
    private static byte[] inForce(String file) throws ReflectiveOperationException {
        // getDeclaredField throws NoSuchFieldException for a misspelled name, which fails the test
        // instead of reading null.
        Field field = SEAndroidPolicy.class.getDeclaredField(file);
        field.setAccessible(true);
        return (byte[]) field.get(SEAndroidPolicy.getInstance(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void policySetIsInForceUntilRevoked() throws Exception {
        // One three-byte array serves both files; assertArrayEquals compares contents element by
        // element.
        byte[] policy = {1, 2, 3};

        assertTrue(knox.setSELinuxPolicy("corp", policy));
        assertTrue(knox.setPropertyContexts("corp", policy));
        assertArrayEquals(policy, inForce("seLinuxPolicy"));
        assertArrayEquals(policy, inForce("propertyContexts"));

        assertTrue(knox.revokeSELinuxPolicy("corp"));
        // Only the SELinux policy is checked after revoking; the property contexts field is not
        // read again.
        assertNull(inForce("seLinuxPolicy"));
    }

    @Test
    public void emptyPolicyIsRefused() throws Exception {
        assertFalse(knox.setSEAppContexts("corp", new byte[0]));
        assertNull(inForce("seAppContexts"));
    }
}
