/*
 * Interprets the result of an email account setup broadcast and reports it to the managers. Only a
 * result of 0 counts as success; it notifies KnoxManager and then MailAccountManager. Every other
 * value, known or not, is logged and passed with the account details to
 * KnoxManager.onEmailAccountFailed. An intent without extras is ignored.
 */
package com.lanrilor.admin.samsungelm.knox.command;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanrilor.admin.samsungelm.knox.KnoxManager;
import com.lanrilor.admin.samsungelm.mail.MailAccountManager;
import com.lanrilor.admin.util.Logger;

public class EmailAccountReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Logger.debug("EmailAccountReceiver onReceive ");

        Bundle extras = intent.getExtras();
        if (extras != null) {
            // A missing result extra defaults to 8. It is therefore treated as a failure and
            // logged under that case rather than the default branch.
            int result = extras.getInt("result", 8);
            Logger.debug("EmailAccountReceiver result Received " + result);
            boolean isEmailAccountSuccess = true;
            switch (result) {
                case 0:
                    Logger.debug(
                            "Samsung Container email account successfully created.");
                    break;
                case 1:
                    isEmailAccountSuccess = false;
                    Logger.debug(
                            "Samsung Container email account activation error.");
                    break;
                case 2:
                    isEmailAccountSuccess = false;
                    Logger.debug(
                            "Samsung Container email account Authentication error.");
                    break;
                case 3:
                    isEmailAccountSuccess = false;
                    Logger.debug(
                            "Samsung Container email account IO error.");
                    break;
                case 7:
                    isEmailAccountSuccess = false;
                    Logger.debug(
                            "Samsung Container email account error saving account to DB.");
                    break;
                case 8:
                    isEmailAccountSuccess = false;
                    Logger.debug(
                            "Samsung Container email account other semi-documented errors.");
                    break;
                default:
                    isEmailAccountSuccess = false;
                    Logger.debug(
                            "Samsung Container email account result could not be interpreted.");
                    break;
            }

            // If Email Account is not successful due to any reason
            if (!isEmailAccountSuccess) {
                // Missing or null details default to empty strings, so onEmailAccountFailed always
                // receives non-null values for these three.
                String emailId = extras.getString("email_id", "");
                String protocol = extras.getString("protocol", "");
                String receiveHost = extras.getString("receive_host", "");
                KnoxManager.getInstance().onEmailAccountFailed(emailId, protocol, receiveHost);
            } else {
                // On success, KnoxManager is told before MailAccountManager.
                KnoxManager.getInstance().onEmailAccountCreated();
                MailAccountManager.getInstance().onEmailAccountCreated();
            }
        }
    }

}
