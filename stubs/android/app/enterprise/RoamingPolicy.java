// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

/** What the device may do while roaming; defaults: everything. */
public class RoamingPolicy {
    private boolean voiceCalls = true;
    private boolean data = true;
    private boolean push = true;
    private boolean sync = true;

    public synchronized boolean setRoamingVoiceCalls(boolean enable) {
        voiceCalls = enable;
        return true;
    }

    public synchronized boolean setRoamingData(boolean enable) {
        data = enable;
        return true;
    }

    public synchronized boolean setRoamingPush(boolean enable) {
        push = enable;
        return true;
    }

    public synchronized boolean setRoamingSync(boolean enable) {
        sync = enable;
        return true;
    }
}
