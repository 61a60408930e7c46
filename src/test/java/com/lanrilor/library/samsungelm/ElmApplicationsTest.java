/*
 * Checks application control through the bound service against a package that setUp installs in
 * the PackageManager shadow. It covers the force-stop blacklist, starting, stopping and disabling
 * an app, refusing unknown or empty names, and switching AppFocusReceiver on and off.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungELMAdminService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ElmApplicationsTest {

    private static final String APP = "com.example.app";
    private ISamsungELMAdminService service;

    @Before
    public void setUp() {
        TestDevice.install();
        service = TestDevice.bindElm();
        // A bare PackageInfo, with the same package name on it and on its ApplicationInfo, is what
        // the shadow package manager records as installed.
        PackageInfo info = new PackageInfo();
        info.packageName = APP;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = APP;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void forceStopBlacklistReadsBack() {
        // Both packages are added even though only APP is installed; after the other one is
        // removed, the list holds APP alone.
        assertTrue(service.addPackagesToForceStopBlackList(Arrays.asList(APP, "com.example.other")));
        assertTrue(service.removePackagesFromForceStopBlackList(Arrays.asList("com.example.other")));
        assertEquals(Arrays.asList(APP), service.getPackagesFromForceStopBlackList());
    }

    @Test
    public void appRunsOnlyWhileStartedAndEnabled() {
        // Running state follows start and stop: it is true after startApp and false after
        // stopApplication.
        assertTrue(service.startApp(APP, APP + ".Main"));
        assertTrue(service.isApplicationRunning(APP));
        assertTrue(service.stopApplication(APP));
        assertFalse(service.isApplicationRunning(APP));
        assertTrue(service.disableApplication(APP));
        // Once the app is disabled, startApp refuses it and returns false.
        assertFalse(service.startApp(APP, APP + ".Main"));
    }

    @Test
    public void unknownOrEmptyPackageIsRefused() {
        // A package that was never installed returns false, and so do the empty and null names.
        assertFalse(service.disableApplication("com.example.missing"));
        assertFalse(service.wipeApplicationData(""));
        assertFalse(service.setAsManagedApp(null));
    }

    @Test
    public void focusReceiverTurnsOffAndOn() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName receiver = new ComponentName(app, AppFocusReceiver.class);
        // The check reads the receiver component's enabled setting from the package manager: false
        // gives DISABLED and true gives ENABLED.
        service.registerFocusChangeReceiver(false);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.getPackageManager().getComponentEnabledSetting(receiver));
        service.registerFocusChangeReceiver(true);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager().getComponentEnabledSetting(receiver));
    }
}
