/*
 * A zero-argument Kotlin function that passes a captured Integer, which may be null, to one of
 * four static targets chosen by the case id.
 */
package app.callbacks;

import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class IntegerValueSupplier implements Function0 {
    public final int caseId;
    public final Integer value;

    public IntegerValueSupplier(int caseId, Integer value) {
        this.caseId = caseId;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The boxed value is handed on without unboxing, so a null value reaches the target as
        // null. Ids other than 0 to 2 use BrazeNotificationUtils.i0.
        switch (caseId) {
            case 0:
                return BrazeInAppMessageManager.a0(value);
            case 1:
                return BrazeNotificationUtils.V(value);
            case 2:
                return BrazeNotificationUtils.G(value);
            default:
                return BrazeNotificationUtils.i0(value);
        }
    }
}
