/*
 * Checks that container browser settings set through setBrowserPolicyV2 read back, and read true
 * again once the policy is removed. The container "box" is made first by setting a password policy
 * whose numeric rules are all zero.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungKnoxELMService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class KnoxBrowserTest {

    @Test
    public void browserSettingsReadBackUntilThePolicyIsRemoved() {
        TestDevice.install();
        ISamsungKnoxELMService knox = TestDevice.bindKnox();
        knox.setPasswordPolicyV2_2("box", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, new ArrayList(), false, 0, 0, false, false, false, false);

        // autoFill, cookies, fraud warning, JavaScript
        assertTrue(knox.setBrowserPolicyV2("box", false, true, true, false));
        assertFalse(knox.getAutoFillSettingV2("box"));
        assertTrue(knox.getCookiesSettingV2("box"));
        assertTrue(knox.getForceFraudWarningSettingV2("box"));
        assertFalse(knox.getJavaScriptSettingV2("box"));
        // Popups were not part of the call, yet they are expected to read true.
        assertTrue(knox.getPopupsSettingV2("box"));

        assertTrue(knox.removeBrowserPolicyV2("box"));
        // After removal both settings read true, including autofill, which the policy had set to
        // false.
        assertTrue(knox.getAutoFillSettingV2("box"));
        assertTrue(knox.getCookiesSettingV2("box"));
    }
}
