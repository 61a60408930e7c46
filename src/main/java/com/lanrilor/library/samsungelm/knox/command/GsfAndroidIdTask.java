/*
 * Background task that reads an android_id value from a content provider and turns it into a hex
 * string. It substitutes the text "fail" when the lookup is forced off, finds nothing or cannot
 * parse the value. It then disables GSFActivity as a component and finishes the activity it was
 * given. The provisioning callbacks start it, setting forceFail when the environment could not be
 * prepared.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.samsungelm.SamsungSvcApp;

public final class GsfAndroidIdTask extends AsyncTask
{
	private boolean forceFail = false;
	private final Activity activity;

	public GsfAndroidIdTask(boolean forceFail, Activity activity)
	{
		this.forceFail = forceFail;
		this.activity = activity;
	}

	/**
	 * Queries with the key as selection arguments, reads column 1 of the first row and returns it
	 * as lowercase hex; for example "255" becomes "ff". Returns null when there is no cursor, no
	 * row, fewer than two columns or a non-numeric value. The cursor is closed in every case that
	 * reaches the try.
	 */
	public static String getGsfAndroidId()
	{
		Uri gservicesUri = Uri.parse("content://com.google.android.gsf.gservices");
		String idKey = "android_id";
		Cursor gservicesCursor = SamsungSvcApp.getContext().getContentResolver().query(gservicesUri, null, null, new String[] { idKey }, null);
		if (gservicesCursor == null)
			return null;
		try
		{
			if (!gservicesCursor.moveToFirst())
				return null;
			if (gservicesCursor.getColumnCount() < 2) throw new NumberFormatException();
			return Long.toHexString(Long.parseLong(gservicesCursor.getString(1)));
		}
		catch (NumberFormatException e)
		{
			return null;
		}
		finally
		{
			gservicesCursor.close();
		}
	}


	private String sendGsfData()
	{
		String gsfId = "fail";
		try
		{
			if (forceFail)
			{
				gsfId = "fail";
			}
			else
			{
				gsfId = getGsfAndroidId();
			}
			if ((gsfId == null) || (gsfId.isEmpty()))
			{
				gsfId = "fail";
			}
			// DONT_KILL_APP keeps the app process running while the component is disabled. The
			// disabling and finish run for real ids and for "fail" alike.
			SamsungSvcApp.getContext().getPackageManager().setComponentEnabledSetting(new ComponentName(SamsungSvcApp.getContext(), GSFActivity.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			                                                                          PackageManager.DONT_KILL_APP);

			activity.finish();
		}
		catch (Exception e)
		{
			Logger.error("SamsungELM got an exception in gsfsenddata", e);
		}

		return gsfId;
	}


	@Override
	protected final Object doInBackground(Object[] params)
	{
		return sendGsfData();
	}

}
