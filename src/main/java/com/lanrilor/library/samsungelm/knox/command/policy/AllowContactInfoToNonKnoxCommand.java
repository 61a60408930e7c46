package com.lanrilor.library.samsungelm.knox.command.policy;

import android.util.Log;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.lanrilor.library.samsungelm.knox.command.KnoxCommand;
import com.sec.enterprise.knox.EnterpriseContainerManager;

/**
 * A command for allowing the user
 * to see contact info in non-knox apps and vice versa.
 */
public class AllowContactInfoToNonKnoxCommand extends KnoxCommand
{
    private final String tag = AllowContactInfoToNonKnoxCommand.class.getSimpleName();
    private boolean allowed;

    /**
     * Constructor
     * @param id commandId
     * @param allowed flag for allowing user to see contact info in non-knox apps
     *                and vice versa.
     */
    public AllowContactInfoToNonKnoxCommand(String id, boolean allowed)
    {
        super(id, "ContactInfoToNonKnoxCommand");
        this.allowed = allowed;
    }

    /**
     * Returns the policy call's own result. A SecurityException or IllegalArgumentException is
     * logged and reported as false, so a refused or rejected call looks the same to the caller as
     * a plain failure.
     */
    @Override
    public final boolean execute(EnterpriseContainerManager ecm, ContainerCommandQueue containerCommandQueue)
    {
        try
        {
            containerCommandQueue.getKnoxContainerManager2();

            // The flag is applied through the ecm argument; true lets contact info flow both ways
            // between Knox and non-Knox apps.
            return ecm.allowContactInfoToNonKnox(allowed);
        } catch (SecurityException securityException)
        {
            Log.w(tag, "SecurityException: " + securityException);
        } catch (IllegalArgumentException illegalArgumentException)
        {
            Log.w(tag, "IllegalArgumentException: " + illegalArgumentException);
        }

        return false;
    }
}
