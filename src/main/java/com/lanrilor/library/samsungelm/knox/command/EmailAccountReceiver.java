/*
 * Handles the result broadcast of a native email account setup inside the container. The integer
 * "result" extra is mapped to a log message. On success (0) the handler checks for pending email
 * commands and SafeDeviceProfile applies the queued ones. On any other value, the email policy for
 * the address, protocol and host named in the extras is removed through ContainerAccountHandler.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.samsungelm.knox.ContainerAccountHandler;
import com.lanrilor.library.samsungelm.b.SafeDeviceProfile;

public class EmailAccountReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        Logger.debug("EmailAccountReceiver onReceive ");
        Bundle extras = intent.getExtras();
        // A broadcast without extras is ignored: nothing is logged as a failure and nothing is
        // removed.
        if (extras == null) return;
        boolean commandSuccess = false;
        String messageStr;
        // A missing result extra defaults to 8, so it is logged as the generic error and handled
        // as a failure.
        int result = extras.getInt("result", 8);
        Logger.debug("EmailAccountReceiver result Received " + result);
        switch (result)
        {
            case 0:
                messageStr = "Samsung Container email account successfully created.";
                commandSuccess = true;
                break;
            case 7:
                messageStr = "Samsung Container email account error saving account to DB.";
                break;
            case 3:
                messageStr = "Samsung Container email account IO error.";
                break;
            case 2:
                messageStr = "Samsung Container email account Authentication error.";
                break;
            case 1:
                messageStr = "Samsung Container email account activation error.";
                break;
            case 8:
                messageStr = "Samsung Container email account other semi-documented errors.";
                break;
            default:
                messageStr = "Samsung Container email account result could not be interpreted.";
                break;
        }
        Logger.debug(messageStr);
        // Only result 0 counts as success; every other code, including values caught by default,
        // takes the removal path.
        if (!commandSuccess)
        {
            // Missing extras become empty strings, so removeEmailPolicy always receives non-null
            // arguments.
            String emailAddress = extras.getString("email_id", "");
            String protocol = extras.getString("protocol", "");
            String receiveHost = extras.getString("receive_host", "");

            ContainerAccountHandler.getInstance().removeEmailPolicy(emailAddress, protocol, receiveHost);
        }
        else
        {
            ContainerAccountHandler.getInstance().hasPendingEmailCommand();
            SafeDeviceProfile.getInstance().applyEmailCommands();
        }
    }
}
