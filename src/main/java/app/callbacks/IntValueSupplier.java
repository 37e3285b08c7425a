/*
 * A zero-argument Kotlin function that captures one int and on invoke hands it to one of
 * twenty-four static targets in the in-app message, push, support and content card code. The
 * target is picked by the case id and its result is returned as is.
 */
package app.callbacks;

import com.braze.enums.Month;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.support.BrazeLogger;
import com.braze.support.PermissionUtils;
import com.braze.support.ValidationUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;

import kotlin.jvm.functions.Function0;

public final class IntValueSupplier implements Function0 {
    public final int caseId;
    public final int value;

    /**
     * The value comes first and the case id second, the reverse of the boolean variant. For
     * example, new IntValueSupplier(5, 14) stores value=5 and its invoke calls BrazeLogger.f(5).
     */
    public IntValueSupplier(int i, int i2) {
        this.caseId = i2;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        int i = this.value;
        // Ids are grouped by owning class: 0 and 1 the view wrapper, 2 and 3 the message views, 7
        // and 8 InAppMessageBase, 9 to 13 push code, 15 to 17 PermissionUtils, 18 and 19
        // ValidationUtils, and 22 onward the content card adapter. Renumbering a case changes the
        // target for every caller that already passes that id.
        switch (this.caseId) {
            case 0:
                return DefaultInAppMessageViewWrapper.k(i);
            case 1:
                return DefaultInAppMessageViewWrapper.r(i);
            case 2:
                return InAppMessageHtmlBaseView.d(i);
            case 3:
                return InAppMessageImmersiveBaseView.a(i);
            case 4:
                return ((Month.Companion) null).a(i);
            case 5:
                return com.braze.managers.i_2.a(i);
            case 6:
                return com.braze.managers.i_2.b(i);
            case 7:
                return InAppMessageBase.a(i);
            case 8:
                return InAppMessageBase.d(i);
            case 9:
                return BrazeNotificationUtils.a(i);
            case 10:
                return BrazeNotificationUtils.E(i);
            case 11:
                return BrazeNotificationUtils.p(i);
            case 12:
                return BrazeNotificationUtils.y(i);
            case 13:
                return BrazePushReceiver.Companion.h(i);
            case 14:
                return BrazeLogger.f(i);
            case 15:
                return PermissionUtils.d(i);
            case 16:
                return PermissionUtils.b(i);
            case 17:
                return PermissionUtils.f(i);
            case 18:
                return ValidationUtils.b(i);
            case 19:
                return ValidationUtils.c(i);
            case 20:
                return com.braze.support.k_2.a(i);
            case 21:
                return com.braze.triggers.managers.c_2.a(i);
            case 22:
                return ContentCardAdapter.i(i);
            // Id 23 and any id outside 0 to 22 reach ContentCardAdapter.j.
            default:
                return ContentCardAdapter.j(i);
        }
    }
}
