package com.lanrilor;

import android.app.Application;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

import com.lanrilor.admin.samsungelm.ISamsungELMAdminService;
import com.lanrilor.admin.samsungelm.ISamsungKnoxELMService;
import com.lanrilor.admin.samsungelm.SamsungELMAdminServiceBase;
import com.lanrilor.admin.samsungelm.SamsungKnoxELMServiceStub;
import com.lanrilor.admin.samsungelm.SamsungKnoxService;
import com.lanrilor.admin.samsungelm.SamsungService;
import com.lanrilor.library.samsungelm.knox.ContainerAccountHandler;
import com.lanrilor.library.samsungelm.knox.command.PasswordPolicyCommandV2;

import com.sec.enterprise.knox.EnterpriseKnoxManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part in the tests: a fresh Samsung device registered as the device registers it, and
 * the app's process-wide singletons of an earlier test forgotten, as in a new process.
 */
public final class TestDevice {

    public static EnterpriseKnoxManager install() {
        return install(new EnterpriseKnoxManager());
    }

    /** A device with Knox 1.0 and EDM 5.0, where the Knox-1 container handler serves. */
    public static EnterpriseKnoxManager installKnox1() {
        return install(new EnterpriseKnoxManager(EnterpriseKnoxManager.EnterpriseKnoxSdkVersion.KNOX_ENTERPRISE_SDK_VERSION_1_0,
                android.app.enterprise.EnterpriseDeviceManager.EnterpriseSdkVersion.ENTERPRISE_SDK_VERSION_5_0));
    }

    public static EnterpriseKnoxManager install(EnterpriseKnoxManager device) {
        newProcess();
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).setSystemService("knox_enterprise_policy", device);
        return device;
    }

    /** Creates a Knox container under this name, as the first password policy for it does, and answers its id. */
    public static int createKnoxContainer(String name) {
        ContainerAccountHandler.getInstance().applyPolicyCommand(new PasswordPolicyCommandV2(name));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return ContainerAccountHandler.getInstance().getContainerQueue(name).getContainerId2();
    }

    /** Binds SamsungService as the agent does, and takes its interface as an in-process client. */
    public static ISamsungELMAdminService bindElm() {
        IBinder binder = Robolectric.buildService(SamsungService.class).create().get().onBind(agentIntent());
        return (ISamsungELMAdminService) binder.queryLocalInterface(SamsungELMAdminServiceBase.DESCRIPTOR);
    }

    /** Binds SamsungKnoxService as the agent does, and takes its interface as an in-process client. */
    public static ISamsungKnoxELMService bindKnox() {
        IBinder binder = Robolectric.buildService(SamsungKnoxService.class).create().get().onBind(agentIntent());
        return (ISamsungKnoxELMService) binder.queryLocalInterface(SamsungKnoxELMServiceStub.DESCRIPTOR);
    }

    /** The agent's bind: its package is the caller's. */
    private static Intent agentIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getPackageManager()).setPackagesForUid(Binder.getCallingUid(), "com.lanrilor.androidagent");
        return new Intent(app, SamsungService.class);
    }

    /** The broadcasts the app has sent with this action, once the main thread has run. */
    public static List<Intent> sent(String action) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        List<Intent> found = new ArrayList<>();
        for (Intent intent : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) {
                found.add(intent);
            }
        }
        return found;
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
