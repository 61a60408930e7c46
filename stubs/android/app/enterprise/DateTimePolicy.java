// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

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

    boolean dateTimeChangeEnabled = true;
    boolean automaticTime = true;
    String timeZone = TimeZone.getDefault().getID();
    Date dateTime;

    /** Whether the user may change the date and time. */
    public synchronized boolean setDateTimeChangeEnabled(boolean enable) {
        dateTimeChangeEnabled = enable;
        return true;
    }

    public synchronized boolean isDateTimeChangeEnabled() {
        return dateTimeChangeEnabled;
    }

    public synchronized boolean setAutomaticTime(boolean enable) {
        automaticTime = enable;
        return true;
    }

    public synchronized boolean getAutomaticTime() {
        return automaticTime;
    }

    /** A time zone id such as "Europe/Paris"; false for an unknown id. */
    public synchronized boolean setTimeZone(String id) {
        if (!Arrays.asList(TimeZone.getAvailableIDs()).contains(id)) {
            return false;
        }
        timeZone = id;
        return true;
    }

    public synchronized String getTimeZone() {
        return timeZone;
    }

    public synchronized String getTimeFormat() {
        return timeFormat;
    }

    public synchronized String getDateFormat() {
        return dateFormat;
    }

    /** Sets the clock; month 1-12. False for a date or time that does not exist. */
    public synchronized boolean setDateTime(int year, int month, int day, int hour, int minute, int second) {
        GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone(timeZone));
        calendar.setLenient(false);
        calendar.set(year, month - 1, day, hour, minute, second);
        try {
            dateTime = calendar.getTime();
        } catch (IllegalArgumentException e) {
            return false;
        }
        return true;
    }

    /** Whether daylight saving time is in effect now in the device's time zone. */
    public synchronized boolean getDaylightSavingTime() {
        return TimeZone.getTimeZone(timeZone).inDaylightTime(new Date());
    }
}
