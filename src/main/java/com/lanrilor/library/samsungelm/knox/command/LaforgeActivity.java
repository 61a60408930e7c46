/*
 * Shows a progress screen while a provisioning task runs with a token from the launching intent.
 * On the first onResume it reads the "LaforgeToken" extra and starts a KnoxPlayProvisionTask bound
 * to this activity; the task can update the screen through setStatusText. When the activity is
 * destroyed, it reads the id from GsfAndroidIdTask, substitutes "fail" when there is none, and
 * starts the gsftoken activity with it.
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

import com.lanrilor.library.samsungelm.LayoutIds;
import com.lanrilor.library.samsungelm.SamsungSvcApp;
import com.lanrilor.library.samsungelm.ViewIds;

public class LaforgeActivity extends Activity
{
    /**
     * Empty until onResume reads the extra; a missing LaforgeToken key also yields an empty
     * string.
     */
    String laforgeToken = new String();
    /**
     * Guards onResume so the task starts at most once per activity instance, even though onResume
     * runs again after every pause.
     */
    boolean tokenRequested = false;

    private KnoxPlayProvisionTask tokenTask;

    /**
     * Looks up statusText in the progress layout, so it must be called after onCreate has set the
     * content view.
     */
    public final void setStatusText(String message) 
    {
        TextView statusText = this.findViewById(ViewIds.statusText);
        statusText.setText(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.progressLayout);

        ProgressBar progressBar = findViewById(ViewIds.progressBar);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Read at destroy time, so it reflects whatever id was available by then.
        String gsfId = GsfAndroidIdTask.getGsfAndroidId();
        if(gsfId == null || gsfId.isEmpty())
        {
            // Null and empty both become "fail", so the started activity always receives a
            // non-empty GSFid extra.
            gsfId = "fail";
        }
        Intent intent = new Intent("com.lanrilor.admin.samsungelm.gsftoken");
        intent.putExtra("GSFid", gsfId);
        // Started from the application context, so it needs a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Context context = SamsungSvcApp.getContext();
        context.startActivity(intent);
    }
    
    @Override
    public void onResume()
    {
        super.onResume();
        Intent receivedIntent = this.getIntent();
        // tokenRequested is set even when no extras arrived, so a launch without extras never
        // starts the task, even on later resumes.
        if (!tokenRequested)
        {
            Bundle extras = receivedIntent.getExtras();
            if (extras != null)
            {
                laforgeToken = extras.getString("LaforgeToken", "");
                tokenTask = new KnoxPlayProvisionTask(laforgeToken, this);
                tokenTask.execute();
            }
            tokenRequested = true;
        }
    }
}
