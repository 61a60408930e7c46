package com.lanrilor.library.samsungelm;

public final class SamsungLicenseDrawables
{
    public final static int licenseWarning;
    public final static int licenseWindows;

    /**
     * The IDs are read from R once, when this class is initialized.
     */
    static
    {
        licenseWarning =  R.drawable.eu_samsung_license_warning;
        licenseWindows = R.drawable.eu_samsung_license_windows;
    }
}
