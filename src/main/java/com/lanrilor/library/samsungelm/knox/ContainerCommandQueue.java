package com.lanrilor.library.samsungelm.knox;

import android.os.Bundle;
import android.util.Log;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.logging.StringUtils;
import com.lanrilor.library.samsungelm.SamsungSvcApp;
import com.lanrilor.library.samsungelm.knox.command.KnoxCommand;
import com.sec.enterprise.knox.EnterpriseContainerCallback;
import com.sec.enterprise.knox.EnterpriseContainerManager;
import com.sec.enterprise.knox.EnterpriseKnoxManager;
import com.sec.enterprise.knox.container.KnoxContainerManager;

import java.io.Serializable;
import java.util.LinkedList;

/**
 * Holds a {@link LinkedList} of commands that need to be applied to a container, and tracks the container's
 * id and status through the {@link EnterpriseContainerCallback}.
 *
 * The container id is needed to obtain the {@link EnterpriseContainerManager} for the container.
 */
public class ContainerCommandQueue extends EnterpriseContainerCallback implements Serializable {
    private final String logTag = ContainerCommandQueue.class.getSimpleName();
    private int containerStatus = 0;
    private int apkCount = 0;
    /**
     * Once true, no more commands are added to this queue and queued commands are no longer applied.
     */
    protected boolean shutdown = false;
    /**
     * Commands waiting to be applied to the container. Commands that were applied successfully are removed
     * from this list.
     */
    protected LinkedList queuedCommands;
    /**
     * The container id, -1 until it is known.
     */
    protected int containerId = -1;

    private final String containerName;
    private transient EnterpriseContainerManager containerManager = null;
    private transient KnoxContainerManager knoxContainerManager = null;
    private transient Bundle statusBundle = null;

    private int containerState = ContainerStates.UNINITIALIZED;

    /**
     * Public constructor used to create an object instance of this class with a container name
     *
     * @param containerName - container name
     */
    public ContainerCommandQueue(String containerName)
    {
        queuedCommands = new LinkedList();
        this.containerName = containerName;
    }

    /**
     * @return the {@link EnterpriseKnoxManager} instance
     */
    public static EnterpriseKnoxManager getKnoxManager()
    {
        return EnterpriseKnoxManager.getInstance();
    }

    public final int getContainerState() {
        return containerState;
    }

    public final void setContainerState(int containerState) {
        this.containerState = containerState;
    }

    /**
     * Adds a command to the queue and tries to apply the queued commands. Synchronized to prevent multiple
     * threads from writing to the queue at the same time.
     * @param command a {@link KnoxCommand}
     * @return true if the add of this command was successful, false if command was null, the queue was shut down
     *      or there was a problem when adding it to the LinkedList
     */
    public synchronized boolean addCommand(KnoxCommand command)
    {
        synchronized (this)
        {
            /* If the command is null, we shouldn't add it to the queue. If the queue has been shutdown,
            we should not add it to the queue */
            if (command == null || shutdown)
            {
                return false;
            }
            boolean success = true;
            if (queuedCommands == null) {
                queuedCommands = new LinkedList();
            }
            if (!queuedCommands.contains(command)) {
                success = queuedCommands.add(command);
            }
            if (success)
            {
                Logger.debug("Command added! New " + command.getCommandName() + " for container: " + command.getCommandId());
                consumeQueuedCommands();
            }
            else {
                Logger.debug("Command failed to be added! " + command.getCommandName() + " for container: " + command.getCommandId());
            }
            return success;
        }
    }

    /**
     * Removes all queued commands with the given name.
     *
     * @return false if the name is empty, else true
     */
    public synchronized boolean removeCommandsByName(String commandName)
    {
        if (StringUtils.isEmpty(commandName))
        {
            return false;
        }
        else if (StringUtils.hasNull(queuedCommands) || queuedCommands.isEmpty())
        {
            return true;
        }
        LinkedList commandsToBeRemoved = new LinkedList();
        for (KnoxCommand command : (LinkedList<KnoxCommand>) queuedCommands)
        {
            if (command.getCommandName().equals(commandName))
            {
                commandsToBeRemoved.add(command);
            }
        }
        queuedCommands.removeAll(commandsToBeRemoved);
        ContainerAccountHandler.getInstance().saveContainers();
        return true;
    }

    /**
     * @return int containerId which is the containerId of the container.  Can be -1 if the container id is not known yet
     */
    public final int getContainerId2() {
        return containerId;
    }

    /**
     * used to set the container id for this object.
     *
     * @param containerId assigned container id
     */
    public final void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    /**
     * Attempts to remove the command passed in as a parameter from the LinkedList.  Uses the equals method for comparison
     *
     * @param command a {@link KnoxCommand} to be removed
     * @return true if this LinkedList contained the command specified
     */
    public final synchronized boolean removeCommand(KnoxCommand command)
    {
        if (command == null)
        {
            return false;
        }
        return queuedCommands.remove(command);
    }

    /**
     * @return the name of the container
     */
    public final String getContainerName()
    {
        return containerName;
    }

    /**
     * Will create a new LinkedList passing in the current queuedCommands list.  This will protect the source list
     * from being modified outside of this class.
     *
     * @return a LinkedList which contains the {@link KnoxCommand} objects
     */
    public final synchronized LinkedList getQueuedCommands()
    {
        return new LinkedList(queuedCommands);
    }

    /**
     * Lazily obtains the {@link EnterpriseContainerManager} for this container from the {@link EnterpriseKnoxManager}
     * service. Returns null while the container id is unknown or the queue is shut down.
     */
    public final EnterpriseContainerManager getContainerManager()
    {
        if (containerManager == null && containerId >= 0 && !shutdown)
        {
            containerManager = ((EnterpriseKnoxManager) SamsungSvcApp.getContext().getSystemService("knox_enterprise_policy"))
                    .getEnterpriseContainerManager(containerId);
        }
        return containerManager;
    }

    /**
     * @return KnoxContainerManager from SDK
     */
    public final KnoxContainerManager getKnoxContainerManager2()
    {
        if (knoxContainerManager == null && containerId >= 0 && !shutdown)
        {
            knoxContainerManager = ((EnterpriseKnoxManager) SamsungSvcApp.getContext().getSystemService("knox_enterprise_policy"))
                    .getKnoxContainerManager(SamsungSvcApp.getContext(), containerId);
        }
        return knoxContainerManager;
    }

    /**
     * Applies the commands previously added to the queuedCommands LinkedList; commands that fail stay queued.
     * <p/>
     * Does nothing once shutdown has been set to true.
     */
    public final void applyQueuedCommands()
    {
        if (shutdown)
        {
            return;
        }
        Logger.debug("Applying Queued Commands for container " + containerId);
        consumeQueuedCommands();
    }

    /**
     * Private method will loop through all commands that have been added to this container
     */
    private synchronized void consumeQueuedCommands() {
        if (containerId < 0 || queuedCommands == null || queuedCommands.isEmpty()) {
            return;
        }
        if (!EnterpriseContainerManager.doesContainerExists(containerId)){
            return;
        }
        LinkedList unsuccessfulCommands = new LinkedList();
        for (KnoxCommand command : (LinkedList<KnoxCommand>) queuedCommands) {
            try {
                boolean success = command.execute(getContainerManager(), this);
                if (success) {
                    Logger.debug(command.getCommandName() + " Successfully applied!");
                }
                else {
                    Logger.debug(command.getCommandName() + " Unsuccessfully applied!");
                    unsuccessfulCommands.add(command);
                }
            }
            catch (SecurityException securityException) {
                Logger.debug(command.getCommandName() + " Unsuccessfully applied!");
                unsuccessfulCommands.add(command);
                Log.w(logTag, "SecurityException while applying consumeQueuedCommands: " + securityException);
            }
            catch (Exception exception) {
                Logger.debug(command.getCommandName() + " Unsuccessfully applied!");
                unsuccessfulCommands.add(command);
                Log.w(logTag, "Exception while applying consumeQueuedCommands: " + exception);
            }
        }
        queuedCommands = unsuccessfulCommands;
    }

    /**
     * Override from {@link EnterpriseContainerCallback} class which will notify us when container
     * status has changed
     *
     * @param status An integer representing the status of the container.
     * @param extras A {@link Bundle} object.
     */
    @Override
    public void updateStatus(int status, Bundle extras)
    {
        containerStatus = status;
        statusBundle = extras;
        // Status codes reported by the Knox container SDK
        switch (containerStatus)
        {
            case 1001:
                consumeQueuedCommands(); // Apply all commands
                containerState = ContainerStates.READY;
                Logger.debug("Container setup successful");
                break;
            case 1002:
                ContainerAccountHandler.getInstance().discardContainer(containerName);
                Logger.debug("Container setup failed");
                break;
            case 1006:
                Logger.debug("Container package install successful. ");
                break;
            case 1007:
                Logger.debug("Container package install failed. ");
                break;
            case 1009:
                Logger.debug("Container package uninstall failed");
                break;
            case 1008:
                Logger.debug("Container package uninstall successful");
                break;
            case 1003:
                ContainerAccountHandler.getInstance().discardContainer(containerName);
                Logger.debug("Container removed");
                break;
            case 1016:
                Logger.debug("Container installation was cancelled.");
                containerState = ContainerStates.UNINITIALIZED;
                break;
            case 1011:
                Logger.debug("Container package installation initiated.");
                break;
            case 1010:
                Logger.debug("Container successfully mounted");
                break;
            case 1005:
                Logger.debug("Container remove unmount failed");
                break;
            default:
                break;
        }
        if (statusBundle != null) {
            int tempContainerId = statusBundle.getInt("containerid", -1);
            if (tempContainerId != -1) {
                Logger.debug("Container ID updated - " + tempContainerId);
                containerId = tempContainerId;
                consumeQueuedCommands();
                ContainerAccountHandler.getInstance().saveContainers();
                if (ContainerAccountHandler.isReapplyProfiles()) {
                    ContainerAccountHandler.setReapplyProfiles(false);
                    ContainerAccountHandler.sendContainerSetupBroadcast();
                }
            }
            int tempCount = statusBundle.getInt("apksCount", 0);
            if (tempCount != apkCount) {
                apkCount = tempCount;
                ContainerAccountHandler.getInstance().saveContainers();
            }
        }
    }
}
