/*
 * Tests the Knox audit log. Events logged through the service must appear in a dumped log file,
 * size settings must persist, and a failed dump must leave nothing behind. A successful dump is
 * expected to send exactly one notice to the agent package. agentNotices counts that notice from
 * the broadcasts Robolectric recorded for the application.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungKnoxELMService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class KnoxAuditLogTest {
    private Application app;
    private ISamsungKnoxELMService knox;

    @Before
    public void setUp() {
        TestDevice.install();
        app = RuntimeEnvironment.getApplication();
        knox = TestDevice.bindKnox();
    }

    /**
     * Counts only recorded broadcasts whose action and target package both match. A broadcast that
     * matches only one of them is not counted.
     */
    private int agentNotices() {
        int notices = 0;
        for (Intent intent : Shadows.shadowOf(app).getBroadcastIntents()) {
            if ("com.lanrilor.admin.samsung.auditLogReadyForsend".equals(intent.getAction())
                    && "com.lanrilor.androidagent".equals(intent.getPackage())) {
                notices++;
            }
        }
        return notices;
    }

    @Test
    public void loggedEventsAreInTheDumpedLog() {
        assertTrue(knox.enableAuditLog());
        knox.alertLogEvents(1, true, 42, "Vpn", "tunnel up");
        knox.warningLogEvents(4, false, 43, "Mail", "sync refused");

        // The time range from 0 to Long.MAX_VALUE covers every logged event, and the cache
        // directory exists, so the dump is expected to succeed.
        assertTrue(knox.dumpLogFile(0, Long.MAX_VALUE, "audit.log", app.getCacheDir().getPath()));
        // Idling the main looper runs the queued work, so the notice broadcast is recorded before
        // it is counted.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, agentNotices());
        String log = knox.readAuditLog();
        assertTrue(log, log.contains("tunnel up") && log.contains("sync refused"));
        assertTrue(knox.getCurrentLogFileSize() > 0);
    }

    @Test
    public void settingsAreKeptAndBadOnesRefused() {
        assertTrue(knox.setMaximumLogSize(20));
        assertTrue(knox.setCriticalLogSize(75));
        // A critical size of 0 is refused, and the stored 75 stays unchanged, as the reads below
        // show.
        assertFalse(knox.setCriticalLogSize(0));
        assertEquals(20, knox.getMaximumLogSize());
        assertEquals(75, knox.getCriticalLogSize());
        assertTrue(knox.enableAuditLog());
        assertTrue(knox.disableAuditLog());
        assertFalse(knox.isAuditLogEnabled());
    }

    @Test
    public void failedDumpLeavesNothingToRead() {
        // The folder does not exist, so the dump fails. The looper is still idled so that any
        // queued work runs, which shows that no notice was sent and no log can be read.
        assertFalse(knox.dumpLogFile(0, Long.MAX_VALUE, "audit.log", "/no/such/folder"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertNull(knox.readAuditLog());
        assertEquals(0, agentNotices());
    }
}
