/*
 * Checks GSFActivity, which takes a GSF id from its starting intent, saves it under gsfId in the
 * admin's shared preferences, rebroadcasts the starting action with the id to the agent package
 * and finishes. With no id in the intent it stores an empty string, sends nothing and still
 * finishes.
 */
package com.lanrilor.library.samsungelm.knox.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.lanrilor.TestDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class GSFActivityTest {
    private Application app;

    @Before
    public void setUp() {
        TestDevice.install();
        app = RuntimeEnvironment.getApplication();
    }

    private Activity start(Intent intent) {
        // setup drives the activity through create, start and resume, so its work is done before
        // the assertions run.
        return Robolectric.buildActivity(GSFActivity.class, intent).setup().get();
    }

    private String storedGsfId() {
        // Mode 0 is Context.MODE_PRIVATE; a null result would mean the activity never wrote the
        // key.
        return app.getSharedPreferences("com.lanrilor.admin.samsung_preferences", 0).getString("gsfId", null);
    }

    @Test
    public void gsfIdIsStoredAndSentToTheAgentWithTheStartingAction() {
        Activity activity = start(new Intent("com.lanrilor.admin.samsungelm.gsftoken").putExtra("GSFid", "3a1f"));

        assertEquals("3a1f", storedGsfId());
        Intent sent = Shadows.shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.lanrilor.admin.samsungelm.gsftoken", sent.getAction());
        assertEquals("3a1f", sent.getStringExtra("GSFid"));
        assertEquals("com.lanrilor.androidagent", sent.getPackage());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startWithoutExtrasEndsQuietly() {
        Activity activity = start(new Intent("com.lanrilor.admin.samsungelm.gsftoken"));

        assertEquals("", storedGsfId());
        assertTrue(Shadows.shadowOf(app).getBroadcastIntents().isEmpty());
        assertTrue(activity.isFinishing());
    }
}
