/*
 * Turns a successful audit log dump result into a broadcast addressed only to the agent package;
 * failed or missing results are dropped without notice.
 */
package com.lanrilor.library.samsungelm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AuditLogReceiver extends BroadcastReceiver
{
    private static String auditLogReadyAction = "com.lanrilor.admin.samsung.auditLogReadyForsend";

    @Override
    public void onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();
        if (action.equalsIgnoreCase("mdm.intent.action.dump.audit.log.result"))
        {
            // Defaults to -2000 when the result extra is absent, so a missing value never passes
            // the zero check below.
            int result = intent.getIntExtra("mdm.intent.extra.audit.log.result",
                -2000);
            if (result == 0)
            {
                Intent auditLogReceived = new Intent(auditLogReadyAction);
                auditLogReceived.setPackage("com.lanrilor.androidagent");
                // Uses the app-wide context, which SamsungSvcApp must have set before this runs.
                SamsungSvcApp.getContext().sendBroadcast(auditLogReceived);
            }
        }
    }
}
