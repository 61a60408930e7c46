/*
 * Checks the licence status receiver by broadcasting ELM and Knox licence results and running the
 * main looper. Results are stored in LicensePreferences. A refused licence is forwarded to the
 * agent package as an update broadcast carrying the error code. A Knox result that arrives while a
 * UCM licence is requested clears that request and sends no update. A status with no extras
 * changes nothing and sends nothing.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.lanrilor.TestDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SamsungLicenseReceiverTest {
    private Application app;

    @Before
    public void setUp() {
        TestDevice.install();
        app = RuntimeEnvironment.getApplication();
    }

    private void deliver(Intent intent) {
        app.sendBroadcast(intent);
        // The receiver runs on the main looper, so it must idle before the assertions can see the
        // stored state or the sent broadcasts.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Builds an ELM status intent whose result type, status and error code the receiver reads from
     * these extras.
     */
    private static Intent elmResult(int type, String status, int errorCode) {
        return new Intent("edm.intent.action.license.status")
                .putExtra("edm.intent.extra.license.result_type", type)
                .putExtra("edm.intent.extra.license.status", status)
                .putExtra("edm.intent.extra.license.errorcode", errorCode);
    }

    /**
     * Same shape as elmResult but under the knox_license action and extra keys, which reach the
     * receiver's Knox branch.
     */
    private static Intent knoxResult(int type, String status, int errorCode) {
        return new Intent("edm.intent.action.knox_license.status")
                .putExtra("edm.intent.extra.knox_license.result_type", type)
                .putExtra("edm.intent.extra.knox_license.status", status)
                .putExtra("edm.intent.extra.knox_license.errorcode", errorCode);
    }

    @Test
    public void refusedElmLicenceIsStoredAndReportedToTheAgent() {
        deliver(elmResult(800, "fail", 201));

        assertFalse(LicensePreferences.getInstance().getSuccess());
        List<Intent> updates = TestDevice.sent("com.lanrilor.enterprise.LICENSE_UPDATE");
        assertEquals(1, updates.size());
        assertEquals(201, updates.get(0).getIntExtra("LICENSE_ERROR_CODE", 0));
        assertEquals("com.lanrilor.androidagent", updates.get(0).getPackage());
        // A refusal must not also announce the service as ready.
        assertTrue(TestDevice.sent("com.lanrilor.enterprise.SERVICE_READY").isEmpty());
    }

    @Test
    public void cancelledActivationsAreCounted() {
        deliver(elmResult(800, "fail", 601));
        // Error code 601 is counted whatever the result type: both deliveries, with types 800 and
        // 0, add one each, giving 2.
        deliver(elmResult(0, "fail", 601));

        assertEquals(2, LicensePreferences.getInstance().getNumberOfCancels());
    }

    @Test
    public void ucmResultGoesToTheUcmRequestOnly() {
        LicensePreferences preferences = LicensePreferences.getInstance();
        // The pending UCM request is what diverts the Knox result away from the agent update.
        preferences.setUcmLicenseRequested(true);

        deliver(knoxResult(800, "fail", 201));

        assertFalse(preferences.isUcmLicenseRequested());
        assertFalse(preferences.isUcmLicenseStatus());
        // The request flag and the UCM status are both false afterwards, and the agent hears
        // nothing.
        assertTrue(TestDevice.sent("com.lanrilor.enterprise.KNOX_LICENSE_UPDATE").isEmpty());
    }

    @Test
    public void refusedKnoxLicenceIsReportedToTheAgent() {
        deliver(knoxResult(800, "fail", 201));

        assertFalse(LicensePreferences.getInstance().getKnoxSuccess());
        List<Intent> updates = TestDevice.sent("com.lanrilor.enterprise.KNOX_LICENSE_UPDATE");
        assertEquals(1, updates.size());
        assertEquals(201, updates.get(0).getIntExtra("LICENSE_ERROR_CODE", 0));
    }

    @Test
    public void statusWithoutExtrasEndsQuietly() {
        // With no extras the stored success stays false and no update is sent.
        deliver(new Intent("edm.intent.action.license.status"));

        assertFalse(LicensePreferences.getInstance().getSuccess());
        assertTrue(TestDevice.sent("com.lanrilor.enterprise.LICENSE_UPDATE").isEmpty());
    }
}
