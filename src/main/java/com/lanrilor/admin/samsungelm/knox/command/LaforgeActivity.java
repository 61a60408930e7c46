package com.lanrilor.admin.samsungelm.knox.command;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lanrilor.admin.samsungelm.R;

/**
 * This activity receives the Laforge Token
 * and hands it to a background task
 *
 */
public class LaforgeActivity extends Activity {

	private LaforgeTokenTask tokenTask;
	String token = new String();//local copy of the token used
	boolean tokenHandled = false;//store state

	/**
	 * This activity will present a small window to the user with a loading message
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		TextView status = findViewById(R.id.versionText);
		status.setText("Please wait while we load your Knox Play for Work Account");
	}

	/**
	 * On the first resume, starts the background task with the token
	 */
	@Override
	public void onResume() {
		super.onResume();

		Intent thisIntent = getIntent();// get the intent passed in

		if(false == tokenHandled) {
			Bundle extras = thisIntent.getExtras();
			if (extras != null) {
				token = extras.getString("LaforgeToken", "");
				//now we have the Token
				tokenTask = new LaforgeTokenTask(token);
				tokenTask.execute();
			}

			tokenHandled = true;//already processed, do not attempt again
		}
	}
}
