/*
 * Suspension state for MainActivity.migrateCustomers, holding lists of tabs and results, an
 * iterator, a LicenseMigrationRecord, and pending and previous values besides the result. Each
 * resumption stores the result, sets the sign bit of label and re-enters migrateCustomers with
 * this continuation, returning what it returns.
 */
package app.di.provider;

import com.talderix.dravivio.MainActivity;
import com.talderix.dravivio.models.LicenseMigrationRecord;


import java.util.Iterator;
import java.util.List;

public final class TabLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public MainActivity activity;
    public List tabs;
    public List results;
    public Iterator iterator;
    public LicenseMigrationRecord record;
    public Object pending;
    public Object previous;
    public Object result;
    public int label;
    public final MainActivity activityRef;

    public TabLoadContinuation(MainActivity activity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.activityRef = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.activityRef.migrateCustomers(this);
    }
}
