package app.ui2;

import app.coroutines.internal.ContinuationImpl;

import java.io.File;

/**
 * Keeps the File and the fragment in L$0 and L$1 while loadPdfFile is suspended.
 */
public final class CacheFileContinuation extends ContinuationImpl {
    public File L$0;
    public SearchFragment L$1;
    public Object result;

    public int label;
    public final SearchFragment this$0;

    public CacheFileContinuation(SearchFragment $outer, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on resume; loadPdfFile gets a null argument and reads this object's
        // fields.
        this.label = (this.label | Integer.MIN_VALUE);
        return SearchFragment.loadPdfFile(this.this$0, null, this);
    }
}
