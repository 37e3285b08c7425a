/*
 * An event subscriber that forwards each triggered event, along with the captured in-app message
 * manager, to one of three static handlers on BrazeInAppMessageManager chosen by the case id.
 */
package app.callbacks;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;
import com.braze.events.InAppMessageEvent;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

public final class InAppEventSubscriber implements IEventSubscriber {
    public final int caseId;
    public final BrazeInAppMessageManager manager;

    public InAppEventSubscriber(BrazeInAppMessageManager manager, int caseId) {
        this.caseId = caseId;
        this.manager = manager;
    }

    @Override
    public final void trigger(Object obj) {
        switch (caseId) {
            case 0:
                // Case 0 takes no payload, so only null is accepted here. Any non-null argument
                // throws ClassCastException before the handler runs.
                if (obj != null) {
                    throw new ClassCastException();
                }
                BrazeInAppMessageManager.d0(manager);
                return;
            case 1:
                BrazeInAppMessageManager.W(manager, (BrazeUserChangeEvent) obj);
                return;
            // Case 1 and this branch cast the payload to their event type, so an argument of
            // another type fails at the cast.
            default:
                BrazeInAppMessageManager.V(manager, (InAppMessageEvent) obj);
                return;
        }
    }
}
