/*
 * A zero-argument Kotlin function that captures a case id and a boolean, and on invoke passes the
 * boolean to one of eight static targets chosen by the id, returning that target's result
 * unchanged.
 */
package app.callbacks;

import com.braze.Braze;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

import kotlin.jvm.functions.Function0;

public final class BooleanValueSupplier implements Function0 {
    public final int caseId;
    public final boolean flag;

    /**
     * The id comes first and the flag second. Both fields are final, so an instance calls the same
     * target with the same value on every invoke.
     */
    public BooleanValueSupplier(int i, boolean z) {
        this.caseId = i;
        this.flag = z;
    }

    @Override
    public final Object invoke() {
        boolean z = this.flag;
        switch (this.caseId) {
            case 0:
                return InAppMessageManagerBase.b(z);
            case 1:
                return Braze.r0(z);
            case 2:
                return Braze.q1(z);
            case 3:
                return Braze.q0(z);
            case 4:
                return Braze.Companion.b(z);
            case 5:
                return DefaultBrazeImageLoader.l(z);
            case 6:
                return BrazeGeofenceManager.s(z);
            // Id 7 and any id outside 0 to 6, negatives included, land here. For example, new
            // BooleanValueSupplier(-1, true) calls BrazeGeofenceManager.d(true).
            default:
                return BrazeGeofenceManager.d(z);
        }
    }
}
