/*
 * Feeds device-admin broadcasts straight into DeviceAdministratorReceiver.onReceive and checks the
 * side effects: broadcasts to the agent, licence preferences, container removal and the uninstall
 * prompt. The container tests first get the DEMO_CONTAINER queue from ContainerAccountHandler and
 * idle the main looper before changing state. They then use the queue's getContainerId2() as the
 * container's user id. Sent broadcasts are read back by action through TestDevice.sent.
 */
package com.lanrilor.admin.samsungelm.deviceadmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.admin.DeviceAdminReceiver;
import android.content.Intent;
import android.os.Looper;
import android.os.UserHandle;

import com.lanrilor.TestDevice;
import com.lanrilor.library.samsungelm.LicensePreferences;
import com.lanrilor.library.samsungelm.knox.ContainerAccountHandler;
import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.EnterpriseContainerManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DeviceAdministratorReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestDevice.install();
    }

    /**
     * Builds the intent by hand and calls onReceive directly, so the receiver runs synchronously.
     * EXTRA_USER is added only when a user is given, which the password test needs.
     */
    private void receive(String action, UserHandle user) {
        Intent intent = new Intent(action);
        if (user != null) {
            intent.putExtra(Intent.EXTRA_USER, user);
        }
        new DeviceAdministratorReceiver().onReceive(app, intent);
    }

    @Test
    public void enabledTellsTheAgentTheServiceIsReadyWithTheStoredLicence() {
        receive(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED, null);

        Intent ready = TestDevice.sent("com.lanrilor.enterprise.SERVICE_READY").get(0);
        assertEquals("com.lanrilor.androidagent", ready.getPackage());
        // The default of true makes the check strict: it passes only if the extra is present and
        // set to false.
        assertFalse(ready.getBooleanExtra("com.lanrilor.enterprise.AUTHORIZED", true));
    }

    @Test
    public void disabledClearsTheLicenceRemovesTheContainerAndAsksToUninstall() {
        ContainerCommandQueue queue = ContainerAccountHandler.getInstance().getContainerQueue("DEMO_CONTAINER");
        // Idling the main looper runs whatever the queue posted there, so the later checks see its
        // settled state.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        LicensePreferences.getInstance().setContainerType("knox-b2b-com");

        receive(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_DISABLED, null);

        // The type set as "knox-b2b-com" reads back as "knox-b2b" after disable, so the receiver
        // resets the stored container type.
        assertEquals("knox-b2b", LicensePreferences.getInstance().getContainerType());
        assertFalse(EnterpriseContainerManager.doesContainerExists(queue.getContainerId2()));
        assertEquals(1, TestDevice.sent("com.lanrilor.enterprise.SERVICE_DEACTIVATED").size());
        // The uninstall prompt is ACTION_DELETE with a package: URI naming this app's own package.
        Intent uninstall = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:" + app.getPackageName(), uninstall.getDataString());
    }

    @Test
    public void passwordChangeOfTheContainerUserReportsTheWaitingCreationStatus() {
        ContainerCommandQueue queue = ContainerAccountHandler.getInstance().getContainerQueue("DEMO_CONTAINER");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        LicensePreferences.getInstance().setContainerCreationStatusCode(2);

        // A user id one above the container's id is a different user, so no setup broadcast may be
        // sent.
        receive(DeviceAdminReceiver.ACTION_PASSWORD_CHANGED, UserHandle.of(queue.getContainerId2() + 1));
        assertTrue(TestDevice.sent("com.lanrilor.enterprise.CONTAINER_SETUP_RECEIVER_V2").isEmpty());

        receive(DeviceAdminReceiver.ACTION_PASSWORD_CHANGED, UserHandle.of(queue.getContainerId2()));
        Intent setup = TestDevice.sent("com.lanrilor.enterprise.CONTAINER_SETUP_RECEIVER_V2").get(0);
        // Stored status 2 is passed as the status extra, and afterwards the stored code reads -2.
        assertEquals(2, setup.getIntExtra("status", 0));
        assertTrue(setup.getBooleanExtra("reapply_profile", false));
        assertEquals(-2, LicensePreferences.getInstance().getContainerCreationStatusCode());
    }
}
