/*
 * Captures one String and a selector so that a later invoke() call, made through Kotlin's
 * Function0, hands that string to one of 29 static methods across several classes and returns that
 * method's result. The selector fixes the target once, at construction, and nothing else is
 * stored, so one instance makes the same call every time it is invoked.
 */
package app.braze.dispatch2;

import com.braze.triggers.managers.b_2;
import com.braze.triggers.managers.f_2;
import com.braze.triggers.managers.g_2;
import com.braze.triggers.utils.c_2;
import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.JavascriptInterfaceBase;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.UriAction;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;

import kotlin.jvm.functions.Function0;

public final class BrazeStringFunction implements Function0 {
	
	/**
	 * Values 0 to 27 each pick one target; any other int, including negatives and 28 or above,
	 * goes to the default branch instead of failing, so a wrong selector still makes a call.
	 */
	public final int selector;
    /**
     * Passed unchanged to the chosen method; it is not checked for null here.
     */
    public final String argument;

    public BrazeStringFunction(final String argument, final int selector) {
		this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
		// The switch runs on every invoke() and nothing is cached, so each call repeats the
		// target's work and returns a fresh result.
		switch (selector) {
			default:
				return DefaultBannerWebViewClientListener.d(this.argument);
			case 0:
				return b_2.a(this.argument);
			case 1:
				return f_2.a(this.argument);
			case 2:
				return g_2.c(this.argument);
			case 3:
				return g_2.a(this.argument);
			case 4:
				return g_2.b(this.argument);
			case 5:
				return c_2.c(this.argument);
			case 6:
				return c_2.b(this.argument);
			case 7:
				return c_2.a(this.argument);
			case 8:
				return BrazeWebViewActivity$createWebViewClient$1.a(this.argument);
			case 9:
				return BrazeWebViewClient.e(this.argument);
			case 10:
				return JavascriptInterfaceBase.b(this.argument);
			case 11:
				return JavascriptInterfaceBase.c(this.argument);
			case 12:
				return JavascriptInterfaceBase.a(this.argument);
			case 13:
				return UserJavascriptInterfaceBase.o(this.argument);
			case 14:
				return UserJavascriptInterfaceBase.t(this.argument);
			case 15:
				return UserJavascriptInterfaceBase.e(this.argument);
			case 16:
				return UserJavascriptInterfaceBase.g(this.argument);
			case 17:
				return UserJavascriptInterfaceBase.E(this.argument);
			case 18:
				return UserJavascriptInterfaceBase.y(this.argument);
			case 19:
				return UserJavascriptInterfaceBase.a(this.argument);
			case 20:
				return UserJavascriptInterfaceBase.H(this.argument);
			case 21:
				return UserJavascriptInterfaceBase.A(this.argument);
			case 22:
				return UserJavascriptInterfaceBase.p(this.argument);
			case 23:
				return UriAction.f(this.argument);
			case 24:
				return UriAction.a(this.argument);
			case 25:
				return UriAction.j(this.argument);
			case 26:
				return BrazeActionParser.h(this.argument);
			case 27:
				return BrazeActionParser.d(this.argument);
		}
    }

}
