// Stand-in for Google Play services (the client library's availability helper, for its version code).
package com.google.android.gms.common;

public class GoogleApiAvailability {
    /** The Play services version code the app is built against (the stand-in's choice). */
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 11910000;
}
