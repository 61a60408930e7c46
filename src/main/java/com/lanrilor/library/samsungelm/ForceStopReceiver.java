/*
 * When the policy blocks an app from being force stopped, the blocked package name from the
 * broadcast is logged and shown in a short toast; other actions are ignored.
 */
package com.lanrilor.library.samsungelm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.lanrilor.library.logging.Logger;

public class ForceStopReceiver extends BroadcastReceiver
{
    /**
     * Shows a toast when the security policy prevents an application
     * from being force stopped.
     */
    @Override
    public void onReceive(Context context, Intent intent)
    {
        if (intent.getAction().equals(
            "edm.intent.application.action.prevent.stop"))
        {
            String appPackageName =
                    intent.getStringExtra("application_package_name");

            Logger.debug("ForceStop PackageName: " + appPackageName);
            // The toast uses the app-wide context from SamsungSvcApp, which must already be set; a
            // missing package extra appears as the text "null".
            Toast.makeText(SamsungSvcApp.getContext(),
                           "Security Policy Restricts Stopping " + appPackageName,
                           Toast.LENGTH_SHORT).show();
        }
    }
}
