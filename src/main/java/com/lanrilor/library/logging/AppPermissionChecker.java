/*
 * Decides whether a calling package may use this app's API by comparing the public key of its
 * signing certificate with the keys of the embedded Base64 certificates. isAuthorized reads the
 * package's first signature, parses both sides as X.509 certificates and compares the encoded
 * public keys; a match against any embedded certificate authorizes the caller. Both helpers turn
 * any lookup or parse failure into null, which leads to denial, except that a debuggable build of
 * this app authorizes every caller.
 */
package com.lanrilor.library.logging;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.lanrilor.library.samsungelm.SamsungSvcApp;

import java.io.ByteArrayInputStream;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.util.Arrays;

/**
 * check the current API is unauthorized or authorized
 *
 */
public final class AppPermissionChecker {

    /**
     * Base64 DER certificates of the accepted signers; isAuthorized decodes and parses each one
     * again on every call.
     */
    String[] certificates = {
            "MIICUTCCAbqgAwIBAgIES2IHpTANBgkqhkiG9w0BAQUFADBtMRAwDgYDVQQGEwdVbmtub3duMRAwDgYDVQQIEwdVbmtub3duMRAwDgYDVQQHEwdVbmtub3duMREwDwYDVQQKEwhBaXJXYXRjaDEQMA4GA1UECxMHVW5rbm93bjEQMA4GA1UEAxMHVW5rbm93bjAeFw0xMDAxMjgyMTU0NDVaFw0zNzA2MTUyMTU0NDVaMG0xEDAOBgNVBAYTB1Vua25vd24xEDAOBgNVBAgTB1Vua25vd24xEDAOBgNVBAcTB1Vua25vd24xETAPBgNVBAoTCEFpcldhdGNoMRAwDgYDVQQLEwdVbmtub3duMRAwDgYDVQQDEwdVbmtub3duMIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCb6dXyXFztqu+0UJrhhQ5JejJokKxntGLeJ/IiTxJzXYMqe13slO8bh5bSvOOCfHTTSakOeaI5E1jBAgs0+5v0s90VGKBkAHk+85/XpfuJarf8q66w7aIAc5FtB12SYONLLdCJXSVooOwmWY8bL16OWFH+RHm/gDf1hwXX4dEMjQIDAQABMA0GCSqGSIb3DQEBBQUAA4GBAFeiL6z869Z8JVJvdNGOLC05GnozgceBbxdL9gAIJvW5jZ/J9wRYQiJijhiXG3mhDluhXkncqaT0IA8gjFyoYRosKL3S6FN6cT+o4XdfwXjWNGzfJ88jiOd12QaUOC8WAhxOMPr5jYYg72f1+a2jcNu9CawhsDWt4HEjSccI7t/M",
            "MIICXzCCAcigAwIBAgIETk17DjANBgkqhkiG9w0BAQUFADB0MQswCQYDVQQGEwJVUzEQMA4GA1UECBMHR2VvcmdpYTEQMA4GA1UEBxMHQXRsYW50YTESMBAGA1UEChMJQWlyLVdhdGNoMRQwEgYDVQQLEwtEZXZlbG9wbWVudDEXMBUGA1UEAxMOTWF0dGhldyBLZWVuZXIwHhcNMTEwODE4MjA1MDIyWhcNMzYwODExMjA1MDIyWjB0MQswCQYDVQQGEwJVUzEQMA4GA1UECBMHR2VvcmdpYTEQMA4GA1UEBxMHQXRsYW50YTESMBAGA1UEChMJQWlyLVdhdGNoMRQwEgYDVQQLEwtEZXZlbG9wbWVudDEXMBUGA1UEAxMOTWF0dGhldyBLZWVuZXIwgZ8wDQYJKoZIhvcNAQEBBQADgY0AMIGJAoGBAIB5jh+ow3KYVyibOaWBB7u86jod3BXQOhlt6rOYTI6NHExgpAxM+bEu1M+62BIk4NzHfHTEq0BQZ4aW0TBghZskeczB+10QX5mhihkPCHjjPF8W/eiiAafV7t4UvUyrCDl8NubwjKo0WVS4rdPwhkwXVVuB505Mur5Q9sfiyF6xAgMBAAEwDQYJKoZIhvcNAQEFBQADgYEAOir6ryoZmOy/nHevGzGRFuLmTGbTQcmSDuKDb/63P0hlUJE29zfRMgvPTcxL1Yn4HimTrpqqbnkw80ajDVxGAQs/n4zbowgPT8ugAWT1Be/CwGzU6ETZCpZuU91A5PSO8v1J8k3XRq1mDrEwoW5PI1ztOBQA88a+M4n97L3+2bA="
    };


    /**
     * main API to decide the authorization of the calling API
     *
     * @param packageName caller package name
     * @param packageManager PackageManager
     * @return boolean flag
     */
    public final boolean isAuthorized(final String packageName, final PackageManager packageManager) {
        // Support debug versions
        if ((SamsungSvcApp.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // The debug check comes first, so in a debuggable build the package is never looked
            // up.
            return true;
        }

        byte[] signatureBytes = getSignatureBytes(packageName, packageManager);

        if (signatureBytes != null) {
            // Each embedded certificate is tried in turn; one that fails to parse is skipped and
            // the next one is tried.
            for (final String certificate : certificates) {
                PublicKey certificate_key= null;
                PublicKey signature_key = null;
                certificate_key = parsePublicKey(Base64.decode(certificate, Base64.DEFAULT));
                if (certificate_key != null) {
                    signature_key = parsePublicKey(signatureBytes);
                    if (signature_key == null) {
                        // The caller's signature does not change inside the loop, so if it cannot
                        // be parsed no later certificate can match and the loop ends early.
                        break;
                    }
                    // Keys are compared by their encoded bytes rather than by object identity,
                    // since each parse produces new PublicKey objects.
                    if (Arrays.equals(certificate_key.getEncoded(), signature_key.getEncoded())) {
                        return true;
                    }
                }
            }
        }
        Logger.debug("AppPermissionUtility appKey does not match");
        Logger.error("unauthorized access");

        return false;

    }
    private static PublicKey parsePublicKey(final byte[] token) {

        try {
            return CertificateFactory.getInstance("X509")
                            .generateCertificate(new ByteArrayInputStream(token))
                            .getPublicKey();
        } catch (final Exception e) {
            Logger.debug("AppPermissionUtility Certificate converting public key issue " + e.toString(),e);
            return null;
        }
    }

    private static byte[] getSignatureBytes(final String packageName, final PackageManager packageManager) {
        try {
            // Only the first signature is checked; an unknown package or a missing signature
            // throws here and is turned into null.
            return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
        } catch (final Exception e) {
            Logger.debug("AppPermissionUtility Certificate info extraction issue " + e.toString(),e);

            return null;
        }
    }
}
