/*
 * Tests how container app blacklists, whitelists and disabled apps reach the device's application
 * policy for the container. Each test creates "box" through a password policy. It then reads the
 * resulting install blacklist directly from the container's application policy, which apps() looks
 * up.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.enterprise.ApplicationPolicy;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungKnoxELMService;
import com.sec.enterprise.knox.EnterpriseKnoxManager;
import com.sec.enterprise.knox.container.KnoxContainerManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class KnoxContainerAppsTest {
    private ISamsungKnoxELMService knox;

    @Before
    public void setUp() {
        TestDevice.install();
        knox = TestDevice.bindKnox();
        knox.setPasswordPolicyV2_2("box", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, new ArrayList(), false, 0, 0, false, false, false, false);
    }

    /** The device's application policy of the container. */
    private static ApplicationPolicy apps() {
        // Takes the first entry of getContainers, so it relies on the container made in setUp
        // being the first one listed.
        return EnterpriseKnoxManager.getInstance().getKnoxContainerManager(RuntimeEnvironment.getApplication(),
                KnoxContainerManager.getContainers().get(0)).getApplicationPolicy();
    }

    @Test
    public void blacklistedAppReadsBackUntilRemoved() {
        knox.addAppToBlackList("box", "com.example.game");
        assertEquals(Collections.singletonList("com.example.game"), apps().getInstallBlackList());

        knox.removeAppFromBlacklist("box", "com.example.game");
        assertTrue(apps().getInstallBlackList().isEmpty());
    }

    @Test
    public void whitelistBlocksEveryOtherAppUntilItsLastAppIsRemoved() {
        knox.addAppToWhiteList("box", "com.example.mail");
        knox.addAppToWhiteList("box", "com.example.chat");
        // A whitelist shows up as the single blacklist pattern ".*". Adding two apps still leaves
        // just that one entry.
        assertEquals(Collections.singletonList(".*"), apps().getInstallBlackList());

        knox.removeAppFromWhitelist("box", "com.example.mail");
        // While one whitelisted app remains, the pattern stays. Only removing the last app clears
        // the blacklist.
        assertEquals(Collections.singletonList(".*"), apps().getInstallBlackList());
        knox.removeAppFromWhitelist("box", "com.example.chat");
        assertTrue(apps().getInstallBlackList().isEmpty());
    }

    @Test
    public void disabledAppStaysInstalledButIsNoLongerEnabled() {
        String self = RuntimeEnvironment.getApplication().getPackageName();
        // The test app's own package name is the one that is disabled and then looked up.
        assertTrue(knox.setDisableApplicationV2("box", self));

        assertTrue(Arrays.asList(knox.getContainerPackagesV2("box")).contains(self));
        // Once disabled, the package is still among the container packages but is missing from
        // getPackagesV2.
        assertFalse(Arrays.asList(knox.getPackagesV2("box")).contains(self));
    }
}
