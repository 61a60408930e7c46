/*
 * Base type for queued container commands. Each subclass keeps its settings in fields and applies
 * them in execute, using the container manager and the queue, and returns whether it succeeded.
 * Because the type is Serializable, the fields of a subclass go with the command whenever it is
 * serialized.
 */
package com.lanrilor.library.samsungelm.knox.command;

import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.EnterpriseContainerManager;

import java.io.Serializable;

public abstract class KnoxCommand implements Serializable {
    private String commandId;
    private final String commandName;

    /**
     * Subclasses pass a fixed name; it does not always match the class name.
     */
    protected KnoxCommand(final String commandId, final String commandName) {
        this.commandId = commandId;
        this.commandName = commandName;
    }

    public final String getCommandId() {
        return this.commandId;
    }

    public abstract boolean execute(final EnterpriseContainerManager eCM, final ContainerCommandQueue commandQueue);

    public final String getCommandName() {
        return commandName;
    }
}
