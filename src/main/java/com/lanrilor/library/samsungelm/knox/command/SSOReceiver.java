/*
 * Reacts to any broadcast it receives by asking ContainerAccountHandler about pending SSO
 * commands. The intent's action and extras are not read.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanrilor.library.samsungelm.knox.ContainerAccountHandler;

public class SSOReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        ContainerAccountHandler.getInstance().hasPendingSsoCommand();
    }
}
