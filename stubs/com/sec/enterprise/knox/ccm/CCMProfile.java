// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.knox.ccm;

public class CCMProfile {
    public boolean whiteListAllPackages;
}
