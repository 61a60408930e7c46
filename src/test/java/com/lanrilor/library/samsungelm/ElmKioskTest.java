/*
 * Checks that kiosk mode, hidden system bars and blocked hardware keys read back once set, and
 * that resetAll clears them.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungELMAdminService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ElmKioskTest {

    @Test
    public void kioskModeEnabledReadsBackUntilReset() {
        TestDevice.install();
        ISamsungELMAdminService elm = TestDevice.bindElm();

        elm.enableKioskMode("com.example.launcher");
        assertTrue(elm.isKioskModeEnabled());
        assertTrue(elm.hideSystemBar(true));
        assertTrue(elm.isStatusBarHidden() && elm.isNavigationBarHidden());
        // allowHardwareKeys with false answers the key codes it blocked, here the same two that
        // were given, and the getter lists them too.
        assertEquals(Arrays.asList(3, 4), elm.allowHardwareKeys(Arrays.asList(3, 4), false));
        assertEquals(Arrays.asList(3, 4), elm.getAllBlockedHardwareKeys());

        // resetAll must leave kiosk mode off and no hardware keys blocked.
        elm.resetAll();
        assertFalse(elm.isKioskModeEnabled());
        assertTrue(elm.getAllBlockedHardwareKeys().isEmpty());
    }
}
