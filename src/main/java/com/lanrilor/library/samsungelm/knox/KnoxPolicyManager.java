/*
 * Manages Knox containers by name, keeping a name-to-ContainerCommandQueue map (`containers`, from
 * ContainerAccountHandler) in step with what Knox reports. The constructor loads the saved map and
 * drops unusable entries. applyPolicyCommand goes through getOrCreateContainer, which reuses,
 * recreates or creates a container before queuing the command; createContainer either adopts the
 * first container Knox already has or, for a password command, builds a container configuration
 * and creates a new one. Most email, Exchange account and app methods look up the queue named
 * demoContainerName, get a policy object for its container id, and turn any exception into a
 * logged false. Static state shared by all instances: lastContainerId and exemptPackages.
 */
package com.lanrilor.library.samsungelm.knox;

import android.app.admin.DevicePolicyManager;
import android.app.enterprise.ApplicationPolicy;
import android.app.enterprise.ExchangeAccountPolicy;
import android.app.enterprise.SecurityPolicy;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.logging.SdkVersion;
import com.lanrilor.library.logging.StringUtils;
import com.lanrilor.library.samsungelm.LicensePreferences;
import com.lanrilor.library.samsungelm.SamsungSvcApp;
import com.lanrilor.library.samsungelm.knox.command.PasswordPolicyCommandV2;
import com.lanrilor.library.samsungelm.knox.command.KnoxCommand;
import com.lanrilor.library.samsungelm.knox.command.policy.AppBlackListCommand;
import com.lanrilor.library.samsungelm.knox.command.policy.AppWhiteListCommand;
import com.sec.enterprise.AppIdentity;
import com.sec.enterprise.knox.EnterpriseKnoxManager;
import com.sec.enterprise.knox.ccm.CCMProfile;
import com.sec.enterprise.knox.ccm.CertificateProfile;
import com.sec.enterprise.knox.ccm.ClientCertificateManager;
import com.sec.enterprise.knox.container.KnoxConfigurationType;
import com.sec.enterprise.knox.container.KnoxContainerManager;
import com.sec.enterprise.knox.keystore.TimaKeystore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Container manager that works with Knox containers through the KnoxContainerManager APIs.
 */
public final class KnoxPolicyManager extends ContainerAccountHandler
{
    public static String b2bPrefix = "knox-b2b";
    public static String b2bComPrefix = "knox-b2b-com";
    public static String b2bLwcPrefix = "knox-b2b-lwc";

    /**
     * Key of the queue used by the Exchange account, email, package enable/whitelist and
     * play-for-work methods below; only lock/unlock, remove, discard, the two certificate-store
     * methods and the app queue/blacklist methods take a container name from the caller.
     */
    public static String demoContainerName = "DEMO_CONTAINER";
    /**
     * In this class only createContainer's password branch writes this, with the id Knox returned;
     * it stays -1 until then and, being static, is shared by every instance.
     */
    public static int lastContainerId = -1;
    /**
     * Built once when the class loads, from this app's own package name plus one fixed package, so
     * SamsungSvcApp.getContext() must already return a context at that point or class
     * initialization fails.
     */
    private static String[] selfAndAgentPackages = {SamsungSvcApp.getContext().getPackageName(), "com.lanrilor.androidagent"};
    /**
     * Fixed-size list view over the array above; storeTimaCertificate adds each entry to the
     * certificate manager's exempt list before it installs a certificate.
     */
    public static List exemptPackages = Arrays.asList(selfAndAgentPackages);

    protected KnoxPolicyManager()
    {
        // Starts from the saved map, then prunes it below so later lookups never meet an entry
        // without a container manager.
        this.containers = this.loadContainers();

        boolean removed = false;
        Iterator iterator = containers.values().iterator();

        ContainerCommandQueue container;
        while (iterator.hasNext())
        {
            container = (ContainerCommandQueue) iterator.next();
            // An entry whose getKnoxContainerManager2() is null is removed through the iterator,
            // which avoids a ConcurrentModificationException during the loop.
            if (container.getKnoxContainerManager2() == null)
            {
                iterator.remove();
                removed = true;
            }
        }

        // The map is written back only when pruning changed it, so an unchanged map is not saved
        // again.
        if (removed)
        {
            saveContainers();
        }


    }

    /**
     * True only when the name is non-empty, the map holds it and its stored container id is above
     * zero; a queue created without an id (-1) counts as inactive, so lock, unlock and discard
     * ignore it.
     */
    private boolean hasActiveContainer(String containerName)
    {
        if (StringUtils.isEmpty(containerName))
        {
            return false;
        }
        // getContainerQueue is called only for its effect on the map and its return value is
        // dropped; the line below then reads this.containers again.
        if (this.containers == null || this.containers.isEmpty())
        {
            this.getContainerQueue(containerName);
        }

        return !this.containers.isEmpty() && this.containers.containsKey(containerName) && ((ContainerCommandQueue) this.containers.get(containerName)).getContainerId2() > 0;
    }

    /**
     * Picks the queue for a command: no entry means create; an entry is checked against the live
     * Knox status of its container id, and that status decides between recreating, reusing the
     * queued entry, or discarding and recreating.
     */
    private ContainerCommandQueue getOrCreateContainer(String containerName, KnoxCommand command)
    {
        if (this.containers == null)
        {
            this.containers = new HashMap<String, ContainerCommandQueue>();
        }

        // A name seen for the first time goes straight to createContainer with no status check.
        if (!this.containers.containsKey(containerName))
        {
            return this.createContainer(containerName, command);
        } else
        {

            //try re-using existing container
            //check if container exists, if not create a new one
            EnterpriseKnoxManager ekm = EnterpriseKnoxManager.getInstance();
            // Stays -1 if the lookup throws, which matches neither status below and so leads to
            // discard-and-recreate.
            int status = -1;
            try
            {
                status = ekm.getKnoxContainerManager(SamsungSvcApp.getContext(), ((ContainerCommandQueue) this.containers.get(containerName)).getContainerId2()).getStatus();
            } catch (Exception e)
            {
                Logger.error("UnsupportedOperationException: " + e);
            }
            // This status recreates without discarding first; the old entry is replaced only on
            // the createContainer paths that call put.
            if (status == 91)
            {
                return this.createContainer(containerName, command);
            }
            // The existing queue is returned as is, so applyPolicyCommand adds the command to it
            // instead of starting another container.
            if (status == 93)
            {
                //If creation is in progress, then add the command to the queue.
                Logger.debug(" Container creation in progress ");
                return (ContainerCommandQueue) containers.get(containerName);
            }

        }
        //If the existing one is corrupted/invalid, then create a new one
        discardContainer(containerName);
        return this.createContainer(containerName, command);
    }

    /**
     * Returns Knox's lock() result, or false when the name has no active container or the call
     * throws.
     */
    @Override
    public final boolean lockContainer(String container)
    {
        if (!this.hasActiveContainer(container))
        {
            return false;
        } else
        {
            EnterpriseKnoxManager ekm = EnterpriseKnoxManager.getInstance();
            try
            {
                return ekm.getKnoxContainerManager(SamsungSvcApp.getContext(), ((ContainerCommandQueue) this.containers.get(container)).getContainerId2()).lock();
            } catch (Exception e)
            {
                Logger.debug("Exception occured while Locking Container " + e.getMessage());
                return false;
            }
        }
    }

    /**
     * Mirrors lockContainer: false for an inactive name or an exception, otherwise Knox's unlock()
     * result.
     */
    @Override
    public final boolean unlockContainer(String container)
    {
        if (!this.hasActiveContainer(container))
        {
            return false;
        } else
        {
            EnterpriseKnoxManager ekm = EnterpriseKnoxManager.getInstance();
            try
            {
                return ekm.getKnoxContainerManager(SamsungSvcApp.getContext(), ((ContainerCommandQueue) this.containers.get(container)).getContainerId2()).unlock();
            } catch (Exception e)
            {
                Logger.debug("Exception occured while Un-Locking Container " + e.getMessage());
                return false;
            }

        }
    }

    /**
     * Three outcomes: adopt an existing Knox container, create a new one from a password command,
     * or return a queue that has no id and is not put in the map. Any exception, including one
     * from the cast or clone below, makes the result null.
     */
    @Override
    public final ContainerCommandQueue createContainer(String container, KnoxCommand cmd)
    {
        try
        {
            List containerIds = KnoxContainerManager.getContainers();
            LicensePreferences prefs = LicensePreferences.getInstance();
            OwnContainerCommandQueue containerCommandQueue = new OwnContainerCommandQueue(container);
            // When Knox already has containers, the first id is adopted and no container is
            // created, so password settings in cmd are not applied on this path. For example,
            // getContainers() returning [100] gives a CREATED queue with id 100.
            if (containerIds != null && containerIds.size() > 0)
            {
                containerCommandQueue.setContainerId(((Integer) containerIds.get(0)).intValue());
                containerCommandQueue.setContainerState(ContainerStates.CREATED);
                this.containers.put(container, containerCommandQueue);
                return containerCommandQueue;
            }

            // Runs on every call that reaches it, with or without a password command; if the
            // lookup by prefs.getContainerType() returns null, clone throws and the generic catch
            // returns null.
            KnoxConfigurationType containerConfig = KnoxContainerManager
                    .getConfigurationTypeByName(prefs.getContainerType()).clone("password-configuration");

            //Set password policies
            if (cmd != null && cmd.getCommandName().equalsIgnoreCase("PasswordPolicyCommandV2"))
            {
                PasswordPolicyCommandV2 pwCmd = (PasswordPolicyCommandV2) cmd;
                // Only the two listed quality values are passed through unchanged; any other
                // requested quality is replaced with PASSWORD_QUALITY_SOMETHING.
                switch (pwCmd.passwordQuality)
                {
                    case DevicePolicyManager.PASSWORD_QUALITY_ALPHANUMERIC:
                        containerConfig.setPasswordQuality(pwCmd.passwordQuality);
                        break;
                    case DevicePolicyManager.PASSWORD_QUALITY_COMPLEX:
                        containerConfig.setPasswordQuality(pwCmd.passwordQuality);
                        break;
                    default:
                        containerConfig.setPasswordQuality(DevicePolicyManager.PASSWORD_QUALITY_SOMETHING);
                }

                containerConfig.setPasswordMinimumLength(pwCmd.passwordMinimumLength);
                // Always 0, whatever the command asks for; letter and non-letter counts come only
                // from minComplexChars on the line that sets minimum non-letters.
                containerConfig.setPasswordMinimumLetters(0);
                containerConfig.setMaximumCharacterOccurences(pwCmd.maxCharOccurrences);
                containerConfig.setMaximumNumericSequenceLength(pwCmd.maxNumericSequenceLength);
                containerConfig.setMaximumCharacterSequenceLength(pwCmd.maxCharSequenceLength);
                containerConfig.setForbiddenStrings(pwCmd.forbiddenStrings);
                containerConfig.setPasswordMinimumNonLetters(pwCmd.minComplexChars);

                // Four or more complex characters also require one lowercase and one uppercase
                // letter: minComplexChars 3 adds no case rule, 4 adds both.
                if (pwCmd.minComplexChars >= 4)
                {
                    containerConfig.setPasswordMinimumLowerCase(1);
                    containerConfig.setPasswordMinimumUpperCase(1);
                }

                // Each optional setting below is applied only when its own Knox or EDM version
                // check passes; on older versions it is skipped and creation goes on without it.
                if (SdkVersion.isKnoxVersionAtLeast(2.2F))
                {
                    containerConfig.enforceMultifactorAuthentication(pwCmd.multifactorAuthEnabled);
                }

                if (SdkVersion.isKnoxVersionAtLeast(2.3F))
                {
                    // The first argument selects which biometric kind is set, and each kind has
                    // its own version gate.
                    containerConfig.setBiometricAuthenticationEnabled(1, pwCmd.fingerprintEnabled);
                }
                if (SdkVersion.isEdmVersionAtLeast(5.2F))
                {
                    containerConfig.setBiometricAuthenticationEnabled(2, pwCmd.irisAuthEnabled);
                }
                if (SdkVersion.isEdmVersionAtLeast(5.9F))
                {
                    containerConfig.setBiometricAuthenticationEnabled(4, pwCmd.faceAuthEnabled);
                }

                // The configuration must be registered under the cloned name before
                // createContainer can use that same name.
                KnoxContainerManager.addConfigurationType(SamsungSvcApp.getContext(), containerConfig);
                lastContainerId = KnoxContainerManager.createContainer("password-configuration");
                // A positive id means success: the queue gets the id and is stored; any other
                // value takes the failure branch.
                if (lastContainerId > 0)
                {
                    Logger.debug("Container creation successful, inserting into storage.");
                    containerCommandQueue.setContainerId(lastContainerId);
                    containerCommandQueue.setContainerState(ContainerStates.CREATED);
                    this.containers.put(container, containerCommandQueue);
                }
                else
                {
                    // On failure profiles are marked for reapply and null is returned, so
                    // applyPolicyCommand queues nothing.
                    setReapplyProfiles(true);
                    Logger.debug("Container creation unsuccessful, inserting into storage FAILED.");
                    return null;
                }
            }

            // Reached after a successful create, or when cmd is not a password command; in the
            // second case the queue has no id and was never put in the map.
            return containerCommandQueue;
        } catch (SecurityException e)
        {
            Log.w("ContainerManagerV2", "SecurityException while creating new container: " + e);
        } catch (Exception e)
        {
            Log.w("ContainerManagerV2", "Exception while creating new container: " + e);
        }

        return null;
    }

    @Override
    public final boolean setSyncSchedules(int peakSyncSchedule, int offPeakSyncSchedule, int roamingSyncSchedule, String serverAddress, String domain, String userName)
    {
        boolean result = false;

        try
        {
            // Works on the queue named demoContainerName; the three strings only feed the account
            // lookup.
            ContainerCommandQueue containerQueue = this.getContainerQueue(demoContainerName);
            EnterpriseKnoxManager ekm = EnterpriseKnoxManager.getInstance();
            ExchangeAccountPolicy policy = ekm.getKnoxContainerManager(SamsungSvcApp.getContext(), containerQueue.getContainerId2()).getExchangeAccountPolicy();
            // getAccountId turns the domain, user name and server address into the account id the
            // policy call needs.
            long accountId = this.getAccountId(policy, domain, userName, serverAddress);
            result = policy.setSyncSchedules(peakSyncSchedule, offPeakSyncSchedule, roamingSyncSchedule, accountId);
        } catch (Exception e)
        {
            Logger.error("Examplesoft caught an exception in setSyncSchedules", e);
        }

        Logger.debug("Examplesoft we are returning in the setSyncSchedules with value " + result);
        return result;
    }

    @Override
    public final boolean setMaxCalendarAgeFilter(int maxCalendarSyncDays, String serverAddress, String domain, String userName)
    {
        boolean result = false;

        try
        {
            ContainerCommandQueue containerQueue = this.getContainerQueue(demoContainerName);
            EnterpriseKnoxManager ekm = EnterpriseKnoxManager.getInstance();
            ExchangeAccountPolicy policy = ekm.getKnoxContainerManager(SamsungSvcApp.getContext(), containerQueue.getContainerId2()).getExchangeAccountPolicy();
            long accountId = this.getAccountId(policy, domain, userName, serverAddress);
            // Same lookup chain as setSyncSchedules, with the day count passed to the calendar age
            // filter.
            result = policy.setMaxCalendarAgeFilter(maxCalendarSyncDays, accountId);
        } catch (Exception e)
        {
            Logger.error("Examplesoft caught an exception in syncPeriodCalender", e);
        }

        Logger.debug("Examplesoft we are returning in the syncPeriodCalender with value " + result);
        return result;
    }

    @Override
    public final boolean applyPolicyCommand(KnoxCommand cmd)
    {
        // The command id is used as the container name, so it is the key in the map. Null from
        // getOrCreateContainer gives false without queuing.
        ContainerCommandQueue containerCommandQueue = this.getOrCreateContainer(cmd.getCommandId(), cmd);
        return containerCommandQueue != null && containerCommandQueue.addCommand(cmd);
    }

    @Override
    public final boolean removeContainer(String container)
    {
        List containerIds = KnoxContainerManager.getContainers();
        // Nothing is attempted unless Knox reports at least one container.
        if (containerIds != null && !containerIds.isEmpty())
        {
            ContainerCommandQueue containerCommandQueue = this.getContainerQueue(container);
            if (containerCommandQueue != null && containerCommandQueue.getContainerId2() > 0)
            {
                Logger.debug("Removing container: " + containerCommandQueue.getContainerId2());
                // Only a return of 0 counts as success and removes the map entry; this method does
                // not call saveContainers, while discardContainer does.
                if (KnoxContainerManager.removeContainer(containerCommandQueue.getContainerId2()) == 0)
                {
                    this.containers.remove(container);
                    return true;
                }
            } else
            {
                Logger.debug("Failed removing container: " + container);
            }
        }

        return false;
    }

    @Override
    public final boolean whiteListPackages(List packages)
    {
        // Starts true, so an empty list, or a container id of -1 that skips the loop, returns
        // true.
        boolean isSuccessful = true;
        try
        {
            ContainerCommandQueue container = this.getContainerQueue(demoContainerName);
            if (container == null)
            {
                return false;
            }
            int containerId = container.getContainerId2();
            if (containerId != -1)
            {
                EnterpriseKnoxManager ekm = EnterpriseKnoxManager.getInstance();
                ApplicationPolicy applicationPolicy = ekm.getKnoxContainerManager(SamsungSvcApp.getContext(), containerId).getApplicationPolicy();
                Iterator iterator = packages.iterator();
                while (iterator.hasNext())
                {
                    String packageName = (String) iterator.next();
                    // Non-short-circuit &, so every package is still attempted after a failure;
                    // the logged status is the running total, not that package's own result. For
                    // example, [a, b] with a failing still tries b and returns false.
                    isSuccessful = isSuccessful & applicationPolicy.addAppPackageNameToWhiteList(packageName);
                    Logger.debug("\n Samsung KNOX white listing package Name :" + packageName + " status "
                            + isSuccessful);
                }
                if (isSuccessful)
                {
                    Logger.debug("whiteListing all packages for play upgrade has been successful! ");
                }
                else
                {
                    Logger.warn("whiteListing all packages for play upgrade has been failed! ");
                }
            }
        } catch (SecurityException e)
        {
            Logger.error("SecurityException: while whiteListing packages for play upgrade " + e);
        }

        return isSuccessful;
    }

    @Override
    public final boolean setAllowHtmlEmail(boolean allowHTMLEmail, String emailAddress)
    {
        boolean result = false;

        try
        {
            ContainerCommandQueue containerQueue = this.getContainerQueue(demoContainerName);
            EnterpriseKnoxManager ekm = EnterpriseKnoxManager.getInstance();
            // The email policy is keyed by the email address itself, with no account id lookup.
            result = ekm.getKnoxContainerManager(SamsungSvcApp.getContext(), containerQueue.getContainerId2()).getEmailPolicy()
                    .setAllowHtmlEmail(emailAddress, allowHTMLEmail);
        } catch (Exception e)
        {
            Logger.error("Examplesoft caught an exception in allowHTMLEmail", e);
        }

        Logger.debug("Examplesoft we are returning in the allowHTMLEmail with value " + result);
        return result;
    }

    @Override
    public final boolean setAcceptAllCertificates(boolean allowAnyServerCertificates, String serverAddress, String domain, String userName)
    {
        boolean result = false;

        try
        {
            ContainerCommandQueue containerQueue = this.getContainerQueue(demoContainerName);
            EnterpriseKnoxManager ekm = EnterpriseKnoxManager.getInstance();
            ExchangeAccountPolicy accountsPoliciesAccessor = ekm.getKnoxContainerManager(SamsungSvcApp.getContext(), containerQueue.getContainerId2()).getExchangeAccountPolicy();
            long accountId = this.getAccountId(accountsPoliciesAccessor, domain, userName, serverAddress);
            // Same lookup as setSyncSchedules; the flag is applied to the account that
            // getAccountId finds.
            result = accountsPoliciesAccessor.setAcceptAllCertificates(allowAnyServerCertificates, accountId);
        } catch (Exception e)
        {
            Logger.error("Examplesoft caught an exception in storeCerttoTimaKeyStore", e);
        }

        Logger.debug("Examplesoft we are returning in the allowAnyServerCert with value " + result);
        return result;
    }

    @Override
    public final boolean storeTimaCertificate(byte[] cert, String alias, String password, String containerName)
    {
        //install the cert into the container
        boolean installed = false;
        try
        {
            // Knox versions below 2.1 return false before any container or keystore call.
            if (!SdkVersion.isKnoxVersionAtLeast(2.1F))
            {
                return false;
            }
            ContainerCommandQueue containerQueue = this.getContainerQueue(containerName);
            EnterpriseKnoxManager ekm = EnterpriseKnoxManager.getInstance();
            // A null keystore policy skips everything and returns false.
            TimaKeystore timaKeystore = ekm.getTimaKeystorePolicy(SamsungSvcApp.getContext());
            if (timaKeystore != null)
            {
                Logger.debug("isTimaKeystoreEnabled while storing certificate = " + timaKeystore.isTimaKeystoreEnabled());

                if (!timaKeystore.isTimaKeystoreEnabled())
                {
                    // enableTimaKeystore is called inside the log message; its result is only
                    // logged, and installation goes on either way.
                    Logger.debug("Enabling tima while storing certificate = " + timaKeystore.enableTimaKeystore(true));
                }

                ClientCertificateManager certMgmt = ekm.getKnoxContainerManager(SamsungSvcApp.getContext(), containerQueue.getContainerId2()).getClientCertificateManagerPolicy();

                // Set CCMProfile
                CCMProfile ccmp = new CCMProfile();
                // The certificate install below is attempted only when this profile is accepted.
                ccmp.whiteListAllPackages = true;

                boolean ccmResult = certMgmt.setCCMProfile(ccmp);
                Logger.debug("Knox tima : ccmResult  = " + ccmResult);
                boolean result;
                if (ccmResult)
                {
                    CertificateProfile certProfile = new CertificateProfile();
                    certProfile.alias = alias;
                    certProfile.allowAllPackages = true;
                    certProfile.allowWiFi = false;
                    certProfile.isCSRResponse = false;
                    result = true;
                    Iterator iterator = exemptPackages.iterator();
                    while (iterator.hasNext())
                    {
                        String packageName = (String) iterator.next();
                        // Each exempt package is attempted even after one fails; a single failure
                        // leaves result false and skips installation.
                        result &= certMgmt.addPackageToExemptList(packageName);
                    }
                    if (result)
                    {
                        // The returned value is the install result alone, since the earlier steps
                        // only decide whether installation is tried.
                        boolean status = certMgmt.installCertificate(certProfile, cert, password);
                        installed = status;
                        if (status)
                        {
                            Logger.debug("storeTimaKeyStore has succeeded! for certificate = " + alias);
                        }
                        else
                        {
                            Logger.debug("storeTimaKeyStore has failed for certificate = " + alias);
                        }
                    }
                }
            }
        } catch (SecurityException e)
        {
            Logger.error("SecurityException while storeTimaKeyStore.", e);
        } catch (Exception e)
        {
            Logger.error("Exception while storeTimaKeyStore.", e);
        }

        return installed;
    }

    @Override
    public final boolean updateEasCertificate(byte[] cert, String password, String serverAddress, String domain, String userName)
    {
        boolean result = false;

        try
        {
            ContainerCommandQueue containerQueue = this.getContainerQueue(demoContainerName);
            EnterpriseKnoxManager ekm = EnterpriseKnoxManager.getInstance();
            ExchangeAccountPolicy accountsPoliciesAccessor = ekm.getKnoxContainerManager(SamsungSvcApp.getContext(), containerQueue.getContainerId2()).getExchangeAccountPolicy();
            long accountId = this.getAccountId(accountsPoliciesAccessor, domain, userName, serverAddress);
            // setClientAuthCert's return value is not read; success means only that no exception
            // was thrown.
            accountsPoliciesAccessor.setClientAuthCert(cert, password, accountId);
            result = true;
        } catch (Exception e)
        {
            Logger.error("Examplesoft caught an exception in updateEASCertificate", e);
        }

        Logger.debug("Examplesoft we are returning in the updateEASCertificate with value " + result);
        return result;
    }

    @Override
    public final void discardContainer(String container)
    {
        // No-op for inactive names, so a queue with id -1 stays in the map and is not saved.
        if (!this.hasActiveContainer(container))
        {
            return;
        }
        this.containers.remove(container);
        this.saveContainers();
    }

    @Override
    public final boolean setSyncPeakTimings(int peakDays, int peakStartTime, int peakEndTime, String serverAddress, String domain, String userName)
    {
        boolean result = false;

        try
        {
            ContainerCommandQueue containerQueue = this.getContainerQueue(demoContainerName);
            EnterpriseKnoxManager ekm = EnterpriseKnoxManager.getInstance();
            ExchangeAccountPolicy accountsPoliciesAccessor = ekm.getKnoxContainerManager(SamsungSvcApp.getContext(), containerQueue.getContainerId2()).getExchangeAccountPolicy();
            long accountId = this.getAccountId(accountsPoliciesAccessor, domain, userName, serverAddress);
            result = accountsPoliciesAccessor.setSyncPeakTimings(peakDays, peakStartTime, peakEndTime, accountId);
        } catch (Exception e)
        {
            Logger.error("Examplesoft caught an exception in setPeakSchedule", e);
        }

        Logger.debug("Examplesoft we are returning in the setPeakSchedule with value " + result);
        return result;
    }

    @Override
    public final boolean setPastDaysToSync(int pastDaysToRetrieve, String serverAddress, String domain, String userName)
    {
        boolean result = false;

        try
        {
            ContainerCommandQueue containerQueue = this.getContainerQueue(demoContainerName);
            EnterpriseKnoxManager ekm = EnterpriseKnoxManager.getInstance();
            ExchangeAccountPolicy accountsPoliciesAccessor = ekm.getKnoxContainerManager(SamsungSvcApp.getContext(), containerQueue.getContainerId2()).getExchangeAccountPolicy();
            // The same day count sets both past days to sync and the max email age filter, with
            // the account id looked up once per call.
            boolean result1 = accountsPoliciesAccessor.setPastDaysToSync(pastDaysToRetrieve, this.getAccountId(accountsPoliciesAccessor, domain, userName, serverAddress));
            boolean result2 = accountsPoliciesAccessor.setMaxEmailAgeFilter(pastDaysToRetrieve, this.getAccountId(accountsPoliciesAccessor, domain, userName, serverAddress));
            // Non-short-circuit & after both calls have already run: true only when both settings
            // succeed.
            result = result1 & result2;
        } catch (Exception e)
        {
            Logger.error("Examplesoft caught an exception in setPastDaysToSync", e);
        }

        Logger.debug("Examplesoft we are returning in the setPastDaysToSync with value " + result);
        return result;
    }

    @Override
    public final boolean enablePackages(List packages)
    {
        // Starts true, so an empty package list returns true.
        boolean isSuccessful = true;
        try
        {
            ContainerCommandQueue container = this.getContainerQueue(demoContainerName);
            if (container == null)
            {
                return false;
            }

            // This method does not check the id for -1 before fetching the policy; only
            // SecurityException is caught, so other failures reach the caller.
            int containerId = container.getContainerId2();
            EnterpriseKnoxManager ekm = EnterpriseKnoxManager.getInstance();
            ApplicationPolicy applicationPolicy = ekm.getKnoxContainerManager(SamsungSvcApp.getContext(), containerId).getApplicationPolicy();
            Iterator iterator = packages.iterator();
            while (iterator.hasNext())
            {
                String packageName = (String) iterator.next();
                // As in whiteListPackages, every package is tried and the logged status is
                // cumulative.
                isSuccessful = isSuccessful & applicationPolicy.setEnableApplication(packageName);
                Logger.debug("\n Samsung KNOX enable package Name :" + packageName + " status " + isSuccessful);
            }
            if (isSuccessful)
            {
                Logger.debug("enabling all packages for play upgrade has been successful! ");
            }
            else
            {
                Logger.warn("enabling all packages for play upgrade has been failed! ");
            }
        } catch (SecurityException e)
        {
            Logger.error("SecurityException: while enabling packages for play upgrade " + e);
        }

        return isSuccessful;
    }

    @Override
    public final boolean setAllowEmailForwarding(boolean forwardingAllowed, String emailAddress)
    {
        boolean result = false;

        try
        {
            ContainerCommandQueue containerQueue = this.getContainerQueue(demoContainerName);
            EnterpriseKnoxManager ekm = EnterpriseKnoxManager.getInstance();
            // Keyed by email address, like setAllowHtmlEmail.
            result = ekm.getKnoxContainerManager(SamsungSvcApp.getContext(), containerQueue.getContainerId2()).getEmailPolicy()
                    .setAllowEmailForwarding(emailAddress, forwardingAllowed);
        } catch (Exception e)
        {
            Logger.error("Examplesoft caught an exception in allowEmailForwarding", e);
        }

        Logger.debug("Examplesoft we are returning in the allowEmailForwarding with value " + result);
        return result;
    }

    @Override
    public final boolean setUseSsl(boolean needSSL, String serverAddress, String domain, String userName)
    {
        boolean result = false;

        try
        {
            ContainerCommandQueue containerQueue = this.getContainerQueue(demoContainerName);
            EnterpriseKnoxManager ekm = EnterpriseKnoxManager.getInstance();
            ExchangeAccountPolicy accountsPoliciesAccessor = ekm.getKnoxContainerManager(SamsungSvcApp.getContext(), containerQueue.getContainerId2()).getExchangeAccountPolicy();
            long accountId = this.getAccountId(accountsPoliciesAccessor, domain, userName, serverAddress);
            // The needSSL flag is applied to the account that getAccountId finds.
            result = accountsPoliciesAccessor.setSSL(needSSL, accountId);
        } catch (Exception e)
        {
            Logger.error("Examplesoft caught an exception in setUseSSL", e);
        }

        Logger.debug("Examplesoft we are returning in the setUseSSL with value " + result);
        return result;
    }

    @Override
    public final boolean storeCertToTimaKeystore(byte[] cert, String password, String alias, String containerName)
    {
        boolean ret = false;

        try
        {
            ContainerCommandQueue containerQueue = this.getContainerQueue(containerName);
            EnterpriseKnoxManager ekm = EnterpriseKnoxManager.getInstance();
            SecurityPolicy securityAccessor = ekm.getKnoxContainerManager(SamsungSvcApp.getContext(), containerQueue.getContainerId2()).getSecurityPolicy();
            // The certificate is installed twice with different keystore type values; only this
            // first result is returned.
            ret = securityAccessor.installCertificateToKeystore("CERT", cert, password, alias, 4);
            // This second result is ignored; if this call throws after the first succeeded, ret is
            // already true and is still returned.
            securityAccessor.installCertificateToKeystore("CERT", cert, password, alias, 1);
        } catch (Exception e)
        {
            Logger.error("Examplesoft caught an exception in storeCerttoTimaKeyStore");
        }

        Logger.debug("Examplesoft we are returning in the storeCertToTimaKeystore with value " + ret);
        return ret;
    }

    @Override
    public final boolean setExchangeAccountDefault(boolean defaultAccount, String serverAddress, String domain, String userName)
    {
        boolean result = false;

        try
        {
            ContainerCommandQueue containerQueue = this.getContainerQueue(demoContainerName);
            EnterpriseKnoxManager ekm = EnterpriseKnoxManager.getInstance();
            ExchangeAccountPolicy accountsPoliciesAccessor = ekm.getKnoxContainerManager(SamsungSvcApp.getContext(), containerQueue.getContainerId2()).getExchangeAccountPolicy();
            // A false flag changes nothing and returns true; this method only ever sets an account
            // as default, never clears it.
            if (defaultAccount)
            {
                long accountId = this.getAccountId(accountsPoliciesAccessor, domain, userName, serverAddress);
                result = accountsPoliciesAccessor.setAsDefaultAccount(accountId);
            } else
            {
                result = true;
            }
        } catch (Exception e)
        {
            Logger.error("Examplesoft caught an exception in setExchangeAccountToDefault", e);
        }

        Logger.debug("Examplesoft we are returning in the setExchangeAccountToDefault with value " + result);
        return result;
    }

    @Override
    public final boolean setAlwaysVibrate(boolean alwaysVibrate, String serverAddress, String domain, String userName)
    {
        boolean result = false;

        try
        {
            ContainerCommandQueue containerQueue = this.getContainerQueue(demoContainerName);
            EnterpriseKnoxManager ekm = EnterpriseKnoxManager.getInstance();
            ExchangeAccountPolicy accountsPoliciesAccessor = ekm.getKnoxContainerManager(SamsungSvcApp.getContext(), containerQueue.getContainerId2()).getExchangeAccountPolicy();
            long accountId = this.getAccountId(accountsPoliciesAccessor, domain, userName, serverAddress);
            // Same lookup chain, setting the always-vibrate flag for email notifications on that
            // account.
            result = accountsPoliciesAccessor.setAlwaysVibrateOnEmailNotification(alwaysVibrate, accountId);
        } catch (Exception e)
        {
            Logger.error("Examplesoft caught an exception in updateAlwaysVibrate", e);
        }

        Logger.debug("Examplesoft we are returning in the updateAlwaysVibrate with value " + result);
        return result;
    }

    @Override
    public final boolean setExchangeSignature(String signature, String serverAddress, String domain, String userName)
    {
        boolean result = false;

        try
        {
            ContainerCommandQueue containerQueue = this.getContainerQueue(demoContainerName);
            EnterpriseKnoxManager ekm = EnterpriseKnoxManager.getInstance();
            ExchangeAccountPolicy accountsPoliciesAccessor = ekm.getKnoxContainerManager(SamsungSvcApp.getContext(), containerQueue.getContainerId2()).getExchangeAccountPolicy();
            long accountId = this.getAccountId(accountsPoliciesAccessor, domain, userName, serverAddress);
            // Sets the signature text on the account that getAccountId finds.
            result = accountsPoliciesAccessor.setSignature(signature, accountId);
        } catch (Exception e)
        {
            Logger.error("Examplesoft caught an exception in setExchangeSignature", e);
        }

        Logger.debug("Examplesoft we are returning in the setExchangeSignature with value " + result);
        return result;
    }

    @Override
    public final boolean setExchangeDisplayName(String displayName, String serverAddress, String domain, String userName)
    {
        boolean result = false;

        try
        {
            ContainerCommandQueue containerQueue = this.getContainerQueue(demoContainerName);
            EnterpriseKnoxManager ekm = EnterpriseKnoxManager.getInstance();
            ExchangeAccountPolicy accountsPoliciesAccessor = ekm.getKnoxContainerManager(SamsungSvcApp.getContext(), containerQueue.getContainerId2()).getExchangeAccountPolicy();
            long accountId = this.getAccountId(accountsPoliciesAccessor, domain, userName, serverAddress);
            // The display name is applied through setAccountName on that account.
            result = accountsPoliciesAccessor.setAccountName(displayName, accountId);
        } catch (Exception e)
        {
            Logger.error("Examplesoft caught an exception in updateExchangeDisplayName", e);
        }

        Logger.debug("Examplesoft we are returning in the updateExchangeDisplayName with value " + result);
        return result;
    }

    /**
     * Returns the value from setAfWProxy when enabling this app succeeds, and -1 when that enable
     * returns false or any step throws.
     */
    @Override
    public final int initiatePlayForWork()
    {
        int playForWorkBinding = 0;
        boolean selfEnabled;
        try
        {
            ContainerCommandQueue containerQueue = this.getContainerQueue(demoContainerName);
            EnterpriseKnoxManager ekm = EnterpriseKnoxManager.getInstance();
            ApplicationPolicy appPolicy = ekm.getKnoxContainerManager(SamsungSvcApp.getContext(), containerQueue.getContainerId2()).getApplicationPolicy();

            // GET_SIGNATURES is needed for packageInfo.signatures to be filled; only the first
            // signature goes into the AppIdentity.
            PackageInfo packageInfo = SamsungSvcApp.getContext().getPackageManager().getPackageInfo(SamsungSvcApp.getContext().getPackageName(), PackageManager.GET_SIGNATURES);

            AppIdentity appIdentity = new AppIdentity(SamsungSvcApp.getContext().getPackageName(), packageInfo.signatures[0].toCharsString());
            Bundle options = new Bundle();
            options.putInt("proxyFlags", 0x1);
            // The proxy is set up before the other steps; later steps run even if this returns a
            // failure value.
            playForWorkBinding = appPolicy.setAfWProxy(true, appIdentity, options);
            //Enable Self
            selfEnabled = appPolicy.setEnableApplication(SamsungSvcApp.getContext().getPackageName());
            //Remove all homeScreen shortcuts
            appPolicy.deleteHomeShortcut(SamsungSvcApp.getContext().getPackageName(), null);
            //Blacklist the admin package from ForceStop
            List<String> blacklist = new ArrayList<>();
            blacklist.add("com.lanrilor.admin.samsungelm");
            // The results of the shortcut removal and this blacklist call are ignored and do not
            // affect the return value.
            appPolicy.addPackagesToForceStopBlackList(blacklist);
        } catch (Exception e)
        {
            Logger.error("Examplesoft Exception occurred when calling initiatePlayForWork");
            return -1;
        }
        // selfEnabled is always assigned here, because the catch returns before reaching this
        // check.
        if (selfEnabled)
        {
            return playForWorkBinding;
        }
        return -1;
    }

    @Override
    public final void queueAddAppCommand(String containerName, String packageId)
    {
        ContainerCommandQueue containerCommandQueue = this.getContainerQueue(containerName);
        // Only queues a blacklist command; nothing changes in Knox until the queue runs it.
        containerCommandQueue.addCommand(new AppBlackListCommand(packageId, containerName));
    }

    @Override
    public final void queueRemoveAppCommand(String containerName, String packageId)
    {
        ContainerCommandQueue containerCommandQueue = this.getContainerQueue(containerName);
        // The package is recorded in the saved container whitelist before the command is queued;
        // removeAppFromWhitelist later checks whether that list is empty.
        LicensePreferences.getInstance().addContainerWhitelist(packageId);
        containerCommandQueue.addCommand(new AppWhiteListCommand(packageId, containerName));
    }

    @Override
    public final void removeAppFromBlacklist(String containerName, String packageName)
    {
        // Acts at once with no exception handling, and the removal result is not returned.
        ContainerCommandQueue cq = this.getContainerQueue(containerName);
        EnterpriseKnoxManager ekm = ContainerCommandQueue.getKnoxManager();
        KnoxContainerManager container = ekm.getKnoxContainerManager(SamsungSvcApp.getContext(), cq.getContainerId2());
        ApplicationPolicy applicationPolicy = container.getApplicationPolicy();
        applicationPolicy.removeAppPackageNameFromBlackList(packageName);
    }

    @Override
    public final void removeAppFromWhitelist(String containerName, String packageName)
    {
        ContainerCommandQueue cq = this.getContainerQueue(containerName);
        EnterpriseKnoxManager ekm = ContainerCommandQueue.getKnoxManager();
        KnoxContainerManager container = ekm.getKnoxContainerManager(SamsungSvcApp.getContext(), cq.getContainerId2());
        ApplicationPolicy applicationPolicy = container.getApplicationPolicy();
        applicationPolicy.removeAppPackageNameFromWhiteList(packageName);
        // The saved whitelist is updated along with Knox. For example, with {a, b}, removing a
        // leaves b and keeps the blacklist; removing b empties the list and removes the ".*"
        // blacklist entry.
        LicensePreferences prefs = LicensePreferences.getInstance();
        prefs.removeContainerWhitelist(packageName);
        if (prefs.getContainerWhitelist().isEmpty())
        {
            Logger.debug("Removing all apps from blacklist");
            applicationPolicy.removeAppPackageNameFromBlackList(".*");
        }
        else
        {
            Logger.debug("Not removing all apps from blacklist");
        }

    }

    @Override
    public final ContainerCommandQueue createBasicContainer(String containerName)
    {
        // A null command skips the password branch, so this either adopts an existing Knox
        // container or returns a queue with no id that is not in the map.
        return createContainer(containerName, null);
    }
}
