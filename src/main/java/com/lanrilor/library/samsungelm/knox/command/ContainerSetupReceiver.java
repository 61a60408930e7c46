/*
 * Receives Knox container lifecycle broadcasts and relays them. Setup-success and creation-status
 * intents are turned into an integer status code. On API levels above N_MR1 that code is stored in
 * LicensePreferences; on older levels it is broadcast to the agent package with a reapply_profile
 * flag. A container-removed broadcast makes KnoxPolicyManager discard the record for
 * containerName.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.samsungelm.LicensePreferences;
import com.lanrilor.library.samsungelm.knox.KnoxPolicyManager;

public class ContainerSetupReceiver extends BroadcastReceiver
{
    /**
     * Static and mutable, so it is shared by every instance; the queue lookup and the discard both
     * use whatever value it holds at that moment.
     */
    public static String containerName = "DEMO_CONTAINER";

    /**
     * Maps an action to a status code by case-insensitive comparison. It returns -1 for a null
     * intent, a null action or an action not listed. The creation-status action gives 2 only when
     * its "code" extra is above 0; a missing extra defaults to -1, so the result stays -1.
     */
    private static int statusFromIntent(Intent intent)
    {
        int statusCode = -1;

        if((intent == null) || (intent.getAction() == null))
        {
            return statusCode;
        }

        String contAction = intent.getAction();
        if(contAction.equalsIgnoreCase("enterprise.container.setup.success"))
        {
            statusCode = 2;
        }
        else if(contAction.equalsIgnoreCase("enterprise.container.cancelled"))
        {
            statusCode = 12;
        }
        else if(contAction.equalsIgnoreCase("enterprise.container.created.nonactive"))
        {
            statusCode = 11;
        }
        else if(contAction.equalsIgnoreCase("enterprise.container.locked"))
        {
            statusCode = 5;
        }
        else if(contAction.equalsIgnoreCase("enterprise.container.remove.progress"))
        {
            statusCode = 6;
        }
        else if(contAction.equalsIgnoreCase("enterprise.container.unmountfailure"))
        {
            statusCode = 9;
        }
        else if(contAction.equalsIgnoreCase("enterprise.container.uninstalled"))
        {
            statusCode = 3;
        }
        else if(contAction.equalsIgnoreCase("enterprise.container.setup.failure"))
        {
            statusCode = 1;
        }
        else if(contAction.equalsIgnoreCase("enterprise.container.unlocked"))
        {
            statusCode = 8;
        }

        else if(contAction.equalsIgnoreCase("com.samsung.knox.container.creation.status") &&
                intent.getIntExtra("code", -1) > 0)
        {
            statusCode = 2;
        }
        return statusCode;
    }

    /**
     * Reports the status either by storing it or by broadcasting it, depending on the API level.
     * Any exception is caught and dropped, so a failed report stays silent.
     */
    private static void sendStatusBroadcast(Context context, Intent intent, String receiverName)
    {
        try {
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1){
                LicensePreferences.getInstance().setContainerCreationStatusCode(statusFromIntent(intent));
                return;
            }
            Logger.info("AAGNT Samsung library sending broadcast to Agent");
            KnoxPolicyManager.getInstance().getContainerQueue(containerName);
            Intent statusIntent = new Intent(receiverName);
            // FLAG_INCLUDE_STOPPED_PACKAGES exists from Honeycomb on; it lets the broadcast reach
            // the agent even while that app is in the stopped state.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                statusIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            }
            // The status is computed from the incoming intent, so a setup-success action arrives
            // as 2 and an unknown action as -1.
            statusIntent.putExtra("status", statusFromIntent(intent));
            statusIntent.putExtra("reapply_profile", true);
            // Limiting the broadcast to one package delivers it only to that app.
            statusIntent.setPackage("com.lanrilor.androidagent");
            context.sendBroadcast(statusIntent);
        } catch (Exception e) {
            // Failures while reporting the status are ignored
        }
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Setup success reports on the first receiver action and creation status on the V2 action;
        // any other action except removal is ignored.
        if(intent.getAction().equalsIgnoreCase("enterprise.container.setup.success"))
        {
            sendStatusBroadcast(context, intent, "com.lanrilor.enterprise.CONTAINER_SETUP_RECEIVER");
        }
        else if(intent.getAction().equalsIgnoreCase("com.samsung.knox.container.creation.status"))
        {
            sendStatusBroadcast(context, intent, "com.lanrilor.enterprise.CONTAINER_SETUP_RECEIVER_V2");
        }
        else if(intent.getAction().equalsIgnoreCase("com.samsung.knox.container.removed"))
        {
            // The device removed the container: its record is dropped.
            KnoxPolicyManager.getInstance().discardContainer(containerName);
        }

    }
}
