/*
 * Captures one String and a kind code as a zero-argument Kotlin function; invoke passes that
 * string to one of thirty single-argument static methods and returns the result. The targets span
 * manager classes, in-app message and outgoing event models, and push helpers, including
 * BrazeFirebaseMessagingService and its Companion. Nothing here checks the string, so a null is
 * handed on unchanged and its handling rests with the target.
 */
package app.braze.dispatch;

import com.braze.managers.i0_2;
import com.braze.managers.k0_2;
import com.braze.managers.y_2;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.models.outgoing.BrazeProperties;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class StringCall implements Function0 {
    public final String text;
    /**
     * Chooses the target in invoke: 0 to 28 are explicit cases and every other value runs
     * BrazeNotificationUtils.t.
     */
    public final int kind;

    public StringCall(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0–5 go to manager classes, 6–7 to in-app message models, 8 to BrazeProperties,
        // 9–16 to the event class a, 17–25 to the messaging service and its Companion, and 26
        // onward to notification helpers.
        switch (this.kind) {
            case 0:
                return com.braze.managers.i_2.b(this.text);
            case 1:
                return i0_2.b(this.text);
            case 2:
                return k0_2.b(this.text);
            case 3:
                return com.braze.managers.m_2.b(this.text);
            case 4:
                return com.braze.managers.t_2.a(this.text);
            case 5:
                return y_2.b(this.text);
            case 6:
                return InAppMessageHtmlBase.n(this.text);
            case 7:
                return com.braze.models.inappmessage.b_2.a(this.text);
            case 8:
                return BrazeProperties.d(this.text);
            case 9:
                return com.braze.models.outgoing.event.a.j(this.text);
            case 10:
                return com.braze.models.outgoing.event.a.n(this.text);
            case 11:
                return com.braze.models.outgoing.event.a.p(this.text);
            case 12:
                return com.braze.models.outgoing.event.a.d(this.text);
            case 13:
                return com.braze.models.outgoing.event.a.l(this.text);
            case 14:
                return com.braze.models.outgoing.event.a.f(this.text);
            case 15:
                return com.braze.models.outgoing.event.a.b(this.text);
            case 16:
                return com.braze.models.outgoing.event.a.h(this.text);
            // Kinds 17–19 call static methods on the service class and 20–25 call methods on its
            // Companion; b and c appear on both, so keep the receiver intact when editing these
            // cases.
            case 17:
                return BrazeFirebaseMessagingService.d(this.text);
            case 18:
                return BrazeFirebaseMessagingService.b(this.text);
            case 19:
                return BrazeFirebaseMessagingService.c(this.text);
            case 20:
                return BrazeFirebaseMessagingService.Companion.l(this.text);
            case 21:
                return BrazeFirebaseMessagingService.Companion.f(this.text);
            case 22:
                return BrazeFirebaseMessagingService.Companion.c(this.text);
            case 23:
                return BrazeFirebaseMessagingService.Companion.i(this.text);
            case 24:
                return BrazeFirebaseMessagingService.Companion.e(this.text);
            case 25:
                return BrazeFirebaseMessagingService.Companion.b(this.text);
            case 26:
                return BrazeNotificationActionUtils.k(this.text);
            case 27:
                return BrazeNotificationActionUtils.j(this.text);
            case 28:
                return ((BrazeNotificationStyleFactory.Companion) null).n(this.text);
            // Reached by kind 29 and by any unmatched kind.
            default:
                return BrazeNotificationUtils.t(this.text);
        }
    }
}
