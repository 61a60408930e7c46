package com.lanrilor.library.samsungelm.knox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.samsungelm.LicensePreferences;

/**
 * Keeps the device's report of an integrity violation until getAndClearIntegrityStatus reads it.
 */
public class IntegrityResultReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.info("Integrity violation reported.");
        LicensePreferences.getInstance().setIntegrityServiceStatus(true);
    }
}
