/*
 * Suspension state for PopUpFragment.handleIdentifyResult: on each resumption it stores the
 * incoming result and re-enters that method with null and this object as the continuation.
 */
package app.map2;

import com.sytenix.data.ArcGISFeature;
import com.sytenix.mapping.view.IdentifyLayerResult;
import com.talderix.dravivio.modules.arcGIS.maps.fragment.PopUpFragment;

public final class PopUpIdentifyResultContinuation extends j8.ContinuationImpl {
    public PopUpFragment savedFragment;
    /**
     * This field, element and feature are never written in this class. Whatever is stored in them
     * stays in place between resumptions because the same object is passed back.
     */
    public IdentifyLayerResult identifyResult;
    public Object element;
    public ArcGISFeature feature;
    public Object result;
    public int label;
    public final PopUpFragment fragment;

    public PopUpIdentifyResultContinuation(PopUpFragment popUpFragment, j8.ContinuationImpl continuation) {
        super(continuation);
        this.fragment = popUpFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        label |= 0x80000000;
        return fragment.handleIdentifyResult(null, this);
    }
}
