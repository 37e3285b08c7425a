/*
 * Holds the suspended state of WebPageFragment.saveCustomer between resumptions. On resume it
 * stores the incoming value in result and calls saveCustomer again, passing itself as the frame.
 */
package app.webview;

import app.coroutines.SuspendFrame;

public final class LoadContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public WebPageFragment owner;
    public Integer pendingId;
    public final WebPageFragment fragment;

    public LoadContinuation(WebPageFragment webpagefragment, SuspendFrame continuation) {
        super(continuation);
        fragment = webpagefragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the highest bit of label while keeping its lower bits, then re-enters saveCustomer.
        label |= 0x80000000;
        return WebPageFragment.saveCustomer(fragment, null, this);
    }
}
