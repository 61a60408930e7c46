/*
 * Shows the app's name and, when the package lookup succeeds, a second line with the version
 * prefix and versionName, in a plain TextView that is the whole content view. If the lookup fails,
 * the error is logged and only the name is shown.
 */
package com.lanrilor.admin.samsungelm;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.lanrilor.library.logging.Logger;

/**
 * About screen: the app's name and version.
 */
public class AboutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String about = getString(R.string.app_name);
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // The prefix and version are separated by one space and put on their own line after
            // the name.
            about += "\n" + getString(R.string.version_prefix) + " " + info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Only the exception's message is logged, not its stack trace.
            Logger.error("Unable to get package version name. " + e.getMessage());
        }
        TextView aboutText = new TextView(this);
        aboutText.setText(about);
        setContentView(aboutText);
    }
}
