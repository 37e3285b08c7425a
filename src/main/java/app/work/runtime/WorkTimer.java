/*
 * Keeps per-WorkKey timers and listeners in two maps, both guarded by one lock, so an entry in
 * each map changes together.
 */
package app.work.runtime;

import support.CookieJarWrapper;

import model.WorkKey;
import app.work.LoggerTags;

import java.util.HashMap;

public final class WorkTimer {
    public static final String TAG = LoggerTags.tagFor("WorkTimer");

    public final HashMap timers;
    public final HashMap listeners;
    public final Object lock;
    public final CookieJarWrapper scheduler;

    public WorkTimer(CookieJarWrapper cookieJar) {
        this.timers = new HashMap();
        this.listeners = new HashMap();
        this.lock = new Object();
        this.scheduler = cookieJar;
    }

    public final void stopTimer(WorkKey workKey) {
        synchronized (this.lock) {
            // Removing an unknown key does nothing. The listener is dropped, and the stop is
            // logged, only when a timer was actually present, all while the lock is held.
            if (((TimeoutRunnable) this.timers.remove(workKey)) != null) {
                LoggerTags.get().debug(TAG, "Stopping timer for " + workKey);
                this.listeners.remove(workKey);
            }
        }
    }
}
