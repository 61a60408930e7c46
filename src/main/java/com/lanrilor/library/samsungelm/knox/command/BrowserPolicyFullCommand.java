/*
 * Sets five browser settings (autofill, cookies, forced fraud warning, JavaScript and pop-ups)
 * through the BrowserPolicy that eCM returns. The one-argument constructor turns every setting on
 * except the fraud warning, which stays off. It uses the same command name as
 * BrowserPolicyBasicCommand.
 */
package com.lanrilor.library.samsungelm.knox.command;

import android.app.enterprise.BrowserPolicy;

import com.lanrilor.library.logging.Logger;
import com.lanrilor.library.samsungelm.knox.ContainerCommandQueue;
import com.sec.enterprise.knox.EnterpriseContainerManager;

public final class BrowserPolicyFullCommand extends KnoxCommand
{

	private final boolean autoFillEnabled;

	private final boolean cookiesEnabled;

	private final boolean fraudWarningEnabled;

	private final boolean javaScriptEnabled;

	private final boolean popupsEnabled;

	public BrowserPolicyFullCommand(final String commandId)
	{
		super(commandId, "BrowserPolicyCommand");
		this.autoFillEnabled = true;
		this.cookiesEnabled = true;
		this.fraudWarningEnabled = false;
		this.javaScriptEnabled = true;
		this.popupsEnabled = true;
	}

	public BrowserPolicyFullCommand(final String commandId, final boolean autoFillEnabled, final boolean cookiesEnabled, final boolean fraudWarningEnabled, final boolean javaScriptEnabled, final boolean popupsEnabled)
	{
		super(commandId, "BrowserPolicyCommand");
		this.autoFillEnabled = autoFillEnabled;
		this.cookiesEnabled = cookiesEnabled;
		this.fraudWarningEnabled = fraudWarningEnabled;
		this.javaScriptEnabled = javaScriptEnabled;
		this.popupsEnabled = popupsEnabled;
	}

	@Override
	public final boolean execute(final EnterpriseContainerManager eCM, ContainerCommandQueue commandQueue)
	{

		if (eCM == null)
		{
			return false;
		}

		// The policy here comes from eCM, not from the queue, so the null check above covers the
		// object that is actually used.
		final BrowserPolicy browserPolicy = eCM.getBrowserPolicy();
		// The autofill, cookie, fraud-warning and JavaScript results are only logged. The command
		// succeeds or fails on the pop-up setting alone, so a failed JavaScript call with pop-ups
		// set still returns true.
		Logger.debug("setAutoFill " + browserPolicy.setAutoFillSetting(autoFillEnabled));
		Logger.debug("setCookies " + browserPolicy.setCookiesSetting(cookiesEnabled));
		Logger.debug("setForceFraudWar " + browserPolicy.setForceFraudWarningSetting(fraudWarningEnabled));
		Logger.debug("setJavaScript " + browserPolicy.setJavaScriptSetting(javaScriptEnabled));
		boolean result = browserPolicy.setPopupsSetting(popupsEnabled);
		Logger.debug("setPopups " + result);
		return result;
	}
}
