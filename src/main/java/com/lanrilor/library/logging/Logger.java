package com.lanrilor.library.logging;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.lanrilor.library.samsungelm.SamsungSvcApp;

/**
 * Logger
 *
 */
public final class Logger {

    /**
     * The level is fixed when the class loads. Debuggable builds log DEBUG and above, while others
     * log only WARN and ERROR. SamsungSvcApp's context must therefore exist before first use.
     */
    private static String tag = "MdmAgent";

    /**
     * Log level
     */
    private static int
            level =
            ((SamsungSvcApp.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) ? Log.DEBUG : Log.WARN;

    /**
     * Debug log
     *
     * @param message String
     */
    public static void debug(final String message) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

    /**
     * Debug log with Exception
     *
     * @param message   String
     * @param throwable Throwable
     */
    public static void debug(final String message, final Throwable throwable) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(tag, message, throwable);
        }
    }

    /**
     * Is loggable.
     *
     * @param logLevel int
     * @return boolean flag
     */
    private static boolean isLoggable(final int logLevel) {
        // Android levels rise from VERBOSE to ERROR, and a message passes when it is at or above
        // the level. With level WARN, info calls are dropped.
        return (logLevel >= level);
    }


    /**
     * Info Log
     *
     * @param message String
     */
    public static void info(final String message) {
        if (isLoggable(Log.INFO)) {
            Log.i(tag, message);
        }
    }

    /**
     * Info log with Exception
     *
     * @param message   String
     * @param throwable Throwable
     */
    public static void info(final String message, final Throwable throwable) {
        if (isLoggable(Log.INFO)) {
            Log.i(tag, message, throwable);
        }
    }

    /**
     * Verbose Log
     *
     * @param message String
     */
    public static void verbose(final String message) {
        // The level is never below DEBUG, so verbose messages are never written.
        if (isLoggable(Log.VERBOSE)) {
            Log.v(tag, message);
        }
    }

    /**
     * Error log with exception
     *
     * @param message   String
     * @param throwable Throwable
     */
    public static void error(final String message, final Throwable throwable) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, message, throwable);
        }
    }

    /**
     * Error log
     *
     * @param message String
     */
    public static void error(final String message) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, message);
        }
    }

    /**
     * Warning Message with Exception
     *
     * @param message   String
     * @param throwable Throwable
     */
    public static void warn(final String message, final Throwable throwable) {
        if (isLoggable(Log.WARN)) {
            Log.w(tag, message, throwable);
        }
    }

    /**
     * Warning Log
     *
     * @param message String
     */
    public static void warn(final String message) {
        if (isLoggable(Log.WARN)) {
            Log.w(tag, message);
        }

    }

    /**
     * Log Entry
     *
     * @param message String
     */
    public static void logEntry(final String message) {
        // A message "X" is logged as "----- X  entered.", with two spaces because the last
        // argument starts with one.
        Logger.debug(String.format("%s %s %s", "-----", message, " entered."));
    }
}
