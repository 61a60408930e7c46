/*
 * Notifies KnoxManager.onSsoResult for every broadcast received, without checking the action or
 * reading extras.
 */
package com.lanrilor.admin.samsungelm.knox.command;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanrilor.admin.samsungelm.knox.KnoxManager;

public class SSOReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
	     KnoxManager.getInstance().onSsoResult();
	}

}
