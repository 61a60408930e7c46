/*
 * Checks font, clipboard and NFC calls, file listing and reading, and DeX disable-list and
 * shortcut calls on the bound admin service. Values set through one call are read back through its
 * paired getter, and removals are repeated to see the second one answer false. The file test uses
 * a JUnit temporary folder as the device directory, so nothing outside it is touched.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.os.ParcelFileDescriptor;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungELMAdminService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

/** Fonts, clipboard and NFC; device info and files; DeX. */
@RunWith(RobolectricTestRunner.class)
public class ElmFontsDeviceInfoDexTest {
    /**
     * Gives each test a fresh directory that JUnit deletes afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ISamsungELMAdminService elm;

    @Before
    public void setUp() {
        TestDevice.install();
        elm = TestDevice.bindElm();
    }

    @Test
    public void fontAndClipboardReadBack() {
        float[] sizes = elm.getSystemFontSizes();
        // Picks the last offered size, so the value set is one the device lists. 7f is expected to
        // be absent from that list and is refused.
        assertTrue(elm.setSystemActiveFontSize(sizes[sizes.length - 1]));
        // A delta of 0 demands the exact float back.
        assertEquals(sizes[sizes.length - 1], elm.getSystemActiveFontSize(), 0f);
        assertFalse(elm.setSystemActiveFontSize(7f));
        // A null second argument is accepted when setting the font.
        assertTrue(elm.setSystemActiveFont("Roboto", null));
        assertEquals("Roboto", elm.getSystemActiveFont());
        assertTrue(elm.addClipboardTextData("copied"));
        assertEquals("copied", elm.getClipboardTextData());
        assertTrue(elm.clearClipboardData());
        // After clearing, the clipboard answers null rather than an empty string.
        assertNull(elm.getClipboardTextData());
        assertTrue(elm.setEnableNfc(true));
        assertTrue(elm.allowNfcStateChange(false));
    }

    @Test
    public void fileIsListedAndReadIntoTheCallersDescriptor() throws Exception {
        File source = folder.newFile("report.txt");
        Files.write(source.toPath(), "device report".getBytes(StandardCharsets.UTF_8));
        File target = folder.newFile("copy.txt");

        // The listing gives bare file names, not full paths, for the folder asked about.
        assertTrue(elm.getFileNamesOnDevice(folder.getRoot().getPath()).contains("report.txt"));
        // Left open: under Robolectric on Java 17, closing it needs java.io opened to reflection.
        ParcelFileDescriptor fd = ParcelFileDescriptor.open(target, ParcelFileDescriptor.MODE_WRITE_ONLY);
        // The same descriptor serves both calls. The failed read of a missing file must not add to
        // the target, so its bytes still equal the source afterwards.
        assertTrue(elm.readFile(source.getPath(), fd));
        assertFalse(elm.readFile(new File(folder.getRoot(), "missing").getPath(), fd));
        assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(target.toPath()));
    }

    @Test
    public void dexDisableListAndShortcuts() {
        // Adding two packages and removing one must leave exactly the other in the list.
        assertTrue(elm.dexAddPackageToDisableList(Arrays.asList("com.example.a", "com.example.b")));
        assertTrue(elm.dexRemovePackageFromDisableList(Collections.singletonList("com.example.a")));
        assertEquals(Collections.singletonList("com.example.b"), elm.dexGetPackagesFromDisableList());
        ComponentName browser = new ComponentName("com.example.b", "com.example.b.Main");
        assertTrue(elm.dexAddShortcut(0, 1, browser));
        assertTrue(elm.dexRemoveShortcut(browser));
        // Removing a shortcut that is already gone answers false.
        assertFalse(elm.dexRemoveShortcut(browser));
    }
}
