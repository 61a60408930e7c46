/*
 * On a VPN bind result broadcast that reports success, calls hasPendingVpnCommand on the
 * ContainerAccountHandler singleton and does not use its result; other cases only produce the
 * debug log.
 */
package com.lanrilor.library.samsungelm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.samsungelm.knox.ContainerAccountHandler;

public class VPNBindReciever extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        Logger.debug("VPNBindReciver, action == " + intent.getAction());
        
        if(intent.getAction().equalsIgnoreCase("com.samsung.android.mdm.VPN_BIND_RESULT") )
        {
            // A missing status extra defaults to false and is handled like a failed bind.
            if (intent.getBooleanExtra("vpn_bind_status", false) == true)
            {
                ContainerAccountHandler.getInstance().hasPendingVpnCommand();
            }
        }
    }
}
