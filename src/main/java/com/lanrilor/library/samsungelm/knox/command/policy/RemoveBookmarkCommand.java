/*
 * Deletes one web bookmark, matched by URL and title, from the container's misc policy. It looks
 * up the container manager from the app context and the queue's container id rather than through
 * getKnoxContainerManager2. It returns true only when deleteWebBookmark reports success.
 */
package com.lanrilor.library.samsungelm.knox.command.policy;

import android.net.Uri;
import android.util.Log;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.samsungelm.SamsungSvcApp;
import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.lanrilor.library.samsungelm.knox.command.KnoxCommand;
import com.sec.enterprise.knox.EnterpriseContainerManager;
import com.sec.enterprise.knox.EnterpriseKnoxManager;

/**
 * Command class for removing bookmark from KnoxContainer
 */
public class RemoveBookmarkCommand extends KnoxCommand
{

    private final String tag = RemoveBookmarkCommand.class.getSimpleName();

    private String url;
    private String title;

    /**
     * Constructor
     * @param id Command Id
     * @param url Bookmark Url
     * @param title Title of the Bookmark
     */
    public RemoveBookmarkCommand(String id, String url, String title) {
        super(id, "RemoveBookMarkPolicyCommand");

        this.url = url;
        this.title = title;
    }

    @Override
    public final boolean execute(EnterpriseContainerManager ecm, ContainerCommandQueue containerCommandQueue) {
        boolean deleted = false;

        // Without an application context the lookup below cannot run, so the command fails before
        // touching the container.
        if(SamsungSvcApp.getContext() ==null) {
            Logger.error("RemoveBookMarkPolicyCommand context is null !!");
            return deleted;
        }

        try
        {
            // Get the knox container manager by context and container id to reach its misc policy

            deleted = EnterpriseKnoxManager.getInstance()
                    .getKnoxContainerManager(SamsungSvcApp.getContext()
                            , containerCommandQueue.getContainerId2())
                    .getMiscPolicy().deleteWebBookmark(Uri.parse(url), title);

            // Both outcomes are logged at debug level; the flag itself is the return value.
            if(deleted) {
                Logger.debug("deleteWebBookmark has succeeded!");
            }
            else {
                Logger.debug("deleteWebBookmark has failed.");
            }

        } catch (SecurityException securityException)
        {
            // SecurityException must be caught before Exception, because Java rejects a catch of a
            // subclass placed after its superclass. An exception thrown during the lookup or the
            // deletion leaves deleted false.
            Log.w(tag, "SecurityException while deleting bookmark allow command: " + securityException);
        } catch (Exception exception)
        {
            Log.w(tag, "Exception while adding deleting allow command: " + exception);
        }

        return deleted;
    }
}
