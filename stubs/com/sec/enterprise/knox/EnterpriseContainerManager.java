// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.knox;

import android.app.enterprise.BrowserPolicy;
import android.app.enterprise.EmailAccountPolicy;
import android.app.enterprise.EmailPolicy;
import android.app.enterprise.ExchangeAccountPolicy;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

/** Knox 1 container API; containers live in the device's ContainerRegistry. */
public class EnterpriseContainerManager {
    private final int containerId;
    private boolean contactInfoToNonKnox = true;

    public EnterpriseContainerManager(int containerId) {
        this.containerId = containerId;
    }

    public static boolean doesContainerExists(int containerId) {
        return ContainerRegistry.get().exists(containerId);
    }

    public static EnterpriseContainerObject[] getOwnContainers() {
        List<Integer> ids = ContainerRegistry.get().ids();
        EnterpriseContainerObject[] containers = new EnterpriseContainerObject[ids.size()];
        for (int i = 0; i < containers.length; i++) {
            containers[i] = new EnterpriseContainerObject(ids.get(i));
        }
        return containers;
    }

    /** Starts creating a container; setup finishes later on the main thread and reports 1001. */
    public static boolean createContainer(EnterpriseContainerCallback callback) {
        if (callback == null) {
            return false;
        }
        ContainerRegistry registry = ContainerRegistry.get();
        int id = registry.add(ContainerRegistry.CREATING);
        ContainerRegistry.later(() -> {
            if (registry.change(id, ContainerRegistry.ACTIVE, ContainerRegistry.CREATING)) {
                callback.updateStatus(1001, report(id));
                Intent intent = new Intent("enterprise.container.setup.success");
                intent.putExtra("containerid", id);
                ContainerRegistry.broadcast(intent);
            }
        });
        return true;
    }

    public static boolean removeContainer(int containerId, EnterpriseContainerCallback callback) {
        if (!ContainerRegistry.get().remove(containerId)) {
            return false;
        }
        if (callback != null) {
            ContainerRegistry.later(() -> callback.updateStatus(1003, report(containerId)));
        }
        return true;
    }

    /** The extras of a container report. */
    static Bundle report(int containerId) {
        Bundle extras = new Bundle();
        extras.putInt("containerid", containerId);
        return extras;
    }

    public int getStatus() {
        return ContainerRegistry.get().status(containerId);
    }

    /**
     * Locking and unlocking only change the stored status; nothing on the device is actually
     * locked or opened.
     */
    public boolean lock() {
        return ContainerRegistry.get().change(containerId, ContainerRegistry.LOCKED,
                ContainerRegistry.ACTIVE, ContainerRegistry.LOCKED);
    }

    public boolean unlock() {
        return ContainerRegistry.get().change(containerId, ContainerRegistry.ACTIVE,
                ContainerRegistry.ACTIVE, ContainerRegistry.LOCKED);
    }

    public boolean allowContactInfoToNonKnox(boolean allow) {
        if (!doesContainerExists(containerId)) {
            return false;
        }
        // Only stored; no contact data is shared or withheld here, unlike the device.
        contactInfoToNonKnox = allow;
        return true;
    }

    public ContainerFirewallPolicy getContainerFirewallPolicy() {
        return EnterpriseKnoxManager.device().policy(ContainerFirewallPolicy.class, containerId,
                ContainerFirewallPolicy::new);
    }

    public ContainerRestrictionPolicy getContainerRestrictionPolicy() {
        return EnterpriseKnoxManager.device().policy(ContainerRestrictionPolicy.class, containerId,
                ContainerRestrictionPolicy::new);
    }

    public ContainerApplicationPolicy getContainerApplicationPolicy() {
        return EnterpriseKnoxManager.device().policy(ContainerApplicationPolicy.class, containerId,
                () -> new ContainerApplicationPolicy(containerId));
    }

    public ContainerVpnPolicy getContainerVpnPolicy() {
        return EnterpriseKnoxManager.device().policy(ContainerVpnPolicy.class, containerId,
                ContainerVpnPolicy::new);
    }

    public EnterpriseSSOPolicy getEnterpriseSSOPolicy() {
        return EnterpriseKnoxManager.device().policy(EnterpriseSSOPolicy.class, containerId,
                EnterpriseSSOPolicy::new);
    }

    public ContainerPasswordPolicy getPasswordPolicy() {
        return EnterpriseKnoxManager.device().policy(ContainerPasswordPolicy.class, containerId,
                ContainerPasswordPolicy::new);
    }

    public EmailAccountPolicy getEmailAccountPolicy() {
        return EnterpriseKnoxManager.device().policy(EmailAccountPolicy.class, containerId,
                () -> new EmailAccountPolicy(containerId));
    }

    public EmailPolicy getEmailPolicy() {
        return EnterpriseKnoxManager.device().policy(EmailPolicy.class, containerId,
                () -> new EmailPolicy(containerId));
    }

    public ExchangeAccountPolicy getExchangeAccountPolicy() {
        return EnterpriseKnoxManager.device().policy(ExchangeAccountPolicy.class, containerId,
                () -> new ExchangeAccountPolicy(containerId));
    }

    public BrowserPolicy getBrowserPolicy() {
        return EnterpriseKnoxManager.device().policy(BrowserPolicy.class, containerId,
                () -> new BrowserPolicy(containerId));
    }

    public EnterpriseISLPolicy getEnterpriseISLPolicy() {
        return EnterpriseKnoxManager.device().policy(EnterpriseISLPolicy.class, containerId,
                EnterpriseISLPolicy::new);
    }
}
