/*
 * Checks certificate install, lookup and removal through the bound service, using a PEM-encoded
 * X.509 certificate. Lookups go by alias and type, by the system credential store, and by a hash
 * of the public key. The other two tests cover bytes that cannot be parsed and a device prepared
 * with an older pair of SDK versions.
 */
package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.enterprise.EnterpriseDeviceManager;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungELMAdminService;
import com.lanrilor.library.logging.InstallStatus;
import com.sec.enterprise.knox.EnterpriseKnoxManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateFactory;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ElmCertificatesTest {

    /**
     * PEM text held as ASCII bytes, the form that installCert receives and that CertificateFactory
     * can parse.
     */
    static final byte[] CERT = ("-----BEGIN CERTIFICATE-----\n"
            + "MIIBfDCCASGgAwIBAgIUR4W0Ae20GZEm29YkisbR99o5xJMwCgYIKoZIzj0EAwIw\n"
            + "EjEQMA4GA1UEAwwHVGVzdCBDQTAgFw0yNjEyMTcyMzU4MzdaGA8yMTI2MTEyMzIz\n"
            + "NTgzN1owEjEQMA4GA1UEAwwHVGVzdCBDQTBZMBMGByqGSM49AgEGCCqGSM49AwEH\n"
            + "A0IABAn9aTFF7TG0v8xKOePSBScMpFsU57Xz99DnM3F+g67AAYxiQiE8hfYMTDJg\n"
            + "lDBURwtIIvbx39bzCPxBiU7CNhGjUzBRMB0GA1UdDgQWBBR05paIlU5C/MDGaUdC\n"
            + "2RHpN6YbfTAfBgNVHSMEGDAWgBR05paIlU5C/MDGaUdC2RHpN6YbfTAPBgNVHRMB\n"
            + "Af8EBTADAQH/MAoGCCqGSM49BAMCA0kAMEYCIQDXITea4duW4fHZwlM0G2S4oAlA\n"
            + "nT0RlLQTEJpK1TcE9AIhAKekSVSXFpCxA6jeAcruKOcNxam71pGzWfvA6FOx/UdT\n"
            + "-----END CERTIFICATE-----\n").getBytes(StandardCharsets.US_ASCII);

    @Test
    public void installedCertificateReportsInstalled() throws Exception {
        TestDevice.install();
        ISamsungELMAdminService service = TestDevice.bindElm();
        // installCert returns an InstallStatus code, and success is installSuccess.code.
        assertEquals(InstallStatus.installSuccess.code, service.installCert(CERT, "corp-ca", null));
        assertTrue(service.isCertInstalled("corp-ca", "X.509"));
        // The alias and type in different case still match, so the credential-store lookup ignores
        // case.
        assertTrue(service.isCertInstalledInSystemCredStore("CORP-CA", "x.509"));
        // Arrays.hashCode of the public key's encoded bytes, and it must equal the value the
        // service matches against.
        int hash = Arrays.hashCode(CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(CERT)).getPublicKey().getEncoded());
        assertTrue(service.isCertInstalledUsingHashCode(hash));
        assertTrue(service.removeCert("corp-ca", "X.509"));
        assertFalse(service.isCertInstalled("corp-ca", "X.509"));
        // After removal, neither the alias lookup nor the hash lookup finds the certificate.
        assertFalse(service.isCertInstalledUsingHashCode(hash));
    }

    @Test
    public void unreadableCertificateFailsToInstall() {
        TestDevice.install();
        ISamsungELMAdminService service = TestDevice.bindElm();
        // Bytes that are not a certificate give installFail, and the store lookup then finds
        // nothing.
        assertEquals(InstallStatus.installFail.code, service.installCert("not a certificate".getBytes(), "corp-ca", null));
        assertFalse(service.isCertInstalledInSystemCredStore("corp-ca", "X.509"));
    }

    @Test
    public void deviceBeforeEdm5ReportsCredentialStoreCertificatesInstalled() {
        // With this older SDK pair, the credential-store check returns true for a certificate that
        // was never installed.
        TestDevice.install(new EnterpriseKnoxManager(EnterpriseKnoxManager.EnterpriseKnoxSdkVersion.KNOX_ENTERPRISE_SDK_VERSION_2_5,
                EnterpriseDeviceManager.EnterpriseSdkVersion.ENTERPRISE_SDK_VERSION_4_0));
        assertTrue(TestDevice.bindElm().isCertInstalledInSystemCredStore("corp-ca", "X.509"));
    }
}
