/*
 * Stores one X.509 certificate in the TIMA keystore of a container, then checks that it is found
 * by alias and by public-key hash until it is removed. The test parses the PEM bytes once with
 * CertificateFactory so that it can compute the same hash it queries the service with.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungKnoxELMService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class KnoxCertificatesTest {
    private static final String DEMO = "DEMO_CONTAINER";
    /**
     * PEM text encoded as US-ASCII. The store calls and CertificateFactory are given these same
     * bytes.
     */
    private static final byte[] CERTIFICATE = ("-----BEGIN CERTIFICATE-----\n"
            + "MIIBezCCASGgAwIBAgIUOYkHBCIuVHwj1qnV8bbdGd0xGp4wCgYIKoZIzj0EAwIw\n"
            + "EjEQMA4GA1UEAwwHVGVzdCBDQTAgFw0yNjEyMTcyMzU3NDZaGA8yMTI2MTEyMzIz\n"
            + "NTc0NlowEjEQMA4GA1UEAwwHVGVzdCBDQTBZMBMGByqGSM49AgEGCCqGSM49AwEH\n"
            + "A0IABLCFefV9HS1TduzWnyOMLIYN7RdbgJBYmFRo64ZfDnCAute0US2JkeKHtthe\n"
            + "mXs/9lI/XqWHsw39KMloOcUZ6uSjUzBRMB0GA1UdDgQWBBRQ4Ijt6A4DEYSwc4sy\n"
            + "yiMx7DJIcjAfBgNVHSMEGDAWgBRQ4Ijt6A4DEYSwc4syyiMx7DJIcjAPBgNVHRMB\n"
            + "Af8EBTADAQH/MAoGCCqGSM49BAMCA0gAMEUCIEHUobJcYKMvEkWxRzkal0R15heL\n"
            + "YOkvSvEWOCrWqFd0AiEArJQAmLU1uR/osf8mAqSGgsMwECzXKnllW/UrXyzGKpQ=\n"
            + "-----END CERTIFICATE-----\n").getBytes(StandardCharsets.US_ASCII);

    @Test
    public void certificateStoredInTheTimaKeystoreIsFoundInstalledUntilRemoved() throws Exception {
        TestDevice.install();
        ISamsungKnoxELMService knox = TestDevice.bindKnox();
        TestDevice.createKnoxContainer(DEMO);
        Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(CERTIFICATE));
        // Arrays.hashCode over the encoded public key gives the int that is passed to
        // isCertInstalledUsingHashCode.
        int keyHash = Arrays.hashCode(certificate.getPublicKey().getEncoded());

        // An empty alias is refused. The same certificate is accepted once it has the alias
        // "corp-key".
        assertFalse(knox.storePrivateCertToTimaKeyStore(CERTIFICATE, "", "", DEMO));
        assertTrue(knox.storePrivateCertToTimaKeyStore(CERTIFICATE, "corp-key", "", DEMO));
        assertTrue(knox.storeCertToTimeKeyStore(CERTIFICATE, "corp-ca", "", DEMO));
        assertTrue(knox.isCertInstalledInSystemCredStore("corp-ca", "X.509"));
        assertTrue(knox.isCertInstalledUsingHashCode(keyHash));

        // Removing the alias "corp-ca" must make both the alias lookup and the hash lookup fail.
        assertTrue(knox.removeCertificate("corp-ca", "", DEMO));
        assertFalse(knox.isCertInstalledInSystemCredStore("corp-ca", "X.509"));
        assertFalse(knox.isCertInstalledUsingHashCode(keyHash));
    }
}
