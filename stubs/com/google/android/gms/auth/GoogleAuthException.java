// Stand-in for Google Play services: the client library's authentication failure.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {

    public GoogleAuthException(Throwable cause) {
        super(cause);
    }
}
