/*
 * Checks two Bluetooth policy calls through the bound service. Secure mode can be turned off only
 * after it was turned on, and the device blacklist refuses an empty list.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungELMAdminService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ElmBluetoothTest {

    private ISamsungELMAdminService elm;

    @Before
    public void setUp() {
        TestDevice.install();
        elm = TestDevice.bindElm();
    }

    @Test
    public void secureModeTurnsOffOnlyWhenOn() {
        // Secure mode was never enabled, so disabling it returns false.
        assertFalse(elm.disableSecureMode());

        // Thirteen flags and three lists are passed; only the boolean result is checked, not what
        // each flag does.
        assertTrue(elm.enableSecureMode(true, true, false, false, true, false, true, false, true, false, true, false,
                true, Arrays.asList("Headset"), Collections.emptyList(), Collections.emptyList()));
        assertTrue(elm.disableSecureMode());
    }

    @Test
    public void emptyDeviceListIsRefused() {
        // An empty list is refused, while a list with one address is accepted.
        assertFalse(elm.addBluetoothDevicesToBlacklist(Collections.emptyList()));
        assertTrue(elm.addBluetoothDevicesToBlacklist(Arrays.asList("00:11:22:33:44:55")));
    }
}
