/*
 * Applies a Knox container restriction profile, described by a JSON object of string and boolean
 * fields, as a queued command whose execute method reads each field and pushes it into
 * device-level and container-level Knox policy objects. The reader helpers parse the stored JSON
 * again on every lookup and fall back to a per-key default when a field is missing or unreadable,
 * so an empty object still produces a full set of settings. execute first applies device-wide
 * advanced restrictions and then works through the container's policies in a fixed order:
 * restriction, browser, application, RCP, email and account, configuration and external storage.
 * Each boolean result is folded into one status that is only logged. The account list helpers read
 * the same JSON and take the running status as an argument, so their results chain into it.
 */
package com.lanrilor.library.samsungelm.knox.command.policy;

import android.app.enterprise.ApplicationPolicy;
import android.app.enterprise.BrowserPolicy;
import android.app.enterprise.DeviceAccountPolicy;
import android.app.enterprise.EmailPolicy;
import android.app.enterprise.RestrictionPolicy;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.logging.SdkVersion;
import com.lanrilor.library.samsungelm.SamsungSvcApp;
import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.lanrilor.library.samsungelm.knox.command.KnoxCommand;
import com.sec.enterprise.knox.AdvancedRestrictionPolicy;
import com.sec.enterprise.knox.EnterpriseContainerManager;
import com.sec.enterprise.knox.EnterpriseKnoxManager;
import com.sec.enterprise.knox.certificate.CertificatePolicy;
import com.sec.enterprise.knox.container.ContainerConfigurationPolicy;
import com.sec.enterprise.knox.container.KnoxContainerManager;
import com.sec.enterprise.knox.container.RCPPolicy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only the raw JSON text for one command and no parsed state, so every getter works from the
 * same unchanging string and the getters can be called in any order.
 */
public class ContainerRestrictions extends KnoxCommand
{
    private final String restrictionJson;
    /**
     * Class.toString yields the word "class" followed by the fully qualified name, and that text
     * is passed to the base command as its tag.
     */
    public static final String logTag = ContainerRestrictions.class.toString();

    /**
     * Stores the JSON without parsing it, so a malformed payload is not rejected here; it only
     * appears later as logged JSONExceptions and default values while execute runs.
     */
    public ContainerRestrictions(String commandId, String json)
    {
        super(commandId, logTag);
        this.restrictionJson = json;
    }

    /**
     * Returns the field's text, or null when the key is absent or the JSON cannot be parsed;
     * org.json's getString also converts a non-string value to text, so a boolean field comes back
     * as "true" or "false".
     */
    private String getRestrictionString(String key)
    {
        try
        {
            JSONObject jsonObject = new JSONObject(restrictionJson);
            if (jsonObject.has(key))
            {
                return jsonObject.getString(key);
            }
        }
        catch (JSONException je)
        {
            Logger.error("Knox V2-> restriction version field is not available " + je);
        }

        return null;
    }

    /**
     * Splits a comma-separated field into a fixed-size list backed by the split array.
     * String.split drops trailing empty strings but keeps inner ones, so "a,,b" gives [a, "", b]
     * and "" gives a single empty string, which is why callers check for one blank entry. A
     * missing key or unparsable JSON returns defaultValue itself.
     */
    private List getRestrictionList(String key, List defaultValue)
    {
        try
        {
            JSONObject jsonObject = new JSONObject(restrictionJson);
            if (jsonObject.has(key))
            {
                return Arrays.asList(jsonObject.getString(key).split(","));
            }
        }
        catch (JSONException je)
        {
            Logger.error("Knox V2-> restriction " + key + " field is not available " + je);
        }

        return defaultValue;
    }

    /**
     * Wraps the mock location call so that any exception from the policy becomes a false result
     * instead of ending execute; the value defaults to true when the field is missing.
     */
    private boolean applyMockLocation(RestrictionPolicy policy)
    {
        boolean retVal;
        try
        {
            boolean mockLocation = getRestrictionBoolean("setMockLocation", true);
            retVal = policy.setMockLocation(mockLocation);
        }
        catch (Exception e)
        {
            Logger.warn("Exception occurred while setting Mock location restriction", e);
            retVal = false;
        }

        return retVal;
    }

    private boolean applyAccountWhitelist(KnoxContainerManager knoxContainerManager, boolean retVal)
    {
        List<String> accountsList = new ArrayList<String>();

        /**
         * Try to get the email accounts to Whitelist
         */
        String accounts = getRestrictionString("whitelistAccounts");
        if (accounts != null)
        {
            String[] emailsArray = accounts.split(",");
            for (String emailString : emailsArray)
            {
                // Skips the blanks that split produces for leading or doubled commas.
                if (!emailString.isEmpty())
                {
                    accountsList.add(emailString);
                }
            }
        }

        /**
         * Try to get the account types to Whitelist
         */
        String accountTypes = getRestrictionString("whitelistAccountTypes");
        if (accountTypes != null && accountTypes.contains("com.google"))
        {
            accountsList.add(".*@gmail.com");
        }


        /*
        * Get KNOX device account policy, add/remove email accounts types or specific email accounts
         */
        DeviceAccountPolicy deviceAccountPolicy = knoxContainerManager.getDeviceAccountPolicy();
        // When no entries were collected nothing is cleared or added, so an absent field keeps the
        // whitelist the container already has and retVal comes back unchanged.
        if (accountsList.size() > 0)
        {
            List<String> supportedAccountTypes = deviceAccountPolicy.getSupportedAccountTypes();
            // Clearing before adding makes the collected list replace, rather than extend, the
            // stored whitelist for each type; the result of the clear itself is not checked.
            for (String accountType : supportedAccountTypes)
            {
                //
                // Clear entries first
                //
                deviceAccountPolicy.clearAccountsFromAdditionWhiteList(accountType);
                retVal &= deviceAccountPolicy.addAccountsToAdditionWhiteList(accountType, accountsList);
            }
        }

        return retVal;
    }

    /**
     * Returns defValue when the key is absent, when the text is not JSON, or when the value is
     * neither a boolean nor the string true or false in any letter case (org.json's getBoolean
     * accepts both forms). Failures are logged, never thrown.
     */
    private boolean getRestrictionBoolean(String key, boolean defValue)
    {
        boolean value = defValue;

        try
        {
            JSONObject jsonObject = new JSONObject(restrictionJson);
            if (jsonObject.has(key))
            {
                value =  jsonObject.getBoolean(key);
            }
        }
        catch (JSONException je)
        {
            Logger.error("Knox V2-> restriction " + key + " field is not available " + je);
        }
        return value;
    }


    /**
     * Performs the same lookup as getRestrictionString and returns the field text or null; only
     * the SD card whitelist reader uses it.
     */
    private String getRestrictionText(String key)
    {
        try
        {
            JSONObject jsonObject = new JSONObject(restrictionJson);
            if (jsonObject.has(key))
            {
                return jsonObject.getString(key);
            }
        }
        catch (JSONException je)
        {
            Logger.error("Knox V2-> restriction version field is not available " + je);
        }

        return null;
    }

    private boolean applyAccountBlacklist(KnoxContainerManager knoxContainerManager, boolean retVal)
    {
        List<String> accountsList = new ArrayList<String>();

        /**
         * Try to get the email accounts to blacklist
         */
        String accounts = getRestrictionString("blacklistAccounts");
        if (accounts != null)
        {
            String[] emailsArray = accounts.split(",");
            for (String emailString : emailsArray)
            {
                if (!emailString.isEmpty())
                {
                    accountsList.add(emailString);
                }
            }
        }

        /**
         * Try to get the account types to blacklist
         */
        String accountTypes = getRestrictionString("blacklistAccountTypes");
        if ((accountTypes != null && accountTypes.contains("com.google"))
                || getRestrictionBoolean("blockAllUnmanagedEmailAccounts", true))
        {
            accountsList.add(".*@gmail.com");
        }


        /*
        * Get KNOX device account policy, add/remove email accounts types or specific email accounts
         */
        DeviceAccountPolicy deviceAccountPolicy = knoxContainerManager.getDeviceAccountPolicy();
        // The list is empty only when blockAllUnmanagedEmailAccounts is explicitly false and
        // neither blacklist field adds an entry; in that case the stored blacklists are left as
        // they are.
        if (accountsList.size() > 0)
        {
            List<String> supportedAccountTypes = deviceAccountPolicy.getSupportedAccountTypes();
            for (String accountType : supportedAccountTypes)
            {
                // Clearing first means the collected list replaces any earlier entries for that
                // type, including gmail patterns written earlier in execute.
                deviceAccountPolicy.clearAccountsFromAdditionBlackList(accountType);
                retVal &= deviceAccountPolicy.addAccountsToAdditionBlackList(accountType, accountsList);
            }
        }

        return retVal;
    }

    /**
     * Returns a new mutable list of non-blank package names: a missing field gives an empty list,
     * and "p1,,p2" gives [p1, p2].
     */
    private List getSdCardWhitelist()
    {
        List<String> list = new ArrayList<String>();
        String packageNameString = getRestrictionText("SDCardWhitelist");
        String[] packagesArray = packageNameString == null ? new String[0] : packageNameString.split(",");
        for (String packageName : packagesArray)
        {
            if (!packageName.isEmpty())
            {
                list.add(packageName);
            }
        }
        return list;
    }

    /**
     * Applies every restriction in sequence and returns true on every path except a null container
     * manager, which returns false after the device-wide settings have already been pushed. Each
     * policy call is folded in with the non-short-circuit &=, so a false result never skips later
     * calls; it only turns the logged status false.
     */
    @Override
    public final boolean execute(EnterpriseContainerManager ecm, ContainerCommandQueue containerCommandQueue)
    {
        boolean wsStatus;

        // Collected status of all restriction calls; it is only logged, the command always reports success.
        wsStatus = true;

        // The device-level manager supplies an advanced restriction policy for the whole device,
        // separate from the per-container policies obtained from kcm below.
        EnterpriseKnoxManager ekm = EnterpriseKnoxManager.getInstance();

        try
        {
            // The container manager is fetched from the queue before the device settings run but
            // checked only after them.
            KnoxContainerManager kcm = containerCommandQueue.getKnoxContainerManager2();
            AdvancedRestrictionPolicy advancedRestrictionPolicy = ekm.getAdvancedRestrictionPolicy(SamsungSvcApp.getContext());
            if(advancedRestrictionPolicy != null) {
                boolean autoUpdateResult = true;
                // A failing firmware update call is swallowed and leaves autoUpdateResult at true,
                // so it neither stops the command nor lowers the status.
                try{
                    autoUpdateResult = advancedRestrictionPolicy.allowFirmwareAutoUpdate(getRestrictionBoolean("allowFirmwareAutoUpdate", true));
                }
                catch(Exception e){}
                wsStatus &= autoUpdateResult;
                // Trusted boot verification defaults to false when its field is absent.
                wsStatus &= advancedRestrictionPolicy.enableODETrustedBootVerification(getRestrictionBoolean("enableODETrustedBootVerification", false));

                boolean ccMode = getRestrictionBoolean("setCCMode", false);
                // CC mode is only ever switched on: a false or missing setCCMode skips both calls
                // and leaves any earlier CC mode and revocation checking in place. Revocation
                // checking is enabled with the wildcard "*" as the package name.
                if (ccMode) {
                    wsStatus &= CertificatePolicy.getInstance(SamsungSvcApp.getContext()).enableRevocationCheck("*", ccMode);
                    wsStatus &= advancedRestrictionPolicy.setCCMode(ccMode);
                }
            }

            // Without a container manager none of the container policies can be reached, so this
            // is the only path that reports failure to the queue.
            if (kcm == null)
            {
                return false;
            }

            AdvancedRestrictionPolicy arp = kcm.getAdvancedRestrictionPolicy();
            if (arp != null)
            {
                // The JSON expresses "allow" while the API expresses "prevent", so the admin
                // installation flag is negated: a missing allowNewAdminInstallation reads as true
                // and sends preventNewAdminInstallation(false).
                wsStatus &= arp.preventNewAdminActivation(getRestrictionBoolean("preventNewAdminActivation", false));
                wsStatus &= arp.preventNewAdminInstallation(!getRestrictionBoolean("allowNewAdminInstallation", true));
            }

            RestrictionPolicy restrictionPolicy = kcm.getRestrictionPolicy();
            if (restrictionPolicy != null)
            {
                // Every restriction in this block defaults to true (allowed or enabled) when its
                // field is missing, so an empty JSON object relaxes these settings rather than
                // leaving them untouched.
                wsStatus &= restrictionPolicy.allowAudioRecord(getRestrictionBoolean("allowAudioRecord", true));
                wsStatus &= restrictionPolicy.allowGoogleAccountsAutoSync(getRestrictionBoolean("allowGoogleAccountsAutoSync", true));
                wsStatus &= restrictionPolicy.allowGoogleCrashReport(getRestrictionBoolean("allowGoogleCrashReport", true));
                wsStatus &= restrictionPolicy.allowPowerOff(getRestrictionBoolean("allowPowerOff", true));

                wsStatus &= restrictionPolicy.allowSDCardMove(getRestrictionBoolean("allowSDCardMove", true));
                wsStatus &= restrictionPolicy.allowSVoice(getRestrictionBoolean("allowSVoice", true));
                wsStatus &= restrictionPolicy.allowSettingsChanges(getRestrictionBoolean("allowSettingsChanges", true));
                wsStatus &= restrictionPolicy.allowShareList(getRestrictionBoolean("allowShareViaList", true));
                wsStatus &= restrictionPolicy.allowStatusBarExpansion(getRestrictionBoolean("allowStatusBarExpansion", true));
                wsStatus &= restrictionPolicy.allowStopSystemApp(getRestrictionBoolean("allowStopSystemApp", true));
                wsStatus &= restrictionPolicy.allowVideoRecord(getRestrictionBoolean("allowVideoRecord", true));
                wsStatus &= restrictionPolicy.allowWallpaperChange(getRestrictionBoolean("allowWallpaperChange", true));

                wsStatus &= restrictionPolicy.allowStopSystemApp(getRestrictionBoolean("allowStopSystemApp", true));

                wsStatus &= restrictionPolicy.setCameraState(getRestrictionBoolean("allowCamera", true));
                wsStatus &= restrictionPolicy.setClipboardEnabled(getRestrictionBoolean("allowClipboardShare", true));
                wsStatus &= restrictionPolicy.setHomeKeyState(getRestrictionBoolean("setHomeKeyState", true));
                wsStatus &= restrictionPolicy.setMicrophoneState(getRestrictionBoolean("setMicrophoneState", true));
                // applyMockLocation catches its own exceptions, so a failure here lowers the
                // status without jumping to the outer catch and skipping the remaining settings.
                wsStatus &= applyMockLocation(restrictionPolicy);
                wsStatus &= restrictionPolicy.setNonTrustedAppInstallBlock(getRestrictionBoolean("setNonTrustedAppInstallBlock", true));
                wsStatus &= restrictionPolicy.setScreenCapture(getRestrictionBoolean("setScreenCapture", true));

                wsStatus &= restrictionPolicy.allowSVoice(getRestrictionBoolean("allowSVoice", true));

            }

            BrowserPolicy browserPolicy = kcm.getBrowserPolicy();
            if (browserPolicy != null)
            {
                // Browser settings also default to true, so a missing forceFraudWarning turns
                // fraud warnings on.
                wsStatus &= browserPolicy.setAutoFillSetting(getRestrictionBoolean("allowAutoFill", true));
                wsStatus &= browserPolicy.setCookiesSetting(getRestrictionBoolean("allowCookies", true));
                wsStatus &= browserPolicy.setForceFraudWarningSetting(getRestrictionBoolean("forceFraudWarning", true));
                wsStatus &= browserPolicy.setJavaScriptSetting(getRestrictionBoolean("allowJavaScript", true));
                wsStatus &= browserPolicy.setPopupsSetting(getRestrictionBoolean("allowPopups", true));
            }

            /*
            Display Google Apps on the Device if allowGMSApplications is ON, else OFF it.
             */
            boolean gmsApplications = getRestrictionBoolean("allowGMSApplications", false);
            // Both policies are fetched once here for the branch below; ccPolicy is fetched again
            // before the configuration block further down.
            ApplicationPolicy applicationPolicy = kcm.getApplicationPolicy();
            ContainerConfigurationPolicy ccPolicy =
                kcm.getContainerConfigurationPolicy();
            // gmsApplications defaults to false, so an empty profile disables all sixteen Google
            // packages below and removes the Play Store from the container's install whitelist.
            if(gmsApplications )
            {
                wsStatus &= applicationPolicy.setEnableApplication("com.google.android.gm");
                wsStatus &= applicationPolicy.setEnableApplication("com.google.android.gms");
                wsStatus &= applicationPolicy.setEnableApplication("com.android.vending");
                wsStatus &= applicationPolicy.setEnableApplication("com.google.android.gsf.login");
                wsStatus &= applicationPolicy.setEnableApplication("com.google.android.setupwizard");
                wsStatus &= applicationPolicy.setEnableApplication("com.google.android.gsf");
                wsStatus &= applicationPolicy.setEnableApplication("com.google.android.apps.maps");
                wsStatus &= applicationPolicy.setEnableApplication("com.android.chrome");
                wsStatus &= applicationPolicy.setEnableApplication("com.google.android.feedback");
                wsStatus &= applicationPolicy.setEnableApplication("com.google.android.street");
                wsStatus &= applicationPolicy.setEnableApplication("com.google.android.backuptransport");
                wsStatus &= applicationPolicy.setEnableApplication("com.google.android.configupdater");
                wsStatus &= applicationPolicy.setEnableApplication("com.google.android.syncadapters.contacts");
                wsStatus &= applicationPolicy.setEnableApplication("com.google.android.syncadapters.calendar");
                wsStatus &= applicationPolicy.setEnableApplication("com.google.android.tts");
                wsStatus &= applicationPolicy.setEnableApplication("com.google.android.partnersetup");

                // Add Google PlayStore to WhiteList
                wsStatus &= ccPolicy.addPackageToInstallWhiteList("com.android.vending");
          }
          else
          {
              wsStatus &= applicationPolicy.setDisableApplication("com.google.android.gm");
              wsStatus &= applicationPolicy.setDisableApplication("com.google.android.gms");
              wsStatus &= applicationPolicy.setDisableApplication("com.android.vending");
              wsStatus &= applicationPolicy.setDisableApplication("com.google.android.gsf.login");
              wsStatus &= applicationPolicy.setDisableApplication("com.google.android.setupwizard");
              wsStatus &= applicationPolicy.setDisableApplication("com.google.android.gsf");
              wsStatus &= applicationPolicy.setDisableApplication("com.google.android.apps.maps");
              wsStatus &= applicationPolicy.setDisableApplication("com.android.chrome");
              wsStatus &= applicationPolicy.setDisableApplication("com.google.android.feedback");
              wsStatus &= applicationPolicy.setDisableApplication("com.google.android.street");
              wsStatus &= applicationPolicy.setDisableApplication("com.google.android.backuptransport");
              wsStatus &= applicationPolicy.setDisableApplication("com.google.android.configupdater");
              wsStatus &= applicationPolicy.setDisableApplication("com.google.android.syncadapters.contacts");
              wsStatus &= applicationPolicy.setDisableApplication("com.google.android.syncadapters.calendar");
              wsStatus &= applicationPolicy.setDisableApplication("com.google.android.tts");
              wsStatus &= applicationPolicy.setDisableApplication("com.google.android.partnersetup");
              // remove Google PlayStore from WhiteList
              wsStatus &= ccPolicy.removePackageFromInstallWhiteList("com.android.vending");
          }

            // This step runs after the disable branch, so with Google apps off and
            // EnableOnlyPlayServices on, the three Play services packages that were just disabled
            // are enabled again. With Google apps on, the step is skipped because those packages
            // are already enabled.
            boolean playServices = getRestrictionBoolean("EnableOnlyPlayServices",false);
            if(!gmsApplications && playServices) {
                ApplicationPolicy applicationPolicy1 = kcm.getApplicationPolicy();
                if (playServices) {
                    wsStatus &= applicationPolicy1.setEnableApplication("com.google.android.gms");
                    wsStatus &= applicationPolicy1.setEnableApplication("com.google.android.gsf");
                    wsStatus &= applicationPolicy1.setEnableApplication("com.google.android.gsf.login");
                } else {
                    wsStatus &= applicationPolicy1.setDisableApplication("com.google.android.gms");
                    wsStatus &= applicationPolicy1.setDisableApplication("com.google.android.gsf");
                    wsStatus &= applicationPolicy1.setDisableApplication("com.google.android.gsf.login");
                }
            }

            // Everything from here to the end of this block, including the email and account
            // settings and the data sync policy, runs only when the container has an RCP policy.
            RCPPolicy rcpPolicy = kcm.getRCPPolicy();
            if (rcpPolicy != null)
            {
                wsStatus &= rcpPolicy.allowMoveFilesToContainer(getRestrictionBoolean("allowMoveFilesToContainer", true));
                wsStatus &= rcpPolicy.allowMoveAppsToContainer(getRestrictionBoolean("allowMoveAppsToContainer", true));

                boolean rc;
                // Code for Account Addition - start
                boolean allowGoogleAccountAddition = getRestrictionBoolean("AllowGoogleAccountAddition", false);
                kcm.getApplicationPolicy();
                // domainList holds the single gmail address pattern, which is applied to five
                // account types; the add and remove results are not checked and do not affect the
                // status.
                List domainList = new ArrayList();

                domainList.add(".*@gmail.com");
                // AllowGoogleAccountAddition defaults to false, so by default the gmail pattern is
                // added to the addition blacklist of each listed account type.
                if(allowGoogleAccountAddition)
                {
                    //Remove GoogleAccountAddition BlackList
                    kcm.getDeviceAccountPolicy().removeAccountsFromAdditionBlackList("com.google",domainList);
                    kcm.getDeviceAccountPolicy().removeAccountsFromAdditionBlackList("com.android.email",domainList);
                    kcm.getDeviceAccountPolicy().removeAccountsFromAdditionBlackList("com.android.exchange",domainList);
                    kcm.getDeviceAccountPolicy().removeAccountsFromAdditionBlackList("com.android.ldap",domainList);
                    kcm.getDeviceAccountPolicy().removeAccountsFromAdditionBlackList("com.osp.app.signin",domainList);
                }
                else
                {
                    //Add google account to black list
                    kcm.getDeviceAccountPolicy().addAccountsToAdditionBlackList("com.google",domainList);
                    kcm.getDeviceAccountPolicy().addAccountsToAdditionBlackList("com.android.email",domainList);
                    kcm.getDeviceAccountPolicy().addAccountsToAdditionBlackList("com.android.exchange",domainList);
                    kcm.getDeviceAccountPolicy().addAccountsToAdditionBlackList("com.android.ldap",domainList);
                    kcm.getDeviceAccountPolicy().addAccountsToAdditionBlackList("com.osp.app.signin",domainList);
                }
                //Code for Account Addition - end

                // Code for configuring the Email account policies.
                EmailPolicy emailPolicy = kcm.getEmailPolicy();

                // allowAccountAddition defaults to false, so without it the else branch either
                // blocks account addition or restricts it through lists.
                if (getRestrictionBoolean("allowAccountAddition", false))
                {
                    rc = emailPolicy.allowAccountAddition(true);
                    wsStatus &= rc;

                    //
                    // Clear account policies (specifics or account types)
                    //
                    rc=kcm.getDeviceAccountPolicy().clearAccountsFromAdditionBlackList("com.android.email");
                    rc=kcm.getDeviceAccountPolicy().clearAccountsFromAdditionBlackList("com.android.exchange");
                    rc=kcm.getDeviceAccountPolicy().clearAccountsFromAdditionBlackList("com.android.ldap");
                    rc=kcm.getDeviceAccountPolicy().clearAccountsFromAdditionBlackList("com.osp.app.signin");
                    rc=kcm.getDeviceAccountPolicy().clearAccountsFromAdditionBlackList("com.google");
                    rc=kcm.getDeviceAccountPolicy().clearAccountsFromAdditionWhiteList("com.android.email");
                    rc=kcm.getDeviceAccountPolicy().clearAccountsFromAdditionWhiteList("com.android.exchange");
                    rc=kcm.getDeviceAccountPolicy().clearAccountsFromAdditionWhiteList("com.android.ldap");
                    rc=kcm.getDeviceAccountPolicy().clearAccountsFromAdditionWhiteList("com.osp.app.signin");
                    rc=kcm.getDeviceAccountPolicy().clearAccountsFromAdditionWhiteList("com.google");
                }
                else
                {
                    if ( getRestrictionBoolean("blockAllUnmanagedEmailAccounts",true) )
                    {
                        //
                        // Block ALL account types when allowAccountAddition is false
                        //
                        rc  = emailPolicy.allowAccountAddition(false);
                        wsStatus &= rc;
                        // rc, the allowAccountAddition result, is passed in and comes back ANDed
                        // with the blacklist results, so that call is counted twice, which AND
                        // leaves unchanged. The helper clears each supported type's blacklist
                        // first, so it replaces the gmail entries written above.
                        wsStatus &= applyAccountBlacklist(kcm, rc);
                    }
                    else
                    {
                        // rc starts true, so when neither list flag is set nothing is applied and
                        // the status is unchanged; when both are set, the whitelist helper
                        // receives the blacklist result and carries it forward.
                        rc = true;
                        if ( getRestrictionBoolean("addAccountsToAdditionBlackList", false) )
                        {
                            rc = applyAccountBlacklist(kcm, rc);
                        }
                        if ( getRestrictionBoolean("addAccountsToAdditionWhiteList", false) )
                        {
                            rc = applyAccountWhitelist(kcm, rc);
                        }
                        wsStatus &= rc;
                    }
                }

                // data Sync Policy
                rc = true;
                // Both directions are always written. With allowChangeDataSync on, a direction
                // whose flag is set allows only the selected items, and a direction whose flag is
                // off disallows all three. The same syncContacts, syncCalendar and
                // syncNotifications flags select the items for both import and export.
                if(getRestrictionBoolean("allowChangeDataSync", false))
                {
                    List<String> syncList_in = new ArrayList<String>();
                    List<String> syncList_out = new ArrayList<String>();
                    if(getRestrictionBoolean("importDataToContainer", false))
                    {
                        if(getRestrictionBoolean("syncContacts", false))
                        {
                            syncList_in.add("Contacts");
                        }
                        if(getRestrictionBoolean("syncCalendar", false))
                        {
                            syncList_in.add("Calendar");
                        }
                        if(getRestrictionBoolean("syncNotifications", false))
                        {
                            syncList_in.add("Notifications");
                        }
                        // Example: importDataToContainer true with only syncCalendar true sends
                        // [Calendar] with allow true. If none of the three item flags is set, an
                        // empty list is sent with allow true.
                        rc &= rcpPolicy.setAllowChangeDataSyncPolicy (syncList_in, "knox-import-data", true);
                    }
                    else
                    {
                        syncList_in.add("Contacts");
                        syncList_in.add("Calendar");
                        syncList_in.add("Notifications");
                        rc &= rcpPolicy.setAllowChangeDataSyncPolicy (syncList_in, "knox-import-data", false);
                    }

                    if(getRestrictionBoolean("exportDataOutOfContainer", false))
                    {
                        if(getRestrictionBoolean("syncContacts", false))
                        {
                            syncList_out.add("Contacts");
                        }
                        if(getRestrictionBoolean("syncCalendar", false))
                        {
                            syncList_out.add("Calendar");
                        }
                        if(getRestrictionBoolean("syncNotifications", false))
                        {
                            syncList_out.add("Notifications");
                        }
                        rc &= rcpPolicy.setAllowChangeDataSyncPolicy (syncList_out, "knox-export-data", true);
                    }
                    else
                    {
                        syncList_out.add("Contacts");
                        syncList_out.add("Calendar");
                        syncList_out.add("Notifications");
                        rc &= rcpPolicy.setAllowChangeDataSyncPolicy (syncList_out, "knox-export-data", false);
                    }
                }
                else
                {
                    // With allowChangeDataSync off or missing, both directions disallow all three
                    // items.
                    List<String> syncList_in = new ArrayList<String>();
                    List<String> syncList_out = new ArrayList<String>();
                    syncList_in.add("Contacts");
                    syncList_in.add("Calendar");
                    syncList_in.add("Notifications");
                    rc &= rcpPolicy.setAllowChangeDataSyncPolicy (syncList_in, "knox-import-data", false);
                    syncList_out.add("Contacts");
                    syncList_out.add("Calendar");
                    syncList_out.add("Notifications");
                    rc &= rcpPolicy.setAllowChangeDataSyncPolicy (syncList_out, "knox-export-data", false);
                }
                wsStatus &= rc;

                //Allow Contact access to Workspace apps
                rc =true;
                // This runs after the sync step, so it has the last word on exporting Contacts.
                // With an empty profile, the sync step disallows Contacts export and this call,
                // defaulting to true, allows it again.
                boolean allowContactsOutsideContainer =
                    getRestrictionBoolean("allowContactOutsideContainer", true);
                List<String> contactsList = new ArrayList<String>();
                contactsList.add("Contacts");

                rc = rcpPolicy.setAllowChangeDataSyncPolicy(contactsList,
                    "knox-export-data",
                    allowContactsOutsideContainer);

                wsStatus &= rc;
            }

            // ccPolicy is fetched again and null-checked here for the configuration and external
            // storage steps.
            ccPolicy = kcm.getContainerConfigurationPolicy();
            if (ccPolicy != null)
            {
                boolean rc = ccPolicy.setUseSecureKeypad(getRestrictionBoolean("allowSecureKeypad", true));
                // SdkVersion gates calls by Knox version: reset on reboot needs 2.2 or later and
                // USB access needs 2.5 or later, while the calls without a gate run on every
                // version.
                if (SdkVersion.isKnoxVersionAtLeast(2.2f))
                {
                    rc &= ccPolicy.resetContainerOnReboot(getRestrictionBoolean("allowResetContainerOnReboot", true));
                }
                // rc keeps its value after being folded in, so the later fold repeats these
                // results; with AND this adds nothing beyond the new calls.
                wsStatus &= rc;
                if (SdkVersion.isKnoxVersionAtLeast(2.5f))
                {
                    rc &= ccPolicy.enableUsbAccess(getRestrictionBoolean("allowAllUSB", false),null);
                }
                rc &= ccPolicy.setEnforceAuthForContainer(getRestrictionBoolean("enforceAuthForContainer", true));
                rc &= ccPolicy.enableNFC(getRestrictionBoolean("allowNFC", true),null);
                wsStatus &= rc;
            }

            //Applications

            applicationPolicy = kcm.getApplicationPolicy();
            // Each of the three app protections follows one rule. When allowed (the default), the
            // matching blacklist is emptied by removing every package it currently lists. When
            // disallowed, the packages from the matching field are added, or the pattern .* when
            // the field is missing or blank. Example: ClearDataBlacklist set to "" splits into one
            // empty string, so .* is added instead.
            if (applicationPolicy != null)
            {
                List<String> list;

                if (getRestrictionBoolean("allowClearDataForApps", true))
                {
                    list = applicationPolicy.getPackagesFromClearDataBlackList();
                    wsStatus &= applicationPolicy.removePackagesFromClearDataBlackList(list);
                }
                else
                {
                    List<String> clearDataBlacklist;
                    List<String> defaultList = new ArrayList<String>();
                    defaultList.add(".*");
                    clearDataBlacklist = getRestrictionList("ClearDataBlacklist", new ArrayList<String>());
                    if (clearDataBlacklist.isEmpty() || (clearDataBlacklist.size() == 1 && clearDataBlacklist.get(0).trim().equals("")))
                        wsStatus &= applicationPolicy.addPackagesToClearDataBlackList(defaultList);
                    else
                        wsStatus &= applicationPolicy.addPackagesToClearDataBlackList(clearDataBlacklist);

                }

                // Clear cache protection follows the same rule, reading ClearCacheBlacklist.
                if (getRestrictionBoolean("allowClearCacheForApps", true))
                {
                    list = applicationPolicy.getPackagesFromClearCacheBlackList();
                    wsStatus &= applicationPolicy.removePackagesFromClearCacheBlackList(list);
                }
                else
                {
                    List<String> clearCacheBlacklist;
                    List<String> defaultList = new ArrayList<String>();
                    defaultList.add(".*");
                    clearCacheBlacklist = getRestrictionList("ClearCacheBlacklist", new ArrayList<String>());
                    if (clearCacheBlacklist.isEmpty() || (clearCacheBlacklist.size() == 1 && clearCacheBlacklist.get(0).trim().equals("")))
                        wsStatus &= applicationPolicy.addPackagesToClearCacheBlackList(defaultList);
                    else
                        wsStatus &= applicationPolicy.addPackagesToClearCacheBlackList(clearCacheBlacklist);
                }

                // Force stop protection follows the same rule, reading ForceStopBlacklist.
                if (getRestrictionBoolean("allowForceStopForApps", true))
                {
                    list = applicationPolicy.getPackagesFromForceStopBlackList();
                    wsStatus &= applicationPolicy.removePackagesFromForceStopBlackList(list);
                }
                else
                {
                    List<String> forceStopBlacklist;
                    List<String> defaultList = new ArrayList<String>();
                    defaultList.add(".*");
                    forceStopBlacklist = getRestrictionList("ForceStopBlacklist", new ArrayList<String>());
                    if (forceStopBlacklist.isEmpty() || (forceStopBlacklist.size() == 1 && forceStopBlacklist.get(0).trim().equals("")))
                        wsStatus &= applicationPolicy.addPackagesToForceStopBlackList(defaultList);
                    else
                        wsStatus &= applicationPolicy.addPackagesToForceStopBlackList(forceStopBlacklist);
                }
            }
            // ekm was obtained at the start and is only checked here; the Bluetooth setting needs
            // Knox 2.4 or later and defaults to false.
            if (ekm != null)
            {
                if (SdkVersion.isKnoxVersionAtLeast(2.4f))
                {
                    // The result of the Bluetooth call is not part of the reported state
                    ccPolicy.enableBluetooth(getRestrictionBoolean("allowBluetooth", false),null);
                }
            }
            if (ccPolicy != null)
            {
                // External storage settings need Knox 2.2 or later, and EnableExternalStorage
                // defaults to false.
                if (SdkVersion.isKnoxVersionAtLeast(2.2f))
                {
                    wsStatus &= ccPolicy.enableExternalStorage(getRestrictionBoolean("EnableExternalStorage", false));
                    List<String> sdCardList = getSdCardWhitelist();
                    // An empty or missing SDCardWhitelist clears the external storage whitelist. A
                    // non-empty one adds each package without clearing first, so packages already
                    // on the whitelist stay there.
                    if (sdCardList.isEmpty())
                    {
wsStatus &= ccPolicy.clearPackagesFromExternalStorageWhiteList();
                    }
                    else
                    {
                        for (String packageName : sdCardList)
                        {
                            wsStatus &= ccPolicy.addPackageToExternalStorageWhiteList(packageName, null);
                        }
                    }
                }
            }
            // The combined status is reported only through this log line.
            Logger.info("All Container Restrictions has been applied, current state is " + wsStatus );

            //
            // Execute on KNOX always succeed
            //
            return true;
        }
        //
        // Log SecurityException and all other exceptions, and report success
        //
        catch (SecurityException se)
        {
            // Any exception stops the remaining steps, but settings already pushed stay applied; a
            // SecurityException is logged as an error.
            Logger.error("Security Exception occured while setting container Restrictions " + se);
            return true;
        }

        catch (Exception e)
        {
            // Any other exception is logged as a warning, and this path, like the
            // SecurityException path, still returns true.
            Logger.warn("Exception occured while setting container Restrictions ", e);
            return true;
        }
    }
}
