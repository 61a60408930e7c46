/*
 * Checks that the Knox service refuses credential storage for an empty package name, accepts it
 * for a named package, reports that storage available and reports it unavailable after
 * deregisterUCM.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungKnoxELMService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KnoxSmartCardUcmTest {

    @Test
    public void configuredCredentialStorageIsAvailableUntilDeregistered() {
        TestDevice.install();
        ISamsungKnoxELMService knox = TestDevice.bindKnox();

        // The empty name is refused before any package is configured, so the later true result
        // cannot come from it.
        assertFalse(knox.configureUCM(""));
        assertTrue(knox.configureUCM("com.example.pivd"));
        assertTrue(knox.isCredStorageAvailable("com.example.pivd"));
        knox.deregisterUCM("com.example.pivd");
        assertFalse(knox.isCredStorageAvailable("com.example.pivd"));
    }
}
