package com.lanrilor;

import android.app.Application;

import com.sec.enterprise.knox.EnterpriseKnoxManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;

/**
 * The host's part in the tests: a fresh Samsung device registered as the device registers it, and
 * the app's process-wide singletons of an earlier test forgotten, as in a new process.
 */
public final class TestDevice {

    public static EnterpriseKnoxManager install() {
        return install(new EnterpriseKnoxManager());
    }

    public static EnterpriseKnoxManager install(EnterpriseKnoxManager device) {
        newProcess();
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).setSystemService("knox_enterprise_policy", device);
        return device;
    }

    /** Forgets the singletons that a new process would not have. */
    public static void newProcess() {
        clear("com.lanrilor.library.samsungelm.LicensePreferences", "instance");
        clear("com.lanrilor.library.samsungelm.knox.ContainerAccountHandler", "instance");
        clear("com.lanrilor.library.samsungelm.b.SafeDeviceProfile", "instance");
    }

    private static void clear(String className, String fieldName) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
