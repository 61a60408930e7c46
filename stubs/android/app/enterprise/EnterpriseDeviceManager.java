// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

import android.app.ActivityThread;
import android.content.Context;

import com.sec.enterprise.firewall.Firewall;
import com.sec.enterprise.knox.EnterpriseKnoxManager;
import com.sec.enterprise.knox.dex.DexManager;

import java.util.HashSet;
import java.util.function.Supplier;

public class EnterpriseDeviceManager {

    public enum EnterpriseSdkVersion {
        ENTERPRISE_SDK_VERSION_4_0,
        ENTERPRISE_SDK_VERSION_5_0,
        ENTERPRISE_SDK_VERSION_5_1,
        ENTERPRISE_SDK_VERSION_5_2,
        ENTERPRISE_SDK_VERSION_5_3,
        ENTERPRISE_SDK_VERSION_5_4,
        ENTERPRISE_SDK_VERSION_5_5,
        ENTERPRISE_SDK_VERSION_5_6,
        ENTERPRISE_SDK_VERSION_5_7,
        ENTERPRISE_SDK_VERSION_5_8,
        ENTERPRISE_SDK_VERSION_5_9
    }

    /** Throws UnsupportedOperationException on a device without the SDK. */
    public EnterpriseDeviceManager(Context context) {
        EnterpriseKnoxManager.device();
    }

    private static <T> T policy(Class<T> type, Supplier<T> factory) {
        return EnterpriseKnoxManager.device().policy(type, 0, factory);
    }

    public EnterpriseSdkVersion getEnterpriseSdkVer() {
        return EnterpriseKnoxManager.device().getEdmVersion();
    }

    public FirewallPolicy getFirewallPolicy() {
        return policy(FirewallPolicy.class, () -> new FirewallPolicy(0));
    }

    public Firewall getFirewall() {
        return policy(Firewall.class, () -> new Firewall(0));
    }

    public EmailAccountPolicy getEmailAccountPolicy() {
        return policy(EmailAccountPolicy.class, () -> new EmailAccountPolicy(0));
    }

    public EmailPolicy getEmailPolicy() {
        return policy(EmailPolicy.class, () -> new EmailPolicy(0));
    }

    public DeviceAccountPolicy getDeviceAccountPolicy() {
        return policy(DeviceAccountPolicy.class, () -> new DeviceAccountPolicy(0));
    }

    public ExchangeAccountPolicy getExchangeAccountPolicy() {
        return policy(ExchangeAccountPolicy.class, () -> new ExchangeAccountPolicy(0));
    }

    public RestrictionPolicy getRestrictionPolicy() {
        return policy(RestrictionPolicy.class, () -> new RestrictionPolicy(0));
    }

    public ApplicationPolicy getApplicationPolicy() {
        return policy(ApplicationPolicy.class, () -> new ApplicationPolicy(0));
    }

    public MultiUserManager getMultiUserManager() {
        return policy(MultiUserManager.class, MultiUserManager::new);
    }

    public LocationPolicy getLocationPolicy() {
        return policy(LocationPolicy.class, LocationPolicy::new);
    }

    public RoamingPolicy getRoamingPolicy() {
        return policy(RoamingPolicy.class, RoamingPolicy::new);
    }

    public DateTimePolicy getDateTimePolicy() {
        return policy(DateTimePolicy.class, () -> new DateTimePolicy(0));
    }

    public MiscPolicy getMiscPolicy() {
        return policy(MiscPolicy.class, () -> new MiscPolicy(0));
    }

    public DeviceInventory getDeviceInventory() {
        return policy(DeviceInventory.class, DeviceInventory::new);
    }

    public DexManager getDexManager() {
        return policy(DexManager.class, DexManager::new);
    }

    /** Admin packages the user may not deactivate. */
    static final class NonRemovableAdmins extends HashSet<String> {
    }

    /** For the calling admin. */
    public boolean setAdminRemovable(boolean removable) {
        return setAdminRemovable(removable, ActivityThread.currentApplication().getPackageName());
    }

    /**
     * This stub accepts any non-empty package name and does no permission or active-admin check,
     * so it never throws the SecurityException the Knox SDK raises for a caller without admin
     * rights.
     */
    public boolean setAdminRemovable(boolean removable, String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        NonRemovableAdmins admins = policy(NonRemovableAdmins.class, NonRemovableAdmins::new);
        synchronized (admins) {
            if (removable) {
                admins.remove(packageName);
            } else {
                admins.add(packageName);
            }
        }
        return true;
    }

    public boolean getAdminRemovable(String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        NonRemovableAdmins admins = policy(NonRemovableAdmins.class, NonRemovableAdmins::new);
        synchronized (admins) {
            return !admins.contains(packageName);
        }
    }

    public PasswordPolicy getPasswordPolicy() {
        return policy(PasswordPolicy.class, () -> new PasswordPolicy(0));
    }

    public BasePasswordPolicy getBasePasswordPolicy() {
        return policy(BasePasswordPolicy.class, () -> new BasePasswordPolicy(0));
    }

    public SecurityPolicy getSecurityPolicy() {
        return policy(SecurityPolicy.class, () -> new SecurityPolicy(0));
    }

    public LDAPAccountPolicy getLDAPAccountPolicy() {
        return policy(LDAPAccountPolicy.class, () -> new LDAPAccountPolicy(0));
    }

    public VpnPolicy getVpnPolicy() {
        return policy(VpnPolicy.class, VpnPolicy::new);
    }

    public WifiPolicy getWifiPolicy() {
        return policy(WifiPolicy.class, WifiPolicy::new);
    }

    public BluetoothPolicy getBluetoothPolicy() {
        return policy(BluetoothPolicy.class, BluetoothPolicy::new);
    }

    public BrowserPolicy getBrowserPolicy() {
        return policy(BrowserPolicy.class, () -> new BrowserPolicy(0));
    }

    public ApnSettingsPolicy getApnSettingsPolicy() {
        return policy(ApnSettingsPolicy.class, ApnSettingsPolicy::new);
    }

    public PhoneRestrictionPolicy getPhoneRestrictionPolicy() {
        return policy(PhoneRestrictionPolicy.class, PhoneRestrictionPolicy::new);
    }

    public KioskMode getKioskMode() {
        return policy(KioskMode.class, KioskMode::new);
    }

    public LockscreenOverlay getLockscreenOverlay() {
        return policy(LockscreenOverlay.class, LockscreenOverlay::new);
    }
}
