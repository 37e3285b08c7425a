/*
 * Suspension state for PopUpFragment.identify: on each resumption it records the incoming result
 * and calls identify again with null as the first argument and this object.
 */
package app.map2;

import com.talderix.dravivio.modules.arcGIS.maps.fragment.PopUpFragment;

public final class PopUpIdentifyContinuation extends j8.ContinuationImpl {
    public PopUpFragment savedFragment;
    public Object result;
    public int label;
    public final PopUpFragment fragment;

    public PopUpIdentifyContinuation(PopUpFragment popUpFragment, j8.ContinuationImpl continuation) {
        super(continuation);
        this.fragment = popUpFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        label |= 0x80000000;
        // Example: a label of 3 has become 0x80000003 by this call.
        return fragment.identify(null, this);
    }
}
