/*
 * A zero-argument Kotlin function that captures one string and on invoke passes it to one of
 * thirty static targets chosen by the case id, returning the target's result.
 */
package app.callbacks;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.braze.ui.inappmessage.views.InAppMessageBaseView;
import com.braze.ui.support.UriUtils;

import kotlin.jvm.functions.Function0;

public final class StringValueSupplier implements Function0 {
    public final int caseId;
    public final String text;

    /**
     * The string is the first argument and the case id the second. For example, new
     * StringValueSupplier("x", 10) calls UriUtils.a("x") when invoked.
     */
    public StringValueSupplier(String str, int i) {
        this.caseId = i;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        // The string is read once into a local and passed on unchanged, so a null text reaches the
        // target as null.
        String str = this.text;
        // Ids group by owner: 0 the message manager, 1 to 3 the web view client listener, 4 to 8
        // the background preparer, 9 the base view companion, 10 UriUtils, 11 to 27 Braze, and 28
        // onward BrazeUser.
        switch (this.caseId) {
            case 0:
                return BrazeInAppMessageManager.Y(str);
            case 1:
                return DefaultInAppMessageWebViewClientListener.d(str);
            case 2:
                return DefaultInAppMessageWebViewClientListener.j(str);
            case 3:
                return DefaultInAppMessageWebViewClientListener.b(str);
            case 4:
                return BackgroundInAppMessagePreparer.d(str);
            case 5:
                return BackgroundInAppMessagePreparer.r(str);
            case 6:
                return BackgroundInAppMessagePreparer.i(str);
            case 7:
                return BackgroundInAppMessagePreparer.p(str);
            case 8:
                return BackgroundInAppMessagePreparer.l(str);
            case 9:
                return ((InAppMessageBaseView.Companion) null).a(str);
            case 10:
                return UriUtils.a(str);
            case 11:
                return Braze.K1(str);
            case 12:
                return Braze.q(str);
            case 13:
                return Braze.o0(str);
            case 14:
                return Braze.C1(str);
            case 15:
                return Braze.T0(str);
            case 16:
                return Braze.R(str);
            case 17:
                return Braze.y1(str);
            case 18:
                return Braze.f(str);
            case 19:
                return Braze.y(str);
            case 20:
                return Braze.I(str);
            case 21:
                return Braze.t0(str);
            case 22:
                return Braze.E0(str);
            case 23:
                return Braze.u0(str);
            case 24:
                return Braze.F1(str);
            case 25:
                return Braze.M1(str);
            case 26:
                return Braze.C0(str);
            case 27:
                return Braze.R0(str);
            case 28:
                return BrazeUser.T(str);
            // Id 29 and any id outside 0 to 28 call BrazeUser.f.
            default:
                return BrazeUser.f(str);
        }
    }
}
