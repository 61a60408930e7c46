// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise;

import java.util.Objects;

/** An app by package name and (optional) signature. */
public class AppIdentity {
    private final String packageName;
    private final String signature;

    public AppIdentity(String packageName, String signature) {
        this.packageName = packageName;
        this.signature = signature;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AppIdentity)) {
            return false;
        }
        AppIdentity other = (AppIdentity) o;
        return Objects.equals(packageName, other.packageName) && Objects.equals(signature, other.signature);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, signature);
    }
}
