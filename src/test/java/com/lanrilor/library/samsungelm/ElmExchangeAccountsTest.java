/*
 * Checks the Exchange ActiveSync account calls of the bound admin service. Accounts are created
 * through the long add methods, found again by domain, login and server, and changed either by
 * that triple or by the returned id. Results are read from the first account in the device's own
 * Exchange policy, so each test creates at most one account. The file also checks where a signing
 * certificate file is written, and that empty or unknown accounts get the failure answers.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.enterprise.Account;
import android.app.enterprise.EnterpriseDeviceManager;
import android.content.Context;
import android.util.Base64;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungELMAdminService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ElmExchangeAccountsTest {

    private ISamsungELMAdminService service;

    @Before
    public void setUp() {
        TestDevice.install();
        service = TestDevice.bindElm();
    }

    /** The device's single account. */
    private static Account account() {
        // Index 0 relies on each test creating a single account. The SSL test reads an object
        // fetched before the setter ran, so it expects later changes to show on that same
        // instance.
        return new EnterpriseDeviceManager(RuntimeEnvironment.getApplication()).getExchangeAccountPolicy().getAllEASAccounts()[0];
    }

    /** An account of user bob in domain CORP on mail.example.com, with peak 8:00-18:00 on days 62, off-peak 60, roaming 0. */
    private long addAccount(String user) {
        // 480 and 1080 are minutes from midnight, giving 8:00 (480/60) to 18:00 (1080/60). The
        // user argument is the login, so passing an empty one exercises the failure path.
        return service.addNewAccountExV5("Bob", "bob@example.com", user, "CORP", 7, 15, false, "Bob", "14.1", "-- Bob", true, false,
                "mail.example.com", false, true, true, "pw", null, 480, 1080, 62, 60, 0, 0, 14, 0, true, 0, 0, null, null,
                0, false, false, null, null, null, null, null, null);
    }

    @Test
    public void exchangeAccountAnswersItsIdAndTakesItsSettings() {
        long id = addAccount("bob");
        assertTrue(id > 0);
        // Lookup by domain, login and server must give back the id that the add returned.
        assertEquals(id, service.getAccountId("CORP", "bob", "mail.example.com"));
        Account account = account();
        assertEquals(480, account.mPeakStartMinute);
        assertEquals(1080, account.mPeakEndMinute);
        assertEquals(62, account.mPeakDays);
        assertEquals(60, account.mOffPeakSyncSchedule);
        assertEquals(0, account.mRoamingSyncSchedule);
        // setUseSSL finds the account by domain, login and server and turns SSL off on its
        // incoming host auth, which the assertion below reads from the earlier-fetched account.
        assertTrue(service.setUseSSL(false, "CORP", "bob", "mail.example.com"));
        assertFalse(account.mHostAuthRecv.mUseSSL);
    }

    @Test
    public void accountIsFoundByItsLoginAndServerWhenTheDomainIsNotGiven() {
        long id = addAccount("bob");
        // An empty domain still matches the account on login and server alone.
        assertEquals(id, service.getAccountId("", "bob", "mail.example.com"));
    }

    @Test
    public void displayNameIsSetOnTheAccountOfTheUserOnTheServer() {
        addAccount("bob"); // signs in as CORP\bob
        // Looked up by server, login and address with no domain, yet it must still find the
        // account added under domain CORP.
        assertTrue(service.updateExchangeDisplayName("mail.example.com", "bob", "bob@example.com", "Bob at work"));
        assertEquals("Bob at work", account().mDisplayName);
    }

    @Test
    public void settersByIdApplyToTheAccount() {
        long id = service.addNewAccount("Bob", "bob@example.com", "bob", "CORP", 7, 15, false, "Bob", "14.1", "-- Bob", true, false,
                "mail.example.com", false, true, true, "pw", null);
        assertTrue(service.setSenderName("Robert", id));
        // 420 to 1140 minutes is 7:00 (420/60) to 19:00 (1140/60). The days value is only expected
        // to read back unchanged.
        assertTrue(service.setPeakTimings(420, 1140, 31, id));
        Account account = account();
        assertEquals("Robert", account.mSenderName);
        assertEquals(420, account.mPeakStartMinute);
        assertEquals(1140, account.mPeakEndMinute);
        assertEquals(31, account.mPeakDays);
    }

    @Test
    public void signingCertificateIsKeptInTheAppsOwnFiles() {
        // Base64 of three arbitrary bytes, which is enough to exercise the file write without a
        // real certificate.
        String certificate = Base64.encodeToString(new byte[] {1, 2, 3}, Base64.DEFAULT);
        assertTrue(service.addNewAccountExV5("Bob", "bob@example.com", "bob", "CORP", 7, 15, false, "Bob", "14.1", "-- Bob", true, false,
                "mail.example.com", false, true, true, "pw", null, 480, 1080, 62, 60, 0, 0, 14, 0, true, 0, 0, null, null,
                0, true, false, certificate, "certpw", null, null, null, null) > 0);
        Context context = RuntimeEnvironment.getApplication();
        // The certificate file named smimecert must be in the app's internal files directory and
        // not in its external files directory.
        assertFalse(new File(context.getExternalFilesDir(null), "smimecert").exists());
        assertTrue(new File(context.getFilesDir(), "smimecert").exists());
    }

    @Test
    public void unknownOrEmptyAccountGetsTheFailureAnswer() {
        // An empty login yields -1 instead of an id. setSSL with an id never returned and
        // setUseSSL for an unknown login both answer false.
        assertEquals(-1, addAccount(""));
        assertFalse(service.setSSL(true, 42));
        assertFalse(service.setUseSSL(true, "CORP", "nobody", "mail.example.com"));
    }
}
