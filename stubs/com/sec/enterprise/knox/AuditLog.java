// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.knox;

import android.content.Intent;
import android.os.ParcelFileDescriptor;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The device's audit log: events are kept, one line each, while it is enabled. */
public class AuditLog {
    private final List<Long> times = new ArrayList<>();
    private final List<String> lines = new ArrayList<>();
    private boolean enabled;
    /**
     * Both sizes are only stored here: lines pile up in memory and are never trimmed or reported
     * as full, while the device bounds its log by these settings.
     */
    private int criticalLogSize = 90;
    private int maximumLogSize = 10;

    public synchronized boolean enableAuditLog() {
        enabled = true;
        return true;
    }

    public synchronized boolean disableAuditLog() {
        enabled = false;
        return true;
    }

    public synchronized boolean isAuditLogEnabled() {
        return enabled;
    }

    /** Percent of the maximum size at which the log counts as full. */
    public synchronized boolean setCriticalLogSize(int percent) {
        if (percent < 1 || percent > 100) {
            return false;
        }
        criticalLogSize = percent;
        return true;
    }

    public synchronized int getCriticalLogSize() {
        return criticalLogSize;
    }

    public synchronized boolean setMaximumLogSize(int size) {
        if (size < 1) {
            return false;
        }
        maximumLogSize = size;
        return true;
    }

    public synchronized int getMaximumLogSize() {
        return maximumLogSize;
    }

    /** The log's size as dumped, in characters. */
    public synchronized int getCurrentLogFileSize() {
        int size = 0;
        for (String line : lines) {
            size += line.length() + 1;
        }
        return size;
    }

    // One call a severity: alert, critical, error, warning, notice.
    public boolean a(int level, boolean success, int processId, String component, String message) {
        return log("ALERT", level, success, processId, component, message);
    }

    public boolean c(int level, boolean success, int processId, String component, String message) {
        return log("CRITICAL", level, success, processId, component, message);
    }

    public boolean e(int level, boolean success, int processId, String component, String message) {
        return log("ERROR", level, success, processId, component, message);
    }

    public boolean w(int level, boolean success, int processId, String component, String message) {
        return log("WARNING", level, success, processId, component, message);
    }

    public boolean n(int level, boolean success, int processId, String component, String message) {
        return log("NOTICE", level, success, processId, component, message);
    }

    private synchronized boolean log(String severity, int level, boolean success, int processId,
                                     String component, String message) {
        if (!enabled) {
            return false;
        }
        times.add(System.currentTimeMillis());
        lines.add(severity + " " + level + " " + (success ? "success" : "failure") + " " + processId
                + " " + component + ": " + message);
        return true;
    }

    /** Writes the lines logged between the two times to the file and reports later, as the device does. */
    public synchronized boolean dumpLogFile(long begin, long end, ParcelFileDescriptor file) {
        if (file == null || begin > end) {
            return false;
        }
        StringBuilder dump = new StringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            if (times.get(i) >= begin && times.get(i) <= end) {
                dump.append(lines.get(i)).append('\n');
            }
        }
        try {
            new FileOutputStream(file.getFileDescriptor()).write(dump.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return false;
        }
        Intent result = new Intent("mdm.intent.action.dump.audit.log.result");
        result.putExtra("mdm.intent.extra.audit.log.result", 0);
        ContainerRegistry.later(() -> ContainerRegistry.broadcast(result));
        return true;
    }
}
