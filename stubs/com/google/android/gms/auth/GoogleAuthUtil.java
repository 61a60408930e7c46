// Stand-in for Google Play services: the client library's account helper.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

public class GoogleAuthUtil {

    /** Removes the account; the answer carries AccountManager's "booleanResult". Blocks: not on the main thread. */
    public static Bundle removeAccount(Context context, Account account) throws GoogleAuthException, IOException {
        try {
            return AccountManager.get(context).removeAccount(account, null, null, null).getResult();
        } catch (OperationCanceledException | AuthenticatorException e) {
            throw new GoogleAuthException(e);
        }
    }
}
