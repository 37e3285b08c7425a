/*
 * Suspension state for MapFragment.downloadOfflineMap: on each resumption it stores the incoming
 * result and calls that method again with this same object.
 */
package app.map2;

import java.io.File;

public final class ExportFileContinuation extends j8.ContinuationImpl {
    public MapFragment savedFragment;
    public File file;
    public Object result;
    public int label;
    public final MapFragment fragment;

    public ExportFileContinuation(MapFragment mapFragment, j8.ContinuationImpl continuation) {
        super(continuation);
        this.fragment = mapFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        label |= 0x80000000;
        // Example: a label of 2 has become 0x80000002, a negative int, by this call.
        return fragment.downloadOfflineMap(this);
    }
}
