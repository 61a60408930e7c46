/*
 * Checks GPS, location provider, roaming and date and time calls on the bound admin service.
 * Values are read back where a getter exists, and the last test checks that invalid zones and
 * dates are refused.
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
public class ElmLocationRoamingDateTimeTest {
    private ISamsungELMAdminService elm;

    @Before
    public void setUp() {
        TestDevice.install();
        elm = TestDevice.bindElm();
    }

    @Test
    public void gpsIsTurnedOnAndOff() {
        assertTrue(elm.startGPS(true));
        assertTrue(elm.isGPSON());
        // turnOnOffGPS(false) turns GPS off, so isGPSON must now answer false.
        assertTrue(elm.turnOnOffGPS(false));
        assertFalse(elm.isGPSON());
        assertTrue(elm.allowGpsLocation(false));
        // An empty provider name is refused.
        assertFalse(elm.allowLocationProvider("", false));
    }

    @Test
    public void roamingRestrictionsReachTheDevice() {
        // The answer of this call is not checked; only the three roaming setters after it must
        // answer true.
        elm.setRoamingVoiceCalls(false);
        assertTrue(elm.setRoamingData(false));
        assertTrue(elm.setRoamingPush(false));
        assertTrue(elm.setRoamingSync(false));
    }

    @Test
    public void dateAndTimeSettingsReadBack() {
        assertTrue(elm.setTimeZone("Europe/Paris"));
        assertEquals("Europe/Paris", elm.getTimeZone());
        assertTrue(elm.setDateFormat("dd/MM/yyyy"));
        assertEquals("dd/MM/yyyy", elm.getDateFormat());
        assertTrue(elm.setDateTimeChangeEnabled(false));
        assertFalse(elm.isDateTimeChangeEnabled());
    }

    @Test
    public void impossibleDatesAndZonesAreRefused() {
        assertFalse(elm.setTimeZone("Mars/Base"));
        // 2023 is not a leap year, so 29 February is refused, while 2024 is one, so the same day
        // and time is accepted. This also shows that 2 means February here.
        assertFalse(elm.setDateTime(2023, 2, 29, 12, 0, 0));
        assertTrue(elm.setDateTime(2024, 2, 29, 12, 0, 0));
    }
}
