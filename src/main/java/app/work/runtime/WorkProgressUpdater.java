/*
 * Holds the work database and the task executor used to record worker progress. The write itself
 * happens in TaskRunnable branch 0, which reads workDatabase from here.
 */
package app.work.runtime;

import androidx.work.impl.WorkDatabase;

import app.executor.AppExecutors;
import app.work.LoggerTags;

public final class WorkProgressUpdater {

    public static final String TAG = LoggerTags.tagFor("WorkProgressUpdater");
    public final WorkDatabase workDatabase;
    public final AppExecutors taskExecutor;

    public WorkProgressUpdater(WorkDatabase workDatabase, AppExecutors taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
