/*
 * Checks how the handler reacts to device broadcasts about a Knox container it adopted. setUp
 * creates one container before the handler exists, and the handler picks it up as DEMO_CONTAINER.
 * The tests then send the device's result intents through ContainerRegistry and idle the main
 * looper. Account, SSO and VPN commands wait in the container's queue until the matching result
 * arrives; a successful result applies the command and a failed one drops it. Creation and removal
 * broadcasts update LicensePreferences, the agent and the handler's container map.
 */
package com.lanrilor.library.samsungelm.knox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Looper;

import com.lanrilor.TestDevice;
import com.lanrilor.library.samsungelm.LicensePreferences;
import com.lanrilor.library.samsungelm.knox.command.AddEmailAccountCommand;
import com.lanrilor.library.samsungelm.knox.command.AddExchangeAccountCommand;
import com.lanrilor.library.samsungelm.knox.command.AddSSOCommand;
import com.lanrilor.library.samsungelm.knox.command.KnoxCommand;
import com.lanrilor.library.samsungelm.knox.command.policy.AddVpnCommandV2;
import com.sec.enterprise.knox.ContainerRegistry;
import com.sec.enterprise.knox.EnterpriseContainerManager;
import com.sec.enterprise.knox.EnterpriseKnoxManager;
import com.sec.enterprise.knox.container.KnoxContainerManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContainerReceiversTest {
    private static final String DEMO = "DEMO_CONTAINER";
    private Application app;
    private ContainerAccountHandler handler;
    private int containerId;

    /** A new user's device with one Knox container, which the handler adopts as DEMO_CONTAINER. */
    @Before
    public void setUp() {
        TestDevice.install();
        app = RuntimeEnvironment.getApplication();
        // The container exists before getInstance is first called, so the handler finds it already
        // present; the idle lets the creation broadcast reach the receivers first.
        containerId = KnoxContainerManager.createContainer("knox-b2b");
        idle();
        handler = ContainerAccountHandler.getInstance();
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The intent goes to receivers registered with ContainerRegistry, and the idle runs them
     * before the next assertion.
     */
    private static void deviceSends(Intent intent) {
        ContainerRegistry.broadcast(intent);
        idle();
    }

    private EnterpriseContainerManager container() {
        return EnterpriseKnoxManager.getInstance().getEnterpriseContainerManager(containerId);
    }

    /** Queues the command while the container is locked, so it waits; then unlocks the container. */
    private ContainerCommandQueue pending(KnoxCommand command) {
        // Locking before applyPolicyCommand keeps the command from running; unlocking afterwards
        // leaves it queued with the container usable when the result arrives.
        container().lock();
        assertTrue(handler.applyPolicyCommand(command));
        container().unlock();
        ContainerCommandQueue queue = handler.getContainerQueue(DEMO);
        // Exactly one queued command lets each test tie the emptied queue to the single result it
        // sends.
        assertEquals(1, queue.getQueuedCommands().size());
        return queue;
    }

    private static AddEmailAccountCommand email() {
        return new AddEmailAccountCommand(DEMO, "ann@example.com", "imap", "imap.example.com", 993, "ann", "pw",
                "smtp.example.com", "ann", 465, "pw", "example.com", "Ann", 15, "Ann", false, false, "", "",
                true, false, "", true, false, true, true, true, true, true, false);
    }

    /**
     * The extras repeat the address, protocol and receive host given to the queued email command.
     */
    private static Intent accountResult(String action, int result) {
        return new Intent(action).putExtra("result", result).putExtra("email_id", "ann@example.com")
                .putExtra("protocol", "imap").putExtra("receive_host", "imap.example.com");
    }

    @Test
    public void containerCreationStatusIsStoredForTheAdminReceiver() {
        // The device reported setUp's container creation; on this Android the receiver only stores it.
        assertEquals(2, LicensePreferences.getInstance().getContainerCreationStatusCode());
    }

    @Test
    public void onOlderAndroidContainerStatusGoesToTheAgent() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is 25 only around this second creation and is restored in finally, so later
        // tests see the real value even if creation throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        try {
            KnoxContainerManager.createContainer("knox-b2b");
            idle();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }

        List<Intent> sent = Shadows.shadowOf(app).getBroadcastIntents();
        // The status is taken as the last broadcast sent, so it must be the final broadcast the
        // creation produces.
        Intent status = sent.get(sent.size() - 1);
        assertEquals("com.lanrilor.enterprise.CONTAINER_SETUP_RECEIVER_V2", status.getAction());
        assertEquals(2, status.getIntExtra("status", 0));
        // On this path the broadcast also asks the agent to reapply its profile.
        assertTrue(status.getBooleanExtra("reapply_profile", false));
        assertEquals("com.lanrilor.androidagent", status.getPackage());
    }

    @Test
    public void removedContainerRecordIsDropped() {
        assertTrue(handler.getContainerQueue(DEMO).getContainerId2() > 0);
        // The handler's containers map is read directly to check its record, not just the queue.
        assertTrue(handler.containers.containsKey(DEMO));

        KnoxContainerManager.removeContainer(containerId);
        idle();

        assertFalse(handler.containers.containsKey(DEMO));
        // The device's own container list is empty too, so nothing of the container remains on
        // either side.
        assertTrue(KnoxContainerManager.getContainers().isEmpty());
    }

    @Test
    public void addedEmailAccountAppliesThePendingEmailCommand() {
        ContainerCommandQueue queue = pending(email());

        // Result 0 applies the queued command, and the account then has an id above 0.
        deviceSends(accountResult("android.app.enterprise.action.EMAIL_ACCOUNT_ADD_RESULT", 0));

        assertTrue(queue.getQueuedCommands().isEmpty());
        assertTrue(container().getEmailAccountPolicy().getAccountId("ann@example.com", "imap.example.com", "imap") > 0);
    }

    @Test
    public void failedEmailAccountDropsThePendingCommand() {
        ContainerCommandQueue queue = pending(email());

        // Result 2 drops the command without adding the account, so getAccountId returns -1.
        deviceSends(accountResult("android.app.enterprise.action.EMAIL_ACCOUNT_ADD_RESULT", 2));

        assertTrue(queue.getQueuedCommands().isEmpty());
        assertEquals(-1, container().getEmailAccountPolicy().getAccountId("ann@example.com", "imap.example.com", "imap"));
    }

    @Test
    public void addedExchangeAccountAppliesThePendingExchangeCommand() {
        ContainerCommandQueue queue = pending(new AddExchangeAccountCommand(DEMO, "Ann", "ann@example.com", "ann",
                "example.com", 443, 1, true, "pw", "", "pw", true, true, "mail.example.com", true, true, true, "ann", "example.com"));

        deviceSends(accountResult("android.app.enterprise.action.EXCHANGE_ACCOUNT_ADD_RESULT", 0));

        assertTrue(queue.getQueuedCommands().isEmpty());
        // The Exchange account is looked up by domain, user and host, the values given to the
        // command.
        assertTrue(container().getExchangeAccountPolicy().getAccountId("example.com", "ann", "mail.example.com") > 0);
    }

    @Test
    public void ssoResultAppliesThePendingSsoCommandOnceItsAppIsInTheContainer() {
        String ssoApp = "com.centrify.sso.samsung";
        // No lock is needed here: the SSO command waits because its app is not yet installed in
        // the container.
        handler.applyPolicyCommand(new AddSSOCommand(DEMO, "customer", "Ann", "ann@example.com", "profile",
                Collections.singletonList("com.example.mail")));
        ContainerCommandQueue queue = handler.getContainerQueue(DEMO);
        assertEquals(1, queue.getQueuedCommands().size());
        PackageInfo info = new PackageInfo();
        info.packageName = ssoApp;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = ssoApp;
        // The app goes onto the device and then into the container, the same two steps KnoxSsoTest
        // takes before its policy applies.
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);
        container().getContainerApplicationPolicy().installPackage(ssoApp, 0, null);

        // The SSO result carries no extras; its arrival alone retries the queued command.
        deviceSends(new Intent("com.sec.enterprise.knox.action.SSO_RESULT"));

        assertTrue(queue.getQueuedCommands().isEmpty());
        // Asked with "customer", the policy answers "profile", the fifth constructor argument.
        assertEquals("profile", container().getEnterpriseSSOPolicy().getSSOCustomerId("customer"));
    }

    @Test
    public void vpnBindAppliesThePendingVpnCommand() throws Exception {
        // The static policy is cleared before and after, so this test neither uses nor leaves a
        // cached lookup.
        AddVpnCommandV2.policy = null;
        // addVpnCommand queues the command for DEMO_CONTAINER, leaving exactly one queued command.
        handler.addVpnCommand(DEMO, new AddVpnCommandV2(DEMO,
                "{\"ConnectionName\":\"Corp VPN\",\"packageName\":\"com.example.vpn\",\"VPNAssignment\":1}", "CorpVPN"));
        ContainerCommandQueue queue = handler.getContainerQueue(DEMO);
        assertEquals(1, queue.getQueuedCommands().size());

        // A bind status of true runs the queued command and empties the queue.
        deviceSends(new Intent("com.samsung.android.mdm.VPN_BIND_RESULT").putExtra("vpn_bind_status", true));

        assertTrue(queue.getQueuedCommands().isEmpty());
        assertNotNull(EnterpriseKnoxManager.getInstance().getGenericVpnPolicy("com.example.vpn", containerId)
                .getAllPackagesInVpnProfile("CorpVPN"));
        AddVpnCommandV2.policy = null;
    }
}
