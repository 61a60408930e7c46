/*
 * Handles the result of preparing the work environment for KnoxPlayProvisionTask. On success it
 * goes on to add the work account with the owner's token and AccountCallback, which then starts
 * the identifier step. On failure it skips the account step and starts that step itself with
 * forceFail set.
 */
package com.lanrilor.library.samsungelm.knox.command;

import com.lanrilor.library.logging.Logger;
import com.google.android.apps.work.dpcsupport.WorkingEnvironmentCallback;

final class EnvironmentCallback extends WorkingEnvironmentCallback
{
	final KnoxPlayProvisionTask owner;

	EnvironmentCallback(KnoxPlayProvisionTask owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onSuccess()
	{
		Logger.debug("LanriLor our environment is ready");
		this.owner.activity.setStatusText("Environment has been Prepared for Knox Play for Work.  Adding work account.");
		// The provisioner that prepared the environment also adds the account, so both steps use
		// the same admin component.
		owner.provisioner.addAndroidForWorkAccount(owner.token, owner.accountCallback);
	}

	@Override
	public final void onFailure(WorkingEnvironmentCallback.Error error)
	{
		// The task forces "fail" as the id and finishes the activity.
		owner.gsfTask = new GsfAndroidIdTask(true, owner.activity);
		owner.gsfTask.execute();
		owner.activity.setStatusText("Environment cannot be prepared for Knox Play for Work.  Reason is " + error);
		Logger.debug("LanriLor our ensure working environment is not working" + error);
	}
}
