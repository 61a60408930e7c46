/*
 * Turns uninstallation of one package off or on through the application policy of the queue's
 * second container manager, depending on uninstallDisabled; it always returns true, and exceptions
 * are not caught here.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.app.enterprise.ApplicationPolicy;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.EnterpriseContainerManager;

public final class SetRequiredAppCommand extends KnoxCommand {
    private final String packageName;
    private final boolean uninstallDisabled;
    private final String commandTag;

    public SetRequiredAppCommand(String packageName, boolean uninstallDisabled, String commandTag) {
        // commandTag also serves as the identifier passed to the base class.
        super(commandTag, "setRequiredAppCommand");
        this.packageName = packageName;
        this.uninstallDisabled = uninstallDisabled;
        this.commandTag = commandTag;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager containerManager, ContainerCommandQueue queue) {
        // The containerManager argument is not used; the policy comes from the queue.
        ApplicationPolicy applicationPolicy = queue.getKnoxContainerManager2().getApplicationPolicy();
        if (this.uninstallDisabled) {
            applicationPolicy.setApplicationUninstallationDisabled(this.packageName);
        } else {
            applicationPolicy.setApplicationUninstallationEnabled(this.packageName);
        }
        return true;
    }
}
