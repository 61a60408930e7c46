/*
 * Checks provisioning of a managed Google Play work account from a token. sendLaforgeToken on the
 * Knox service starts LaforgeActivity, which checks the device admin, Play services, the Play
 * Store and the android id from the Google services provider. It then adds the account or shows a
 * status ending in "Reason is ...". On destroy it hands the GSF id, or "fail", to GSFActivity,
 * which broadcasts it to the agent. setUp marks the device provisioned, adds a com.google
 * authenticator and installs a Play Store at 80800000, and each test changes admin state or
 * installed versions to reach one outcome.
 */
package com.lanrilor.library.samsungelm.knox.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.AccountManager;
import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.deviceadmin.DeviceAdministratorReceiver;
import com.lanrilor.library.samsungelm.ViewIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class KnoxPlayProvisioningTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Google's services framework on the device, answering its android id. */
    public static class GServices extends ContentProvider {
        /**
         * Static so a test can change the answer before the provider is created; setUp resets it
         * to 255 because static state lasts across tests.
         */
        static String androidId = "255";
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Each query returns one row pairing android_id with the current value, whatever URI
            // or selection is asked.
            MatrixCursor cursor = new MatrixCursor(new String[] {"key", "value"});
            cursor.addRow(new Object[] {"android_id", androidId});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() {
        TestDevice.install();
        GServices.androidId = "255";
        Settings.Global.putInt(app.getContentResolver(), "device_provisioned", 1);
        Shadows.shadowOf(AccountManager.get(app)).addAuthenticator("com.google");
        // 80800000 is the default Play Store code; the outdated-store test installs a lower one
        // over it.
        install("com.android.vending", 80800000L);
    }

    private void install(String packageName, long versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.setLongVersionCode(versionCode);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);
    }

    private void activateAdmin() {
        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // An active DeviceAdministratorReceiver is the precondition; without it the activity
        // reports FAILED_PRECONDITION.
        Shadows.shadowOf(dpm).setActiveAdmin(new ComponentName(app, DeviceAdministratorReceiver.class));
    }

    /** Sends the token through the Knox service and runs LaforgeActivity until it finishes. */
    private ActivityController<LaforgeActivity> provision(String token) throws InterruptedException {
        TestDevice.bindKnox().sendLaforgeToken(token);
        // The Knox service only starts the activity, so the started intent is taken and the
        // activity is driven by hand.
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(LaforgeActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<LaforgeActivity> controller = Robolectric.buildActivity(LaforgeActivity.class, started).setup();
        // 500 tries of about 10 ms each give the activity roughly five seconds to finish.
        assertTrue(runUntilFinishing(controller, 500));
        return controller;
    }

    /** Runs the main thread until the activity finishes, trying every 10 ms; answers whether it finished. */
    private static boolean runUntilFinishing(ActivityController<LaforgeActivity> controller, int tries) throws InterruptedException {
        // Sleeping between idles gives work on other threads time to post back to the main thread.
        for (int i = 0; i < tries && !controller.get().isFinishing(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return controller.get().isFinishing();
    }

    private static String status(ActivityController<LaforgeActivity> controller) {
        return ((TextView) controller.get().findViewById(ViewIds.statusText)).getText().toString();
    }

    /** Destroys the activity and runs the GSFActivity it hands the id to; answers the id sent to the agent. */
    private String gsfIdSentToAgent(ActivityController<LaforgeActivity> controller) {
        // The hand-over to GSFActivity is started when the activity is destroyed, so destroy must
        // come first.
        controller.destroy();
        Intent handOver = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("com.lanrilor.admin.samsungelm.gsftoken", handOver.getAction());
        Robolectric.buildActivity(GSFActivity.class, handOver).setup();
        // The first gsftoken broadcast is taken; null means none was sent.
        for (Intent sent : Shadows.shadowOf(app).getBroadcastIntents()) {
            if ("com.lanrilor.admin.samsungelm.gsftoken".equals(sent.getAction())) {
                assertEquals("com.lanrilor.androidagent", sent.getPackage());
                return sent.getStringExtra("GSFid");
            }
        }
        return null;
    }

    @Test
    public void tokenAddsTheWorkAccountAndTheGsfIdReachesTheAgent() throws InterruptedException {
        // The provider is registered under the gservices authority so the activity can read the
        // android id from it.
        Robolectric.buildContentProvider(GServices.class).create("com.google.android.gsf.gservices");
        // Play services at exactly the version code the library requires passes that check.
        install("com.google.android.gms", com.google.android.gms.common.GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        activateAdmin();

        ActivityController<LaforgeActivity> controller = provision("work-token");

        assertEquals("Knox Play for Work Account is ready.", status(controller));
        assertEquals("work-token", AccountManager.get(app).getAccountsByType("com.google")[0].name);
        // The provider's 255 reaches the agent as ff, which is 255 in hexadecimal.
        assertEquals("ff", gsfIdSentToAgent(controller));
    }

    @Test
    public void deviceWithoutPlayServicesNamesTheReasonAndSendsFail() throws InterruptedException {
        activateAdmin();

        ActivityController<LaforgeActivity> controller = provision("work-token");

        assertTrue(status(controller).endsWith("Reason is PLAY_SERVICES_NOT_FOUND"));
        assertEquals(0, AccountManager.get(app).getAccountsByType("com.google").length);
        // Without Play services no account is added and the agent receives fail.
        assertEquals("fail", gsfIdSentToAgent(controller));
    }

    @Test
    public void appThatIsNotAnAdminFailsThePrecondition() throws InterruptedException {
        // 9300000 is below the required Play services code, yet the missing admin is what the
        // status reports.
        install("com.google.android.gms", 9300000L);

        assertTrue(status(provision("work-token")).endsWith("Reason is FAILED_PRECONDITION"));
    }

    @Test
    public void playServicesBelowTheRequestedVersionIsReportedToAnAdminThatCannotUpdateIt() throws InterruptedException {
        install("com.google.android.gms", 9300000L);
        activateAdmin();

        assertTrue(status(provision("work-token")).endsWith("Reason is PLAY_SERVICES_OUTDATED"));
    }

    @Test
    public void outdatedPlayStoreIsReportedToAnAdminThatCannotUpdateIt() throws InterruptedException {
        install("com.google.android.gms", com.google.android.gms.common.GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        // 80000000 is lower than the default 80800000, and the activity reports the Play Store as
        // outdated.
        install("com.android.vending", 80000000L);
        activateAdmin();

        assertTrue(status(provision("work-token")).endsWith("Reason is PLAY_STORE_OUTDATED"));
    }

    @Test
    public void deviceOwnerWaitsForCheckinWhileTheAndroidIdIsZero() throws InterruptedException {
        // An android id of 0 keeps the activity waiting for check-in instead of finishing.
        GServices.androidId = "0";
        Robolectric.buildContentProvider(GServices.class).create("com.google.android.gsf.gservices");
        install("com.google.android.gms", 9300000L);
        activateAdmin();
        // The app is made device owner as well as active admin; in this state the activity waits
        // for check-in.
        Shadows.shadowOf((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE))
                .setDeviceOwner(new ComponentName(app, DeviceAdministratorReceiver.class));

        TestDevice.bindKnox().sendLaforgeToken("work-token");
        ActivityController<LaforgeActivity> controller =
                Robolectric.buildActivity(LaforgeActivity.class, Shadows.shadowOf(app).getNextStartedActivity()).setup();
        // 100 tries of about 10 ms must pass without the activity finishing, which shows it is
        // waiting.
        assertFalse(runUntilFinishing(controller, 100));
        // The check-in broadcast ends the wait, but the android id is still 0, so the activity
        // finishes with the no-id reason.
        app.sendBroadcast(new Intent("com.google.android.checkin.CHECKIN_COMPLETE"));
        runUntilFinishing(controller, 500);
        assertTrue(status(controller).endsWith("Reason is CHECKIN_COMPLETE_BUT_NO_ANDROID_ID_FOUND"));
    }
}
