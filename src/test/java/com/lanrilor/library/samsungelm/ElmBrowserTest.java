/*
 * Checks browser policy through the bound service. JavaScript can be turned off, and a bookmark
 * added by title and URL can be deleted once, with a second delete returning false.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungELMAdminService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ElmBrowserTest {

    @Test
    public void bookmarkAddedIsFoundOnceWhenDeleted() {
        TestDevice.install();
        ISamsungELMAdminService elm = TestDevice.bindElm();

        assertTrue(elm.setJavaScriptSetting(false));
        // The icon is a single byte; the delete calls pass only the title and the URL.
        assertTrue(elm.addWebBookmarkByteBuffer("Intranet", "https://intranet.example.com", new byte[] {1}));
        assertTrue(elm.deleteWebBookmark("Intranet", "https://intranet.example.com"));
        assertFalse(elm.deleteWebBookmark("Intranet", "https://intranet.example.com"));
    }
}
