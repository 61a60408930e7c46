/*
 * Checks the incoming call restriction, the incoming MMS setting and the failure answers of phone
 * restriction calls on the bound admin service.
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
public class ElmPhoneTest {

    private ISamsungELMAdminService elm;

    @Before
    public void setUp() {
        TestDevice.install();
        elm = TestDevice.bindElm();
    }

    @Test
    public void incomingCallRestrictionIsInForceUntilRemoved() {
        // The restriction is a number pattern. Removing it twice shows that the first removal
        // cleared it.
        assertTrue(elm.addIncomingCallRestriction("^900.*"));

        assertTrue(elm.removeIncomingCallRestriction());
        assertFalse(elm.removeIncomingCallRestriction());
    }

    @Test
    public void mmsSettingReadsBack() {
        assertTrue(elm.allowIncomingMms(false));
        assertFalse(elm.isIncomingMmsAllowed());
    }

    @Test
    public void badInputGetsTheFailureAnswer() {
        // An empty SMS restriction and a negative call limit answer false, and a two-digit PIN
        // answers -1.
        assertFalse(elm.addOutgoingSmsRestriction(""));
        assertFalse(elm.setLimitOfOutgoingCalls(-1, 10, 100));
        assertEquals(-1, elm.enableSimPinLock("12"));
    }
}
