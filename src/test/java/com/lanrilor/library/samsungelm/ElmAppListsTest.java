/*
 * Checks the application black- and whitelists through the bound service, including the default
 * blacklist entry ".*" that whitelistAppPackageWithDefaultBlacklist adds. The tests show that this
 * default is lifted when its last whitelisted package is removed, while a ".*" added with
 * blacklistAppPackage stays. The device whitelist kept in LicensePreferences must end empty as
 * well.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungELMAdminService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ElmAppListsTest {

    private ISamsungELMAdminService service;

    @Before
    public void setUp() {
        TestDevice.install();
        service = TestDevice.bindElm();
    }

    @Test
    public void blacklistedAppReadsBack() {
        assertTrue(service.blacklistAppPackage("com.example.game"));
        assertEquals(Arrays.asList("com.example.game"), service.getAllBlacklistedAppPackages());
        assertTrue(service.removePackageFromBlacklist("com.example.game"));
        assertTrue(service.getAllBlacklistedAppPackages().isEmpty());
    }

    @Test
    public void defaultBlacklistIsLiftedWithTheLastWhitelistedApp() {
        assertTrue(service.whitelistAppPackageWithDefaultBlacklist("com.example.mail"));
        assertEquals(Arrays.asList("com.example.mail"), service.getAllWhitelistedAppPackages());
        // The default blacklist is the single entry ".*".
        assertEquals(Arrays.asList(".*"), service.getAllBlacklistedAppPackages());
        assertTrue(service.removePackageFromWhitelist("com.example.mail"));
        // Removing the last whitelisted package also lifts the default blacklist and empties the
        // stored device whitelist.
        assertTrue(service.getAllBlacklistedAppPackages().isEmpty());
        assertTrue(LicensePreferences.getInstance().getDeviceWhitelist().isEmpty());
    }

    @Test
    public void plainWhitelistLeavesTheAdminsBlacklist() {
        // Unlike the default, a ".*" blacklisted by hand is not removed together with the
        // whitelist entry.
        service.blacklistAppPackage(".*");
        assertTrue(service.whitelistAppPackage("com.example.mail"));
        assertTrue(service.removePackageFromWhitelist("com.example.mail"));
        assertEquals(Collections.singletonList(".*"), service.getAllBlacklistedAppPackages());
    }

    @Test
    public void emptyNamesAreRefused() {
        // Empty or null names return false instead of adding an entry.
        assertFalse(service.blacklistAppPackage(""));
        assertFalse(service.blacklistAppSignature(null));
        assertFalse(service.applyCustomRuntimePermissions("", "android.permission.CAMERA"));
    }
}
