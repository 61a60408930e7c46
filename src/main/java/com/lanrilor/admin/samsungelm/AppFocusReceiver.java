/*
 * Relays application focus-change broadcasts to FocusChangeService in the launcher package, then
 * logs the component name and status. It passes both values through as extras and ignores other
 * actions.
 */
package com.lanrilor.admin.samsungelm;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.lanrilor.admin.util.Logger;

public class AppFocusReceiver extends BroadcastReceiver{

	public AppFocusReceiver() {
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("com.samsung.edm.intent.action.APPLICATION_FOCUS_CHANGE")) {
			String componentName = intent.getStringExtra("application_focus_component_name");
			String status = intent.getStringExtra("application_focus_status");

			//Set the Component Name & status for the Service to pick up
			Intent service = new Intent("com.lanrilor.intent.action.APP_FOCUS_CHANGE");
			// An explicit component makes startService target exactly that service. The extras are
			// copied as received, so a missing name or status arrives there as null.
			service.setComponent(new  ComponentName("com.lanrilor.lockdown.launcher",
					"com.lanrilor.lockdown.launcher.service.FocusChangeService"));
			service.putExtra("focusChangePackage",componentName);
			service.putExtra("focusChangeStatus",status);
			context.startService(service);
			
			Logger.debug("focusMonitoring ComponentName: "+componentName);
			Logger.debug("focusMonitoring Status: "+status);
		}
	}
}
