/*
 * Checks account policy through the bound service. It covers the removal and addition blacklists
 * for each account type, the calls that apply to every supported type, and refusal of an unknown
 * type.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungELMAdminService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ElmDeviceAccountsTest {

    private ISamsungELMAdminService service;

    @Before
    public void setUp() {
        TestDevice.install();
        service = TestDevice.bindElm();
    }

    @Test
    public void removalBlacklistReadsBack() {
        assertTrue(service.addAccountsToRemovalBlackList("com.google", Arrays.asList("boss@example.com")));
        // The removal blacklist for an account type reads back as a list.
        assertEquals(Arrays.asList("boss@example.com"), service.getAccountsFromRemovalBlackLists("com.google"));
    }

    @Test
    public void allFormsCoverEverySupportedType() {
        List<String> types = service.getSupportedAccountTypes();
        // Both calls apply to every type from getSupportedAccountTypes, so the loop checks each
        // one.
        assertTrue(service.addAccountsToAllAdditionBlacklists(Arrays.asList("spam@example.com")));
        assertTrue(service.allowAllAccountRemoval(false));
        for (String type : types) {
            // The addition blacklist reads back as a single string, while the removal blacklist is
            // a list. Disallowing all removal shows up there as the entry ".*".
            assertEquals("spam@example.com", service.getAccountsFromAdditionBlackLists(type));
            assertEquals(Arrays.asList(".*"), service.getAccountsFromRemovalBlackLists(type));
        }
        assertTrue(service.allowAllAccountRemoval(true));
        // Allowing all removal again empties the removal blacklist. Only the first type is
        // checked, and get(0) throws if no type is supported.
        assertTrue(service.getAccountsFromRemovalBlackLists(types.get(0)).isEmpty());
    }

    @Test
    public void unknownTypeIsRefused() {
        assertFalse(service.addAccountsToRemovalBlackList("com.example.none", Arrays.asList("a@example.com")));
        // For an unknown type, adding returns false and the addition lookup returns null.
        assertNull(service.getAccountsFromAdditionBlackLists("com.example.none"));
    }
}
