/*
 * Turns the text of the EDM and Knox SDK version objects into floats and compares them against
 * expected versions. Both parsers drop a fixed-length prefix, strip letters, whitespace and
 * hyphens, and join the first number with the remaining digits as its decimal part;
 * isEdmVersionAtLeast builds on getEdmSdkVersion.
 */
package com.lanrilor.library.logging;

import android.app.enterprise.EnterpriseDeviceManager;

import com.lanrilor.library.samsungelm.SamsungSvcApp;
import com.sec.enterprise.knox.EnterpriseKnoxManager;

/**
 * Parses the Samsung EDM and Knox SDK versions.
 *
 */
public final class SdkVersion {


    /**
     * @return float
     */
    public static float getEdmSdkVersion() {
        EnterpriseDeviceManager deviceManager = new EnterpriseDeviceManager(SamsungSvcApp.getContext());
        String version = deviceManager.getEnterpriseSdkVer().toString();
        String editedVersion;
        try {
            editedVersion = version.substring(23);
            editedVersion = editedVersion.replaceAll("[a-zA-Z\\s-]", "");
            editedVersion = editedVersion.replace("_", ".");
            // mainValue keeps the first dot, so a remainder of "5_6_1" becomes "5.6.1", splits
            // into "5." and "6.1", and the dots stripped below give 5.61; with no dot, indexOf is
            // -1, mainValue is empty and the whole text is parsed, so "17" gives 17.0.
            String mainValue = editedVersion.substring(0, editedVersion.indexOf(".") + 1);
            String decimalValue = editedVersion.substring(editedVersion.indexOf(".") + 1);

            mainValue = mainValue.trim();
            decimalValue = decimalValue.trim();
            decimalValue = decimalValue.replaceAll("[a-zA-Z\\s-.]", "");

            return Float.parseFloat(mainValue + decimalValue);
        } catch (NumberFormatException ex) {
            Logger.error("Unable to extract float value  ", ex);

            return 0.0f;
        }
    }

    /**
     * @param expectedVersion float expected
     * @return boolean flag
     */
    public static boolean isKnoxVersionAtLeast(final float expectedVersion) {
        EnterpriseKnoxManager knoxManager = EnterpriseKnoxManager.getInstance();
        // Without a Knox manager no version can be read, so the check fails at once.
        if (knoxManager == null) {
            return false;
        }
        String version = knoxManager.getVersion().toString();
        String editedVersion;
        try {
            editedVersion = version.substring(28);
            editedVersion = editedVersion.replaceAll("[a-zA-Z\\s-]", "");
            editedVersion = editedVersion.replace("_", ".");
            String mainValue = editedVersion.substring(0, editedVersion.indexOf(".") + 1);
            String decimalValue = editedVersion.substring(editedVersion.indexOf(".") + 1);

            mainValue = mainValue.trim();
            decimalValue = decimalValue.trim();
            decimalValue = decimalValue.replaceAll("[a-zA-Z\\s-.]", "");

            // The parse matches the EDM one, so a Knox remainder of "5_6" becomes 5.6 and
            // satisfies an expected 5.6f.
            return Float.parseFloat(mainValue + decimalValue) >= expectedVersion;
        } catch (NumberFormatException ex) {
            Logger.error("Unable to extract float value  ", ex);

            return false;
        }
    }

    /**
     * used for checking the knox version
     *
     * @return int value
     */
    public static int checkKnoxVersion() {
        try {
            throw new RuntimeException("Stub!");
        } catch (NoClassDefFoundError e) {
            Logger.error("Version check class not found");
        } catch (NoSuchMethodError e) {
            Logger.error("Version check method not found");
        } catch (Exception e) {
            Logger.error("An unexpected exception occurred while finding version via Knox sdk", e);
        }
        return -1;
    }

    /**
     * used for checking the edmVersion
     *
     * @param expectedVersion float
     * @return boolean flag
     */
    public static boolean isEdmVersionAtLeast(float expectedVersion) {
        // A failed parse returns 0.0, which meets only an expected version of zero or less.
        return getEdmSdkVersion() >= expectedVersion;

    }
}
