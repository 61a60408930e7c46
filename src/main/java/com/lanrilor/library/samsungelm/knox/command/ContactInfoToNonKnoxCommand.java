/*
 * Passes the stored flag to the container manager's allowContactInfoToNonKnox and returns that
 * call's result.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.util.Log;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.EnterpriseContainerManager;

public class ContactInfoToNonKnoxCommand extends KnoxCommand {


    private boolean contactInfoAllowed;
    private final String logTag = ContactInfoToNonKnoxCommand.class.getSimpleName();

    public ContactInfoToNonKnoxCommand(final String commandId, final boolean contactInfoAllowed) {
        super(commandId, "ContactInfoToNonKnoxCommand");
        this.contactInfoAllowed = contactInfoAllowed;
    }


    @Override
    public final boolean execute(EnterpriseContainerManager eCM, ContainerCommandQueue commandQueue) {
        // SecurityException and IllegalArgumentException are logged and give false. Other
        // exceptions, including a NullPointerException from a null eCM, reach the caller.
        try {
            return eCM.allowContactInfoToNonKnox(this.contactInfoAllowed);
        } catch (SecurityException ex) {
            Log.w(logTag, "SecurityException: " + ex);
        } catch (IllegalArgumentException iaEx) {
            Log.w(logTag, "IllegalArgumentException: " + iaEx);
        }
        return false;
    }
}
