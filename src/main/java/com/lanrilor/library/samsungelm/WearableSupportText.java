/*
 * Keeps the wearable support string resource id in a static constant.
 */
package com.lanrilor.library.samsungelm;

public final class WearableSupportText
{
    public final static int resourceId;

    static
    {
        resourceId =  R.string.wearable_support;
    }
}
