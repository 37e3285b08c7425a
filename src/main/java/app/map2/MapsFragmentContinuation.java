/*
 * Suspension state for MapFragment.loadMap: on each resumption it stores the incoming result and
 * calls the static loadMap again with the fragment and itself.
 */
package app.map2;

public final class MapsFragmentContinuation extends j8.ContinuationImpl {
    public MapFragment savedFragment;
    public Object result;
    public int label;
    public final MapFragment fragment;

    public MapsFragmentContinuation(MapFragment mapFragment, j8.ContinuationImpl continuation) {
        super(continuation);
        this.fragment = mapFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        label |= 0x80000000;
        // Example: a label of 0 has become 0x80000000, which is Integer.MIN_VALUE.
        return MapFragment.loadMap(fragment, this);
    }
}
