/*
 * Probes for Knox and EDM support in onCreate, records the outcome in fields and shows either an
 * unsupported notice or the SDK versions found. onResume relies on those fields and on the
 * DevicePolicyManager obtained during the probe, so it acts only after a probe that found support.
 * The options menu opens the license or about screen.
 */
package com.lanrilor.admin.samsungelm;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.app.enterprise.EnterpriseDeviceManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.samsungelm.SamsungSvcApp;
import com.lanrilor.library.samsungelm.a.AdminClassProvider;
import com.lanrilor.library.samsungelm.a.AdminManager;

/**
 * Samsung Enterprise services wrapper Activity. It shows the version of the
 * service app and of the Samsung SDKs found on the device; on resume it requests
 * Device Administrator activation and starts SamsungService.
 */
public class SamsungActivity extends Activity {

    /**
     * At most one of edmAvailable and knoxAvailable becomes true, because the EDM test sits in the
     * else branch of the Knox test; both stay false if the probe throws.
     */
    private boolean edmAvailable = false;
    private boolean knoxAvailable = false;
    private boolean hideError = false;
    private DevicePolicyManager devicePolicyManager = null;
    /**
     * Set before the Knox test, so it can be non-zero on the Knox path too and still appear in the
     * version text; it stays 0 if the probe fails first.
     */
    private int enterpriseVersion = 0 ;
    private int reserved = 0;

    /**
     * Create View
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        String version="";
 		 
		try {
 	        PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
  	        version = info.versionName;
  	        // For a versionName of 5.3, the label reads as the version_prefix string, a space,
  	        // then 5.3.
  	        version = this.getString(R.string.version_prefix) + " "+version;
            TextView versionText = findViewById(R.id.versionText);
            versionText.setText(version);        

		} catch (PackageManager.NameNotFoundException e) {
			Logger.error("Unable to get package version name. " + e.getMessage());
		}
        
        try
        {   
            if (!edmAvailable)
            {
                // Get Enterprise Device Manager and Default Device Policy Manager Instances
                devicePolicyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
                // Constructed only to probe for the Samsung enterprise SDK
                new EnterpriseDeviceManager(SamsungSvcApp.getContext());
                enterpriseVersion = SamsungService.getEdmApiVersion();

                // Knox takes precedence: a Knox API version above 0 skips the EDM test. Otherwise
                // EDM needs SDK_INT above 17 (JELLY_BEAN_MR1) and an EDM version of at least 4, so
                // API 18 with EDM 4 qualifies but API 17 never does.
                if (SamsungKnoxService.getKnoxApiVersion() > 0 )
                {
                    Logger.info("Samsung KNOX is available on device!");
                    knoxAvailable = true;
                }
                else if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1 && SamsungService.getEdmApiVersion() >= 4) 
                {
                    Logger.info("Samsung EDM is available on device!");
                    edmAvailable = true;
                }
            }
        }
        catch (Error e)
        {
            // Errors are caught as well as Exceptions because a class missing at runtime raises an
            // Error; either way both flags stay false and the unsupported branch runs.
            Logger.error("Error checking if supported device " + e);
        }
        catch (Exception e)
        {
            Logger.error("Exception checking if supported device " + e);
        }

        if(!edmAvailable && !knoxAvailable)
        {
            Logger.info("Samsung EDM is not available on the device!");
            TextView infoText = findViewById(R.id.infoText);
            // HIDE_ERROR defaults to false, so the notice shows unless the launching intent asks
            // otherwise; the broadcast below is sent in both cases.
            hideError = getIntent().getBooleanExtra("HIDE_ERROR", false);
            if(!hideError)
            {
                infoText.setText(getString(R.string.device_not_supported));
            }
            
            // Let the agent know enrollment has finished so the unsupported service can be reported
            Intent intent = new Intent("notifyEnrollComplete");
            intent.putExtra("serviceNotSupported", true);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setPackage("com.lanrilor.androidagent");
            sendBroadcast(intent);
            return;
        }

        TextView infoText = findViewById(R.id.infoText);
        String supportedSdkVersion="";
        String enterpriseSdkVerText = "";
        String knoxSdkVerText = "";
        if (enterpriseVersion > 0)
        {
            enterpriseSdkVerText = SamsungSvcApp.getContext().getString(R.string.samsung_enterprise_version);
            if(enterpriseSdkVerText == null || enterpriseSdkVerText.length() == 0)
            {
                enterpriseSdkVerText = "Samsung Version";
            }
            enterpriseSdkVerText += " " + enterpriseVersion;
        } 

        
        knoxSdkVerText = SamsungSvcApp.getContext().getString(R.string.samsung_knox_version);
        if(knoxSdkVerText == null || knoxSdkVerText.length() == 0)
        {
            knoxSdkVerText = "KNOX Version";
        }
        // A Knox version of 0 blanks the Knox line. With EDM 5, no Knox and the fallback labels,
        // the text is "Samsung Version 5" followed by an empty line; with Knox 2 as well, the
        // second line reads "KNOX Version 2".
        if ( SamsungKnoxService.getKnoxApiVersion() != 0 )
        {
            knoxSdkVerText += " " +SamsungKnoxService.getKnoxApiVersion();
        }
        else
        {
            knoxSdkVerText ="";
        }
        
        supportedSdkVersion = enterpriseSdkVerText + "\n" + knoxSdkVerText;
        infoText.setText(supportedSdkVersion);
    }
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.menu, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		Intent intent;
		// Other items return false so default handling applies. Both screens start from the
		// application context, and starting an activity from a non-activity context requires
		// FLAG_ACTIVITY_NEW_TASK.
		switch(itemId)
		{
		case R.id.legal:
			intent = new Intent(SamsungSvcApp.getContext(), OSLActivity.class);
			break;
		case R.id.about:
			intent = new Intent(SamsungSvcApp.getContext(), AboutActivity.class);
			break;
		default:
			return false;
		}	
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		SamsungSvcApp.getContext().startActivity(intent);
		return true;
	}

    @Override
    public void onResume() {
        super.onResume();
        
        // Check that In the case of Samsung Enterprise versions and Knox are ready for use
        if((edmAvailable || knoxAvailable) && (devicePolicyManager != null))
        {

        	// The cast needs the application context to implement AdminClassProvider; if it does
        	// not, a ClassCastException is thrown.
        	AdminClassProvider adminClassProvider = (AdminClassProvider)SamsungSvcApp.getContext();
        	AdminManager deviceAdminHelper = new AdminManager(
                        devicePolicyManager, adminClassProvider.getAdminClass());

            // Check if Device Administrator for Enterprise Device Manager
            if(!deviceAdminHelper.isAdminActive())
            {
                deviceAdminHelper.requestActivation(this);
            }
            // Check if Device Administrator designating activation complete
            if(deviceAdminHelper.isAdminActive())
            {
                // isAdminActive is asked again rather than reusing the first answer. The service
                // therefore starts on this resume if activation has already taken effect, or
                // otherwise on a later onResume.
                Intent serviceIntent = new Intent(this, SamsungService.class);
                startService(serviceIntent);                
            }
        }
    }
}
