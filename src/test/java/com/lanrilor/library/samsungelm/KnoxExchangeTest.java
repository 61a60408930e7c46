/*
 * Tests Exchange accounts in a container: adding them, reading them back through the flat map that
 * getAllExchangeAccountV2 returns, updating them by login and server, and deleting them. Each test
 * gets a fresh device with the container "box". addAccount fixes every argument except the server
 * address.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungKnoxELMService;
import com.lanrilor.library.samsungelm.knox.ContainerAccountHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class KnoxExchangeTest {
    private ISamsungKnoxELMService knox;

    @Before
    public void setUp() {
        TestDevice.install();
        knox = TestDevice.bindKnox();
        TestDevice.createKnoxContainer("box");
    }

    /** Adds Ann's account to the container "box". */
    private boolean addAccount(String serverAddress) {
        // The fixed arguments include the domain "CORP", the login "ann", the password "secret"
        // and the protocol version "14.1". Only serverAddress varies between tests.
        return knox.addLegacyExchangeAccountPolicyV2("Ann at work", "ann@example.com", "ann", "CORP", serverAddress, 7, 15, true, "Ann",
                "14.1", "Regards", true, false, "secret", false, true, true, "eas", "box");
    }

    @Test
    public void accountAddedToTheContainerIsCreatedAndDeleted() {
        assertTrue(addAccount("mail.example.com"));
        // The map's keys are field names suffixed with the account's index, such as "_1", and
        // NumOfAccounts holds the count. Every value is a string.
        Map accounts = knox.getAllExchangeAccountV2("box");
        assertEquals("1", accounts.get("NumOfAccounts"));
        assertEquals("ann@example.com", accounts.get("mEmailAddress_1"));
        assertEquals("1", accounts.get("mId_1"));
        assertEquals("Ann at work", accounts.get("mDisplayName_1"));
        assertEquals("mail.example.com", accounts.get("mHostAuthRecv_mAddress_1"));
        assertEquals("CORP", accounts.get("mHostAuthRecv_mDomain_1"));
        assertEquals("secret", accounts.get("mHostAuthRecv_mPassword_1"));

        // Deletion matches by domain, server and login. Afterwards the map is empty rather than
        // showing a count of 0.
        assertTrue(knox.deleteExchangeAccountV2("box", "CORP", "mail.example.com", "ann"));
        assertTrue(knox.getAllExchangeAccountV2("box").isEmpty());
    }

    @Test
    public void settersFindTheAccountOfTheLoginOnTheServer() {
        assertTrue(addAccount("mail.example.com"));
        // The setters find the account by login and server. Peak 15, off-peak 60 and roaming -1
        // all read back as strings.
        assertTrue(knox.setSyncSchedules(15, 60, -1, "ann", "mail.example.com", "box"));
        assertTrue(knox.setExchangeSignature("Ann, CORP", "ann", "mail.example.com", "box"));
        Map accounts = knox.getAllExchangeAccountV2("box");
        assertEquals("15", accounts.get("mPeakSyncSchedule_1"));
        assertEquals("60", accounts.get("mOffPeakSyncSchedule_1"));
        assertEquals("-1", accounts.get("mRoamingSyncSchedule_1"));
        assertEquals("Ann, CORP", accounts.get("mSignature_1"));
        // The login "bob" has no account on that server, so the setter answers false.
        assertFalse(knox.setSyncSchedules(30, 60, -1, "bob", "mail.example.com", "box"));
    }

    @Test
    public void accountWithoutServerAddressIsOnlyQueued() {
        // The command is queued (true) but the device refuses the account, so it stays pending.
        assertTrue(addAccount(""));
        // No account was created, yet the handler still holds a pending Exchange command, and
        // deleting by the empty server finds nothing.
        assertTrue(knox.getAllExchangeAccountV2("box").isEmpty());
        assertTrue(ContainerAccountHandler.getInstance().hasPendingExchangeCommand());
        assertFalse(knox.deleteExchangeAccountV2("box", "CORP", "", "ann"));
    }
}
