/*
 * Checks LDAP account creation, lookup by name, host and user string, and deletion on the bound
 * admin service. It also checks that an account without a host is not created.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.enterprise.LDAPAccount;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungELMAdminService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ElmLdapTest {

    private ISamsungELMAdminService service;

    @Before
    public void setUp() {
        TestDevice.install();
        service = TestDevice.bindElm();
    }

    @Test
    public void ldapAccountIsCreatedFoundAndDeleted() {
        // No result is taken from the create call here; the id lookup that follows shows whether
        // the account was made.
        service.createLDAPAccount("Directory", "ldap.example.com", 636, "cn=bob", "pw", true, false);
        long id = service.getLDAPAccountId("Directory", "ldap.example.com", "cn=bob");
        // getLDAPAccount answers a raw list whose first item is the account, hence the cast to
        // read its port.
        List accounts = service.getLDAPAccount(id);
        assertEquals(636, ((LDAPAccount) accounts.get(0)).port);
        assertEquals(1, service.getAllLDAPAccounts().size());
        assertTrue(service.deleteLDAPAccount(id));
        // After deletion the lookup by id answers null rather than an empty list, and a second
        // delete answers false.
        assertNull(service.getLDAPAccount(id));
        assertFalse(service.deleteLDAPAccount(id));
    }

    @Test
    public void accountWithoutHostIsNotCreated() {
        service.createLDAPAccount("Directory", "", 389, "cn=bob", "pw", false, false);
        // With an empty host no account exists, so the lookup answers -1.
        assertEquals(-1, service.getLDAPAccountId("Directory", "", "cn=bob"));
    }
}
