/*
 * Short-lived activity that shows a progress screen while it forwards an identifier to the agent.
 * onCreate builds an indeterminate progress view with a status message. onResume reads the "GSFid"
 * extra from the launching intent and stores it in LicensePreferences. If the value is non-empty
 * it rebroadcasts it to the agent package under the launching intent's action; in every case the
 * activity then finishes.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.samsungelm.LayoutIds;
import com.lanrilor.library.samsungelm.LicensePreferences;
import com.lanrilor.library.samsungelm.SamsungSvcApp;
import com.lanrilor.library.samsungelm.ViewIds;

public class GSFActivity extends Activity
{


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.progressLayout);

        ProgressBar progressBar = findViewById(ViewIds.progressBar);
        progressBar.setIndeterminate(true);
        progressBar.animate();
        progressBar.setVisibility(View.VISIBLE);

        TextView statusText = this.findViewById(ViewIds.statusText);

        statusText.setText("Attempting to send Account information to Android Agent");
    }

    @Override
    public void onResume(){
        super.onResume();
        Intent intent = this.getIntent();
        Context context = SamsungSvcApp.getContext();

        Bundle extras = intent.getExtras();
        //get received GSFid
        String gsfId = extras != null ? extras.getString("GSFid", "") : "";

        // Stored even when empty, so a launch without the extra overwrites any saved id with an
        // empty string.
        LicensePreferences.getInstance().setGsfId(gsfId);


        if ((gsfId != null) && (gsfId.length() > 0))
        {
            // Reuses the incoming action, so the agent receives the broadcast under the same
            // action this activity was started with.
            Intent gotAccounts = new Intent(intent.getAction());
            gotAccounts.putExtra("GSFid", gsfId);
            gotAccounts.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            gotAccounts.setPackage("com.lanrilor.androidagent");
            context.sendBroadcast(gotAccounts);
        } else {
            Logger.error("No GSFid received in broadcast");
        }
        // Runs on both branches, so the activity never stays on screen past its first resume.
        finish();
    }


}
