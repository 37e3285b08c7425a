/*
 * Keeps the suspended state of CheckInFragment.loadCustomers. The L$ fields hold its adapters,
 * list view and member lists across suspension points, and label records the resume point.
 * invokeSuspend stores the resumed value and re-enters loadCustomers with this object.
 */
package app.events.search;

import androidx.recyclerview.widget.RecyclerView;
import app.adapters.MultiTypeAdapter;

import java.util.ArrayList;

public final class GroupMembersContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CheckInFragment L$0;
    public MultiTypeAdapter L$1;
    public MultiTypeAdapter L$2;
    public RecyclerView L$3;
    public ArrayList L$4;
    public ArrayList L$5;
    public Object result;
    public int label;
    public final CheckInFragment owner;

    public GroupMembersContinuation(CheckInFragment owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so loadCustomers continues from label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return CheckInFragment.loadCustomers(this.owner, this);
    }
}
