/*
 * Keeps the wearable settings info string resource id in a static constant.
 */
package com.lanrilor.library.samsungelm;

public final class WearableSettingsInfoText
{
    public final static int resourceId;

    static
    {
        resourceId =  R.string.wearable_settings_info_text;
    }
}
