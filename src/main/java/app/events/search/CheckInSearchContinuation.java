/*
 * Keeps the suspended state of CustomerSearchFragment.loadEligibleCustomers. The L$ fields hold
 * its locals across suspension points, label records where to resume, and result receives the
 * value the awaited call produced.
 */
package app.events.search;

import com.talderix.dravivio.models.CustomerInfo;

import java.util.Iterator;
import java.util.List;

public final class CheckInSearchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CustomerSearchFragment L$0;
    public List L$1;
    public String L$2;
    public List L$3;
    public List L$4;
    public Iterator L$5;
    public CustomerInfo L$6;
    public Integer L$7;
    public Object result;
    public int label;
    public final CustomerSearchFragment owner;

    public CheckInSearchContinuation(CustomerSearchFragment owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as being resumed, so loadEligibleCustomers
        // reuses it and its saved fields.
        this.label |= Integer.MIN_VALUE;
        return CustomerSearchFragment.loadEligibleCustomers(this.owner, null, null, this);
    }
}
