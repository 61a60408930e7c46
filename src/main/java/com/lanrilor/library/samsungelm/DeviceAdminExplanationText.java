/*
 * Exposes the device-admin explanation string resource id as a static constant.
 */
package com.lanrilor.library.samsungelm;

public final class DeviceAdminExplanationText
{
    public final static int resourceId;

    static
    {
        resourceId =  R.string.device_admin_explanation;
    }
}
