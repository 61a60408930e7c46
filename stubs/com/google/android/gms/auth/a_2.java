// Stand-in for Google Play services: the client library's authentication failure.
package com.google.android.gms.auth;

public class a_2 extends Exception {

    public a_2(Throwable cause) {
        super(cause);
    }
}
