/*
 * Applies the same result codes as the email account receiver to an Exchange setup broadcast. Only
 * 0 is a success, leading to onExchangeAccountCreated on KnoxManager and then MailAccountManager.
 * Failures are logged but reported to neither manager, and intents without extras do nothing.
 */
package com.lanrilor.admin.samsungelm.knox.command;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanrilor.admin.samsungelm.knox.KnoxManager;
import com.lanrilor.admin.samsungelm.mail.MailAccountManager;
import com.lanrilor.admin.util.Logger;

/**
 * Receives the result of an Exchange account configuration.
 */
public class ExchangeAccountReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.debug("ExchangeAccountReceiver onReceive ");
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // A missing result reads as 8 and is logged as the other-errors case. A value such as
            // 5 falls to the default branch and is logged as uninterpretable.
            int result = extras.getInt("result", 8);
            Logger.debug("ExchangeAccountReceiver result Received " + result);
            boolean isEmailAccountSuccess = true;
            switch (result) {
                case 0:
                    Logger.debug(
                            "Samsung Container ExchangeAccountReceiver account successfully created.");
                    break;
                case 1:
                    isEmailAccountSuccess = false;
                    Logger.debug(
                            "Samsung Container ExchangeAccountReceiver account activation error.");
                    break;
                case 2:
                    isEmailAccountSuccess = false;
                    Logger.debug(
                            "Samsung Container ExchangeAccountReceiver account Authentication error.");
                    break;
                case 3:
                    isEmailAccountSuccess = false;
                    Logger.debug(
                            "Samsung Container ExchangeAccountReceiver account IO error.");
                    break;
                case 7:
                    isEmailAccountSuccess = false;
                    Logger.debug(
                            "Samsung Container ExchangeAccountReceiver account error saving account to DB.");
                    break;
                case 8:
                    isEmailAccountSuccess = false;
                    Logger.debug(
                            "Samsung Container ExchangeAccountReceiver account other semi-documented errors.");
                    break;
                default:
                    isEmailAccountSuccess = false;
                    Logger.debug(
                            "Samsung Container ExchangeAccountReceiver account result could not be interpreted.");
                    break;
            }

            // There is no failure callback here, unlike the email path. A failed Exchange setup is
            // known only through the log.
            if (isEmailAccountSuccess) {
                KnoxManager.getInstance().onExchangeAccountCreated();
                MailAccountManager.getInstance().onExchangeAccountCreated();
            }
        }
    }
}
