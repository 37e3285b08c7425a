/*
 * Suspension state for PopUpFragment.loadFeature: on each resumption it stores the incoming result
 * and re-enters loadFeature with null and this object.
 */
package app.map2;

import com.sytenix.data.ArcGISFeature;
import com.talderix.dravivio.modules.arcGIS.maps.fragment.PopUpFragment;

public final class PopUpFeatureContinuation extends j8.ContinuationImpl {
    public PopUpFragment savedFragment;
    public ArcGISFeature feature;
    public Object result;
    public int label;
    public final PopUpFragment fragment;

    public PopUpFeatureContinuation(PopUpFragment popUpFragment, j8.ContinuationImpl continuation) {
        super(continuation);
        this.fragment = popUpFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        label |= 0x80000000;
        return fragment.loadFeature(null, this);
    }
}
