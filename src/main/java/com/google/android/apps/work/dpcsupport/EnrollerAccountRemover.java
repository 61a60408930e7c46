/*
 * Removes the Google-type accounts whose names lack an "@", one at a time and with retries. Before
 * each attempt it checks that the app is device owner, that Google account management is not
 * disabled and that modifying accounts is allowed. It then runs RemoveAccountTask and blocks on
 * its result for up to 30 seconds. The first account that cannot be removed stops the whole pass.
 */
package com.google.android.apps.work.dpcsupport;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.os.UserManager;
import android.util.Log;

import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class EnrollerAccountRemover {
    private static final long RETRY_DELAY_MILLIS;
    final Context context;
    private final DevicePolicyHelper policyHelper;
    private final DevicePolicyManager devicePolicyManager;
    private final UserManager userManager;

    EnrollerAccountRemover(Context context) {
        this.context = context;
        this.policyHelper = new DevicePolicyHelper(context);
        this.devicePolicyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        this.userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
    }

    private boolean removeAccount(Account account) {
        String errorMessage;
        if (!policyHelper.isDeviceOwner()) {
            errorMessage = "Cannot remove enroller accounts when not device owner.";
            Log.e("dpcsupport", errorMessage);
            return false;
        } else if (Arrays.asList(devicePolicyManager.getAccountTypesWithManagementDisabled()).contains("com.google")) {
            errorMessage = "Cannot remove enroller accounts if Google account management is disabled";
            Log.e("dpcsupport", errorMessage);
            return false;
        } else {
            if (!this.userManager.hasUserRestriction(UserManager.DISALLOW_MODIFY_ACCOUNTS)) {

                // The task runs in the background while this thread waits on get, so each attempt
                // can block the caller for up to 30 seconds.
                AsyncTask<Account, Void, Boolean> asyncTask = new RemoveAccountTask(this).execute(new Account[]{account});
                errorMessage = "Failed to remove enroller account - failed";
                Exception failure;
                try {
                    return asyncTask.get(30, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    failure = e;
                    // Restores the interrupt flag so callers can still see the interruption.
                    Thread.currentThread().interrupt();
                    errorMessage = "Failed to remove enroller account - thread interrupted";
                } catch (ExecutionException e) {
                    failure = e;
                } catch (TimeoutException e) {
                    Log.e("dpcsupport", "Failed to remove enroller account - timed out", e);
                    // Cancels the task so it does not keep running after the attempt has been
                    // reported as failed.
                    asyncTask.cancel(true);
                    return false;
                }
                Log.e("dpcsupport", errorMessage, failure);
                return false;
            }
            errorMessage = "Cannot remove enroller accounts disallowed modifying accounts";
            Log.e("dpcsupport", errorMessage);
            return false;
        }
    }

    final boolean removeEnrollerAccounts() {
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        int accountCount = accounts.length;
        int index = 0;
        while (index < accountCount) {
            Account account = accounts[index];
            // Names containing "@" are logged and left in place; only names without one are
            // treated as enroller accounts.
            if (account.name.contains("@")) {
                Log.w("dpcsupport", "Unexpected account on device: " + account.name);
            } else {
                Log.i("dpcsupport", "Removing enroller account: " + account.name);
                boolean didRemove = false;
                // Makes up to 10 attempts and sleeps 2 seconds after each failure. For example,
                // when the app is not device owner every attempt fails at once, so one account
                // costs about 10 × 2 = 20 seconds before false is returned.
                for (int i = 0; i < 10 && !didRemove; i++) {
                    didRemove = removeAccount(account);
                    if (i < 10 && !didRemove) {
                      SystemClock.sleep(RETRY_DELAY_MILLIS);
                    }
                }

                if (!didRemove) {
                    return false;
                }
            }
            index++;
        }
        // Also reached when there are no Google accounts at all.
        return true;
    }

    static {
        // 2 seconds converted to 2000 milliseconds.
        RETRY_DELAY_MILLIS = TimeUnit.MILLISECONDS.convert(2, TimeUnit.SECONDS);
    }
}
