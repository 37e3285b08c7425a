package app.map2;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Z_2;

import app.maps.portal.PopUpTaskCoroutine;

import com.talderix.dravivio.modules.arcGIS.maps.fragment.PopUpFragment;
import com.talderix.dravivio.views.ObservableWebView;

/**
 * Sends every link tap in the pop-up web view to a PopUpTaskCoroutine built from the request.
 */
public final class PopUpWebViewClient extends WebViewClient {
    public final PopUpFragment fragment;
    public final ObservableWebView webView;

    public PopUpWebViewClient(PopUpFragment popUpFragment, ObservableWebView observableWebView) {
        this.fragment = popUpFragment;
        this.webView = observableWebView;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        PopUpFragment fragment = this.fragment;
        androidx.lifecycle.s_2 scope = Z_2.g(fragment);
        R9.f_2 defaultDispatcher = K9.N_2.a;
        // The tapped link is handled by the fragment, not by the web view.
        K9.D_2.t(scope, R9.e_2.b, null, new PopUpTaskCoroutine(request, fragment, null, 7), 2);
        // Returning false lets the web view start loading the link itself. The stop here keeps
        // that load from going ahead.
        this.webView.stopLoading();
        return false;
    }
}
