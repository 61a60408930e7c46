/*
 * Public entry point for preparing a device for a managed work account and for adding that
 * account. ensureWorkingEnvironment starts a Provisioner on a new "dpcsupport" HandlerThread. Once
 * the outcome is known, that thread is stopped and the result is posted to a main-thread handler,
 * with ProvisionError converted to WorkingEnvironmentCallback.Error by constant name.
 * addAndroidForWorkAccount posts a StartTaskRunnable on the main handler. Its results come back
 * through CallbackForwarder and an adapter that renames ErrorCode to
 * WorkAccountAddedCallback.Error in the same way.
 */
package com.google.android.apps.work.dpcsupport;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Prepares the device for a managed Google work account and adds it. Results are delivered on the
 * main thread.
 */
public final class AndroidForWorkAccountSupport {
    private final Context context;
    private final ComponentName adminComponent;
    private final Handler handler;

    public AndroidForWorkAccountSupport(Context context, ComponentName adminComponent) {
        this.context = context;
        this.adminComponent = adminComponent;
        // Both public callbacks are delivered on the main looper, whatever thread did the work.
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final void ensureWorkingEnvironment(final WorkingEnvironmentCallback callback) {
        // Provisioner gets a thread of its own: EnrollerAccountRemover blocks there waiting for an
        // AsyncTask, which must neither freeze the main thread nor hold the caller's AsyncTask.
        final HandlerThread thread = new HandlerThread("dpcsupport");
        thread.start();
        // The worker handler and the Provisioner share the new thread's looper, so every
        // provisioning step posted there runs in order on that one thread.
        final Handler worker = new Handler(thread.getLooper());
        final Provisioner provisioner = new Provisioner(context, adminComponent, worker);
        worker.post(new Runnable() {
            @Override
            public void run() {
                provisioner.provision(new ProvisionCallback() {
                    @Override
                    void onSuccess() {
                        // quitSafely lets messages already queued on the worker thread finish
                        // before its looper stops; the caller's callback is posted to the main
                        // thread, not run here.
                        thread.quitSafely();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess();
                            }
                        });
                    }

                    @Override
                    void onError(final ProvisionError error) {
                        thread.quitSafely();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // valueOf matches by constant name, so it works only while the two
                                // enums keep identical names; a ProvisionError with no counterpart
                                // would throw IllegalArgumentException here on the main thread.
                                callback.onFailure(WorkingEnvironmentCallback.Error.valueOf(error.name()));
                            }
                        });
                    }
                });
            }
        });
    }

    public final void addAndroidForWorkAccount(String token, final WorkAccountAddedCallback callback) {
        AccountCallback accountCallback = new AccountCallback() {
            @Override
            void onAccountResult(Account account, String authToken) {
                callback.onAccountReady(account, authToken);
            }

            @Override
            void onError(ErrorCode errorCode) {
                // The same by-name mapping, from ErrorCode onto WorkAccountAddedCallback.Error;
                // both enums list the same two names.
                callback.onFailure(WorkAccountAddedCallback.Error.valueOf(errorCode.name()));
            }
        };
        // The params carry the main-thread handler, so the fetch started by StartTaskRunnable
        // works with the same handler that delivers the results.
        ProvisionParams params = new ProvisionParams(context, handler);
        handler.post(new StartTaskRunnable(params, token, new CallbackForwarder(handler, accountCallback)));
    }
}
