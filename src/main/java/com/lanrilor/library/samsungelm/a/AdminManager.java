/*
 * Wraps DevicePolicyManager for one device-admin component, built from the application context and
 * the class the application supplies. It launches the system activation screen, checks whether
 * that component is active, and deactivates it. All three calls act on the same ComponentName
 * fixed at construction.
 */
package com.lanrilor.library.samsungelm.a;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;

import com.lanrilor.library.samsungelm.DeviceAdminExplanationText;
import com.lanrilor.library.samsungelm.SamsungSvcApp;

public final class AdminManager
{
  private DevicePolicyManager devicePolicyManager;
  private ComponentName adminComponent;
  private static int REQUEST_CODE = 2;
  
  public AdminManager(DevicePolicyManager devicePolicyManager, Class adminClass)
  {
    this.devicePolicyManager = devicePolicyManager;
    adminComponent = new ComponentName(SamsungSvcApp.getContext(), adminClass);
  }
  
  /**
   * Works only if the application context object implements AdminClassProvider; otherwise the cast
   * throws ClassCastException.
   */
  public static Class getAdminClass()
  {
    return ((AdminClassProvider)SamsungSvcApp.getContext()).getAdminClass();
  }
  
  public final void requestActivation(Activity activity)
  {
    Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
    intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, adminComponent);
    intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, activity.getResources().getString(DeviceAdminExplanationText.resourceId));
    // The outcome comes back to the activity's onActivityResult under request code 2.
    activity.startActivityForResult(intent, REQUEST_CODE);
  }

  public final boolean isAdminActive()
  {
    if (devicePolicyManager.isAdminActive(adminComponent)) {
      return true;
    }
    return false;
  }
  
  public final void removeAdmin()
  {
    devicePolicyManager.removeActiveAdmin(adminComponent);
  }
}
