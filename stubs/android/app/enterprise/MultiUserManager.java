// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

/** Users of the device; defaults: all allowed. */
public class MultiUserManager {
    private boolean multiUser = true;
    private boolean userCreation = true;
    private boolean userRemoval = true;

    public synchronized boolean allowMultiUser(boolean allow) {
        multiUser = allow;
        return true;
    }

    public synchronized boolean allowUserCreation(boolean allow) {
        userCreation = allow;
        return true;
    }

    public synchronized boolean allowUserRemoval(boolean allow) {
        userRemoval = allow;
        return true;
    }
}
