// Stand-in for the device's Samsung Knox SDK and Samsung's licence server: it refuses every key.
package com.sec.enterprise.knox.license;

import android.content.Context;
import android.content.Intent;

import com.sec.enterprise.knox.EnterpriseKnoxManager;

public class KnoxEnterpriseLicenseManager {
    private final Context context;

    private KnoxEnterpriseLicenseManager(Context context) {
        this.context = context;
    }

    public static KnoxEnterpriseLicenseManager getInstance(Context context) {
        EnterpriseKnoxManager.device();
        return new KnoxEnterpriseLicenseManager(context.getApplicationContext());
    }

    /** Answers, as the server would, with a failed licence-status broadcast to the calling app. */
    public void activateLicense(String licenseKey) {
        refuse(licenseKey);
    }

    public void activateLicense(String licenseKey, String packageName) {
        refuse(licenseKey);
    }

    public void deActivateLicense(String licenseKey, String packageName) {
        refuse(licenseKey);
    }

    private void refuse(String licenseKey) {
        Intent result = new Intent("edm.intent.action.knox_license.status");
        result.putExtra("edm.intent.extra.knox_license.status", "fail");
        result.putExtra("edm.intent.extra.knox_license.errorcode", licenseKey == null || licenseKey.isEmpty() ? 101 : 201);
        result.putExtra("edm.intent.extra.knox_license.result_type", 800);
        result.setPackage(context.getPackageName());
        context.sendBroadcast(result);
    }
}
