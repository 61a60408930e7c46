/*
 * Installs MAC permissions from the byte array given at construction through SEAndroidPolicy, and
 * reports success only when setMacPermission returns 0; the container manager and queue are not
 * used.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.content.Context;
import android.util.Log;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.EnterpriseContainerManager;
import com.sec.enterprise.knox.seandroid.SEAndroidPolicy;

public class SEAndroidMacPermCommand extends KnoxCommand {
    private final String logTag = SEAndroidMacPermCommand.class.getSimpleName();
    private byte[] macPermission;
    /**
     * Static, so each constructor call replaces the context that every instance of this class
     * uses, including instances already queued.
     */
    private static Context context;

    public SEAndroidMacPermCommand(String commandUUID, Context context, byte[] macPermission) {
        super(commandUUID, "SEAndroidMacPermCommand");
        SEAndroidMacPermCommand.context = context;
        this.macPermission = macPermission;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager containerManager, ContainerCommandQueue queue) {
        SEAndroidPolicy seAndroidPolicy = SEAndroidPolicy.getInstance(context);
        // Starts at -1, so a SecurityException makes execute return false, as any nonzero result
        // code does.
        int resultCode = -1;
        try {
            resultCode = seAndroidPolicy.setMacPermission(macPermission);
        } catch (SecurityException ex) {
            Log.w(logTag, "SecurityException: " + ex);
        }
        return resultCode == 0;
    }
}
