/*
 * Enables or disables installation of one package through the ApplicationPolicy from
 * commandQueue.getKnoxContainerManager2(), and reports success whatever the policy call returns.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.app.enterprise.ApplicationPolicy;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.EnterpriseContainerManager;

public final class BlacklistAppStatusCommand extends KnoxCommand {

    private final String packageName;

    private final boolean disableInstallation;

    private final String commandId2;

    /**
     * Unlike the other commands here, the command id comes last and the package name first.
     */
    public BlacklistAppStatusCommand(final String packageName, final boolean disableInstallation, final String commandId) {
        super(commandId, "blackListAppStatusCommand");
        this.packageName = packageName;
        this.disableInstallation = disableInstallation;
        this.commandId2 = commandId;
    }

    @Override
    public final boolean execute(final EnterpriseContainerManager eCM, ContainerCommandQueue commandQueue) {
        // eCM is ignored. A null commandQueue throws a NullPointerException instead of returning
        // false.
        final ApplicationPolicy appPolicy = commandQueue.getKnoxContainerManager2().getApplicationPolicy();
        if (disableInstallation) {
            appPolicy.setApplicationInstallationDisabled(this.packageName);
        } else {
            appPolicy.setApplicationInstallationEnabled(this.packageName);
        }

        // The results of the enable and disable calls are not checked.
        return true;
    }
}
