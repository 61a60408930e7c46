/*
 * Sets whether the named credential is required for email through SmartCardEmailPolicy, passing
 * both constructor values to requireCredentials, and returns its result; a SecurityException is
 * logged and yields false.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.content.Context;
import android.util.Log;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.EnterpriseContainerManager;
import com.sec.enterprise.knox.smartcard.policy.SmartCardEmailPolicy;

public class SmartCardEmailAuthCommand extends KnoxCommand {
    private final String logTag = SmartCardEmailAuthCommand.class.getSimpleName();
    /**
     * Passed as given, with no null or empty check here.
     */
    private String credentialName;
    private boolean credentialRequired;
    /**
     * Static; each new instance replaces the context shared by all instances of this class.
     */
    private static Context context;

    public SmartCardEmailAuthCommand(String commandUUID, Context context, String credentialName, boolean credentialRequired) {
        super(commandUUID, "SmartCardEmailAuthCommand");
        SmartCardEmailAuthCommand.context = context;
        this.credentialName = credentialName;
        this.credentialRequired = credentialRequired;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager containerManager, ContainerCommandQueue queue) {
        SmartCardEmailPolicy smartCardEmailPolicy = SmartCardEmailPolicy.getInstance(context);
        // Stays false if requireCredentials throws.
        boolean status = false;
        try {
            status = smartCardEmailPolicy.requireCredentials(this.credentialName, this.credentialRequired);
        } catch (SecurityException ex) {
            Log.w(logTag, "SecurityException: " + ex);
        }
        return status;
    }
}
