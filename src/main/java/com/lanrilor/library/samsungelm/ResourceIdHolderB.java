package com.lanrilor.library.samsungelm;

public final class ResourceIdHolderB
{
    public final static int firstResourceId;
    public final static int secondResourceId;

    /**
     * The IDs are read from R once, when this class is initialized.
     */
    static
    {
        firstResourceId =  R.drawable.eu_samsung_license_warning;
        secondResourceId = R.drawable.eu_samsung_license_windows;
    }
}
