/*
 * Checks that password rules set on the bound admin service read back, and that invalid rules are
 * refused without replacing the value already set.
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
public class ElmPasswordTest {

    private ISamsungELMAdminService service;

    @Before
    public void setUp() {
        TestDevice.install();
        service = TestDevice.bindElm();
    }

    @Test
    public void passwordRulesReadBack() {
        assertTrue(service.setMaximumCharacterSequenceLength(4));
        assertTrue(service.setPasswordVisibilityEnabled(false));
        assertEquals(4, service.getMaximumCharacterSequenceLength());
        assertFalse(service.isPasswordVisibilityEnabled());
    }

    @Test
    public void badRulesAreRefused() {
        service.setMaximumCharacterSequenceLength(4);
        // A negative length is refused, and the 4 set just before is kept.
        assertFalse(service.setMaximumCharacterSequenceLength(-1));
        assertEquals(4, service.getMaximumCharacterSequenceLength());
        // The unclosed bracket makes the pattern invalid, so it is refused.
        assertFalse(service.setRequiredPasswordPattern("[a-z"));
    }
}
