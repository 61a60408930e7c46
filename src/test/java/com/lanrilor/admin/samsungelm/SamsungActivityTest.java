/*
 * Drives SamsungActivity, OSLActivity and AboutActivity through Robolectric's activity lifecycle
 * and checks what they show and which intents they send. Each test first prepares the device with
 * TestDevice.install() or TestDevice.newProcess(). The assertions show that after install() the
 * launcher shows version lines and asks for device admin, while after newProcess() it reports the
 * device as unsupported. Results are read back from Robolectric shadows: the broadcast and
 * started-activity queues of the application or activity, the started-service queue, menu clicks,
 * and the WebView's last loaded data.
 */
package com.lanrilor.admin.samsungelm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.deviceadmin.DeviceAdministratorReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SamsungActivityTest {
    /**
     * Shared Robolectric application. Its shadow collects the broadcasts and activity starts that
     * the tests inspect, and it supplies the string resources used as expected texts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads the current text of the TextView with the given id. The cast fails the test if the
     * view is of another type, and a missing id fails it with a NullPointerException.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherShowsVersionsOnASamsungDevice() {
        TestDevice.install();
        // Only create() is run, so the assertions see the state set up by onCreate, before start
        // or resume.
        SamsungActivity activity = Robolectric.buildActivity(SamsungActivity.class).create().get();

        assertEquals("Version 1.0", text(activity, R.id.versionText));
        // The info text joins the two SDK lines with a single newline, in this order.
        assertEquals("Samsung Enterprise SDK 5\nSamsung Knox SDK 2", text(activity, R.id.infoText));
    }

    @Test
    public void launcherReportsADeviceWithoutTheSdkToTheAgent() {
        TestDevice.newProcess();
        SamsungActivity activity = Robolectric.buildActivity(SamsungActivity.class).create().get();

        assertEquals(app.getString(R.string.device_not_supported), text(activity, R.id.infoText));
        // get(0) takes the first broadcast recorded, so the enrol-complete notice must be the
        // first one sent during create().
        Intent sent = Shadows.shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("notifyEnrollComplete", sent.getAction());
        assertTrue(sent.getBooleanExtra("serviceNotSupported", false));
        assertEquals("com.lanrilor.androidagent", sent.getPackage());
    }

    @Test
    public void hiddenErrorLeavesTheInfoTextEmpty() {
        TestDevice.newProcess();
        // With HIDE_ERROR set to true, the unsupported message is not written and the text stays
        // empty.
        Intent start = new Intent(app, SamsungActivity.class).putExtra("HIDE_ERROR", true);
        SamsungActivity activity = Robolectric.buildActivity(SamsungActivity.class, start).create().get();

        assertEquals("", text(activity, R.id.infoText));
    }

    @Test
    public void resumeAsksForDeviceAdminAndStartsTheServiceOnceActive() {
        TestDevice.install();
        // The lifecycle is driven through resume() while the admin receiver is not yet active, and
        // that is when the device-admin request is started.
        ActivityController<SamsungActivity> controller = Robolectric.buildActivity(SamsungActivity.class).create().start().resume();

        Intent prompt = Shadows.shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, prompt.getAction());
        ComponentName admin = new ComponentName(app, DeviceAdministratorReceiver.class);
        assertEquals(admin, prompt.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
        assertEquals(app.getString(R.string.device_admin_explanation), prompt.getStringExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION));

        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // Marking the receiver active and resuming again covers the other branch: with an active
        // admin, resume starts SamsungService.
        Shadows.shadowOf(dpm).setActiveAdmin(admin);
        controller.pause().resume();

        assertEquals(SamsungService.class.getName(), Shadows.shadowOf(controller.get()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void menuOpensLegalAndAbout() {
        TestDevice.install();
        SamsungActivity activity = Robolectric.buildActivity(SamsungActivity.class).create().get();

        Shadows.shadowOf(activity).clickMenuItem(R.id.legal);
        // Menu clicks are read from the application shadow here, while the resume test reads from
        // the activity shadow.
        Intent legal = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(OSLActivity.class.getName(), legal.getComponent().getClassName());
        Shadows.shadowOf(activity).clickMenuItem(R.id.about);
        Intent about = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());

        // The recorded intents are reused to build the target screens, so each screen is created
        // from the intent the menu sent.
        OSLActivity osl = Robolectric.buildActivity(OSLActivity.class, legal).create().get();
        WebView webView = osl.findViewById(R.id.webView);
        // The notices page is loaded through loadDataWithBaseURL, so its HTML is checked through
        // the shadow's last recorded call.
        assertTrue(Shadows.shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("Open Source Notices"));
        AboutActivity aboutScreen = Robolectric.buildActivity(AboutActivity.class, about).create().get();
        // The about text has no id and is found as the first child of the content frame, so a
        // change in that layout order breaks this check.
        android.view.ViewGroup content = aboutScreen.findViewById(android.R.id.content);
        assertEquals("Samsung ELM Service\nVersion 1.0", ((TextView) content.getChildAt(0)).getText().toString());
    }
}
