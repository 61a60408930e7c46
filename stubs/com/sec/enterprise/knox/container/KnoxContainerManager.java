// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.knox.container;

import android.app.enterprise.ApplicationPolicy;
import android.app.enterprise.BasePasswordPolicy;
import android.app.enterprise.BrowserPolicy;
import android.app.enterprise.DateTimePolicy;
import android.app.enterprise.DeviceAccountPolicy;
import android.app.enterprise.EmailAccountPolicy;
import android.app.enterprise.EmailPolicy;
import android.app.enterprise.ExchangeAccountPolicy;
import android.app.enterprise.FirewallPolicy;
import android.app.enterprise.MiscPolicy;
import android.app.enterprise.PasswordPolicy;
import android.app.enterprise.RestrictionPolicy;
import android.app.enterprise.SecurityPolicy;
import android.content.Context;
import android.content.Intent;

import com.sec.enterprise.firewall.Firewall;
import com.sec.enterprise.knox.AdvancedRestrictionPolicy;
import com.sec.enterprise.knox.ContainerRegistry;
import com.sec.enterprise.knox.EnterpriseISLPolicy;
import com.sec.enterprise.knox.EnterpriseKnoxManager;
import com.sec.enterprise.knox.EnterpriseSSOPolicy;
import com.sec.enterprise.knox.ccm.ClientCertificateManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/** Knox 2 container API; containers live in the device's ContainerRegistry. */
public class KnoxContainerManager {
    /** Error answered by createContainer for an unknown configuration type. */
    private static final int ERROR_UNKNOWN_TYPE = -1;
    /** Error answered by removeContainer for an unknown container. */
    private static final int ERROR_NO_CONTAINER = -1;

    /** The device's configuration types by name; "knox-b2b" is built in. */
    private static class Types {
        final Map<String, KnoxConfigurationType> byName = new HashMap<>();

        Types() {
            byName.put("knox-b2b", new KnoxConfigurationType("knox-b2b"));
        }
    }

    private final int containerId;

    public KnoxContainerManager(int containerId) {
        this.containerId = containerId;
    }

    private static Types types() {
        return EnterpriseKnoxManager.device().policy(Types.class, 0, Types::new);
    }

    public static List<Integer> getContainers() {
        return ContainerRegistry.get().ids();
    }

    public static KnoxConfigurationType getConfigurationTypeByName(String name) {
        Types types = types();
        synchronized (types) {
            return types.byName.get(name);
        }
    }

    public static boolean addConfigurationType(Context context, KnoxConfigurationType type) {
        if (type == null || type.name == null || type.name.isEmpty()) {
            return false;
        }
        Types types = types();
        synchronized (types) {
            types.byName.put(type.name, type);
        }
        return true;
    }

    /** Creates an active container of a registered type and answers its id (> 0). */
    public static int createContainer(String typeName) {
        if (getConfigurationTypeByName(typeName) == null) {
            return ERROR_UNKNOWN_TYPE;
        }
        int id = ContainerRegistry.get().add(ContainerRegistry.ACTIVE);
        Intent intent = new Intent("com.samsung.knox.container.creation.status");
        intent.putExtra("code", id);
        ContainerRegistry.broadcast(intent);
        return id;
    }

    public static int removeContainer(int containerId) {
        if (!ContainerRegistry.get().remove(containerId)) {
            return ERROR_NO_CONTAINER;
        }
        ContainerRegistry.broadcast(new Intent("com.samsung.knox.container.removed"));
        return 0;
    }

    /** 91 active, 93 being created, 95 locked, -1 no such container. */
    public int getStatus() {
        return ContainerRegistry.get().status(containerId);
    }

    public boolean lock() {
        return ContainerRegistry.get().change(containerId, ContainerRegistry.LOCKED,
                ContainerRegistry.ACTIVE, ContainerRegistry.LOCKED);
    }

    public boolean unlock() {
        return ContainerRegistry.get().change(containerId, ContainerRegistry.ACTIVE,
                ContainerRegistry.ACTIVE, ContainerRegistry.LOCKED);
    }

    private <T> T policy(Class<T> type, Supplier<T> factory) {
        return EnterpriseKnoxManager.device().policy(type, containerId, factory);
    }

    public ApplicationPolicy getApplicationPolicy() {
        return policy(ApplicationPolicy.class, () -> new ApplicationPolicy(containerId));
    }

    public BasePasswordPolicy getBasePasswordPolicy() {
        return policy(BasePasswordPolicy.class, () -> new BasePasswordPolicy(containerId));
    }

    public PasswordPolicy getPasswordPolicy() {
        return policy(PasswordPolicy.class, () -> new PasswordPolicy(containerId));
    }

    public BrowserPolicy getBrowserPolicy() {
        return policy(BrowserPolicy.class, () -> new BrowserPolicy(containerId));
    }

    public DateTimePolicy getDateTimePolicy() {
        return policy(DateTimePolicy.class, () -> new DateTimePolicy(containerId));
    }

    public DeviceAccountPolicy getDeviceAccountPolicy() {
        return policy(DeviceAccountPolicy.class, () -> new DeviceAccountPolicy(containerId));
    }

    public EmailAccountPolicy getEmailAccountPolicy() {
        return policy(EmailAccountPolicy.class, () -> new EmailAccountPolicy(containerId));
    }

    public EmailPolicy getEmailPolicy() {
        return policy(EmailPolicy.class, () -> new EmailPolicy(containerId));
    }

    public ExchangeAccountPolicy getExchangeAccountPolicy() {
        return policy(ExchangeAccountPolicy.class, () -> new ExchangeAccountPolicy(containerId));
    }

    public FirewallPolicy getFirewallPolicy() {
        return policy(FirewallPolicy.class, () -> new FirewallPolicy(containerId));
    }

    public RestrictionPolicy getRestrictionPolicy() {
        return policy(RestrictionPolicy.class, () -> new RestrictionPolicy(containerId));
    }

    public SecurityPolicy getSecurityPolicy() {
        return policy(SecurityPolicy.class, () -> new SecurityPolicy(containerId));
    }

    public MiscPolicy getMiscPolicy() {
        return policy(MiscPolicy.class, () -> new MiscPolicy(containerId));
    }

    public Firewall getFirewall() {
        return policy(Firewall.class, () -> new Firewall(containerId));
    }

    public AdvancedRestrictionPolicy getAdvancedRestrictionPolicy() {
        return policy(AdvancedRestrictionPolicy.class, AdvancedRestrictionPolicy::new);
    }

    public EnterpriseSSOPolicy getEnterpriseSSOPolicy() {
        return policy(EnterpriseSSOPolicy.class, EnterpriseSSOPolicy::new);
    }

    public ClientCertificateManager getClientCertificateManagerPolicy() {
        return policy(ClientCertificateManager.class, ClientCertificateManager::new);
    }

    public ContainerConfigurationPolicy getContainerConfigurationPolicy() {
        return policy(ContainerConfigurationPolicy.class, ContainerConfigurationPolicy::new);
    }

    public RCPPolicy getRCPPolicy() {
        return policy(RCPPolicy.class, RCPPolicy::new);
    }

    public EnterpriseISLPolicy getEnterpriseISLPolicy() {
        return policy(EnterpriseISLPolicy.class, EnterpriseISLPolicy::new);
    }
}
