// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.knox.ccm;

public class CertificateProfile {
    public String alias;
    public boolean allowAllPackages;
    public boolean allowWiFi;
    public boolean isCSRResponse;
}
