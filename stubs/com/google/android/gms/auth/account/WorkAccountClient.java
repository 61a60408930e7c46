// Stands in for Google Play services, which adds the managed Google work account from a token.
package com.google.android.gms.auth.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.text.TextUtils;

/**
 * Adds the work account locally: an account of type "com.google" named after the token.
 */
public class WorkAccountClient {
    private final Context context;

    public WorkAccountClient(Context context) {
        this.context = context;
    }

    /** Returns the added account, or null when the token is empty or the account cannot be added. */
    public Account addWorkAccount(String token) {
        if (TextUtils.isEmpty(token)) {
            return null;
        }
        Account account = new Account(token, "com.google");
        if (!AccountManager.get(context).addAccountExplicitly(account, null, null)) {
            return null;
        }
        return account;
    }
}
