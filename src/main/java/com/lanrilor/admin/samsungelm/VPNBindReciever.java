/*
 * Forwards a successful VPN bind result to KnoxManager.onVpnBound. A missing vpn_bind_status
 * counts as false, and other actions are only logged. The action is compared case-insensitively.
 */
package com.lanrilor.admin.samsungelm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanrilor.admin.samsungelm.knox.KnoxManager;
import com.lanrilor.admin.util.Logger;

public class VPNBindReciever extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		Logger.debug("VPNBindReciver, action == "+intent.getAction());
		if(intent.getAction().equalsIgnoreCase("com.samsung.android.mdm.VPN_BIND_RESULT"))
		{
			if(intent.getBooleanExtra("vpn_bind_status", false))
			{
				KnoxManager.getInstance().onVpnBound();
			}
		}
	}
}
