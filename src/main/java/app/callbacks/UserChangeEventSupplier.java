/*
 * A zero-argument Kotlin function that passes a captured user change event to one of three static
 * targets chosen by the case id, and returns that target's result.
 */
package app.callbacks;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class UserChangeEventSupplier implements Function0 {
    public final int caseId;
    public final BrazeUserChangeEvent event;

    public UserChangeEventSupplier(BrazeUserChangeEvent event, int caseId) {
        this.caseId = caseId;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        // Ids other than 0 and 1 call the default target, com.braze.managers.h_2.b.
        switch (caseId) {
            case 0:
                return BrazeInAppMessageManager.A(event);
            case 1:
                return com.braze.managers.h_2.a(event);
            default:
                return com.braze.managers.h_2.b(event);
        }
    }
}
