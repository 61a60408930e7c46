/*
 * Background task that starts the Play work-account flow: doInBackground only asks the provisioner
 * to prepare the environment. EnvironmentCallback and AccountCallback, each holding this task as
 * owner, carry the flow forward. They read the token and activity fields and write gsfTask.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.content.ComponentName;
import android.os.AsyncTask;

import com.lanrilor.library.samsungelm.SamsungSvcApp;
import com.lanrilor.library.samsungelm.a.AdminManager;
import com.google.android.apps.work.dpcsupport.AndroidForWorkAccountSupport;
import com.google.android.apps.work.dpcsupport.WorkAccountAddedCallback;
import com.google.android.apps.work.dpcsupport.WorkingEnvironmentCallback;

/**
 * Prepares the work environment, then adds the work account through the callbacks below. The task
 * result is the token the account is added with.
 */
final class KnoxPlayProvisionTask extends AsyncTask
{
	String token;
	LaforgeActivity activity;
	GsfAndroidIdTask gsfTask;
	private final ComponentName adminComponent =
			new ComponentName(SamsungSvcApp.getContext(), AdminManager.getAdminClass());
	/**
	 * Field initializers run in declaration order, so adminComponent already exists when the
	 * provisioner is built from it.
	 */
	AndroidForWorkAccountSupport provisioner = new AndroidForWorkAccountSupport(SamsungSvcApp.getContext(), adminComponent);

	public KnoxPlayProvisionTask(String token, LaforgeActivity activity)
	{
		this.token = token;
		this.activity = activity;
	}

	/**
	 * Initializers run before the constructor body, so the callbacks are created while token is
	 * still null. They read owner.token only later, when invoked.
	 */
	public final WorkingEnvironmentCallback environmentCallback = new EnvironmentCallback(this);


	public final WorkAccountAddedCallback accountCallback = new AccountCallback(this);

	@Override
	protected final Object doInBackground(Object[] params)
	{
		provisioner.ensureWorkingEnvironment(environmentCallback);

		return token;
	}

}
