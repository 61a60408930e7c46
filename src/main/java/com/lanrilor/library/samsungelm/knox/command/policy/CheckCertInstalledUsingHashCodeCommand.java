/*
 * Reports whether any certificate in the Knox container's keystore has a public key whose encoded
 * bytes hash to a given value. Below EDM 5.0 it returns true without checking. Otherwise it lists
 * all certificates through the container's SecurityPolicy and compares Arrays.hashCode of each
 * key's encoding with the stored hash, stopping at the first match. A null queue, a missing
 * policy, a null or empty list, or any exception gives false.
 */
package com.lanrilor.library.samsungelm.knox.command.policy;

import android.app.enterprise.CertificateInfo;
import android.app.enterprise.SecurityPolicy;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.logging.SdkVersion;
import com.lanrilor.library.samsungelm.SamsungSvcApp;
import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.lanrilor.library.samsungelm.knox.command.KnoxCommand;
import com.sec.enterprise.knox.EnterpriseContainerManager;
import com.sec.enterprise.knox.EnterpriseKnoxManager;
import com.sec.enterprise.knox.container.KnoxContainerManager;

import java.security.PublicKey;
import java.util.Arrays;
import java.util.List;

public final class CheckCertInstalledUsingHashCodeCommand extends KnoxCommand
{
    private final String tag = "CheckCertInstalledUsingHashCodeCommand";
    /**
     * Callers must compute this value the same way, with Arrays.hashCode over the key's encoded
     * bytes, or it never matches.
     */
    private int expectedHash = 0;

    public CheckCertInstalledUsingHashCodeCommand(int publicHash)
    {
        super("DEMO_CONTAINER", "CheckCertInstalledUsingHashCodeCommand");
        expectedHash = publicHash;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager enterpriseContainerManager, ContainerCommandQueue containerCommandQueue)
    {

        // Below EDM 5.0 the check is skipped and the certificate is reported as installed.
        if (!SdkVersion.isEdmVersionAtLeast(5.0f))
        {
            return true;
        }

        boolean result = false;
        try
        {
            int CERTIFICATE_ALL = 5;

            // A null queue skips the lookup and leaves result false.
            if (containerCommandQueue != null)
            {
                EnterpriseKnoxManager ekm = EnterpriseKnoxManager.getInstance();
                KnoxContainerManager containerManager = ekm.getKnoxContainerManager(SamsungSvcApp.getContext(), containerCommandQueue.getContainerId2());
                SecurityPolicy securityPolicy = containerManager.getSecurityPolicy();

                if (securityPolicy == null)
                {
                    return false;
                }

                List<CertificateInfo> certificateInfoList = securityPolicy.getCertificatesFromKeystore(CERTIFICATE_ALL);

                if (certificateInfoList == null)
                {
                    return false;
                }

                if (certificateInfoList.isEmpty())
                {
                    return false;
                }

                for (CertificateInfo certificateInfo : certificateInfoList)
                {
                    PublicKey key = certificateInfo.getCertificate().getPublicKey();
                    // Arrays.hashCode gives an int, so different keys can share a value; a match
                    // means equal hashes, not necessarily equal keys.
                    int hash = Arrays.hashCode(key.getEncoded());
                    if (expectedHash == hash)
                    {
                        result = true;
                        break;
                    }
                }
            }
        }
        catch (Exception ex)
        {
            Logger.error(tag + " An unexpected exception occurred while checking cert install status. " + ex.getMessage());
            result = false;
        }
        return result;
    }
}
