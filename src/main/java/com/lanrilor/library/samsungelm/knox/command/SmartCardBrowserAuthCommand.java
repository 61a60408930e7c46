/*
 * Turns smart card authentication for the browser on or off through SmartCardBrowserPolicy,
 * calling enableAuthentication or disableAuthentication according to the flag given at
 * construction, and returns that call's result.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.content.Context;
import android.util.Log;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.EnterpriseContainerManager;
import com.sec.enterprise.knox.smartcard.policy.SmartCardBrowserPolicy;

public class SmartCardBrowserAuthCommand extends KnoxCommand {
    private final String logTag = SmartCardBrowserAuthCommand.class.getSimpleName();
    private boolean enableAuth;
    /**
     * Static, so the latest constructor call sets the context that every instance uses when
     * execute obtains the policy.
     */
    private static Context context;

    public SmartCardBrowserAuthCommand(String commandUUID, Context context, boolean enableAuth) {
        super(commandUUID, "SmartCardBrowserAuthCommand");
        SmartCardBrowserAuthCommand.context = context;
        this.enableAuth = enableAuth;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager containerManager, ContainerCommandQueue queue) {
        SmartCardBrowserPolicy smartCardBrowserPolicy = SmartCardBrowserPolicy.getInstance(context);
        // Remains false when the call throws a SecurityException, which is logged.
        boolean status = false;
        try {
            if (this.enableAuth) {
                status = smartCardBrowserPolicy.enableAuthentication();
            } else {
                status = smartCardBrowserPolicy.disableAuthentication();
            }
        } catch (SecurityException ex) {
            Log.w(logTag, "SecurityException: " + ex);
        }
        return status;
    }
}
