/*
 * Tests the container integrity baseline and scans. A scan that lists only baseline packages
 * reports no violation. A scan that also lists a package outside the baseline reports one
 * violation, which reads true once and false after that.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungKnoxELMService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class KnoxIntegrityTest {
    private ISamsungKnoxELMService knox;

    @Before
    public void setUp() {
        TestDevice.install();
        knox = TestDevice.bindKnox();
    }

    /** A container made as the first commit makes one: a password policy creates it. */
    private static void createContainer(String name) {
        TestDevice.createKnoxContainer(name);
    }

    @Test
    public void packageIsInTheBaselineUntilRemoved() {
        createContainer("box");

        assertTrue(knox.putPackageToBaselineV2("box", "com.example.mail"));
        // The first removal succeeds. The second, through the V2 call, fails because the package
        // is already gone.
        assertTrue(knox.removePackageFromBaseline("box", "com.example.mail"));
        assertFalse(knox.removePackageFromBaselineV2("box", "com.example.mail"));
    }

    @Test
    public void scanOutsideTheBaselineIsReportedOnce() {
        createContainer("box");
        // Registers the test app's package as the subscriber for scan results before any scan
        // runs.
        knox.setIntegrityResultSubscriber(RuntimeEnvironment.getApplication().getPackageName());
        assertTrue(knox.putPackageToBaselineV2("box", "com.example.mail"));

        assertTrue(knox.performScanNowV2("box", 0, Arrays.asList("com.example.mail")));
        // The result is read only after the main looper has run the work the scan posts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(knox.getIntegrityServiceViolationResult("box"));

        assertTrue(knox.performScanNowV2("box", 0, Arrays.asList("com.example.mail", "com.example.game")));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(knox.getIntegrityServiceViolationResult("box"));
        // Reading the violation uses it up, so a second read returns false.
        assertFalse(knox.getIntegrityServiceViolationResult("box"));
    }

    @Test
    public void deviceWithoutContainersAnswersFalse() {
        // No container exists in this test, so both calls answer false.
        assertFalse(knox.putPackageToBaseline("box", "com.example.mail"));
        assertFalse(knox.startRuntimeWatchV2("box"));
    }
}
