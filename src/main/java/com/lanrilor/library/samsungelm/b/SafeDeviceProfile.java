/*
 * Process-wide registry of named command containers, persisted with Java serialization to the
 * private file safeDeviceProfile.dat. The single instance loads the map on first use and drops
 * containers whose getEnterpriseDeviceManager returns null. Each add or apply call then routes
 * commands into the default container, where CommandContainer tries them at once, and writes the
 * whole map back so failed commands survive a restart. removeEmailPolicy takes a matching email
 * command out of every container and tells the device to drop its pending account.
 */
package com.lanrilor.library.samsungelm.b;

import android.content.Context;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.logging.StringUtils;
import com.lanrilor.library.samsungelm.SamsungSvcApp;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public final class SafeDeviceProfile
{
  /**
   * Key of the container that every add method uses.
   */
  public static String DEFAULT_CONTAINER = "COM.LANRILOR.SAFE";

  private static SafeDeviceProfile instance = null;
  HashMap containers;

  /**
   * After deserialization the transient manager is null, so getEnterpriseDeviceManager returns
   * null only for a container marked applied. Such containers are removed, and the file is
   * rewritten only if one was.
   */
  private SafeDeviceProfile()
  {
    this.containers = loadContainers();

    boolean found = false;
    Iterator iterator = this.containers.values().iterator();
    do
    {
      if (!iterator.hasNext())
        break;
      CommandContainer container = (CommandContainer)iterator.next();
      if (container.getEnterpriseDeviceManager() == null)
      {
        iterator.remove();
        found = true;
      }

    }
    while (true);
    if (found)
      saveContainers();
  }

  private CommandContainer getOrCreateContainer(String containerName)
  {
    if (containers == null) {
      containers = new HashMap();
    }
    if (containers.containsKey(containerName)) {
      Logger.debug("Container exists! Returning container: " + containerName);

      return (CommandContainer)containers.get(containerName);
    }
    final CommandContainer container = new CommandContainer(containerName);
    containers.put(containerName, container);

    return container;
  }

  /**
   * Lazily creates the one instance on the first call, which also loads the persisted containers.
   */
  public static SafeDeviceProfile getInstance() {
    if (instance == null) {
      instance = new SafeDeviceProfile();
    }
    return instance;
  }

  /**
   * Any failure, including a missing file on first run or an unreadable stream, yields an empty
   * map.
   */
  private static HashMap loadContainers()
  {
    HashMap retVal = new HashMap();
    try {
      Context context = SamsungSvcApp.getContext();
      try (FileInputStream fis = context.openFileInput("safeDeviceProfile.dat");
           ObjectInputStream ois = new ObjectInputStream(fis)) {
        retVal = (HashMap)ois.readObject();
      }
      Logger.debug("Containers loaded from persistence");
    } catch (Exception e) {
      Logger.debug("We could not reinitialize the Containers.");
    }

    return retVal;
  }

  /**
   * Writes the whole map; I/O failures are only logged, so callers never learn that the save
   * failed.
   */
  private synchronized void saveContainers()
  {
    try
    {
      Context context = SamsungSvcApp.getContext();
      try (FileOutputStream fos = context.openFileOutput("safeDeviceProfile.dat", Context.MODE_PRIVATE);
           ObjectOutputStream objectOutputStream = new ObjectOutputStream(fos)) {
        objectOutputStream.writeObject(containers);
        objectOutputStream.flush();
      }
    } catch (FileNotFoundException fnef) {
      Logger.error("There has been a problem saving the mSafeDevice. The file was not found.", fnef);
    }
    catch (IOException exception) {
      Logger.error("There has been a problem saving the mSafeDevice. IO Exception.", exception);
    }
  }

  /**
   * In each container only the first matching AddEmailAccountCommand is removed. The removal
   * happens after the scan, so the list is not changed while it is iterated. The map is saved
   * after all containers are checked.
   */
  public final void removeEmailPolicy(String emailAddress, String userName, String incomingServer)
  {
    try
    {
      for (CommandContainer container : (Collection<CommandContainer>) containers.values()) {
        if (container.getCommands() != null)
        {
          AddEmailAccountCommand accountCommand = null;
          for (PolicyCommand policyCommand : (LinkedList<PolicyCommand>) container.getCommands()) {
            if (policyCommand.getCommandName().contentEquals("AddEmailAccountCommand"))
            {
              accountCommand = (AddEmailAccountCommand)policyCommand;
              if (accountCommand.matchesAccount(emailAddress, userName, incomingServer)) {
                break;
              }
              // Reset so that a non-matching last email command does not get removed.
              accountCommand = null;
            }
          }
          
          if (accountCommand == null) {
            continue;
          }
          accountCommand.removePendingAccount(container
            .getEnterpriseDeviceManager());
          container.getCommands().remove(accountCommand);
        }
      }
      saveContainers();
    } catch (Exception e) {
      Logger.error("removeEmailPolicy Exception " + e);
    } catch (Error e) {
      Logger.error("removeEmailPolicy Error ");
    }
  }

  public final boolean addEmailCommand(AddEmailAccountCommand emailAccountCommand)
  {
    if (StringUtils.hasNull(emailAccountCommand)) {
      return false;
    }

    // addCommand runs the container's pending commands at once, so the saved state holds only
    // those still failing.
    boolean result = getOrCreateContainer(DEFAULT_CONTAINER).addCommand(emailAccountCommand);
    saveContainers();
    return result;
  }

  public final boolean addExchangeCommand(
    AddSafeExchangeAccountCommand exchangeAccountCommand)
  {
    if (StringUtils.hasNull(exchangeAccountCommand)) {
      return false;
    }

    boolean result = getOrCreateContainer(DEFAULT_CONTAINER).addCommand(exchangeAccountCommand);
    saveContainers();
    return result;
  }

  /**
   * A container with at least one email command has all its queued commands applied, Exchange ones
   * included, and the method returns true if any container qualified. Example: a container holding
   * only an Exchange command is skipped.
   */
  public final boolean applyEmailCommands()
  {
    boolean applied = false;

    for(CommandContainer container : (Collection<CommandContainer>) containers.values()) {
      if (container.getCommands() != null) {
        for (PolicyCommand policyCommand : (LinkedList<PolicyCommand>)container.getCommands()) {
          if (policyCommand.getCommandName()
            .contentEquals("AddEmailAccountCommand"))
          {
            container.applyQueuedCommands();
            applied = true;
            // One match is enough to apply the whole container.
            break;
          }
        }
      }
    }
    saveContainers();
    return applied;
  }

  /**
   * Mirror of applyEmailCommands, keyed on AddSafeExchangeAccountCommand.
   */
  public final boolean applyExchangeCommands()
  {
    boolean applied = false;

    for(CommandContainer container : (Collection<CommandContainer>) containers.values()) {
      if (container.getCommands() != null) {
        for (PolicyCommand policyCommand : (LinkedList<PolicyCommand>)container.getCommands()) {
          if (policyCommand.getCommandName()
            .contentEquals("AddSafeExchangeAccountCommand"))
          {
            container.applyQueuedCommands();
            applied = true;
            break;
          }
        }
      }
    }

    saveContainers();
    return applied;
  }
}
