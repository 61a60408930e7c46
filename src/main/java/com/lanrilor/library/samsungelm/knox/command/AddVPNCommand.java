/*
 * Builds a premium VPN profile of type key_vpn from the stored settings and creates or updates it
 * through EnterprisePremiumVpnPolicy. It installs the optional CA and user certificates, waits six
 * seconds, then binds the profile to the container, either for each listed app or for the
 * container as a whole. vpnName is the key that ties the profile, the certificates and the
 * container binding together. A failure in the setup stage stops the command before the binding;
 * otherwise the result is that of the binding step alone.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.util.Base64;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.ContainerVpnPolicy;
import com.sec.enterprise.knox.EnterpriseContainerManager;
import com.sec.enterprise.knox.EnterpriseKnoxManager;
import com.sec.enterprise.knox.EnterprisePremiumVpnConnection;
import com.sec.enterprise.knox.EnterprisePremiumVpnPolicy;

import java.util.List;

public final class AddVPNCommand extends KnoxCommand {
    public List appList;
    public String caCertificateData;
    public String caCertificatePassword;
    public int authMethod;
    public int ikeVersion;
    public String groupName;
    public int ipSecIdType;
    public int p1DHGroup;
    public int p1Mode;
    public String password;
    public boolean pfsEnabled;
    public String presharedKey;
    public int suiteBType;
    public String username;
    public String host;
    public String serverCertName;
    /**
     * Package names separated by semicolons. When it is null or blank, the profile is bound to the
     * whole container instead.
     */
    public String vpnAppPackages;
    public String userCertificateData;
    public String userCertificatePassword;
    public String vpnName;
    public boolean backupServerEnabled;
    public String backupServerAddress;
    public boolean deadPeerDetect;
    public boolean defaultRouteEnabled;
    public boolean userAuthEnabled;
    public boolean autoReconnect;
    public boolean rekeyEnabled;
    public int vpnRole;

    /**
     * Each argument is stored under a different field name; for example mobikeUserAuth goes to
     * userAuthEnabled, nsaSuiteBConfig to suiteBType and vpnGateway to host. The certificate data
     * arrives as Base64 text and is decoded only in execute.
     */
    public AddVPNCommand(final String commandId, final String vpnName, final int vpnIntAuthType, final boolean isBackupVpnGateway, final String backupVpnGateway, final boolean deadPeerDetection, final List appsForVPNTunnel, final String groupName, final int ipSecIdType, final int ikeVersion, final boolean defaultRouteInternetTraffic, final boolean mobikeUserAuth, final boolean autoReconnect, final int p1DHGroup, final int p1Mode, final String password, final boolean pfs, final String preSharedKey, final int vpnRole, final int nsaSuiteBConfig, final String userName, final String vpnGateway, final String vpnServerCertificateAlias, final boolean rekeyEnabled, final String vpnAppPackages, final String userCertificateRequestData, final String userCertificatePassWord, final String caCertificateRequestData, final String caCertificatePassWord) {
        super(commandId, "AddVPNCommand");
        this.vpnName = vpnName;
        this.authMethod = vpnIntAuthType;
        this.backupServerEnabled = isBackupVpnGateway;
        this.backupServerAddress = backupVpnGateway;
        this.deadPeerDetect = deadPeerDetection;
        this.appList = appsForVPNTunnel;
        this.groupName = groupName;
        this.ipSecIdType = ipSecIdType;
        this.ikeVersion = ikeVersion;
        this.defaultRouteEnabled = defaultRouteInternetTraffic;
        this.userAuthEnabled = mobikeUserAuth;
        this.autoReconnect = autoReconnect;
        this.p1DHGroup = p1DHGroup;
        this.p1Mode = p1Mode;
        this.password = password;
        this.pfsEnabled = pfs;
        this.presharedKey = preSharedKey;
        this.vpnRole = vpnRole;
        this.suiteBType = nsaSuiteBConfig;
        this.username = userName;
        this.host = vpnGateway;
        this.serverCertName = vpnServerCertificateAlias;
        this.rekeyEnabled = rekeyEnabled;
        this.vpnAppPackages = vpnAppPackages;
        this.userCertificateData = userCertificateRequestData;
        this.userCertificatePassword = userCertificatePassWord;
        this.caCertificateData = caCertificateRequestData;
        this.caCertificatePassword = caCertificatePassWord;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager eCM, ContainerCommandQueue commandQueue) {
        boolean result = false;
        boolean connectionSet = false;

        try {

            EnterpriseKnoxManager em = EnterpriseKnoxManager.getInstance();

            EnterprisePremiumVpnConnection vpnSettings = new EnterprisePremiumVpnConnection();

            // Null strings are not copied, so the connection object keeps whatever value it was
            // created with.
            if (this.vpnName != null) {
                vpnSettings.name = this.vpnName;
            }

            if (this.host != null) {
                vpnSettings.host = this.host;
            }

            vpnSettings.authMethod = authMethod;

            vpnSettings.backupServerEnabled = this.backupServerEnabled;

            // The backup address is copied only when the backup flag is on.
            if (backupServerEnabled)
                vpnSettings.backupVPNServer = this.backupServerAddress;
            vpnSettings.deadPeerDetect = this.deadPeerDetect;

            if (this.groupName != null) {
                vpnSettings.groupname = groupName;
            }

            vpnSettings.ikeVersion = this.ikeVersion;
            vpnSettings.iPSecIDType = this.ipSecIdType;
            vpnSettings.isDefaultrouteEnabled = this.defaultRouteEnabled;
            vpnSettings.isUserAuthEnabled = this.userAuthEnabled;
            vpnSettings.p1DHGroup = this.p1DHGroup;
            vpnSettings.p1Mode = this.p1Mode;

            if (this.password != null) {
                vpnSettings.password = this.password;
            }
            if (this.presharedKey != null) {
                vpnSettings.psk = this.presharedKey;
            }
            vpnSettings.pfs = this.pfsEnabled;

            vpnSettings.suiteBType = this.suiteBType;
            // The same type string is used below for the lookup and for both certificate calls.
            vpnSettings.type = "key_vpn";

            if (this.username != null) {
                vpnSettings.username = this.username;
            }
            EnterprisePremiumVpnPolicy vpnAdmin = em.getEnterpriseVpnPolicy();

            boolean createNew = false;

            // The second argument to setEnterpriseVpnConnection is null when no key_vpn profile
            // with this name exists yet, and vpnName when one does.
            if (vpnAdmin.getEnterprisePremiumVpnConnection("key_vpn", this.vpnName) == null) {
                createNew = true;
            }

            if (createNew) {
                connectionSet = vpnAdmin.setEnterpriseVpnConnection(vpnSettings, null);
            } else {
                connectionSet = vpnAdmin.setEnterpriseVpnConnection(vpnSettings, this.vpnName);
            }
            // The certificate results are ignored. Base64.decode throws IllegalArgumentException
            // on malformed text, and the general catch below turns that into false.
            if (this.caCertificateData != null) {
                vpnAdmin.setCACertificate(vpnSettings.type, this.vpnName, Base64.decode(this.caCertificateData, Base64.DEFAULT), this.caCertificatePassword);
            }
            if (this.userCertificateData != null) {
                vpnAdmin.setUserCertificate(vpnSettings.type, this.vpnName, Base64.decode(this.userCertificateData, Base64.DEFAULT), this.userCertificatePassword);
            }

            // connectionSet is only logged, so a connection that was not set still goes on to the
            // binding.
            if (connectionSet) {
                Logger.debug("Set EnterprisePremiumVpnConnection is Success");
            } else {
                Logger.debug("Set EnterprisePremiumVpnConnection is Failure");
            }

        } catch (SecurityException ex) {
            // A setup error fails the command; the container binding below does not run.
            Logger.debug("SecurityException: " + ex);
            return false;
        } catch (Exception ex) {
            Logger.debug("UnsupportedOperationException: " + ex);
            return false;
        }

        // give the VPN connection time to be set up before binding it to the container
        try {
            // An interruption during the wait is swallowed and the binding goes ahead.
            Thread.sleep(6000);
        } catch (Exception ignored) {
        }

        // eCM is first used here, outside any try, so a null manager throws instead of returning
        // false.
        ContainerVpnPolicy vpnPolicy = eCM.getContainerVpnPolicy();

        if ((this.vpnAppPackages != null) && (this.vpnAppPackages.trim().length() != 0)) {
            // split drops trailing empty strings, so "com.a;com.b;" binds two packages. If com.a
            // fails, result stays false even when com.b succeeds.
            String[] packages = this.vpnAppPackages.split(";");
            result = true;
            for (String packageName : packages) {
                // Every package must be bound for the command to succeed.
                result &= vpnPolicy.addVpnProfileToApp(packageName, this.vpnName);
            }
        } else {
            // With no app list, the profile is added to the whole container under vpnName.
            result = vpnPolicy.addVpnProfile(this.vpnName);
        }

        // The return value depends only on the container binding, not on connectionSet.
        return result;
    }
}
