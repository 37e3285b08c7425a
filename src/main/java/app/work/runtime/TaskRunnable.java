/*
 * Runnable that carries several unrelated background jobs, picked by branch, through four untyped
 * slots whose meaning changes with the branch. Branch 0 records a worker's progress in the work
 * database. Branch 1 closes a popup and may dispatch a menu item. Branches 2 to 6 drive the
 * measurement manager, and some of them schedule more work on its worker thread: branch 2 queues a
 * branch 5 TaskRunnable, while branches 3 and 6 queue a ProfileFragment. The default branch builds
 * an event and dispatches it. Every slot is cast where it is used, so a slot of the wrong type for
 * its branch fails with ClassCastException.
 */
package app.work.runtime;

import analytics.Bundler;

import common.ListenerHub;

import app.concurrent.Database;

import futures.ResultFuture;

import measurement.FlagConnection;
import measurement.FlagContext;
import measurement.FlagEvent;
import measurement.FlagHolder;
import measurement.FlagHost;
import measurement.FlagManager;
import measurement.FlagQuery;
import measurement.FlagServiceHolder;
import measurement.FlagSnapshot;

import menu.ItemHolder;
import menu.MenuDispatcher;
import menu.MenuItemImpl;
import menu.PopupHelper;

import model.ProgressDao;
import model.ProgressRecord;
import app.solar.SunMoonCalculator;
import app.solar.WorkSpecInfo;

import support.CookieJarWrapper;

import app.work.LoggerTags;
import work.ProgressData;
import app.work.WorkInfoState;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    // Selects which task run() performs.
    public final int branch;
    /**
     * In branch 0, source is the WorkProgressUpdater, target the work UUID, payload the
     * ProgressData, and callback the ResultFuture to complete.
     */
    public final Object source;
    public final Object target;
    public final Object payload;
    public final Object callback;

    public TaskRunnable(Object source, Object target, Object payload, Object callback, int branch) {
        this.branch = branch;
        this.source = source;
        this.target = target;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.branch) {
            case 0: {
                ResultFuture callback_ = (ResultFuture) this.callback;
                UUID id = (UUID) target;
                String idStr = id.toString();
                LoggerTags.get().debug(WorkProgressUpdater.TAG, "Updating progress for " + id + " (" + ((ProgressData) payload) + ")");
                WorkProgressUpdater worker = (WorkProgressUpdater) source;
                // Both locals come from the same field. The outer transaction begun through one is
                // committed and ended through the other.
                Database database = worker.workDatabase;
                WorkDatabase workDatabase = worker.workDatabase;
                database.beginTransaction();
                try {
                    WorkSpecInfo workSpecInfo = workDatabase.workSpecDao().getWorkSpec(idStr);
                    // With no WorkSpec for the id, the update is rejected. The exception is caught
                    // below and reaches the caller through the future, not out of run.
                    if (workSpecInfo == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is stored only while the work is RUNNING. Any other state logs a
                    // warning and still completes the future normally with null.
                    if (workSpecInfo.state == WorkInfoState.RUNNING) {
                        ProgressRecord progressRecord = new ProgressRecord(idStr, (ProgressData) payload);
                        SunMoonCalculator workProgressDao = workDatabase.workProgressDao();
                        // The insert runs in its own nested transaction on the DAO's backing
                        // database. That transaction is ended on success and on failure before the
                        // error moves on to the outer handler.
                        WorkDatabase impl = (WorkDatabase_Impl) workProgressDao.location;
                        impl.assertNotSuspendingTransaction();
                        impl.beginTransaction();
                        try {
                            ((ProgressDao) workProgressDao.date).insert(progressRecord);
                            impl.setTransactionSuccessful();
                            impl.endTransaction();
                        } catch (Throwable exception) {
                            impl.endTransaction();
                            throw exception;
                        }
                    } else {
                        LoggerTags.get().warn(WorkProgressUpdater.TAG, "Ignoring setProgressAsync(...). WorkSpec (" + idStr + ") is not in a RUNNING state.");
                    }
                    callback_.set(null);
                    // The outer transaction is marked successful only if everything above
                    // completed. Any throw skips this line, so the endTransaction below rolls the
                    // work back.
                    workDatabase.setTransactionSuccessful();
                } catch (Throwable throwable) {
                    try {
                        LoggerTags.get().error(WorkProgressUpdater.TAG, "Error updating Worker progress", throwable);
                        callback_.setException(throwable);
                    } catch (Throwable threwable2) {
                        workDatabase.endTransaction();
                        throw threwable2;
                    }
                }
                // Reached on both the success path and the handled-failure path.
                workDatabase.endTransaction();
                return;
            }
            case 1: {
                // In branch 1, source wraps a PopupHelper, target is the holder to close (it may
                // be null), payload is the chosen item, and callback is the dispatcher.
                PopupHelper helper = (PopupHelper) ((CookieJarWrapper) this.source).delegate;
                MenuItemImpl menuItem = (MenuItemImpl) this.payload;
                ItemHolder holder = (ItemHolder) this.target;
                if (holder != null) {
                    // dismissing is true only while setOpen(false) runs.
                    helper.dismissing = true;
                    holder.presenter.setOpen(false);
                    helper.dismissing = false;
                }
                // A null holder skips the close but not this check. The item is dispatched with
                // flag 4 only if it is both enabled and has a submenu.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((MenuDispatcher) this.callback).dispatch(menuItem, null, 4);
                }
                return;
            }
            case 2: {
                // In branch 2, target is the token that receives the bytes, payload is the event,
                // and callback is a name passed on for bundling.
                FlagManager flag = ((AppMeasurementDynamiteService) this.source).e.getManager();
                W_2 v2 = (W_2) this.target;
                FlagEvent event = (FlagEvent) this.payload;
                String name = (String) this.callback;
                flag.ensureStarted();
                flag.ensureConnected();
                Bundler scheduler = flag.getBundler();
                // Bundling moves to the worker only when this availability check returns 0.
                // Otherwise an empty byte array goes to the token at once, so the caller still
                // gets an answer.
                if (com.google.android.gms.common.a.b.b(((FlagContext) scheduler.owner).context, 12451000) == 0) {
                    // The slot order matches what branch 5 reads: manager, event, the name as the
                    // format, then the token.
                    flag.runOnWorker(new TaskRunnable(flag, event, name, v2, 5));
                    return;
                }
                flag.logger().warnings.log("Not bundling data. Service unavailable or out of date");
                flag.getBundler().sendBytes(v2, new byte[0]);
                return;
            }
            case 3: {
                // Branch 3 starts and connects the manager and takes a fresh snapshot. It then
                // hands the AtomicReference, both strings and the snapshot to a ProfileFragment on
                // the worker.
                FlagManager flag = ((FlagContext) ((FlagServiceHolder) this.source).wrapped).getManager();
                AtomicReference reentItems = (AtomicReference) this.target;
                String sts = (String) this.payload;
                String stsStr = (String) this.callback;
                flag.ensureStarted();
                flag.ensureConnected();
                FlagSnapshot snapshot = flag.getSnapshot(false);
                flag.runOnWorker(new ProfileFragment(flag, reentItems, sts, stsStr, snapshot, 1));
                return;
            }
            case 4: {
                AtomicReference ref;
                ref = (AtomicReference) this.target;
                // notify in the finally must run while this monitor is held, or it would throw
                // IllegalMonitorStateException. Because it sits in the finally, any thread waiting
                // on the reference wakes on success, on a missing connection, or on a
                // RemoteException.
                synchronized (ref) {
                    try {
                        FlagManager scheduler = (FlagManager) this.source;
                        FlagConnection conn = scheduler.connection;
                        // With no connection, the reference keeps its old value and only an error
                        // is logged.
                        if (conn != null) {
                            FlagSnapshot snapshot = (FlagSnapshot) this.payload;
                            AtomicReference atomicRef = (AtomicReference) this.target;
                            Bundle params = (Bundle) this.callback;
                            atomicRef.set(conn.fetchTriggerUris(params, snapshot));
                            ((FlagManager) this.source).releaseConnection();
                            return;
                        }
                        ((FlagManager) this.source).logger().errors.log("Failed to get trigger URIs; not connected to service");
                        return;
                    } catch (RemoteException remoteException) {
                        ((FlagManager) this.source).logger().errors.logWithException(remoteException, "Failed to get trigger URIs; remote exception");
                        return;
                    } finally {
                        ((AtomicReference) this.target).notify();
                    }
                }
            }
            // Branch 5 asks the connected service to bundle the event with the given format. value
            // stays null when there is no connection or the remote call fails.
            case 5: {
                byte[] value = null;
                W_2 tokenIn = (W_2) this.callback;
                FlagManager ref2 = (FlagManager) this.source;
                try {
                    try {
                        FlagConnection cn = ref2.connection;
                        if (cn != null) {
                            FlagEvent event = (FlagEvent) this.target;
                            String format = (String) this.payload;
                            value = cn.bundleEvent(event, format);
                            ((FlagManager) this.source).releaseConnection();
                        } else {
                            ref2.logger().errors.log("Discarding data. Failed to send event to service to bundle");
                        }
                    } catch (RemoteException remoteException) {
                        ref2.logger().errors.logWithException(remoteException, "Failed to send event to the service to bundle");
                    }
                } finally {
                    // The bundle (or null) is always handed back to the caller.
                    ref2.getBundler().sendBytes(tokenIn, value);
                }
                return;
            }
            case 6: {
                // Branch 6 follows the same path as branch 3, for a key and value pair. The token
                // in target goes to the ProfileFragment, and the last argument is 2.
                FlagManager ref = ((AppMeasurementDynamiteService) this.source).e.getManager();
                W_2 ref3 = (W_2) this.target;
                String key = (String) this.payload;
                String value = (String) this.callback;
                ref.ensureStarted();
                ref.ensureConnected();
                FlagSnapshot snapshot = ref.getSnapshot(false);
                ref.runOnWorker(new ProfileFragment(ref, key, value, snapshot, ref3, 2));
                return;
            }
            default: {
                // In the default branch, payload is the event name, callback the parameters, and
                // target a string passed to dispatch.
                String format = (String) this.payload;
                FlagEvent event = null;
                FlagHolder module = (FlagHolder) this.source;
                FlagHost host = module.host;
                FlagQuery query = host.flagQuery();
                Bundle params = (Bundle) this.callback;
                // Calling getClass on the logger throws NullPointerException if the host has none.
                host.logger().getClass();
                // The event is stamped with the current wall-clock time and the origin "auto".
                event = query.buildEvent(format, params, "auto", System.currentTimeMillis(), false);
                ListenerHub.checkNotNull(event);
                host.dispatch(event, (String) this.target);
                return;
            }
        }
    }
}
