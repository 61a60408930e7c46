/*
 * Checks that a licence key the test device refuses is reported to the agent by broadcast and
 * recorded as not active. TestDevice.sent collects the intents sent with a given action, and last
 * takes the newest of them, so earlier broadcasts do not disturb the checks.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungELMAdminService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ElmLicenseTest {
    private Application app;
    private ISamsungELMAdminService elm;
    private LicensePreferences preferences;

    @Before
    public void setUp() {
        TestDevice.install();
        app = RuntimeEnvironment.getApplication();
        elm = TestDevice.bindElm();
        preferences = LicensePreferences.getInstance();
    }

    private static Intent last(List<Intent> sent) {
        // Fails on an empty list, so the call under test must have sent at least one intent with
        // that action.
        return sent.get(sent.size() - 1);
    }

    @Test
    public void refusedLicenceIsRecordedAndReportedToTheAgent() {
        elm.activateLicense("a-key");

        // The device's error code is passed on in the LICENSE_ERROR_CODE extra; the 0 is only the
        // default for a missing extra.
        assertEquals(201, last(TestDevice.sent("com.lanrilor.enterprise.LICENSE_UPDATE")).getIntExtra("LICENSE_ERROR_CODE", 0));
        assertFalse(elm.getLicenseStatus());
    }

    @Test
    public void refusedCustomizationLicenceIsReportedAsCustomization() {
        elm.activateCustomizationLicense("a-key", true);

        Intent update = last(TestDevice.sent("com.lanrilor.enterprise.KNOX_LICENSE_UPDATE"));
        assertEquals("customization", update.getStringExtra("LICENSE_TYPE"));
        assertEquals(201, update.getIntExtra("LICENSE_ERROR_CODE", 0));
        assertFalse(elm.isCustomizationLicenseActivated());
        // The customization activation request is expected to be cleared after the refusal, not
        // left pending.
        assertFalse(preferences.isCustomizationLicenseActivationRequested());
    }
}
