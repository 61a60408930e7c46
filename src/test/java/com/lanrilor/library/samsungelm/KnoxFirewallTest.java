/*
 * Tests container firewall rules passed as bundles (deny, allow, redirect-exception and reroute),
 * plus iptables logging. The container's Firewall on the simulated device is read after each call,
 * and queued() reads the pending commands of the container's queue. The test expects rules that
 * apply at once to leave that queue empty. Host names become domain filter rules grouped by app
 * identity.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungKnoxELMService;
import com.lanrilor.library.samsungelm.knox.ContainerAccountHandler;
import com.sec.enterprise.AppIdentity;
import com.sec.enterprise.firewall.DomainFilterRule;
import com.sec.enterprise.firewall.Firewall;
import com.sec.enterprise.knox.EnterpriseKnoxManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class KnoxFirewallTest {
    private static final String DEMO = "DEMO_CONTAINER";
    private ISamsungKnoxELMService knox;
    private Firewall firewall;

    @Before
    public void setUp() {
        EnterpriseKnoxManager device = TestDevice.install();
        knox = TestDevice.bindKnox();
        int id = TestDevice.createKnoxContainer(DEMO);
        // The Firewall is fetched once, with a null context, and the tests read rules from it
        // after each service call.
        firewall = device.getKnoxContainerManager(null, id).getFirewall();
    }

    /**
     * A deny or allow bundle names a host and the app it applies to.
     */
    private static Bundle rule(String hostName, String appId) {
        Bundle rule = new Bundle();
        rule.putString("hostName", hostName);
        rule.putString("appId", appId);
        return rule;
    }

    /**
     * A redirect-exception or reroute bundle names a target host and a destination IP. The
     * redirect exception below passes null for the destination.
     */
    private static Bundle target(String host, String destination) {
        Bundle rule = new Bundle();
        rule.putString("hostTarget", host);
        rule.putString("destinationIp", destination);
        return rule;
    }

    /**
     * The queue that ContainerAccountHandler keeps for DEMO. An empty list means no command is
     * waiting.
     */
    private static List queued() {
        return ContainerAccountHandler.getInstance().getContainerQueue(DEMO).getQueuedCommands();
    }

    @Test
    public void bundleRulesThatApplyLeaveNothingQueued() {
        assertTrue(knox.addIptablesDenyRulesV2(DEMO, Arrays.asList(rule("ads.example.com", "com.example.app"),
                rule("2001:db8::1", "com.example.app"))));
        // The IPv6 host is an IP rule, not one of the app's domains.
        assertTrue(firewall.getDomainFilterRules().contains(new DomainFilterRule(new AppIdentity("com.example.app", null),
                Arrays.asList("ads.example.com"), Collections.<String>emptyList())));
        // Applied rules leave no queued command, and the same check follows each later call.
        assertTrue(queued().isEmpty());
        assertTrue(knox.addIptablesRedirectExceptionsRulesV2(DEMO, Collections.singletonList(target("10.0.0.1", null))));
        assertTrue(queued().isEmpty());
        assertTrue(knox.addIptablesRerouteRulesV2(DEMO, Collections.singletonList(target("10.0.0.2", "10.0.0.3"))));
        assertTrue(queued().isEmpty());
        assertTrue(knox.clearFirewallRules());
        assertTrue(queued().isEmpty());
    }

    @Test
    public void rulesAddedToTheContainerReadBackAndGoWhenRemovedOrCleared() {
        List<Bundle> deny = Collections.singletonList(rule("ads.example.com", "com.example.app"));
        assertTrue(knox.addIptablesDenyRulesV2(DEMO, deny));
        assertTrue(firewall.getDomainFilterRules().contains(new DomainFilterRule(new AppIdentity("com.example.app", null),
                Arrays.asList("ads.example.com"), Collections.<String>emptyList())));
        // Removing the same deny list leaves no domain filter rules.
        assertTrue(knox.removeIptablesDenyRulesV2(DEMO, deny));
        assertTrue(firewall.getDomainFilterRules().isEmpty());

        Map<String, List<Bundle>> rules = new HashMap<>();
        rules.put("deny", deny);
        rules.put("allow", Collections.singletonList(rule("cdn.example.com", "com.example.app")));
        // applyFireWallRulesV2 takes rules keyed by "deny" and "allow". The two hosts for the same
        // app merge into one DomainFilterRule that holds a deny list and an allow list.
        assertTrue(knox.applyFireWallRulesV2(DEMO, rules, true));
        assertTrue(firewall.getDomainFilterRules().contains(new DomainFilterRule(new AppIdentity("com.example.app", null),
                Arrays.asList("ads.example.com"), Arrays.asList("cdn.example.com"))));
        // clearFirewallRules takes no container name, yet it empties this container's rules.
        assertTrue(knox.clearFirewallRules());
        assertTrue(firewall.getDomainFilterRules().isEmpty());

        // Logging is switched on and off separately from the rules, and read back after each
        // change.
        assertTrue(knox.enableIPTablesLogging());
        assertTrue(knox.isIPTablesLoggingEnabled());
        assertTrue(knox.disableIPTablesLogging());
        assertFalse(knox.isIPTablesLoggingEnabled());
    }
}
