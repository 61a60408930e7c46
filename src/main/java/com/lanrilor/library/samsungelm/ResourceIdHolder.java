package com.lanrilor.library.samsungelm;

public final class ResourceIdHolder
{
    public final static int resourceId;

    static
    {
        resourceId =  R.string.device_admin_explanation;
    }
}
