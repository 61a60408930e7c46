/*
 * Checks VPN profiles added to Knox container "box" through the bound service. A profile's JSON
 * names its client in packageName, and the profile must end up in that client's GenericVpnPolicy,
 * looked up here for two client packages in the same container. Adding takes two runs, and the
 * tests deliver the second one by calling hasPendingVpnCommand. setUp clears the command's static
 * policy so no test inherits another test's lookup.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungKnoxELMService;
import com.lanrilor.library.samsungelm.knox.ContainerAccountHandler;
import com.lanrilor.library.samsungelm.knox.command.policy.AddVpnCommandV2;
import com.sec.enterprise.knox.EnterpriseKnoxManager;
import com.sec.enterprise.knox.GenericVpnPolicy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KnoxVpnTest {
    private ISamsungKnoxELMService knox;
    private GenericVpnPolicy vpn;
    private GenericVpnPolicy other;

    @Before
    public void setUp() {
        EnterpriseKnoxManager device = TestDevice.install();
        knox = TestDevice.bindKnox();
        // The command keeps the VPN policy it looked up in a static field, as a process would.
        AddVpnCommandV2.policy = null;
        // The container is created only after the static policy is cleared, so each test's first
        // add looks the policy up afresh.
        int id = TestDevice.createKnoxContainer("box");
        vpn = device.getGenericVpnPolicy("com.example.vpn", id);
        other = device.getGenericVpnPolicy("com.example.other", id);
    }

    @Test
    public void profileAddedFromItsConfigExistsAndIsRemovedByName() {
        assertTrue(knox.addVPNProfileV2("box", "CorpVPN",
                "{\"ConnectionName\":\"Corp VPN\",\"packageName\":\"com.example.vpn\",\"VPNAssignment\":1}"));
        // The first run only finds the VPN client; the device's VPN bind result runs the command again.
        assertTrue(ContainerAccountHandler.getInstance().hasPendingVpnCommand());
        assertNotNull(vpn.getAllPackagesInVpnProfile("CorpVPN"));

        // Removal is by profile name alone and returns true once the profile is gone from the
        // client's policy.
        assertTrue(knox.removeVpnProfileV2("box", "CorpVPN"));
        assertNull(vpn.getAllPackagesInVpnProfile("CorpVPN"));
    }

    @Test
    public void profileOfAnotherVpnClientIsCreatedInThatClient() {
        assertTrue(knox.addVPNProfileV2("box", "CorpVPN",
                "{\"ConnectionName\":\"Corp VPN\",\"packageName\":\"com.example.vpn\",\"VPNAssignment\":1}"));
        ContainerAccountHandler.getInstance().hasPendingVpnCommand(); // the device's bind result
        assertTrue(knox.addVPNProfileV2("box", "LabVPN",
                "{\"ConnectionName\":\"Lab VPN\",\"packageName\":\"com.example.other\",\"VPNAssignment\":1}"));
        ContainerAccountHandler.getInstance().hasPendingVpnCommand();
        // Profile names are per client: LabVPN is absent from the first client's policy and
        // present in the second's.
        assertNull(vpn.getAllPackagesInVpnProfile("LabVPN"));
        assertNotNull(other.getAllPackagesInVpnProfile("LabVPN"));
    }

    @Test
    public void payloadWithoutConnectionNameIsRefused() {
        // Without ConnectionName the payload is refused at once and returns false, before any
        // pending command is needed.
        assertFalse(knox.addVPNProfileV2("box", "CorpVPN", "{\"packageName\":\"com.example.vpn\"}"));
    }
}
