/*
 * Tests the version, administrator and licence answers of the Knox service on the simulated
 * device. The licence test shows two things. A UCM activation leaves no pending UCM request and
 * sends no licence update broadcast. The Knox enterprise activation that follows sends exactly
 * one.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungKnoxELMService;
import com.lanrilor.admin.samsungelm.deviceadmin.DeviceAdministratorReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class KnoxLicenceTest {
    private Application app;
    private ISamsungKnoxELMService knox;

    @Before
    public void setUp() {
        TestDevice.install();
        app = RuntimeEnvironment.getApplication();
        knox = TestDevice.bindKnox();
    }

    @Test
    public void versionsAdminAndContainersComeFromTheDevice() {
        assertEquals(2, knox.getApiVersion());
        // The absolute version is a float, so it is compared with a tolerance of 0.001.
        assertEquals(5.9f, knox.getAbsoluteAPIVersion(), 0.001f);
        assertEquals(0, knox.getDeviceKnoxified());
        assertTrue(knox.isMethodAvailable("lockV2"));
        // lockV2 is reported as available, and wipeDevice is not.
        assertFalse(knox.isMethodAvailable("wipeDevice"));
        assertFalse(knox.isDeviceAdministrator());
        // Making DeviceAdministratorReceiver the active admin in the shadow policy manager turns
        // isDeviceAdministrator to true.
        Shadows.shadowOf((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE))
                .setActiveAdmin(new ComponentName(app, DeviceAdministratorReceiver.class));
        assertTrue(knox.isDeviceAdministrator());
    }

    @Test
    public void ucmActivationTakesTheNextKnoxLicenceResult() {
        knox.activateUCMLicense("key");
        // The main looper is idled so that the work posted by the activation runs before the
        // checks.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse(LicensePreferences.getInstance().isUcmLicenseRequested());
        assertEquals(0, TestDevice.sent("com.lanrilor.enterprise.KNOX_LICENSE_UPDATE").size());

        knox.activateKnoxEnterpriseLicense("key");
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, TestDevice.sent("com.lanrilor.enterprise.KNOX_LICENSE_UPDATE").size());
        // After the enterprise activation the licence status still reads false.
        assertFalse(knox.getKnoxLicenseStatus());
    }
}
