/*
 * Applies a date format and then a time format through the DateTimePolicy from
 * commandQueue.getKnoxContainerManager2(), and fails if either call throws.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.app.enterprise.DateTimePolicy;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.EnterpriseContainerManager;

public final class DateAndTimeFormatCommand extends KnoxCommand {
    public DateAndTimeFormatCommand(final String commandId, final String dateFormat, final String timeFormat) {
        super(commandId, "dateAndTimeFormateCommand");
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;

    }

    /**
     * These fields are package-private and are filled only by the constructor.
     */
    String dateFormat;
    String timeFormat;

    @Override
    public final boolean execute(final EnterpriseContainerManager eCM, ContainerCommandQueue commandQueue) {
        // The policy is fetched outside the try, so a null commandQueue throws instead of
        // returning false.
        final DateTimePolicy dateTimePolicy = commandQueue.getKnoxContainerManager2().getDateTimePolicy();
        try {
            // If setDateFormat throws, the time format is never set. If setTimeFormat throws, the
            // date format already set stays in place while the command reports failure.
            dateTimePolicy.setDateFormat(this.dateFormat);
            dateTimePolicy.setTimeFormat(this.timeFormat);
        } catch (Exception e) {
            Logger.error("Eception occured while applying date and time formate");
            return false;
        }

        return true;
    }
}
