/*
 * Handles the result of adding the work account for KnoxPlayProvisionTask. Both success and
 * failure start a new GsfAndroidIdTask, without forced failure, through the owner's shared gsfTask
 * field, so the identifier step runs either way. Only the status text and the log line tell the
 * two outcomes apart.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.accounts.Account;

import com.lanrilor.library.logging.Logger;
import com.google.android.apps.work.dpcsupport.WorkAccountAddedCallback;

final class AccountCallback extends WorkAccountAddedCallback
{
	final KnoxPlayProvisionTask owner;

	AccountCallback(KnoxPlayProvisionTask owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onAccountReady(Account account, String token)
	{
		Logger.debug("LanriLor our Play for Work account is ready!");
		owner.activity.setStatusText("Knox Play for Work Account is ready.");
		// A new task is built each time because an AsyncTask instance can be executed only once.
		owner.gsfTask = new GsfAndroidIdTask(false, owner.activity);
		owner.gsfTask.execute();
	}

	@Override
	public final void onFailure(WorkAccountAddedCallback.Error error)
	{
		owner.gsfTask = new GsfAndroidIdTask(false, owner.activity);
		owner.gsfTask.execute();
		owner.activity.setStatusText("Knox Play for Work Account cannot be added.  Reason is " + error);
		Logger.debug("LanriLor our Play for Work account failed");
	}
}
