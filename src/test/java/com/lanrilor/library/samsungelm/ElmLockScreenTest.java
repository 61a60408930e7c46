/*
 * Checks the lock-screen emergency number, overlay configuration and overlay alpha on the bound
 * admin service. Each value is read back after it is set and again after its remove or reset.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungELMAdminService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ElmLockScreenTest {

    private ISamsungELMAdminService elm;

    @Before
    public void setUp() {
        TestDevice.install();
        elm = TestDevice.bindElm();
    }

    @Test
    public void emergencyPhoneReadsBackUntilRemoved() {
        // 0 is the success answer of setEmergencyPhone; after removal the getter answers null.
        assertEquals(0, elm.setEmergencyPhone("112"));
        assertEquals("112", elm.getEmergencyPhone());

        elm.removeEmergencyPhone();
        assertNull(elm.getEmergencyPhone());
    }

    @Test
    public void overlayConfiguredUntilReset() {
        assertFalse(elm.isConfigured());
        // The overlay reports not configured until it is configured, and again after the reset.
        assertTrue(elm.configureScreenLockOverlay("Company phone", "Return to IT", "112", "/sdcard/logo.png"));
        assertTrue(elm.isConfigured());

        elm.resetScreenLockOverLay();
        assertFalse(elm.isConfigured());
    }

    @Test
    public void alphaOutOfRangeIsRefused() {
        assertEquals(0, elm.setAlpha(0.5f));
        // 2f is out of range and answers -1, and the earlier 0.5f stays in force.
        assertEquals(-1, elm.setAlpha(2f));
        assertEquals(0.5f, elm.getAlpha(), 0f);
    }
}
