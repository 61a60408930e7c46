/*
 * Command that turns account addition on or off in a container's email policy. execute fetches the
 * container manager from the queue, reads its email policy and applies the flag fixed at
 * construction, turning the two caught exception types into a false result.
 */
package com.lanrilor.library.samsungelm.knox.command.policy;

import android.util.Log;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.lanrilor.library.samsungelm.knox.command.KnoxCommand;
import com.sec.enterprise.knox.EnterpriseContainerManager;

/**
 * A class that encapsulates allowing or disallowing account additions
 */
public class AccountAdditionCommand extends KnoxCommand
{

    private final String tag = AccountAdditionCommand.class.getSimpleName();
    private boolean allowed;

    /**
     * Constructor
     * @param commandId Command Id
     * @param allowed whether account addition is allowed
     */
    public AccountAdditionCommand(String commandId, boolean allowed)
    {
        // The name handed to the base class is "AllowAccountAdditionCommand", which differs from
        // the class name.
        super(commandId, "AllowAccountAdditionCommand");
        this.allowed = allowed;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager ecm, ContainerCommandQueue containerCommandQueue)
    {
        try
        {
            return containerCommandQueue.getKnoxContainerManager2().getEmailPolicy().allowAccountAddition(allowed);
        } catch (SecurityException securityException)
        {
            Log.w(tag, "SecurityException: " + securityException);
        } catch (IllegalArgumentException illegalArgumentException)
        {
            Log.w(tag, "IllegalArgumentException: " + illegalArgumentException);
        }

        // Reached only after one of the two caught exceptions has been logged.
        return false;
    }
}
