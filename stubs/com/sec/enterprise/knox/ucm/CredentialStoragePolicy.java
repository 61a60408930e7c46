// Stand-in for the device's Samsung Knox SDK: the credential storages configured in a container.
package com.sec.enterprise.knox.ucm;

import android.content.Context;

import com.sec.enterprise.knox.ContainerRegistry;
import com.sec.enterprise.knox.EnterpriseKnoxManager;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Credential storages (by name) of one container (0 = the device), and the tokens handed to them. */
public class CredentialStoragePolicy {
    private final Set<String> storages = new LinkedHashSet<>();
    private final Map<String, String> tokens = new HashMap<>();

    /** Null for a container the device does not have. */
    public static CredentialStoragePolicy getInstance(Context context, int containerId) {
        if (containerId != 0 && !ContainerRegistry.get().exists(containerId)) {
            return null;
        }
        return EnterpriseKnoxManager.device().policy(CredentialStoragePolicy.class, containerId, CredentialStoragePolicy::new);
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    public synchronized boolean configure(String storage) {
        if (empty(storage)) {
            return false;
        }
        storages.add(storage);
        return true;
    }

    public synchronized boolean deregister(String storage) {
        tokens.remove(storage);
        return storages.remove(storage);
    }

    public synchronized boolean isAvailable(String storage) {
        return storages.contains(storage);
    }

    /** Hands a token to a configured storage. */
    public synchronized boolean sendToken(String storage, String token) {
        if (empty(token) || !storages.contains(storage)) {
            return false;
        }
        tokens.put(storage, token);
        return true;
    }
}
