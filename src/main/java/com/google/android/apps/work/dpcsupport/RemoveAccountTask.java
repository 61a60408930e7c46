/*
 * Removes one account off the calling thread for EnrollerAccountRemover, which blocks waiting for
 * the result. Only the first element of the argument array is used.
 */
package com.google.android.apps.work.dpcsupport;

import android.accounts.Account;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;

import java.io.IOException;

final class RemoveAccountTask extends AsyncTask {
    final EnrollerAccountRemover remover;

    RemoveAccountTask(EnrollerAccountRemover remover) {
        super();
        this.remover = remover;
    }

    private Boolean removeAccountInBackground(Account... accounts) {
        Account account = accounts[0];

        try {
            // The result comes from the returned bundle's "booleanResult" entry. Auth and I/O
            // failures are logged and reported as false.
            return GoogleAuthUtil.removeAccount(remover.context, account).getBoolean("booleanResult");
        } catch (GoogleAuthException | IOException e) {
            Log.e("dpcsupport", "Failed to remove enroller account: " + account.name, e);
            return false;
        }
    }

    @Override
    protected final Object doInBackground(Object[] objects) {
        return removeAccountInBackground((Account[]) objects);
    }
}
