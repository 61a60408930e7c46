/*
 * Sets four browser settings (autofill, cookies, JavaScript and pop-ups) through the BrowserPolicy
 * from commandQueue.getKnoxContainerManager2(). The one-argument constructor turns all four on,
 * and the other constructor takes each setting in that order.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.app.enterprise.BrowserPolicy;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.EnterpriseContainerManager;

public final class BrowserPolicyBasicCommand extends KnoxCommand {

    private final boolean autoFillEnabled;

    private final boolean cookiesEnabled;

    private final boolean javaScriptEnabled;

    private final boolean popupsEnabled;

    public BrowserPolicyBasicCommand(final String commandId) {
        super(commandId, "BrowserPolicyCommand");
        this.autoFillEnabled = true;
        this.cookiesEnabled = true;
        this.javaScriptEnabled = true;
        this.popupsEnabled = true;
    }

    public BrowserPolicyBasicCommand(final String commandId, final boolean autoFillEnabled, final boolean cookiesEnabled, final boolean javaScriptEnabled, final boolean popupsEnabled) {
        super(commandId, "BrowserPolicyCommand");
        this.autoFillEnabled = autoFillEnabled;
        this.cookiesEnabled = cookiesEnabled;
        this.javaScriptEnabled = javaScriptEnabled;
        this.popupsEnabled = popupsEnabled;
    }

    @Override
    public final boolean execute(final EnterpriseContainerManager eCM, ContainerCommandQueue commandQueue) {

        // Only eCM is null-checked, although the policy comes from commandQueue, which is not
        // checked.
        if (eCM == null) {
            return false;
        }

        final BrowserPolicy browserPolicy = commandQueue.getKnoxContainerManager2().getBrowserPolicy();
        // The first three results are only logged. The return value is the pop-up call's result
        // alone, so a failed cookie setting still gives true if pop-ups succeed.
        Logger.debug("setAutoFill " + browserPolicy.setAutoFillSetting(autoFillEnabled));
        Logger.debug("setCookies " + browserPolicy.setCookiesSetting(cookiesEnabled));
        Logger.debug("setJavaScript " + browserPolicy.setJavaScriptSetting(javaScriptEnabled));
        boolean result = browserPolicy.setPopupsSetting(popupsEnabled);
        Logger.debug("setPopups " + result);
        return result;
    }
}
