/*
 * Suspended state for PdfViewerFragment.loadPdfFile, saving a File and the fragment across the
 * suspension. On resume it re-enters the static loadPdfFile for the outer fragment with a null
 * argument and this continuation.
 */
package app.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.File;

public final class CacheFileContinuation extends ContinuationImpl {
    public File L$0;
    public PdfViewerFragment L$1;
    public Object result;

    public int label;
    public final PdfViewerFragment this$0;

    public CacheFileContinuation(PdfViewerFragment $outer, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = (this.label | Integer.MIN_VALUE);
        return PdfViewerFragment.loadPdfFile(this.this$0, null, this);
    }
}
