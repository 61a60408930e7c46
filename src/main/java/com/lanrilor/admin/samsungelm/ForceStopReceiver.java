/*
 * When a stop-prevention broadcast arrives, logs the affected package name and shows a short toast
 * saying policy restricts stopping it.
 */
package com.lanrilor.admin.samsungelm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.lanrilor.admin.util.Logger;

public class ForceStopReceiver extends BroadcastReceiver{

	public ForceStopReceiver() {
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("edm.intent.application.action.prevent.stop")) {
			String packageName = intent.getStringExtra("application_package_name");
			Logger.debug("ForceStop PackageName: " + packageName);
			String displayText = "Security Policy Restricts Stopping " + packageName;
			// Uses the stored application context rather than the receiver's context. A null
			// package name appears in the text as null.
			Toast.makeText(SamsungSvcApp.getAppContext(), displayText, Toast.LENGTH_SHORT).show();
		}
	}
}
