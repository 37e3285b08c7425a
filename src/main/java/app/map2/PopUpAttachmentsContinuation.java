/*
 * Suspension state for PopUpFragment.loadAttachments: on each resumption it stores the incoming
 * result and re-enters that method with null as the first argument and this object as the
 * continuation.
 */
package app.map2;

import com.sytenix.data.ArcGISFeature;
import com.sytenix.mapping.popup.AttachmentsPopupElement;
import com.talderix.dravivio.modules.arcGIS.maps.fragment.PopUpFragment;

import java.util.Iterator;
import java.util.Map;

public final class PopUpAttachmentsContinuation extends j8.ContinuationImpl {
    public PopUpFragment savedFragment;
    /**
     * None of the fields from here through attachmentsElement is written in this class. Whatever
     * they hold is set from outside and survives across resumptions because the same object is
     * passed back.
     */
    public Map attachments;
    public ArcGISFeature feature;
    public Iterator iterator;
    public AttachmentsPopupElement attachmentsElement;
    public Object result;
    public int label;
    public final PopUpFragment fragment;

    public PopUpAttachmentsContinuation(PopUpFragment popUpFragment, j8.ContinuationImpl continuation) {
        super(continuation);
        this.fragment = popUpFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        label |= 0x80000000;
        return fragment.loadAttachments(null, this);
    }
}
