/*
 * Reports whether the Knox container's keystore holds a certificate with a given alias and type.
 * Below EDM 5.0 it returns true without checking. Otherwise it fetches every certificate through
 * the container's SecurityPolicy and returns true at the first entry whose type and alias both
 * match, ignoring case. A null queue, a missing policy, a null or empty list, or any exception
 * gives false.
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

import java.util.List;

public final class CheckCertInstalledInCredStorageCommand extends KnoxCommand
{
    private final String tag = "CheckCertInstalledInCredStorageCommand";
    /**
     * Both start empty and are replaced by the constructor arguments; the credential store id is
     * compared with each certificate's type.
     */
    private String alias = "";
    private String certType = "";

    public CheckCertInstalledInCredStorageCommand(String identityCert, String credentialStoreId)
    {
        // The command id is fixed here rather than supplied by the caller.
        super("DEMO_CONTAINER", "CheckCertInstalledInCredStorageCommand");
        alias = identityCert;
        certType = credentialStoreId;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager enterpriseContainerManager, ContainerCommandQueue containerCommandQueue)
    {

        if (!SdkVersion.isEdmVersionAtLeast(5.0f))
        {
            return true;
        }

        boolean result = false;
        try
        {
            // Selector passed to getCertificatesFromKeystore under the name CERTIFICATE_ALL.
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
                    // The stored strings are the receivers, so a null type or alias on the
                    // certificate gives false. A null stored value throws instead, and the catch
                    // turns that into false.
                    if (certType.equalsIgnoreCase(certificateInfo.getCertificate().getType()) && alias.equalsIgnoreCase(certificateInfo.getAlias()))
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
