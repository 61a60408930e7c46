/*
 * Adds a web bookmark with a title and favicon bytes inside the container whose id the session
 * holds, and returns whether the Knox misc policy accepted it. It ignores the containerManager
 * argument and looks the container manager up again from the application context and the session's
 * container id.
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

public class AddBookmarkPolicyCommand extends KnoxCommand
{
	private final String tag = AddBookmarkPolicyCommand.class.getSimpleName();
	private String bookmarkUrl;
	private String bookmarkTitle;
	private byte[] favicon;

	public AddBookmarkPolicyCommand(String commandUuid, String url, String title, byte[] icon)
	{
		super(commandUuid, "AddBookMarkPolicyCommand");
		bookmarkUrl = url;
		bookmarkTitle = title;
		favicon = icon;
	}


	@Override
	public final boolean execute(EnterpriseContainerManager containerManager, ContainerCommandQueue session)
	{
		// Without the application context the container manager cannot be looked up, so the
		// command returns false before trying.
		if (SamsungSvcApp.getContext() == null)
		{
			Logger.error("AddBookMarkPolicyCommand context is null !!");
			return false;
		}

		/*
		 * Adds a web bookmarks in a container
		 */
		boolean returncode = false;
		// returncode starts false, so any exception caught below is reported as a failed command.
		try
		{
			// Uri.parse does not check the URL, so a malformed string reaches the policy call
			// unchanged and the policy's verdict decides.
			returncode = EnterpriseKnoxManager.getInstance().getKnoxContainerManager(SamsungSvcApp.getContext(), session.getContainerId2()).getMiscPolicy()
					.addWebBookmarkByteBuffer(Uri.parse(bookmarkUrl), bookmarkTitle, favicon);
			Logger.debug(returncode ? "addWebBookmarkByteBuffer has succeeded!" : "addWebBookmarkByteBuffer has failed.");
		}
		catch (SecurityException e)
		{
			Log.w(tag, "SecurityException while adding bookmark allow command: " + e);
		}
		catch (Exception exception)
		{
			Log.w(tag, "Exception while adding bookmark allow command: " + exception);
		}

		return returncode;
	}

}
