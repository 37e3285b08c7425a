/*
 * Suspension state for MapFragment.identifyFeatureAt: on each resumption it records the incoming
 * result and calls the static method again with the fragment, null and this object.
 */
package app.map2;

import com.sytenix.mapping.view.DoubleXY;

public final class TapIdentifyContinuation extends j8.ContinuationImpl {
    public MapFragment savedFragment;
    public DoubleXY screenPoint;
    public Object result;
    public int label;
    public final MapFragment fragment;

    public TapIdentifyContinuation(MapFragment mapFragment, j8.ContinuationImpl continuation) {
        super(continuation);
        this.fragment = mapFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        label |= 0x80000000;
        return MapFragment.identifyFeatureAt(fragment, null, this);
    }
}
