// Stand-in for the device's Samsung Knox SDK (not the app's code): the device itself.
// The host registers one instance as the "knox_enterprise_policy" system service, as a Samsung
// device does; every manager and policy of the SDK stand-ins keeps its state in that instance,
// so a fresh registration is a fresh device, and no registration is a device without the SDK.
package com.sec.enterprise.knox;

import android.app.ActivityThread;
import android.app.Application;
import android.app.enterprise.EnterpriseDeviceManager;
import android.content.Context;

import com.sec.enterprise.knox.container.KnoxContainerManager;
import com.sec.enterprise.knox.keystore.TimaKeystore;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class EnterpriseKnoxManager {

    public enum EnterpriseKnoxSdkVersion {
        KNOX_ENTERPRISE_SDK_VERSION_1_0,
        KNOX_ENTERPRISE_SDK_VERSION_2_0,
        KNOX_ENTERPRISE_SDK_VERSION_2_1,
        KNOX_ENTERPRISE_SDK_VERSION_2_2,
        KNOX_ENTERPRISE_SDK_VERSION_2_3,
        KNOX_ENTERPRISE_SDK_VERSION_2_4,
        KNOX_ENTERPRISE_SDK_VERSION_2_5
    }

    private final EnterpriseKnoxSdkVersion knoxVersion;
    private final EnterpriseDeviceManager.EnterpriseSdkVersion edmVersion;
    private final Map<String, Object> policies = new HashMap<>();

    /** A device with the newest SDK versions the stand-in knows. */
    public EnterpriseKnoxManager() {
        this(EnterpriseKnoxSdkVersion.KNOX_ENTERPRISE_SDK_VERSION_2_5,
                EnterpriseDeviceManager.EnterpriseSdkVersion.ENTERPRISE_SDK_VERSION_5_9);
    }

    public EnterpriseKnoxManager(EnterpriseKnoxSdkVersion knoxVersion,
                                 EnterpriseDeviceManager.EnterpriseSdkVersion edmVersion) {
        this.knoxVersion = knoxVersion;
        this.edmVersion = edmVersion;
    }

    /** The device registered with the running application, or null on a device without the SDK. */
    public static EnterpriseKnoxManager getInstance() {
        Application app = ActivityThread.currentApplication();
        return app == null ? null : (EnterpriseKnoxManager) app.getSystemService("knox_enterprise_policy");
    }

    /** The device, for the stand-ins: fails as a device without the SDK does. */
    public static EnterpriseKnoxManager device() {
        EnterpriseKnoxManager device = getInstance();
        if (device == null) {
            throw new UnsupportedOperationException("No Samsung enterprise SDK on this device");
        }
        return device;
    }

    /** One policy object of the given type for each container (0: the device), kept by the device. */
    public <T> T policy(Class<T> type, int containerId, Supplier<T> factory) {
        return policy(type, String.valueOf(containerId), factory);
    }

    /** As above, for objects kept under a wider key (e.g. container id and package). */
    public synchronized <T> T policy(Class<T> type, String id, Supplier<T> factory) {
        String key = type.getName() + "#" + id;
        Object policy = policies.get(key);
        if (policy == null) {
            policy = factory.get();
            policies.put(key, policy);
        }
        return type.cast(policy);
    }

    public EnterpriseKnoxSdkVersion getVersion() {
        return knoxVersion;
    }

    public EnterpriseDeviceManager.EnterpriseSdkVersion getEdmVersion() {
        return edmVersion;
    }

    public KnoxContainerManager getKnoxContainerManager(Context context, int containerId) {
        return policy(KnoxContainerManager.class, containerId, () -> new KnoxContainerManager(containerId));
    }

    public EnterpriseContainerManager getEnterpriseContainerManager(int containerId) {
        return policy(EnterpriseContainerManager.class, containerId, () -> new EnterpriseContainerManager(containerId));
    }

    public TimaKeystore getTimaKeystorePolicy(Context context) {
        return policy(TimaKeystore.class, 0, TimaKeystore::new);
    }

    public EnterprisePremiumVpnPolicy getEnterpriseVpnPolicy() {
        return policy(EnterprisePremiumVpnPolicy.class, 0, EnterprisePremiumVpnPolicy::new);
    }

    public GenericVpnPolicy getGenericVpnPolicy(String vpnPackage, int containerId) {
        if (vpnPackage == null || vpnPackage.isEmpty()
                || (containerId != 0 && !ContainerRegistry.get().exists(containerId))) {
            return null;
        }
        return policy(GenericVpnPolicy.class, containerId + "/" + vpnPackage, GenericVpnPolicy::new);
    }

    public AdvancedRestrictionPolicy getAdvancedRestrictionPolicy(Context context) {
        return policy(AdvancedRestrictionPolicy.class, 0, AdvancedRestrictionPolicy::new);
    }

    public AuditLog getAuditLogPolicy() {
        return policy(AuditLog.class, 0, AuditLog::new);
    }

    /** The device's own integrity service; it keeps the result subscriber. */
    public EnterpriseISLPolicy getEnterpriseISLPolicy() {
        return policy(EnterpriseISLPolicy.class, 0, EnterpriseISLPolicy::new);
    }
}
