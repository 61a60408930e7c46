/*
 * Checks adding a single sign-on policy to Knox container "box" through the bound service. With
 * the SSO app installed on the device and in the container, the consumer id, app allowed state and
 * re-authentication read back. Without it, addSSOPolicy still returns true but nothing reads back,
 * so the policy waits. setUp creates a fresh container for each test and keeps its id for
 * installing into it.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungKnoxELMService;
import com.sec.enterprise.knox.EnterpriseKnoxManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class KnoxSsoTest {
    private static final String SSO_APP = "com.centrify.sso.samsung";
    private EnterpriseKnoxManager device;
    private ISamsungKnoxELMService knox;
    private int containerId;

    @Before
    public void setUp() {
        device = TestDevice.install();
        knox = TestDevice.bindKnox();
        containerId = TestDevice.createKnoxContainer("box");
    }

    private boolean addPolicy() {
        return knox.addSSOPolicy("box", SSO_APP, "customer-1", "Example Corp", "idp-config",
                Arrays.asList("com.example.app"));
    }

    @Test
    public void policyAddedReadsBack() {
        PackageInfo sso = new PackageInfo();
        sso.packageName = SSO_APP;
        // The package must be known to the device's package manager as well as installed in the
        // container, so both installs happen before the policy is added.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(sso);
        device.getEnterpriseContainerManager(containerId).getContainerApplicationPolicy().installPackage(SSO_APP, 0, null);

        assertTrue(addPolicy());
        assertEquals("customer-1", knox.getSSOConsumerIdV2("box", SSO_APP));
        assertTrue(knox.getAppAllowedStateV2("box", "com.example.app", "licence"));
        // forceReauthenticateV2 returns 0 once the policy is in force.
        assertEquals(0, knox.forceReauthenticateV2("box", SSO_APP));
    }

    @Test
    public void policyWaitsWhileTheSsoAppIsNotInTheContainer() {
        assertTrue(addPolicy());
        // A null consumer id shows the policy was accepted but not yet applied.
        assertNull(knox.getSSOConsumerIdV2("box", SSO_APP));
        assertFalse(knox.getAppAllowedStateV2("box", "com.example.app", "licence"));
    }
}
