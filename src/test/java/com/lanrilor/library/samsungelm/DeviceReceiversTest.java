/*
 * Sends device intents through ContainerRegistry.broadcast and idles the main looper, then checks
 * how the library's receivers respond. The three cases start the launcher's focus service, tell
 * the agent about a dumped audit log, and show a toast. Results are read from the application's
 * Robolectric shadow or from ShadowToast.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lanrilor.TestDevice;
import com.sec.enterprise.knox.ContainerRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeviceReceiversTest {
    private Application app;

    @Before
    public void setUp() {
        TestDevice.install();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Idling the main looper after the broadcast lets delivery and the receivers' work finish
     * before the test inspects the shadows.
     */
    private void deviceSends(Intent intent) {
        ContainerRegistry.broadcast(intent);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void focusChangeStartsTheLaunchersFocusService() {
        deviceSends(new Intent("com.samsung.edm.intent.action.APPLICATION_FOCUS_CHANGE")
                .putExtra("application_focus_component_name", "com.example.mail")
                .putExtra("application_focus_status", "gained"));

        // The focus extras are copied into the service intent under other keys, focusChangePackage
        // and focusChangeStatus.
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertEquals("com.lanrilor.intent.action.APP_FOCUS_CHANGE", started.getAction());
        assertEquals("com.lanrilor.lockdown.launcher.service.FocusChangeService", started.getComponent().getClassName());
        assertEquals("com.example.mail", started.getStringExtra("focusChangePackage"));
        assertEquals("gained", started.getStringExtra("focusChangeStatus"));
    }

    @Test
    public void dumpedAuditLogIsAnnouncedToTheAgent() {
        deviceSends(new Intent("mdm.intent.action.dump.audit.log.result")
                .putExtra("mdm.intent.extra.audit.log.result", 0));

        // Index 1, not 0: one other broadcast is recorded before the audit-log notice in this
        // flow.
        Intent sent = Shadows.shadowOf(app).getBroadcastIntents().get(1);
        assertEquals("com.lanrilor.admin.samsung.auditLogReadyForsend", sent.getAction());
        assertEquals("com.lanrilor.androidagent", sent.getPackage());
    }

    @Test
    public void preventedForceStopShowsAToastNamingThePackage() {
        deviceSends(new Intent("edm.intent.application.action.prevent.stop")
                .putExtra("application_package_name", "com.lanrilor.androidagent"));

        // The toast text is a fixed phrase followed by the package name taken from the intent
        // extra.
        assertEquals("Security Policy Restricts Stopping com.lanrilor.androidagent", ShadowToast.getTextOfLatestToast());
    }
}
