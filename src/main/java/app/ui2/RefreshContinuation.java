package app.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state for PdfViewerFragment.openRenderer, saving the fragment, resume result and
 * label. It re-enters the static openRenderer for the outer fragment when resumed.
 */
public final class RefreshContinuation extends ContinuationImpl {
    public PdfViewerFragment L$0;
    public Object result;
    public final PdfViewerFragment this$0;
    public int label;

    public RefreshContinuation(PdfViewerFragment $outer, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = (this.label | Integer.MIN_VALUE);
        return PdfViewerFragment.openRenderer(this.this$0, this);
    }
}
