/*
 * Exercises the administration part of ISamsungELMAdminService bound through TestDevice. It covers
 * device-admin state, admin removability per package, the reported versions, method lookup by
 * name, and running a service method by name through ConcurrentAccessTask. Admin state is set on
 * the DevicePolicyManager shadow and read back through the service.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungELMAdminService;
import com.lanrilor.admin.samsungelm.deviceadmin.DeviceAdministratorReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ElmAdminTest {
    private Application app;
    /**
     * Bound again in setUp after install(), so each test starts from a freshly prepared device.
     */
    private ISamsungELMAdminService elm;

    @Before
    public void setUp() {
        TestDevice.install();
        app = RuntimeEnvironment.getApplication();
        elm = TestDevice.bindElm();
    }

    @Test
    public void adminIsActivatedAndDisabled() {
        assertFalse(elm.isDeviceAdministrator());
        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Application.DEVICE_POLICY_SERVICE);
        // The receiver is activated on the shadow rather than through the service, and
        // isDeviceAdministrator then turns true, so it follows the policy manager's active admins.
        shadowOf(dpm).setActiveAdmin(new ComponentName(app, DeviceAdministratorReceiver.class));
        assertTrue(elm.isDeviceAdministrator());

        // After disableServiceAdmin the same query returns false again.
        elm.disableServiceAdmin();

        assertFalse(elm.isDeviceAdministrator());
    }

    @Test
    public void adminRemovabilityReadsBackByPackage() {
        String self = app.getPackageName();
        assertTrue(elm.setAdminRemovable(false));
        assertFalse(elm.getAdminRemovable(self));
        assertTrue(elm.setAdminRemovableWithPackagename(true, self));
        assertTrue(elm.getAdminRemovable(self));
        // An empty package name is refused with false.
        assertFalse(elm.setAdminRemovableWithPackagename(false, ""));
    }

    @Test
    public void versionsComeFromTheAppAndTheDeviceSdk() {
        assertEquals("1.0", elm.getServiceVersionName());
        assertEquals(5, elm.getEnterpriseSDKApiVersion());
        assertEquals(5, elm.getApiVersion());
        // The absolute version is a float, so it is compared with a tolerance of 0.001.
        assertEquals(5.9f, elm.getAbsoluteAPIVersion(), 0.001f);
    }

    @Test
    public void methodsAreAvailableByInterfaceName() {
        // The lookup goes by interface method name: an existing name gives true and an unknown one
        // false.
        assertTrue(elm.isMethodAvailable("dexAddShortcut"));
        assertFalse(elm.isMethodAvailable("noSuchMethod"));
    }

    @Test
    public void edmTaskRunsTheNamedServiceMethod() {
        elm.addClipboardTextData("secret");
        SamsungElmAdminServiceImpl impl = new SamsungElmAdminServiceImpl(app);

        // A new SamsungElmAdminServiceImpl shares clipboard state with the bound service, as the
        // null read below shows. The unknown task name runs first and must not throw; the known
        // name then clears the stored text.
        new ConcurrentAccessTask(impl, "noSuchTask").run();
        new ConcurrentAccessTask(impl, "clearClipboardData").run();

        assertNull(elm.getClipboardTextData());
    }
}
