/*
 * Launches the app under Robolectric on a fresh test device and prints what it shows and starts.
 * SamsungActivity is set up before the admin component is marked active, and the action of the
 * activity it starts is printed. Once the policy manager reports the admin as active, the activity
 * is paused and resumed, and the service it then starts is printed. Both agent-facing services are
 * then bound in process, and their API versions are printed.
 */
package com.lanrilor;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.widget.TextView;

import com.lanrilor.admin.samsungelm.R;
import com.lanrilor.admin.samsungelm.SamsungActivity;
import com.lanrilor.admin.samsungelm.deviceadmin.DeviceAdministratorReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as a Samsung device would (README): mvn -B -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        // Clears the singletons of any earlier test and registers a new Knox manager, so it must
        // run before the activity is built.
        TestDevice.install();
        Application app = RuntimeEnvironment.getApplication();

        ActivityController<SamsungActivity> launcher = Robolectric.buildActivity(SamsungActivity.class).setup();
        SamsungActivity activity = launcher.get();
        System.out.println(((TextView) activity.findViewById(R.id.versionText)).getText());
        System.out.println(((TextView) activity.findViewById(R.id.infoText)).getText());
        System.out.println("Asked: " + Shadows.shadowOf(activity).getNextStartedActivity().getAction());

        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        Shadows.shadowOf(dpm).setActiveAdmin(new ComponentName(app, DeviceAdministratorReceiver.class));
        // Pausing and resuming lets the activity see the admin made active above.
        launcher.pause().resume();
        System.out.println("Started: " + Shadows.shadowOf(activity).getNextStartedService().getComponent().getShortClassName());

        // Each bind builds a new service instance and binds it with the agent's package as the
        // caller.
        System.out.println("ELM service API version: " + TestDevice.bindElm().getApiVersion());
        System.out.println("Knox service API version: " + TestDevice.bindKnox().getApiVersion());
    }
}
