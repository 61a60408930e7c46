/*
 * Stores license and container state in one private preferences file behind a lazily created
 * singleton, so every caller shares the same SharedPreferences object. Each setter opens an
 * editor, writes one key and commits synchronously, and each getter returns a fixed default when
 * its key is absent. Whitelist updates copy the stored string set, change the copy and write it
 * back. The first getInstance call must come after SamsungSvcApp has a context, since the
 * constructor reads it.
 */
package com.lanrilor.library.samsungelm;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.HashSet;
import java.util.Set;

/**
 * This class used for to store and retrive info from samsung preference file.
 * It is used by ELM module to update and retrive license values.
 */

public final class LicensePreferences
{
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static LicensePreferences instance;
    private final SharedPreferences preferences;

    private LicensePreferences() {
        preferences = SamsungSvcApp.getContext().getSharedPreferences(
                "com.lanrilor.admin.samsung_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances over the same file.
     */
    public static synchronized LicensePreferences getInstance() {
        if (instance == null) {
            instance = new LicensePreferences();
        }

        return instance;
    }

    public final void setContainerCreationStatusCode(int containerCreationStatusCode)
    {
        Editor editor = preferences.edit();
        editor.putInt("containerCreationStatusCode", containerCreationStatusCode);
        // commit writes synchronously, so the value is persisted before this method returns.
        editor.commit();
    }

    public final int getContainerCreationStatusCode()
    {
        // Returns -2 until a code has been stored, or after clearPreferences.
        return preferences.getInt("containerCreationStatusCode", -2);
    }

    public final void setKnoxSuccess(boolean knoxSuccess)
    {
        Editor editor = preferences.edit();
        editor.putBoolean("knox_success", knoxSuccess);
        editor.commit();
    }

    public final void setSuccess(boolean success)
    {
        Editor editor = preferences.edit();
        editor.putBoolean("success", success);
        editor.commit();
    }

    public final void setContainerType(String type){
        Editor editor = preferences.edit();
        editor.putString("containerType", type);
        editor.commit();
    }

    public final String getContainerType(){
        // Falls back to "knox-b2b" when no type has been saved.
        return preferences.getString("containerType", "knox-b2b");
    }

    public final void setIntegrityServiceStatus(boolean integrityServiceStatus)
    {
        Editor editor = preferences.edit();
        editor.putBoolean("integrityServiceStatus", integrityServiceStatus);
        editor.commit();
    }

    public final boolean getIntegrityServiceStatus()
    {
        return preferences.getBoolean("integrityServiceStatus", false);
    }

    /**
     * Removes the key instead of writing false; the getter returns false in both cases.
     */
    public final void clearIntegrityServiceStatus(){
        Editor editor = preferences.edit();
        editor.remove("integrityServiceStatus");
        editor.commit();
    }

    public final void setUcmLicenseRequested(boolean ucmLicenseRequested){
        Editor editor = preferences.edit();
        editor.putBoolean("ucmLicenseRequested", ucmLicenseRequested);
        editor.commit();
    }

    public final boolean isUcmLicenseRequested(){
        // When true, SamsungLicenseReceiver uses the next KLM status result only for
        // setUcmLicenseStatus, then resets this flag to false.
        return preferences.getBoolean("ucmLicenseRequested", false);
    }

    public final void setUcmLicenseStatus(boolean ucmLicenseLevel){
        Editor editor = preferences.edit();
        editor.putBoolean("ucmLicenseStatus", ucmLicenseLevel);
        editor.commit();
    }

    public final boolean isUcmLicenseStatus(){
        return preferences.getBoolean("ucmLicenseStatus", false);
    }

    public final void setGsfId(String gsfId){
        Editor editor = preferences.edit();
        editor.putString("gsfId", gsfId);
        editor.commit();
    }

    public final void addContainerWhitelist(String packageName){
        // copy, as the set returned by the preferences must not be modified
        Set<String> containerwhitelistSet = new HashSet<String>(getContainerWhitelist());
        // Adding a package that is already present leaves the set unchanged but still commits it.
        containerwhitelistSet.add(packageName);

        Editor editor = preferences.edit();
        editor.putStringSet("containerwhitelist", containerwhitelistSet);
        editor.commit();
    }

    /**
     * Rewrites the set and returns true only if the package was present; otherwise nothing is
     * written and false is returned.
     */
    public final boolean removeContainerWhitelist(String packageName){
        Set<String> containerwhitelistSet = new HashSet<String>(getContainerWhitelist());
        if(containerwhitelistSet.contains(packageName)){
            containerwhitelistSet.remove(packageName);

            Editor editor = preferences.edit();
            editor.putStringSet("containerwhitelist", containerwhitelistSet);
            editor.commit();
            return true;
        }
        return false;
    }

    public final Set<String> getContainerWhitelist(){
        // Returns the empty default when nothing is stored; callers that change the result must
        // copy it first, as the add and remove methods do.
        return preferences.getStringSet("containerwhitelist", new HashSet<String>());
    }

    public final void addDeviceWhitelist(String packageName){
        Set<String> devicewhitelistSet = new HashSet<String>(getDeviceWhitelist());
        devicewhitelistSet.add(packageName);

        Editor editor = preferences.edit();
        editor.putStringSet("devicewhitelist", devicewhitelistSet);
        editor.commit();
    }

    public final boolean removeDeviceWhitelist(String packageName){
        Set<String> devicewhitelistSet = new HashSet<String>(getDeviceWhitelist());
        if(devicewhitelistSet.contains(packageName)){
            devicewhitelistSet.remove(packageName);

            Editor editor = preferences.edit();
            editor.putStringSet("devicewhitelist", devicewhitelistSet);
            editor.commit();
            return true;
        }
        return false;
    }

    public final Set<String> getDeviceWhitelist(){
        return preferences.getStringSet("devicewhitelist", new HashSet<String>());
    }

    public final void setCustomizationLicenseActivated(boolean customizationLicenseActivated){
        Editor editor = preferences.edit();
        editor.putBoolean("customizationLicenseActivated", customizationLicenseActivated);
        editor.commit();
    }

    public final void setCustomizationLicenseActivationRequested(boolean customizationLicenseActivationRequested){
        Editor editor = preferences.edit();
        editor.putBoolean("customizationLicenseActivationRequested", customizationLicenseActivationRequested);
        editor.commit();
    }

    public final boolean isCustomizationLicenseActivationRequested(){
        return preferences.getBoolean("customizationLicenseActivationRequested", false);

    }

    /**
     * Writes false under the same key rather than removing it, so
     * isCustomizationLicenseActivationRequested reads false afterwards.
     */
    public final void clearCustomizationLicenseActivationRequest()
    {
        Editor editor = preferences.edit();
        editor.putBoolean("customizationLicenseActivationRequested", false);
        editor.commit();
    }

    public final boolean isCustomizationLicenseActivated() {
        return preferences.getBoolean("customizationLicenseActivated", false);
    }

    public final void setDefaultWhitelist(boolean defaultWhitelist){
        Editor editor = preferences.edit();
        // The setter and getter share this key exactly as spelled; changing one without the other
        // loses values already stored.
        editor.putBoolean("defualtwhitelist", defaultWhitelist);
        editor.commit();
    }
    public final boolean getDefaultWhitelist(){
        return preferences.getBoolean("defualtwhitelist", false);
    }

    /**
     * Removes every key in the file, including both whitelists and the cancel counter, so all
     * getters fall back to their defaults.
     */
    public final void clearPreferences(){
        Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Reads the stored count, adds one, commits and returns the new value; with no stored count
     * the result is 0 + 1 = 1.
     */
    public final int incrementNumberOfCancels() {
        int newCancelNumbers = preferences.getInt("numberOfCancels", 0) + 1;

        Editor editor = preferences.edit();
        editor.putInt("numberOfCancels", newCancelNumbers);
        editor.commit();

        return newCancelNumbers;
    }

    public final int getNumberOfCancels() {
        return preferences.getInt("numberOfCancels", 0);
    }

    public final boolean getSuccess() {
        // SamsungLicenseReceiver writes this flag on ELM results and checks it before ignoring a
        // bad result code.
        return preferences.getBoolean("success", false);
    }

    public final boolean getKnoxSuccess() {
        // SamsungLicenseReceiver reads this KLM result state before overwriting it, to decide
        // whether a success counts as a change.
        return preferences.getBoolean("knox_success", false);
    }
}
