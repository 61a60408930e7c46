/*
 * Checks APN management through the bound service: create, read back as JSON, set as preferred,
 * list and delete. It also checks that a missing name or an unknown id is refused.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungELMAdminService;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ElmApnTest {

    private ISamsungELMAdminService elm;

    @Before
    public void setUp() {
        TestDevice.install();
        elm = TestDevice.bindElm();
    }

    /**
     * Creates an APN from fixed values, with only the name changing. The returned long is the new
     * id, or -1 when the APN is refused.
     */
    private long create(String name) {
        return elm.createApnSettings(name, 1, "internet.example", "user", "secret", null, null, null, null, 0, "001",
                "01", "default", null);
    }

    @Test
    public void apnCreatedIsFoundByItsIdAndCanBePreferred() throws Exception {
        long id = create("Corp");

        assertEquals("Corp", new JSONObject(elm.getApnSettings(id)).getString("name"));
        assertTrue(elm.setPreferredApn(id));
        // The preferred APN's JSON carries its id under "id", and it must equal the id returned by
        // create.
        assertEquals(id, new JSONObject(elm.getPreferredApnSettings()).getLong("id"));
        assertEquals(1, elm.getApnList().size());

        assertTrue(elm.deleteApn(id));
        // After deletion the lookup returns null instead of JSON.
        assertNull(elm.getApnSettings(id));
    }

    @Test
    public void apnWithoutNameOrUnknownIdIsRefused() {
        assertEquals(-1, create(null));
        // Id 42 was never created, so both the update and the preferred-APN call return false.
        assertFalse(elm.updateApnSettings(42, "Corp", 1, "internet.example", null, null, null, null, null, null, 0,
                "001", "01", "default", null));
        assertFalse(elm.setPreferredApn(42));
    }
}
