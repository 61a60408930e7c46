/*
 * Queues Knox commands for the device's own container, taking its id from the first entry of
 * EnterpriseContainerManager.getOwnContainers instead of waiting for a status callback. addCommand
 * fills in the container id when it is still -1, then drains the queue with this class's own
 * consume step. That step runs commands only while the container manager for that id reports
 * status 91. Commands that return false or throw stay queued for a later attempt.
 * removeCommandsByName drops matching commands and persists the change through
 * ContainerAccountHandler.
 */
package com.lanrilor.library.samsungelm.knox;

import android.util.Log;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.logging.StringUtils;
import com.lanrilor.library.samsungelm.knox.command.KnoxCommand;
import com.sec.enterprise.knox.EnterpriseContainerManager;
import com.sec.enterprise.knox.EnterpriseContainerObject;
import com.sec.enterprise.knox.EnterpriseKnoxManager;

import java.util.LinkedList;

public class OwnContainerCommandQueue extends ContainerCommandQueue {
    private final String logTag2 = OwnContainerCommandQueue.class.getSimpleName();

    protected OwnContainerCommandQueue(String containerName) {
        super(containerName);
    }

    /**
     * Being private, this does not override the base class method of the same name. Only
     * addCommand here calls it, while the inherited applyQueuedCommands and updateStatus still run
     * the base class version with its doesContainerExists check.
     */
    private synchronized void consumeQueuedCommands() {
        if (containerId < 0 || queuedCommands == null || queuedCommands.isEmpty()) {
            return;
        }
        // This manager is fetched fresh from the Knox singleton only to read the status; the
        // commands below receive the base class's cached manager from getContainerManager instead.
        EnterpriseContainerManager containerManager =
                EnterpriseKnoxManager.getInstance().getEnterpriseContainerManager(containerId);
        // Apply commands only while the container reports status 91
        if (containerManager == null || 91 != containerManager.getStatus()) {
            return;
        }
        // Successful commands are dropped by building a new list of failures rather than removing
        // items from the list being iterated, which would throw during the for-each loop.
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
                Log.w(logTag2, "SecurityException while applying consumeQueuedCommands: " + securityException);
            }
            catch (Exception exception) {
                Logger.debug(command.getCommandName() + " Unsuccessfully applied!");
                unsuccessfulCommands.add(command);
                Log.w(logTag2, "Exception while applying consumeQueuedCommands: " + exception);
            }
        }
        // Failed commands stay in their original order, so the next call retries them first. An
        // empty list here means everything was applied.
        queuedCommands = unsuccessfulCommands;
    }

    @Override
    public final synchronized boolean addCommand(KnoxCommand command)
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
            // A command equal to one already queued is not added twice. success stays true, so it
            // is still logged as added and the queue is drained again.
            if (!queuedCommands.contains(command)) {
                success = queuedCommands.add(command);
            }
            if (success)
            {
                Logger.debug("Command added! New " + command.getCommandName() + " for container: " + command.getCommandId());
                // With an unknown id, the first own container is used, for example containers[0]
                // with id 100 makes containerId 100. If none are reported, the id stays -1 and
                // consumeQueuedCommands returns at once, leaving the command queued.
                if (containerId < 0) {
                    EnterpriseContainerObject[] containers = EnterpriseContainerManager.getOwnContainers();
                    if (containers != null && containers.length > 0)
                        containerId = containers[0].getContainerId();
                }
                consumeQueuedCommands();
            }
            else {
                Logger.debug("Command failed to be added! " + command.getCommandName() + " for container: " + command.getCommandId());
            }
            return success;
        }
    }

    /**
     * Returns false only for an empty name. When there is nothing queued it returns true without
     * saving.
     */
    @Override
    public final synchronized boolean removeCommandsByName(String commandName)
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
        // Matches are collected first and removed afterwards, so the list is not changed while it
        // is being iterated. Containers are then saved so the persisted queue matches.
        queuedCommands.removeAll(commandsToBeRemoved);
        ContainerAccountHandler.getInstance().saveContainers();
        return true;
    }
}
