// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.knox;

public class EnterprisePremiumVpnConnection {
    public String name;
    public String type;
    public String host;
    public String backupVPNServer;
    public String groupname;
    public String username;
    public String password;
    public String psk;
    public int authMethod;
    public int ikeVersion;
    public int iPSecIDType;
    public int p1DHGroup;
    public int p1Mode;
    public int suiteBType;
    public boolean backupServerEnabled;
    public boolean deadPeerDetect;
    public boolean isDefaultrouteEnabled;
    public boolean isUserAuthEnabled;
    public boolean pfs;
}
