/*
 * Checks container queues in ContainerAccountHandler on a device set up by installKnox1. A command
 * for an unknown container is queued while creation is pending; running the main looper creates
 * the container, marks the queue READY and drains the command. Removal goes through the handler
 * and returns false when the device no longer lists the container.
 */
package com.lanrilor.library.samsungelm.knox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.lanrilor.TestDevice;
import com.lanrilor.library.samsungelm.knox.command.SetCameraStateCommand;
import com.sec.enterprise.knox.EnterpriseContainerManager;
import com.sec.enterprise.knox.container.KnoxContainerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ContainerCommandQueueTest {

    @Test
    public void commandQueuedBeforeTheContainerExistsIsAppliedOnceItIsSetUp() {
        TestDevice.installKnox1();
        ContainerAccountHandler handler = ContainerAccountHandler.getInstance();

        assertTrue(handler.applyPolicyCommand(new SetCameraStateCommand("box", false)));
        ContainerCommandQueue queue = handler.getContainerQueue("box");
        assertEquals(ContainerStates.CREATION_PENDING, queue.getContainerState());
        assertEquals(1, queue.getQueuedCommands().size());

        // Creation finishes on the main looper, so the state stays CREATION_PENDING and the
        // command stays queued until it idles.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ContainerStates.READY, queue.getContainerState());
        assertTrue(EnterpriseContainerManager.doesContainerExists(queue.getContainerId2()));
        assertTrue(queue.getQueuedCommands().isEmpty());
    }

    @Test
    public void removedContainerIsForgotten() {
        TestDevice.installKnox1();
        ContainerAccountHandler handler = ContainerAccountHandler.getInstance();
        ContainerCommandQueue queue = handler.getContainerQueue("box");
        // Only getContainerQueue was called; the idle lets the container it requested finish
        // creating before removal.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertTrue(handler.removeContainer("box"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse(EnterpriseContainerManager.doesContainerExists(queue.getContainerId2()));
    }

    @Test
    public void containerTheDeviceNoLongerListsIsNotRemovedAgain() {
        TestDevice.installKnox1();
        ContainerAccountHandler handler = ContainerAccountHandler.getInstance();
        ContainerCommandQueue queue = handler.getContainerQueue("box");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The container is removed directly on the device, so the handler's record is stale when
        // removeContainer runs.
        KnoxContainerManager.removeContainer(queue.getContainerId2());

        assertFalse(handler.removeContainer("box"));
    }
}
