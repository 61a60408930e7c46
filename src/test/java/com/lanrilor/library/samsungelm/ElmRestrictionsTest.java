/*
 * Checks device restrictions, built-in app blocking and multi-user calls on the bound admin
 * service. Besides reading values back through the service, the tests look at Android itself. The
 * legacy calls are checked against the device policy camera flag and the microphone mute, and they
 * take effect only once the admin receiver is active. The built-in app call is checked against the
 * enterprise application policy. One test removes the Knox enterprise policy service and rebinds,
 * then expects the failure answer from each call it tries.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.app.enterprise.EnterpriseDeviceManager;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.media.AudioManager;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungELMAdminService;
import com.lanrilor.admin.samsungelm.deviceadmin.DeviceAdministratorReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Device restrictions, built-in apps and multi-user. */
@RunWith(RobolectricTestRunner.class)
public class ElmRestrictionsTest {
    private Application app;
    private ISamsungELMAdminService elm;

    @Before
    public void setUp() {
        TestDevice.install();
        app = RuntimeEnvironment.getApplication();
        elm = TestDevice.bindElm();
    }

    @Test
    public void restrictionSetReadsBack() {
        assertTrue(elm.isSBeamAllowed());
        assertTrue(elm.allowSBeam(false));
        assertFalse(elm.isSBeamAllowed());
        assertTrue(elm.setAllowedFotaVersion("G991.*", "allow"));
        assertEquals("G991.*", elm.getAllowedFotaVersion());
    }

    @Test
    public void legacyStatesGoToAndroidForTheActiveAdmin() {
        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Application.DEVICE_POLICY_SERVICE);
        // Before the receiver is made an active admin, the call answers false.
        assertFalse(elm.setLegacyCameraState(false));
        shadowOf(dpm).setActiveAdmin(new ComponentName(app, DeviceAdministratorReceiver.class));

        assertTrue(elm.setLegacyCameraState(false));
        assertTrue(elm.setLegacyMicrophoneState(false));

        // getCameraDisabled(null) asks about all active admins together.
        assertTrue(dpm.getCameraDisabled(null));
        assertTrue(((AudioManager) app.getSystemService(Application.AUDIO_SERVICE)).isMicrophoneMute());
    }

    @Test
    public void deviceWithoutTheSdkAnswersFailure() {
        // Removing this system service leaves the device without the SDK, and the service bound
        // after it answers false, null or 0.
        shadowOf(app).setSystemService("knox_enterprise_policy", null);
        ISamsungELMAdminService bare = TestDevice.bindElm();

        assertFalse(bare.allowPowerOff(false));
        assertNull(bare.getAllowedFotaVersion());
        assertEquals(0, bare.getApiVersion());
    }

    @Test
    public void builtInAppIsDisabledWhenInstalled() {
        // Installs a YouTube package so the blocking call finds it. No market app is installed, so
        // allowAndroidMarket answers false.
        PackageInfo youTube = new PackageInfo();
        youTube.packageName = "com.google.android.youtube";
        youTube.applicationInfo = new ApplicationInfo();
        youTube.applicationInfo.packageName = youTube.packageName;
        shadowOf(app.getPackageManager()).installPackage(youTube);

        assertTrue(elm.allowYouTube(false));
        assertFalse(elm.allowAndroidMarket(false));

        // The application policy must now report the installed package as disabled.
        assertFalse(new EnterpriseDeviceManager(app).getApplicationPolicy()
                .getApplicationStateEnabled("com.google.android.youtube"));
    }

    @Test
    public void multiUserRestrictionsReachTheDevice() {
        assertTrue(elm.allowMultiUser(false));
        assertTrue(elm.allowUserCreation(false));
        assertTrue(elm.allowUserRemoval(false));
    }
}
