/*
 * Applies enterprise single sign-on settings to the container through EnterpriseSSOPolicy. It
 * first checks that a fixed package is installed in the container, then sets the customer info,
 * the customer id and profile, and the app whitelist, and finally forces reauthentication. It
 * succeeds only when the id, whitelist and reauthentication calls each return 0.
 */
package com.lanrilor.library.samsungelm.knox.command;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.EnterpriseContainerManager;
import com.sec.enterprise.knox.EnterpriseSSOPolicy;

import java.util.Arrays;
import java.util.List;

public final class AddSSOCommand extends KnoxCommand {

    private String customerId;
    private String customerContactName;
    private String customerContactInfo;
    private String ssoProfileName;
    private List ssoWhiteList;

    public AddSSOCommand(final String commandId, final String ssoCustomerId, final String customerContactName, final String customerContactInfo, final String customerKey, final List ssoWhiteList) {
        super(commandId, "AddSSOCommand");
        this.customerId = ssoCustomerId;
        this.customerContactName = customerContactName;
        this.customerContactInfo = customerContactInfo;
        // customerKey is stored as the profile name passed to setSSOCustomerId and
        // setSSOWhiteList.
        this.ssoProfileName = customerKey;
        this.ssoWhiteList = ssoWhiteList;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager eCM, ContainerCommandQueue commandQueue) {
        try {
            boolean ssoSet = false;

            // A null package array skips the check and the command carries on. A non-null array
            // that lacks the fixed package fails the command before any SSO call.
            String[] packages = eCM.getContainerApplicationPolicy().getPackages();
            if (packages != null) {
                List packageList = Arrays.asList(packages);
                if (!packageList.contains("com.centrify.sso.samsung")) {
                    return false;
                }
            }

            EnterpriseSSOPolicy ssoPolicy = eCM.getEnterpriseSSOPolicy();

            // Customer info is set only when contact info is given, and its result is not checked.
            if (this.customerContactInfo != null)
                ssoPolicy.setCustomerInfo(customerId, customerContactName, customerContactInfo);


            // Each call signals success with 0. Both calls run even when the first one fails,
            // because the right-hand call is evaluated before the &=.
            ssoSet = ssoPolicy.setSSOCustomerId(customerId, ssoProfileName) == 0;
            ssoSet &= ssoPolicy.setSSOWhiteList(customerId, ssoProfileName, this.ssoWhiteList) == 0;

            // Reauthentication is forced even when the earlier calls failed.
            boolean reAuthed = ssoPolicy.forceReauthenticate(this.customerId) == 0;

            return ssoSet & reAuthed;
        } catch (Exception e) {
            Logger.error("There was an error applying the SSO profile via the API.", e);
            return false;
        }
    }
}
