package com.lanrilor.library.samsungelm.knox;

import android.app.admin.DevicePolicyManager;
import android.app.enterprise.Account;
import android.app.enterprise.ApplicationPolicy;
import android.app.enterprise.BrowserPolicy;
import android.app.enterprise.CertificateInfo;
import android.app.enterprise.EmailAccountPolicy;
import android.app.enterprise.ExchangeAccountPolicy;
import android.app.enterprise.PasswordPolicy;
import android.app.enterprise.SecurityPolicy;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.logging.SdkVersion;
import com.lanrilor.library.logging.StringUtils;
import com.lanrilor.library.samsungelm.LicensePreferences;
import com.lanrilor.library.samsungelm.SamsungKnoxElmServiceImpl;
import com.lanrilor.library.samsungelm.SamsungSvcApp;
import com.lanrilor.library.samsungelm.a.AdminClassProvider;
import com.lanrilor.library.samsungelm.knox.command.AddVPNCommand;
import com.lanrilor.library.samsungelm.knox.command.BrowserPolicyFullCommand;
import com.lanrilor.library.samsungelm.knox.command.KnoxCommand;
import com.lanrilor.library.samsungelm.knox.command.PasswordPolicyCommand;
import com.lanrilor.library.samsungelm.knox.command.PasswordPolicyCommandV2;
import com.lanrilor.library.samsungelm.knox.command.policy.AddEmailAccountCommand;
import com.lanrilor.library.samsungelm.knox.command.policy.AddExchangeAccountCommand;
import com.lanrilor.library.samsungelm.knox.command.policy.AddVpnCommandV2;
import com.lanrilor.library.samsungelm.knox.command.policy.PackageInstallCommand;
import com.sec.enterprise.knox.ContainerApplicationPolicy;
import com.sec.enterprise.knox.ContainerPasswordPolicy;
import com.sec.enterprise.knox.EnterpriseContainerManager;
import com.sec.enterprise.knox.EnterpriseContainerObject;
import com.sec.enterprise.knox.EnterpriseKnoxManager;
import com.sec.enterprise.knox.EnterprisePremiumVpnPolicy;
import com.sec.enterprise.knox.EnterpriseSSOPolicy;
import com.sec.enterprise.knox.container.ContainerConfigurationPolicy;
import com.sec.enterprise.knox.container.KnoxContainerManager;
import com.sec.enterprise.knox.keystore.TimaKeystore;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Manages the container command queues and their persistence,
 * and wraps the Knox container policies.
 */
@SuppressWarnings("rawtypes")
public class ContainerAccountHandler {

    /**
     * Keys are container id strings and values are ContainerCommandQueue objects. Changes to this
     * map persist only when saveContainers runs afterwards.
     */
    protected HashMap containers; // container id -> ContainerCommandQueue
    private static ContainerAccountHandler instance = null;

    /**
     * Restores the queues saved by saveContainers and drops every queue that no longer has an
     * EnterpriseContainerManager. The file is rewritten only when something was dropped, so a
     * clean start does no write.
     */
    protected ContainerAccountHandler() {
        containers = loadContainers();
        boolean remove = false;
        for (Iterator<ContainerCommandQueue> iterator = containers.values().iterator(); iterator.hasNext(); ) {
            ContainerCommandQueue queue = iterator.next();
            if (queue.getContainerManager() == null) {
                // removing through the iterator keeps the iteration valid
                iterator.remove();
                remove = true;
            }
        }
        //Only save containers if we deleted any queues
        if (remove) {
            saveContainers();
        }
    }

    /* Returns the singleton handler, a KnoxPolicyManager for Knox SDK version 2 and above */
    public static ContainerAccountHandler getInstance() {
        // The first call fixes the concrete type for the life of the process. Later calls return
        // that same object even if getKnoxSdkVersion would report something else.
        if (instance == null) {
            if (SamsungKnoxElmServiceImpl.getKnoxSdkVersion() <= 1) {
                instance = new ContainerAccountHandler();
            } else if (SamsungKnoxElmServiceImpl.getKnoxSdkVersion() >= 2) {
                instance = new KnoxPolicyManager();
            }
        }
        return instance;
    }

    /*
     * Stores a flag that says the profiles need to be re-applied.
     */
    public static void setReapplyProfiles(boolean needsReapply) {
        // MODE_PRIVATE keeps the "Failed" preferences private to the app. commit writes synchronously
        // before returning.
        SharedPreferences prefs = SamsungSvcApp.getContext().getSharedPreferences("Failed", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putBoolean("reapply_profiles",needsReapply);
        editor.commit();
    }

    // Restores the container queues by deserializing them from the private file.
    protected static HashMap loadContainers() {
        // The empty map is the result for every failure, including the first start when
        // mContainers.dat does not exist yet. Callers never get null from here.
        HashMap returnMap = new HashMap();
        try (FileInputStream fis = SamsungSvcApp.getContext().openFileInput("mContainers.dat");
             ObjectInputStream ois = new ObjectInputStream(fis)) {

            // The file holds exactly one HashMap written by saveContainers. If the queue or
            // command classes change in a way Java serialization cannot read, the read throws.
            // Every saved queue is then lost, because the catch below returns an empty map.
            returnMap = (HashMap) ois.readObject();
            Logger.debug("Containers loaded from persistence");
        }
        catch (Exception e) {
            Logger.debug("We could not reinitialize the Containers.");
        }
        return returnMap;
    }

    public static boolean isReapplyProfiles() {
        SharedPreferences prefs = SamsungSvcApp.getContext().getSharedPreferences("Failed", Context.MODE_PRIVATE);
        // Reads false when the flag was never stored.
        return prefs.getBoolean("reapply_profiles", false);
    }

    static void sendContainerSetupBroadcast() {
        Intent setupIntent = new Intent("com.lanrilor.enterprise.CONTAINER_SETUP_RECEIVER");
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            //NOTE: Since API level 12, broadcasts skip stopped packages unless this flag is set
            setupIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        }
        setupIntent.putExtra("reapply_profile",true);
        // setPackage limits delivery to that single package instead of every registered receiver.
        setupIntent.setPackage("com.lanrilor.androidagent");
        SamsungSvcApp.getContext().sendBroadcast(setupIntent);
    }

    public final boolean addPasswordPolicy(PasswordPolicyCommand command) {
        // The queue is looked up by the command's id. An unknown id creates a container, and a
        // failed creation returns false.
        ContainerCommandQueue queue = getContainerQueue(command.getCommandId());
        if (queue == null) {
            return false;
        }
        return queue.addCommand(command);
    }

    public final boolean applyPasswordPolicy(String containerId) {
        if(!hasContainer(containerId)) { return false; }
        ContainerCommandQueue container = getContainerQueue(containerId);
        // Earlier queued commands named "PasswordPolicyCommand" are removed first, so only the
        // newest password policy stays queued for this container.
        container.removeCommandsByName("PasswordPolicyCommand");
        return addPasswordPolicy(new PasswordPolicyCommand(containerId));
    }

    public final boolean addVpnCommand(String containerId, AddVpnCommandV2 vpnCommand) {
        ContainerCommandQueue container = getContainerQueue(containerId);
        if(container == null) {
            return false;
        }
        // Replaces any queued "AddVPNCommandV2" so the container keeps a single pending VPN
        // command.
        container.removeCommandsByName("AddVPNCommandV2");
        return container.addCommand(vpnCommand);
    }

    public final boolean applyPasswordPolicyV2(String containerId) {
        if(!hasContainer(containerId)) { return false; }
        ContainerCommandQueue container = getContainerQueue(containerId);
        // Commands named "PasswordPolicyCommand" are removed before the V2 command is queued under
        // its own command id.
        container.removeCommandsByName("PasswordPolicyCommand");
        PasswordPolicyCommandV2 command = new PasswordPolicyCommandV2(containerId);
        ContainerCommandQueue queue = getContainerQueue(command.getCommandId());
        if (queue == null) {
            return false;
        }
        return queue.addCommand(command);
    }

    /**
     * The application context must implement AdminClassProvider. If it does not, the cast throws
     * and the method returns false. The restrictions always go to the
     * KnoxPolicyManager.demoContainerName queue, whatever container the caller has in mind.
     */
    public final boolean applyAppRestrictionsBundle(Bundle restrictions, String packageName) {
        try {
            AdminClassProvider adminClassProvider =(AdminClassProvider) SamsungSvcApp.getContext();
            ComponentName admin = new ComponentName(SamsungSvcApp.getContext(), adminClassProvider.getAdminClass());
            getContainerQueue(KnoxPolicyManager.demoContainerName).getKnoxContainerManager2().getApplicationPolicy()
                    .setApplicationRestrictions(admin,packageName,restrictions);
            return true;
        }
        catch(Exception e)
        {
            Logger.error("Exception occured in applyAppRestrictionsBundle", e);
            return false;
        }
    }

    public final boolean applyBrowserPolicy(String containerId) {
        if(!hasContainer(containerId)) { return false; }
        ContainerCommandQueue container = getContainerQueue(containerId);
        // Removes commands named "BrowserPolicyCommand" before queuing a BrowserPolicyFullCommand
        // for the same container.
        container.removeCommandsByName("BrowserPolicyCommand");
        return container.addCommand(new BrowserPolicyFullCommand(containerId));
    }

    public final BrowserPolicy getContainerBrowserPolicy(String containerId) {
        if (hasContainer(containerId) && !StringUtils.hasNull(getEnterpriseContainerManager(containerId))) {
            return getEnterpriseContainerManager(containerId).getBrowserPolicy();
        }
        return null;
    }

    public final BrowserPolicy getKnoxBrowserPolicy(String containerId) {
        if (hasContainer(containerId) && !StringUtils.hasNull(getKnoxContainerManager(containerId))) {
            return getKnoxContainerManager(containerId).getBrowserPolicy();
        }
        return null;
    }

    /**
     * The base version does nothing and returns false. It is not final, so a subclass can replace
     * it.
     */
    public boolean enablePackages(List packageList) {
        return false;
    }

    public void queueAddAppCommand(String containerId, String packageName) {

    }

    public boolean whiteListPackages(List packageList) {
        return false;
    }

    public void removeAppFromWhitelist(String containerId, String packageName) {

    }

    public void queueRemoveAppCommand(String containerId, String packageName) {

    }

    public void removeAppFromBlacklist(String containerId, String packageName) {

    }

    /**
     * The base version always returns -1.
     */
    public int initiatePlayForWork() {
        return -1;
    }

    public void discardContainer(String containerId) {
        if (!hasContainer(containerId)) {
            return;
        }
        // Only ids that pass hasContainer are removed. The removal is saved to mContainers.dat
        // right away.
        containers.remove(containerId);
        saveContainers();
    }

    private static long findEasAccountId(ExchangeAccountPolicy policy, String userName, String serverAddress) {
        try {
            if(policy != null) {
                Account[] accounts = policy.getAllEASAccounts();
                if(accounts != null) {
                    for(Account account : accounts) {
                        // An account matches when either its receive or its send record has a
                        // stored address contained in serverAddress and a trimmed login ending
                        // with userName. This is a substring and suffix test, not equality. The
                        // first matching account wins.
                        if ((account.mHostAuthRecv != null && serverAddress.contains(account.mHostAuthRecv.mAddress) && account.mHostAuthRecv.mLogin.trim().endsWith(userName)) ||
                            (account.mHostAuthSend != null && serverAddress.contains(account.mHostAuthSend.mAddress) && account.mHostAuthSend.mLogin.trim().endsWith(userName))) {
                            return account.mId;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.error("findEasAccount Exception " + e);
        }
        return -1;
    }
    public static long getAccountId(ExchangeAccountPolicy policy, String domain, String userName, String serverAddress) {
        long accountId = -1;
        // Returns -1 without asking the policy when the policy or domain is null, or when
        // userName or serverAddress is empty.
        if (StringUtils.hasNull(policy, domain) || StringUtils.anyEmpty(userName, serverAddress)) {
            return accountId;
        }
        accountId = policy.getAccountId(domain, userName, serverAddress);
        // A negative id from the policy means the direct lookup failed. Only then are the EAS
        // accounts scanned, and the scan also returns -1 when nothing matches.
        if (accountId < 0){ // IF lookup fails, search the EAS accounts for a matching login and server address.
            return findEasAccountId(policy, userName, serverAddress);
        }
        else {
            return accountId;
        }
    }

    public boolean unlockContainer(String containerId) {
     return false;
    }

    public final boolean isEnterpriseContainerLocked(String containerId) {
        if (!hasContainer(containerId)) {
            return false;
        }
        EnterpriseContainerManager manager = getEnterpriseContainerManager(containerId);
        if (manager == null) {
            return false;
        }
        // A missing container or manager reports false, meaning not locked. Only a status of
        // exactly 95 reports true.
        return manager.getStatus() == 95;
    }

    public final boolean isKnoxContainerLocked(String containerId) {
        if (!hasContainer(containerId)) {
            return false;
        }
        KnoxContainerManager manager = getKnoxContainerManager(containerId);
        if (manager == null) {
            return false;
        }
        // Same rule as isEnterpriseContainerLocked, using the Knox container manager.
        return manager.getStatus() == 95;
    }

    public final boolean lockEnterpriseContainer(String containerId) {
        if (!hasContainer(containerId)) {
            return false;
        }
        EnterpriseContainerManager manager = getEnterpriseContainerManager(containerId);
        if (manager == null) {
            return false;
        }
        return manager.lock();
    }

    public final boolean lockKnoxContainer(String containerId) {
        if (!hasContainer(containerId)) {
            return false;
        }
        KnoxContainerManager manager = getKnoxContainerManager(containerId);
        if (manager == null) {
            return false;
        }
        return manager.lock();
    }

    public final boolean unlockEnterpriseContainer(String containerId) {
        if (!hasContainer(containerId)) {
            return false;
        }
        EnterpriseContainerManager manager = getEnterpriseContainerManager(containerId);
        if (manager == null) {
            return false;
        }
        return manager.unlock();
    }

    public final boolean unlockKnoxContainer(String containerId) {
        if (!hasContainer(containerId)) {
            return false;
        }
        KnoxContainerManager manager = getKnoxContainerManager(containerId);
        if (manager == null) {
            return false;
        }
        return manager.unlock();
    }

    /**
     * Returns false on every path, whether or not resetPassword throws. The only trace of an
     * attempt is the warning log on an exception.
     */
    public final boolean resetPassword(String containerId, String password) {
        if(!hasContainer(containerId)) { return false; }
        ContainerCommandQueue queue = getContainerQueue(containerId);
        try {
            EnterpriseKnoxManager.getInstance().getKnoxContainerManager(SamsungSvcApp.getContext(), queue.getContainerId2())
                    .getBasePasswordPolicy().resetPassword(password, DevicePolicyManager.RESET_PASSWORD_REQUIRE_ENTRY);
            return false;
        }
        catch (Exception e) {
            Logger.warn("SecurityException: " + e);
        }
        return false;
    }

    public final boolean resetKnoxContainerPassword(String containerId) {
        if (!hasContainer(containerId)) {
            return false;
        }
        ContainerCommandQueue queue = getContainerQueue(containerId);
        boolean result = false;
        try {
            ContainerConfigurationPolicy configurationPolicy = queue.getKnoxContainerManager2().getContainerConfigurationPolicy();
            Logger.debug("is multi factor enforced now? " + configurationPolicy.isMultifactorAuthenticationEnforced());
            // Multifactor enforcement is logged before and after the reset so both states show in
            // the log. The returned value is the reset result alone.
            result = configurationPolicy.resetContainerPassword();
            Logger.debug("is multi factor enforced now after resetting? " + configurationPolicy.isMultifactorAuthenticationEnforced());
            if (result) {
                Logger.debug("Resetting Container password");
                return result;
            }
        } catch (Exception e) {
            Logger.warn("SecurityException: " + e);
        }
        return result;
    }

    public boolean removeContainer(String containerId) {
        if(!hasContainer(containerId)) { return false; }
        // The map entry is dropped only when the device lists at least one Knox container and the
        // queue has a positive container id. Otherwise the map is left untouched, and a device that
        // lists no Knox container answers false.
        List containerList = KnoxContainerManager.getContainers();
        ContainerCommandQueue queue = null;
        if((containerList != null) && (!containerList.isEmpty())) {
            queue = getContainerQueue(containerId);
            if((queue == null) || (queue.getContainerId2() <= 0)) {
                Logger.debug("Failed removing container: " + containerId);
                return false;
            }
            Logger.debug("Removing container: " + queue.getContainerId2());
            // The entry leaves the in-memory map only. Nothing is saved here, so mContainers.dat
            // keeps it until the next saveContainers call.
            containers.remove(containerId);
        }
        return queue != null && EnterpriseContainerManager.removeContainer(queue.getContainerId2(), queue);
    }

    public final ContainerPasswordPolicy getContainerPasswordPolicy(String containerId) {
        if (!hasContainer(containerId)) {
            return null;
        }
        EnterpriseContainerManager manager = getEnterpriseContainerManager(containerId);
        if (manager == null) {
            return null;
        }
        return manager.getPasswordPolicy();
    }

    public final PasswordPolicy getKnoxPasswordPolicy(String containerId) {
        if (!hasContainer(containerId)) {
            return null;
        }
        KnoxContainerManager manager = getKnoxContainerManager(containerId);
        if (manager == null) {
            return null;
        }
        return manager.getPasswordPolicy();
    }

    public final boolean enforceContainerPasswordChange(String containerId) {
        if (hasContainer(containerId)) {
            if (StringUtils.hasNull(getEnterpriseContainerManager(containerId))) {
                return false;
            }
            ContainerPasswordPolicy passwordPolicy = getEnterpriseContainerManager(containerId).getPasswordPolicy();
            if (passwordPolicy == null) {
                return false;
            }
            return passwordPolicy.enforcePwdChange();
        }
        return false;
    }

    public final boolean resetPasswordPolicy(String containerId) {
        if (!hasContainer(containerId)) {
            return false;
        }
        EnterpriseContainerManager manager = getEnterpriseContainerManager(containerId);
        if (manager == null) {
            return false;
        }
        return manager.getPasswordPolicy().resetPassword();
    }

    public final boolean removeCertFromTimaKeyStore(String aliasName, String containerId) {
        ContainerCommandQueue queue = null;
        boolean result = false;
        try {
            queue = getContainerQueue(containerId);
            EnterpriseKnoxManager enterpriseManager = EnterpriseKnoxManager.getInstance();
            if (enterpriseManager == null) {
                return result;
            }
            else {
                Logger.debug("Knox Enterprise SDK version:" + enterpriseManager.getVersion().toString());
                // Certificate removal is attempted only on Knox 2.1 or later. Older versions
                // return false before touching the keystore.
                if (!SdkVersion.isKnoxVersionAtLeast(2.1F)) {
                    return result;
                } else {
                    TimaKeystore timaKeystore = enterpriseManager.getTimaKeystorePolicy(SamsungSvcApp.getContext());
                    if(timaKeystore != null) {
                        Logger.debug("isTimaKeystoreEnabled while removing certificate = "+timaKeystore.isTimaKeystoreEnabled());
                        // Enabling the keystore is attempted before the delete. Its result is only
                        // logged, and the delete runs whether or not enabling worked.
                        if(!timaKeystore.isTimaKeystoreEnabled()) {
                            Logger.debug("Enabling tima while removing certificate = "+timaKeystore
                                    .enableTimaKeystore(true));
                        }
                    } else {
                        return result;
                    }
                    result = EnterpriseKnoxManager.getInstance().getKnoxContainerManager(SamsungSvcApp.getContext(), queue.getContainerId2())
                            .getClientCertificateManagerPolicy().deleteCertificate(aliasName);
                    Logger.debug(result ? "removeCertFromTimaKeyStore has succeeded!" : "removeCertFromTimaKeyStore has failed.");
                    return result;
                }
            }
        }
        catch (SecurityException e) {
            Logger.error("SecurityException while removeCertFromTimaKeyStore.", e);
            return result;
        }
        catch (Exception e) {
            Logger.error("Exception while removeCertFromTimaKeyStore.", e);
        }
        return result;
    }

    public final boolean removeCertificateFromKeystore(String alias, String containerId) {
        ContainerCommandQueue queue = getContainerQueue(containerId);
        if (queue == null) {
            return false;
        }
        SecurityPolicy securityPolicy = EnterpriseKnoxManager.getInstance().getKnoxContainerManager(SamsungSvcApp.getContext(), queue.getContainerId2()).getSecurityPolicy();
        CertificateInfo certificateInfo = findCertificate(securityPolicy.getCertificatesFromKeystore(4), alias);
        // Starts true, so an alias with no matching certificate returns true without deleting
        // anything.
        Boolean result = true;
        if (certificateInfo != null) {
            // Compound assignment always evaluates its right side. Both deletes run even if the
            // first fails, and the result is true only when both succeed.
            result &= securityPolicy.deleteCertificateFromKeystore(certificateInfo, 4);
            result &= securityPolicy.deleteCertificateFromKeystore(certificateInfo, 1);
        }
        return result;
    }

    /**
     * Returns the first certificate whose alias matches exactly, with case counting. A null list,
     * null alias or null item ends the search with null through the caught NullPointerException.
     */
    private static CertificateInfo findCertificate(List<CertificateInfo> list, String alias) {
        try {
            for (CertificateInfo item : list) {
                if (alias.equals(item.getAlias())) {
                    return item;
                }
            }
        } catch (NullPointerException ignored) {}
        return null;
    }


    public final int getEnterpriseContainerStatus(String containerId) {
        // Returns -1 for an unknown container, 0 when it has no manager, and otherwise the
        // manager's status unchanged.
        if(!hasContainer(containerId)) { return -1; }
        EnterpriseContainerManager manager = getEnterpriseContainerManager(containerId);
        if(manager == null) { return 0; }
        return manager.getStatus();
    }

    public final int getKnoxContainerStatus(String containerId) {
        // check given container id exists
        if (!hasContainer(containerId)){
            // check any containers exists
            List containerList = KnoxContainerManager.getContainers();
            // -1 is returned only when the id is unknown and the device lists no Knox containers
            // at all.
            if ((containerList == null) || (containerList.isEmpty())){
                return -1;
            } else {
                // The returned queue is ignored. The call is made so that an unknown id gets a
                // queue registered before the status lookup below, which calls getContainerQueue
                // again.
                getContainerQueue(containerId);
            }
        }
        KnoxContainerManager manager = getKnoxContainerManager(containerId);
        if(manager == null) { return 0; }
        return manager.getStatus();
    }

    public final int setContainerSsoCustomerId(String containerId, String customerId, String customerKey) {
        // Returns 0 without calling the policy when no SSO policy exists or the customer id or key
        // is empty. Each getContainerSsoPolicy call repeats the container lookup.
        if (!StringUtils.hasNull(getContainerSsoPolicy(containerId))) {
            if (!StringUtils.anyEmpty(customerId, customerKey)) {
                return getContainerSsoPolicy(containerId).setSSOCustomerId(customerId, customerKey);
            }
        }
        return 0;
    }

    public final int setKnoxSsoCustomerId(String containerId, String customerId, String customerKey) {
        if (!StringUtils.hasNull(getKnoxSsoPolicy(containerId))) {
            if (!StringUtils.anyEmpty(customerId, customerKey)) {
                return getKnoxSsoPolicy(containerId).setSSOCustomerId(customerId, customerKey);
            }
        }
        return 0;
    }

    public final String getContainerSsoCustomerId(String containerId, String customerId) {
        if (!StringUtils.hasNull(getContainerSsoPolicy(containerId)) && !StringUtils.anyEmpty(customerId)) {
            return getContainerSsoPolicy(containerId).getSSOCustomerId(customerId);
        }
        return null;
    }

    public final String getKnoxSsoCustomerId(String containerId, String customerId) {
        if (!StringUtils.hasNull(getKnoxSsoPolicy(containerId)) && !StringUtils.anyEmpty(customerId)) {
            return getKnoxSsoPolicy(containerId).getSSOCustomerId(customerId);
        }
        return null;
    }

    public final int setContainerCustomerInfo(String containerId, String customerId, String customerName, String contactInfo) {
        if (!StringUtils.hasNull(getContainerSsoPolicy(containerId))) {
            if (!StringUtils.anyEmpty(customerId, customerName)) {
                return getContainerSsoPolicy(containerId).setCustomerInfo(customerId, customerName, contactInfo);
            }
        }
        return 0;
    }

    public final int setKnoxCustomerInfo(String containerId, String customerId, String customerName, String contactInfo) {
        if (!StringUtils.hasNull(getKnoxSsoPolicy(containerId))) {
            if (!StringUtils.anyEmpty(customerId, customerName)) {
                return getKnoxSsoPolicy(containerId).setCustomerInfo(customerId, customerName, contactInfo);
            }
        }
        return 0;
    }

    public final int setContainerSsoWhiteList(String containerId, String customerId, String customerKey, List packageInfoList) {
        if (!StringUtils.hasNull(getContainerSsoPolicy(containerId), packageInfoList)) {
            if (!StringUtils.anyEmpty(customerId, customerKey)) {
                return getContainerSsoPolicy(containerId).setSSOWhiteList(customerId, customerKey, packageInfoList);
            }
        }
        return 0;
    }

    public final int setKnoxSsoWhiteList(String containerId, String customerId, String customerKey, List packageInfoList) {
        if (!StringUtils.hasNull(getKnoxSsoPolicy(containerId), packageInfoList)) {
            if (!StringUtils.anyEmpty(customerId, customerKey)) {
                return getKnoxSsoPolicy(containerId).setSSOWhiteList(customerId, customerKey, packageInfoList);
            }
        }
        return 0;
    }

    public final int deleteContainerSsoWhiteList(String containerId, String customerId, String customerKey, List packageInfoList) {
        if (!StringUtils.hasNull(packageInfoList, getContainerSsoPolicy(containerId))) {
            if (!StringUtils.anyEmpty(customerId, customerKey)) {
                return getContainerSsoPolicy(containerId).deleteSSOWhiteList(customerId, customerKey, packageInfoList);
            }
        }
        return 0;
    }

    public final int deleteKnoxSsoWhiteList(String containerId, String customerId, String customerKey, List packageInfoList) {
        if (!StringUtils.hasNull(packageInfoList, getKnoxSsoPolicy(containerId))) {
            if (!StringUtils.anyEmpty(customerId, customerKey)) {
                return getKnoxSsoPolicy(containerId).deleteSSOWhiteList(customerId, customerKey, packageInfoList);
            }
        }
        return 0;
    }

    public final int unenrollContainer(String containerId, String licenseKey) {
        // -1 means no SSO policy or an empty license key. Otherwise the unenroll result is
        // returned as is.
        if (StringUtils.hasNull(getContainerSsoPolicy(containerId)) || StringUtils.anyEmpty(licenseKey)) {
            return -1;
        }
        return getContainerSsoPolicy(containerId).unenroll(licenseKey);
    }

    public final int unenrollKnox(String containerId, String licenseKey) {
        if (StringUtils.hasNull(getKnoxSsoPolicy(containerId)) || StringUtils.anyEmpty(licenseKey)) {
            return -1;
        }
        return getKnoxSsoPolicy(containerId).unenroll(licenseKey);
    }

    public final boolean isContainerAppAllowed(String containerId, String packageName, String license) {
        // Missing policy, package name or license reads as not allowed.
        if (!StringUtils.hasNull(getContainerSsoPolicy(containerId))) {
            if (!StringUtils.anyEmpty(packageName, license)) {
                return getContainerSsoPolicy(containerId).getAppAllowedState(packageName, license);
            }
        }
        return false;
    }

    public final boolean isKnoxAppAllowed(String containerId, String packageName, String license) {
        if (!StringUtils.hasNull(getKnoxSsoPolicy(containerId))) {
            if (!StringUtils.anyEmpty(packageName, license)) {
                return getKnoxSsoPolicy(containerId).getAppAllowedState(packageName, license);
            }
        }
        return false;
    }

    public ContainerCommandQueue createContainer(String containerId, KnoxCommand command) {
        return null;
    }

    // Private Helper Methods
    protected ContainerCommandQueue createBasicContainer(String name) {
        ContainerCommandQueue container = new ContainerCommandQueue(name);
        EnterpriseContainerObject[] ownContainers = EnterpriseContainerManager.getOwnContainers();
        if (ownContainers != null && ownContainers.length > 0) {
            container.setContainerId(ownContainers[0].getContainerId());
        } else if(!EnterpriseContainerManager.createContainer(container)) {
            setReapplyProfiles(true);
            Logger.debug("Container creation unsuccessful, inserting into storage FAILED.");
            return null;
        }else{
            Logger.debug("Container creation successful, inserting into storage.");
            // The pending state is what lets getContainerQueue keep this queue while
            // doesContainerExists still reports false for it. Without it the queue would be
            // discarded and recreated on the next lookup.
            container.setContainerState(ContainerStates.CREATION_PENDING);
        }
        // The queue is put in the map but not saved here. It reaches mContainers.dat only on a
        // later saveContainers call. The put replaces any queue already stored under the same
        // name.
        containers.put(name,container);
        return container;
    }

    private boolean hasContainer(String containerId) {
        if(StringUtils.isEmpty(containerId)) { return false; }
        if ((containers == null) || (containers.isEmpty())) {
            // When the map is empty this calls getContainerQueue, which may create and register a
            // container. A plain membership check can therefore leave a new queue in the map.
            getContainerQueue(containerId);
        }
        if(containers.isEmpty()) {
            return false;
        }
        //this makes sure that if container id is >0 only then proceed for Knox containers
        return containers.containsKey(containerId) && ((ContainerCommandQueue)containers.get(containerId))
                .getContainerId2() > 0;
    }

    public boolean setAllowHtmlEmail(boolean allow, String emailAddress) { return false;}

    public boolean setAcceptAllCertificates(boolean accept, String serverAddress, String domain, String userName) { return false;}

    public boolean setUseSsl(boolean useSsl, String serverAddress, String domain, String userName) {
        return false;
    }

    public boolean setExchangeSignature(String signature, String serverAddress, String domain, String userName) { return false;}

    public boolean storeTimaCertificate(byte[] certificate, String alias, String password, String containerId) { return false; }

    public boolean setExchangeDisplayName(String displayName, String serverAddress, String domain, String userName) { return false;}

    public boolean setAllowEmailForwarding(boolean allowed, String emailAddress) { return false;}

    public boolean updateEasCertificate(byte[] certificate, String password, String serverAddress, String domain, String userName) { return false;}

    public boolean setAlwaysVibrate(boolean vibrateEnabled, String serverAddress, String domain, String userName) { return false;}

    public boolean setExchangeAccountDefault(boolean defaultAccount, String serverAddress, String domain, String userName) { return false;}

    public boolean setSyncSchedules(int peakSyncSchedule, int offPeakSyncSchedule, int roamingSyncSchedule, String serverAddress, String domain, String userName) { return false;}

    public boolean setSyncPeakTimings(int peakDays, int peakStartTime, int peakEndTime, String serverAddress, String domain, String userName) { return false;}

    public boolean setPastDaysToSync(int pastDaysToSync, String serverAddress, String domain, String userName) { return false;}

    public boolean setMaxCalendarAgeFilter(int maxCalendarAgeFilter, String serverAddress, String domain, String userName) { return false;}

    public boolean storeCertToTimaKeystore(byte[] certData, String password, String alias, String containerId) { return false; }

    public boolean lockContainer(String containerId) {
    	return false;
    }

    public final boolean hasPendingEmailCommand() {
        boolean hasPending = false;
        for (ContainerCommandQueue queue : (Collection<ContainerCommandQueue>) containers.values()) {
            for (KnoxCommand command : (LinkedList<KnoxCommand>) queue.getQueuedCommands()) {
                if (command.getCommandName().contentEquals("AddEmailAccountCommand")) {
                    // Finding one matching command applies that queue's whole queue, not just the
                    // matching command. The inner loop stops right after applying, so it never
                    // keeps iterating the list after applyQueuedCommands has run. Every queue is
                    // still visited, and the result is true if any queue had a match.
                    queue.applyQueuedCommands();
                    hasPending = true;
                    break;
                }
            }
        }
        return hasPending;
    }

    public final boolean addExchangeAccountCommand(AddExchangeAccountCommand command) {
        if (StringUtils.hasNull(command)) {
            return false;
        }
        if (StringUtils.isEmpty(command.getCommandId())) {
            return false;
        }
        ContainerCommandQueue queue = getContainerQueue(command.getCommandId());
        return queue != null && queue.addCommand(command);
    }

    public boolean applyPolicyCommand(KnoxCommand command) {
        ContainerCommandQueue queue = getContainerQueue(command.getCommandId());
        if (queue == null) {
            return false;
        }
        return queue.addCommand(command);
    }

    public final boolean hasPendingExchangeCommand() {
        // Same pattern as hasPendingEmailCommand, matching on the name
        // "AddExchangeAccountCommand".
        boolean hasPending = false;
        for (ContainerCommandQueue queue : (Collection<ContainerCommandQueue>) containers.values()) {
            for (KnoxCommand command : (LinkedList<KnoxCommand>) queue.getQueuedCommands()) {
                if (command.getCommandName().contentEquals("AddExchangeAccountCommand")) {
                    queue.applyQueuedCommands();
                    hasPending = true;
                    break;
                }
            }
        }
        return hasPending;
    }

    public final boolean hasPendingVpnCommand() {
        // Same pattern, matching on the name "AddVPNCommandV2".
        boolean hasPending = false;
        for (ContainerCommandQueue queue : (Collection<ContainerCommandQueue>) containers.values()) {
            for (KnoxCommand command : (LinkedList<KnoxCommand>) queue.getQueuedCommands()) {
                if (command.getCommandName().contentEquals("AddVPNCommandV2")) {
                    queue.applyQueuedCommands();
                    hasPending = true;
                    break;
                }
            }
        }
        return hasPending;
    }

    public final boolean hasPendingSsoCommand() {
        // Same pattern, matching on the name "AddSSOCommand".
        boolean hasPending = false;
        for (ContainerCommandQueue queue : (Collection<ContainerCommandQueue>) containers.values()) {
            for (KnoxCommand command : (LinkedList<KnoxCommand>) queue.getQueuedCommands()) {
                if (command.getCommandName().contentEquals("AddSSOCommand")) {
                    queue.applyQueuedCommands();
                    hasPending = true;
                    break;
                }
            }
        }
        return hasPending;
    }

    // Only the first queued email command of each container is checked.
    public final void removeEmailPolicy(String fromAddress, String protocol, String serverAddress) {
        try {
            for (ContainerCommandQueue queue : (Collection<ContainerCommandQueue>) containers.values()) {
                com.lanrilor.library.samsungelm.knox.command.AddEmailAccountCommand emailCommand = null;
                for (KnoxCommand command : (LinkedList<KnoxCommand>) queue.getQueuedCommands()) {
                    if (!command.getCommandName().contentEquals("AddEmailAccountCommand")) continue;
                    com.lanrilor.library.samsungelm.knox.command.AddEmailAccountCommand c =
                            (com.lanrilor.library.samsungelm.knox.command.AddEmailAccountCommand) command;
                    if (c.matchesAccount(fromAddress, protocol, serverAddress)) {
                        emailCommand = c;
                    }
                    break;
                }
                if (emailCommand != null) {
                    // The pending account is removed from the container manager before the command
                    // leaves the queue. Any exception stops the whole loop, so later queues are
                    // then left unchecked.
                    EnterpriseContainerManager manager = queue.getContainerManager();
                    emailCommand.removePendingAccount(manager);
                    queue.removeCommand(emailCommand);
                }
            }
        } catch (Exception e) {
            Logger.error("removeEmailPolicy Exception " + e);
        }
    }

    public final boolean removeVpnPolicy(String containerId, String vpnName) {
        if (hasContainer(containerId)) {
            if (StringUtils.hasNull(getEnterpriseContainerManager(containerId))) {
                return false;
            }
            if (StringUtils.hasNull(getEnterpriseContainerManager(containerId).getContainerVpnPolicy())) {
                return false;
            }
            EnterpriseKnoxManager enterpriseManager = EnterpriseKnoxManager.getInstance();
            if (enterpriseManager != null) {
                EnterprisePremiumVpnPolicy vpnPolicy = enterpriseManager.getEnterpriseVpnPolicy();
                if (vpnPolicy != null) {
                    // The enterprise VPN connection is removed before the queued command and the
                    // container profile. Its result is not checked, so the profile removal below
                    // runs either way.
                    vpnPolicy.removeEnterpriseVpnConnection("key_vpn", vpnName, null);
                }
            }
            if (vpnName != null) {
                try {
                    for (ContainerCommandQueue queue : (Collection<ContainerCommandQueue>) containers.values()) {
                        AddVPNCommand vpnCommand = null;
                        for (KnoxCommand command : (LinkedList<KnoxCommand>) queue.getQueuedCommands()) {
                            // Only commands named "AddVPNCommand" are matched, and only the first
                            // one per queue with the same vpnName is removed. Commands named
                            // "AddVPNCommandV2" stay queued.
                            if (!command.getCommandName().contentEquals("AddVPNCommand")) continue;
                            AddVPNCommand c = (AddVPNCommand) command;
                            if (c.vpnName != null && c.vpnName.equals(vpnName)) {
                                vpnCommand = c;
                                break;
                            }
                        }
                        if (vpnCommand != null) {
                            queue.removeCommand(vpnCommand);
                        }
                    }
                } catch (Exception e) {
                    Logger.error("removeVPNPolicy Exception " + e);
                }
            }
            // The method's result is the profile removal alone. The earlier connection and queue
            // removals do not affect it.
            return getEnterpriseContainerManager(containerId).getContainerVpnPolicy().removeVPNProfile();
        }
        return false;
    }

    public final boolean addKnoxExchangeAccountCommand(com.lanrilor.library.samsungelm.knox.command.AddExchangeAccountCommand exchangeAccount) {
        if (StringUtils.hasNull(exchangeAccount)) {
            return false;
        }
        if (StringUtils.isEmpty(exchangeAccount.getCommandId())) {
            return false;
        }
        ContainerCommandQueue queue = getContainerQueue(exchangeAccount.getCommandId());
        return queue != null && queue.addCommand(exchangeAccount);
    }

    public final long getContainerEmailAccountId(String containerId, String fromAddress, String serverAddress, String protocol) {
        // -1 when any address is empty or the container has no email policy.
        if (StringUtils.anyEmpty(fromAddress, serverAddress, protocol) || StringUtils.hasNull(getContainerEmailPolicy(containerId))) {
            return -1;
        }
        return getContainerEmailPolicy(containerId).getAccountId(fromAddress, serverAddress, protocol);
    }

    public final boolean removeContainerEmailAccount(String containerId, String fromAddress, String serverAddress, String protocol) {
        // The pending account is removed from the policy and from the queues before the stored
        // account id is looked up and deleted.
        EmailAccountPolicy pendingPolicy = getContainerEmailPolicy(containerId);
        pendingPolicy.removePendingAccount(fromAddress, protocol, serverAddress);
        removeEmailPolicy(fromAddress, protocol, serverAddress);
        long accountId = getContainerEmailAccountId(containerId, fromAddress, serverAddress, protocol);
        return pendingPolicy.deleteAccount(accountId);
    }

    public final long getKnoxEmailAccountId(String containerId, String fromAddress, String serverAddress, String protocol) {
        if (StringUtils.anyEmpty(fromAddress, serverAddress, protocol) || StringUtils.hasNull(getKnoxEmailPolicy(containerId))) {
            return -1;
        }
        return getKnoxEmailPolicy(containerId).getAccountId(fromAddress, serverAddress, protocol);
    }

    // Only the first queued email command of each container is checked.
    public final boolean removeKnoxEmailAccount(String containerId, String fromAddress, String serverAddress, String protocol) {
        EmailAccountPolicy pendingPolicy = getKnoxEmailPolicy(containerId);
        pendingPolicy.removePendingAccount(fromAddress, protocol, serverAddress);
        try {
            for (ContainerCommandQueue queue : (Collection<ContainerCommandQueue>) containers.values()) {
                AddEmailAccountCommand emailCommand = null;
                for (KnoxCommand command : (LinkedList<KnoxCommand>) queue.getQueuedCommands()) {
                    if (!command.getCommandName().contentEquals("AddEmailAccountCommand")) continue;
                    AddEmailAccountCommand c = (AddEmailAccountCommand) command;
                    if (c.matchesAccount(fromAddress, protocol, serverAddress)) {
                        emailCommand = c;
                    }
                    break;
                }
                if (emailCommand != null) {
                    // Uses the queue's Knox container manager, where removeEmailPolicy uses the
                    // enterprise one.
                    emailCommand.removePending(queue.getKnoxContainerManager2());
                    queue.removeCommand(emailCommand);
                }
            }
        } catch (Exception e) {
            Logger.error("removeEmailPolicy Exception " + e);
        }
        long accountId = getKnoxEmailAccountId(containerId, fromAddress, serverAddress, protocol);
        return pendingPolicy.deleteAccount(accountId);
    }

    public final boolean deleteContainerExchangeAccount(String containerId, String domain, String userName, String serverAddress) {
        // domain is checked only for null. An empty domain goes on to the account
        // lookup.
        if (StringUtils.hasNull(getContainerExchangePolicy(containerId)) || StringUtils.hasNull(domain)) {
            return false;
        }
        if (StringUtils.anyEmpty(containerId, userName, serverAddress)) {
            return false;
        }
        ExchangeAccountPolicy exchangePolicy = getContainerExchangePolicy(containerId);
        long accountId = getAccountId(exchangePolicy, domain, userName, serverAddress);
        // A negative id means no matching account was found, and nothing is deleted.
        if (accountId < 0) {
            return false;
        }
        return exchangePolicy.deleteAccount(accountId);
    }

    public final boolean deleteKnoxExchangeAccount(String containerId, String domain, String userName, String serverAddress) {
        if (StringUtils.hasNull(getKnoxExchangePolicy(containerId)) || StringUtils.hasNull(domain)) {
            return false;
        }
        if (StringUtils.anyEmpty(containerId, userName, serverAddress)) {
            return false;
        }
        ExchangeAccountPolicy exchangePolicy = getKnoxExchangePolicy(containerId);
        long accountId = getAccountId(exchangePolicy, domain, userName, serverAddress);
        if (accountId < 0) {
            return false;
        }
        return exchangePolicy.deleteAccount(accountId);
    }

    public final boolean removeContainerExchangePendingAccount(String containerId, String emailAddress, String domain, String userName, String serverAddress) {
        if (StringUtils.hasNull(getContainerExchangePolicy(containerId)) || StringUtils.hasNull(emailAddress) || StringUtils.hasNull(domain)) {
            return false;
        }
        if (StringUtils.anyEmpty(containerId, userName, serverAddress)) {
            return false;
        }
        ExchangeAccountPolicy exchangePolicy = getContainerExchangePolicy(containerId);
        try {
            // Any exception from the policy reports false. Otherwise the result is true, which
            // does not say whether a pending account existed.
            exchangePolicy.removePendingAccount(emailAddress, userName, domain, serverAddress);
        } catch (Exception ex) {
            Logger.error("exception while removal of pending knox exchange account" + ex);
            return false;
        }
        return true;
    }


    public final boolean removeKnoxExchangePendingAccount(String containerId, String emailAddress, String domain, String userName, String serverAddress) {
        if (StringUtils.hasNull(getKnoxExchangePolicy(containerId)) || StringUtils.hasNull(emailAddress) || StringUtils.hasNull(domain)) {
            return false;
        }
        if (StringUtils.anyEmpty(containerId, userName, serverAddress)) {
            return false;
        }
        ExchangeAccountPolicy exchangePolicy = getKnoxExchangePolicy(containerId);
        try {
            exchangePolicy.removePendingAccount(emailAddress, userName, domain, serverAddress);
        } catch (Exception ex) {
            Logger.error("exception while removal of pending knox exchange account" + ex);
            return false;
        }
        return true;
    }

    public final boolean installPackage(String packageName, String containerId) {
        if (hasContainer(containerId)) {
            if (StringUtils.hasNull(getContainerQueue(containerId))) {
                return false;
            }
            // The install is queued on the container's command queue rather than run here.
            return getContainerQueue(containerId).addCommand(new com.lanrilor.library.samsungelm.knox.command.PackageInstallCommand(containerId, packageName));
        }
        return false;
    }

    public final boolean installPolicyPackage(String packageName, String containerId) {
        if (hasContainer(containerId)) {
            if (StringUtils.hasNull(getContainerQueue(containerId))) {
                return false;
            }
            // Same as installPackage but queues a PackageInstallCommand.
            return getContainerQueue(containerId).addCommand(new PackageInstallCommand(containerId, packageName));
        }
        return false;
    }

    public final boolean uninstallContainerPackage(String packageName, String containerId) {
        if (hasContainer(containerId)) {
            if (StringUtils.hasNull(getEnterpriseContainerManager(containerId), getEnterpriseContainerManager(containerId).getContainerApplicationPolicy())) {
                return false;
            }
            return getEnterpriseContainerManager(containerId).getContainerApplicationPolicy().uninstallPackage(packageName, getContainerQueue(containerId));
        }
        return false;
    }

    public final boolean uninstallKnoxApplication(String packageName, String containerId) {
        if (hasContainer(containerId)) {
            if (StringUtils.hasNull(getKnoxContainerManager(containerId), getKnoxContainerManager(containerId).getApplicationPolicy())) {
                return false;
            }
            return getKnoxContainerManager(containerId).getApplicationPolicy().uninstallApplication(packageName, false);
        }
        return false;
    }

    public final String getApplicationVersion(String packageName, String containerId) {
        if (!hasContainer(containerId)) {
            return null;
        }
        ContainerCommandQueue queue = getContainerQueue(containerId);
        String version = null;
        try {
            // Any exception, including a null queue or manager, gives a null version after a
            // warning log.
            version = queue.getKnoxContainerManager2().getApplicationPolicy().getApplicationVersion(packageName);
        } catch (Exception ex) {
            Logger.warn("SecurityException: " + ex);
        }
        return version;
    }

    public final String[] getContainerPackages(String containerId) {
        if (hasContainer(containerId)) {
            if (StringUtils.hasNull(getEnterpriseContainerManager(containerId))) {
                return null;
            }

            if (StringUtils.hasNull(getEnterpriseContainerManager(containerId).getContainerApplicationPolicy())) {
                return null;
            }
            return getEnterpriseContainerManager(containerId).getContainerApplicationPolicy().getPackages();

        }
        return null;
    }

    public final String[] getKnoxPackages(String containerId) {
        if (hasContainer(containerId)) {
            if (StringUtils.hasNull(getKnoxContainerManager(containerId))) {
                return null;
            }
            if (StringUtils.hasNull(getKnoxContainerManager(containerId).getApplicationPolicy())) {
                return null;
            }
            return getKnoxContainerManager(containerId).getApplicationPolicy().getInstalledApplicationsIDList();

        }
        return null;
    }

    public final String[] getEnabledContainerPackages(String containerId) {
        // The empty array doubles as the result for every early exit.
        String[] enabledPackages = new String[0];
        if (!hasContainer(containerId)) {
            return enabledPackages;
        }
        try {
            // Unknown containers, a missing manager and the two caught exceptions all give an
            // empty array, never null. Any other exception reaches the caller.
            ContainerCommandQueue queue = getContainerQueue(containerId);
            if (queue.getContainerManager() != null) {
                ContainerApplicationPolicy applicationPolicy = queue.getContainerManager().getContainerApplicationPolicy();
                String[] packages = applicationPolicy.getPackages();
                ArrayList<String> enabled = new ArrayList<>();
                for (String packageName : packages) {
                    if (applicationPolicy.getApplicationStateEnabled(packageName)) {
                        enabled.add(packageName);
                    }
                }
                return enabled.toArray(new String[enabled.size()]);
            }
            return enabledPackages;
        } catch (SecurityException e) {
            Logger.debug("SecurityException: " + e);
        } catch (IllegalArgumentException e) {
            Logger.debug("IllegalArgumentException: " + e);
        }
        return enabledPackages;
    }

    public final String[] getEnabledKnoxApplications(String containerId) {
        String[] enabledPackages = new String[0];
        if (!hasContainer(containerId)) {
            return enabledPackages;
        }
        try {
            // Same contract as getEnabledContainerPackages, using the installed application list
            // of the Knox container manager.
            ContainerCommandQueue queue = getContainerQueue(containerId);
            if (queue.getKnoxContainerManager2() != null) {
                ApplicationPolicy applicationPolicy = queue.getKnoxContainerManager2().getApplicationPolicy();
                String[] packages = applicationPolicy.getInstalledApplicationsIDList();
                ArrayList<String> enabled = new ArrayList<>();
                for (String packageName : packages) {
                    if (applicationPolicy.getApplicationStateEnabled(packageName)) {
                        enabled.add(packageName);
                    }
                }
                return enabled.toArray(new String[enabled.size()]);
            }
            return enabledPackages;
        } catch (SecurityException e) {
            Logger.debug("SecurityException: " + e);
        } catch (IllegalArgumentException e) {
            Logger.debug("IllegalArgumentException: " + e);
        }
        return enabledPackages;
    }

    public final String getDeviceId(String containerId) {
        if (!hasContainer(containerId)) return null;
        if (!StringUtils.hasNull(getKnoxContainerManager(containerId))) {
            return getKnoxExchangePolicy(containerId).getDeviceId();
        }
        return null;
    }

    public final Map getExchangeAccountDetails(String containerId) {
        ExchangeAccountPolicy exchangePolicy = getContainerExchangePolicy(containerId);
        Map<String, String> details = new HashMap<>();
        if (exchangePolicy != null) {
            Account[] accounts = exchangePolicy.getAllEASAccounts();
            if (accounts != null) {
                int count = 0;
                for (Account account : accounts) {
                    // NumOfAccounts is rewritten on every pass and set before the per-account try.
                    // It therefore ends at the total number of accounts, even when collecting one
                    // account's fields failed. For example, two accounts give "NumOfAccounts" =
                    // "2" and keys such as "mId_1" and "mId_2".
                    count++;
                    details.put("NumOfAccounts", Integer.toString(count));
                    // A failure on one account only logs. Fields already put for that account stay
                    // in the map, and the next account is still read.
                    try {
                        String suffix = "_" + count;
                        details.put("mCompatibilityUuid" + suffix, account.mCompatibilityUuid);
                        details.put("mDisplayName" + suffix, account.mDisplayName);
                        details.put("mEmailAddress" + suffix, account.mEmailAddress);
                        details.put("mEmailNotificationVibrateAlways" + suffix,
                                Boolean.toString(account.mEmailNotificationVibrateAlways));
                        details.put("mEmailNotificationVibrateWhenSilent" + suffix,
                                Boolean.toString(account.mEmailNotificationVibrateWhenSilent));
                        details.put("mFlags" + suffix, Integer.toString(account.mFlags));
                        details.put("mHostAuthKeyRecv" + suffix, Long.toString(account.mHostAuthKeyRecv));
                        details.put("mHostAuthKeySend" + suffix, Long.toString(account.mHostAuthKeySend));
                        // Host auth keys appear only for accounts that have that record, so the
                        // key set can differ between accounts.
                        if (account.mHostAuthRecv != null) {
                            details.put("mHostAuthRecv_mAcceptAllCertificates" + suffix,
                                    Boolean.toString(account.mHostAuthRecv.mAcceptAllCertificates));
                            details.put("mHostAuthRecv_mAddress" + suffix, account.mHostAuthRecv.mAddress);
                            details.put("mHostAuthRecv_mDomain" + suffix, account.mHostAuthRecv.mDomain);
                            details.put("mHostAuthRecv_mId" + suffix, Integer.toString(account.mHostAuthRecv.mId));
                            details.put("mHostAuthRecv_mLogin" + suffix, account.mHostAuthRecv.mLogin);
                            details.put("mHostAuthRecv_mPassword" + suffix, account.mHostAuthRecv.mPassword);
                            details.put("mHostAuthRecv_mPort" + suffix, Integer.toString(account.mHostAuthRecv.mPort));
                            details.put("mHostAuthRecv_mProtocol" + suffix, account.mHostAuthRecv.mProtocol);
                            details.put("mHostAuthRecv_mUseSSL" + suffix, Boolean.toString(account.mHostAuthRecv.mUseSSL));
                            details.put("mHostAuthRecv_mUseTLS" + suffix, Boolean.toString(account.mHostAuthRecv.mUseTLS));
                        }
                        if (account.mHostAuthSend != null) {
                            details.put("mHostAuthSend_mAcceptAllCertificates" + suffix,
                                    Boolean.toString(account.mHostAuthSend.mAcceptAllCertificates));
                            details.put("mHostAuthSend_mAddress" + suffix, account.mHostAuthSend.mAddress);
                            details.put("mHostAuthSend_mDomain" + suffix, account.mHostAuthSend.mDomain);
                            details.put("mHostAuthSend_mId" + suffix, Integer.toString(account.mHostAuthSend.mId));
                            details.put("mHostAuthSend_mLogin" + suffix, account.mHostAuthSend.mLogin);
                            details.put("mHostAuthSend_mPassword" + suffix, account.mHostAuthSend.mPassword);
                            details.put("mHostAuthSend_mPort" + suffix, Integer.toString(account.mHostAuthSend.mPort));
                            details.put("mHostAuthSend_mProtocol" + suffix, account.mHostAuthSend.mProtocol);
                            details.put("mHostAuthSend_mUseSSL" + suffix, Boolean.toString(account.mHostAuthSend.mUseSSL));
                            details.put("mHostAuthSend_mUseTLS" + suffix, Boolean.toString(account.mHostAuthSend.mUseTLS));
                        }
                        details.put("mId" + suffix, Integer.toString(account.mId));
                        details.put("mIsDefault" + suffix, Boolean.toString(account.mIsDefault));
                        details.put("mNewMessageCount" + suffix, Integer.toString(account.mNewMessageCount));
                        details.put("mOffPeakSyncSchedule" + suffix, Integer.toString(account.mOffPeakSyncSchedule));
                        details.put("mPeakDays" + suffix, Integer.toString(account.mPeakDays));
                        details.put("mPeakEndMinute" + suffix, Integer.toString(account.mPeakEndMinute));
                        details.put("mPeakStartMinute" + suffix, Integer.toString(account.mPeakStartMinute));
                        details.put("mPeakSyncSchedule" + suffix, Integer.toString(account.mPeakSyncSchedule));
                        details.put("mProtocolVersion" + suffix, account.mProtocolVersion);
                        details.put("mRingtoneUri" + suffix, account.mRingtoneUri);
                        details.put("mRoamingSyncSchedule" + suffix, Integer.toString(account.mRoamingSyncSchedule));
                        details.put("mSecurityFlags" + suffix, Integer.toString(account.mSecurityFlags));
                        details.put("mSecuritySyncKey" + suffix, account.mSecuritySyncKey);
                        details.put("mSenderName" + suffix, account.mSenderName);
                        details.put("mSignature" + suffix, account.mSignature);
                        details.put("mSyncCalendar" + suffix, Boolean.toString(account.mSyncCalendar));
                        details.put("mSyncContacts" + suffix, Boolean.toString(account.mSyncContacts));
                        details.put("mSyncInterval" + suffix, Integer.toString(account.mSyncInterval));
                        details.put("mSyncKey" + suffix, account.mSyncKey);
                        details.put("mSyncLookback" + suffix, Integer.toString(account.mSyncLookback));
                        details.put("mSyncNotes" + suffix, Boolean.toString(account.mSyncNotes));
                        details.put("mSyncTasks" + suffix, Boolean.toString(account.mSyncTasks));
                    } catch (Exception e) {
                        Logger.error("collecting EAS details Exception " + e);
                    }
                }
            }
        }
        return details;
    }

    private EmailAccountPolicy getContainerEmailPolicy(String containerId) {
        if (hasContainer(containerId) && !StringUtils.hasNull(getEnterpriseContainerManager(containerId))) {
            return getEnterpriseContainerManager(containerId).getEmailAccountPolicy();
        }
        return null;
    }

    private EmailAccountPolicy getKnoxEmailPolicy(String containerId) {
        if (hasContainer(containerId) && !StringUtils.hasNull(getKnoxContainerManager(containerId))) {
            return getKnoxContainerManager(containerId).getEmailAccountPolicy();
        }
        return null;
    }

    private EnterpriseSSOPolicy getContainerSsoPolicy(String containerId) {
        if (!hasContainer(containerId) || StringUtils.hasNull(getEnterpriseContainerManager(containerId))) {
            return null;
        }
        return getEnterpriseContainerManager(containerId).getEnterpriseSSOPolicy();
    }

    private EnterpriseSSOPolicy getKnoxSsoPolicy(String containerId) {
        if (!hasContainer(containerId) || StringUtils.hasNull(getKnoxContainerManager(containerId))) {
            return null;
        }
        return getKnoxContainerManager(containerId).getEnterpriseSSOPolicy();
    }

    private ExchangeAccountPolicy getContainerExchangePolicy(String containerId) {
        if (!hasContainer(containerId) || StringUtils.hasNull(getEnterpriseContainerManager(containerId))) {
            return null;
        }
        return getEnterpriseContainerManager(containerId).getExchangeAccountPolicy();
    }

    private ExchangeAccountPolicy getKnoxExchangePolicy(String containerId) {
        return (hasContainer(containerId) && !StringUtils.hasNull(getKnoxContainerManager(containerId))) ? getKnoxContainerManager(containerId)
                .getExchangeAccountPolicy(): null;
    }

    private KnoxContainerManager getKnoxContainerManager(String containerId) {
        // A non-empty id reaches getContainerQueue, so an unknown id creates and registers a
        // container.
        if(StringUtils.isEmpty(containerId)) {
            return null;
        }
        ContainerCommandQueue queue = getContainerQueue(containerId);
        return queue == null ? null : queue.getKnoxContainerManager2();
    }

    private EnterpriseContainerManager getEnterpriseContainerManager(String containerId) {
        if(StringUtils.isEmpty(containerId)) {
            return null;
        }
        ContainerCommandQueue queue = getContainerQueue(containerId);
        return queue == null ? null : queue.getContainerManager();
    }

    /**
     * Resolves the queue for an id in a fixed order. An unknown id creates a new container. A
     * known id whose container still exists on the device is returned as is. A known id still in
     * CREATION_PENDING is also returned, even though the device does not report it yet. Anything
     * else is discarded, with the discard saved, and then created again. Callers of any public
     * method that takes a container id can therefore create or replace a container as a side
     * effect.
     */
    public final ContainerCommandQueue getContainerQueue(String containerId) {
        if (containers == null) {
            containers = new HashMap();
        }
        if (!containers.containsKey(containerId)) {
            return createBasicContainer(containerId);
        } else if (EnterpriseContainerManager.doesContainerExists(((ContainerCommandQueue)containers.get(containerId)).getContainerId2())) {
            return (ContainerCommandQueue)containers.get(containerId);
        } else if (((ContainerCommandQueue)containers.get(containerId)).getContainerState() == ContainerStates.CREATION_PENDING) {
            return (ContainerCommandQueue)containers.get(containerId);
        }
        discardContainer(containerId);
        return createBasicContainer(containerId);
    }

    /**
     * Writes the whole map as a single object, so every queue and every queued command must be
     * Serializable. The method is synchronized on the handler, so two saves never interleave their
     * writes to the file.
     */
    protected final synchronized void saveContainers() {
        try {
            // MODE_PRIVATE also replaces the existing file. A failure after this point can
            // leave a partial file, which loadContainers would fail to read and turn into an empty
            // map.
            FileOutputStream fos = SamsungSvcApp.getContext().openFileOutput("mContainers.dat", Context.MODE_PRIVATE);
            ObjectOutputStream os = new ObjectOutputStream(fos);
            os.writeObject(containers);
            os.flush();
            os.close();
            fos.close();
        } catch (FileNotFoundException e) {
            // FileNotFoundException has to be caught before Exception, because it is a subclass.
            // Both failures are only logged, and the in-memory map stays as it was.
            Logger.error("There has been a problem saving the mContainers. The file was not found.", e);
        } catch (Exception e) {
            Logger.error("There has been a problem saving the mContainers. IO Exception.", e);
        }
    }

    public final void clearAllContainers() {
        try {
            // Clears memory first and then saves the empty map. A failure is only logged, so
            // memory and file can differ afterwards.
            containers.clear();
            saveContainers();
        } catch (Exception ex) {
            Logger.error("clearAllContainer Exception ");
        }
    }

    public final boolean getAndClearIntegrityStatus(String containerId) {
        if (!hasContainer(containerId)) return false;

        // The stored status is read once and then cleared, so a second call sees the cleared
        // value. An unknown container returns false without clearing anything.
        LicensePreferences prefs = LicensePreferences.getInstance();
        boolean integrityStatus = prefs.getIntegrityServiceStatus();
        prefs.clearIntegrityServiceStatus();
        return integrityStatus;
    }
}
