/*
 * Suspension frame for WebPageFragment.isPdfUrl. Resuming stores the value in result, sets the top
 * bit of label and calls isPdfUrl again with null arguments and this frame.
 */
package app.webview;

import app.coroutines.SuspendFrame;

public final class PendingContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final WebPageFragment fragment;

    public PendingContinuation(WebPageFragment webpagefragment, SuspendFrame continuation) {
        super(continuation);
        fragment = webpagefragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return WebPageFragment.isPdfUrl(fragment, null, null, this);
    }
}
