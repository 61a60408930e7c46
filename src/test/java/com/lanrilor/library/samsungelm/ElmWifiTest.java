/*
 * Checks Wi-Fi blocked networks, EAP networks with their certificate, and per-network IP and proxy
 * settings on the bound admin service. The EAP test borrows the certificate constant of the
 * certificates test. Settings made by network name succeed only for a network set up first, and
 * for the proxy only with JSON that parses.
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

@RunWith(RobolectricTestRunner.class)
public class ElmWifiTest {

    private ISamsungELMAdminService elm;

    @Before
    public void setUp() {
        TestDevice.install();
        elm = TestDevice.bindElm();
    }

    private static String proxyJson(String ssid) {
        // Builds proxy settings JSON with fixed host, port 8080 and bypass list; only the ssid
        // changes between calls.
        return "{\"ssid\":\"" + ssid + "\",\"enabled\":true,\"hostName\":\"proxy.example.com\",\"port\":8080,"
                + "\"bypassUrl\":\"*.example.com\",\"proxyState\":1,\"proxyUserName\":\"\",\"proxyPassword\":\"\","
                + "\"proxyPacUrl\":\"\"}";
    }

    @Test
    public void blockedNetworkReadsBackAmongTheBlockedUntilRemoved() {
        assertTrue(elm.addBlockedNetwork("Guest"));
        assertTrue(elm.getBlockedNetworks().contains("Guest"));

        assertTrue(elm.removeBlockedNetwork("Guest"));
        assertFalse(elm.getBlockedNetworks().contains("Guest"));
    }

    @Test
    public void eapNetworkRemovedWithItsCertificateTakesTheCertificateToo() {
        // Installs the certificate under the alias that the EAP network then names.
        elm.installCert(ElmCertificatesTest.CERT, "corp-wifi", null);
        assertTrue(elm.installEAPNetwork(null, "Corp", "WPA2_EAP", "bob", "MSCHAPV2", null, "corp-wifi", null, null, true, true));

        // The last argument true removes the certificate together with the network, so it is no
        // longer installed afterwards.
        assertTrue(elm.removeEAPNetwork("Corp", "WPA2_EAP", "bob", "corp-wifi", true));
        assertFalse(elm.isCertInstalled("corp-wifi", "X.509"));
    }

    @Test
    public void networkSettingsNeedAConfiguredNetworkAndWellFormedProxyJson() {
        // Creates the network Corp, which the IP and proxy calls below refer to.
        assertTrue(elm.setWifiProfile("0", null, null, 0, null, "secret", "Corp", "WPA2_PSK", null, null, null, null,
                null, null, null, null));
        assertTrue(elm.setWifiIP("Corp", "10.0.0.5"));
        assertTrue(elm.setWifiProxy(proxyJson("Corp")));

        // Elsewhere was never configured, so both calls answer false; the truncated JSON is
        // refused as well.
        assertFalse(elm.setWifiIP("Elsewhere", "10.0.0.5"));
        assertFalse(elm.setWifiProxy(proxyJson("Elsewhere")));
        assertFalse(elm.setWifiProxy("{ssid: Corp, port:"));
    }
}
