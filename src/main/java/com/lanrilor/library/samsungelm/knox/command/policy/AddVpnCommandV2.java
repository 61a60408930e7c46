/*
 * Creates or removes a generic VPN profile in a Knox container from a JSON payload. The
 * three-argument constructor builds an add with package, certificate and FIPS settings; the
 * two-argument one builds a removal. execute keeps one static GenericVpnPolicy shared by all
 * instances. When no policy is held, execute looks one up for the client package and container and
 * returns false, broadcasting "false" if the lookup failed. The command therefore must run again
 * to act. On that next run it either deactivates, unassigns and deletes the profile, or sets it up
 * through createProfile, which reports status by broadcast.
 */
package com.lanrilor.library.samsungelm.knox.command.policy;

import android.content.Intent;
import android.util.Base64;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.samsungelm.SamsungSvcApp;
import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.lanrilor.library.samsungelm.knox.command.KnoxCommand;
import com.sec.enterprise.knox.EnterpriseContainerManager;
import com.sec.enterprise.knox.EnterpriseContainerObject;
import com.sec.enterprise.knox.GenericVpnPolicy;
import com.sec.enterprise.knox.container.KnoxContainerManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AddVpnCommandV2 extends KnoxCommand
{
    /**
     * Set true only by the two-argument constructor; it selects the removal branch in execute.
     */
    private boolean removeProfile;
    /**
     * Defaults to true when the payload omits the key; true looks up the policy in the queue's
     * container, false uses container id 0.
     */
    private boolean insideContainer;
    public String connectionName;
    public String profileName;

    /**
     * This is shared by all instances, so a removal acts through the policy its profile was added
     * with. The first execute only looks it up and returns false, so the command must run again to
     * act. Removing a profile resets it to null, and an add for another VPN client or place looks it
     * up again.
     */
    public static transient GenericVpnPolicy policy;
    /**
     * Owner key "packageName:insideContainer" for the held policy; an add with a different key
     * drops the shared policy.
     */
    private static transient String policyOwner;
    private boolean enableFips;
    private String packageName;
    /**
     * Gets -1 when VPNAssignment is absent. Only 1 and 2 change package membership; any other
     * value adds or removes no packages.
     */
    private int assignment;

    private String[] applications;
    public String[] blacklistApps;
    private String caCertificate;
    private String payloadCertificate;
    private String certPassword;

    /**
     * A missing key yields the given default instead of throwing, while a present key of the wrong
     * type still throws JSONException.
     */
    private static boolean getBoolean(JSONObject jsonObject, String jsonKey, boolean defaultValue) throws JSONException
    {
        return jsonObject.has(jsonKey) ? jsonObject.getBoolean(jsonKey) : defaultValue;
    }

    /**
     * Gives null for a missing key and an empty array for an empty JSON array; each element is
     * cast to String, so a non-string element throws ClassCastException.
     */
    private static String[] getStringArray(JSONObject jsonObject, String jsonKey) throws JSONException
    {
        if (!jsonObject.has(jsonKey))
        {
            return null;
        }

        JSONArray array = jsonObject.getJSONArray(jsonKey);
        String[] stringArray = new String[array.length()];
        for (int i = 0; i < array.length(); ++i)
        {
            stringArray[i] = (String) array.get(i);
        }

        return stringArray;
    }

    /**
     * A missing key gives -1, which matches no assignment case in createProfile or in removal.
     */
    private static int getInt(JSONObject jsonObject, String jsonKey) throws JSONException
    {
        return jsonObject.has(jsonKey) ? jsonObject.getInt(jsonKey) : -1;
    }

    private static String getString(JSONObject jsonObject, String jsonKey) throws JSONException
    {
        return jsonObject.has(jsonKey) ? jsonObject.getString(jsonKey) : null;
    }

    /**
     * Builds an add command. ConnectionName must be present, since a missing key leaves it null
     * and the replace call below then throws.
     */
    public AddVpnCommandV2(String commandUuid, String payloadJson, String profileName) throws JSONException
    {
        super(commandUuid, "AddVPNCommandV2");

        JSONObject jsonObject = new JSONObject(payloadJson);

        // JSON Payload Keys
        connectionName = getString(jsonObject, "ConnectionName");
        // Strips every space, so "My VPN" becomes "MyVPN". Later calls address the profile by this
        // name, while creation uses profileName.
        connectionName = connectionName.replace(" ", "");
        this.profileName = profileName;
        enableFips = getBoolean(jsonObject, "enableFips", false);
        packageName = getString(jsonObject, "packageName");
        applications = getStringArray(jsonObject, "VPNApplications");
        assignment = getInt(jsonObject, "VPNAssignment");
        caCertificate = getString(jsonObject, "CAPayloadCertificate");
        payloadCertificate = getString(jsonObject, "PayloadCertificate");
        certPassword = getString(jsonObject, "certPasswrod");
        insideContainer = getBoolean(jsonObject, "vpn_application_inside_container", true);

        removeProfile = false;

        // Listed packages are taken out of the VPN after the packages are added, so they end up
        // outside it even with assignment 1.
        blacklistApps = getStringArray(jsonObject, "VPNBlacklistApplications");
    }
    
   /**
    * Builds a removal command; profileName, certificates, FIPS and blacklist stay at their
    * defaults because removal does not read them.
    */
   public AddVpnCommandV2(String commandUuid, String payloadJson) throws JSONException
{
        super(commandUuid, "AddVPNCommandV2");

        JSONObject payloadObj = new JSONObject(payloadJson);
        connectionName = getString(payloadObj, "ConnectionName");
        connectionName = connectionName.replace(" ", "");///space is not allowed
        removeProfile = true;
        assignment = getInt(payloadObj, "VPNAssignment");
        insideContainer = getBoolean(payloadObj, "vpn_application_inside_container", true);
        applications = getStringArray(payloadObj, "VPNApplications");
        packageName = getString(payloadObj, "packageName");
    }

    /**
     * Sends the status string as the knoxVpnStatus extra; setPackage limits delivery to one
     * receiving package.
     */
    private static void broadcastStatus(String result)
    {
        Intent intent = new Intent("com.lanrilor.enterprise.VPN_SETUP_RECEIVER_V2");
        intent.putExtra("knoxVpnStatus", result);
        intent.setPackage("com.lanrilor.androidagent");
        SamsungSvcApp.getContext().sendBroadcast(intent);
    }

    /**
     * Needs policy to be non-null, which execute ensures. Code 0 continues with status "true", and
     * 1 broadcasts "false" and stops. Codes 111 or 112 broadcast "true" at once and continue, so
     * "true" is sent again at the end. A negative code broadcasts "false:" plus the error string
     * and stops. Any other positive code continues and ends with "false". Returns true whenever
     * setup reaches the end.
     */
    private boolean createProfile(ContainerCommandQueue containerCommandQueue)
    {
        int initialResult = policy.createVpnProfile(profileName);
        String vpnSetupBroadcastResult = "false";

        Logger.info("Knox: addVpnProfile create status :" + initialResult);
        if (initialResult == 0)
        {
            vpnSetupBroadcastResult = "true";
        }
        else if (initialResult == 1)
        {
            vpnSetupBroadcastResult = "false";
            broadcastStatus(vpnSetupBroadcastResult);

            return false;
        }
        else if (initialResult == 111
                || initialResult == 112)
        {
            vpnSetupBroadcastResult = "true";
            broadcastStatus(vpnSetupBroadcastResult);
        }
        else if (initialResult < 0)
        {
            // A negative result code indicates that there was an error
            vpnSetupBroadcastResult = "false" + ":" + policy.getErrorString(profileName);
            broadcastStatus(vpnSetupBroadcastResult);
            return false;
        }

        // enableFips true passes 1, false passes 0.
        int fipsState = enableFips ? 1 : 0;
        policy.setVpnModeOfOperation(connectionName, fipsState);
        // Stays -1 when assignment is neither 1 nor 2; the value is only logged, never checked.
        int packageState = -1;

        // Assignment 2 without any listed applications adds all packages, like assignment 1
        if (assignment == 1 || (assignment == 2 && (applications == null || applications.length == 0)))
        {
            packageState = policy.addAllPackagesToVpn(connectionName);
        }
        else if (assignment == 2 && applications != null && applications.length != 0)
        {
            packageState = policy.addPackagesToVpn(applications, connectionName);
            // The package list is read back for logging only when addPackagesToVpn returns 0 or 1.
            if (0 == packageState || 1 == packageState)
            {
                String[] allPackagesInProfile = policy.getAllPackagesInVpnProfile(connectionName);
                if (allPackagesInProfile != null && allPackagesInProfile.length != 0)
                {
                    for (String packageText : allPackagesInProfile)
                    {
                        Logger.info("Knox: addPackagesToVpn() :" + packageText + " has been added successfully");
                    }
                }
            }
        }

        Logger.info("Add packages result is " + packageState);
        if (blacklistApps != null && blacklistApps.length != 0)
        {
            // Overwrites the add result that was just logged; both values only reach the log.
            packageState = policy.removePackagesFromVpn(blacklistApps, connectionName);
            Logger.info("Knox VPN Blacklist status is " + packageState);
        }

        if (caCertificate != null)
        {
            // A failure here is only logged, and setup continues.
            if (policy.setCACertificate(connectionName, Base64.decode(caCertificate, Base64.DEFAULT)) == false)
            {
                Logger.info("Unable to set root cert for vpn");
            }
        }

        // The user certificate is set only when both it and its password are present; either
        // missing skips it silently.
        if (payloadCertificate != null && certPassword != null)
        {
            if (policy.setUserCertificate(connectionName, Base64.decode(payloadCertificate, Base64.DEFAULT), certPassword) == false)
            {
                Logger.info("Unable to set user cert for vpn");
            }
        }

        KnoxContainerManager containerManager = containerCommandQueue.getKnoxContainerManager2();
        try
        {
            // Exempts the VPN client package in the client certificate manager. A
            // NoSuchMethodError means the device lacks that API; it is logged and setup goes on.
            if (containerManager.getClientCertificateManagerPolicy().addPackageToExemptList(packageName) == false)
            {
                Logger.info("Unable to add KNOX Vpn client to ExemptList");
            }
        }
        catch (NoSuchMethodError e)
        {
            Logger.error("ClientCertificateManagert is not supported on this device");
        }

        policy.setAutoRetryOnConnectionError(connectionName, true);
        // Auto-retry is set before activation so that it already applies to the activated profile.
        int activateResult = policy.activateVpnProfile(connectionName, true);

        // The activation result is only logged; the broadcast reflects the profile creation result
        Logger.info("Knox: activateVpnProfile  status :" + activateResult);

        // broadcast status and return
        broadcastStatus(vpnSetupBroadcastResult);

        return true;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager enterpriseContainerManager, ContainerCommandQueue containerCommandQueue)
    {

        // Joins package and placement, so a package with insideContainer true gives a key like
        // "pkg:true".
        String owner = packageName + ":" + insideContainer;
        // Only add commands can drop the policy; a removal never resets it, even when its owner
        // key differs.
        if (!removeProfile && !owner.equals(policyOwner))
        {
            policy = null;
        }
        if (policy == null)
        {
            policyOwner = owner;
            // If the caller owns any container, the first one's id is stored in the queue before
            // getContainerId2 reads it below.
            EnterpriseContainerObject[] containers = EnterpriseContainerManager.getOwnContainers();
            if (containers != null && containers.length > 0)
            {
                containerCommandQueue.setContainerId(containers[0].getContainerId());
            }

            int containerId = (insideContainer) ? containerCommandQueue.getContainerId2() : 0;
            policy = ContainerCommandQueue.getKnoxManager().getGenericVpnPolicy(packageName, containerId);
            if (policy == null)
            {
                AddVpnCommandV2.broadcastStatus("false");
            }
            // Returns false even when the lookup succeeded, so the next execute does the actual
            // work.
            return false;
        }

        Logger.debug("AWVPN   appid : " + packageName + "  GM : " + policy);
        if (removeProfile)
        {
            // Deactivation runs both before and after the packages are removed. The profile is
            // then deleted and the shared policy cleared, so the next command looks it up again.
            policy.activateVpnProfile(connectionName, false);

            switch (assignment)
            {
                case 1:
                    policy.removeAllPackagesFromVpn(connectionName);
                    break;

                case 2:
                    if (applications != null)
                    {
                        policy.removePackagesFromVpn(applications, connectionName);
                    }
                    break;

                default:
                    break;
            }

            policy.activateVpnProfile(connectionName, false);
            policy.removeVpnProfile(connectionName);
            policy = null;
            // Returns true regardless of what the individual removal calls returned.
            return true;
        }

        return createProfile(containerCommandQueue);
    }
}
