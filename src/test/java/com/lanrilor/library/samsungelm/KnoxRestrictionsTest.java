/*
 * Checks that a JSON restriction set sent to the bound Knox service for container "box" becomes
 * container settings. The auto-fill and cookie getters read back false, and blocked clear-data and
 * clear-cache show up as a single ".*" entry in the container's application policy. A password
 * policy is set first, then two setRestriction calls run: one with plain restrictions, one through
 * the account white-list keys.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.enterprise.ApplicationPolicy;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungKnoxELMService;
import com.lanrilor.library.samsungelm.knox.ContainerAccountHandler;
import com.sec.enterprise.knox.EnterpriseKnoxManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class KnoxRestrictionsTest {

    @Test
    public void jsonRestrictionsApplyToTheContainer() {
        EnterpriseKnoxManager device = TestDevice.install();
        ISamsungKnoxELMService knox = TestDevice.bindKnox();
        knox.setPasswordPolicyV2_2("box", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, new ArrayList(), false, 0, 0, false, false, false, false);

        assertTrue(knox.setRestriction("box", "{\"allowAutoFill\": false, \"allowCookies\": false, \"allowClearDataForApps\": false}"));

        assertFalse(knox.getAutoFillSettingV2("box"));
        assertFalse(knox.getCookiesSettingV2("box"));
        // Restrictions after the account lists apply, also when the JSON names no account types.
        int id = ContainerAccountHandler.getInstance().getContainerQueue("box").getContainerId2();
        // The container id comes from the handler's queue for "box", so the policy read here
        // belongs to the same container the service wrote to.
        ApplicationPolicy apps = device.getKnoxContainerManager(RuntimeEnvironment.getApplication(), id).getApplicationPolicy();
        // A blocked clear-data setting is stored as the single entry .*, not as a list of named
        // packages.
        assertEquals(Collections.singletonList(".*"), apps.getPackagesFromClearDataBlackList());
        // The same on the white list path.
        assertTrue(knox.setRestriction("box", "{\"blockAllUnmanagedEmailAccounts\": false, \"addAccountsToAdditionWhiteList\": true, "
                + "\"whitelistAccounts\": \"ann@example.com\", \"allowClearCacheForApps\": false}"));
        // The application policy object was fetched before the second call and still reflects it,
        // so no new lookup is needed.
        assertEquals(Collections.singletonList(".*"), apps.getPackagesFromClearCacheBlackList());
    }
}
