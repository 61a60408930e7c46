/*
 * Checks the firewall calls of the bound admin service on two device setups. One is installed with
 * Knox 2.0 and enterprise 5.0 SDK versions and given host:port strings; the other is the default
 * install, given rule bundles that go to the Knox firewall. Each test adds rules and then treats a
 * removal answering false as proof that the rules were already gone, whether they were removed,
 * cleaned, cleared or applied with false.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.enterprise.EnterpriseDeviceManager;
import android.os.Bundle;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungELMAdminService;
import com.sec.enterprise.knox.EnterpriseKnoxManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ElmFirewallTest {

    /**
     * Builds a rule bundle under the hostName and port keys. A null port leaves the port key
     * present with a null value, which gives a host-only rule.
     */
    private static Bundle rule(String host, String port) {
        Bundle bundle = new Bundle();
        bundle.putString("hostName", host);
        bundle.putString("port", port);
        return bundle;
    }

    @Test
    public void iptablesRulesAddedAreOnTheFirewallUntilCleared() {
        // Installs the device with the older SDK versions, and the allow rules below are passed to
        // it as host:port strings.
        TestDevice.install(new EnterpriseKnoxManager(EnterpriseKnoxManager.EnterpriseKnoxSdkVersion.KNOX_ENTERPRISE_SDK_VERSION_2_0,
                EnterpriseDeviceManager.EnterpriseSdkVersion.ENTERPRISE_SDK_VERSION_5_0));
        ISamsungELMAdminService elm = TestDevice.bindElm();
        String first = "10.0.0.1:80";
        String second = "10.0.0.2:443";

        assertTrue(elm.addIptablesAllowRules(Arrays.asList(first, second)));
        // Removes only the first rule, so the second stays in place until the clear.
        assertTrue(elm.removeIptablesAllowRules(Collections.singletonList(first)));

        assertTrue(elm.clearFirewallRules());
        // False here shows that clearFirewallRules removed the rule that was still present.
        assertFalse(elm.removeIptablesAllowRules(Collections.singletonList(second)));
    }

    @Test
    public void fromEdm55RuleBundlesGoToTheKnoxFirewall() {
        TestDevice.install();
        ISamsungELMAdminService elm = TestDevice.bindElm();
        List<Bundle> rules = Arrays.asList(rule("10.0.0.1", "80"), rule("ads.example.com", null));

        assertTrue(elm.addIptablesDenyRules(rules));
        assertTrue(elm.removeIptablesDenyRules(rules));
        // A second removal of the same bundles answers false because nothing matching is left.
        assertFalse(elm.removeIptablesDenyRules(rules));
    }

    @Test
    public void fromEdm55CleanAndClearRemoveTheRulesAdded() {
        TestDevice.install();
        ISamsungELMAdminService elm = TestDevice.bindElm();
        List<Bundle> rules = Collections.singletonList(rule("10.0.0.1", "80"));

        assertTrue(elm.addIptablesDenyRules(rules));
        // Both cleanIptablesDenyRules and, further down, clearFirewallRules must leave nothing for
        // the following removal to find.
        assertTrue(elm.cleanIptablesDenyRules());
        assertFalse(elm.removeIptablesDenyRules(rules));

        assertTrue(elm.addIptablesDenyRules(rules));
        assertTrue(elm.clearFirewallRules());
        assertFalse(elm.removeIptablesDenyRules(rules));
    }

    @Test
    public void appliedRuleMapIsAddedAndRemovedByRuleType() {
        TestDevice.install();
        ISamsungELMAdminService elm = TestDevice.bindElm();
        Map<Integer, List<Bundle>> rules = new HashMap<>();
        // Rules are grouped under an integer rule-type key, and the same list is applied and then
        // taken off.
        rules.put(101, Collections.singletonList(rule("10.0.0.1", "443")));

        // true applies the map and false takes it back off, so the later allow-rule removal finds
        // nothing.
        assertTrue(elm.applyFireWallRules(rules, true));
        assertTrue(elm.applyFireWallRules(rules, false));
        assertFalse(elm.removeIptablesAllowRules(rules.get(101)));
    }
}
