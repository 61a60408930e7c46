// Stand-in for the device's Samsung Knox SDK: the device's containers, shared by Knox 1 and Knox 2.
package com.sec.enterprise.knox;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ContainerRegistry {
    public static final int ACTIVE = 91;
    public static final int CREATING = 93;
    public static final int LOCKED = 95;
    /** Status answered for a container the device does not have. */
    public static final int UNKNOWN = -1;

    private int nextId = 100;
    private final Map<Integer, Integer> statuses = new LinkedHashMap<>();

    public static ContainerRegistry get() {
        return EnterpriseKnoxManager.device().policy(ContainerRegistry.class, 0, ContainerRegistry::new);
    }

    /** Adds a container with the given status and answers its new id. */
    public synchronized int add(int status) {
        int id = nextId++;
        statuses.put(id, status);
        return id;
    }

    public synchronized boolean exists(int id) {
        return statuses.containsKey(id);
    }

    public synchronized int status(int id) {
        Integer status = statuses.get(id);
        return status == null ? UNKNOWN : status;
    }

    /** Moves an existing container from one of the given statuses to the new one. */
    public synchronized boolean change(int id, int to, int... from) {
        Integer status = statuses.get(id);
        if (status == null) {
            return false;
        }
        for (int allowed : from) {
            if (status == allowed) {
                statuses.put(id, to);
                return true;
            }
        }
        return false;
    }

    public synchronized boolean remove(int id) {
        return statuses.remove(id) != null;
    }

    public synchronized List<Integer> ids() {
        return new ArrayList<>(statuses.keySet());
    }

    /** Runs later on the main thread, as the device's own reports arrive. */
    public static void later(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    /** Sends a device broadcast to the running application. */
    public static void broadcast(Intent intent) {
        Application app = ActivityThread.currentApplication();
        if (app != null) {
            intent.setPackage(app.getPackageName());
            app.sendBroadcast(intent);
        }
    }
}
