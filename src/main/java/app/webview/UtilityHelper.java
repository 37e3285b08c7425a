/*
 * Packs the web page options into an arguments Bundle under fixed string keys and attaches it to a
 * new WebPageFragment. One overload takes a bit mask that resets chosen arguments to their
 * defaults; the six-argument overload passes mask 0, so every value goes in as given.
 */
package app.webview;

import android.os.Bundle;
import android.os.Looper;
import java.util.HashMap;

/**
 * The web page screen's factory (newInstance builds a WebPageFragment with its arguments) and the
 * main-thread test. The class's other roles stand in UtilityHelperParts.
 */
public final class UtilityHelper {
    public static WebPageFragment newInstance(String urlOverride, String htmlOverride, HashMap headers, boolean showChaButton, String loginRedirectUrl, boolean performRedirect, int r12) {
        // Each mask bit resets one argument in declared order: 1 url, 2 html, 4 headers, 8
        // show_cha to false, 16 login redirect, 32 redirect flag to false. For example, mask 9
        // clears the url and show_cha and keeps the rest.
        if ((r12 & 1) != 0) {
            urlOverride = null;
        }
        if ((r12 & 2) != 0) {
            htmlOverride = null;
        }
        if ((r12 & 4) != 0) {
            headers = null;
        }
        if ((r12 & 8) != 0) {
            showChaButton = false;
        }
        if ((r12 & 16) != 0) {
            loginRedirectUrl = null;
        }
        if ((r12 & 32) != 0) {
            performRedirect = false;
        }

        WebPageFragment fragment = new WebPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url_override", urlOverride);
        bundle.putString("html_override", htmlOverride);
        bundle.putBoolean("show_cha", showChaButton);
        bundle.putString("login_redirect_url", loginRedirectUrl);
        bundle.putBoolean("perform_redirect", performRedirect);
        // This factory always stores where_from as null.
        bundle.putString("where_from", null);
        // HashMap is Serializable, so the whole map is stored; a null map stores null.
        bundle.putSerializable("headers", headers);
        fragment.setArguments(bundle);

        return fragment;
    }

    public static boolean isMainThread() {
        // True only on the main thread; a thread without a Looper gets null from myLooper and so
        // returns false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** newInstance with every argument as given (no default mask). */
    public static WebPageFragment newInstance(String urlOverride, String htmlOverride, HashMap headers, boolean showChaButton, String loginRedirectUrl, boolean performRedirect) {
        return newInstance(urlOverride, htmlOverride, headers, showChaButton, loginRedirectUrl, performRedirect, 0);
    }
}
