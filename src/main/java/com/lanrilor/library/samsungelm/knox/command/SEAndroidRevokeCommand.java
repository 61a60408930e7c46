/*
 * Revokes the SELinux policy through SEAndroidPolicy and reports success only when
 * revokeSELinuxPolicy returns 0; the container manager and queue are not used.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.content.Context;
import android.util.Log;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.EnterpriseContainerManager;
import com.sec.enterprise.knox.seandroid.SEAndroidPolicy;

public class SEAndroidRevokeCommand extends KnoxCommand {
    private final String logTag = SEAndroidRevokeCommand.class.getSimpleName();
    /**
     * Static, so each constructor call replaces the context that every instance of this class
     * uses, including instances already queued.
     */
    private static Context context;

    public SEAndroidRevokeCommand(String commandUUID, Context context) {
        super(commandUUID, "SEAndroidRevokeCommand");
        SEAndroidRevokeCommand.context = context;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager containerManager, ContainerCommandQueue queue) {
        SEAndroidPolicy seAndroidPolicy = SEAndroidPolicy.getInstance(context);
        // Starts at -1, so a SecurityException makes execute return false, as any nonzero result
        // code does.
        int resultCode = -1;
        try {
            resultCode = seAndroidPolicy.revokeSELinuxPolicy();
        } catch (SecurityException ex) {
            Log.w(logTag, "SecurityException: " + ex);
        }
        return resultCode == 0;
    }
}
