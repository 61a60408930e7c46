/*
 * Relays application focus changes to a launcher service. For the matching broadcast action, the
 * component name and focus status extras are copied into an explicit intent. That intent targets
 * the focus change service in the launcher package, which is then started. A refused start is
 * logged as a warning instead of propagating, and both values are logged at debug level either
 * way.
 */
package com.lanrilor.library.samsungelm;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.lanrilor.library.logging.Logger;

public class AppFocusReceiver extends BroadcastReceiver
{
    /**
     * Forwards application focus changes reported by the Samsung MDM SDK
     * to the launcher's focus change service.
     */
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Other actions are ignored; the comparison is exact and case-sensitive.
        if (intent.getAction().equals("com.samsung.edm.intent.action.APPLICATION_FOCUS_CHANGE"))
        {
            String componentName =
                    intent.getStringExtra("application_focus_component_name");
            String focusStatus = intent.getStringExtra("application_focus_status");

            try
            {
                Intent focusIntent =
                    new Intent("com.lanrilor.intent.action.APP_FOCUS_CHANGE");
                focusIntent.setComponent(new ComponentName("com.lanrilor.lockdown.launcher",
                    "com.lanrilor.lockdown.launcher.service.FocusChangeService"));
                focusIntent.putExtra("focusChangePackage",
                    componentName);
                focusIntent.putExtra("focusChangeStatus",
                    focusStatus);
                // Both values are forwarded unchanged, so a missing extra arrives as null on the
                // service side.
                context.startService(focusIntent);
            }
            catch(SecurityException e)
            {
                Logger.warn("focusMonitoringException during notifyLauncher of focus change", e);
            }

            Logger.debug("focusMonitoring ComponentName: " + componentName);
            Logger.debug("focusMonitoring Status: " + focusStatus);
        }
    }
}
