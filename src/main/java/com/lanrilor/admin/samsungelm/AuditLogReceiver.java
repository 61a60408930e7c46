/*
 * Relays a successful audit-log dump result as a broadcast limited to the
 * com.lanrilor.androidagent package. Any non-zero result sends nothing, including a missing extra,
 * which reads as -2000.
 */
package com.lanrilor.admin.samsungelm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AuditLogReceiver extends BroadcastReceiver 
{
	private static String auditLogReadyAction =
			"com.lanrilor.admin.samsung.auditLogReadyForsend";
	 
	@Override
	public void onReceive(Context context, Intent intent) 
	{
		if (intent.getAction().equalsIgnoreCase("mdm.intent.action.dump.audit.log.result")) 
		{
			int result = intent.getIntExtra("mdm.intent.extra.audit.log.result", -2000);
			
			// 0 means the audit log was dumped without error
			if (result == 0) 
			{
				Intent auditLogIntent = new Intent(auditLogReadyAction);
				auditLogIntent.setPackage("com.lanrilor.androidagent");
				// This is sent through SamsungSvcApp's stored context, so SamsungSvcApp.onCreate
				// must already have run.
				SamsungSvcApp.getAppContext().sendBroadcast(auditLogIntent);
			}
		}
	}
}
