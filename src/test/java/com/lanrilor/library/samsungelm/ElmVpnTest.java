/*
 * Checks VPN profile creation, renaming and deletion, and enterprise VPN add and remove, on the
 * bound admin service. isVpnAdminProfile shows whether a profile name is currently listed.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungELMAdminService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ElmVpnTest {

    private ISamsungELMAdminService elm;

    @Before
    public void setUp() {
        TestDevice.install();
        elm = TestDevice.bindElm();
    }

    @Test
    public void profileCreatedIsListedUnderItsNewNameUntilDeleted() {
        assertTrue(elm.createVpnProfileNew("corp", "ipsec_xauth_psk", "vpn.example.com", "me@example.com", null, true,
                false, "user", "secret", null, "psk", "example.com", Arrays.asList("10.0.0.53"),
                Arrays.asList("example.com"), Arrays.asList("10.0.0.0/8")));
        assertTrue(elm.isVpnAdminProfile("corp"));

        // The rename's answer is not checked; the listing afterwards shows the old name gone and
        // the new one present.
        elm.setRenameProfile("corp", "office");
        assertFalse(elm.isVpnAdminProfile("corp"));
        assertTrue(elm.isVpnAdminProfile("office"));

        assertTrue(elm.deleteVpnProfile("office"));
        assertFalse(elm.isVpnAdminProfile("office"));
    }

    @Test
    public void profileWithoutServerIsRefused() {
        // The server argument is null, so creation is refused and nothing is listed under the
        // name.
        assertFalse(elm.createLegacyVpnProfile("corp", "l2tp", null, "user", null, null, true, false, null, null, null,
                null, "10.0.0.0/8"));
        assertFalse(elm.isVpnAdminProfile("corp"));
    }

    @Test
    public void enterpriseVpnAddedCanBeRemovedOnce() {
        assertTrue(elm.addEnterpriseVpn("corp", "key_vpn", "vpn.example.com", "user", "secret", new byte[] {1},
                "pass", new byte[] {2}, "com.example.vpn"));

        assertTrue(elm.removeEnterpriseVpn("corp", "key_vpn", "com.example.vpn"));
        // A second removal of the same enterprise VPN answers false, showing that the first one
        // removed it.
        assertFalse(elm.removeEnterpriseVpn("corp", "key_vpn", "com.example.vpn"));
    }
}
