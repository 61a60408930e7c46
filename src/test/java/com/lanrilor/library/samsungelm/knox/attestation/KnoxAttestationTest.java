/*
 * Checks the attestation round trip. The Knox service starts attestation with a nonce, the
 * device's attestation service answers, and AttestationReceiver forwards the result to the agent
 * package with a status and, on success, a blob. setUp registers the device's service for the bind
 * intent before the Knox service is bound, then idles so the binding connects.
 */
package com.lanrilor.library.samsungelm.knox.attestation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungKnoxELMService;
import com.sec.enterprise.knox.attestation.AttestationService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class KnoxAttestationTest {
    private Application app;
    private ISamsungKnoxELMService knox;

    /** A device with its attestation service, and the Knox service bound once it is connected. */
    @Before
    public void setUp() {
        TestDevice.install();
        // The client keeps the bound service in a static field; clearing it stops a test from
        // reusing the previous test's connection.
        KnoxAttestationClient.attestationService = null;
        app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent("com.sec.enterprise.knox.intent.action.BIND_KNOX_ATTESTATION_SERVICE")
                .setPackage(AttestationService.PACKAGE);
        ComponentName service = new ComponentName(AttestationService.PACKAGE, AttestationService.class.getName());
        // Registers which component and binder answer a bindService call for this intent, so the
        // client's bind reaches an AttestationService.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, service, new AttestationService());
        knox = TestDevice.bindKnox();
        // Idling delivers the service connection before any test starts attestation.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The result AttestationReceiver sent, after the device answered. */
    private Intent attest(String nonce) {
        assertTrue(knox.startAttestation(nonce));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The loop keeps the last matching broadcast; if none matches, found stays null and
        // getPackage throws NullPointerException, which fails the test.
        Intent found = null;
        for (Intent intent : Shadows.shadowOf(app).getBroadcastIntents()) {
            if ("com.enterprise.lanrilor.intent.action.KNOX_ATTESTATION_RESULT".equals(intent.getAction())) {
                found = intent;
            }
        }
        assertEquals("com.lanrilor.androidagent", found.getPackage());
        return found;
    }

    @Test
    public void resultGoesToTheCallerWithItsBlob() {
        Intent result = attest("n-1");

        assertEquals(0, result.getIntExtra("com.lanrilor.admin.samsung.STATUS", -9));
        // For nonce n-1 the blob is the UTF-8 bytes of "attested:n-1".
        assertArrayEquals("attested:n-1".getBytes(StandardCharsets.UTF_8),
                result.getByteArrayExtra("com.lanrilor.admin.samsung.NONCE"));
    }

    @Test
    public void failedAttestationSendsItsStatusAndNoBlob() {
        Intent result = attest("");

        // An empty nonce gives status -1 and no blob; the default -9 would show a missing status
        // extra.
        assertEquals(-1, result.getIntExtra("com.lanrilor.admin.samsung.STATUS", -9));
        assertNull(result.getByteArrayExtra("com.lanrilor.admin.samsung.NONCE"));
    }
}
