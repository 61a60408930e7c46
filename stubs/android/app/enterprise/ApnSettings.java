// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

/** One access point; id is the device's, given when it is created. */
public class ApnSettings {
    public long id;
    public String name;
    public int authType;
    public String apn;
    public String user;
    public String password;
    public String proxy;
    public String mmsc;
    public String mmsProxy;
    public String mmsPort;
    public int port;
    public String mcc;
    public String mnc;
    public String type;
    public String server;
}
