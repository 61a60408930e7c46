/*
 * Installs an APK into the container through the application policy. When the path names an
 * existing file, it then reads the archive's package name and broadcasts the install outcome to
 * one fixed receiver package. The broadcast carries the package name, a "what" extra of 0 and a
 * status flag. The install result is returned whether or not a broadcast was sent.
 */
package com.lanrilor.library.samsungelm.knox.command.policy;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.samsungelm.SamsungSvcApp;
import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.lanrilor.library.samsungelm.knox.command.KnoxCommand;
import com.sec.enterprise.knox.EnterpriseContainerManager;

import java.io.File;

/**
 * A class that encapsulates installing a package on the Knox container
 */
public final class PackageInstallCommand extends KnoxCommand
{
    private final String apkPath;

    /**
     * Constructor
     *
     * @param commandId Command Id
     * @param path      full path to the apk file
     */
    public PackageInstallCommand(String commandId, String path)
    {
        super(commandId, "PackageInstallCommand");
        apkPath = path;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager ecm, ContainerCommandQueue containerCommandQueue)
    {
        String packageName = "";
        // Installation runs before the path is checked, so a null or empty path still reaches
        // installApplication; the checks below govern only the broadcast.
        boolean result = containerCommandQueue.getKnoxContainerManager2().getApplicationPolicy()
                .installApplication(apkPath, false);

        if (apkPath != null && apkPath.length() != 0)
        {
            File file = new File(apkPath);
            if (file.exists())
            {
                try
                {
                    // getPackageArchiveInfo returns null for an archive it cannot parse; the
                    // resulting NullPointerException falls into the catch and leaves packageName
                    // null.
                    PackageInfo packageInfo = SamsungSvcApp.getContext().getPackageManager()
                            .getPackageArchiveInfo(apkPath, 0);
                    packageName = packageInfo.packageName;
                } catch (Exception e)
                {
                    Logger.error("Unable to extract package name from apk path");
                    packageName = null;
                }

                Intent intent = new Intent("com.lanrilor.android.container.application.STATE");
                intent.putExtra("package", packageName);

                // A null package name means no broadcast is sent.
                if (packageName != null && packageName.length() >= 0)
                {

                    if (result)
                    {
                        intent.putExtra("what", 0);
                        intent.putExtra("status", true);
                        Logger.debug("Container package install successful. ");
                    } else
                    {
                        intent.putExtra("what", 0);
                        Logger.debug("Container package install failed. ");
                        intent.putExtra("status", false);
                    }
                    // Restricting the intent to one package keeps other apps from receiving it.
                    intent.setPackage("com.lanrilor.androidagent");
                    Context context = SamsungSvcApp.getContext();
                    // Without a context the broadcast is silently skipped.
                    if (context != null)
                    {
                        context.sendBroadcast(intent);
                    }
                }
            }
        }
        return result;
    }
}
