// Stand-in for the device's Samsung SDK and Samsung's licence server: it refuses every key.
package android.app.enterprise.license;

import android.content.Context;
import android.content.Intent;

public class EnterpriseLicenseManager {
    private final Context context;

    private EnterpriseLicenseManager(Context context) {
        this.context = context;
    }

    public static EnterpriseLicenseManager getInstance(Context context) {
        com.sec.enterprise.knox.EnterpriseKnoxManager.device();
        return new EnterpriseLicenseManager(context.getApplicationContext());
    }

    /** Answers, as the server would, with a failed licence-status broadcast to the calling app. */
    public void activateLicense(String licenseKey) {
        refuse(context, "edm.intent.action.license.status", "edm.intent.extra.license.", licenseKey);
    }

    private static void refuse(Context context, String action, String extraPrefix, String licenseKey) {
        Intent result = new Intent(action);
        result.putExtra(extraPrefix + "status", "fail");
        result.putExtra(extraPrefix + "errorcode", licenseKey == null || licenseKey.isEmpty() ? 101 : 201);
        result.putExtra(extraPrefix + "result_type", 800);
        result.setPackage(context.getPackageName());
        context.sendBroadcast(result);
    }
}
