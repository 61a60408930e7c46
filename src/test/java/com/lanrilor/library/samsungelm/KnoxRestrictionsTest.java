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
public class KnoxRestrictionsTest {

    @Test
    public void jsonRestrictionsApplyToTheContainer() {
        TestDevice.install();
        ISamsungKnoxELMService knox = TestDevice.bindKnox();
        knox.setPasswordPolicyV2_2("box", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, new ArrayList(), false, 0, 0, false, false, false, false);

        assertTrue(knox.setRestriction("box", "{\"allowAutoFill\": false, \"allowCookies\": false}"));

        assertFalse(knox.getAutoFillSettingV2("box"));
        assertFalse(knox.getCookiesSettingV2("box"));
    }
}
