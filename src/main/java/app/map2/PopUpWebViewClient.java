package app.map2;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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
        // The tapped link is handled by the fragment, not by the web view (PopUpTaskCoroutine task 7,
        // on the IO dispatcher: it opens a connection to read the link's content type).
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (Function2) new PopUpTaskCoroutine(request, fragment, 7));
        // Returning true keeps the web view from loading the link itself. The stop here halts
        // any load already in progress.
        this.webView.stopLoading();
        return true;
    }
}
