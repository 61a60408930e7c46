package com.lanrilor.admin.samsungelm.knox.command;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lanrilor.admin.util.LanriLorLog;
import com.lanrilor.admin.samsungelm.GsfIdStore;
import com.lanrilor.admin.samsungelm.R;
import com.lanrilor.admin.samsungelm.SamsungSvcApp;

/**
 * This activity receives the GSF id, stores it
 * and broadcasts it with the action it was started with
 *
 */
public class GSFActivity extends Activity {

    /**
     * This activity will present a small window to the user with a loading message
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        TextView status = findViewById(R.id.versionText);
        status.setText("Please wait while we obtain your Android For Work Account Information.");
    }

    /**
     * On resume is to trigger broadcast of the gsfId and close the activity
     */
    @Override
    public void onResume() {
        super.onResume();
        Intent thisIntent = getIntent();// get the intent passed in
        Context appContext = SamsungSvcApp.getAppContext();

        Bundle extras = thisIntent.getExtras();
        String gsfId = extras != null ? extras.getString("GSFid", "") : "";
        GsfIdStore.getInstance().setGsfId(gsfId);
        if(gsfId != null && gsfId.length() > 0) {
            String action = thisIntent.getAction();
            Intent gsfIntent = new Intent(action);
            gsfIntent.putExtra("GSFid", gsfId);
            appContext.sendBroadcast(gsfIntent);
        }
        else
        {
            LanriLorLog.d("No GSFid received in broadcast");
        }

        finish();//close same activity
    }
}
