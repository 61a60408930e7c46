// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

/** One server connection of an Account (incoming or outgoing). */
public class HostAuth {
    public int mId;
    public String mProtocol;
    public String mAddress;
    public int mPort;
    public String mLogin;
    public String mPassword;
    public String mDomain;
    public boolean mUseSSL;
    public boolean mUseTLS;
    public boolean mAcceptAllCertificates;

    HostAuth copy(int id) {
        HostAuth h = new HostAuth();
        h.mId = id;
        h.mProtocol = mProtocol;
        h.mAddress = mAddress;
        h.mPort = mPort;
        h.mLogin = mLogin;
        h.mPassword = mPassword;
        h.mDomain = mDomain;
        h.mUseSSL = mUseSSL;
        h.mUseTLS = mUseTLS;
        h.mAcceptAllCertificates = mAcceptAllCertificates;
        return h;
    }
}
