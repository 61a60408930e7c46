// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

import java.text.SimpleDateFormat;

/** Date and time display formats of one container. */
public class DateTimePolicy {

    final int containerId;
    String dateFormat;
    String timeFormat;

    public DateTimePolicy(int containerId) {
        this.containerId = containerId;
    }

    /** A date pattern such as "dd/MM/yyyy"; false when it is not a valid pattern. */
    public synchronized boolean setDateFormat(String format) {
        if (format == null || format.isEmpty()) {
            return false;
        }
        try {
            new SimpleDateFormat(format);
        } catch (IllegalArgumentException e) {
            return false;
        }
        dateFormat = format;
        return true;
    }

    /** "12" or "24". */
    public synchronized boolean setTimeFormat(String format) {
        if (!"12".equals(format) && !"24".equals(format)) {
            return false;
        }
        timeFormat = format;
        return true;
    }
}
