/*
 * Checks the email-account calls of the bound admin service under Robolectric. Each test installs
 * the test device and binds the service in setUp, then drives the service and reads results back,
 * both through the service and through the device's own email policy. The first test creates an
 * IMAP account with its full settings. The second covers a command the device refuses: it waits in
 * the profile and must not come back after a simulated process restart. The third checks the
 * failure answers for unknown accounts.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.enterprise.Account;
import android.app.enterprise.EnterpriseDeviceManager;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungELMAdminService;
import com.lanrilor.library.samsungelm.b.SafeDeviceProfile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ElmEmailAccountsTest {

    /**
     * Shared address, so that the add, the lookup by address, protocol and host, and the expected
     * id-to-address map all name the same account.
     */
    private static final String EMAIL = "ann@example.com";
    private ISamsungELMAdminService service;

    @Before
    public void setUp() {
        // Runs before bindElm so that each test binds against a freshly installed device.
        TestDevice.install();
        service = TestDevice.bindElm();
    }

    @Test
    public void imapAccountIsCreatedWithItsSettings() {
        // The checks below expect SSL on and accept-all off for the incoming server, and the
        // reverse for the outgoing one, so each pair of flags must reach its own host auth.
        assertTrue(service.addNewEmailAccountV4(EMAIL, "imap", "imap.example.com", 993, "ann", "pw", "smtp", "smtp.example.com", 465,
                "ann", "pw2", "Ann at work", 15, "Ann", true, false, "-- Ann", "work", false, true, null, true, true, false, false, true, false));
        long id = service.getEmailAccountId(EMAIL, "imap", "imap.example.com");
        assertTrue(id > 0);
        assertEquals(Collections.singletonMap(id, EMAIL), service.getAllEmailAccounts());
        // Reads the account straight from the device's email policy. Index 0 relies on this being
        // the only account the test created.
        Account account = new EnterpriseDeviceManager(RuntimeEnvironment.getApplication()).getEmailAccountPolicy().getAllEmailAccounts()[0];
        assertEquals("Ann at work", account.mDisplayName);
        assertEquals("Ann", account.mSenderName);
        assertEquals(15, account.mSyncInterval);
        assertEquals("smtp.example.com", account.mHostAuthSend.mAddress);
        assertTrue(account.mHostAuthRecv.mUseSSL && !account.mHostAuthRecv.mAcceptAllCertificates);
        assertTrue(!account.mHostAuthSend.mUseSSL && account.mHostAuthSend.mAcceptAllCertificates);
        // The created account is expected to be marked as the default one.
        assertTrue(account.mIsDefault);
        assertTrue(service.getAllowEmailForwarding(EMAIL));
        assertFalse(service.getAllowHtmlEmail(EMAIL));
    }

    @Test
    public void pendingAccountsCompareWithoutOutgoingLoginAndStayRemovedAfterARestart() {
        // No incoming protocol: the device refuses, and the command waits in the profile.
        assertTrue(service.addNewEmailAccount(EMAIL, "", "imap.example.com", 993, "ann", "pw", "smtp", "smtp.example.com", 465,
                null, null, "Ann", 15, "Ann", true, false, null, "work", false, false, null, true, false));
        assertTrue(service.addNewEmailAccount("bea@example.com", "imap", "imap.example.com", 993, "bea", "pw", "smtp", "smtp.example.com",
                465, null, null, "Bea", 15, "Bea", true, false, null, "work", false, false, null, true, false));
        assertTrue(service.getEmailAccountId("bea@example.com", "imap", "imap.example.com") > 0);
        // Removal matches on the same address, empty protocol and host that the refused command
        // was queued with.
        assertTrue(service.removePendingEmailAccount(EMAIL, "", "imap.example.com"));
        // After the simulated restart nothing pending should be left to apply, so the removed
        // command must not be revived from stored state.
        TestDevice.newProcess();
        assertFalse(SafeDeviceProfile.getInstance().applyEmailCommands());
    }

    @Test
    public void unknownAccountGetsTheFailureAnswer() {
        // -1 is the not-found answer for an id lookup. The boolean calls answer false for an id
        // never returned and for an empty address.
        assertEquals(-1, service.getEmailAccountId("nobody@example.com", "imap", "imap.example.com"));
        assertFalse(service.deleteEmailAccount(42));
        assertFalse(service.setAllowHtmlEmail("", true));
    }
}
