/*
 * A zero-argument Kotlin function that captures only a case id. On invoke it calls one of thirty
 * parameterless static targets in the in-app message view, factory, listener and preparer code,
 * and returns that target's result. With no captured data, the id alone fixes the behaviour, so
 * two instances built with the same id act the same. The id numbering is the contract with the
 * code that constructs these instances, so existing ids must keep their targets when cases are
 * added.
 */
package app.callbacks;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$createAnimationListener$1;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$4$dismissInAppMessageCallback$1;
import com.braze.ui.inappmessage.InAppMessageManagerBase;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlFullViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageSlideupViewFactory;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

public final class NoArgValueSupplier implements Function0 {
    /**
     * Selects the target. Any value outside 0 to 28 maps to the default branch.
     */
    public final int caseId;

    public NoArgValueSupplier(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke() {
        // Cases run in blocks by owner class: 1 and 2 the view wrapper's nested callbacks, 3 the
        // manager base, 4 to 7 the four view factories, 8 to 19 the view lifecycle listener, 20 to
        // 26 the web view client listener, and 27 onward the background preparer.
        switch (this.caseId) {
            case 0:
                return ((DefaultInAppMessageViewWrapper.Companion) null).a();
            case 1:
                return DefaultInAppMessageViewWrapper$createAnimationListener$1.a();
            case 2:
                return DefaultInAppMessageViewWrapper$open$4$dismissInAppMessageCallback$1.a();
            case 3:
                return InAppMessageManagerBase.c();
            case 4:
                return DefaultInAppMessageHtmlFullViewFactory.a();
            case 5:
                return DefaultInAppMessageHtmlViewFactory.a();
            case 6:
                return DefaultInAppMessageModalViewFactory.a();
            case 7:
                return DefaultInAppMessageSlideupViewFactory.a();
            case 8:
                return DefaultInAppMessageViewLifecycleListener.a();
            // Within a block, the called methods do not follow case order; here case 9 calls c and
            // case 10 calls b. Keep each mapping as it is when editing rather than sorting the
            // calls.
            case 9:
                return DefaultInAppMessageViewLifecycleListener.c();
            case 10:
                return DefaultInAppMessageViewLifecycleListener.b();
            case 11:
                return DefaultInAppMessageViewLifecycleListener.e();
            case 12:
                return DefaultInAppMessageViewLifecycleListener.h();
            case 13:
                return DefaultInAppMessageViewLifecycleListener.g();
            case 14:
                return DefaultInAppMessageViewLifecycleListener.f();
            case 15:
                return DefaultInAppMessageViewLifecycleListener.l();
            case 16:
                return DefaultInAppMessageViewLifecycleListener.i();
            case 17:
                return DefaultInAppMessageViewLifecycleListener.d();
            case 18:
                return DefaultInAppMessageViewLifecycleListener.j();
            case 19:
                return DefaultInAppMessageViewLifecycleListener.k();
            case 20:
                return DefaultInAppMessageWebViewClientListener.f();
            case 21:
                return DefaultInAppMessageWebViewClientListener.c();
            case 22:
                return DefaultInAppMessageWebViewClientListener.g();
            case 23:
                return DefaultInAppMessageWebViewClientListener.k();
            case 24:
                return DefaultInAppMessageWebViewClientListener.h();
            case 25:
                return DefaultInAppMessageWebViewClientListener.i();
            case 26:
                return DefaultInAppMessageWebViewClientListener.a();
            case 27:
                return BackgroundInAppMessagePreparer.k();
            case 28:
                return BackgroundInAppMessagePreparer.q();
            // Id 29 and every unlisted id, negatives included, call
            // BackgroundInAppMessagePreparer.e.
            default:
                return BackgroundInAppMessagePreparer.e();
        }
    }
}
