package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungELMAdminService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    /** The last broadcast with the action, once the device's answers have been delivered. */
    private Intent sent(String action) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent found = null;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) {
                found = intent;
            }
        }
        return found;
    }

    @Test
    public void refusedLicenceIsRecordedAndReportedToTheAgent() {
        elm.activateLicense("a-key");

        assertEquals(201, sent("com.lanrilor.enterprise.LICENSE_UPDATE").getIntExtra("LICENSE_ERROR_CODE", 0));
        assertFalse(elm.getLicenseStatus());
    }

    @Test
    public void refusedCustomizationLicenceIsReportedAsCustomization() {
        elm.activateCustomizationLicense("a-key", true);

        Intent update = sent("com.lanrilor.enterprise.KNOX_LICENSE_UPDATE");
        assertEquals("customization", update.getStringExtra("LICENSE_TYPE"));
        assertEquals(201, update.getIntExtra("LICENSE_ERROR_CODE", 0));
        assertFalse(elm.isCustomizationLicenseActivated());
        assertFalse(preferences.isCustomizationLicenseActivationRequested());
    }
}
