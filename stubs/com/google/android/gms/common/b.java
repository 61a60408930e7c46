// Stand-in for Google Play services (the client library's obfuscated version holder).
package com.google.android.gms.common;

public class b {
    /** The Play services version code the app is built against (the stand-in's choice). */
    public static final int a = 11910000;
}
