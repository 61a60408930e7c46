/*
 * Robolectric tests of the ELM admin service's calls for storage encryption, credential storage
 * and wipe, run against the simulated device. Each test starts from a fresh TestDevice install and
 * a newly bound service, so no state carries over between tests.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungELMAdminService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ElmWipeEncryptionTest {

    private ISamsungELMAdminService service;

    @Before
    public void setUp() {
        TestDevice.install();
        service = TestDevice.bindElm();
    }

    @Test
    public void storageEncryptionReadsBack() {
        assertTrue(service.setInternalStorageEncryption(true));
        // Enabling internal encryption must show through both the current and the legacy query,
        // while external storage stays unencrypted.
        assertTrue(service.isInternalStorageEncrypted());
        assertTrue(service.isLegacyInternalStorageEncrypted());
        assertFalse(service.isExternalStorageEncrypted());
    }

    @Test
    public void credentialStorageLocksOnRebootAndOpensWithItsPassword() {
        // The status reads 0 before any password exists and 2 once one is set. After the reboot,
        // checkCredentialStorage answers 1 until the right password is given.
        assertEquals(0, service.getCredentialStorageStatus());
        assertTrue(service.setCredentialStoragePassword("s3cret"));
        assertEquals(2, service.getCredentialStorageStatus());
        service.reboot("maintenance");
        assertEquals(1, service.checkCredentialStorage());
        // A wrong password must fail. The correct unlock that follows is what brings the status
        // back to 2.
        assertFalse(service.unlockCredentialStorage("guess"));
        assertTrue(service.unlockCredentialStorage("s3cret"));
        assertEquals(2, service.getCredentialStorageStatus());
    }

    @Test
    public void unknownWipeIsRefused() {
        // Wipe type 0 is expected to be refused with false rather than an exception.
        assertFalse(service.wipeDevice(0));
    }
}
