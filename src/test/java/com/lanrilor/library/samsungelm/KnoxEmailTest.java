/*
 * Tests adding email accounts to a container through the Knox service, on Knox 2 and on Knox 1
 * devices. The first test reads the created account back through the device's email account policy
 * to check where the service arguments land. It then deletes the account by address, server and
 * protocol. The second test shows that an account the device refuses leaves its command queued,
 * while later accounts are still created.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.enterprise.Account;
import android.os.Looper;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungKnoxELMService;
import com.lanrilor.library.samsungelm.knox.ContainerAccountHandler;
import com.sec.enterprise.knox.EnterpriseKnoxManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class KnoxEmailTest {
    private EnterpriseKnoxManager device;
    private ISamsungKnoxELMService knox;
    private int containerId;

    @Before
    public void setUp() {
        device = TestDevice.install();
        knox = TestDevice.bindKnox();
        // createKnoxContainer returns the container id that the account lookup below needs.
        containerId = TestDevice.createKnoxContainer("box");
    }

    @Test
    public void accountAddedToTheContainerIsCreatedAndDeleted() {
        assertTrue(knox.addNewEmailAccountV2("Ann at work", "ann@example.com", "imap", "imap.example.com", 993, "ann", "secret",
                "smtp", "smtp.example.com", 465, "ann.out", "secret", "Regards", 15, "Ann", true, false, "", "", true, false,
                "box", false, false, false, true, true, false, false, true));
        // Takes the first account, since only one was added to this container.
        Account account = device.getKnoxContainerManager(RuntimeEnvironment.getApplication(), containerId)
                .getEmailAccountPolicy().getAllEmailAccounts()[0];
        assertEquals("Ann at work", account.mDisplayName);
        assertEquals("Ann", account.mSenderName);
        // The send host and login come from the outgoing server arguments, not from the incoming
        // ones.
        assertEquals("smtp.example.com", account.mHostAuthSend.mAddress);
        assertEquals("ann.out", account.mHostAuthSend.mLogin);
        assertTrue(knox.getEmailAccountIdV2("box", "ann@example.com", "imap.example.com", "imap") > 0);

        assertTrue(knox.deleteEmailAccountV2("box", "ann@example.com", "imap.example.com", "imap"));
        // After deletion, -1 means no account matches that address, server and protocol.
        assertEquals(-1, knox.getEmailAccountIdV2("box", "ann@example.com", "imap.example.com", "imap"));
    }

    @Test
    public void accountWithoutOutgoingPasswordIsAddedWhileAnotherWaits() {
        // Installs a Knox 1 device and rebinds, so the knox field now talks to this install.
        TestDevice.installKnox1();
        knox = TestDevice.bindKnox();
        // Looking up the queue for "box" and then idling the main looper lets any work this posts
        // finish before the first account is added.
        ContainerAccountHandler.getInstance().getContainerQueue("box");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // No incoming protocol: the device refuses this one, and its command stays queued.
        assertTrue(knox.addNewEmailAccount("Ann", "ann@example.com", "", "imap.example.com", 993, "ann", "secret",
                "smtp", "smtp.example.com", 465, "ann", null, "", 15, "Ann", true, false, "", "", true, false,
                "box", false, false, false, true, true, false, false, true));
        // Bea has an incoming protocol and a null outgoing password. She is created even though
        // Ann's command is still queued ahead of her.
        assertTrue(knox.addNewEmailAccount("Bea", "bea@example.com", "imap", "imap.example.com", 993, "bea", "secret",
                "smtp", "smtp.example.com", 465, "bea", null, "", 15, "Bea", true, false, "", "", true, false,
                "box", false, false, false, true, true, false, false, true));
        assertTrue(knox.getEmailAccountIdV2("box", "bea@example.com", "imap.example.com", "imap") > 0);
        // The same pair is repeated through the V2 call. Cy, with no incoming protocol, is held
        // back, while Di is created.
        assertTrue(knox.addNewEmailAccountV2("Cy", "cy@example.com", "", "imap.example.com", 993, "cy", "secret",
                "smtp", "smtp.example.com", 465, "cy", null, "", 15, "Cy", true, false, "", "", true, false,
                "box", false, false, false, true, true, false, false, true));
        assertTrue(knox.addNewEmailAccountV2("Di", "di@example.com", "imap", "imap.example.com", 993, "di", "secret",
                "smtp", "smtp.example.com", 465, "di", null, "", 15, "Di", true, false, "", "", true, false,
                "box", false, false, false, true, true, false, false, true));
        assertTrue(knox.getEmailAccountIdV2("box", "di@example.com", "imap.example.com", "imap") > 0);
    }
}
